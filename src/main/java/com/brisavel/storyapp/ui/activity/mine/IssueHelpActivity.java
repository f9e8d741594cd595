/*
 * Collects user feedback: a live character counter on the suggestion field, a commit action and
 * server callbacks. A commit needs a non-empty suggestion, while the contact field may be left
 * empty and is sent as typed. The reply comes back in onHelpSuccess or onHelpFail, and success
 * clears both fields.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnHelpListener;

public class IssueHelpActivity extends BaseActivity  implements OnHelpListener {

    ImageView mOnBack;
    TextView mTitle;
    EditText mEtInputSuggestion;
    TextView mTvCount;
    EditText mEtInputContact;
    Button mBtnCommit;

    @Override
    protected void initWidget() {
        super.initWidget();
       mOnBack.setImageResource(R.drawable.on_back_black);
       mTitle.setText("问题反馈");

    }

    @Override
    protected void initClick() {
        super.initClick();
        // Updates the counter on every change to the suggestion text.
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int length = text.length();
                // The counter only changes while the length is 150 or less. For example, going
                // from 150 to 151 characters shows the toast and leaves "150/150". A paste that
                // jumps from 100 to 200 leaves "100/150".
                if(length <= 150){
                    mTvCount.setText(length+"/150");
                }else{
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    /**
     * The binder routes clicks from the back icon and the commit button here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String suggestion = mEtInputSuggestion.getText().toString();
                if(TextUtils.isEmpty(suggestion)){
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // There is no check on the contact text, so an empty string is sent as it is.
                String contact  = mEtInputContact.getText().toString();
                RequestManager.getInstance().help(suggestion,contact,this);
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }
    }

    @Override
    public void onHelpSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mEtInputContact.setText("");
        // Clearing the suggestion fires the watcher with length 0, which resets the counter to
        // "0/150".
        mEtInputSuggestion.setText("");

    }

    @Override
    public void onHelpFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }
}
