/*
 * Typed holder for the item_voice_download row, which shows a resource's name, size, progress
 * text, speed and state label plus a progress bar inside a ConstraintLayout. The bound model is a
 * ResDetailData.ResItemBean kept in mM. Subclasses assign it through setM and read it when
 * bindings run. Every inflate and bind factory ends in a ViewDataBinding call using the
 * item_voice_download layout id. The short overloads pass DataBindingUtil's default component.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResDetailData;

public abstract class ItemVoiceDownloadBinding extends ViewDataBinding {
    /**
     * The root layout of the row, kept as a field so callers can reach it as well as the child
     * views.
     */
    public final ConstraintLayout itemLayout;
    public final ProgressBar progressBar;
    public final TextView tvVoiceName;
    public final TextView tvVoiceProgress;
    public final TextView tvVoiceSize;
    public final TextView tvVoiceSpeed;
    public final TextView tvVoiceState;

    /**
     * Last item given to setM, read during binding; null until a model is set.
     */
    protected ResDetailData.ResItemBean mM;

    /**
     * Views come in already resolved, and _localFieldCount is the number of observable objects the
     * base class must track for this binding.
     */
    public ItemVoiceDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout itemLayout, ProgressBar progressBar,
                                    TextView tvVoiceName, TextView tvVoiceProgress,
                                    TextView tvVoiceSize, TextView tvVoiceSpeed,
                                    TextView tvVoiceState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.progressBar = progressBar;
        this.tvVoiceName = tvVoiceName;
        this.tvVoiceProgress = tvVoiceProgress;
        this.tvVoiceSize = tvVoiceSize;
        this.tvVoiceSpeed = tvVoiceSpeed;
        this.tvVoiceState = tvVoiceState;
    }

    public abstract void setM(ResDetailData.ResItemBean m);

    public ResDetailData.ResItemBean getM() {
        return mM;
    }

    public static ItemVoiceDownloadBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        // Preferred form for adapters. It passes the parent and attach flag through with the
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceDownloadBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot,
                                                   Object bindingComponent) {
        // The result is cast to this type, which holds as long as item_voice_download resolves to
        // this binding.
        return (ItemVoiceDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_download,
                root, attachToRoot, bindingComponent);
    }

    public static ItemVoiceDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceDownloadBinding inflate(LayoutInflater inflater,
                                                   Object bindingComponent) {
        // A null parent means the root's layout params are not applied and the view comes back
        // detached.
        return (ItemVoiceDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_download, null,
                false, bindingComponent);
    }

    public static ItemVoiceDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceDownloadBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated; it has to originate from item_voice_download.
        return (ItemVoiceDownloadBinding)bind(bindingComponent, view, R.layout.item_voice_download);
    }
}
