package com.brisavel.storyapp.ui.entity;

/** A book found by a keyword search. */
public class Search {
    public static class MsgBean extends BookSummary {
    }
}
