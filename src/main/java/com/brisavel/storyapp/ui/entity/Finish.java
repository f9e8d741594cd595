package com.brisavel.storyapp.ui.entity;

/** A finished book; score parses as a double. */
public class Finish {
    public static class MsgBean {
        private int book_id;
        private String book_name;
        private String book_cover;
        private String score;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public String getScore() {
            return score;
        }
    }
}
