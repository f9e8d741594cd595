/*
 * Displays ranking entries (Rank.MsgBean) in item_hot_novel_recommend rows with cover, name,
 * author, brief and score. Row views are created and cached in OurHolder by onCreateViewHolder,
 * and onBindViewHolder fills them from the record at each position. What a tap does is left to the
 * caller: every row forwards its view and bound index to the OnClickListener supplied through
 * setOnClick. That listener must be set before the list can be tapped.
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
import com.brisavel.storyapp.ui.entity.Rank;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.OurHolder>{

    private final Context context;
    /**
     * Kept as the same list instance the caller passed in; changes to it need a notify call to
     * appear.
     */
    private List<Rank.MsgBean> list;
    /**
     * Invoked directly from each row's tap handler, so it has to be non-null by the time a row is
     * tapped.
     */
    public OnClickListener MyOnClickListener;

    public RankAdapter(Context context, List<Rank.MsgBean> msg) {
        this.context = context;
        this.list = msg;
    }

    @Override
    public OurHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_hot_novel_recommend, parent, false);
        return new OurHolder(view);
    }

    public void setOnClick(OnClickListener listener) {
        this.MyOnClickListener = listener;
    }

    @Override
    public void onBindViewHolder(OurHolder holder, final int position) {
        // position is captured at bind time and reported unchanged on a tap until the row is bound
        // again.
        final Rank.MsgBean bean = list.get(position);
        // The cover loads asynchronously; Glide drops any earlier request on this reused
        // ImageView.
        Glide.with(context).load(bean.getBook_cover()).into(holder.mIView);
        holder.mTvTitle.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntro.setText(bean.getBook_brief());
        holder.mTvStore.setText(bean.getScore());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyOnClickListener.onClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of ranking entries.
        return list.size();
    }

    /**
     * Finds the five views of a row once at inflation so that binding only sets their content.
     */
    public class OurHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mTvAuthor;
        private TextView mTvIntro;
        private TextView mTvStore;

        public OurHolder(View itemView) {
            super(itemView);
            view = itemView;
            mIView = itemView.findViewById(R.id.item_novel_icon);
            mTvTitle = itemView.findViewById(R.id.item_novel_title);
            mTvAuthor = itemView.findViewById(R.id.item_novel_author);
            mTvIntro = itemView.findViewById(R.id.item_novel_intro);
            mTvStore = itemView.findViewById(R.id.item_novel_store);
        }
    }
    /**
     * Reports the tapped row view together with its bound adapter index.
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
