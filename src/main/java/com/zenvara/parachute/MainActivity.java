/*
 * Hosts three tab fragments in flContainer and switches among them from the rgTab radio group. A
 * fragment is looked up by tag "tab0" to "tab2", created on its first display and afterwards only
 * shown or hidden, so each tab's fragment is reused. onCheckedChanged and createTab must keep the
 * same index mapping: 1 for manual, 2 for mine and anything else for home.
 */
package com.zenvara.parachute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dream.base.mvp.BaseActivity;
import com.zenvara.module_homepage.homepage.HomePageFragment;
import com.zenvara.module_manual.manual.ManualFragment;
import com.zenvara.module_mine.mine.MineFragment;

/**
 * 主页：首页 / 手册 / 我的 三个 tab，底部栏切换，fragment 用 show/hide 保留状态。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG_TAB = "tab";

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup rgTab = findViewById(R.id.rgTab);
        rgTab.setOnCheckedChangeListener(this);
        // Setting the listener does not report the current check, so it is called by hand; with
        // nothing checked the id is -1 and tab 0 appears.
        onCheckedChanged(rgTab, rgTab.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbManual) {
            showTab(1);
        } else if (checkedId == R.id.rbMine) {
            showTab(2);
        } else {
            showTab(0);
        }
    }

    /**
     * 功能描述：显示第 index 个 tab，首次显示时才创建，其余隐藏
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < 3; i++) {
            // The lookup also finds fragments the FragmentManager restored after recreation, so
            // they are not added twice.
            Fragment fragment = fm.findFragmentByTag(TAG_TAB + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.flContainer, createTab(i), TAG_TAB + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commitNow applies the change at once, so the next lookup already sees a fragment just
        // added.
        ft.commitNow();
    }

    private Fragment createTab(int index) {
        if (index == 1) return new ManualFragment();
        if (index == 2) return new MineFragment();
        return new HomePageFragment();
    }
}
