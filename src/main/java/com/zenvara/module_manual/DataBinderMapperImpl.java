/*
 * Resolves this module's two data-binding layouts to their binding classes. A layout resource id
 * is first translated into a local constant. For a known layout, the root view's tag must match
 * that layout's expected tag string before the binding is built. An unknown layout returns null so
 * that other mappers can answer. getLayoutId and convertBrIdToString handle the reverse lookups,
 * from tag to layout id and from BR id to name.
 */
package com.zenvara.module_manual;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvara.module_manual.databinding.ActivityRemotePdfBindingImpl;
import com.zenvara.module_manual.databinding.FragmentManualBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYREMOTEPDF = 1;

  private static final int LAYOUT_FRAGMENTMANUAL = 2;

  /**
   * Capacity 2 matches the two layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_pdf, LAYOUT_ACTIVITYREMOTEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual, LAYOUT_FRAGMENTMANUAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so 0
    // means the layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREMOTEPDF: {
          // The root must carry exactly this string; any other tag is rejected just below.
          if("layout/activity_remote_pdf_0".equals(tag)) {
            return new ActivityRemotePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL: {
          if("layout/fragment_manual_0".equals(tag)) {
            return new FragmentManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookups only check the tag. No case here resolves a view array, so the result is
    // always null.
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
    // Null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the modules and libraries this one depends on, so their layouts resolve
    // too.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_remote_pdf_0", com.zenvara.module_manual.R.layout.activity_remote_pdf);
      sKeys.put("layout/fragment_manual_0", com.zenvara.module_manual.R.layout.fragment_manual);
    }
  }
}
