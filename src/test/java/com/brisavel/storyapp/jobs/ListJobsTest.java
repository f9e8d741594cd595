/*
 * Drives the mall's list screens through Robolectric: each test reaches a screen with fromMall,
 * waits for its RecyclerView to fill, and checks the titles, the row counts and the book_id extra
 * handed to NovelDetailActivity. The titles, counts and ids are the answers these tests expect
 * from the backend, so they change together. The class-wide h2000dp height keeps whole lists laid
 * out, so getChildAt and the row text lookups see every row. One test sets a phone height to check
 * scrolling. The last test turns the server off before launching the screens.
 */
package com.brisavel.storyapp.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ui.activity.CategoryActivity;
import com.brisavel.storyapp.ui.activity.CategoryChooseActivity;
import com.brisavel.storyapp.ui.activity.FinishActivity;
import com.brisavel.storyapp.ui.activity.LookMoreActivity;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.RankActivity;
import com.brisavel.storyapp.ui.activity.YourLikeActivity;
import com.brisavel.storyapp.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mall's list screens, opened from the mall tabs (on a tall screen, so that whole lists show). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ListJobsTest extends AppRunner {

    /** Sex, status and genre filters change the list; pulling up at the end appends page 2; a row opens its book. */
    @Test
    public void categoryFiltersAndLoadMore() {
        // Tab 0 holds the category entry, and fromMall returns the started screen so later clicks
        // act on it.
        CategoryActivity category = fromMall(0, R.id.ll_novel_category, CategoryActivity.class);
        RecyclerView list = category.findViewById(R.id.recycler);
        // The first page is expected to hold 10 rows; each waitFor result is asserted, so a
        // timeout fails the test instead of letting it go on with a half-filled list.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        assertEquals(Arrays.asList("星河剑主", "晚风与你"), rows(list, R.id.item_novel_title).subList(0, 2));
        // Scrolling to the last row first puts the list at its end, so the upward drag of -600 on
        // refreshLayout is a load-more pull rather than a refresh; page 2 adds two rows, 10 + 2 =
        // 12.
        list.scrollToPosition(9);
        idle(100);
        drag(category.findViewById(R.id.refreshLayout), 0, -600);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));

        // The filters narrow the list one after another: the boy channel gives 6 rows, finished
        // status leaves two, and tv_novel_change followed by tv_novel_lishi leaves one.
        click(category, R.id.ll_category_boy);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 6));
        click(category, R.id.tv_status_finish);
        assertTrue(waitFor(() -> rows(list, R.id.item_novel_title).equals(Arrays.asList("雾港奇案", "大唐长歌"))));
        click(category, R.id.tv_novel_change);
        click(category, R.id.tv_novel_lishi);
        assertTrue(waitFor(() -> rows(list, R.id.item_novel_title).equals(Arrays.asList("大唐长歌"))));
        // Only one row is left, so child 0 is 大唐长歌, which carries id 6.
        list.getChildAt(0).performClick();
        assertEquals("6", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));

        // The girl channel is expected to give no rows, and the screen then shows its empty-data
        // text rather than a blank list.
        click(category, R.id.ll_category_girl);
        assertTrue(waitFor(() -> texts(category).contains("暂无数据")));
    }

    /** The hot and popularity tabs sort differently; a top row opens its book once behind the video. */
    @Test
    public void rankingsHotAndPopularity() throws Exception {
        RankActivity rank = fromMall(0, R.id.ll_novel_rank_list, RankActivity.class);
        RecyclerView list = rank.findViewById(R.id.recycler);
        // first() returns fewer than three titles while rows are still arriving, so the check made
        // inside waitFor compares unequal instead of throwing from subList.
        assertTrue(waitFor(() -> first(list, 3).equals(Arrays.asList("星河剑主", "晚风与你", "凤栖梧桐"))));
        click(rank, R.id.ll_popularity_reader);
        assertTrue(waitFor(() -> first(list, 3).equals(Arrays.asList("凤栖梧桐", "都市夜行人", "晚风与你"))));
        // Switching to popularity changes only the order; the count stays at 12.
        assertEquals(12, list.getAdapter().getItemCount());
        // Child 1 under popularity order is 都市夜行人, and its open is gated, so OpenDialog appears
        // first and only btn_yes leads on to id 2.
        list.getChildAt(1).performClick();
        assertTrue(dialog() instanceof OpenDialog);
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        assertEquals("2", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));

        // releaseAnswers comes after close, so the late answers meet a screen that is already
        // finished; the test passes only if that raises nothing.
        holdAnswers(); // left before its list came
        close(launch(RankActivity.class));
        releaseAnswers();
    }

    /** The grid of finished books; a cover opens its book. */
    @Test
    public void finishedBooks() {
        FinishActivity finish = fromMall(0, R.id.ll_novel_finish, FinishActivity.class);
        RecyclerView grid = finish.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> rows(grid, R.id.tv_finish).equals(Arrays.asList("雾港奇案", "深夜来信", "大唐长歌", "初夏的约定"))));
        // The tap goes to the iv_finish cover inside the third cell; that cell's title is 大唐長歌 in
        // grid order, which opens id 6 as it does in the category test.
        click(grid.getChildAt(2), R.id.iv_finish);
        assertEquals("6", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
    }

    /** 更多 opens the hot list of the tab's channel, and the serialized list of the boy tab. */
    @Test
    public void moreHotAndSerialized() {
        // tv_more_hot on tab 0 opens the hot list, which shows 12 rows like the ranking.
        LookMoreActivity hot = fromMall(0, R.id.tv_more_hot, LookMoreActivity.class);
        RecyclerView list = hot.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        // The toolbar title follows the kind of list that was opened; the serialized list later
        // checks its own title.
        assertEquals("热门小说", text(hot, R.id.toolBar_title));
        assertEquals(Arrays.asList("星河剑主", "晚风与你"), first(list, 2));
        list.getChildAt(0).performClick();
        assertEquals("1", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));

        // Tab 1 is the boy tab, and its serialized list holds only the boy channel's four titles.
        LookMoreActivity serial = fromMall(1, R.id.tv_more_serialize, LookMoreActivity.class);
        RecyclerView boys = serial.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> rows(boys, R.id.item_novel_title).equals(Arrays.asList("星河剑主", "都市夜行人", "荒原寻踪", "铁甲边关"))));
        assertEquals("连载小说", text(serial, R.id.toolBar_title));
    }

    /** The categories chosen at first start fill three top slots and the list below, which scrolls to its last row on a phone; a slot opens its book behind the video. */
    @Test
    @Config(qualifiers = "h470dp")
    public void guessYouLikeFromChosenCategories() {
        CategoryChooseActivity choose = launch(CategoryChooseActivity.class);
        // All eight category boxes are ticked before entering, and the rows checked below follow
        // from that choice.
        for (int box : new int[]{R.id.cb_xian_yan, R.id.cb_gu_yan, R.id.cb_fantas, R.id.cb_city, R.id.cb_xuan_yi,
                R.id.cb_risk, R.id.cb_through, R.id.cb_soldier}) {
            click(choose, box);
        }
        click(choose, R.id.btn_enter);
        // btn_enter is expected to start MainActivity; nextOf asserts that it did.
        nextOf(MainActivity.class);
        YourLikeActivity like = fromMall(0, R.id.ll_novel_your_like, YourLikeActivity.class);
        RecyclerView list = like.findViewById(R.id.recycler);
        // Six rows fill the list below the slots; at the h470dp height the last of them starts out
        // off screen.
        List<String> all = Arrays.asList("都市夜行人", "荒原寻踪", "穿越之锦绣农家", "深夜来信", "铁甲边关", "初夏的约定");
        assertTrue(waitFor(() -> rows(list, R.id.item_novel_title).equals(all)));
        // The three top slots take 星河剑主, 晚风与你 and 凤栖梧桐, none of which is repeated in the list
        // below.
        assertEquals(Arrays.asList("星河剑主", "晚风与你", "凤栖梧桐"), Arrays.asList(
                text(like, R.id.tv_your_like_one), text(like, R.id.tv_your_like_two), text(like, R.id.tv_your_like_three)));
        assertFalse(texts(like).contains("初夏的约定"));
        // A -2000 drag pulls the list up far enough to bring its last row, 初夏的约定, into view.
        drag(like.findViewById(R.id.refreshLayout), 0, -2000);
        assertTrue(waitFor(() -> texts(like).contains("初夏的约定")));
        // The second slot is gated like the ranking rows, so the dialog's yes must be pressed
        // before id 7 opens.
        click(like, R.id.ll_your_like_two);
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        assertEquals("7", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
        // The first list row, 都市夜行人, opens id 2 directly, the same id it gets in the ranking.
        list.getChildAt(0).performClick();
        assertEquals("2", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
    }

    /** The list screens with the server down: the no-network hint, or the toast where the screen has no hint. */
    @Test
    public void listsWithServerDown() throws Exception {
        // The server goes down before any screen starts, so every first load fails.
        serverDown();
        Class<?>[] screens = {CategoryActivity.class, RankActivity.class, FinishActivity.class, YourLikeActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass lets launch accept the Class<?> from the array; the simple name becomes
            // the assertion message, so a failure names the screen.
            Activity activity = launch(screen.asSubclass(Activity.class));
            assertTrue(screen.getSimpleName(), waitFor(() -> texts(activity).contains("暂无网络")));
        }
        // LookMoreActivity needs a "key" extra to know which list to load, so its intent is built
        // by hand with HOT_KEY_WORD.
        Intent more = new Intent(RuntimeEnvironment.getApplication(), LookMoreActivity.class).putExtra("key", Constant.HOT_KEY_WORD);
        launch(LookMoreActivity.class, more);
        // This screen has no in-page hint, so its failure is read from the latest toast.
        assertTrue(waitFor(() -> "暂无网络".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Opens home, goes to the mall tab's page and taps the entry there; returns the screen it opens. */
    private static <T extends Activity> T fromMall(int tab, int entry, Class<T> screen) {
        // A fresh home screen is launched on every call, so each call starts from the mall rather
        // than from a screen an earlier call opened.
        MainActivity main = launch(MainActivity.class);
        ViewPager pages = main.findViewById(R.id.viewPager);
        pages.setCurrentItem(tab);
        // idle(0) runs the work posted by setCurrentItem, so page() finds the tab's page before
        // the click.
        idle(0);
        click(page(pages, tab), entry);
        return nextOf(screen);
    }

    /**
     * Returns at most n titles from the item_novel_title rows, or the whole list when it is
     * shorter, which keeps a check made during loading from throwing.
     */
    private static List<String> first(RecyclerView list, int n) {
        List<String> rows = rows(list, R.id.item_novel_title);
        return rows.size() < n ? rows : rows.subList(0, n);
    }

}
