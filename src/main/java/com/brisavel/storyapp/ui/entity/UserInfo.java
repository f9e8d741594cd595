/*
 * Only MsgBean is decoded by queryUserInfo and only MsgBean is Serializable, so it can be stored
 * or passed as a whole while the outer UserInfo cannot.
 */
package com.brisavel.storyapp.ui.entity;

import java.io.Serializable;

/** A user's profile; user_img is never null, end_date is "yyyy-MM-dd HH:mm:ss". */
public class UserInfo {
    public static class MsgBean implements Serializable {
        private String user_img;
        private String user_name;
        private int user_sex;
        private int user_member;
        /**
         * Kept as text in the format above, so comparing it with the current time needs a parse
         * with that same pattern first.
         */
        private String end_date;

        public String getUser_img() {
            return user_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public int getUser_member() {
            return user_member;
        }

        public String getEnd_date() {
            return end_date;
        }
    }
}
