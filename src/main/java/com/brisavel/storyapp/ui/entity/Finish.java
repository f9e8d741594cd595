package com.brisavel.storyapp.ui.entity;

/** A finished book; score parses as a double. */
public class Finish {
    public static class MsgBean extends BookSummary {
    }
}
