package com.brisavel.storyapp.ui.entity;

/** A banner: image URL and the book it opens. */
public class BannerContent {
    public static class MsgBean {
        private String ban_img;
        private String ban_book;

        public String getBan_img() {
            return ban_img;
        }

        public String getBan_book() {
            return ban_book;
        }
    }
}
