package com.brisavel.storyapp.entity;

/**
 * An ad slot in a mixed list; type 1 is a JRTT ad.
 */
public class AdType {

    private int type;

    public int getType() {
        return type;
    }
}
