package com.brisavel.storyapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void settingsSurviveANewInstance() {
        Context context = RuntimeEnvironment.getApplication();
        Config config = Config.createConfig(context);
        assertEquals("", config.getTypefacePath());
        assertTrue(config.getTypeface() == Typeface.DEFAULT);

        config.setBookBg(4);
        config.setPageMode(3);
        config.setFontSpace(1);
        config.setFontSize(40f);
        config.setTypeface("font/qihei.ttf");
        config.setNightMode(true);
        config.setLight(0.4f);

        Config again = Config.createConfig(context);
        assertTrue(again != config && Config.getInstance() == again);
        assertEquals(4, again.getBookBgType());
        assertEquals(3, again.getPageMode());
        assertEquals(1, again.getFontSpace());
        assertEquals(40f, again.getFontSize(), 0f);
        assertEquals("font/qihei.ttf", again.getTypefacePath());
        assertTrue(again.isNightMode());
        assertEquals(0.4f, again.getLight(), 0f);
    }
}
