/*
 * Holds direct references to the views of the item_ad_unified layout (ad info area, logo, title
 * and description text, action and video control buttons, custom container, media view and native
 * ad container) and offers static factories that either inflate that layout or bind a view already
 * inflated from it. The overloads without a component funnel into the component-taking ones, which
 * call ViewDataBinding's inflateInternal or bind with R.layout.item_ad_unified. The concrete
 * subclass finds the views and passes them to the constructor, which stores each in a final field.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public abstract class ItemAdUnifiedBinding extends ViewDataBinding {

    public final RelativeLayout adInfoContainer;

    public final Button btnCta;

    public final Button btnDownload;

    public final Button btnPause;

    public final Button btnPlay;

    public final Button btnStop;

    public final FrameLayout customContainer;

    public final MediaView gdtMediaView;

    public final ImageView imgLogo;

    public final NativeAdContainer nativeAdContainer;

    public final TextView textDesc;

    public final TextView textTitle;

    public final LinearLayout videoBtnsContainer;

    /**
     * Each view argument is stored as given, so the subclass must pass them in this exact order;
     * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
     */
    public ItemAdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout adInfoContainer, Button btnCta, Button btnDownload, Button btnPause,
        Button btnPlay, Button btnStop, FrameLayout customContainer, MediaView gdtMediaView,
        ImageView imgLogo, NativeAdContainer nativeAdContainer, TextView textDesc, TextView textTitle,
        LinearLayout videoBtnsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adInfoContainer = adInfoContainer;
        this.btnCta = btnCta;
        this.btnDownload = btnDownload;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnStop = btnStop;
        this.customContainer = customContainer;
        this.gdtMediaView = gdtMediaView;
        this.imgLogo = imgLogo;
        this.nativeAdContainer = nativeAdContainer;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.videoBtnsContainer = videoBtnsContainer;
    }

    @NonNull
    public static ItemAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemAdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // With only a null second argument this resolves to the (inflater, component) overload, so
        // the layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as this type; with
        // attachToRoot true the new view is also added to root.
        return ViewDataBinding.<ItemAdUnifiedBinding>inflateInternal(inflater, R.layout.item_ad_unified, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAdUnifiedBinding>inflateInternal(inflater, R.layout.item_ad_unified, null, false, component);
    }

    public static ItemAdUnifiedBinding bind(@NonNull View view) {
        // Same as bind(view, null): a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemAdUnifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class builds or looks up the binding for view using this layout id, and the
        // cast relies on that layout producing this binding type.
        return (ItemAdUnifiedBinding)bind(component, view, R.layout.item_ad_unified);
    }
}
