package com.brisavel.storyapp.utils;

import com.brisavel.storyapp.ui.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter list of the book being opened, handed from the chapter screens to the reader.
 */
public class ChapterUtils {

    private static List<Chapter> sChapters = new ArrayList<>();

    /** Keeps the list itself, so later changes made by the caller are seen. */
    public static void set(List<Chapter> chapters) {
        sChapters = chapters;
    }

    /** An empty list until set. */
    public static List<Chapter> get() {
        return sChapters;
    }
}
