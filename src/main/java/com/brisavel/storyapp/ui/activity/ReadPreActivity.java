/*
 * Shows a book's cover, title and author while the chapter to open is found and loaded, then hands
 * over to ReadActivity. initData colours the screen from the saved background type, starts a timer
 * that animates the loading text, reads the saved chapter and page for the book from the database,
 * and requests the chapter list. onChapterSuccess picks the chapter, and getPointChapterContent
 * either reads it from the file cache or requests it from the server. However the text arrives, it
 * goes into the intent field, and message 2 on mHandler opens the reader half a second later and
 * closes this screen. When loading the content fails, the loading text becomes a retry button that
 * repeats the last request.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.util.Logger;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Chapter;
import com.brisavel.storyapp.ui.entity.ChapterContent;
import com.brisavel.storyapp.ui.entity.Novel;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnChapterContentListener;
import com.brisavel.storyapp.ui.listener.OnChapterListener;
import com.brisavel.storyapp.utils.ChapterUtils;
import com.brisavel.storyapp.utils.Config;
import com.brisavel.storyapp.utils.FileUtil;
import com.brisavel.storyapp.utils.Tool;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReadPreActivity extends BaseActivity implements OnChapterListener, OnChapterContentListener {

    TextView mNovelAuthor;
    TextView mNovelTitle;
    ImageView mNovelIcon;
    LinearLayout mLayout;
    TextView mIntroduction;
    TextView mBanquan;
    TextView mLoad;
    private Novel.MsgBean mBookBean;

    /**
     * Filled by onChapterSuccess, and mCurChapterPos indexes into it.
     */
    List<Chapter> mChapterList = new ArrayList<>();

    /**
     * The place to reopen. Both stay 0 unless the book has a database record.
     */
    private int mCurChapterPos;
    private int mCurPage;

    private DbController mDbController;
    /**
     * Ticks every 500 ms to animate mLoad. It is cancelled and nulled on content failure and on
     * destroy, because a cancelled Timer cannot be scheduled again and startTimer only creates a
     * new one when this field is null.
     */
    private Timer mTimer;
    // 1: loading text animation tick, 2: open the reader
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // load holds the text from before this tick, so only one of the three checks
                    // matches and the dots advance one step: 1 to 2, 2 to 3, 3 back to 1. Any
                    // other text, such as the success or failure message, is left alone, so a
                    // timer still running after loading ends changes nothing.
                    String load = mLoad.getText().toString();
                    if (load.equals("资源加载中.")) {

                        mLoad.setText("资源加载中..");
                    }
                    if (load.equals("资源加载中..")) {
                        mLoad.setText("资源加载中...");

                    }
                    if (load.equals("资源加载中...")) {
                        mLoad.setText("资源加载中.");

                    }
                    break;
                case 2:
                    // intent was set just before this message was posted. finish() removes this
                    // screen, so Back from the reader does not return here.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    finish();
                    break;

            }
        }


    };

    @Override
    protected int getContentId() {
        return R.layout.activity_read_pre;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mBookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");

        // Values 0 to 5 each pick a background and text colours; any other value keeps the
        // layout's own colours.
        int bookBgType = Config.getInstance().getBookBgType();
        switch (bookBgType) {
            case 0:
                mLayout.setBackgroundResource(R.color.pageview_bg_1);

                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));

                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));

                mIntroduction.setTextColor(Color.rgb(50, 50, 50));

                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));

                break;
            case 1:
                mLayout.setBackgroundResource(R.color.pageview_bg_2);

                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));

                mIntroduction.setTextColor(Color.rgb(50, 50, 50));

                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));

                break;
            case 2:
                mLayout.setBackgroundResource(R.color.pageview_bg_3);

                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));

                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));

                mIntroduction.setTextColor(Color.rgb(50, 50, 50));

                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));

                break;
            case 3:
                mLayout.setBackgroundResource(R.color.pageview_bg_4);

                mNovelAuthor.setTextColor(Color.rgb(50, 50, 50));

                mNovelTitle.setTextColor(Color.rgb(50, 50, 50));

                mIntroduction.setTextColor(Color.rgb(50, 50, 50));

                mBanquan.setTextColor(Color.rgb(50, 50, 50));
                mLoad.setTextColor(Color.rgb(50, 50, 50));

                break;
            case 4:
                mLayout.setBackgroundResource(R.color.pageview_bg_5);

                mNovelAuthor.setTextColor(Color.rgb(221, 202, 186));

                mNovelTitle.setTextColor(Color.rgb(221, 202, 186));

                mIntroduction.setTextColor(Color.rgb(221, 202, 186));

                mBanquan.setTextColor(Color.rgb(221, 202, 186));
                mLoad.setTextColor(Color.rgb(221, 202, 186));

                break;
            case 5:
                mLayout.setBackgroundResource(R.color.pageview_bg_6);

                mNovelAuthor.setTextColor(Color.rgb(177, 188, 200));

                mNovelTitle.setTextColor(Color.rgb(177, 188, 200));

                mIntroduction.setTextColor(Color.rgb(177, 188, 200));

                mBanquan.setTextColor(Color.rgb(177, 188, 200));
                mLoad.setTextColor(Color.rgb(177, 188, 200));

                break;
        }
        startTimer();
        mDbController = DbController.getInstance(this);
        // Records are looked up by the book id as a string. With no record, mCurChapterPos and
        // mCurPage stay 0.
        BookShelf bookShelf = mDbController.searchById(mBookBean.getBook_id() + "");
        if (bookShelf != null) {
            mCurChapterPos = bookShelf.getCurChapterPos();
            mCurPage = bookShelf.getCurPage();
        }
        // The result comes back through onChapterSuccess or onChapterFail on this activity.
        RequestManager.getInstance().chapter(mBookBean.getBook_id(), mBookBean.getBook_type(), 1, this);

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Glide.with(this).load(mBookBean.getBook_cover()).into(mNovelIcon);
        mNovelTitle.setText(mBookBean.getBook_name());
        mNovelAuthor.setText(mBookBean.getBook_author());
        // Disabled so taps do nothing while loading. Only onChapterContentFail enables it again
        // for a retry.
        mLoad.setEnabled(false);

    }

    @Override
    protected void initClick() {
        super.initClick();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResource();
    }

    /**
     * Arguments of the last network content request, kept for onViewClicked.
     */
    private int mChapter_bookid;
    private int mChapter_chapterId;
    private int mChapter_type;

    /**
     * Called by the binding's click on mLoad. mLoad is enabled only after onChapterContentFail, so
     * these fields already hold the failed request. That failure also cancelled and cleared
     * mTimer, so startTimer builds a new Timer here, and mLoad stays disabled until another
     * failure.
     */
    public void onViewClicked() {
        RequestManager.getInstance().chapterContent(mChapter_bookid, mChapter_chapterId, mChapter_type, this);
        mLoad.setText("资源加载中...");
        startTimer();


        mLoad.setEnabled(false);

    }

    /**
     * The chapter being opened. onChapterContentSuccess uses it for the cache file name and the
     * reader's chapter name.
     */
    private Chapter mChapter;

    @Override
    public void onChapterSuccess(List<Chapter> chapterList) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        this.mChapterList.clear();
        this.mChapterList.addAll(chapterList);
        ChapterUtils.set(this.mChapterList);
        // A saved position of -1 opens the first chapter.
        if (mCurChapterPos == -1) {
            mCurChapterPos = 0;
        }
        // A saved place past the list's end (the book has fewer chapters now) opens the last
        // chapter at its start. An empty list never gets here: it comes as onChapterFail.
        if (mCurChapterPos >= this.mChapterList.size()) {
            mCurChapterPos = this.mChapterList.size() - 1;
            mCurPage = 0;
        }
        mChapter = this.mChapterList.get(mCurChapterPos);
        getPointChapterContent(mChapter);

    }

    /**
     * Intent to ReadActivity. It is built just before message 2 is posted and read by the handler
     * when that message fires.
     */
    private Intent intent;


    private void getPointChapterContent(final Chapter chapter) {
        // Cache entries are keyed by the book name plus chapter_id + "_" + chapter_name, so
        // chapter 12 named "Intro" gives "12_Intro". onChapterContentSuccess writes under the same
        // key, so a chapter fetched once is read from file the next time.
        boolean cacheChapter = FileUtil.isCacheChapter(mBookBean.getBook_name(), chapter.getChapter_id() + "_" + chapter.getChapter_name());
        Logger.outPut("debug", "isCacheChapter = " + cacheChapter);
        if (cacheChapter) {
            String content = FileUtil.getPointChapterContent(mBookBean.getBook_name(), chapter.getChapter_id() + "_" + chapter.getChapter_name());
            Logger.outPut("debug", "content = " + content);
            intent = new Intent(ReadPreActivity.this, ReadActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("pos", mCurChapterPos);
            intent.putExtra("page", mCurPage);
            intent.putExtra("name", chapter.getChapter_name());
            intent.putExtra("bookBean", mBookBean);
            // A cached chapter skips the network but still opens the reader after the same 500 ms
            // delay as a downloaded one.
            mHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            // remembered so that a retry click requests the same chapter
            mChapter_bookid = chapter.getChapter_bookid();
            mChapter_chapterId = chapter.getChapter_chapterId();
            mChapter_type = chapter.getChapter_type();
            // The request uses the chapter's bookid, chapterId and type fields. getChapter_id is
            // used only in the cache key.
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(), chapter.getChapter_type(), this);
        }
    }

    @Override
    public void onChapterFail(String msg, int errorCode) {
        // Without a chapter list there is nothing to open, so the screen closes after showing the
        // message.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChapterContentSuccess(ChapterContent chapterContent) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        mLoad.setText("资源加载成功");
        String content = chapterContent.getContent_content();
        // The text passes through Tool.replaceStr before it is cached, so the file and the reader
        // get the same processed text.
        content = Tool.replaceStr(content);
        FileUtil.createCacheChapter(mBookBean.getBook_name(), mChapter.getChapter_id() + "_" + mChapter.getChapter_name(), content);
        intent = new Intent(ReadPreActivity.this, ReadActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("pos", mCurChapterPos);
        intent.putExtra("page", mCurPage);
        intent.putExtra("name", mChapter.getChapter_name());
        intent.putExtra("bookBean", mBookBean);
        mHandler.sendEmptyMessageDelayed(2, 500);
    }

    @Override
    public void onChapterContentFail(String msg, int errorCode) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        Logger.outPut("debug", "onChapterContentFail");
        // Clearing the timer here lets a retry in onViewClicked start a fresh one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mLoad.setText("资源加载失败,请点击重试" + errorCode);
        mLoad.setEnabled(true);
    }

    /**
     * Runs from onDestroy. The timer is cancelled first so no more ticks are posted. Removing all
     * messages also drops a queued message 2, so the reader does not open after this screen is
     * gone.
     */
    private void releaseResource() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        // Each call schedules one more task: the first tick comes after 500 ms, then one every 500
        // ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                // run() executes on the Timer's own thread, so it only posts message 1, and the
                // handler changes mLoad on the thread that created the handler.
                mHandler.obtainMessage(1).sendToTarget();
            }
        }, 500, 500);
    }
}
