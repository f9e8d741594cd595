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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
