package com.brisavel.storyapp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ui.activity.CategoryChooseActivity;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.SexChooseActivity;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each launcher's start, as the app runs it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppRunner {


    @Test
    public void adLauncherWithPolicyAcceptedOpensTheMallTab() {
        com.brisavel.storyapp.ad.util.SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        com.brisavel.storyapp.ad.activity.LaunchActivity launch = launch(com.brisavel.storyapp.ad.activity.LaunchActivity.class);
        assertTrue(allowPermissions(launch));

        MainActivity main = nextOf(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.tab_vp)).getCurrentItem());
        assertEquals("书城", texts(tabs.getTabAt(1).getCustomView()).get(0));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void firstStartGoesThroughSexAndCategoryChoiceToHome() {
        com.brisavel.storyapp.ui.activity.LaunchActivity launch = launch(com.brisavel.storyapp.ui.activity.LaunchActivity.class);
        click(dialog().getWindow().getDecorView(), R.id.tv_dialog_agree);
        assertTrue(allowPermissions(launch));
        idle(2500);

        SexChooseActivity sex = nextOf(SexChooseActivity.class);
        click(sex, R.id.ll_sex_girl);
        CategoryChooseActivity category = nextOf(CategoryChooseActivity.class);
        assertEquals(1, SharedPreUtils.getInstance().getInt("sex_category", 0));
        assertFalse(SharedPreUtils.getInstance().getBoolean(com.brisavel.storyapp.utils.Constant.IS_FIRST_START, true));

        click(category, R.id.cb_gu_yan);
        click(category, R.id.cb_xuan_yi);
        click(category, R.id.btn_enter);
        nextOf(MainActivity.class);
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        assertTrue(prefs.getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        assertTrue(prefs.getBoolean(Constant.NOVEL_GUYAN, false) && prefs.getBoolean(Constant.NOVEL_XUANYI, false));
        assertFalse(prefs.getBoolean(Constant.NOVEL_XIANYAN, true) || prefs.getBoolean(Constant.NOVEL_SOLIER, true));
    }
}
