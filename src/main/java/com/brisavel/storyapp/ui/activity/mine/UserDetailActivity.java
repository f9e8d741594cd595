package com.brisavel.storyapp.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.utils.Tool;
import com.brisavel.storyapp.widget.view.RoundImageView;

import java.io.File;

/**
 * 个人信息
 * Shows the avatar, name and sex that the mine page loaded, as passed by startActivity.
 */
public class UserDetailActivity extends BaseActivity {

    private String icon;
    private String name;
    private int sex;

    public static void startActivity(Context context, String icon, String name, int sex) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        sex = intent.getIntExtra("sex", 15);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        TextView title = findViewById(R.id.toolBar_title);
        RoundImageView userIcon = findViewById(R.id.iv_user_icon);
        TextView userName = findViewById(R.id.tv_user_name);
        TextView userSex = findViewById(R.id.tv_user_sex);

        onBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("个人信息");

        // As on the mine page: a value containing "http" is loaded remotely, anything else is a
        // local file. The settings screen passes null when no profile had loaded yet.
        if (TextUtils.isEmpty(icon)) {
            Glide.with(this).load(R.drawable.icon_default).into(userIcon);
        } else if (icon.contains("http")) {
            Glide.with(this).load(icon).into(userIcon);
        } else {
            userIcon.setImageBitmap(Tool.getLocalBitmap(new File(icon).getAbsolutePath()));
        }
        userName.setText(name);
        // 15 or 2 is male, as on the mine page.
        userSex.setText(sex == 15 || sex == 2 ? "男" : "女");
    }
}
