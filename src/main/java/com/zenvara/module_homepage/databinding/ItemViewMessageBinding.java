/*
 * Wraps the message item layout: its LinearLayout root and three TextViews. The inflate overloads
 * inflate without attaching, add the root to the parent only on request, then call bind. bind
 * looks the three views up in a fixed order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvara.module_homepage.R;

public final class ItemViewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageContext;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private ItemViewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageContext, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageContext = tvMessageContext;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result, so bind receives the item view and not
    // the parent.
    View root = inflater.inflate(R.layout.item_view_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first miss ends the search. For example, if tvMessageTime is
    // absent, id holds R.id.tvMessageTime and tvMessageTitle is never searched for.
    missingId: {
      id = R.id.tvMessageContext;
      TextView tvMessageContext = rootView.findViewById(id);
      if (tvMessageContext == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemViewMessageBinding((LinearLayout) rootView, tvMessageContext, tvMessageTime,
          tvMessageTitle);
    }
    // getResourceName resolves the id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
