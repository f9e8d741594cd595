/*
 * Shows finished books in a RecyclerView as cover, title and score. Each bind loads the cover with
 * Glide and appends "分" to the score. Taps on the cover only are passed to the OnClickListener
 * along with the row position.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.entity.Finish;

import java.util.List;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.OurHolder>{
    private List<Finish.MsgBean> list;
    private final Context context;
    public FinishAdapter(Context context, List<Finish.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Public and also set through setOnClick; it must be non-null before any cover is tapped, or
     * the click throws NullPointerException.
     */
    public OnClickListener MyOnClickListener;

    public void setOnClick (OnClickListener ListenerItem){
        this.MyOnClickListener=ListenerItem;
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }
    @Override
    public OurHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_finish, parent, false);
        return new OurHolder(view);
    }

    @Override
    public void onBindViewHolder(OurHolder holder, int position) {
        // Indexes the list directly, so it must be non-null and match getItemCount.
        Finish.MsgBean msgBean = list.get(position);
        //图片加载
        Glide.with(context)
                .load(msgBean.getBook_cover())
                .into(holder.mIView);
        holder.mTvTitle.setText(msgBean.getBook_name());
        // The score is turned into text with the suffix, e.g. 8.5 becomes "8.5分".
        holder.mTvScore.setText(msgBean.getScore()+ "分");

        //点击事件
        holder.mIView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position from bind time; the caller indexes the list it handed to
                // this adapter.
                MyOnClickListener.onClick(view, position);
            }

        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the cover, title and score views once per holder from item_finish.
     */
    public class OurHolder extends RecyclerView.ViewHolder{
        private ImageView mIView;
        private TextView mTvTitle,mTvScore;

        public OurHolder(View itemView) {
            super(itemView);
            mIView=itemView.findViewById(R.id.iv_finish);
            mTvTitle=itemView.findViewById(R.id.tv_finish);
            mTvScore=itemView.findViewById(R.id.tv_score);
        }

    }
}
