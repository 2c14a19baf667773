/*
 * Shows a bottom-anchored, non-cancelable quiz with three text fields, each graded against a fixed
 * answer. One TextWatcher, shared by all three fields, recolors the action button as they fill.
 * The button's label text doubles as the quiz state: "提交" grades, "重试" resets for another try, and
 * "退出" closes. Grading runs through selectResults, which resets correctCount and isContainsError
 * and then calls changeUI on each field to set them. Both exit paths call the OnFillOnClick
 * callback, restore the initial look and then dismiss.
 */
package com.zenvara.module_homepage.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.databinding.DialogInteractionVideoFillBinding;

/**
 * describe：互动问题：填空弹框
 */
public class DialogInteractionVideoFillBlanks extends Dialog implements View.OnClickListener {
    /**
     * Used for every color, drawable and dp lookup below; it is the same context the dialog is
     * built with.
     */
    private Context mContext;
    private DialogInteractionVideoFillBinding mDialogBinding;
    /**
     * Notified on both exit paths; it may be null, in which case closing only dismisses.
     */
    private OnFillOnClick onFillOnClick;

    public DialogInteractionVideoFillBlanks(Context context, OnFillOnClick onFillOnClicks) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.onFillOnClick = onFillOnClicks;
    }

    /**
     * Shown in tvProblemTitle by initEvent; it has no setter, so every instance shows this text.
     */
    private String problemTitle = "首先，让我们来复习开伞优先级";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root's own layout params are not applied here;
        // setContentView then attaches the root to the dialog window.
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_interaction_video_fill, null, false);

        setContentView(mDialogBinding.getRoot());

        // With both turned off, the only ways out are mTvExit and the "退出" label; back presses and
        // outside taps do nothing.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView and initEvent both read mDialogBinding, so they must run after inflation.
        initView();
        initEvent();
    }

    private void initView() {
        // Arguments are left, top, right, bottom: the left padding is the status bar height plus
        // 15dp, the top is 0, the right is 15dp and the bottom is 30dp.
        mDialogBinding.clDialog.setPadding(AppUtils.getStatusBarHeight(mContext) + DpPxUtils.dip2px(mContext, 15), 0,
                DpPxUtils.dip2px(mContext, 15), DpPxUtils.dip2px(mContext, 30));
    }

    private void initEvent() {
        mDialogBinding.tvProblemTitle.setText(problemTitle);
        mDialogBinding.mTvExit.setOnClickListener(this);
        mDialogBinding.clPrompt.setOnClickListener(this);
        mDialogBinding.clButtonView.setOnClickListener(this);
        // One watcher instance serves all three fields and reads all three each time, so it does
        // not matter which field changed.
        mDialogBinding.etItem1.addTextChangedListener(onListeningChange);
        mDialogBinding.etItem2.addTextChangedListener(onListeningChange);
        mDialogBinding.etItem3.addTextChangedListener(onListeningChange);
    }


    @Override
    public void show() {
        // The window attributes are set after super.show(), so each show re-applies bottom
        // gravity, full width and content height.
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A value of 0 leaves the content behind the dialog undarkened.
        params.dimAmount = 0;//此处可以设置dialog显示的透明度
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The corner exit calls the callback first, then returns the answers, progress, hint and
        // button to the initial "提交" state before dismissing. Typed text and field colors are not
        // reset on this path.
        if (v.getId() == R.id.mTvExit) {
            if (onFillOnClick != null) {
                onFillOnClick.onClinkFill();
            }
            mDialogBinding.tvAnswer1.setVisibility(View.GONE);
            mDialogBinding.tvAnswer2.setVisibility(View.GONE);
            mDialogBinding.tvAnswer3.setVisibility(View.GONE);
            mDialogBinding.mProgress.setCurrentCount(0);
            mDialogBinding.clProgress.setVisibility(View.GONE);
            mDialogBinding.clPrompt.setVisibility(View.GONE);
            mDialogBinding.imgButtonView.setVisibility(View.GONE);
            //按钮内容
            mDialogBinding.tvButtonFont.setText("提交");
            mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_707070_4_style));
            this.dismiss();
        } else if (v.getId() == R.id.clPrompt) {
            mDialogBinding.tvAnswer1.setVisibility(View.VISIBLE);
            mDialogBinding.tvAnswer2.setVisibility(View.VISIBLE);
            mDialogBinding.tvAnswer3.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.clButtonView) {
            // The current label chooses the action, so every state change must set tvButtonFont to
            // one of the three labels compared below. Any other text makes this click do nothing.
            String strFont = mDialogBinding.tvButtonFont.getText().toString();
            if (strFont.equals("提交")) {
                // clProgress is shown before grading so that the result text written by
                // selectResults is visible.
                mDialogBinding.clProgress.setVisibility(View.VISIBLE);
                selectResults();
            } else if (strFont.equals("重试")) {
                // Retry restores the neutral field colors but keeps the typed text, hides answers
                // and progress, and sets the label back to "提交".
                changeUIDefault(mDialogBinding.etItem1);
                changeUIDefault(mDialogBinding.etItem2);
                changeUIDefault(mDialogBinding.etItem3);
                mDialogBinding.tvAnswer1.setVisibility(View.GONE);
                mDialogBinding.tvAnswer2.setVisibility(View.GONE);
                mDialogBinding.tvAnswer3.setVisibility(View.GONE);
                mDialogBinding.mProgress.setCurrentCount(0);
                mDialogBinding.clProgress.setVisibility(View.GONE);
                mDialogBinding.clPrompt.setVisibility(View.GONE);
                mDialogBinding.imgButtonView.setVisibility(View.GONE);
                //按钮内容
                mDialogBinding.tvButtonFont.setText("提交");
                mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_707070_4_style));
            } else if (strFont.equals("退出")) {
                if (onFillOnClick != null) {
                    onFillOnClick.onClinkFill();
                }
                // mTvExit is hidden on full success, so it is shown again here and is available
                // the next time the dialog is shown.
                mDialogBinding.mTvExit.setVisibility(View.VISIBLE);
                mDialogBinding.tvAnswer1.setVisibility(View.GONE);
                mDialogBinding.tvAnswer2.setVisibility(View.GONE);
                mDialogBinding.tvAnswer3.setVisibility(View.GONE);
                mDialogBinding.mProgress.setCurrentCount(0);
                mDialogBinding.clProgress.setVisibility(View.GONE);
                mDialogBinding.clPrompt.setVisibility(View.GONE);
                mDialogBinding.imgButtonView.setVisibility(View.GONE);
                //按钮内容
                mDialogBinding.tvButtonFont.setText("提交");
                mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_707070_4_style));
                this.dismiss();
            }

        }
    }

    /**
     * Shared by selectResults and changeUI: it is cleared at the start of each grading pass and
     * set by any field that does not match.
     */
    private boolean isContainsError = false;

    /**
     * Number of fields that matched in the current pass, from 0 to 3.
     */
    private int correctCount = 0;

    private void selectResults() {
        // Both are cleared first; otherwise a failed earlier attempt would keep this pass marked
        // as wrong, and correctCount would keep growing past 3.
        isContainsError = false;
        correctCount = 0;
        changeUI(mDialogBinding.etItem1, "开伞");
        changeUI(mDialogBinding.etItem2, "高度");
        changeUI(mDialogBinding.etItem3, "稳定");
        // Example: if fields 1 and 3 match and field 2 does not, correctCount is 2 and
        // isContainsError is true. The else branch then shows the error text, hides mProgress,
        // reveals the hint and sets the label to "重试".
        mDialogBinding.mProgress.setMaxCount(3);
        // All three matched: progress is full, the exit icon is shown, the corner exit is hidden,
        // and the label "退出" makes the next click close the dialog.
        if (!isContainsError) {
            //全部正确
            mDialogBinding.mProgress.setCurrentCount(3);
            mDialogBinding.tvProgress.setText("恭喜，全部正确");
            mDialogBinding.mProgress.setVisibility(View.VISIBLE);
            mDialogBinding.imgButtonView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_dialog_exit));
            mDialogBinding.imgButtonView.setVisibility(View.VISIBLE);
            mDialogBinding.mTvExit.setVisibility(View.GONE);
            mDialogBinding.tvButtonFont.setText("退出");
        } else {
            if (isContainsError) {
                mDialogBinding.tvProgress.setText("您选择错误，请重试");
                mDialogBinding.mProgress.setCurrentCount(correctCount);
                mDialogBinding.mProgress.setVisibility(View.GONE);
            } else {
                mDialogBinding.tvProgress.setText(correctCount + "/3");
                mDialogBinding.mProgress.setCurrentCount(correctCount);
            }
            mDialogBinding.clPrompt.setVisibility(View.VISIBLE);
            mDialogBinding.imgButtonView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_dialog_refresh));
            mDialogBinding.imgButtonView.setVisibility(View.VISIBLE);
            mDialogBinding.tvButtonFont.setText("重试");
        }
    }

    /**
     * Grades one field by exact String.equals against the expected word: a match turns it green
     * and adds 1 to correctCount; anything else (including "开伞 " with a trailing space, or empty)
     * turns it red and sets isContainsError.
     */
    private void changeUI(EditText editText, String str) {
        if (editText.getText().toString().equals(str)) {
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.color_5AB962));
            editText.setBackgroundResource(R.drawable.rounded_d8fadb_4_style);
            correctCount += 1;
        } else {
            isContainsError = true;
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF4343));
            editText.setBackgroundResource(R.drawable.rounded_ffd9d9_4_style);
        }
    }

    /**
     * Neutral look used on retry; the field's text is left in place.
     */
    private void changeUIDefault(EditText editText) {
        editText.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        editText.setBackgroundResource(R.drawable.rounded_white_4_style);
    }

    /**
     * When the keyboard's Done action fires, this hides the keyboard for the given field and
     * consumes the event; other actions return false so default handling continues.
     */
    private void addEditorActionListener(final EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtils.hintKeyBoard(mContext, editText);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only the button's colors change here; onClick acts on the label, not on these colors.
     */
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Runs on every edit: if any field is empty after trimming, the button goes to the
            // grey style. For example, "  " in etItem2 counts as empty here.
            if (TextUtils.isEmpty(mDialogBinding.etItem1.getText().toString().trim()) || TextUtils.isEmpty(mDialogBinding.etItem2.getText().toString().trim()) || TextUtils.isEmpty(mDialogBinding.etItem3.getText().toString().trim())) {
                mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_707070_4_style));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // After the edit is applied, if all three fields are non-blank after trimming, the
            // button switches to white text on the blue style.
            if (!TextUtils.isEmpty(mDialogBinding.etItem1.getText().toString().trim()) && !TextUtils.isEmpty(mDialogBinding.etItem2.getText().toString().trim()) && !TextUtils.isEmpty(mDialogBinding.etItem3.getText().toString().trim())) {
                mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_2e66ff_4_style));
            }
        }
    };

    /**
     * Implemented by the host to react when the dialog closes through either exit path.
     */
    public interface OnFillOnClick {
        void onClinkFill();
    }


}
