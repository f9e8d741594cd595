/*
 * Lists past search entries (History) as item_search rows, showing a history icon and each entry's
 * name. A tap passes only the row index to the SearchItemListener set through
 * setSearchItemListener. The caller resolves that index against its own list, so the listener must
 * be in place before rows are tapped.
 */
package com.brisavel.storyapp.ui.adapter.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.History;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHolder> {

    private final Context context;
    private List<History> list;
    private SearchItemListener listener;

    public SearchHistoryAdapter(Context context, List<History> msg) {
        this.context = context;
        this.list = msg;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_search, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, final int position) {
        History bean = list.get(position);
        // The history icon is what separates these rows from search-result rows, which use the
        // same layout.
        holder.mIv.setImageResource(R.drawable.icon_history);
        holder.mTvTitle.setText(bean.getName());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index reported is the one captured at bind time; the listener is called
                // without a null check.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per history entry; an empty history list shows no rows.
        return list.size();
    }


    /**
     * Looks up the name and icon views once per inflated row.
     */
    public class SearchHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView mTvTitle;
        private ImageView mIv;

        public SearchHolder(View itemView) {
            super(itemView);
            view = itemView;
            mTvTitle = itemView.findViewById(R.id.tv_book_name);
            mIv = itemView.findViewById(R.id.iv_type);
        }
    }

    /**
     * Gets the tapped row's index, which the caller maps back to the History entry.
     */
    public interface SearchItemListener {
        void onItemClick(int position);
    }

    public void setSearchItemListener(SearchItemListener listener) {
        this.listener = listener;
    }


}
