/*
 * Typed holder for the item_voice_browse layout: a relative-layout root holding a card and a ratio
 * frame that wrap a cover image, plus a name text. It declares no model variable, so callers fill
 * the views directly through the public fields. Every static inflate and bind factory delegates to
 * ViewDataBinding using the item_voice_browse layout id. The short overloads supply
 * DataBindingUtil's default component.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.RatioFrameLayout;

public abstract class ItemVoiceBrowseBinding extends ViewDataBinding {
    /**
     * The fields are final and set once from the mapped views, and they are the only handles
     * callers get to this row's views.
     */
    public final CardView cardResCover;
    public final RatioFrameLayout frameResCover;
    public final AppCompatImageView ivResCover;
    public final RelativeLayout layoutRoot;
    public final TextView tvResName;

    /**
     * _localFieldCount is how many observable objects the base class tracks. The view arguments
     * arrive already found in the inflated hierarchy.
     */
    public ItemVoiceBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardResCover, RatioFrameLayout frameResCover,
                                  AppCompatImageView ivResCover, RelativeLayout layoutRoot,
                                  TextView tvResName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardResCover = cardResCover;
        this.frameResCover = frameResCover;
        this.ivResCover = ivResCover;
        this.layoutRoot = layoutRoot;
        this.tvResName = tvResName;
    }

    public static ItemVoiceBrowseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // This is the usual entry point inside an adapter. It hands the parent and attach flag
        // straight through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceBrowseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot,
                                                 Object bindingComponent) {
        // The cast relies on the item_voice_browse layout resolving to this binding type.
        return (ItemVoiceBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_browse,
                root, attachToRoot, bindingComponent);
    }

    public static ItemVoiceBrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceBrowseBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        // With a null parent and attachToRoot false, the row comes back detached and the root's
        // layout params are ignored.
        return (ItemVoiceBrowseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_browse, null, false,
                bindingComponent);
    }

    public static ItemVoiceBrowseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceBrowseBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view; it must have come from item_voice_browse.
        return (ItemVoiceBrowseBinding)bind(bindingComponent, view, R.layout.item_voice_browse);
    }
}
