/*
 * Shows recommended books in a RecyclerView using the same row layout as the category list. A tap
 * on most rows opens NovelDetailActivity with the book id. The row at position 1 is gated by the
 * IS_FIRST_OPEN_HOT5 preference. While the preference is false, a tap shows OpenDialog, whose
 * displayAd callback plays a video ad through ADHelper and opens the detail page from the ad's
 * completion callback. Once the flag is set, taps on that row open the detail page directly.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.entity.Recommend;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.OurHolder>{
    private List<Recommend.MsgBean> list;
    /**
     * Must be an Activity for the ad path, which casts it to Activity.
     */
    private final Context context;
    public HotAdapter(Context context, List<Recommend.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public OurHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_novel_recommend, parent, false);
        return new OurHolder(view);
    }


    public interface OnClickListener {
        void onClick(View v, int position);
    }

    /**
     * Public and also set through setOnClick.
     */
    public OnClickListener MyOnClickListener;

    public void setOnClick (OnClickListener ListenerItem){
          this.MyOnClickListener=ListenerItem;
    }

    @Override
    public void onBindViewHolder(OurHolder holder, int position) {
        Recommend.MsgBean msgBean = list.get(position);
        // Copied to a final local so the nested listeners and the ad callback can still use it
        // when they run later.
        final int book_id = msgBean.getBook_id();
        //加载图片
        Glide.with(context)
                .load(msgBean.getBook_cover())
                .into(holder.mIView);
        holder.mTvTitle.setText(msgBean.getBook_name());
        holder.mTvAuthor.setText(msgBean.getBook_author());
        holder.mTvIntro.setText(msgBean.getBook_brief());
        holder.mTvStore.setText(msgBean.getScore());

        //点击事件
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 1 is the second row; the ad gate applies to that position only.
                if(position==1){
                    // Defaults to false, so the first tap on this row after install takes the ad
                    // path.
                    if(!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT5,false)){
                        OpenDialog dialog = new OpenDialog(context, new OpenDialog.OnDialogDismissListener() {
                            @Override
                            public void displayAd() {

                                          // The casted context must be an Activity, otherwise this
                                          // throws ClassCastException when the dialog triggers the
                                          // ad.
                                          ADHelper.getInstance().showVideoAD((Activity) context, () -> {
                                //进入详情页
                                Intent intent = new Intent(context, NovelDetailActivity.class);
                                intent.putExtra("book_id", "" + book_id);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            });

                            // Written as soon as showVideoAD returns, not inside its callback, so
                            // later taps skip the ad even if that callback never ran.
                            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT5,true);
                        }});
                        // Nothing opens here; the detail page opens only from the ad callback
                        // above.
                        dialog.show();
                    }else{
                        //进入详情页
                        Intent intent = new Intent(context, NovelDetailActivity.class);
                        intent.putExtra("book_id",""+book_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }else{
                    //进入详情页
                    Intent intent = new Intent(context, NovelDetailActivity.class);
                    intent.putExtra("book_id",""+book_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return list.size();
    }

    /**
     * Holds the item view as view so the whole row takes the click.
     */
    public class OurHolder extends RecyclerView.ViewHolder{
        private ImageView mIView;
        private TextView mTvTitle, mTvAuthor, mTvIntro, mTvStore;
        private View view;

        public OurHolder(View itemView) {
            super(itemView);
            this.view=itemView;
            mIView=itemView.findViewById(R.id.item_novel_icon);
            mTvTitle=itemView.findViewById(R.id.item_novel_title);
            mTvAuthor=itemView.findViewById(R.id.item_novel_author);
            mTvIntro=itemView.findViewById(R.id.item_novel_intro);
            mTvStore=itemView.findViewById(R.id.item_novel_store);
        }

    }
}
