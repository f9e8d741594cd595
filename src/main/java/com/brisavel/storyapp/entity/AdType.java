package com.brisavel.storyapp.entity;

/**
 * An ad slot in a mixed list; type 1 is a JRTT ad.
 */
public class AdType {

    private int type;

    public AdType() {
    }

    public AdType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
