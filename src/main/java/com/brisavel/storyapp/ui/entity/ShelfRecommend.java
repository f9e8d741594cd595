package com.brisavel.storyapp.ui.entity;

/** One of the two shelf recommendations. */
public class ShelfRecommend {
    public static class MsgBean {
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_author() {
            return book_author;
        }

        public String getBook_cover() {
            return book_cover;
        }
    }
}
