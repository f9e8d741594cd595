/*
 * Gson fills these private fields from the chapter list answer by matching each field name to a
 * JSON key, so renaming a field breaks decoding.
 */
package com.brisavel.storyapp.ui.entity;

/** A chapter of a book; chapter content is asked for by (chapter_bookid, chapter_chapterId). */
public class Chapter {
    private int chapter_id;
    private int chapter_bookid;
    /**
     * Kept apart from chapter_id; RequestManager.chapterContent takes this value, not chapter_id,
     * as its chapterId.
     */
    private int chapter_chapterId;
    private int chapter_type;
    private String chapter_name;
    private int chapter_free;

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_bookid() {
        return chapter_bookid;
    }

    public int getChapter_chapterId() {
        return chapter_chapterId;
    }

    public int getChapter_type() {
        return chapter_type;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_free() {
        return chapter_free;
    }
}
