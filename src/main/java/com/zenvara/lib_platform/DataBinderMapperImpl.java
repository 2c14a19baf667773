/*
 * Maps this module's layout resource ids to their data-binding classes. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to 13, which
 * getDataBinder switches on; the root view's tag must then equal that layout's tag string or the
 * call throws. getLayoutId does the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids back into names. Unknown layouts
 * yield null so the mappers returned by collectDependencies can handle them.
 */
package com.zenvara.lib_platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.lib_platform.databinding.ActivityIdcardBindingImpl;
import com.zenvara.lib_platform.databinding.ActivityWebViewBindingImpl;
import com.zenvara.lib_platform.databinding.DialogCancellationBindingImpl;
import com.zenvara.lib_platform.databinding.DialogCertificationBindingImpl;
import com.zenvara.lib_platform.databinding.DialogEditAndBindPhoneBindingImpl;
import com.zenvara.lib_platform.databinding.DialogEditNicknameBindingImpl;
import com.zenvara.lib_platform.databinding.DialogExitBindingImpl;
import com.zenvara.lib_platform.databinding.DialogPhotoSelectBindingImpl;
import com.zenvara.lib_platform.databinding.DialogPrivacyBindingImpl;
import com.zenvara.lib_platform.databinding.DialogShareBindingImpl;
import com.zenvara.lib_platform.databinding.DialogSkydivingLicenseBindingImpl;
import com.zenvara.lib_platform.databinding.ViewTitleBarBindingImpl;
import com.zenvara.lib_platform.databinding.ViewWebviewTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYIDCARD = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_DIALOGCANCELLATION = 3;

  private static final int LAYOUT_DIALOGCERTIFICATION = 4;

  private static final int LAYOUT_DIALOGEDITANDBINDPHONE = 5;

  private static final int LAYOUT_DIALOGEDITNICKNAME = 6;

  private static final int LAYOUT_DIALOGEXIT = 7;

  private static final int LAYOUT_DIALOGPHOTOSELECT = 8;

  private static final int LAYOUT_DIALOGPRIVACY = 9;

  private static final int LAYOUT_DIALOGSHARE = 10;

  private static final int LAYOUT_DIALOGSKYDIVINGLICENSE = 11;

  private static final int LAYOUT_VIEWTITLEBAR = 12;

  private static final int LAYOUT_VIEWWEBVIEWTITLEBAR = 13;

  /**
   * Capacity 13 matches the thirteen layouts registered below; each R.layout id maps to exactly
   * one internal number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a binding layout needs an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup; a layout missing from this table is treated as foreign and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation, LAYOUT_DIALOGCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certification, LAYOUT_DIALOGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_and_bind_phone, LAYOUT_DIALOGEDITANDBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_nickname, LAYOUT_DIALOGEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_select, LAYOUT_DIALOGPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skydiving_license, LAYOUT_DIALOGSKYDIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar, LAYOUT_VIEWTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview_title_bar, LAYOUT_VIEWWEBVIEWTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not registered here come back as 0, for example a layout from another module,
    // and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so it fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout and builds that binding over
      // the view; a mismatched tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIDCARD: {
          // Calling equals on the literal means a tag that is not that String, including a
          // non-String object, never matches and reaches the throw below.
          if("layout/activity_idcard_0".equals(tag)) {
            return new ActivityIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELLATION: {
          if("layout/dialog_cancellation_0".equals(tag)) {
            return new DialogCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCERTIFICATION: {
          if("layout/dialog_certification_0".equals(tag)) {
            return new DialogCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITANDBINDPHONE: {
          if("layout/dialog_edit_and_bind_phone_0".equals(tag)) {
            return new DialogEditAndBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_and_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNICKNAME: {
          if("layout/dialog_edit_nickname_0".equals(tag)) {
            return new DialogEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOSELECT: {
          if("layout/dialog_photo_select_0".equals(tag)) {
            return new DialogPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSKYDIVINGLICENSE: {
          if("layout/dialog_skydiving_license_0".equals(tag)) {
            return new DialogSkydivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_skydiving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEBAR: {
          if("layout/view_title_bar_0".equals(tag)) {
            return new ViewTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEWTITLEBAR: {
          if("layout/view_webview_title_bar_0".equals(tag)) {
            return new ViewWebviewTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_webview_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since the switch covers all
    // thirteen internal numbers and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module the first view's tag is still checked, but no binding is built
    // from an array: every path of this overload ends in null or the exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for tags not listed in InnerLayoutIdLookup; unboxing that directly
    // would throw, hence the explicit 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, so any other id, including BR.loginView (1), returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below; fresh instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dream.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on first access to sKeys rather than when the outer
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, matching BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; every tag here is one getDataBinder
   * accepts, e.g. "layout/dialog_exit_0" gives R.layout.dialog_exit.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_idcard_0", com.zenvara.lib_platform.R.layout.activity_idcard);
      sKeys.put("layout/activity_web_view_0", com.zenvara.lib_platform.R.layout.activity_web_view);
      sKeys.put("layout/dialog_cancellation_0", com.zenvara.lib_platform.R.layout.dialog_cancellation);
      sKeys.put("layout/dialog_certification_0", com.zenvara.lib_platform.R.layout.dialog_certification);
      sKeys.put("layout/dialog_edit_and_bind_phone_0", com.zenvara.lib_platform.R.layout.dialog_edit_and_bind_phone);
      sKeys.put("layout/dialog_edit_nickname_0", com.zenvara.lib_platform.R.layout.dialog_edit_nickname);
      sKeys.put("layout/dialog_exit_0", com.zenvara.lib_platform.R.layout.dialog_exit);
      sKeys.put("layout/dialog_photo_select_0", com.zenvara.lib_platform.R.layout.dialog_photo_select);
      sKeys.put("layout/dialog_privacy_0", com.zenvara.lib_platform.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_share_0", com.zenvara.lib_platform.R.layout.dialog_share);
      sKeys.put("layout/dialog_skydiving_license_0", com.zenvara.lib_platform.R.layout.dialog_skydiving_license);
      sKeys.put("layout/view_title_bar_0", com.zenvara.lib_platform.R.layout.view_title_bar);
      sKeys.put("layout/view_webview_title_bar_0", com.zenvara.lib_platform.R.layout.view_webview_title_bar);
    }
  }
}
