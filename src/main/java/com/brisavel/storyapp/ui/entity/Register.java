/*
 * Decoded by RequestManager.register; only user_id is kept from the answer.
 */
package com.brisavel.storyapp.ui.entity;

/** The new user. */
public class Register {
    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
