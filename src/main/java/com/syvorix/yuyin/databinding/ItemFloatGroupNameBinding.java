/*
 * Declares the one TextView and the FileModel variable for the item_float_group_name layout, plus
 * static helpers that inflate or bind it. Overloads without a component supply DataBindingUtil's
 * default component. All of them end in ViewDataBinding.inflateInternal or bind against
 * R.layout.item_float_group_name, which produce the subclass that implements setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemFloatGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFloatGroupName;

  /**
   * Only subclasses set this in setM. getM returns it, and it is null until a model is set.
   */
  @Bindable
  protected FileModel mM;

  /**
   * The only view is stored as passed in. The local field count comes from the subclass, which
   * registers the model at index 0.
   */
  public ItemFloatGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFloatGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFloatGroupName = tvFloatGroupName;
  }

  public abstract void setM(@Nullable FileModel m);

  @Nullable
  public FileModel getM() {
    return mM;
  }

  @NonNull
  public static ItemFloatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root to a container.
    return ViewDataBinding.<ItemFloatGroupNameBinding>inflateInternal(inflater, R.layout.item_float_group_name, null, false, component);
  }

  @NonNull
  public static ItemFloatGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloatGroupNameBinding>inflateInternal(inflater, R.layout.item_float_group_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloatGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one, and looks it up with this
    // layout id.
    return bind(component, view, R.layout.item_float_group_name);
  }
}
