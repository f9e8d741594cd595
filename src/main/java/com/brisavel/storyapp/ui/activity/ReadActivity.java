/*
 * Reads the book, the start chapter index and name, the chapter text and its page from the intent,
 * and opens that text in the shared PageFactory, which PageView draws and turns. PageView reports
 * page turns, chapter edges and menu taps through OnPageListener. Every chapter change, whether
 * from the drawer list, the seek bar, the buttons or a chapter edge, goes through openChapter.
 * openChapter reads a cached chapter file or fetches the chapter through RequestManager, then
 * hands it to showChapter. Each chapter shown and each page change rewrites the book's
 * DbController row with isReader set. Changes from ReadSettingDialog repaginate through
 * PageFactory and then save the place.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.login.LoginActivity;
import com.brisavel.storyapp.ui.activity.mine.MemberCenterActivity;
import com.brisavel.storyapp.ui.adapter.listView.LateralSpreadsMenuAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Chapter;
import com.brisavel.storyapp.ui.entity.ChapterContent;
import com.brisavel.storyapp.ui.entity.Novel;
import com.brisavel.storyapp.ui.event.BookShelfEvent;
import com.brisavel.storyapp.ui.event.UpdateShelfEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnChapterContentListener;
import com.brisavel.storyapp.utils.ChapterUtils;
import com.brisavel.storyapp.utils.Config;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.FileUtil;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;
import com.brisavel.storyapp.widget.diolog.CommonDialog;
import com.brisavel.storyapp.widget.diolog.ReadSettingDialog;
import com.brisavel.storyapp.widget.view.PageFactory;
import com.brisavel.storyapp.widget.view.PageView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The reader. Opens on the chapter text and page that ReadPreActivity hands over, loads the
 * neighbouring chapters from the cache or the server, and saves the reading place as it changes.
 */
public class ReadActivity extends BaseActivity implements PageView.OnPageListener, ReadSettingDialog.SettingListener {
    AppBarLayout mTopMenu;
    PageView mPageView;
    SeekBar mChapterProgress;
    LinearLayout mBottomMenu;
    TextView mNovelName;
    TextView mNovelStatus;
    TextView mNovelChapterTotal;
    ListView mListView;
    DrawerLayout mDrawerLayout;
    TextView mNightMode;
    FrameLayout bannerContainer;
    LinearLayout llNovelOrder;
    LinearLayout llDrawerLayout;
    RelativeLayout rlLayout;

    private LinearLayout mLightLayout;
    private SeekBar mLightBar;

    /**
     * Comes from the bookBean extra; its book id, as a string, is the DbController key for this
     * book.
     */
    private Novel.MsgBean mBookBean;
    /**
     * The list ChapterUtils.get() returns; its size bounds openChapter and the seek bar.
     */
    private List<Chapter> mChapterList;
    /** index of the shown chapter in mChapterList */
    private int mCurChapterPos;
    /**
     * Name of the chapter on screen, saved with the reading place.
     */
    private String mChapterName;
    /**
     * Read from the book's row and false when there is none. It is written back on every save, so
     * saving the reading place never takes the book off the shelf.
     */
    private boolean isAddShelf;
    /** a chapter is being fetched; other chapter changes wait for it */
    private boolean mLoading;
    private DbController mDbController;
    private Config mConfig;
    private PageFactory mPageFactory;
    private LateralSpreadsMenuAdapter mMenuAdapter;
    private ReadSettingDialog mSettingDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        mBookBean = (Novel.MsgBean) intent.getSerializableExtra("bookBean");
        mCurChapterPos = intent.getIntExtra("pos", 0);
        mChapterName = intent.getStringExtra("name");
        mChapterList = ChapterUtils.get();
        mConfig = Config.getInstance();
        mPageFactory = PageFactory.getInstance();
        mDbController = DbController.getInstance(this);
        // Appending "" turns the book id into the string key that book_id is stored under.
        BookShelf shelf = mDbController.searchById(mBookBean.getBook_id() + "");
        if (shelf != null) {
            isAddShelf = shelf.getIsAddShelf();
        }
        // Paginates the handed-over text and starts on the page from the intent, or on page 0 when
        // the extra is missing.
        mPageFactory.openChapter(mChapterName, intent.getStringExtra("content"), intent.getIntExtra("page", 0));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mLightLayout = findViewById(R.id.ll_light);
        mLightBar = findViewById(R.id.sb_light);
        // A negative stored value means the screen follows the system brightness.
        float light = mConfig.getLight();
        applyLight(light);
        // The bar runs from 0 to 100. For the system setting its 0 to 255 value is scaled, e.g.
        // 128 * 100 / 255 = 50, with 128 as the fallback when the setting cannot be read;
        // otherwise the stored fraction is used, e.g. 0.35 gives 35.
        mLightBar.setProgress(light < 0
                ? Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255
                : (int) (light * 100));
        mNightMode.setText(mConfig.isNightMode() ? "日间" : "夜间");

        mNovelName.setText(mBookBean.getBook_name());
        // Any value other than Constant.UPDATE is shown as finished.
        mNovelStatus.setText(mBookBean.getBook_complete() == Constant.UPDATE ? "连载中" : "已完结");
        mNovelChapterTotal.setText("共" + mBookBean.getAllChapter() + "章");
        mMenuAdapter = new LateralSpreadsMenuAdapter(mChapterList, this);
        // Highlights the current chapter in the drawer list.
        mMenuAdapter.setPosition(mCurChapterPos);
        mListView.setAdapter(mMenuAdapter);

        // Seek bar positions are chapter indexes from 0 to size - 1; the max(0, ...) keeps an
        // empty list from giving a max of -1.
        mChapterProgress.setMax(Math.max(0, mChapterList.size() - 1));
        mChapterProgress.setProgress(mCurChapterPos);
        // the place is saved once the page view has its size and the page is known
        mPageView.setOnPageListener(this);

        ADHelper.getInstance().showInfoAD(this, bannerContainer, 0);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDrawerLayout.closeDrawers();
                // Page 0 starts the picked chapter at its first page.
                openChapter(position, 0);
            }
        });
        mChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Acting only on release means a drag loads a single chapter, and only when the
                // index actually changed.
                if (seekBar.getProgress() != mCurChapterPos) {
                    openChapter(seekBar.getProgress(), 0);
                }
            }
        });
        mLightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set from code is ignored, so only the user's drag changes the
                // brightness.
                if (fromUser) {
                    // Progress 0 is raised to 1, so the stored value is never 0 and never
                    // negative, which would mean system brightness; for example, 35 gives 0.35.
                    float light = Math.max(1, progress) / 100f;
                    applyLight(light);
                    mConfig.setLight(light);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_on_back:
                leave();
                break;
            case R.id.tv_vip:
                // A non-empty stored user id counts as logged in.
                if (!TextUtils.isEmpty(SharedPreUtils.getInstance().getString(Constant.USER_ID))) {
                    startActivity(new Intent(this, MemberCenterActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.pre_chapter:
                // An index past either end is caught in openChapter, which shows a toast.
                openChapter(mCurChapterPos - 1, 0);
                break;
            case R.id.next_chapter:
                openChapter(mCurChapterPos + 1, 0);
                break;
            case R.id.tv_category:
                showMenu(false);
                // Scrolls the drawer list to the current chapter before the drawer opens.
                mListView.setSelection(mCurChapterPos);
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.tv_light:
                mLightLayout.setVisibility(mLightLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_night_mode:
                // Config holds the mode and the redraw picks it up. The label names the mode that
                // the next tap switches to.
                boolean night = !mConfig.isNightMode();
                mConfig.setNightMode(night);
                mNightMode.setText(night ? "日间" : "夜间");
                mPageView.invalidate();
                break;
            case R.id.tv_setting:
                showMenu(false);
                // The dialog is built once and reused, with this activity as its SettingListener.
                if (mSettingDialog == null) {
                    mSettingDialog = new ReadSettingDialog(this);
                    mSettingDialog.setSettingListener(this);
                }
                mSettingDialog.show();
                break;
        }
    }

    /**
     * Hiding the menus also hides the brightness panel; showing them leaves the panel as it is.
     */
    private void showMenu(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mTopMenu.setVisibility(visibility);
        mBottomMenu.setVisibility(visibility);
        if (!show) {
            mLightLayout.setVisibility(View.GONE);
        }
    }

    private void applyLight(float light) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system; a value from 0 to 1
        // overrides it for this window only.
        lp.screenBrightness = light < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : light;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows chapter pos of the list at the given page (PageFactory.LAST_PAGE for its end), from
     * the cache when it is there, else from the server, then cached as ReadPreActivity does.
     */
    private void openChapter(final int pos, final int page) {
        // The bounds are checked first, so a request past either end only shows a toast; for
        // example, pre_chapter on chapter 0 asks for -1.
        if (pos < 0) {
            Toast.makeText(this, "已经是第一章了", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pos >= mChapterList.size()) {
            Toast.makeText(this, "已经是最后一章了", Toast.LENGTH_SHORT).show();
            return;
        }
        // While a fetch is pending, any other chapter request is dropped, not queued.
        if (mLoading) {
            return;
        }
        final Chapter chapter = mChapterList.get(pos);
        // The file name joins chapter id and name with an underscore and sits under the book name;
        // the cache check, the read and the write all use this same key.
        final String fileName = chapter.getChapter_id() + "_" + chapter.getChapter_name();
        if (FileUtil.isCacheChapter(mBookBean.getBook_name(), fileName)) {
            showChapter(pos, chapter.getChapter_name(),
                    FileUtil.getPointChapterContent(mBookBean.getBook_name(), fileName), page);
            return;
        }
        // Set before the request and cleared in both callbacks, so only one fetch runs at a time.
        mLoading = true;
        RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(),
                chapter.getChapter_type(), new OnChapterContentListener() {
                    @Override
                    public void onChapterContentSuccess(ChapterContent chapterContent) {
                        mLoading = false;
                        // The text passes through Tool.replaceStr before it is cached, so a cached
                        // chapter opens with the same text as a fresh one.
                        String content = Tool.replaceStr(chapterContent.getContent_content());
                        FileUtil.createCacheChapter(mBookBean.getBook_name(), fileName, content);
                        // The chapter is cached even when the activity is closing, but it is only
                        // shown while the activity is still open.
                        if (!isFinishing()) {
                            showChapter(pos, chapter.getChapter_name(), content, page);
                        }
                    }

                    @Override
                    public void onChapterContentFail(String msg, int errorCode) {
                        mLoading = false;
                        mChapterProgress.setProgress(mCurChapterPos); // a drag to it is undone
                        if (!isFinishing()) {
                            Toast.makeText(ReadActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showChapter(int pos, String name, String content, int page) {
        // These fields are set before pagination, so saveReadPlace records the new chapter
        // together with the page PageFactory has just opened.
        mCurChapterPos = pos;
        mChapterName = name;
        mPageFactory.openChapter(name, content, page);
        mPageView.invalidate();
        // Keeps the seek bar and the drawer highlight on the chapter shown, whichever control
        // opened it.
        mChapterProgress.setProgress(pos);
        mMenuAdapter.setPosition(pos);
        mMenuAdapter.notifyDataSetChanged();
        saveReadPlace();
    }

    /** Writes the book's row with the current chapter, page and chapter name. */
    private void saveReadPlace() {
        // A new BookShelf carries every column, because insertOrReplace rewrites the whole row.
        // isReader is always true here, so searchByReader(true) lists the book.
        BookShelf shelf = new BookShelf();
        shelf.setBookId(mBookBean.getBook_id() + "");
        shelf.setBookName(mBookBean.getBook_name());
        shelf.setBookAuthor(mBookBean.getBook_author());
        shelf.setScore(mBookBean.getScore());
        shelf.setIcon(mBookBean.getBook_cover());
        shelf.setIsUpdate(mBookBean.getBook_complete());
        shelf.setIsReader(true);
        shelf.setIsAddShelf(isAddShelf);
        shelf.setCurChapterPos(mCurChapterPos);
        // Taken from PageFactory, so the saved page is the one on screen at the time of saving.
        shelf.setCurPage(mPageFactory.getCurPage());
        shelf.setChapterName(mChapterName);
        mDbController.insertOrReplace(shelf);
    }

    /** Leaves; a book not on the shelf is first offered for it. */
    private void leave() {
        // A book that is already on the shelf just closes.
        if (isAddShelf) {
            finish();
            return;
        }
        CommonDialog dialog = new CommonDialog(this, this, "喜欢这本书就加入书架吧", new CommonDialog.OnClickListener() {
            @Override
            public void onClick() {
                // Set before saveReadPlace so that the row is written with is_add_shelf 1; the
                // event then tells listeners that the shelf changed.
                isAddShelf = true;
                saveReadPlace();
                EventBus.getDefault().post(UpdateShelfEvent.getInstance(""));
            }
        });
        // yes and no both close the dialog; then the reader closes
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
        } else {
            leave();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every close; by then each change of reading place has already been written to
        // the database.
        EventBus.getDefault().post(BookShelfEvent.getInstance(""));
    }

    @Override
    public void onMenuToggle() {
        // Shows or hides both menus together, using the bottom menu's visibility as the current
        // state.
        showMenu(mBottomMenu.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onPageChange(int page) {
        // Each page turn rewrites the row, so the saved page follows the page shown.
        saveReadPlace();
    }

    @Override
    public void onChapterEdge(boolean next) {
        // Going past the last page opens the next chapter at page 0; going back before the first
        // page opens the previous chapter at LAST_PAGE. At either end of the book, openChapter
        // shows its toast instead.
        openChapter(mCurChapterPos + (next ? 1 : -1), next ? 0 : PageFactory.LAST_PAGE);
    }

    @Override
    public void changeFontSize(int fontSize) {
        // PageFactory repaginates at the new size; onSettingChanged then redraws and saves.
        mPageFactory.setFontSize(fontSize);
        onSettingChanged();
    }

    @Override
    public void changeBookBg(int type) {
        // Config takes the new type right after this call, before the page is drawn again
        mPageView.invalidate();
    }

    @Override
    public void changeBookTypeface(Typeface typeface) {
        // Same path as a size change: repaginate, redraw, save.
        mPageFactory.setTypeface(typeface);
        onSettingChanged();
    }

    @Override
    public void changePageMode(int pageMode) {
        // PageView reads the page mode from Config at each turn
    }

    @Override
    public void changeFontSpace(int type) {
        mPageFactory.setFontSpace(type);
        onSettingChanged();
    }

    /** The text was paginated again on the page that holds the reading place. */
    private void onSettingChanged() {
        mPageView.invalidate();
        // When there are no pages yet there is no place to save, so the row is left as it is.
        if (mPageFactory.getPageCount() > 0) {
            saveReadPlace();
        }
    }
}
