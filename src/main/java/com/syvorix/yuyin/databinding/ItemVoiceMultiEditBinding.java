/*
 * Typed holder for the item_voice_multi_edit row: a check box, a name text and a size text inside
 * a ConstraintLayout root. The bound model is a FileModel stored in mM, which subclasses set
 * through setM and read while binding. All the static inflate and bind factories end in
 * ViewDataBinding calls with the item_voice_multi_edit layout id. The short overloads pass
 * DataBindingUtil's default component.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemVoiceMultiEditBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkRes;
    public final ConstraintLayout layoutRoot;
    public final TextView tvResName;
    public final TextView tvResSize;

    /**
     * FileModel last handed to setM, read during binding; null until a model is set.
     */
    protected FileModel mM;

    /**
     * Receives the views already located in the inflated layout, and _localFieldCount is how many
     * observable objects the base class must watch.
     */
    public ItemVoiceMultiEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatCheckBox checkRes, ConstraintLayout layoutRoot,
                                     TextView tvResName, TextView tvResSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkRes = checkRes;
        this.layoutRoot = layoutRoot;
        this.tvResName = tvResName;
        this.tvResSize = tvResSize;
    }

    public abstract void setM(FileModel m);

    public FileModel getM() {
        return mM;
    }

    public static ItemVoiceMultiEditBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        // Default entry point for adapters. It forwards the parent and attach flag together with
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceMultiEditBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object bindingComponent) {
        // The cast is valid as long as item_voice_multi_edit resolves to this binding class.
        return (ItemVoiceMultiEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_multi_edit,
                root, attachToRoot, bindingComponent);
    }

    public static ItemVoiceMultiEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceMultiEditBinding inflate(LayoutInflater inflater,
                                                    Object bindingComponent) {
        // No parent means the root's layout params are dropped and the row is returned unattached.
        return (ItemVoiceMultiEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_multi_edit, null,
                false, bindingComponent);
    }

    public static ItemVoiceMultiEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceMultiEditBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view instead of inflating; it must come from item_voice_multi_edit.
        return (ItemVoiceMultiEditBinding)bind(bindingComponent, view, R.layout.item_voice_multi_edit);
    }
}
