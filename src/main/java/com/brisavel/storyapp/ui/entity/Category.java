package com.brisavel.storyapp.ui.entity;

/** A book of a category query page. */
public class Category {
    public static class MsgBean extends BookSummary {
    }
}
