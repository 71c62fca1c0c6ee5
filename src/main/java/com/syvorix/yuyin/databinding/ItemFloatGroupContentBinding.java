/*
 * Declares the view fields and the FileModel variable for the item_float_group_content layout, and
 * provides static factories that create the binding. Each inflate or bind overload without a
 * component forwards to a variant that passes DataBindingUtil's default component. Those variants
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_float_group_content, which
 * returns the concrete subclass that implements setM. getM returns whatever setM last stored in
 * mM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemFloatGroupContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResPlay;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvResName;

  @NonNull
  public final TextView tvResSize;

  /**
   * Only subclasses assign this field, in setM. It starts null, so getM returns null until a model
   * is set.
   */
  @Bindable
  protected FileModel mM;

  /**
   * The local field count tells the base class how many observables a subclass may register. The
   * four views are stored exactly as passed in, with no null check.
   */
  public ItemFloatGroupContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResPlay, LinearLayout layoutRoot, TextView tvResName, TextView tvResSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResPlay = ivResPlay;
    this.layoutRoot = layoutRoot;
    this.tvResName = tvResName;
    this.tvResSize = tvResSize;
  }

  public abstract void setM(@Nullable FileModel m);

  @Nullable
  public FileModel getM() {
    return mM;
  }

  @NonNull
  public static ItemFloatGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag given here are passed through unchanged; only the default
    // component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this always inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloatGroupContentBinding>inflateInternal(inflater, R.layout.item_float_group_content, null, false, component);
  }

  @NonNull
  public static ItemFloatGroupContentBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloatGroupContentBinding>inflateInternal(inflater, R.layout.item_float_group_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloatGroupContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloatGroupContentBinding)bind(component, view, R.layout.item_float_group_content);
  }
}
