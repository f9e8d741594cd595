package com.brisavel.storyapp.ui.entity;

/** The more-lists: hot or serialized books of a channel. */
public class LookMore {
    public static class MsgBean extends BookSummary {
    }
}
