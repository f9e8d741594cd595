/*
 * RequestManager.novelDetail decodes the payload into MsgBean and wraps it here, so listeners
 * receive a Novel and read the fields through getMsg.
 */
package com.brisavel.storyapp.ui.entity;

/** One book's details. */
public class Novel {
    /**
     * Null if a Novel is built with no detail; novelDetail itself only builds one after a non-null
     * decode.
     */
    private MsgBean msg;

    public Novel(MsgBean msg) {
        this.msg = msg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /** The summary plus the detail fields. */
    public static class MsgBean extends BookSummary {
        private String mood;
        private String newest;
        private int book_complete;
        private int book_type;
        private int allChapter;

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
