/*
 * Opens storyapp.db through an anonymous SQLiteOpenHelper and maps rows of its two tables to
 * BookShelf and History objects. Callers get the shared instance from getInstance, write with the
 * insertOrReplace methods and read with the search methods; every one of them opens the database
 * through the same helper. Shelf reads all go through query, which orders rows by _id descending.
 * Booleans are stored as 1 or 0 and turned back into booleans on read.
 */
package com.brisavel.storyapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.bean.History;

import java.util.ArrayList;
import java.util.List;

/**
 * The book shelf / reading record table (one row per book id) and the search history.
 * Every write takes a fresh AUTOINCREMENT id, so ordering by id puts the latest write first.
 */
public class DbController {

    private static final String DB_NAME = "storyapp.db";
    /**
     * Raising this calls onUpgrade on an existing database file; onCreate runs only when the file
     * is new.
     */
    private static final int DB_VERSION = 1;
    private static final String SHELF = "book_shelf";
    private static final String HISTORY = "search_history";

    private static DbController sInstance;

    private final Context mContext;
    private final SQLiteOpenHelper mHelper;

    private DbController(Context context) {
        mContext = context;
        mHelper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The UNIQUE on book_id is what makes CONFLICT_REPLACE in insertOrReplace drop the
                // book's old row. The boolean columns is_add_shelf and is_reader hold 1 or 0.
                db.execSQL("CREATE TABLE " + SHELF + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " book_id TEXT NOT NULL UNIQUE, book_name TEXT, icon TEXT, book_author TEXT,"
                        + " score TEXT, chapter_name TEXT, cur_page INTEGER, cur_chapter_pos INTEGER,"
                        + " is_update INTEGER, is_add_shelf INTEGER, is_reader INTEGER)");
                // The UNIQUE on name lets insertOrReplaceHistory replace a keyword that is already
                // stored, which removes the old row and inserts a new one with a higher _id.
                db.execSQL("CREATE TABLE " + HISTORY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " name TEXT NOT NULL UNIQUE)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** One instance per application context. */
    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A call with a different application context builds a new controller and helper;
        // otherwise the cached one is returned. Keeping the application context rather than the
        // caller means the singleton holds no activity.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DbController(app);
        }
        return sInstance;
    }

    /** Null when the book has no row. */
    public BookShelf searchById(String bookId) {
        // Because book_id is unique, at most one row comes back.
        List<BookShelf> rows = query("book_id = ?", bookId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Writes the book's row, replacing the one with the same book id; the id the object carries
     * is not used, the row gets a new one.
     */
    public void insertOrReplace(BookShelf shelf) {
        ContentValues v = new ContentValues();
        v.put("book_id", shelf.getBookId());
        v.put("book_name", shelf.getBookName());
        v.put("icon", shelf.getIcon());
        v.put("book_author", shelf.getBookAuthor());
        v.put("score", shelf.getScore());
        v.put("chapter_name", shelf.getChapterName());
        v.put("cur_page", shelf.getCurPage());
        v.put("cur_chapter_pos", shelf.getCurChapterPos());
        v.put("is_update", shelf.getIsUpdate());
        v.put("is_add_shelf", shelf.getIsAddShelf() ? 1 : 0);
        v.put("is_reader", shelf.getIsReader() ? 1 : 0);
        // CONFLICT_REPLACE deletes the row with the same book_id and inserts a new one, so every
        // column is rewritten from the object. A field the caller left unset is written as
        // whatever its getter returns; nothing is kept from the old row.
        mHelper.getWritableDatabase().insertWithOnConflict(SHELF, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Books whose isAddShelf equals the argument, latest written first. */
    public List<BookShelf> searchByAdd(boolean isAddShelf) {
        // The boolean becomes the stored form as a string; for example, searchByAdd(true) selects
        // is_add_shelf = "1".
        return query("is_add_shelf = ?", isAddShelf ? "1" : "0");
    }

    /** Books whose isReader equals the argument, latest written first. */
    public List<BookShelf> searchByReader(boolean isReader) {
        return query("is_reader = ?", isReader ? "1" : "0");
    }

    public void delete(String bookId) {
        // Removes that book's row; when no row matches, nothing changes.
        mHelper.getWritableDatabase().delete(SHELF, "book_id = ?", new String[]{bookId});
    }

    private List<BookShelf> query(String selection, String arg) {
        List<BookShelf> list = new ArrayList<>();
        // The try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column.
        try (Cursor c = mHelper.getReadableDatabase().query(SHELF, null, selection, new String[]{arg},
                null, null, "_id DESC")) {
            while (c.moveToNext()) {
                // The arguments follow the BookShelf constructor's order, in which cur_chapter_pos
                // comes before chapter_name. A stored 1 becomes true and any other value becomes
                // false.
                list.add(new BookShelf(
                        c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("book_id")),
                        c.getString(c.getColumnIndexOrThrow("book_name")),
                        c.getString(c.getColumnIndexOrThrow("icon")),
                        c.getString(c.getColumnIndexOrThrow("book_author")),
                        c.getString(c.getColumnIndexOrThrow("score")),
                        c.getInt(c.getColumnIndexOrThrow("cur_chapter_pos")),
                        c.getString(c.getColumnIndexOrThrow("chapter_name")),
                        c.getInt(c.getColumnIndexOrThrow("cur_page")),
                        c.getInt(c.getColumnIndexOrThrow("is_update")),
                        c.getInt(c.getColumnIndexOrThrow("is_add_shelf")) == 1,
                        c.getInt(c.getColumnIndexOrThrow("is_reader")) == 1));
            }
        }
        return list;
    }

    /** Saves the keyword; a keyword searched again moves to the top instead of repeating. */
    public void insertOrReplaceHistory(History history) {
        ContentValues v = new ContentValues();
        v.put("name", history.getName());
        // Example: searching a, then b, then a again leaves the rows b and a, with a holding the
        // highest _id, so searchAllHistory returns a, b.
        mHelper.getWritableDatabase().insertWithOnConflict(HISTORY, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Latest first. */
    public List<History> searchAllHistory() {
        List<History> list = new ArrayList<>();
        // Only the name column is requested, so it is column 0 of the cursor.
        try (Cursor c = mHelper.getReadableDatabase().query(HISTORY, new String[]{"name"}, null, null,
                null, null, "_id DESC")) {
            while (c.moveToNext()) {
                list.add(new History(c.getString(0)));
            }
        }
        return list;
    }

    public void deleteAllHistory() {
        // Clears every history row. AUTOINCREMENT keeps counting from the last id used, so later
        // keywords still sort as latest.
        mHelper.getWritableDatabase().delete(HISTORY, null, null);
    }
}
