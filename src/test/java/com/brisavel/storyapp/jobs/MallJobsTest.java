/*
 * Exercises the home screen's three mall tabs, the fragment form of the ad dialog, and search. The
 * tab test walks a table of expected ids, titles, counts and book ids one tab at a time, reading
 * slot texts through slots and banner sizes through bannerPages. It then checks pull-to-refresh
 * with the server down and back up, and the gate that only the first tap on the choice banner
 * meets. The dialog test rotates an activity while the dialog shows. The search test goes from an
 * empty keyword through suggestions, submit and history to a search with the server down.
 */
package com.brisavel.storyapp.jobs;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.activity.UserAgreementActivity;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.dialog.OpenFragmentDialog;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mall's three tabs, and search. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest extends AppRunner {
    /**
     * The ids run from the first slot to the fourth, so slots() returns the texts in slot order
     * and can be compared with a title list; SERIAL follows the same order.
     */
    private static final int[] EDITOR = {R.id.tv_editor_recommend_one, R.id.tv_editor_recommend_two,
            R.id.tv_editor_recommend_three, R.id.tv_editor_recommend_four};
    private static final int[] SERIAL = {R.id.tv_serialize_recommend_one, R.id.tv_serialize_recommend_two,
            R.id.tv_serialize_recommend_three, R.id.tv_serialize_recommend_four};


    /** Each tab shows its channel's banner, picks and hot list; pull to refresh reloads; taps open a book, a gated one once behind the video. */
    @Test
    public void mallTabsShowTheirChannelsAndOpenBooks() throws Exception {
        MainActivity main = launch(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pages = main.findViewById(R.id.viewPager);
        List<String> boyPicks = Arrays.asList("星河剑主", "都市夜行人", "雾港奇案", "大唐长歌");
        List<String> girlPicks = Arrays.asList("晚风与你", "凤栖梧桐", "深夜来信", "初夏的约定");
        // Each row holds the banner id, the hot list's RecyclerView id, the editor picks, the hot
        // row count, the serialized picks, and the book_id the second serialized slot opens. Tab 0
        // uses its own view ids and shows 6 hot rows where the other tabs show 3.
        Object[][] expected = {
                {R.id.you_th_banner, R.id.hot_recycler, boyPicks, 6, Arrays.asList("星河剑主", "都市夜行人", "荒原寻踪", "铁甲边关"), "2"},
                {R.id.banner, R.id.recycler, boyPicks, 3, Arrays.asList("星河剑主", "都市夜行人", "荒原寻踪", "铁甲边关"), "2"},
                {R.id.banner, R.id.recycler, girlPicks, 3, Arrays.asList("晚风与你", "凤栖梧桐", "穿越之锦绣农家", "旧梦同人录"), "8"}};
        for (int tab = 0; tab < 3; tab++) {
            tapTab(tabs, tab);
            assertEquals(tab, pages.getCurrentItem());
            View page = page(pages, tab);
            Object[] want = expected[tab];
            // The wait needs both the first editor slot filled and the banner's adapter set; its
            // result is not asserted because the assertions that follow check the same things.
            waitFor(() -> !slots(page, EDITOR).get(0).isEmpty() && bannerPages(page, (int) want[0]) > 0);
            assertEquals(3, bannerPages(page, (int) want[0]));
            assertEquals(want[2], slots(page, EDITOR));
            // want[1] is an Object, so it is cast back to an id before the lookup.
            assertEquals(want[3], ((RecyclerView) page.findViewById((int) want[1])).getAdapter().getItemCount());
            assertEquals(want[4], slots(page, SERIAL));
            // The second serialized slot is 都市夜行人 on both boy-channel tabs, which gives id 2, and
            // 凤栖梧桐 on the girl tab, which gives id 8.
            click(page, R.id.ll_serialize_recommend_two);
            assertEquals(want[5], nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
        }

        View page = page(pages, 2);
        View refresh = page.findViewById(R.id.refreshLayout);
        // Tab 2 is pulled with the server down, so the refresh fails with the no-network toast
        // before the server comes back.
        serverDown();
        drag(refresh, 0, 600);
        assertTrue(waitFor(() -> "暂无网络".equals(ShadowToast.getTextOfLatestToast())));
        serverUp();
        ((TextView) page.findViewById(R.id.tv_editor_recommend_one)).setText("");
        idle(300);
        drag(refresh, 0, 600);
        assertTrue(waitFor(() -> "晚风与你".equals(slots(page, EDITOR).get(0))));

        // The choice tab's first banner is gated: the dialog's yes plays the video, then the book opens; later taps open it at once.
        tapTab(tabs, 0);
        View choice = page(pages, 0);
        // As in bannerPages, the banner's first child is its ViewPager, and that pager's first
        // child is the gated page.
        ViewPager banner = (ViewPager) ((ViewGroup) choice.findViewById(R.id.you_th_banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        assertTrue(dialog() instanceof OpenDialog);
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        assertEquals("8", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
        // The second tap on the same page meets no dialog and opens id 8 at once.
        banner.getChildAt(0).performClick();
        assertNull(dialog());
        assertEquals("8", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));
    }

    /** The fragment form of the ad dialog is rebuilt after a rotation; its 是 then only closes it. */
    @Test
    public void fragmentAdDialogOutlivesARotation() {
        // setup() takes the activity through create, start and resume, so its FragmentManager can
        // show a dialog.
        ActivityController<UserAgreementActivity> screen = Robolectric.buildActivity(UserAgreementActivity.class).setup();
        new OpenFragmentDialog(screen.get(), null).show(screen.get().getSupportFragmentManager(), "ad");
        // DialogFragment.show commits a transaction that runs later on the main looper, so idle(0)
        // is needed for the fragment to exist before recreate().
        idle(0);
        screen.recreate();
        // After recreate the FragmentManager restores the fragment under the same "ad" tag, with a
        // new dialog, so the button is looked up on the restored instance.
        DialogFragment again = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ad");
        click(again.getDialog().getWindow().getDecorView(), R.id.btn_yes);
        // After 是 the fragment is gone from the manager, so the button dismissed it and nothing
        // more.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("ad"));
    }

    /** Suggestions while typing, results on submit, history newest first, a result opens its book; an empty keyword runs nothing. */
    @Test
    public void searchWithSuggestionsAndHistory() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_search);
        SearchActivity search = nextOf(SearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler);

        // An empty keyword only shows the prompt toast; the result list stays at 0 items.
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        field.setText("夜");
        // Typing fills the list with suggestion rows (tv_book_name) that contain the typed
        // character.
        assertTrue(waitFor(() -> rows(list, R.id.tv_book_name).equals(Arrays.asList("都市夜行人", "深夜来信"))));
        // Tapping a suggestion copies its title into the field and runs the search, so the list
        // switches to result rows (item_novel_title).
        list.getChildAt(1).performClick();
        assertEquals("深夜来信", field.getText().toString());
        assertTrue(waitFor(() -> rows(list, R.id.item_novel_title).equals(Arrays.asList("深夜来信"))));

        field.setText("初夏");
        // The IME search action submits the same way as the search button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> rows(list, R.id.item_novel_title).equals(Arrays.asList("初夏的约定"))));
        list.getChildAt(0).performClick();
        assertEquals("12", nextOf(NovelDetailActivity.class).getIntent().getStringExtra("book_id"));

        field.setText("");
        // An empty field brings back the history, newest first: 初夏 was submitted after 深夜来信 was
        // picked.
        assertTrue(waitFor(() -> rows(list, R.id.tv_book_name).equals(Arrays.asList("初夏", "深夜来信"))));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());

        serverDown();
        field.setText("星河");
        click(search, R.id.tv_search);
        assertTrue(waitFor(() -> texts(search).contains("暂无网络")));
    }

    private static int bannerPages(View page, int bannerId) {
        // The banner's first child is taken to be its ViewPager; a missing adapter counts as 0
        // pages, so the wait condition can run before the banner loads without throwing.
        ViewPager pager = (ViewPager) ((ViewGroup) page.findViewById(bannerId)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /**
     * Collects the slot texts in the order of ids.
     */
    private static List<String> slots(View page, int[] ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(page, id));
        }
        return texts;
    }
}
