/*
 * Drives a search screen whose single RecyclerView switches between three adapters over three
 * backing lists, with mMode and mKeyword recording which list is current and which keyword it is
 * for. Text edits go to showHistory or suggest, while the search key, the 搜索 button and item taps
 * go to search, which also rewrites the field under mFillingText. Both network paths call
 * RequestManager.search with callbacks that check the mode and keyword before touching their list.
 * A failed result search replaces the list with an image-and-text hint.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.History;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.adapter.recycle.SearchAdapter;
import com.brisavel.storyapp.ui.adapter.recycle.SearchDetailAdapter;
import com.brisavel.storyapp.ui.adapter.recycle.SearchHistoryAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Search;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnSearchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 * One list shows one of three things: with an empty field, the search history (newest first);
 * while typing, the names of matching books; after a search (the keyboard's search key, the
 * 搜索 button, or a tap on a name or a history entry), the matching books, each opening its
 * detail. Every search saves its keyword in the history.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of mMode; each of showHistory, suggest and search sets one before swapping in its
     * adapter.
     */
    private static final int MODE_HISTORY = 0;
    private static final int MODE_SUGGEST = 1;
    private static final int MODE_RESULT = 2;

    private EditText mEtSearch;
    private LinearLayout llHistory;
    private RecyclerView mRecycler;
    private LinearLayout llDataHint;
    private ImageView mIvDataHint;
    private TextView mTvDataHint;

    private int mMode = MODE_HISTORY;
    /**
     * The keyword the list is for. A reply for any other keyword, or for the other mode, is
     * dropped, since replies to earlier keystrokes may arrive late.
     */
    private String mKeyword = "";
    /** Set while the field is filled from code, so that no suggestion search starts. */
    private boolean mFillingText;

    /**
     * Each list is handed to its adapter in initWidget and afterwards is only cleared and
     * refilled, never replaced, so every adapter keeps seeing the same instance.
     */
    private final List<History> mHistoryList = new ArrayList<>();
    private final List<Search.MsgBean> mSuggestList = new ArrayList<>();
    private final List<Search.MsgBean> mResultList = new ArrayList<>();
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchAdapter mSuggestAdapter;
    private SearchDetailAdapter mResultAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mEtSearch = findViewById(R.id.et_search);
        llHistory = findViewById(R.id.ll_history);
        mRecycler = findViewById(R.id.recycler);
        llDataHint = findViewById(R.id.ll_data_hint);
        mIvDataHint = findViewById(R.id.iv_data_hint);
        mTvDataHint = findViewById(R.id.tv_data_hint);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);

        mHistoryAdapter = new SearchHistoryAdapter(this, mHistoryList);
        mHistoryAdapter.setSearchItemListener(new SearchHistoryAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter shows, so the tapped entry's name
                // becomes the new search.
                search(mHistoryList.get(position).getName());
            }
        });
        mSuggestAdapter = new SearchAdapter(this, mSuggestList);
        mSuggestAdapter.setSearchItemListener(new SearchAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                search(mSuggestList.get(position).getBook_name());
            }
        });
        mResultAdapter = new SearchDetailAdapter(this, mResultList);
    }

    @Override
    protected void initClick() {
        super.initClick();
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_clear_history).setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or a hardware Enter press; only ACTION_DOWN
                // counts, so Enter's down and up events run one search, and returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search(mEtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // search() sets the field itself; without this return, that setText would start a
                // suggestion and switch the mode away from the result it is about to show.
                if (mFillingText) {
                    return;
                }
                // Trimmed, so a field of only spaces counts as empty and shows the history rather
                // than suggesting.
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    showHistory();
                } else {
                    suggest(keyword);
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The screen starts on the history list, matching the empty field.
        showHistory();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search(mEtSearch.getText().toString());
                break;
            case R.id.tv_clear_history:
                DbController.getInstance(this).deleteAllHistory();
                // The database rows are gone at once, but the list on screen is reloaded only when
                // history is showing; otherwise it reloads when the field is next emptied.
                if (mMode == MODE_HISTORY) {
                    showHistory();
                }
                break;
        }
    }

    private void showHistory() {
        mMode = MODE_HISTORY;
        // No reply is ever checked against history mode, so this mode switch drops any pending
        // suggestion or result reply.
        mKeyword = "";
        mHistoryList.clear();
        mHistoryList.addAll(DbController.getInstance(this).searchAllHistory());
        // The history section is hidden when there are no saved keywords.
        llHistory.setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        showList();
        mRecycler.setAdapter(mHistoryAdapter);
    }

    /**
     * Lists the names of the books matching what has been typed so far.
     */
    private void suggest(final String keyword) {
        mMode = MODE_SUGGEST;
        mKeyword = keyword;
        llHistory.setVisibility(View.GONE);
        // Emptied before the request so names for the previous keystroke do not linger. For
        // example, typing "ab" then "abc" sets mKeyword to "abc", and the "ab" reply arriving
        // later fails the check below and is ignored.
        mSuggestList.clear();
        showList();
        mRecycler.setAdapter(mSuggestAdapter);
        RequestManager.getInstance().search(keyword, new OnSearchListener() {
            @Override
            public void onSearchSuccess(List<Search.MsgBean> list) {
                if (mMode != MODE_SUGGEST || !keyword.equals(mKeyword)) {
                    return;
                }
                mSuggestList.clear();
                mSuggestList.addAll(list);
                mSuggestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSearchFail(String msg, int type) {
                if (mMode != MODE_SUGGEST || !keyword.equals(mKeyword)) {
                    return;
                }
                // No match yet is normal while typing: the list just stays empty.
                mSuggestList.clear();
                mSuggestAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs a search for the keyword, shows it in the field and saves it in the history. A keyword
     * that is empty after trimming runs nothing.
     */
    private void search(String text) {
        final String keyword = text.trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // setText runs the TextWatcher synchronously, so the flag only has to cover this call; the
        // cursor is then placed after the last character.
        mFillingText = true;
        mEtSearch.setText(keyword);
        mEtSearch.setSelection(keyword.length());
        mFillingText = false;
        hideKeyboard();

        // Saved before the request, so a keyword whose search fails or finds nothing still enters
        // the history.
        DbController.getInstance(this).insertOrReplaceHistory(new History(keyword));

        // Switching to result mode here also makes any late suggestion reply for the same text
        // fail its mode check.
        mMode = MODE_RESULT;
        mKeyword = keyword;
        llHistory.setVisibility(View.GONE);
        mResultList.clear();
        showList();
        mRecycler.setAdapter(mResultAdapter);
        RequestManager.getInstance().search(keyword, new OnSearchListener() {
            @Override
            public void onSearchSuccess(List<Search.MsgBean> list) {
                if (mMode != MODE_RESULT || !keyword.equals(mKeyword)) {
                    return;
                }
                showList();
                mResultList.clear();
                mResultList.addAll(list);
                mResultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSearchFail(String msg, int type) {
                if (mMode != MODE_RESULT || !keyword.equals(mKeyword)) {
                    return;
                }
                // The list is hidden and the hint shown; showList reverses both on the next search
                // or mode change.
                mRecycler.setVisibility(View.INVISIBLE);
                llDataHint.setVisibility(View.VISIBLE);
                // Type 1 means nothing matched. Every other type shows the no-network hint.
                if (type == 1) {
                    mIvDataHint.setImageResource(R.drawable.no_data);
                    mTvDataHint.setText("暂无数据");
                } else {
                    mIvDataHint.setImageResource(R.drawable.no_net);
                    mTvDataHint.setText("暂无网络");
                }
            }
        });
    }

    private void showList() {
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token to find the keyboard to hide.
        imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
    }
}
