/*
 * Robolectric tests that drive the shelf tab, the book detail, the reader and the reading history
 * through the helpers inherited from AppRunner, then check the texts on screen and the rows
 * DbController returns. The first test goes from a recommendation through the detail and the
 * reader back to the shelf, starts MainActivity again to show that the history and shelf entry
 * persist, then deletes the shelved book. The second test stores a book directly and takes the
 * server down before launching. The third test reads two books and removes them from the history
 * with the swipe and delete helpers at the bottom of the class.
 */
package com.brisavel.storyapp.jobs;

import android.Manifest;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.ReadActivity;
import com.brisavel.storyapp.ui.activity.RecentlyReader;
import com.brisavel.storyapp.ui.fragment.BookShelfFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The shelf tab and the reading history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the reader measures its text as a device does
public class ShelfJobsTest extends AppRunner {

    /**
     * Runs before each test so that any code that checks write-external-storage finds it already
     * granted.
     */
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void shelfShowsRecommendationsAndBooksDeletesAndOpensThem() {
        MainActivity main = launch(MainActivity.class);
        tab(main, BookShelfFragment.class);
        RecyclerView grid = main.findViewById(R.id.recycler_list);
        // With no book shelved yet, the two cells are the recommendations, each showing a title
        // and an author, which gives the four texts checked next.
        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        assertEquals(Arrays.asList("星河剑主", "墨行舟", "晚风与你", "苏晴"), allTexts(grid));

        // Tapping a recommendation raises a dialog, and only its yes button leads on to the detail
        // screen.
        grid.getChildAt(0).performClick();
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        NovelDetailActivity detail = nextOf(NovelDetailActivity.class);
        assertTrue(waitFor(() -> texts(detail).contains("星河剑主")));
        click(detail, R.id.btn_add_shelf);
        click(detail, R.id.btn_start_reader);
        ReadActivity read = reader();
        // Back is followed by no dialog click here, unlike in the history test, because the book
        // was added to the shelf just before reading.
        read.onBackPressed();
        close(read);
        click(detail, R.id.toolBar_onBack);
        close(detail);
        // Three cells: the two recommendations plus the book just shelved, which the later part of
        // this test finds at position 2 with id "1".
        assertEquals(3, grid.getChildCount());
        // The first history row shows the title and the chapter reached, "读到：第一章 断剑".
        assertEquals(Arrays.asList("星河剑主", "读到：第一章 断剑"), allTexts(main.findViewById(R.id.recycler1)).subList(0, 2));

        // A fresh MainActivity shows the same history row, so the reading place came from storage
        // and not from the first activity's memory.
        MainActivity later = launch(MainActivity.class); // the app started again
        assertEquals(Arrays.asList("星河剑主", "读到：第一章 断剑"), allTexts(later.findViewById(R.id.recycler1)).subList(0, 2));
        RecyclerView shelf = later.findViewById(R.id.recycler_list);
        assertTrue(waitFor(() -> shelf.getChildCount() == 3));
        shelf.getChildAt(2).performClick();
        assertEquals("1", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
        shelf.getChildAt(2).performLongClick();
        assertEquals("确定要将此书删除吗？", allTexts(dialog().getWindow().getDecorView()).get(0));
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        assertEquals(2, shelf.getChildCount());
        // A long press and yes remove the row from the database as well as from the grid, which
        // drops back to the two recommendations.
        assertNull(DbController.getInstance(later).searchById("1"));
        // Deleting the shelved book also empties the history list on the main screen.
        assertEquals(0, ((RecyclerView) later.findViewById(R.id.recycler1)).getAdapter().getItemCount());
    }

    /** Offline, with no recommendations, the shelf still shows the books on it. */
    @Test
    public void offlineTheShelfStillShowsItsBooks() throws Exception {
        // The book is written straight into the database with its shelf flag set, so it exists
        // without any server call.
        BookShelf book = new BookShelf();
        book.setBookId("3");
        book.setBookName("荒原寻踪");
        book.setBookAuthor("顾北辰");
        book.setIsAddShelf(true);
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(book);
        serverDown();
        MainActivity main = launch(MainActivity.class);
        tab(main, BookShelfFragment.class);
        RecyclerView grid = main.findViewById(R.id.recycler_list);
        // Only the stored book appears, because with the server down no recommendations arrive.
        assertTrue(waitFor(() -> grid.getChildCount() == 1));
        assertEquals(Arrays.asList("荒原寻踪", "顾北辰"), allTexts(grid));
    }

    @Test
    public void historyListsReadBooksAndSwipeDeletes() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.iv_recently_reader);
        // Before any reading, the history screen shows its empty text.
        assertTrue(texts(nextOf(RecentlyReader.class)).contains("暂无阅读记录"));
        for (String book : new String[]{"4", "6"}) {
            ReadActivity read = open(book);
            read.onBackPressed();
            // Leaving the reader for a book that is not on the shelf raises a dialog, and this
            // test answers no each time.
            click(dialog().getWindow().getDecorView(), R.id.btn_no);
            close(read);
        }
        click(main, R.id.iv_recently_reader);
        RecentlyReader history = nextOf(RecentlyReader.class);
        RecyclerView list = history.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("大唐长歌", "读到：第一章 西市", "最近阅读", "铁甲边关", "读到：第一章 哨所", "更新"),
                texts(list));
        delete(history, list);
        // The remaining row now carries "最近阅读", so that label follows the top position rather than
        // the book.
        assertEquals(Arrays.asList("铁甲边关", "读到：第一章 哨所", "最近阅读"), texts(list));
        assertNull(DbController.getInstance(history).searchById("6"));
        assertFalse(texts(history).contains("暂无阅读记录"));
        delete(history, list);
        assertTrue(texts(history).contains("暂无阅读记录"));
    }

    /** Swipes the first row open and deletes its book. */
    private static void delete(RecentlyReader history, RecyclerView list) {
        // The row is taken before the swipe so that the delete button is looked up in the same
        // view that was opened.
        View row = list.getChildAt(0);
        swipe(list, row);
        // Lets the slide-open animation run so that the delete button is on screen before it is
        // clicked.
        frames(history);
        assertTrue(texts(row).contains("删除"));
        click(row, R.id.delete_btn);
        assertEquals("确定要将此书删除吗？", allTexts(dialog().getWindow().getDecorView()).get(0));
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
    }

    /** A finger drawn from right to left across the row. */
    private static void swipe(View list, View row) {
        // The touch runs through the middle of the row's height, so it hits this row and not a
        // neighbour.
        float y = row.getY() + row.getHeight() / 2f;
        // For a list 1000 px wide, the finger starts at 900 px, moves left 120 px every 20 ms for
        // five moves to 300 px, and lifts there at 120 ms.
        float x = list.getWidth() * 0.9f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x - list.getWidth() * 0.12f * i, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x - list.getWidth() * 0.6f, y, 0));
        // Runs the work that the touch events posted to the main looper before the caller checks
        // the row.
        ShadowLooper.idleMainLooper();
    }
}
