/*
 * Gives typed access to eleven views of the fragment_manager layout. It creates bindings by
 * inflating that layout or by attaching to an already inflated tree. The views include an
 * appcompat Toolbar, a PageRefreshLayout, two RecyclerViews, a FrameLayout, several LinearLayouts
 * and a plain View. All are public final references set once by the constructor. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.fragment_manager to ViewDataBinding.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  /**
   * layoutCollection is the first of five LinearLayout fields. Because they share a type, the
   * compiler cannot catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutCreate;

  @NonNull
  public final LinearLayout layoutImport;

  @NonNull
  public final LinearLayout layoutMulti;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final PageRefreshLayout layoutRefresh;

  /**
   * rvGroupContent and rvGroupName are both RecyclerViews. The constructor takes rvGroupContent
   * first, by alphabetical order, not by position in the layout.
   */
  @NonNull
  public final RecyclerView rvGroupContent;

  @NonNull
  public final RecyclerView rvGroupName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * viewLine is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters come in alphabetical field order. A subclass must match that order when passing
   * views from its mapped array.
   */
  public FragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd, LinearLayout layoutCollection, LinearLayout layoutCreate,
      LinearLayout layoutImport, LinearLayout layoutMulti, LinearLayout layoutPublish,
      PageRefreshLayout layoutRefresh, RecyclerView rvGroupContent, RecyclerView rvGroupName,
      Toolbar toolbar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
    this.layoutCollection = layoutCollection;
    this.layoutCreate = layoutCreate;
    this.layoutImport = layoutImport;
    this.layoutMulti = layoutMulti;
    this.layoutPublish = layoutPublish;
    this.layoutRefresh = layoutRefresh;
    this.rvGroupContent = rvGroupContent;
    this.rvGroupName = rvGroupName;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerBinding>inflateInternal(inflater, R.layout.fragment_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the tree is inflated standalone and the caller adds it to a
    // parent later.
    return ViewDataBinding.<FragmentManagerBinding>inflateInternal(inflater, R.layout.fragment_manager, null, false, component);
  }

  public static FragmentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a tree inflated from fragment_manager. The result is cast from ViewDataBinding
    // to this type.
    return (FragmentManagerBinding)bind(component, view, R.layout.fragment_manager);
  }
}
