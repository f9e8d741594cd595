package com.brisavel.storyapp.ui.entity;

/** A channel's recommendations: listType 1 editor picks, 2 hot, 3 serialized. */
public class Recommend {
    public static class MsgBean extends BookSummary {
        private int listType;

        public int getListType() {
            return listType;
        }
    }
}
