/*
 * RequestManager.requestTencentAD decodes the answer's "data" object into DataBean.
 */
package com.brisavel.storyapp.ui.entity;

/** The welfare configuration {"code":1,"data":{"news":1}}. */
public class TencentAD {
    public static class DataBean {
        private int news;

        public int getNews() {
            return news;
        }
    }
}
