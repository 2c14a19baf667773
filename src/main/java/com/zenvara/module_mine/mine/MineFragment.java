/*
 * Shows the user's profile screen, with a nickname, a rounded avatar and entries that open
 * settings, a share dialog and a sign-up dialog. On setup it first fills the header from values
 * cached in SharedPreferences, then asks MinePresenter for fresh data. userInfoData later
 * overwrites the header and updates that cache, and pull-to-refresh repeats the same request.
 * Sign-up runs from the license dialog's toSignTp callback through the presenter to
 * consultingData, which shows a success toast.
 */
package com.zenvara.module_mine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.MineInfoModule;
import com.dream.base.mvp.BaseMVPFragment;
import com.dream.base.network.ParameterMap;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.dream.base.utils.ToastUtils;
import com.zenvara.lib_platform.widget.ShareDialog;
import com.zenvara.lib_platform.widget.SkydivingLicenseDialog;
import com.zenvara.module_mine.R;
import com.zenvara.module_mine.databinding.FragmentMineBinding;
import com.zenvara.module_mine.setting.SettingActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

public class MineFragment extends BaseMVPFragment<MineContract.IView, MinePresenter> implements MineContract.IView, View.OnClickListener, SkydivingLicenseDialog.onDialogOnClick {

    /**
     * Set in onCreateView and holds every view reference used below.
     */
    private FragmentMineBinding mDataBinding;

    private ShareDialog shareDialog;
    /**
     * First entry of the last non-empty user-info response, and null until one arrives.
     */
    private MineInfoModule infoModule;
    /**
     * Built with this fragment as its click callback, so the dialog's submit reaches toSignTp.
     */
    private SkydivingLicenseDialog licenseDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initView() {
        // Fresh data is requested at once; the cached values applied in initEven stay on screen
        // until the response arrives.
        mPresenter.postUserInfo();
        mDataBinding.llUserInfo.setOnClickListener(this);
        mDataBinding.llShare.setOnClickListener(this);
        mDataBinding.tvSignUp.setOnClickListener(this);
        mDataBinding.llShare.setOnClickListener(this);
        // Both dialogs are built once here and reused on every click in onClick.
        shareDialog = new ShareDialog(mActivity);
        licenseDialog = new SkydivingLicenseDialog(mActivity, this);
        initEven();
    }

    private void initEven() {
        // These are cached values from an earlier response. An empty nickname leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getUserNickname())) {
            mDataBinding.tvNickName.setText(SharedPreferencesUtil.getUserNickname());
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getPhoto())) {
            // The corner radius is 29 dp converted to pixels for the current screen and applied to
            // all four corners on the next line.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(BaseApplication.getInstance(), DpPxUtils.dip2px(BaseApplication.getInstance(), 29));
            roundedCornersTransform.setNeedCorner(true, true, true, true);
            GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), SharedPreferencesUtil.getPhoto(), mDataBinding.imgUserPhoto, roundedCornersTransform);
        } else {
            // With no cached photo, the bundled default avatar is loaded without the rounding
            // transform.
            GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), R.mipmap.icon_default_avatar, mDataBinding.imgUserPhoto);
        }

        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mDataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after at most 3000 ms. userInfoData closes it as soon as a
                // response arrives, so this delay mainly ends it when the request fails.
                mDataBinding.smartRefresh.finishRefresh(3000);
                mPresenter.postUserInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * item 点击
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llUserInfo) {
            SettingActivity.startAction(mActivity);
        } else if (v.getId() == R.id.tvSignUp) {
            licenseDialog.show();
        } else if (v.getId() == R.id.llShare) {
            shareDialog.show();
        }
    }

    @Override
    public void toSignTp(String phone, String hobby) {
        mPresenter.postConsulting(ParameterMap.getSignTp(phone, hobby));
    }

    /**
     * 显示 照片
     */
    @Override
    public void userInfoData(List<MineInfoModule> list) {
        // The refresh header stops as soon as a response arrives, before its contents are checked.
        mDataBinding.smartRefresh.finishRefresh();
        // A null or empty list changes nothing on screen or in the cache. Only the first element
        // is used.
        if (list != null && list.size() != 0) {
            infoModule = list.get(0);
            if (!TextUtils.isEmpty(infoModule.getNickname())) {
                mDataBinding.tvNickName.setText(infoModule.getNickname());
            }
            // The nickname is stored even when empty, so the next initEven then keeps the layout's
            // default text.
            SharedPreferencesUtil.setUserNickname(infoModule.getNickname());
            if (!TextUtils.isEmpty(infoModule.getUcamera())) {
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(BaseApplication.getInstance(), DpPxUtils.dip2px(BaseApplication.getInstance(), 29));
                roundedCornersTransform.setNeedCorner(true, true, true, true);
                GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), infoModule.getUcamera(), mDataBinding.imgUserPhoto, roundedCornersTransform);
                // The photo is cached only when non-empty, so a blank value keeps the previously
                // stored one.
                SharedPreferencesUtil.setPhoto(infoModule.getUcamera());
            }
        }
    }

    @Override
    public void consultingData() {
        ToastUtils.showHintToast(mActivity, "信息已提交成功，请耐心等待跳伞顾问与您联系");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the Umeng share SDK, which needs them to finish flows it
        // launched.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

}
