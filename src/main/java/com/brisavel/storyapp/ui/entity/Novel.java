package com.brisavel.storyapp.ui.entity;

import java.io.Serializable;

/** One book's details. */
public class Novel {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean implements Serializable {
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_brief;
        private String score;
        private String mood;
        private String newest;
        private int book_complete;
        private int book_type;
        private int allChapter;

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

        public String getBook_brief() {
            return book_brief;
        }

        public String getScore() {
            return score;
        }

        public String getMood() {
            return mood;
        }

        public String getNewest() {
            return newest;
        }

        public int getBook_complete() {
            return book_complete;
        }

        public int getBook_type() {
            return book_type;
        }

        public int getAllChapter() {
            return allChapter;
        }
    }
}
