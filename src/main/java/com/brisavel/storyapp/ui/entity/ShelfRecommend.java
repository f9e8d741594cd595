package com.brisavel.storyapp.ui.entity;

/** One of the two shelf recommendations. */
public class ShelfRecommend {
    public static class MsgBean extends BookSummary {
    }
}
