/*
 * Opens books from their detail screen and drives ReadActivity by synthetic taps: right side for
 * the next page, left side for the previous one, middle for the menu. PageFactory's singleton
 * gives the page count and texts, and the place is read back from the database through saved.
 * Native graphics mode lets shot and drawn render real pixels, so night mode, fonts, spacing,
 * background and page-turn animation are checked by comparing bitmaps. Settings changed in the
 * sheet are checked on screen at once and again after leaving the reader and opening it anew.
 */
package com.brisavel.storyapp.jobs;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.ReadActivity;
import com.brisavel.storyapp.ui.activity.ReadPreActivity;
import com.brisavel.storyapp.widget.view.PageFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Reading and the reader settings, from the book detail on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the reader measures and draws its text as a device does
public class ReaderJobsTest extends AppRunner {
    @Before
    public void setUp() throws Exception {
        // The storage write permission is granted before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sends a down and an up 50 ms apart at a fraction of the view's width, halfway down its
     * height; for example, across = 0.9 on a 240-pixel-wide view taps at x = 216. Idling the main
     * looper afterwards lets the resulting click and page work run before the caller checks.
     */
    private static void tap(View view, float across) {
        float x = view.getWidth() * across;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Renders what the view itself shows now, including any animation in progress.
     */
    private static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Renders the current page straight from PageFactory; when it matches shot() the page view is
     * showing the finished page and not a frame of a turn.
     */
    private static Bitmap drawn(PageFactory pages, View page) {
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        pages.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static BookShelf saved(String bookId) {
        // Reads the stored row for the book id, which holds its chapter, page and shelf flag.
        return DbController.getInstance(RuntimeEnvironment.getApplication()).searchById(bookId);
    }

    private static String loading() {
        // Reads tv_load on loadingScreen, which reports whether the text was fetched.
        return text(loadingScreen, R.id.tv_load);
    }

    @Test
    @Config(qualifiers = "w240dp-h320dp") // a small phone: a chapter takes two pages
    public void readerTurnsPagesAndChaptersAndKeepsThePlace() {
        NovelDetailActivity detail = detail("2");
        click(detail, R.id.btn_start_reader);
        ReadActivity read = reader();
        assertEquals("资源加载成功", loading());
        PageFactory pages = PageFactory.getInstance();
        View page = read.findViewById(R.id.page_view);
        // count is the number of pages in chapter one at this size; the loop below relies on it.
        int count = pages.getPageCount();
        assertTrue(count > 1);
        assertTrue(pages.getPageText(0).startsWith("晚上十一点"));
        tap(page, 0.9f);
        assertEquals(1, pages.getCurPage());
        // Each turn is stored at once, so the database already holds page 1.
        assertEquals(1, saved("2").getCurPage());
        tap(page, 0.1f);
        assertEquals(0, pages.getCurPage());
        // A left tap on the first page of the first chapter gives the already-first-chapter toast.
        tap(page, 0.1f);
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());

        // count - 1 right taps reach the last page, and one more moves to chapter two; with count
        // = 2, the first tap gives page 1 and the second opens chapter two.
        for (int i = 0; i < count; i++) {
            tap(page, 0.9f);
        }
        assertTrue(waitFor(() -> "第二章 旧怀表".equals(saved("2").getChapterName())));
        assertTrue(pages.getPageText(pages.getCurPage()).startsWith("怀表的主人"));
        // A left tap on chapter two's first page goes back to chapter one's last page, count - 1,
        // and stores chapter 0.
        tap(page, 0.1f);
        assertEquals(count - 1, pages.getCurPage());
        assertEquals(0, saved("2").getCurChapterPos());

        tap(page, 0.5f);
        assertEquals(View.VISIBLE, read.findViewById(R.id.bottom_menu).getVisibility());
        click(read, R.id.next_chapter);
        // The next_chapter button opens the new chapter at page 0.
        assertTrue(waitFor(() -> saved("2").getCurChapterPos() == 1));
        assertEquals(0, pages.getCurPage());
        click(read, R.id.pre_chapter);
        assertEquals(0, saved("2").getCurChapterPos());

        click(read, R.id.tv_category);
        // frames() lets the drawer's opening animation run so isDrawerOpen sees it open.
        frames(read);
        DrawerLayout drawer = read.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(texts(drawer).containsAll(Arrays.asList("都市夜行人", "连载中", "共3章")));
        ListView chapters = read.findViewById(R.id.list_view);
        assertTrue(allTexts(chapters).containsAll(Arrays.asList("第一章最后一单", "第二章旧怀表", "第三章另一个买家")));
        // Position 2 is the third chapter, and its text starts at page 0.
        chapters.performItemClick(chapters.getChildAt(2), 2, 2);
        assertTrue(waitFor(() -> saved("2").getCurChapterPos() == 2));
        assertTrue(pages.getPageText(0).startsWith("订表的人"));

        tap(page, 0.5f);
        // With 3 chapters, tapping the middle of chapter_progress picks index 1.
        tap(read.findViewById(R.id.chapter_progress), 0.5f);
        assertEquals(1, saved("2").getCurChapterPos());

        // The pixel at (2, 2) lies in the page margin, so it carries the background, which night
        // mode changes; the button's label then reads 日间.
        int day = shot(page).getPixel(2, 2);
        click(read, R.id.tv_night_mode);
        assertNotEquals(day, shot(page).getPixel(2, 2));
        assertTrue(texts(read).contains("日间"));

        click(read, R.id.tv_light);
        // A quarter of the way along the brightness bar gives a window brightness between 0.1 and
        // 0.4.
        tap(read.findViewById(R.id.sb_light), 0.25f);
        float light = read.getWindow().getAttributes().screenBrightness;
        assertTrue(light > 0.1f && light < 0.4f);

        // One more page turn leaves chapter two on page 1, the place checked after reopening.
        tap(page, 0.9f);
        click(read, R.id.iv_on_back);
        assertEquals("喜欢这本书就加入书架吧", allTexts(dialog().getWindow().getDecorView()).get(0));
        click(dialog().getWindow().getDecorView(), R.id.btn_no);
        assertTrue(read.isFinishing());
        // Declining the offer closes the reader without shelving, while the place stays stored.
        assertFalse(saved("2").getIsAddShelf());
        assertEquals("加入书架成功", toastOf(detail, R.id.btn_add_shelf)); // the place the reader stored stays
        assertTrue(saved("2").getIsAddShelf());

        click(detail, R.id.btn_start_reader);
        ReadActivity again = reader();
        // The load text differs from the fetched-success text on a second open, since the text
        // comes from the cache.
        assertNotEquals("资源加载成功", loading()); // the text came from the cache
        assertEquals(1, PageFactory.getInstance().getCurPage());
        assertTrue(PageFactory.getInstance().getPageText(0).startsWith("怀表的主人"));
        again.onBackPressed();
        // A book already on the shelf closes on back without the offer dialog.
        assertTrue(again.isFinishing()); // on the shelf now: no offer
    }

    /** A saved place past the book's last chapter opens that chapter; a loading screen left early takes its answers quietly. */
    @Test
    public void placePastTheEndAndLoadingScreenLeftEarly() throws Exception {
        NovelDetailActivity detail = detail("5");
        click(detail, R.id.btn_add_shelf);
        BookShelf row = saved("5");
        // Chapter 7 and page 3 both lie past this book's end, yet the reader opens its last
        // chapter at a page starting "数字指向".
        row.setCurChapterPos(7);
        row.setCurPage(3);
        DbController.getInstance(detail).insertOrReplace(row);
        click(detail, R.id.btn_start_reader);
        reader();
        assertTrue(PageFactory.getInstance().getPageText(0).startsWith("数字指向"));

        // Answers are held, so the loading screen is closed before they arrive; releasing them
        // after close must raise nothing.
        holdAnswers();
        click(detail, R.id.btn_start_reader);
        close(nextOf(ReadPreActivity.class));
        releaseAnswers();
    }

    @Test
    public void withoutNetworkTheReaderStaysOnItsChapter() throws Exception {
        NovelDetailActivity detail = detail("4");
        click(detail, R.id.btn_start_reader);
        ReadActivity read = reader();
        serverDown();
        // A right tap here needs the network, so it gets the no-network toast and leaves the
        // chapter at 0 and the page text unchanged.
        tap(read.findViewById(R.id.page_view), 0.9f);
        assertTrue(waitFor(() -> "暂无网络".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, saved("4").getCurChapterPos());
        assertTrue(PageFactory.getInstance().getPageText(0).startsWith("卡车把赵恒"));
        tap(read.findViewById(R.id.page_view), 0.5f);
        SeekBar chapters = read.findViewById(R.id.chapter_progress);
        // Picking a chapter near the end of the bar fails to load, and the bar returns to 0.
        tap(chapters, 0.9f);
        assertTrue(waitFor(() -> chapters.getProgress() == 0));

        read.onBackPressed(); // added from the reader: the detail shows it
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        assertTrue(saved("4").getIsAddShelf());
        // The detail screen shows the shelved state at once; a further tap on that button needs
        // the server and gets the no-network toast.
        assertEquals("已加入", text(detail, R.id.btn_add_shelf));
        click(detail, R.id.btn_add_shelf);
        assertEquals("暂无网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsApplyAtOnceAndStay() {
        ReadActivity read = open("3");
        View page = read.findViewById(R.id.page_view);
        PageFactory pages = PageFactory.getInstance();
        tap(page, 0.5f);
        click(read, R.id.tv_setting);
        View sheet = dialog().getWindow().getDecorView();
        TextView size = sheet.findViewById(R.id.text_size_value);
        // The sheet starts at size 18, and twenty presses end at 36; the larger text spreads the
        // chapter over more than one page.
        assertEquals("18", size.getText().toString());
        for (int i = 0; i < 20; i++) {
            click(sheet, R.id.text_size_add);
        }
        assertEquals("36", size.getText().toString());
        int big = pages.getPageCount();
        assertTrue(big > 1);

        // With no animation the right tap turns the page at once, so the drawn page and the screen
        // already match.
        click(sheet, R.id.rb_none);
        dialog().dismiss();
        tap(page, 0.9f);
        assertEquals(1, pages.getCurPage());
        assertTrue(drawn(pages, page).sameAs(shot(page))); // turned at once
        tap(page, 0.5f);
        click(read, R.id.tv_setting);
        click(sheet, R.id.rb_slide);
        dialog().dismiss();
        // Pausing the choreographer stops the slide mid-turn, so the page changes in PageFactory
        // but the screen still differs; after unpausing, 400 ms of idling finishes the slide.
        ShadowChoreographer.setPaused(true); // frames come only as time passes
        tap(page, 0.1f);
        assertEquals(0, pages.getCurPage());
        assertFalse(drawn(pages, page).sameAs(shot(page))); // still sliding in
        ShadowChoreographer.setPaused(false);
        idle(400);
        assertTrue(drawn(pages, page).sameAs(shot(page)));
        tap(page, 0.5f);
        click(read, R.id.tv_setting);

        // Thirty presses stop at 12, giving fewer pages than at 36; two presses then leave 14, the
        // size checked after reopening.
        for (int i = 0; i < 30; i++) {
            click(sheet, R.id.text_size_reduce);
        }
        assertEquals("12", size.getText().toString());
        assertTrue(pages.getPageCount() < big);
        click(sheet, R.id.text_size_add);
        click(sheet, R.id.text_size_add);

        Bitmap before = shot(page);
        click(sheet, R.id.rb_typeface_katong);
        // The receiver is evaluated before the argument, so the old shot is compared with a new
        // one that is stored in before for the spacing check.
        assertFalse(before.sameAs(before = shot(page)));
        click(sheet, R.id.iv_space_three);
        assertFalse(before.sameAs(shot(page)));
        click(sheet, R.id.iv_bg_five);
        // Background five fills the margin pixel with the pageview_bg_5 color.
        assertEquals(read.getResources().getColor(R.color.pageview_bg_5), shot(page).getPixel(2, 2));
        before = shot(page);

        dialog().dismiss();
        read.onBackPressed();
        click(dialog().getWindow().getDecorView(), R.id.btn_no);
        // After declining the offer the book is reopened; the same image and the sheet's size,
        // typeface and slide mode show that the settings were stored, with slide stored as page
        // mode 2.
        ReadActivity again = open("3");
        page = again.findViewById(R.id.page_view);
        assertTrue(before.sameAs(shot(page)));
        tap(page, 0.5f);
        click(again, R.id.tv_setting);
        sheet = dialog().getWindow().getDecorView();
        assertEquals("14", text(sheet, R.id.text_size_value));
        assertTrue(((RadioButton) sheet.findViewById(R.id.rb_typeface_katong)).isChecked());
        assertTrue(((RadioButton) sheet.findViewById(R.id.rb_slide)).isChecked());
        assertEquals(2, com.brisavel.storyapp.utils.Config.getInstance().getPageMode());
    }
}
