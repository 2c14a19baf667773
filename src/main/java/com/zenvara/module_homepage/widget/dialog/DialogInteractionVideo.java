/*
 * Bottom-sheet quiz dialog: it lists ProblemEnums options and lets the viewer pick one, or several
 * in multi-choice mode, then grades the picks on submit. The text of tvButtonFont acts as its
 * state: "提交" lets picks change and submits, "重试" clears the picks for another try, and "退出"
 * closes the dialog. The picked positions live in selectList and are passed to ProblemListAdapter
 * after every change. Each exit path calls onClinkExit first, then resets every widget to the "提交"
 * state before dismissing, so the same instance starts clean when it is shown again.
 */
package com.zenvara.module_homepage.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.lib_platform.module.ProblemEnums;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.adapter.ProblemListAdapter;
import com.zenvara.module_homepage.databinding.DialogInteractionVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class DialogInteractionVideo extends Dialog implements View.OnClickListener {
    private DialogInteractionVideoBinding mDialogBinding;
    private Context mContext;
    private String problemTitle;
    /**
     * The constructor swaps this for the caller's list, so the adapter and grading read that same
     * list instance.
     */
    private List<ProblemEnums> dataList = new ArrayList<>();
    /**
     * Adapter positions of the picked options, in the order they were picked; the same list
     * instance is handed to the adapter on every change.
     */
    List<Integer>selectList = new ArrayList<>();
    private ProblemListAdapter listAdapter;
    private onDialogOnClick onDialogOnClick;
    private boolean isSingleChoice = false;

    public DialogInteractionVideo(@NonNull Context context,List<ProblemEnums> dataList,
                                  String title , boolean isSingleChoice,onDialogOnClick onDialogOnClick) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.dataList = dataList;
        this.problemTitle = title;
        this.isSingleChoice = isSingleChoice;
        this.onDialogOnClick = onDialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_interaction_video, null, false);
        setContentView(mDialogBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // The dialog cannot be closed by back or an outside tap, so it only closes through the
        // exit paths in onClick, which run the callback and the reset.
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initView() {
        listAdapter = new ProblemListAdapter(R.layout.item_view_probles, dataList);
        mDialogBinding.rlProblem.setLayoutManager(new LinearLayoutManager(mContext));
        mDialogBinding.rlProblem.setAdapter(listAdapter);
        // Left padding is the status bar height plus 15dp; the right padding is 15dp, the bottom
        // 30dp and the top zero.
        mDialogBinding.clDialog.setPadding(AppUtils.getStatusBarHeight(mContext)+DpPxUtils.dip2px(mContext,15f),0,
                DpPxUtils.dip2px(mContext,15f),DpPxUtils.dip2px(mContext,30f));
    }

    private void initEvent() {
        mDialogBinding.tvProblemTitle.setText(problemTitle);
        mDialogBinding.mTvExit.setOnClickListener(this);
        mDialogBinding.clPrompt.setOnClickListener(this);
        mDialogBinding.clButtonView.setOnClickListener(this);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // Picks are frozen once the button reads "重试" or "退出", so the result shown cannot
                // change until a retry.
                if (!mDialogBinding.tvButtonFont.getText().toString().equals("提交")) {
                    return;
                }
                if (isSingleChoice){
                    // In single-choice mode a tap replaces the previous pick, e.g. picks {2} then
                    // a tap on 0 gives {0}.
                    selectList.clear();
                    selectList.add(i);
                } else {
                    if (selectList.size() > 0) {
                        if (selectList.contains(i)) {
                            // In multi-choice mode a tap toggles the position: with picks [0,2],
                            // tapping 2 leaves [0] and tapping 1 gives [0,2,1]; the add paths
                            // never let a position appear twice.
                            for (int j = 0; j < selectList.size(); j++) {
                                if (selectList.get(j) == i) {
                                    selectList.remove(j);
                                }
                            }
                        } else {
                            selectList.add(i);
                        }
                    } else {
                        selectList.add(i);
                    }
                }
                listAdapter.setSelectList(selectList);

                if (mDialogBinding.tvButtonFont.getText().equals("提交")) {
                    // The submit button looks active only while at least one option is picked,
                    // matching the empty-selection guard in onClick.
                    if (selectList.size() > 0) {
                        mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                        mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_2e66ff_4_style));
                    } else {
                        mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                        mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_707070_4_style));
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The window is made bottom-aligned and full-width with no dimming, so the video behind
        // stays fully visible.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.dimAmount = 0.0f;//去掉灰色背景
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvExit) {
            // The callback runs before the reset and dismiss, while the dialog still shows the
            // last result.
            if (onDialogOnClick!=null){
                onDialogOnClick.onClinkExit();
            }
            selectList.clear();
            listAdapter.setPrompt(false);
            listAdapter.setSubmit(false);
            listAdapter.setSelectList(selectList);
            mDialogBinding.mProgress.setCurrentCount(0);
            mDialogBinding.clProgress.setVisibility(View.GONE);
            mDialogBinding.clPrompt.setVisibility(View.GONE);
            mDialogBinding.imgButtonView.setVisibility(View.GONE);
            mDialogBinding.tvButtonFont.setText("提交");
            mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
            mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.rounded_707070_4_style));
            dismiss();
        } else if (v.getId() == R.id.clPrompt){
            // Only the adapter is told to show the prompt; clPrompt is made visible by
            // selectResults after a failed submit.
            listAdapter.setPrompt(true);
        } else if (v.getId() == R.id.clButtonView){
            if (mDialogBinding.tvButtonFont.getText().toString().equals("提交")) {
                // Submitting with nothing picked does nothing, so grading always sees at least one
                // pick.
                if (selectList.size() == 0){
                    return;
                }
                listAdapter.setSubmit(true);
                mDialogBinding.clProgress.setVisibility(View.VISIBLE);
                // The count is first set to the number of picks; selectResults then sets the max
                // and replaces this count with its graded value.
                mDialogBinding.mProgress.setCurrentCount(selectList.size());
                selectResults();
            } else if (mDialogBinding.tvButtonFont.getText().toString().equals("重试")){
                // Retry does the same reset as exit but keeps the dialog open and skips the
                // callback.
                selectList.clear();
                listAdapter.setPrompt(false);
                listAdapter.setSubmit(false);
                listAdapter.setSelectList(selectList);
                mDialogBinding.mProgress.setCurrentCount(0);
                mDialogBinding.clProgress.setVisibility(View.GONE);
                mDialogBinding.clPrompt.setVisibility(View.GONE);
                mDialogBinding.imgButtonView.setVisibility(View.GONE);
                mDialogBinding.tvButtonFont.setText("提交");
                mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
                mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.rounded_707070_4_style));
            } else if (mDialogBinding.tvButtonFont.getText().toString().equals("退出")){
                // Shown only after a fully correct submit; it closes the dialog the same way as
                // mTvExit.
                if (onDialogOnClick!=null){
                    onDialogOnClick.onClinkExit();
                }
                selectList.clear();
                listAdapter.setPrompt(false);
                listAdapter.setSubmit(false);
                listAdapter.setSelectList(selectList);
                mDialogBinding.mProgress.setCurrentCount(0);
                mDialogBinding.clProgress.setVisibility(View.GONE);
                mDialogBinding.clPrompt.setVisibility(View.GONE);
                mDialogBinding.imgButtonView.setVisibility(View.GONE);
                mDialogBinding.tvButtonFont.setText("提交");
                mDialogBinding.tvButtonFont.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
                mDialogBinding.clButtonView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.rounded_707070_4_style));
                dismiss();
            }
        }
    }

    /**
     * Counts the correct options (trueOption) and the chosen correct options (selectOption), and
     * flags any chosen wrong option (isContainsError). Example: options 0..3 with 0 and 2 correct.
     * Choosing {0} shows "1/2" and retry; {0,1} shows the wrong-choice message; {0,2} gives full
     * marks and "退出". If no option is correct, any pick is wrong, so success can't be reached.
     */
    private void selectResults(){
        //判断点击选项是否正确
        int trueOption = 0,selectOption=0;
        boolean isContainsError = false;
        // Each option is checked against every pick, so a position outside the list never matches
        // and is ignored in the grading.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).correctAnswer){
                trueOption++;
            }
            for (Integer integer : selectList) {
                if (integer == i) {
                    if (dataList.get(integer).correctAnswer == false) {
                        isContainsError = true;
                    }
                    if (dataList.get(i).correctAnswer){
                        selectOption++;
                    }
                }
            }
        }
        // The progress max is the number of correct options, so the bar shows picked correct
        // answers out of all correct ones.
        mDialogBinding.mProgress.setMaxCount(trueOption);
        // Success needs every correct option picked and no wrong one; any wrong pick fails even
        // when all correct options were also picked.
        if (selectOption == trueOption && isContainsError == false) {
            mDialogBinding.mProgress.setCurrentCount(trueOption);
            mDialogBinding.tvProgress.setText("恭喜，全部正确");
            mDialogBinding.mProgress.setVisibility(View.VISIBLE);
            mDialogBinding.imgButtonView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_dialog_exit));
            mDialogBinding.imgButtonView.setVisibility(View.VISIBLE);
            mDialogBinding.tvButtonFont.setText("退出");
        } else {
            // A wrong pick hides the bar and shows only the error text, while a partial correct
            // set shows "picked/total", e.g. "1/2"; both show the prompt area and switch the
            // button to retry.
            if (isContainsError){
                mDialogBinding.tvProgress.setText("您选择错误，请重试");
                mDialogBinding.mProgress.setCurrentCount(selectOption);
                mDialogBinding.mProgress.setVisibility(View.GONE);
            } else {
                mDialogBinding.tvProgress.setText(selectOption + "/" + trueOption);
                mDialogBinding.mProgress.setCurrentCount(selectOption);
                mDialogBinding.mProgress.setVisibility(View.VISIBLE);
            }
            mDialogBinding.clPrompt.setVisibility(View.VISIBLE);
            mDialogBinding.imgButtonView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_dialog_refresh));
            mDialogBinding.imgButtonView.setVisibility(View.VISIBLE);
            mDialogBinding.tvButtonFont.setText("重试");
        }
    }

    /**
     * Called from both exit paths, before the dialog resets itself and dismisses.
     */
    public interface onDialogOnClick {
        void onClinkExit();
    }
}
