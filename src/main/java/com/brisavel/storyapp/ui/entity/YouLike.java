package com.brisavel.storyapp.ui.entity;

/** A book in the chosen categories. */
public class YouLike {
    public static class MsgBean extends BookSummary {
    }
}
