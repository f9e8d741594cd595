package com.brisavel.storyapp.ui.entity;

/** A ranking list entry. */
public class Rank {
    public static class MsgBean extends BookSummary {
    }
}
