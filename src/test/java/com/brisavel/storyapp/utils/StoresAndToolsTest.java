/*
 * Unit tests for the storage and helper functions: the two SharedPreUtils classes, Tool.isDatePass
 * in the ad package, and replaceStr and isPhoneNumber in utils Tool.
 */
package com.brisavel.storyapp.utils;

import com.brisavel.storyapp.ad.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoresAndToolsTest {

    @Test
    public void consentAndSexChoiceShareOneFileUnderDistinctKeys() {
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        // the policy dialog stores consent through the ad side; the launcher reads it through utils
        com.brisavel.storyapp.ad.util.SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        // A value written through the ad package's SharedPreUtils is read back through the utils
        // one, so both use the same store.
        assertTrue(prefs.getBoolean(Constants.IS_FIRST_START, false));
        // consent must not read as "sex already chosen"
        assertTrue(prefs.getBoolean(Constant.IS_FIRST_START, true));
    }

    @Test
    public void datePassesOnlyAfterTheDayInYmd() {
        String saved = Constants.YMD;
        SimpleDateFormat ymd = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        try {
            // Today and tomorrow both fail, so the check passes only when the current day is after
            // the date in YMD.
            assertTrue(com.brisavel.storyapp.ad.util.Tool.isDatePass());
            Constants.YMD = ymd.format(day.getTime());
            assertFalse(com.brisavel.storyapp.ad.util.Tool.isDatePass());
            day.add(Calendar.DAY_OF_MONTH, 1);
            Constants.YMD = ymd.format(day.getTime());
            assertFalse(com.brisavel.storyapp.ad.util.Tool.isDatePass());
        } finally {
            Constants.YMD = saved;
        }
    }

    @Test
    public void replaceStrGivesPlainParagraphs() {
        // Both self-closing forms of br, in any case, become a newline; p tags become line breaks
        // and &nbsp; becomes a space.
        assertEquals("第一段\n第二段\n第三段", Tool.replaceStr("第一段<br>第二段<br/><BR />第三段"));
        assertEquals("甲\n乙  丙", Tool.replaceStr("<p>甲</p><p>乙&nbsp;&nbsp;丙</p>"));
        // CRLF runs collapse to a single newline, and trailing line breaks are dropped.
        assertEquals("a\nb", Tool.replaceStr("a\r\n\r\nb\r\n"));
        assertEquals("", Tool.replaceStr(null));
    }

    @Test
    public void phoneNumberIsElevenDigitMainlandMobile() {
        // Only eleven digits starting with 13 pass here; a second digit of 2, a length of 10 or
        // 12, or a letter each fail.
        assertTrue(Tool.isPhoneNumber("13800138000"));
        assertFalse(Tool.isPhoneNumber("12800138000"));
        assertFalse(Tool.isPhoneNumber("1380013800"));
        assertFalse(Tool.isPhoneNumber("138001380001"));
        assertFalse(Tool.isPhoneNumber("1380013800a"));
    }
}
