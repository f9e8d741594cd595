package com.brisavel.storyapp.ui.entity;

/** The "everyone is reading" sample on the book detail. */
public class OurWatch {
    public static class MsgBean extends BookSummary {
    }
}
