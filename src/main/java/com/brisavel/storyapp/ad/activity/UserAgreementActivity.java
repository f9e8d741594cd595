package com.brisavel.storyapp.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.brisavel.storyapp.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class UserAgreementActivity extends AppCompatActivity {
    private TextView tv_doc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        initView();
    }
    /**
     * Reads the whole stream as UTF-8, line by line, ending every line with "\n". An empty stream
     * gives "". On a read error, the text read so far is returned. The stream is closed after
     * the last line.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    private void initView() {
        tv_doc = findViewById(R.id.tv_doc);
        InputStream in = null;
        try {
            // The agreement text ships as an asset file and is shown as plain text.
            in = getAssets().open("yhxy.txt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String doc = getString(in);
        tv_doc.setText(doc);
    }
}
