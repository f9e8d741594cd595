/*
 * Gson fills content_content from the chapterContent answer, matching by field name.
 */
package com.brisavel.storyapp.ui.entity;

/** A chapter's text. */
public class ChapterContent {
    private String content_content;

    public String getContent_content() {
        return content_content;
    }
}
