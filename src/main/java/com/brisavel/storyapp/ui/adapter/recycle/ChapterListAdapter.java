/*
 * Lists a book's chapters in a RecyclerView and reports taps through OnItemClickListener. Each
 * bind stores the row's position as the tag of the row layout. The holder installs itself once as
 * that layout's click listener, reads the tag back on click and forwards view and position. A
 * listener must be set before any chapter is tapped.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.entity.Chapter;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterHolder> {
    private List<Chapter> mChapterList;
    private OnItemClickListener onItemClickListener;

    public ChapterListAdapter(List<Chapter> mChapterList) {
        this.mChapterList = mChapterList;
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chapter, parent, false);
        return new ChapterHolder(view);
    }

    @Override
    public void onBindViewHolder(ChapterHolder holder, int position) {
        Chapter chapter = mChapterList.get(position);
        // The tag is rewritten on every bind, so a recycled holder reports the position it shows
        // now, not the one it was created for.
        holder.layout.setTag(position);
        holder.chapterName.setText(chapter.getChapter_name());
        int chapterFree = chapter.getChapter_free();
        // Values 1 and 0 set the same label; any other value leaves the text the recycled row
        // already had.
        if(chapterFree==1){
            holder.chapterStatus.setText("免费");
        }
        if (chapterFree==0){
            holder.chapterStatus.setText("免费");
        }
    }

    @Override
    public int getItemCount() {
        return mChapterList.size();
    }

    public class ChapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView chapterName, chapterStatus;
        private RelativeLayout layout;

        public ChapterHolder(View view) {
            super(view);
            chapterName = view.findViewById(R.id.tv_chapter_name);
            chapterStatus = view.findViewById(R.id.tv_chapter_status);
            layout = view.findViewById(R.id.rl_chapter);
            // Installed once per holder, so the position comes from the tag rather than from a
            // captured variable.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Unboxes the Integer tag set in onBindViewHolder.
            int position = (int) view.getTag();
            // Throws NullPointerException if setOnItemClickListener was never called.
            onItemClickListener.onItemClick(view, position);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
