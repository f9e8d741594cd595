/*
 * Exercises the shelf store and the search history store through the shared DbController instance
 * under Robolectric. The first test writes three shelf rows with different added and reader flags,
 * reads them back through each query, then rewrites one row and deletes it. The second test
 * records repeated searches and then clears them. Expected orders are written as space-separated
 * book ids built by ids.
 */
package com.brisavel.storyapp.db;

import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.bean.History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {

    /**
     * The first assertNull of each test relies on the store holding no row for that id when the
     * test starts.
     */
    private final DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Only the id, the two flags and the current page vary between rows. The leading null is the
     * row id that the store fills in, as the later assertNotNull shows.
     */
    private static BookShelf book(String id, boolean added, boolean reader, int page) {
        return new BookShelf(null, id, "书" + id, "", "", "9", 0, "第一章", page, 0, added, reader);
    }

    /**
     * Joins the book ids in list order with single spaces, so rows 2 then 1 give "2 1" and an
     * empty list gives "".
     */
    private static String ids(List<BookShelf> rows) {
        StringBuilder sb = new StringBuilder();
        for (BookShelf b : rows) sb.append(b.getBookId()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void shelfUpsertsByBookIdAndListsLatestWriteFirst() {
        assertNull(db.searchById("1"));
        db.insertOrReplace(book("1", true, true, 0));
        db.insertOrReplace(book("2", true, false, 0));
        db.insertOrReplace(book("3", false, true, 0));
        // Book 3 is not added, so only 2 and 1 appear, with the later write first.
        assertEquals("2 1", ids(db.searchByAdd(true)));
        assertEquals("3 1", ids(db.searchByReader(true)));
        assertEquals("2", ids(db.searchByReader(false)));

        // Rewriting a read row, id included (as the reader does), replaces it and moves it first.
        BookShelf one = db.searchById("1");
        assertNotNull(one.getId());
        one.setCurPage(7);
        db.insertOrReplace(one);
        List<BookShelf> reader = db.searchByReader(true);
        // Book 1 was written last, so it now leads both the reader list and the added list.
        assertEquals("1 3", ids(reader));
        assertEquals(7, db.searchById("1").getCurPage());
        assertEquals("1 2", ids(db.searchByAdd(true)));
        reader.remove(0); // callers may change the list they get

        db.delete("1");
        assertNull(db.searchById("1"));
        assertEquals("3", ids(db.searchByReader(true)));
        assertEquals("2", ids(db.searchByAdd(true)));
    }

    @Test
    public void searchHistoryIsLatestFirstWithoutRepeats() {
        db.insertOrReplaceHistory(new History("斗破"));
        db.insertOrReplaceHistory(new History("凡人"));
        // Searching the first name again leaves two entries and moves that name ahead of 凡人.
        db.insertOrReplaceHistory(new History("斗破"));
        List<History> all = db.searchAllHistory();
        assertEquals(2, all.size());
        assertEquals("斗破", all.get(0).getName());
        assertEquals("凡人", all.get(1).getName());
        db.deleteAllHistory();
        assertTrue(db.searchAllHistory().isEmpty());
    }
}
