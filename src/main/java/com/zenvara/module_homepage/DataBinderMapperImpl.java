/*
 * Maps this module's eight layouts to their data binding classes, so that DataBindingUtil can
 * build a typed binding from an inflated view. getDataBinder first turns the layout resource id
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against
 * the expected layout tag before building the matching BindingImpl. getLayoutId works the other
 * way, from a tag string to a resource id, and convertBrIdToString turns a variable id into its
 * name. collectDependencies lists the library mappers, which handle the layout ids this one
 * answers with null.
 */
package com.zenvara.module_homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.module_homepage.databinding.ActivityMessageBindingImpl;
import com.zenvara.module_homepage.databinding.ActivityMessageDetalisBindingImpl;
import com.zenvara.module_homepage.databinding.ActivityVideoDetalisBindingImpl;
import com.zenvara.module_homepage.databinding.DialogInteractionVideoBindingImpl;
import com.zenvara.module_homepage.databinding.DialogInteractionVideoFillBindingImpl;
import com.zenvara.module_homepage.databinding.DialogInteractionVideoJumpingBindingImpl;
import com.zenvara.module_homepage.databinding.FragmentHomePageBindingImpl;
import com.zenvara.module_homepage.databinding.ItemViewVideoRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local id is only a switch label in getDataBinder, so its value just needs to be distinct
   * from the others and above zero.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETALIS = 2;

  private static final int LAYOUT_ACTIVITYVIDEODETALIS = 3;

  private static final int LAYOUT_DIALOGINTERACTIONVIDEO = 4;

  private static final int LAYOUT_DIALOGINTERACTIONVIDEOFILL = 5;

  private static final int LAYOUT_DIALOGINTERACTIONVIDEOJUMPING = 6;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 7;

  private static final int LAYOUT_ITEMVIEWVIDEORECOMMEND = 8;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. Here 0 means the
   * layout is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are this module's R.layout ids. A layout left out of this table makes getDataBinder
    // return null even if its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detalis, LAYOUT_ACTIVITYMESSAGEDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detalis, LAYOUT_ACTIVITYVIDEODETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interaction_video, LAYOUT_DIALOGINTERACTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interaction_video_fill, LAYOUT_DIALOGINTERACTIONVIDEOFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interaction_video_jumping, LAYOUT_DIALOGINTERACTIONVIDEOJUMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_recommend, LAYOUT_ITEMVIEWVIDEORECOMMEND);
  }

  /**
   * Layout ids that are not from this module return null, so the caller can try the mappers from
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home_page gives 7, which selects the
    // FragmentHomePageBindingImpl case. A library layout id gives 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view without a tag throws instead of returning null, so no other
      // mapper gets a chance at it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGE: {
          // Only this exact tag string is accepted. Any other tag on a view of a known layout
          // throws, naming the layout and the tag it received.
          if("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETALIS: {
          if("layout/activity_message_detalis_0".equals(tag)) {
            return new ActivityMessageDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETALIS: {
          if("layout/activity_video_detalis_0".equals(tag)) {
            return new ActivityVideoDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERACTIONVIDEO: {
          if("layout/dialog_interaction_video_0".equals(tag)) {
            return new DialogInteractionVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interaction_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERACTIONVIDEOFILL: {
          if("layout/dialog_interaction_video_fill_0".equals(tag)) {
            return new DialogInteractionVideoFillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interaction_video_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERACTIONVIDEOJUMPING: {
          if("layout/dialog_interaction_video_jumping_0".equals(tag)) {
            return new DialogInteractionVideoJumpingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interaction_video_jumping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWVIDEORECOMMEND: {
          if("layout/item_view_video_recommend_0".equals(tag)) {
            return new ItemViewVideoRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_video_recommend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout id this overload only checks that the first view has a tag, then returns
   * null just as it does for an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag maps to 0 without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_page_0" returns R.layout.fragment_home_page, while a tag
    // missing from the table, such as one from a library layout, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". Any other id returns null, because SparseArray.get gives null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Each call returns fresh instances, in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dream.base.DataBinderMapperImpl());
    result.add(new com.zenvara.lib_platform.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys must match the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Values use the fully qualified module R, so each tag resolves to this module's layout id
      // and matches the keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_message_0", com.zenvara.module_homepage.R.layout.activity_message);
      sKeys.put("layout/activity_message_detalis_0", com.zenvara.module_homepage.R.layout.activity_message_detalis);
      sKeys.put("layout/activity_video_detalis_0", com.zenvara.module_homepage.R.layout.activity_video_detalis);
      sKeys.put("layout/dialog_interaction_video_0", com.zenvara.module_homepage.R.layout.dialog_interaction_video);
      sKeys.put("layout/dialog_interaction_video_fill_0", com.zenvara.module_homepage.R.layout.dialog_interaction_video_fill);
      sKeys.put("layout/dialog_interaction_video_jumping_0", com.zenvara.module_homepage.R.layout.dialog_interaction_video_jumping);
      sKeys.put("layout/fragment_home_page_0", com.zenvara.module_homepage.R.layout.fragment_home_page);
      sKeys.put("layout/item_view_video_recommend_0", com.zenvara.module_homepage.R.layout.item_view_video_recommend);
    }
  }
}
