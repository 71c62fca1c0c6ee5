/*
 * Holds the file list layout's views: a LinearLayout with the default actions, the RecyclerView of
 * files, and the import and select-all TextViews. Static helpers inflate
 * R.layout.fragment_file_list or wrap an existing view, all ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass hands the views to the protected constructor
 * in the parameter order shown there.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;

public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDefaultAction;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Parameters follow field-name order, not the order of the views in the layout, and the subclass
   * must pass them the same way.
   */
  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDefaultAction, RecyclerView rvFiles, TextView tvImport,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDefaultAction = layoutDefaultAction;
    this.rvFiles = rvFiles;
    this.tvImport = tvImport;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and with true the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_file_list and returns its binding cast to this type.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root element's layout parameters from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument path but without a parent or attachment.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_file_list layout for the cast result to be
    // this binding.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
