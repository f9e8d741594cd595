/*
 * Adapts a list of chapters for a ListView menu, one row per chapter with its name and a status
 * label. getView reuses the recycled row when one is given and resets the background and both text
 * colours on every call. The row whose index equals mCurPosition gets lighter text. setPosition
 * changes only that index, so rows already on screen keep their colours until getView runs for
 * them again.
 */
package com.brisavel.storyapp.ui.adapter.listView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.entity.Chapter;

import java.util.List;

public class LateralSpreadsMenuAdapter extends BaseAdapter {
    private Context context;
    private List<Chapter> chapterList;
    /**
     * Starts at 0, so the first chapter is highlighted until setPosition is called.
     */
    private int mCurPosition;

    public LateralSpreadsMenuAdapter(List<Chapter> chapterList, Context context) {
        this.chapterList = chapterList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Only getCount tolerates a null list; getItem and getView index it directly.
        return chapterList!=null?chapterList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return chapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row carries the last row's colours, so both branches below must set every
        // colour.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter,null);
        }
        RelativeLayout mContainer = convertView.findViewById(R.id.rl_chapter);
        mContainer.setBackgroundColor(Color.rgb(44,50,47));
        TextView chapterName = convertView.findViewById(R.id.tv_chapter_name);
        TextView chapterStatus = convertView.findViewById(R.id.tv_chapter_status);
        if(position==mCurPosition){
            chapterName.setTextColor(Color.rgb(200,220,200));
            chapterStatus.setTextColor(Color.rgb(200,220,200));
        }else{
            chapterName.setTextColor(Color.rgb(160,180,160));
            chapterStatus.setTextColor(Color.rgb(160,180,160));
        }
        // Removes every plain space from the name, e.g. "第 1 章" becomes "第1章"; a null name throws
        // here.
        chapterName.setText(chapterList.get(position).getChapter_name().replaceAll(" ",""));
        // The status label is the same fixed text for every chapter.
        chapterStatus.setText("免费");
        return convertView;
    }
    public void setPosition(int position){
        this.mCurPosition = position;
    }
}
