/*
 * Backs a RecyclerView whose list mixes bookshelf records with ad placeholders. getItemViewType
 * picks the row kind from each element's class and, for ads, from AdType.getType, and
 * onCreateViewHolder inflates the matching layout. Book rows show cover, title and reading
 * progress. Tapping a row opens NovelDetailActivity for that book. The delete button asks for
 * confirmation, then removes the book from the list and the database, rebinds the list and posts a
 * BookShelfEvent.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.entity.AdType;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.event.BookShelfEvent;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.widget.diolog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookReadRecordAdapter extends RecyclerView.Adapter {
    private String TAG = "BookReadRecordAdapter";
    private Context context;
    /**
     * Every element that is not an AdType is cast to BookShelf when bound, so any other type
     * throws ClassCastException.
     */
    private List<Object> list;
    private final Activity activity;

    /**
     * Row-kind codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    static final int TYPE_DATA = 0;
    static final int TYPE_AD_JRTT = 1;
    static final int TYPE_AD_TENCENT = 2;

    public BookReadRecordAdapter(Context context, Activity activity, List<Object> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }


    @Override
    public int getItemViewType(int position) {
        Object item = list.get(position);
        if (item instanceof AdType) {
            // An AdType of type 1 maps to TYPE_AD_JRTT; any other value, e.g. 2 or 0, maps to
            // TYPE_AD_TENCENT.
            if (((AdType) item).getType() == 1) {
                return TYPE_AD_JRTT;
            } else {
                return TYPE_AD_TENCENT;
            }

        } else {
            return TYPE_DATA;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DATA:

                return new BookReadRecordAdapter.NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shelf_db, parent, false));

            case TYPE_AD_JRTT:
                return new BookReadRecordAdapter.AdJRTTViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_ad, parent, false));

            case TYPE_AD_TENCENT:
                return new BookReadRecordAdapter.AdTencentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_ad, parent, false));
        }
        // Reached only for view types outside the three above, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookReadRecordAdapter.AdJRTTViewHolder) {
            if (!Constants.AD_JRTT_OFF) {

            }

        }
        if (holder instanceof BookReadRecordAdapter.AdTencentViewHolder) {
        }

        if (holder instanceof BookReadRecordAdapter.NormalViewHolder) {
            // Captured at bind time and used later by the delete dialog; notifyDataSetChanged
            // after a removal rebinds every row, which refreshes this index for the rows that
            // shifted.
            final int pos = position;
            BookReadRecordAdapter.NormalViewHolder viewHolder = (BookReadRecordAdapter.NormalViewHolder) holder;
            final BookShelf bookShelf = (BookShelf) list.get(position);
            LogUtils.e(bookShelf.getChapterName());
            Glide.with(context).load(bookShelf.getIcon()).into(viewHolder.mIView);
            viewHolder.mTvTitle.setText(bookShelf.getBookName());
            // A chapter position of -1 marks a book that has not been opened yet.
            if (bookShelf.getCurChapterPos() == -1) {
                viewHolder.mTvProcess.setText("暂未开始阅读");
            } else {
                viewHolder.mTvProcess.setText("读到：" + bookShelf.getChapterName());
            }
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NovelDetailActivity.class);
                    // The id is sent as a String extra, e.g. 42 becomes "42";
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    intent.putExtra("book_id", "" + bookShelf.getBookId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            // Only the first row shows the reader label; INVISIBLE rather than GONE keeps the row
            // layout the same for every row.
            if (pos == 0) {
                viewHolder.mTvReader.setVisibility(View.VISIBLE);
                viewHolder.mTvUpdate.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mTvReader.setVisibility(View.INVISIBLE);
                Integer isUpdate = bookShelf.getIsUpdate();
                // Any value other than Constant.UPDATE shows the finished label.
                if (isUpdate == Constant.UPDATE) {
                    viewHolder.mTvUpdate.setText("更新");
                } else {
                    viewHolder.mTvUpdate.setText("完结");
                }
                viewHolder.mTvUpdate.setVisibility(View.VISIBLE);
            }
            viewHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CommonDialog(activity, activity, "确定要将此书删除吗？", new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The in-memory list is changed first and the database second; the
                            // event posted with "1" comes last, after the list has been rebound.
                            list.remove(pos);
                            DbController.getInstance(context).delete(bookShelf.getBookId());
                            notifyDataSetChanged();
                            EventBus.getDefault().post(BookShelfEvent.getInstance("1"));
                        }
                    }).show();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; ad placeholders count as rows.
        return list.size();
    }

    /**
     * Both ad holders only look up the ad container in item_express_ad.
     */
    private class AdJRTTViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mAdLayout;

        public AdJRTTViewHolder(View itemView) {
            super(itemView);
            mAdLayout = itemView.findViewById(R.id.express_ad_container);
        }
    }

    private class AdTencentViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mAdLayout;

        public AdTencentViewHolder(View itemView) {
            super(itemView);
            mAdLayout = itemView.findViewById(R.id.express_ad_container);
        }
    }


    /**
     * Caches the views of item_shelf_db so each bind skips findViewById.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIView;
        private LinearLayout llItem;
        private TextView mTvTitle, mTvUpdate, mTvReader, mTvProcess;
        private Button mBtnDelete;


        public NormalViewHolder(View itemView) {
            super(itemView);
            mIView = itemView.findViewById(R.id.novel_icon);
            llItem = itemView.findViewById(R.id.ll_item);
            mTvTitle = itemView.findViewById(R.id.novel_name);
            mTvUpdate = itemView.findViewById(R.id.novel_update);
            mTvProcess = itemView.findViewById(R.id.novel_reader_process);
            mTvReader = itemView.findViewById(R.id.novel_reader);
            mBtnDelete = itemView.findViewById(R.id.delete_btn);

        }

    }
}
