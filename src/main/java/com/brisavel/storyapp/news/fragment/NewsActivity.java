package com.brisavel.storyapp.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;

/**
 * 资讯
 * Opened from the welfare tab's news card. Its content is the ad network's news feed, which the
 * ad helper puts into the container.
 */
public class NewsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        TextView title = findViewById(R.id.toolBar_title);
        onBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("资讯");
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        FrameLayout newsLayout = findViewById(R.id.fl_news);
        ADHelper.getInstance().showInfoAD(this, newsLayout, 0);
    }
}
