/*
 * Builds a chapter of 60 paragraphs of varying length, opens it in PageFactory at font size 30 on
 * a 720 by 1280 page, and checks the paging. The pages must join back into the exact chapter text,
 * page turns must stop at the first and last page, and a larger font must give more pages while
 * the current page still holds the earlier reading place. setUp sets the font in Config before
 * creating the factory, then opens the chapter and sets the size.
 */
package com.brisavel.storyapp.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brisavel.storyapp.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageFactoryTest {
    private PageFactory factory;
    private String text;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Config.createConfig(context).setFontSize(30f);
        factory = PageFactory.createPageFactory(context);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            sb.append("　　第").append(i).append("段，");
            // Paragraph i repeats the sentence i % 7 times, from 0 to 6 times; for example,
            // paragraph 13 gets six sentences and, since 13 % 10 is 3, ends with a blank line.
            for (int j = 0; j < i % 7; j++) {
                sb.append("夜色渐深，他推开窗，远处的灯火一盏一盏地熄灭了。");
            }
            sb.append(i % 10 == 3 ? "\n\n" : "\n");
        }
        sb.append("完");
        text = sb.toString();
        factory.openChapter("第一章 开端", text, 0);
        factory.setSize(720, 1280);
    }

    /**
     * Adds up the lengths of the earlier pages to give the offset of this page's first character;
     * this holds because the pages join back into the text exactly, as the first test checks.
     */
    private int startOf(int page) {
        int start = 0;
        for (int i = 0; i < page; i++) {
            start += factory.getPageText(i).length();
        }
        return start;
    }

    @Test
    public void everyCharacterIsOnExactlyOnePageAndTurnsStopAtTheEdges() {
        int count = factory.getPageCount();
        assertTrue(count > 3);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < count; i++) {
            all.append(factory.getPageText(i));
        }
        assertEquals(text, all.toString());

        // On page 0 there is no earlier page, so prePage returns false.
        assertFalse(factory.prePage());
        factory.openChapter("第一章 开端", text, PageFactory.LAST_PAGE);
        assertEquals(count - 1, factory.getCurPage());
        assertFalse(factory.nextPage());
        assertTrue(factory.prePage());
        assertEquals(count - 2, factory.getCurPage());
    }

    @Test
    public void aLargerFontGivesMorePagesAndKeepsTheReadingPlace() {
        for (int i = 0; i < 4; i++) {
            factory.nextPage();
        }
        // After four nextPage calls the reader is on page 4, and place is the offset of its first
        // character.
        int place = startOf(4);
        int pages = factory.getPageCount();

        factory.setFontSize(45f);
        assertTrue(factory.getPageCount() > pages);
        int page = factory.getCurPage();
        // The current page after the font change must contain the offset that started page 4 at
        // the smaller size.
        assertTrue(startOf(page) <= place && place < startOf(page) + factory.getPageText(page).length());
    }
}
