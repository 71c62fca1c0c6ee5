/*
 * Holds final references to the nine id-bearing views of activity_res_edit, plus the static
 * inflate and bind entry points for that layout. Every overload resolves to ViewDataBinding with
 * R.layout.activity_res_edit, which returns the concrete subclass. That subclass looks up the
 * views and passes them to the constructor. Owning code then works with the name and description
 * EditTexts, the cover image and the tag text directly through the fields.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;

/**
 * Abstract: instances come from the factory methods below, which return a subclass that supplies
 * each view to the constructor.
 */
public abstract class ActivityResEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText editResDesc;

    @NonNull
    public final EditText editResName;

    @NonNull
    public final RoundedImageView ivResCover;

    @NonNull
    public final LinearLayout layoutResCover;

    @NonNull
    public final LinearLayout layoutResDesc;

    @NonNull
    public final LinearLayout layoutResName;

    @NonNull
    public final LinearLayout layoutResTag;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView tvResTag;

    /**
     * Parameter order is alphabetical and must match the subclass call. editResDesc and
     * editResName are both EditText, so exchanging them would still compile but put the name view
     * in the description field.
     */
    public ActivityResEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editResDesc,
        EditText editResName, RoundedImageView ivResCover, LinearLayout layoutResCover, LinearLayout layoutResDesc,
        LinearLayout layoutResName, LinearLayout layoutResTag, Toolbar toolbar, TextView tvResTag) {
      super(_bindingComponent, _root, _localFieldCount);
      this.editResDesc = editResDesc;
      this.editResName = editResName;
      this.ivResCover = ivResCover;
      this.layoutResCover = layoutResCover;
      this.layoutResDesc = layoutResDesc;
      this.layoutResName = layoutResName;
      this.layoutResTag = layoutResTag;
      this.toolbar = toolbar;
      this.tvResTag = tvResTag;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ActivityResEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, as when the root becomes the activity's content view.
     */
    @NonNull
    public static ActivityResEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_res_edit; it must be that layout's root.
     */
    public static ActivityResEditBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // This method, the next one and the bind below it are the only places tying the class to
      // R.layout.activity_res_edit.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_res_edit, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityResEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_res_edit, null, false, component);
    }

    @Deprecated
    public static ActivityResEditBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id lets ViewDataBinding build this binding over the existing view.
      return bind(component, view, R.layout.activity_res_edit);
    }
  }
