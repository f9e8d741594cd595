package com.brisavel.storyapp.bean;

/**
 * A search history entry: one per keyword.
 */
public class History {

    private String name;

    public History(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
