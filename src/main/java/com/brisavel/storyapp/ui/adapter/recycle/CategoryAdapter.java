/*
 * Shows category books in a RecyclerView using the hot-recommend row layout. Each bind loads the
 * cover with Glide and fills title, author, brief and score from a Category.MsgBean. Tapping
 * anywhere on the row opens NovelDetailActivity with the book id as a String extra.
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
import com.brisavel.storyapp.ui.entity.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.OurHolder> {
    private List<Category.MsgBean> list;
    /**
     * Used both for Glide and for starting the detail activity.
     */
    private final Context context;

    public CategoryAdapter(Context context, List<Category.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public OurHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_novel_recommend, parent, false);
        return new OurHolder(view);
    }

    @Override
    public void onBindViewHolder(OurHolder holder, int position) {
        Category.MsgBean msgBean = list.get(position);
        // Copied to a final local so the click listener can use it after the bean goes out of
        // scope.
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
                  Intent intent = new Intent(context, NovelDetailActivity.class);
                // The id is sent as text, e.g. book_id 7 becomes "7".
                intent.putExtra("book_id", "" + book_id);
                // Needed because the context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the item view as view so the whole row can take the click.
     */
    public class OurHolder extends RecyclerView.ViewHolder {
        private ImageView mIView;
        private TextView mTvTitle, mTvAuthor, mTvIntro, mTvStore;
        private View view;

        public OurHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            mIView = itemView.findViewById(R.id.item_novel_icon);
            mTvTitle = itemView.findViewById(R.id.item_novel_title);
            mTvAuthor = itemView.findViewById(R.id.item_novel_author);
            mTvIntro = itemView.findViewById(R.id.item_novel_intro);
            mTvStore = itemView.findViewById(R.id.item_novel_store);
        }
    }
}
