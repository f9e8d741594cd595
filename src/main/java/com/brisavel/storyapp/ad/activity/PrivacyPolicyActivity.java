package com.brisavel.storyapp.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.brisavel.storyapp.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the privacy policy, which ships as the asset yszc.txt, as plain text; the counterpart of
 * UserAgreementActivity, whose layout it shares.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    private TextView tv_doc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        initView();
    }

    private void initView() {
        tv_doc = findViewById(R.id.tv_doc);
        InputStream in = null;
        try {
            in = getAssets().open("yszc.txt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String doc = UserAgreementActivity.getString(in);
        tv_doc.setText(doc);
    }
}
