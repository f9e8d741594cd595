package com.brisavel.storyapp.ui.entity;

import java.io.Serializable;

/**
 * A book as the server's lists give it; the MsgBean of each book list is one, and Novel.MsgBean
 * (an intent extra, hence Serializable) adds the detail fields.
 */
public class BookSummary implements Serializable {
    private int book_id;
    private String book_name;
    private String book_author;
    private String book_cover;
    private String book_brief;
    private String score;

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
}
