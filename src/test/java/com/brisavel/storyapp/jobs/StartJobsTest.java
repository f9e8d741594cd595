/*
 * Robolectric tests for both launch activities, the policy dialog with its two texts, the
 * first-start choice of sex and categories, and the home screen's tabs and exit. State passes
 * between screens through SharedPreUtils, under two different first-start keys:
 * Constants.IS_FIRST_START records consent, and Constant.IS_FIRST_START records whether the sex
 * choice is still to come. Some tests change static fields of Constants, and tearDown puts them
 * back so the next test starts from the same switches and date.
 */
package com.brisavel.storyapp.jobs;

import android.Manifest;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.activity.PrivacyPolicyActivity;
import com.brisavel.storyapp.ad.activity.UserAgreementActivity;
import com.brisavel.storyapp.ad.dialog.ExitDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ui.activity.CategoryChooseActivity;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.SexChooseActivity;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Arrays;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Both launchers' policy dialog and start, the policy texts, and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppRunner {
    /**
     * JUnit creates a new instance for each test, so this holds the value of YMD from before the
     * test, which tearDown writes back after homeTabsAndLeaving sets a far-future date.
     */
    private final String ymd = Constants.YMD;


    /**
     * Restores the date and turns both ad-off switches back to true, because agreeing to the
     * policy sets them to false, as adLauncherPolicyDisagreeExits and
     * adLauncherPolicyDisagreeExits' neighbours would otherwise inherit.
     */
    @After
    public void tearDown() {
        Constants.YMD = ymd;
        Constants.AD_JRTT_OFF = true;
        Constants.AD_Tencent_OFF = true;
    }

    /** The links show both texts over the dialog; agreeing asks for the phone state, the switches answer, home opens on 书城 of four tabs. */
    @Test
    public void adLauncherPolicyDialogLinksThenAgree() {
        com.brisavel.storyapp.ad.activity.LaunchActivity launch = launch(com.brisavel.storyapp.ad.activity.LaunchActivity.class);
        Dialog policy = dialog();
        click(policy.getWindow().getDecorView(), R.id.tv_yonghu);
        assertTrue(texts(nextOf(UserAgreementActivity.class)).get(0).startsWith("用户协议\n\n欢迎使用"));
        click(policy.getWindow().getDecorView(), R.id.tv_yinsi);
        assertTrue(texts(nextOf(PrivacyPolicyActivity.class)).get(0).startsWith("隐私政策\n\n本小说阅读应用"));
        // Opening either text leaves the same dialog instance showing, and no permission has been
        // requested before agreement.
        assertSame(policy, dialog());
        assertNull(shadowOf(launch).getLastRequestedPermission());

        // Agreeing dismisses the dialog, stores consent under Constants.IS_FIRST_START, and only
        // then requests READ_PHONE_STATE.
        click(policy.getWindow().getDecorView(), R.id.tv_dialog_agree);
        assertNull(dialog());
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(launch).getLastRequestedPermission().requestedPermissions);
        assertTrue(allowPermissions(launch));
        TabLayout tabs = nextOf(MainActivity.class).findViewById(R.id.tab_tl_indicator);
        assertEquals(4, tabs.getTabCount());
        assertEquals("书城", text(tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView(), R.id.tv_tab_item));
        // After agreement, neither ad-off switch is still true.
        assertFalse(Constants.AD_JRTT_OFF || Constants.AD_Tencent_OFF);
        assertTrue(launch.isFinishing());
    }

    /** Disagreeing ends the process (System.exit(0), caught here by a security manager). */
    @Test
    @SuppressWarnings("removal")
    public void adLauncherPolicyDisagreeExits() {
        launch(com.brisavel.storyapp.ad.activity.LaunchActivity.class);
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so installing and later restoring the manager is not
        // refused; only checkExit throws, which turns System.exit into an exception carrying its
        // status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog().findViewById(R.id.tv_dialog_disagree).performClick();
            // Reached only if the disagree click returned without trying to exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Puts the previous manager back so that later tests run without the exit trap.
            System.setSecurityManager(previous);
        }
        // Disagreeing stores no consent.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    /** The first start goes through the policy dialog, the sex and category choice to home, and keeps the choice. */
    @Test
    public void firstStartGoesThroughSexAndCategoryChoiceToHome() {
        com.brisavel.storyapp.ui.activity.LaunchActivity launch = launch(com.brisavel.storyapp.ui.activity.LaunchActivity.class);
        click(dialog().getWindow().getDecorView(), R.id.tv_dialog_agree);
        assertTrue(allowPermissions(launch));
        // Advances the main looper by 2500 ms of time so that the launcher can move on to the next
        // screen.
        idle(2500);

        SexChooseActivity sex = nextOf(SexChooseActivity.class);
        click(sex, R.id.ll_sex_girl);
        CategoryChooseActivity category = nextOf(CategoryChooseActivity.class);
        // Choosing girl stores sex_category 1 and clears Constant.IS_FIRST_START, which is a
        // separate key from the consent flag set by the dialog.
        assertEquals(1, SharedPreUtils.getInstance().getInt("sex_category", 0));
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.IS_FIRST_START, true));

        click(category, R.id.cb_gu_yan);
        click(category, R.id.cb_xuan_yi);
        click(category, R.id.btn_enter);
        nextOf(MainActivity.class);
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        assertTrue(prefs.getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        // Only the two ticked categories read true; the defaults of true passed for the others
        // would show through if those keys were unset.
        assertTrue(prefs.getBoolean(Constant.NOVEL_GUYAN, false) && prefs.getBoolean(Constant.NOVEL_XUANYI, false));
        assertFalse(prefs.getBoolean(Constant.NOVEL_XIANYAN, true) || prefs.getBoolean(Constant.NOVEL_SOLDIER, true));
    }

    /** Once the first start is done, the other launcher asks its three permissions and goes straight home, the mall on the chosen channel. */
    @Test
    public void laterStartGoesStraightHome() {
        // Presets consent, a completed sex choice and sex_category 15, so the launcher skips the
        // dialog and the choice screens.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START, false);
        SharedPreUtils.getInstance().putInt("sex_category", 15);
        com.brisavel.storyapp.ui.activity.LaunchActivity launch = launch(com.brisavel.storyapp.ui.activity.LaunchActivity.class);
        assertNull(dialog());
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA), Arrays.asList(shadowOf(launch).getLastRequestedPermission().requestedPermissions));
        assertTrue(allowPermissions(launch));
        idle(2500);
        // With sex_category 15 stored, the mall's inner pager opens on item 1.
        assertEquals(1, ((ViewPager) nextOf(MainActivity.class).findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Four tabs with 福利 while the date check passes, three without; tabs switch pages; Back, Back, yes leaves. */
    @Test
    public void homeTabsAndLeaving() {
        MainActivity main = launch(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        ViewPager pager = main.findViewById(R.id.tab_vp);
        assertEquals(Arrays.asList("书架", "书城", "福利", "我的"), tabTitles(tabs));
        // Each tap moves the pager to the tapped index, in a non-adjacent order: 3, then 0, then
        // 2.
        for (int i : new int[]{3, 0, 2}) {
            tapTab(tabs, i);
            assertEquals(i, pager.getCurrentItem());
        }
        tapTab(tabs, 3);
        frames(main); // the page slides in
        // A rightward drag of half the width from page 3 goes back to page 2, and the selected tab
        // follows the pager.
        drag(pager, pager.getWidth() / 2, 0); // a swipe to the page before: 福利
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        tapTab(tabs, 0);
        frames(main);
        drag(pager, -pager.getWidth() / 2, 0); // and from 书架 to 书城
        assertEquals(1, tabs.getSelectedTabPosition());

        // The first Back shows only a toast; the second raises ExitDialog, and its yes finishes
        // the activity.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        back(main);
        assertTrue(dialog() instanceof ExitDialog);
        click(dialog().getWindow().getDecorView(), R.id.btn_yes);
        assertNull(dialog());
        assertTrue(main.isFinishing());

        // A date far in the future makes the date check fail, so the new home screen drops 福利 and
        // 我的 moves to index 2.
        Constants.YMD = "01/01/2999";
        MainActivity later = launch(MainActivity.class);
        TabLayout three = later.findViewById(R.id.tab_tl_indicator);
        assertEquals(Arrays.asList("书架", "书城", "我的"), tabTitles(three));
        tapTab(three, 2);
        assertEquals(2, ((ViewPager) later.findViewById(R.id.tab_vp)).getCurrentItem());
    }

    /**
     * Reads the label in each tab's custom view, in tab order.
     */
    private static java.util.List<String> tabTitles(TabLayout tabs) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(text(tabs.getTabAt(i).getCustomView(), R.id.tv_tab_item));
        }
        return titles;
    }

    /**
     * Sends a down and an up Back key event as a key press does, then idles so that the caller
     * sees the toast or dialog it caused.
     */
    private static void back(android.app.Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }
}
