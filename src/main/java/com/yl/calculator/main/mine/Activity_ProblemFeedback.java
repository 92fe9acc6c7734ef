/*
 * Collects a feedback text and a contact, both trimmed, and submits them through
 * UserInfo.toProblem. A blank text is stopped with a toast before any request is made, while an
 * empty contact is sent as it is. The callbacks show their results on the UI thread. On success
 * the user is thanked and the screen closes. On failure the server's message is shown, or a
 * network hint when that message is empty, and the screen stays open so the user can retry.
 */
package com.yl.calculator.main.mine;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.calculator.R;
import com.yl.calculator.ad.inter.UserInfo;
import com.yl.calculator.app.BaseActivity;

/**
 * Sends the feedback text and contact to the backend; an empty text is refused.
 */
public class Activity_ProblemFeedback extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.et_contact)
    EditText etContact;

    @Override
    protected int intiLayout() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("意见反馈");
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        String feedback = etFeedback.getText().toString().trim();
        // Trimming before this check means a text of only spaces counts as empty.
        if (TextUtils.isEmpty(feedback)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        new UserInfo().toProblem(feedback, etContact.getText().toString().trim(), new UserInfo.Success() {
            @Override
            public void Success(String result, String message) {
                // runOnUiThread runs the toast and finish on the main thread, whichever thread the
                // callback arrives on.
                runOnUiThread(() -> {
                    Toast.makeText(Activity_ProblemFeedback.this, "反馈成功，感谢您的建议", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }

            @Override
            public void fail(int code, String message) {
                runOnUiThread(() -> Toast.makeText(Activity_ProblemFeedback.this,
                        TextUtils.isEmpty(message) ? "提交失败，请检查网络后重试" : "提交失败：" + message, Toast.LENGTH_SHORT).show());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
