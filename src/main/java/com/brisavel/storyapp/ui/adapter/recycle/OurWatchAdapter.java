/*
 * Shows book summaries in item_hot_novel_recommend rows and opens NovelDetailActivity for the
 * tapped book, so callers need no click listener. It accepts a list of any BookSummary subtype and
 * reads cover, name, author, brief, score and id only through the BookSummary getters.
 * onCreateViewHolder inflates a row and caches its views in OurHolder. onBindViewHolder then fills
 * those views and attaches the tap handler for that row's record.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.entity.BookSummary;

import java.util.List;

public class OurWatchAdapter extends RecyclerView.Adapter<OurWatchAdapter.OurHolder> {

    private final Context context;
    /**
     * The wildcard lets a list of any BookSummary subclass be passed in; the adapter only reads
     * from it.
     */
    private List<? extends BookSummary> list;

    public OurWatchAdapter(Context context, List<? extends BookSummary> msg) {
        this.context = context;
        this.list = msg;
    }

    @Override
    public OurHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_hot_novel_recommend, parent, false);
        return new OurHolder(view);
    }

    @Override
    public void onBindViewHolder(OurHolder holder, int position) {
        // Declared final so the tap handler created below keeps using the record this row was
        // bound to.
        final BookSummary bean = list.get(position);
        // Glide fetches the cover asynchronously and replaces any earlier load on this reused
        // ImageView.
        Glide.with(context).load(bean.getBook_cover()).into(holder.mIView);
        holder.mTvTitle.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntro.setText(bean.getBook_brief());
        holder.mTvStore.setText(bean.getScore());


        //item点击
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The book id is sent as a string extra under "book_id"; prefixing "" converts the
                // numeric id to text.
                intent.putExtra("book_id", "" + bean.getBook_id());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per summary; an empty list yields no rows.
        return list.size();
    }


    /**
     * Caches the cover, title, author, intro and score views of one row so that each bind only
     * sets their content.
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

}
