/*
 * Walks the book detail screen, the chapter list and the path into the reader for the stub
 * server's books 1, 3 and 5. Each test opens a detail with detail(id), taps its buttons and checks
 * texts, shelf state and where reading resumes. reader() lets the reader open, and storage
 * permission comes either from allowPermissions or from a direct grant. The last test switches the
 * stub server off and on between steps to check each screen's no-network message and its retry.
 */
package com.brisavel.storyapp.jobs;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.ChapterListActivity;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.ReadPreActivity;
import com.brisavel.storyapp.ui.activity.login.LoginActivity;
import com.brisavel.storyapp.widget.view.PageFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The book detail and the chapter list, as a reader uses them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the reader measures its text as a device does
public class BookJobsTest extends AppRunner {

    @Test
    public void detailShowsTheBookAddsItStartsReadingAndAsksLogin() {
        NovelDetailActivity detail = detail("1");
        assertTrue(texts(detail).containsAll(Arrays.asList("星河剑主", "墨行舟", "连载中", "236.0万", "9.2",
                "最新章节 第三章 药篓姑娘")));
        RecyclerView watch = detail.findViewById(R.id.recycler);
        // Recommendations load asynchronously. Four rows are expected, and the change tap must
        // replace them with four rows whose texts differ.
        assertTrue(waitFor(() -> watch.getChildCount() == 4));
        List<String> before = allTexts(watch);
        click(detail, R.id.tv_novel_change);
        assertTrue(waitFor(() -> watch.getChildCount() == 4 && !allTexts(watch).equals(before)));

        click(detail, R.id.btn_add_shelf);
        assertEquals("已加入", text(detail, R.id.btn_add_shelf));
        click(detail, R.id.btn_start_reader);
        // The first start asks for a permission, which is granted here before the reader opens.
        assertTrue(allowPermissions(detail));
        reader();
        // After reading, the button reads continue reading. A fresh detail of the same book shows
        // this and the shelf state too, so both are stored rather than kept on the screen.
        assertEquals("继续阅读", text(detail, R.id.btn_start_reader));
        NovelDetailActivity again = detail("1");
        assertEquals("继续阅读", text(again, R.id.btn_start_reader));
        assertEquals("已加入", text(again, R.id.btn_add_shelf));

        // Tapping the VIP button opens the login screen.
        click(again, R.id.btn_vip);
        nextOf(LoginActivity.class);
    }

    @Test
    public void chapterListReversesAndOpensTheTappedChapter() {
        NovelDetailActivity detail = detail("5");
        click(detail, R.id.ll_look_category);
        ChapterListActivity list = nextOf(ChapterListActivity.class);
        RecyclerView chapters = list.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> chapters.getChildCount() == 3));
        assertTrue(texts(list).containsAll(Arrays.asList("雾港奇案", "已完结", "共3章", "倒序")));
        // Each row shows a 免费 tag and then its title, so allTexts lists the pairs in chapter
        // order.
        assertEquals(Arrays.asList("免费", "第一章 雾中来客", "免费", "第二章 空船", "免费", "第三章 真相"), allTexts(chapters));
        click(list, R.id.ll_novel_order);
        assertEquals(Arrays.asList("免费", "第三章 真相", "免费", "第二章 空船", "免费", "第一章 雾中来客"), allTexts(chapters));
        assertTrue(texts(list).contains("正序"));

        // After reversing, the first row is chapter three, which is position 2 counting from zero,
        // as the stored reading position confirms.
        chapters.getChildAt(0).findViewById(R.id.rl_chapter).performClick();
        reader();
        assertTrue(PageFactory.getInstance().getPageText(0).startsWith("数字指向"));
        assertEquals(2, DbController.getInstance(list).searchById("5").getCurChapterPos());

        // With the permission granted up front, the start tap goes straight to the reader without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.btn_start_reader); // opened before the reading: it continues there
        reader();
        assertTrue(PageFactory.getInstance().getPageText(0).startsWith("数字指向"));
        assertEquals("继续阅读", text(detail, R.id.btn_start_reader));
    }

    @Test
    public void withoutNetworkTheDetailChapterListAndLoadingScreenSaySo() throws Exception {
        // With the server off, the detail screen only toasts no network, and tapping the shelf
        // button leaves it unchanged.
        serverDown();
        NovelDetailActivity offline = launch(NovelDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("book_id", "3"));
        assertTrue(waitFor(() -> "暂无网络".equals(ShadowToast.getTextOfLatestToast())));
        click(offline, R.id.btn_add_shelf);
        assertEquals("加入书架", text(offline, R.id.btn_add_shelf));

        serverUp();
        NovelDetailActivity detail = detail("3");
        // The server goes down only after the detail has loaded, so the failure shows on the
        // chapter list. Its hint image retries once the server is back.
        serverDown();
        click(detail, R.id.ll_look_category);
        ChapterListActivity list = nextOf(ChapterListActivity.class);
        assertTrue(waitFor(() -> texts(list).contains("暂无网络，点击重试")));
        serverUp();
        click(list, R.id.iv_data_hint);
        RecyclerView chapters = list.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> chapters.getChildCount() == 3));

        serverDown();
        // Clearing earlier toasts means the no-network toast checked last comes from the loading
        // screen, which finishes itself when loading fails.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.btn_start_reader);
        ReadPreActivity pre = nextOf(ReadPreActivity.class);
        assertTrue(waitFor(pre::isFinishing));
        assertEquals("暂无网络", ShadowToast.getTextOfLatestToast());
    }
}
