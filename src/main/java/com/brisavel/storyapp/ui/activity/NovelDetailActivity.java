/*
 * Shows one book's detail screen. initData reads the book_id extra and any stored shelf row, and
 * initWidget sets up the toolbar, a non-scrolling recommendation list and the button labels.
 * processLogic then requests the book detail and the recommendation list, whose callbacks fill the
 * views and the bean field. Every click goes through onViewClicked, and joining the shelf or
 * starting to read sets a flag and writes the whole row back through insertDb, which needs bean
 * loaded first. The two flags drive changeButton's labels. Shelf changes are posted on the event
 * bus when the book joins the shelf and when the screen is destroyed.
 */
package com.brisavel.storyapp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.login.LoginActivity;
import com.brisavel.storyapp.ui.activity.mine.MemberCenterActivity;
import com.brisavel.storyapp.ui.adapter.recycle.OurWatchAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Novel;
import com.brisavel.storyapp.ui.entity.OurWatch;
import com.brisavel.storyapp.ui.event.BookShelfEvent;
import com.brisavel.storyapp.ui.event.UpdateShelfEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnNovelListener;
import com.brisavel.storyapp.ui.listener.OnOurWatchListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both listeners so the two requests started in processLogic can report back to this
 * screen.
 */
public class NovelDetailActivity extends BaseActivity implements OnNovelListener,OnOurWatchListener {
    /**
     * View fields are filled when onCreate binds the activity; they are null before that and again
     * after the binding is unbound.
     */
    ImageView mNovelIcon;
    TextView mNovelTitle;
    TextView mNovelAuthor;
    TextView mNovelPopularity;
    TextView mNovelScore;
    Button mStartReader;
    Button mAddShelf;
    TextView mNovelIntro;
    TextView mNovelChapter;
    TextView mNovelStatus;
    TextView mNovelChange;
    RecyclerView mRecycler;
    ImageView mBarOnBack;
    TextView mBarTitle;
    ImageView mBarSetting;
    Toolbar mBar;
    private OurWatchAdapter mOurWatchAdapter;
    /**
     * The adapter gets this list object in initWidget, and onOurWatchSuccess refills the same
     * object in place, so the adapter and this field always share one list.
     */
    List<OurWatch.MsgBean>mWatcherLists = new ArrayList<>();
    /**
     * Book detail from the last successful detail request, null until onSuccess runs; every click
     * path that uses it checks for null first, so taps before the response arrives do nothing.
     */
    private Novel.MsgBean bean;
    /**
     * Key for both the stored-row lookup and the detail request.
     */
    private String mBook_id;
    /**
     * Whether the book is on the shelf; like isReader below, this screen only ever sets it to
     * true, never back to false.
     */
    private  boolean isAddShelf = false;
    private boolean isReader = false;
    /**
     * -1 means no chapter has been recorded yet. These reading-position fields are loaded from the
     * stored row in initData and again by insertDb before it writes them back, so saving the shelf
     * or reader flag keeps the stored position.
     */
    private int mCurChapterPos = -1;
    /**
     * Page within the stored chapter, carried through to the row unchanged; 0 when no row exists.
     */
    private int mCurPage = 0;
    //记录阅读时的章节名
    private String mChapterName = "";
    /**
     * Set in initData before the first lookup, so every later database call can rely on it.
     */
    private DbController mDbController;
    /**
     * Container the ad helper fills in initWidget.
     */
    FrameLayout adLayoutLeft;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        mBook_id = getIntent().getStringExtra("book_id");
        mDbController = DbController.getInstance(this);
        // When the book has never been saved there is no row, and every field keeps its default
        // above.
        loadReadingState();
    }

    /**
     * Takes the book's stored row, if there is one: its flags once set stay set, and its reading
     * place is the newest, since the reader stores it.
     */
    private void loadReadingState(){
        BookShelf bookShelf = mDbController.searchById(mBook_id);
        if (bookShelf!=null){
            isAddShelf |= bookShelf.getIsAddShelf();
            isReader |= bookShelf.getIsReader();
            mCurChapterPos = bookShelf.getCurChapterPos();
            mCurPage = bookShelf.getCurPage();
            mChapterName = bookShelf.getChapterName();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBar.setBackgroundResource(R.drawable.bg_novel_detail);
        mBarOnBack.setImageResource(R.drawable.on_back);
        mBarTitle.setText("书籍简介");
        mBarTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        mBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

        mOurWatchAdapter = new OurWatchAdapter(this,mWatcherLists);

        // This layout manager refuses vertical scrolling, so the recommendation list cannot be
        // scrolled on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mOurWatchAdapter);

        // Applies whatever flags are loaded by now; a book with no stored row keeps the layout's
        // default button labels.
        changeButton();

        //显示推广页面信息
        ADHelper.getInstance().showLeftInfoAD(this, adLayoutLeft, 0);
    }

    /**
     * Only moves the buttons forward: a false flag leaves its button untouched, which matches the
     * flags never returning to false. For example isReader true relabels the start button to
     * continue reading, and isAddShelf true marks the shelf button as added, with white text and
     * another background.
     */
    private void changeButton(){
        if(isReader){
            mStartReader.setText("继续阅读");
        }

        if(isAddShelf){
            mAddShelf.setText("已加入");
            mAddShelf.setTextColor(Color.WHITE);
            mAddShelf.setBackgroundResource(R.drawable.shape_detail_no_add_shelf);
        }
    }


    @Override
    protected void processLogic() {
        super.processLogic();
        RequestManager.getInstance().novelDetail(mBook_id, this);
        RequestManager.getInstance().ourWatch(Constant.APPID,Tool.getIMEI(this),this);
    }

    /**
     * One handler for the six views the binding wires up, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_shelf:
                //加入书架先要将数据添加到数据库
                if(bean != null){
                    // A second tap after joining does nothing: no second write, toast or event.
                    if(!isAddShelf){
                        // The flag is set before insertDb so the written row carries it;
                        // insertDb's reload only ORs the stored flag in, so it stays true.
                        isAddShelf = true;
                        insertDb();
                        Toast.makeText(this, "加入书架成功", Toast.LENGTH_SHORT).show();
                        changeButton();
                        //通知书架界面刷新
                        EventBus.getDefault().post(BookShelfEvent.getInstance(""));
                    }
                }
                break;
            case R.id.btn_start_reader:
                // From Android 6.0 storage is a runtime permission, so reading starts only once it
                // is granted; older versions run the same steps directly in the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    SoulPermission.getInstance().checkAndRequestPermissions(
                            Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE),new CheckRequestPermissionsListener() {
                                @Override
                                public void onAllPermissionOk(Permission[] allPermissions) {
                                    if(bean != null){
                                        // The row is written only the first time reading starts;
                                        // later taps just open the reader with the same bean.
                                        if(!isReader){
                                            isReader = true;
                                            insertDb();
                                            changeButton();
                                        }
                                        Intent intent = new Intent(NovelDetailActivity.this,ReadPreActivity.class);
                                        intent.putExtra("bean",bean);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    // When the rationale check returns false after a denial, the
                                    // user is sent to the app settings; when it returns true, the
                                    // denial ends here with nothing shown.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(NovelDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        //不再弹出系统授权框，引导到设置页面手动授权
                                        new AlertDialog.Builder(NovelDetailActivity.this)
                                                .setTitle("权限设置")
                                                .setMessage("获取存储权限失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                                                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Opens this app's own details page in system
                                                        // settings through a package URI built from the
                                                        // app's package name.
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        intent.setData(Uri.fromParts("package",getApplicationContext().getPackageName(),null));
                                                        startActivity(intent);
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                    @Override
                                                    public void onCancel(DialogInterface dialog) {


                                                    }
                                                }).show();
                                    }

                                }
                            });
                } else {
                    if(bean != null){
                        if(!isReader){
                            isReader = true;
                            insertDb();
                            changeButton();
                        }
                        Intent intent = new Intent(this,ReadPreActivity.class);
                        intent.putExtra("bean",bean);
                        startActivity(intent);
                    }
                }
                break;
            // Fetches a new recommendation list, whose rows replace the current ones in
            // onOurWatchSuccess.
            case R.id.tv_novel_change:
                RequestManager.getInstance().ourWatch(Constant.APPID,Tool.getIMEI(this),this);
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_look_category:
                if(bean != null){
                    Intent intent = new Intent(this,ChapterListActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                }
                break;
            case R.id.btn_vip:
                // A non-empty stored user id counts as logged in; otherwise the login screen opens
                // in place of the member center.
                if(! TextUtils.isEmpty(SharedPreUtils.getInstance().getString(Constant.USER_ID))){
                    startActivity(new Intent(this, MemberCenterActivity.class));
                }else{
                    startActivity( new Intent(NovelDetailActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 将数据插入数据库
     */
    private void insertDb(){
        // The row is rebuilt in full from bean and the current fields, the reading position taken
        // from the stored row first: the reader may have stored a newer one since the screen opened.
        loadReadingState();
        BookShelf bookShelf = new BookShelf();
        // Appending an empty string turns the id into the String key that initData and
        // updateShelfStatus look the row up by.
        bookShelf.setBookId(bean.getBook_id() + "");
        bookShelf.setBookName(bean.getBook_name());
        bookShelf.setBookAuthor(bean.getBook_author());
        bookShelf.setScore(bean.getScore());
        bookShelf.setIcon(bean.getBook_cover());
        bookShelf.setIsUpdate(bean.getBook_complete());
        bookShelf.setIsReader(isReader);
        bookShelf.setIsAddShelf(isAddShelf);
        // The position fields hold the values just reloaded, so this write keeps the reader's
        // place; a book with no row writes -1, 0 and an empty name.
        bookShelf.setCurPage(mCurPage);
        bookShelf.setCurChapterPos(mCurChapterPos);
        bookShelf.setChapterName(mChapterName);
        mDbController.insertOrReplace(bookShelf);
    }

    @Override
    public void onSuccess(Novel novel) {
        // bean is kept before any view is touched, so the click handlers work even if a view
        // update throws; such an exception is printed and the fields after it stay unset.
        bean = novel.getMsg();
        try {
            Glide.with(this)
                    .load(bean.getBook_cover())
                    .into(mNovelIcon);
            mNovelTitle.setText(bean.getBook_name());
            mNovelAuthor.setText(bean.getBook_author());
            mNovelPopularity.setText(bean.getMood());
            mNovelScore.setText(bean.getScore());
            // Four tab characters indent the first line of the intro.
            mNovelIntro.setText("\t\t\t\t" + bean.getBook_brief());
            mNovelChapter.setText("最新章节 " + bean.getNewest());
            // Only a status equal to Constant.UPDATE shows as ongoing; any other value shows as
            // finished.
            mNovelStatus.setText(bean.getBook_complete() == Constant.UPDATE ? "连载中" : "已完结");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the ids up in the window's decor view, so the content must be set by now;
        // until this runs every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        // Layout whose ids the binding looks up; each required id must exist in it.
        return R.layout.activity_novel_detail;
    }

    @Override
    public void onFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onOurWatchSuccess(List<OurWatch.MsgBean> ourWatches) {
        // Replaces rather than appends, so each refresh shows only the newest list.
        mWatcherLists.clear();
        mWatcherLists.addAll(ourWatches);
        mOurWatchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOurWatchFail(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Posts on every close, so the shelf screen refreshes even when nothing changed here.
        super.onDestroy();
        //发布消息，通知书架界面刷新数据
        EventBus.getDefault().post(BookShelfEvent.getInstance(""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateShelfStatus(UpdateShelfEvent updateShelfEvent){
        BookShelf bookShelf = mDbController.searchById(bean.getBook_id() + "");
        if (bookShelf.getIsAddShelf()){
            //已加入书架
            isAddShelf = true;
            mAddShelf.setText("已加入");
            mAddShelf.setTextColor(Color.WHITE);
            mAddShelf.setBackgroundResource(R.drawable.shape_detail_no_add_shelf);
        }
    }

}
