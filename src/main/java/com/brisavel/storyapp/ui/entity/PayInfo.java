/*
 * RequestManager.getPayInfo decodes a list of MsgBean; prices stay strings as the server sends
 * them, so arithmetic needs a parse first.
 */
package com.brisavel.storyapp.ui.entity;

/** A member plan. */
public class PayInfo {
    public static class MsgBean {
        private String recharge_title;
        private String discount_price;
        private String original_cost;

        public String getRecharge_title() {
            return recharge_title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getOriginal_cost() {
            return original_cost;
        }
    }
}
