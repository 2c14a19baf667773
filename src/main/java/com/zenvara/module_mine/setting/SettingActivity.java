/*
 * Shows and edits the signed-in user's profile (avatar, nickname, phone) and offers logout,
 * account cancellation, a privacy page and, for one carrier value, a feedback page. Initial values
 * come from SharedPreferencesUtil. User actions open dialogs that call back into this activity,
 * and the activity sends requests through SettingPresenter. The presenter answers through the
 * SettingContract.IView methods, which either update the view and stored values or clear the
 * stored user info and route to login. Picking an avatar first passes a permission check in
 * SettingActivityPermissionsDispatcher, which calls back to open the picker. A phone change needs
 * a successful SMS request first, because that response supplies the id the change request sends.
 */
package com.zenvara.module_mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.PhotoUploadModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.mvp.BaseMVPActivity;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.WebViewInterface;
import com.dream.base.utils.ActivityManager;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.LogUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.dream.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zenvara.lib_platform.arouter.RouteSkip;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.lib_platform.utils.GlideEngineUtils;
import com.zenvara.lib_platform.widget.BaseDialog;
import com.zenvara.lib_platform.widget.EditAndBindPhoneDialog;
import com.zenvara.lib_platform.widget.EditNicknameDialog;
import com.zenvara.lib_platform.widget.ExitDialog;
import com.zenvara.lib_platform.widget.PhotoSelectDialog;
import com.zenvara.module_mine.R;
import com.zenvara.module_mine.databinding.ActivitySettingBinding;
import com.zenvara.module_mine.opinion.OpinionActivity;

import java.io.File;
import java.util.List;

/**
 * 描   述：编辑资料
 */
public class SettingActivity extends BaseMVPActivity<SettingContract.IView, SettingPresenter> implements
        SettingContract.IView, View.OnClickListener,
        BaseDialog.onDialogOnClick,
        EditNicknameDialog.onDialogOnClick,
        EditAndBindPhoneDialog.onDialogOnClick,
        PhotoSelectDialog.onDialogOnClick {

    /**
     * Dialogs are created once in initView and reused on every click. userNickname keeps what
     * was last sent, because editorNickname receives no value. userPhoto is the picked file.
     */
    private ActivitySettingBinding mDataBinding;
    private BaseDialog baseDialog;
    private ExitDialog exitDialog;
    private EditNicknameDialog editNicknameDialog;
    private EditAndBindPhoneDialog phoneDialog;
    private PhotoSelectDialog photoSelectDialog;
    /**
     * Stays null until editorPhoneSendSMS stores a response, so onClinkEdiitPhone does nothing
     * before an SMS request succeeds.
     */
    private SmsCodeModule smsCodeModule;
    private String userNickname, userPhone;
    private String userPhoto;

    /**
     * Passes no extras; everything the screen shows is read from SharedPreferencesUtil in
     * initEvent.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initEvent run, since both reach views through
        // mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
        initEvent();
    }

    @Override
    protected void initView() {
        mDataBinding.mTitleBar.tvTitle.setText(getResources().getText(R.string.mine_edit_info));
        exitDialog = new ExitDialog(mActivity);
        // Each dialog except ExitDialog gets this activity as its listener, which is why the class
        // implements their onDialogOnClick interfaces.
        baseDialog = new BaseDialog(mActivity, this);
        editNicknameDialog = new EditNicknameDialog(mActivity, this);
        phoneDialog = new EditAndBindPhoneDialog(mActivity, false, this);
        photoSelectDialog = new PhotoSelectDialog(mActivity, this);
    }

    @Override
    protected void initEvent() {
        // Values come from local storage, not the network, so they are only as fresh as the last
        // save through the setters used in the callbacks below.
        mDataBinding.tvNickname.setText(SharedPreferencesUtil.getUserNickname());
        // The stored mobile goes through AppUtils.phoneHidden before display.
        mDataBinding.tvUserPhone.setText(AppUtils.phoneHidden(SharedPreferencesUtil.getMobile()));

        // A null or empty stored photo falls back to the bundled default avatar.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getPhoto())) {
            // The corner radius is 29 dp converted to pixels for this screen, with all four corner
            // flags set.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(BaseApplication.getInstance(), DpPxUtils.dip2px(BaseApplication.getInstance(), 29));
            roundedCornersTransform.setNeedCorner(true, true, true, true);
            GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), SharedPreferencesUtil.getPhoto(), mDataBinding.imgPhoto, roundedCornersTransform);
        } else {
            GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), R.mipmap.icon_default_avatar, mDataBinding.imgPhoto);
        }

        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);
        mDataBinding.imgPhoto.setOnClickListener(this);
        mDataBinding.tvCancelAccount.setOnClickListener(this);
        mDataBinding.tvNickname.setOnClickListener(this);
        mDataBinding.tvUserPhone.setOnClickListener(this);
        mDataBinding.tvLogout.setOnClickListener(this);
        mDataBinding.rvPricacy.setOnClickListener(this);
        mDataBinding.tvPricacy.setOnClickListener(this);
        mDataBinding.rvOpinion.setOnClickListener(this);
        mDataBinding.tvPricacy2.setOnClickListener(this);
        // The feedback row and its divider are shown only when getCarrier returns exactly "VIVO"
        // or "vivo". Any other value, including another casing, hides both.
        if (AppUtils.getCarrier().equals("VIVO") || AppUtils.getCarrier().equals("vivo")) {
            mDataBinding.rvOpinion.setVisibility(View.VISIBLE);
            mDataBinding.vOpinion.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvOpinion.setVisibility(View.GONE);
            mDataBinding.vOpinion.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored. The three privacy views all open the same URL.
        if (view.getId() == R.id.imgLeft) {
            finish();
        } else if (view.getId() == R.id.imgPhoto) {
            photoSelectDialog.show();
        } else if (view.getId() == R.id.tvNickname) {
            editNicknameDialog.show();
        } else if (view.getId() == R.id.tvUserPhone) {
            phoneDialog.show();
        } else if (view.getId() == R.id.tvLogout) {
            exitDialog.show();
        } else if (view.getId() == R.id.tvCancelAccount) {
            baseDialog.show();
        } else if (view.getId() == R.id.rvPricacy) {
            WebViewActivity.startAction(mActivity, WebViewInterface.pricacyUrl);
        } else if (view.getId() == R.id.tvPricacy) {
            WebViewActivity.startAction(mActivity, WebViewInterface.pricacyUrl);
        } else if (view.getId() == R.id.tvPricacy2) {
            WebViewActivity.startAction(mActivity, WebViewInterface.pricacyUrl);
        } else if (view.getId() == R.id.rvOpinion) {
            OpinionActivity.startAction(mActivity);
        }
    }

    /**
     * true opens the camera and false opens the gallery. Both crop at a 1:1 ratio (free-style
     * cropping allowed), compress, and hand the result to the same upload call.
     */
    private void takingPictures(boolean isShowCamera) {
        if (isShowCamera) {
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngineUtils.createGlideEngine())
                    .closeAndroidQChangeWH(true)
                    .isEnableCrop(true) //是否裁剪
                    .isCompress(true)
                    .withAspectRatio(1, 1) //裁剪比例
                    .freeStyleCropEnabled(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first item is used; the camera returns a single shot.
                            LocalMedia media = result.get(0);
                            // The cropped file is preferred. If getCutPath is null or empty, for
                            // example when no crop was saved, the real path is uploaded instead.
                            if (TextUtils.isEmpty(media.getCutPath())) {
                                userPhoto = media.getRealPath();
                            } else {
                                userPhoto = media.getCutPath();
                            }
                            File file = new File(userPhoto);
                            // Passes null params; the presenter builds its own request map from
                            // the stored user id.
                            mPresenter.postEditorPhoto(null, file);
                            LogUtils.e("------返回图片" + new Gson().toJson(result));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // Single selection with direct return, so one tap ends the picker with a one-item
            // list. The grid has four columns and no camera tile. Compression runs asynchronously,
            // and crop output quality is 90.
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngineUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .minSelectNum(1)
                    .imageSpanCount(4)// 显示多少列
                    .isReturnEmpty(false) //未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true) //如果图片有旋转角度则对换宽高,默认为true
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) //如果视频有旋转角度则对换宽高,默认为false
                    .setRequestedOrientation(-1)//屏幕方向 -1=不限定，0或1=横屏，8=反向横屏，6=竖屏，9=平面，方向会随重力感应自动旋转
                    .selectionMode(PictureConfig.SINGLE)//多选 or 单选PictureConfig.SINGLE PictureConfig.MULTIPLE
                    .isSingleDirectReturn(true) // 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)//是否预览
                    .isCamera(false)//是否显示拍照按钮
                    .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                    .isEnableCrop(true) //是否裁剪
                    .isCompress(true)
                    .synOrAsy(false)//同步true或异步false 压缩 默认同步
                    .isGif(false)
                    .cutOutQuality(90)
                    .withAspectRatio(1, 1) //裁剪比例
                    .freeStyleCropEnabled(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            LocalMedia media = result.get(0);
                            if (TextUtils.isEmpty(media.getCutPath())) {
                                userPhoto = media.getRealPath();
                            } else {
                                userPhoto = media.getCutPath();
                            }
                            File file = new File(userPhoto);
                            // Uploads only if the chosen path points to an existing file;
                            // otherwise nothing is sent and the avatar stays as it was.
                            if (file.exists()) {
                                mPresenter.postEditorPhoto(null, file);
                            }
                            LogUtils.e("------返回图片" + new Gson().toJson(result));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }


    @Override
    public void onClinkTakingPictures() {
        // The picker opens immediately if the permission is already held, or later from
        // onRequestPermissionsResult once the user grants it.
        SettingActivityPermissionsDispatcher.showCameraPermissionWithPermissionCheck(this);
    }

    @Override
    public void onClinkPhotoAlbum() {
        SettingActivityPermissionsDispatcher.showStoragePermissionWithPermissionCheck(this);
    }

    @Override
    public void onClinkEditNickname(String nickname) {
        // Saved before the request because the success callback editorNickname receives no data
        // and must display this value.
        userNickname = nickname;
        mPresenter.postEditorNickname(ParameterMap.getEditorNicknamePara(nickname));
    }

    @Override
    public void onClinkSendSms(String phone) {
        userPhone = phone;
        // The response's id is kept in editorPhoneSendSMS for the later phone change.
        mPresenter.postEditorPhoneSendSMS(ParameterMap.getSendSmsPara(phone));
    }

    @Override
    public void onClinkEdiitPhone(String phone, String code) {
        // Stored even when the early return below skips the request.
        userPhone = phone;
        // This needs the id from an earlier successful SMS request made on this screen; without
        // one there is nothing to send.
        if (smsCodeModule == null) {
            return;
        }
        mPresenter.postEditorPhone(ParameterMap.getEditorPhone(phone, code, smsCodeModule.getId()));
    }

    @Override
    public void onClinkCancellation() {
        // The request carries no user input; success ends the session in cancelAccount.
        mPresenter.postCancelAccount(ParameterMap.getCancelAccountPara());
    }

    /**
     * Called after the upload succeeds. The view shows and the store keeps the returned path
     * (the loader fetches by URL, so a local file path would not load), as initEvent does. An empty
     * returned path resets the view to the default avatar and leaves the stored photo unchanged.
     */
    @Override
    public void editorPhoto(PhotoUploadModule photoModule) {
        if (!TextUtils.isEmpty(photoModule.getPath())) {
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(BaseApplication.getInstance(), DpPxUtils.dip2px(BaseApplication.getInstance(), 29));
            roundedCornersTransform.setNeedCorner(true, true, true, true);
            // The view update is posted to the UI thread, since this callback's thread is decided
            // by the network layer.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), photoModule.getPath(), mDataBinding.imgPhoto, roundedCornersTransform);
                }
            });
            SharedPreferencesUtil.setPhoto(photoModule.getPath());
        } else {
            GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), R.mipmap.icon_default_avatar, mDataBinding.imgPhoto);
        }
    }

    @Override
    public void editorNickname() {
        // Both the label and the stored nickname take the value saved in onClinkEditNickname, so
        // they change only after the server accepts it.
        mDataBinding.tvNickname.setText(userNickname);
        SharedPreferencesUtil.setUserNickname(userNickname);
    }

    @Override
    public void editorPhoneSendSMS(SmsCodeModule smsCodeModule) {
        // Replaces any earlier id, so a second SMS request makes the next phone change use the
        // newest id.
        this.smsCodeModule = smsCodeModule;
        // phoneDialog is set in initView, so it is non-null once onCreate has run.
        if (phoneDialog != null) {
            phoneDialog.satrtCountdown();
        }
    }

    @Override
    public void editorPhone() {
        ToastUtils.showHintToast(mActivity, "修改成功，请重新登录");
        //清空本地登录状态信息，返回登录页面
        ActivityManager.getAppManager().finishAllActivity();
        SharedPreferencesUtil.removeUserInfo();
        //跳转至登录-重新登录
        RouteSkip.skipToLoginActivity();

    }

    @Override
    public void cancelAccount() {
        // The cancellation dialog is closed before the activities are finished.
        baseDialog.dismiss();
        ToastUtils.showHintToast(mActivity, "账号注销成功");
        //清空本地登录状态信息，返回登录页面
        ActivityManager.getAppManager().finishAllActivity();
        SharedPreferencesUtil.removeUserInfo();
        //跳转至登录-重新登录
        RouteSkip.skipToLoginActivity();
    }

    /**
     * Called by the dispatcher only when the camera permission is held.
     */
    void showCameraPermission() {
        takingPictures(true);
    }

    /**
     * Called by the dispatcher only when both storage permissions are held.
     */
    void showStoragePermission() {
        takingPictures(false);
    }

    /**
     * 权限被拒绝，这里可以给用户进行提示
     */
    void showDeniedPermission() {
        ToastUtils.showHintToast(this, "您拒绝了部分权限，请在系统设置中打开权限后继续");
    }

    /**
     * 权限被永久拒绝，提示用户前往系统设置中打开权限
     */
    void showNeverAskPermission() {
        ToastUtils.showHintToast(this, "您永久地拒绝了部分权限，请在系统设置中打开权限后继续");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so the dispatcher can match the request code and open the picker on
        // a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
