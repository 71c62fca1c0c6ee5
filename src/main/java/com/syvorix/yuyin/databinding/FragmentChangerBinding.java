/*
 * Abstract binding for fragment_changer that exposes its RecyclerView and Toolbar as public final
 * fields. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated ones. Those give R.layout.fragment_changer to ViewDataBinding's bind or
 * inflateInternal and cast the result. A subclass passes both views to the constructor, which
 * stores them once.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;

public abstract class FragmentChangerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvContent comes first and toolbar second, the reverse of their slots in the subclass's
   * mapping.
   */
  public FragmentChangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for R.layout.fragment_changer to this type.
    return (FragmentChangerBinding)bind(component, view, R.layout.fragment_changer);
  }

  @Deprecated
  @NonNull
  public static FragmentChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChangerBinding)inflateInternal(inflater, R.layout.fragment_changer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the view is created without a parent and is not attached.
    return (FragmentChangerBinding)inflateInternal(inflater, R.layout.fragment_changer, null, false, component);
  }
}
