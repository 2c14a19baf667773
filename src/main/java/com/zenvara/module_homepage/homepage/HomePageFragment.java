package com.zenvara.module_homepage.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.dream.base.module.HomePageModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UnreadModule;
import com.dream.base.module.UpdateAppModule;
import com.dream.base.mvp.BaseMVPFragment;
import com.dream.base.network.ParameterMap;
import com.dream.base.utils.SharedPreferencesUtil;
import com.dream.base.utils.ToastUtils;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.lib_platform.widget.EditAndBindPhoneDialog;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.adapter.VideoListAdapter;
import com.zenvara.module_homepage.adapter.ViewBindingSampleAdapter;
import com.zenvara.module_homepage.adapter.WatchListAdapter;
import com.zenvara.module_homepage.databinding.FragmentHomePageBinding;
import com.zenvara.module_homepage.message.MessageActivity;
import com.zenvara.module_homepage.video.VideoDetailsActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 首页
 */
public class HomePageFragment extends BaseMVPFragment<HomePageContract.IView, HomePagePresenter> implements HomePageContract.IView, View.OnClickListener, EditAndBindPhoneDialog.onDialogOnClick {

    private FragmentHomePageBinding mDataBinding;
    private HomePageModule homePageModule;
    private WatchListAdapter watchListAdapter;
    private VideoListAdapter videoListAdapter;
    private EditAndBindPhoneDialog phoneDialog;
    private SmsCodeModule smsCodeModule;
    private String userPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected void initView() {
        mPresenter.postHomePage();//首页
        mPresenter.postUpdateApp(ParameterMap.getUpdateAppPara());//升级
        mDataBinding.mBanner.setIndicatorSlideMode(4)
                .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.color_transparent), ContextCompat.getColor(mActivity, R.color.color_transparent))
                .setIndicatorSliderRadius(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(new ViewBindingSampleAdapter(getResources().getDimensionPixelOffset(R.dimen.dp_2)))
                .setPageMargin(14).setInterval(5000)
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(4);

        mDataBinding.rvWatch.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        watchListAdapter = new WatchListAdapter(R.layout.item_view_watch, null);
        mDataBinding.rvWatch.setAdapter(watchListAdapter);

        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        videoListAdapter = new VideoListAdapter(R.layout.item_view_video, null);
        mDataBinding.rvVideo.setAdapter(videoListAdapter);

        initEvent();
    }

    private void initEvent() {
        phoneDialog = new EditAndBindPhoneDialog(mActivity, false, this);
        mDataBinding.flMessage.setOnClickListener(this);
        mDataBinding.mBanner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {//banner
            @Override
            public void onPageClick(View clickedView, int position) {
                HomePageModule.BannerBean indexRecommendBean = (HomePageModule.BannerBean) mDataBinding.mBanner.getData().get(position);
                WebViewActivity.startAction(mActivity, indexRecommendBean.getLink_url());
            }
        });

        watchListAdapter.setOnItemClickListener(new OnItemClickListener() {//观看记录
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomePageModule.WatchBean watchBean = (HomePageModule.WatchBean) adapter.getData().get(position);
                int videoLookPro = SharedPreferencesUtil.getVideoLookPro(watchBean.getV_id() + "");
                VideoDetailsActivity.startAction(mActivity, watchBean.getV_id(), videoLookPro);
            }
        });

        videoListAdapter.setOnItemClickListener(new OnItemClickListener() {//视频
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomePageModule.VideoBean videoBean = (HomePageModule.VideoBean) adapter.getData().get(position);
                VideoDetailsActivity.startAction(mActivity, videoBean.getId(), 0);
            }
        });

        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mDataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mDataBinding.smartRefresh.finishRefresh(3 * 1000);
                mPresenter.postHomePage();
                mPresenter.postRedDot();
                mPresenter.postUpdateApp(ParameterMap.getUpdateAppPara());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.postRedDot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.flMessage) {
            MessageActivity.startAction(mActivity);
        }
    }

    @Override
    public void homePageData(HomePageModule homePageModule) {
        mDataBinding.smartRefresh.finishRefresh();
        if (homePageModule == null) return;
        this.homePageModule = homePageModule;
        if (homePageModule.getBanner().size() >= 3) {
            mDataBinding.mBanner.create(homePageModule.getBanner());
        } else if (homePageModule.getBanner().size() > 0) {
            HomePageModule.BannerBean bannerBean = homePageModule.getBanner().get(0);
            homePageModule.getBanner().add(bannerBean);
            mDataBinding.mBanner.create(homePageModule.getBanner());
        }
        if (homePageModule.getWatch() != null && homePageModule.getWatch().size() > 0) {
            mDataBinding.rvWatch.setVisibility(View.VISIBLE);
            watchListAdapter.setList(homePageModule.getWatch());
        } else {
            mDataBinding.rvWatch.setVisibility(View.GONE);
        }
        videoListAdapter.setList(homePageModule.getVideo());
    }

    @Override
    public void unreadData(UnreadModule module) {
        if (module == null) return;
        if (module.getRemind() == 1) {
            mDataBinding.vRedDot.setVisibility(View.VISIBLE);
        } else if (module.getRemind() == 2) {
            mDataBinding.vRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void editorPhone() {
        if (phoneDialog != null) phoneDialog.dismiss();
        ToastUtils.showHintToast(mActivity, "绑定成功，请重新登录");
    }

    @Override
    public void editorPhoneSendSMS(SmsCodeModule module) {
        smsCodeModule = module;
        if (phoneDialog != null) phoneDialog.satrtCountdown();
    }

    @Override
    public void updateAppData(UpdateAppModule module) {
        if (module == null) return;
        if (module.getType() == 2) {
            return;
        }
        if (!TextUtils.isEmpty(module.getAndroid_apk_url())) {
            DownloadInfo downloadInfo = new DownloadInfo()
                    .setApkUrl(module.getAndroid_apk_url())
                    .setFileSize(module.getFileSize())
                    .setProdVersionCode(module.getVersionCode())
                    .setProdVersionName(module.getVersion())
                    .setForceUpdateFlag(module.getType() == 1 ? 0 : 1)
                    .setUpdateLog(module.getUpgrade_content().replace("\\n", "\n"));
            AppUpdateUtils.getInstance().checkUpdate(downloadInfo);
        }
    }


    @Override
    public void onClinkSendSms(String phone) {
        userPhone = phone;
        mPresenter.postEditorPhoneSendSMS(ParameterMap.getSendSmsPara(phone));
    }

    @Override
    public void onClinkEdiitPhone(String phone, String smsCode) {
        userPhone = phone;
        mPresenter.postEditorPhone(ParameterMap.getEditorPhone(phone, smsCode, smsCodeModule.getId()));
    }
}
