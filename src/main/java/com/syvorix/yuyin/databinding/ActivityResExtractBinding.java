/*
 * Holds final references to the eight id-bearing views of activity_res_extract, plus the static
 * inflate and bind entry points for that layout. Each overload reaches ViewDataBinding with
 * R.layout.activity_res_extract. That call hands back the concrete subclass with every field
 * filled, and the screen that owns it reads those fields directly.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

/**
 * Abstract: the factory methods below return a subclass that looks up each view and passes it to
 * the constructor.
 */
public abstract class ActivityResExtractBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutSaveName;

    @NonNull
    public final LinearLayout layoutSavePath;

    @NonNull
    public final LinearLayout layoutTargetRes;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView tvExtractStart;

    @NonNull
    public final TextView tvSaveGroupName;

    @NonNull
    public final TextView tvSaveName;

    @NonNull
    public final TextView tvTargetResName;

    /**
     * Parameter order is alphabetical and must match the subclass call. The four TextViews share a
     * type, so swapping tvSaveName and tvSaveGroupName there would compile but mislabel the views.
     */
    public ActivityResExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutSaveName, LinearLayout layoutSavePath, LinearLayout layoutTargetRes, Toolbar toolbar,
        TextView tvExtractStart, TextView tvSaveGroupName, TextView tvSaveName, TextView tvTargetResName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layoutSaveName = layoutSaveName;
      this.layoutSavePath = layoutSavePath;
      this.layoutTargetRes = layoutTargetRes;
      this.toolbar = toolbar;
      this.tvExtractStart = tvExtractStart;
      this.tvSaveGroupName = tvSaveGroupName;
      this.tvSaveName = tvSaveName;
      this.tvTargetResName = tvTargetResName;
    }

    /**
     * Uses the default component. When attachToRoot is false, the caller must attach the returned
     * root itself.
     */
    @NonNull
    public static ActivityResExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation, suited to a root used as an activity's content view.
     */
    @NonNull
    public static ActivityResExtractBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_res_extract, which must be that layout's root.
     */
    public static ActivityResExtractBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // This method, the next one and the bind below are the only places tying the class to
      // R.layout.activity_res_extract.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_res_extract, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityResExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_res_extract, null, false, component);
    }

    @Deprecated
    public static ActivityResExtractBinding bind(@NonNull View view, @Nullable Object component) {
      // Builds the binding for the given layout id over the existing view.
      return bind(component, view, R.layout.activity_res_extract);
    }
  }
