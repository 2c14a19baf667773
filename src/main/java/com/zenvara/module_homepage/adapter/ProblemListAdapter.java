/*
 * Renders the answer options for a quiz question and restyles them as the user selects and then
 * submits. Callers set the chosen layout positions, the prompt flag and the submitted flag, and
 * each setter rebinds every row. For each row, convert reads all three to pick a neutral,
 * selected, correct or wrong style.
 */
package com.zenvara.module_homepage.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvara.lib_platform.app.App;
import com.zenvara.lib_platform.module.ProblemEnums;
import com.zenvara.module_homepage.R;

import java.util.ArrayList;
import java.util.List;

public class ProblemListAdapter  extends BaseQuickAdapter<ProblemEnums, BaseViewHolder> {
    /**
     * Layout positions of the chosen options. The setter stores the caller's list itself, so later
     * edits to that list show at the next rebind.
     */
    private List<Integer> selectList = new ArrayList<>();
    private boolean isSubmit = false;//是否提交了
    private boolean isPrompt = false;//是否允许提示
    public ProblemListAdapter(int layoutResId, List<ProblemEnums> data) {
        super(layoutResId, data);
    }

    public void setSelectList(List<Integer> data) {
        this.selectList = data;
        notifyDataSetChanged();
    }

    public void setPrompt(boolean isPrompt) {
        this.isPrompt = isPrompt;
        notifyDataSetChanged();
    }

    public void setSubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemEnums item) {
        // Every bind first resets the row to the unselected look, because a recycled view may
        // still carry a previous row's colors and icon.
        helper.setText(R.id.tvItemContent,item.problem)
                .setTextColorRes(R.id.tvItemContent,R.color.color_333333)
                .setGone(R.id.imgItemDefault, true)
                .setBackgroundResource(R.id.viewItem, R.drawable.rounded_white_4_style)
                .setImageDrawable(R.id.imgItemIcon, ContextCompat.getDrawable(App.getInstance(), R.mipmap.icon_dialog_secect_default));
        // With prompting on, the hint icon is shown only on options whose correctAnswer is true,
        // whether or not they were chosen.
        if (isPrompt){
            helper.setVisible(R.id.imgItemDefault, item.correctAnswer);
        }
        // After submission, a chosen option turns green when correct and red when wrong, and
        // unchosen options keep the neutral look. For example, selectList [2] with option 2 wrong
        // paints only row 2 red.
        if (isSubmit){
            for (Integer index:selectList) {
                if (helper.getLayoutPosition()==index){
                    if (item.correctAnswer){
                        helper.setTextColorRes(R.id.tvItemContent,R.color.color_5AB962)
                                .setBackgroundResource(R.id.viewItem, R.drawable.rounded_d8fadb_4_style)
                                .setImageDrawable(R.id.imgItemIcon, ContextCompat.getDrawable(App.getInstance(), R.mipmap.icon_dialog_choise_correct));
                    }else{
                        helper.setTextColorRes(R.id.tvItemContent,R.color.color_FF4343)
                                .setBackgroundResource(R.id.viewItem, R.drawable.rounded_ffd9d9_4_style)
                                .setImageDrawable(R.id.imgItemIcon, ContextCompat.getDrawable(App.getInstance(), R.mipmap.icon_dialog_choise_wrong));
                    }
                }
            }
        }else{
            // Before submission, chosen options get the blue selected style and icon.
            for (Integer index:selectList) {
                if (helper.getLayoutPosition()==index){
                    helper.setBackgroundResource(R.id.viewItem, R.drawable.rounded_e2e9ff_4_style)
                            .setTextColorRes(R.id.tvItemContent,R.color.color_2E66FF)
                            .setImageDrawable(R.id.imgItemIcon, ContextCompat.getDrawable(App.getInstance(), R.mipmap.icon_dialog_select));
                }
            }
        }
    }
}
