package com.brisavel.storyapp.ui.entity;

/** The logged-in user; name and avatar go to the listener as nickName and headPic. */
public class Login {
    public static class MsgBean {
        private String user_id;
        private String user_name;
        private String user_img;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }
    }
}
