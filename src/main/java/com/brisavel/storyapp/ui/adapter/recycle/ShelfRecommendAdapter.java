/*
 * Shows one list that joins recommended books with the books saved on the user's shelf, drawing
 * both kinds of row with item_shelf_db2. The adapter holds a list of two lists: index 0 holds
 * ShelfRecommend.MsgBean records and index 1 holds BookShelf rows, and getItemViewType splits
 * positions at the size of the first. Tapping a recommended book opens NovelDetailActivity, but
 * the first two recommendations first pass through a one-time dialog and video ad tracked in
 * SharedPreUtils. Long-pressing a shelf book asks for confirmation, then removes the book from the
 * in-memory list and the database, refreshes the rows and posts a BookShelfEvent.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.entity.ShelfRecommend;
import com.brisavel.storyapp.ui.event.BookShelfEvent;
import com.brisavel.storyapp.widget.diolog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShelfRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Passed to CommonDialog when the delete confirmation for a shelf book is shown.
     */
    private final Activity activity;

    /**
     * Order matters: element 0 must be the recommendations and element 1 the shelf rows, since
     * type lookup and binding read them by these indexes.
     */
    private List<List> list;
    /**
     * View type for rows drawn from the recommendation list.
     */
    public static final int shelf_recommend = 1;
    /**
     * View type for rows drawn from the shelf list.
     */
    public static final int shelf_db = 2;
    private int currentType = shelf_recommend;
    private LayoutInflater layoutInflater;

    public ShelfRecommendAdapter(Context context, Activity activity, List<List> msg) {
        this.context = context;
        this.activity = activity;
        this.list = msg;
        // Built once from the constructor's context and reused to inflate every row.
        layoutInflater  = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types inflate the same layout; only the holder class differs, and
        // onBindViewHolder tells the two apart with instanceof.
        if (viewType == shelf_recommend){
            return new ShelfRecommendHolder(layoutInflater.inflate(R.layout.item_shelf_db2, parent, false));
        }
        if (viewType == shelf_db){
            return new ShelfDbHolder(layoutInflater.inflate(R.layout.item_shelf_db2, parent, false));
        }

        // getItemViewType yields only shelf_recommend or shelf_db, so this line is reached only
        // for view types supplied from elsewhere.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ShelfRecommendHolder){
            // Recommendations come first, so for these rows the adapter position is also the index
            // into list 0.
            final ShelfRecommend.MsgBean bean = (ShelfRecommend.MsgBean) list.get(0).get(position);
            final int book_id = bean.getBook_id();
            Glide.with(context).load(bean.getBook_cover()).into(((ShelfRecommendHolder) holder).mIView);
            ((ShelfRecommendHolder) holder).mTvTitle.setText(bean.getBook_name());
            ((ShelfRecommendHolder) holder).mAuthor.setText( bean.getBook_author());

            ((ShelfRecommendHolder) holder).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Branches on the position captured at bind time. Positions 0 and 1 each have
                    // their own first-open flag, and every other recommendation opens the detail
                    // screen directly.
                    switch (position) {
                        case 0:
                            // The flag defaults to false, so until it is stored as true a tap on
                            // this row shows OpenDialog instead of navigating.
                            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_RECOMMEND1, false)) {
                                new OpenDialog(context, new OpenDialog.OnDialogDismissListener() {
                                    @Override
                                    public void displayAd() {
                                        // The cast requires the adapter's context to be an
                                        // Activity for this path. The detail screen opens from the
                                        // ad's completion callback, not immediately.
                                        ADHelper.getInstance()
                                                .showVideoAD((Activity) context, () -> {
                                                    Intent intent = new Intent(context, NovelDetailActivity.class);
                                                    intent.putExtra("book_id",""+book_id);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(intent);
                                                });
                                        // The flag is saved as soon as the ad is requested,
                                        // without waiting for its callback, so later taps on this
                                        // row go straight to the detail screen however the ad
                                        // ended.
                                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_RECOMMEND1, true);
                                    }
                                }).show();
                            } else {
                                // Once the flag is set, this row behaves like any other
                                // recommendation.
                                Intent intent = new Intent(context, NovelDetailActivity.class);
                                intent.putExtra("book_id",""+ book_id);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            break;
                        case 1:
                            // Same gate as position 0 but with its own flag, so watching the ad
                            // for one row does not unlock the other.
                            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_RECOMMEND2, false)) {
                                new OpenDialog(context, new OpenDialog.OnDialogDismissListener() {
                                    @Override
                                    public void displayAd() {
                                        ADHelper.getInstance()
                                                .showVideoAD((Activity) context, () -> {
                                                    Intent intent = new Intent(context, NovelDetailActivity.class);
                                                    intent.putExtra("book_id",""+book_id);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(intent);
                                                });
                                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_RECOMMEND2, true);
                                    }
                                }).show();
                            } else {
                                Intent intent = new Intent(context, NovelDetailActivity.class);
                                intent.putExtra("book_id",""+ book_id);

                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            break;
                        default:
                            // The book id goes over as a string extra, and NEW_TASK lets the start
                            // work from a non-Activity context.
                            Intent intent = new Intent(context, NovelDetailActivity.class);
                            intent.putExtra("book_id",""+ book_id);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                    }


                }
            });
        }

        if (holder instanceof ShelfDbHolder){

            // Captured as final so the long-press handler removes the book from this same list
            // instance.
            final List msg = list.get(1);
            // the shelf's rows follow however many recommendations came
            final int shelfPosition = position - list.get(0).size();
            // Example: with 3 recommendations and 5 shelf books, adapter position 4 gives
            // shelfPosition 1, the second shelf book.
            final BookShelf bookShelf = (BookShelf)  msg.get(shelfPosition);

            // The shelf record's stored icon is loaded asynchronously into the recycled cover
            // view.
            Glide.with(context).load(bookShelf.getIcon()).into(((ShelfDbHolder) holder).mIView);
            ((ShelfDbHolder) holder).mTvTitle.setText(bookShelf.getBookName());

            ((ShelfDbHolder) holder).mAuthor.setText(bookShelf.getBookAuthor());

            Log.e("TAG", "onBindViewHolder: 11111111"+bookShelf.getBookAuthor() );

            ((ShelfDbHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NovelDetailActivity.class);
                    intent.putExtra("book_id",""+ bookShelf.getBookId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            ((ShelfDbHolder) holder).llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The confirmation text asks whether the user really wants to delete this
                    // book; nothing is removed unless the dialog's onClick runs.
                    new CommonDialog(context,activity, "确定要将此书删除吗？", new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Uses the index computed at bind time. Removing from both the list
                            // and the database keeps them matching, and notifyDataSetChanged
                            // rebinds every row so later shelf rows get their new indexes.
                            msg.remove(shelfPosition);
                            DbController.getInstance(context).delete(bookShelf.getBookId());
                            notifyDataSetChanged();
                            // Tells EventBus subscribers that the shelf changed; the event is
                            // built with an empty string.
                            EventBus.getDefault().post(BookShelfEvent.getInstance(""));
                        }
                    }).show();
                    // Returning true consumes the long press, so the tap listener on ll_item does
                    // not also fire.
                    return true;
                }
            });



        }

    }

    @Override
    public int getItemCount() {

        // Adds up the size of every inner list; for example, 3 recommendations plus 5 shelf books
        // gives 8 rows.
        int result = 0;
        for (List list1 :list){
            result += list1.size();
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {

        // Positions below the recommendation count are recommendations. With 3 recommendations,
        // positions 0 to 2 are recommendations and 3 onward are shelf rows; an empty first list
        // makes every row a shelf row.
        return position < list.get(0).size() ? shelf_recommend : shelf_db;

    }

    /**
     * Holder for recommendation rows, which show only cover, name and author; their taps go
     * through the row's root view.
     */
    public class ShelfRecommendHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mAuthor;

        public ShelfRecommendHolder(View itemView) {
            super(itemView);
            view = itemView;
            mIView = itemView.findViewById(R.id.novel_icon);
            mTvTitle = itemView.findViewById(R.id.novel_name);
            mAuthor = itemView.findViewById(R.id.novel_author);
        }
    }

     /**
      * Holder for shelf rows. Besides cover, name and author it looks up ll_item, which carries
      * the tap and long-press listeners.
      */
     public class ShelfDbHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mAuthor;
        private TextView mTvProcess;
        private TextView mTvReader;
        private TextView mTvUpdate;
        private Button mBtnDelete;
        private LinearLayout llItem;

        public ShelfDbHolder(View item_shelf_db) {
            super(item_shelf_db);
            view = item_shelf_db;
            mIView = item_shelf_db.findViewById(R.id.novel_icon);
            llItem = item_shelf_db.findViewById(R.id.ll_item);
            mTvTitle = item_shelf_db.findViewById(R.id.novel_name);
            mAuthor = item_shelf_db.findViewById(R.id.novel_author);
        }
    }

}
