package com.brisavel.storyapp.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits one chapter's text into pages for the page view's size and the reader settings in
 * Config, keeps the current page and draws it. Every character of the text belongs to exactly one
 * page: a page is the range [start, end) of the text, a line break belongs to the line it ends.
 */
public class PageFactory {
    /** page argument of openChapter: the chapter's last page */
    public static final int LAST_PAGE = -1;

    private static PageFactory sPageFactory;

    private final Context mContext;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMarginWidth;
    private final int mMarginHeight;

    private int mWidth;
    private int mHeight;
    private int mFontSpace;

    private String mTitle = "";
    private String mContent = "";
    private List<String> mTitleLines = new ArrayList<>();
    /** null until the chapter is paginated (that needs the view size) */
    private List<Page> mPages;
    private int mCurPage;
    /** page asked for before the view had a size */
    private int mPendingPage;

    private static class Page {
        int start;
        int end;
        List<String> lines = new ArrayList<>();
    }

    private PageFactory(Context context) {
        mContext = context.getApplicationContext();
        Resources res = mContext.getResources();
        mMarginWidth = res.getDimensionPixelSize(R.dimen.reading_margin_width);
        mMarginHeight = res.getDimensionPixelSize(R.dimen.reading_margin_height);
        mInfoPaint.setTextSize(res.getDimension(R.dimen.reading_info_text_size));
        Config config = Config.getInstance();
        mFontSpace = config.getFontSpace();
        applyTextSize(config.getFontSize());
        applyTypeface(config.getTypeface());
    }

    public static synchronized PageFactory createPageFactory(Context context) {
        sPageFactory = new PageFactory(context);
        return sPageFactory;
    }

    public static PageFactory getInstance() {
        return sPageFactory;
    }

    /**
     * Shows a chapter at the given page index (LAST_PAGE for its last page); an index past the end
     * gives the last page.
     */
    public void openChapter(String title, String content, int page) {
        mTitle = title == null ? "" : title;
        mContent = content == null ? "" : content;
        mPages = null;
        mPendingPage = page;
        paginate();
    }

    /** The page view's size; a change re-paginates and keeps the reading place. */
    public void setSize(int width, int height) {
        if (width == mWidth && height == mHeight) {
            return;
        }
        mWidth = width;
        mHeight = height;
        repaginate();
    }

    public void setFontSize(float fontSize) {
        if (fontSize != mTextPaint.getTextSize()) {
            applyTextSize(fontSize);
            repaginate();
        }
    }

    public void setTypeface(Typeface typeface) {
        if (typeface != mTextPaint.getTypeface()) {
            applyTypeface(typeface);
            repaginate();
        }
    }

    /** line spacing 1..3 */
    public void setFontSpace(int fontSpace) {
        if (fontSpace != mFontSpace) {
            mFontSpace = fontSpace;
            repaginate();
        }
    }

    public int getCurPage() {
        return mCurPage;
    }

    public int getPageCount() {
        return mPages == null ? 0 : mPages.size();
    }

    /** The part of the chapter text on a page, line breaks included. */
    public String getPageText(int page) {
        Page p = mPages.get(page);
        return mContent.substring(p.start, p.end);
    }

    public boolean isFirstPage() {
        return mCurPage <= 0;
    }

    public boolean isLastPage() {
        return mCurPage >= getPageCount() - 1;
    }

    /** @return false at the chapter's last page (nothing turns) */
    public boolean nextPage() {
        if (isLastPage()) {
            return false;
        }
        mCurPage++;
        return true;
    }

    /** @return false at the chapter's first page (nothing turns) */
    public boolean prePage() {
        if (isFirstPage()) {
            return false;
        }
        mCurPage--;
        return true;
    }

    /** page background for the colours in Config (night mode first) */
    public int getBgColor() {
        Config config = Config.getInstance();
        if (config.isNightMode()) {
            return mContext.getResources().getColor(R.color.reader_night_bg);
        }
        switch (config.getBookBgType()) {
            case 1:
                return mContext.getResources().getColor(R.color.pageview_bg_2);
            case 2:
                return mContext.getResources().getColor(R.color.pageview_bg_3);
            case 3:
                return mContext.getResources().getColor(R.color.pageview_bg_4);
            case 4:
                return mContext.getResources().getColor(R.color.pageview_bg_5);
            case 5:
                return mContext.getResources().getColor(R.color.pageview_bg_6);
            default:
                return mContext.getResources().getColor(R.color.pageview_bg_1);
        }
    }

    private int getTextColor() {
        Config config = Config.getInstance();
        if (config.isNightMode()) {
            return mContext.getResources().getColor(R.color.reader_night_text);
        }
        switch (config.getBookBgType()) {
            case 4:
                return Color.rgb(221, 202, 186);
            case 5:
                return Color.rgb(177, 188, 200);
            default:
                return Color.rgb(50, 50, 50);
        }
    }

    /** Draws the current page: background, the title on the first page, the lines, "page/total". */
    public void draw(Canvas canvas) {
        canvas.drawColor(getBgColor());
        if (mPages == null) {
            return;
        }
        int color = getTextColor();
        mTextPaint.setColor(color);
        mTitlePaint.setColor(color);
        mInfoPaint.setColor(color);

        float y = mMarginHeight;
        if (mCurPage == 0) {
            float titleLine = titleLineHeight();
            for (String line : mTitleLines) {
                canvas.drawText(line, mMarginWidth, y - mTitlePaint.ascent(), mTitlePaint);
                y += titleLine;
            }
            y += titleGap();
        }
        float lineHeight = lineHeight();
        for (String line : mPages.get(mCurPage).lines) {
            canvas.drawText(line, mMarginWidth, y - mTextPaint.ascent(), mTextPaint);
            y += lineHeight;
        }

        String info = (mCurPage + 1) + "/" + mPages.size();
        canvas.drawText(info, mWidth - mMarginWidth - mInfoPaint.measureText(info),
                mHeight - mMarginHeight / 2f - mInfoPaint.descent(), mInfoPaint);
    }

    private void applyTextSize(float fontSize) {
        mTextPaint.setTextSize(fontSize);
        mTitlePaint.setTextSize(fontSize * 1.3f);
    }

    private void applyTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        mTitlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
    }

    private float lineHeight() {
        // spacing 1..3 adds 0.2, 0.5 or 0.8 of the text size between lines
        return mTextPaint.getFontSpacing() + mTextPaint.getTextSize() * (0.3f * mFontSpace - 0.1f);
    }

    private float titleLineHeight() {
        return mTitlePaint.getFontSpacing();
    }

    private float titleGap() {
        return mTextPaint.getTextSize();
    }

    /** Pagination again after a setting changed, on the page that holds the current place. */
    private void repaginate() {
        if (mPages == null) {
            paginate();
            return;
        }
        int offset = mPages.get(mCurPage).start;
        mPages = null;
        paginate();
        if (mPages != null) {
            int page = 0;
            while (page < mPages.size() - 1 && mPages.get(page + 1).start <= offset) {
                page++;
            }
            mCurPage = page;
        }
    }

    /** Builds the pages when the size is known; the current page is then the pending one. */
    private void paginate() {
        float textWidth = mWidth - 2 * mMarginWidth;
        float textHeight = mHeight - 2 * mMarginHeight - (mInfoPaint.getFontSpacing() + mMarginHeight / 2f);
        if (textWidth <= 0 || textHeight <= 0) {
            return;
        }
        mTitleLines = new ArrayList<>();
        for (int i = 0; i < mTitle.length(); ) {
            int count = Math.max(1, mTitlePaint.breakText(mTitle, i, mTitle.length(), true, textWidth, null));
            mTitleLines.add(mTitle.substring(i, i + count));
            i += count;
        }

        float lineHeight = lineHeight();
        int linesPerPage = Math.max(1, (int) (textHeight / lineHeight));
        int firstPageLines = Math.max(1,
                (int) ((textHeight - mTitleLines.size() * titleLineHeight() - titleGap()) / lineHeight));

        List<Page> pages = new ArrayList<>();
        Page page = new Page();
        pages.add(page);
        int room = firstPageLines;
        int length = mContent.length();
        int pos = 0;
        while (pos < length) {
            int lineEnd = mContent.indexOf('\n', pos);
            if (lineEnd < 0) {
                lineEnd = length;
            }
            // one line of the paragraph [pos, lineEnd), wrapped by measured width
            int count = lineEnd == pos ? 0
                    : Math.max(1, mTextPaint.breakText(mContent, pos, lineEnd, true, textWidth, null));
            int end = pos + count;
            String text = mContent.substring(pos, end);
            if (end == lineEnd && end < length) {
                end++; // the line break goes with the paragraph's last line
            }
            if (room == 0) {
                page = new Page();
                page.start = pos;
                pages.add(page);
                room = linesPerPage;
            }
            page.lines.add(text);
            page.end = end;
            room--;
            pos = end;
        }
        mPages = pages;
        mCurPage = mPendingPage < 0 || mPendingPage >= pages.size() ? pages.size() - 1 : mPendingPage;
    }
}
