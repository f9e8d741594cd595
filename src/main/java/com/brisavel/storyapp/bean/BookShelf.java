/*
 * Carries one book's shelf record: its identifiers, display details, where reading stopped, and
 * two flags. The full constructor sets every field from its arguments. The empty one leaves
 * curChapterPos at -1, curPage and isUpdate at 0, and both flags false. Every getter and setter
 * passes values straight through with no checks.
 */
package com.brisavel.storyapp.bean;

public class BookShelf {

    /**
     * Boxed Long, so it can stay null until set, unlike the primitive fields.
     */
    private Long id;
    private String bookId;
    private String bookName;
    private String icon;
    private String bookAuthor;
    private String score;
    private String chapterName;
    private int curPage;
    /**
     * Starts at -1 rather than 0 when built with the empty constructor; the full constructor
     * overwrites it.
     */
    private int curChapterPos = -1;
    /**
     * An int, not a boolean, so any number is accepted; nothing here limits it to 0 or 1.
     */
    private int isUpdate;
    private boolean isAddShelf = false;
    private boolean isReader = false;

    public BookShelf() {
    }

    /**
     * Argument order differs from field order: curChapterPos comes before chapterName and curPage.
     * So a call passing (..., 3, "Ch 4", 12, ...) sets curChapterPos to 3 and curPage to 12.
     */
    public BookShelf(Long id, String bookId, String bookName, String icon, String bookAuthor, String score, int curChapterPos, String chapterName, int curPage, int isUpdate, boolean isAddShelf, boolean isReader) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.icon = icon;
        this.bookAuthor = bookAuthor;
        this.score = score;
        this.curChapterPos = curChapterPos;
        this.chapterName = chapterName;
        this.curPage = curPage;
        this.isUpdate = isUpdate;
        this.isAddShelf = isAddShelf;
        this.isReader = isReader;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public int getCurChapterPos() {
        return this.curChapterPos;
    }

    public void setCurChapterPos(int curChapterPos) {
        this.curChapterPos = curChapterPos;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getCurPage() {
        return this.curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }


    public boolean getIsAddShelf() {
        return this.isAddShelf;
    }

    public void setIsAddShelf(boolean isAddShelf) {
        this.isAddShelf = isAddShelf;
    }

    public boolean getIsReader() {
        return this.isReader;
    }

    public void setIsReader(boolean isReader) {
        this.isReader = isReader;
    }
}
