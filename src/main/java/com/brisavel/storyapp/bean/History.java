package com.brisavel.storyapp.bean;

/**
 * A search history entry: one per keyword.
 */
public class History {

    private Long id;
    private String name;

    public History(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
