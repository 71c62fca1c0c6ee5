/*
 * Declares the typed view references and the model slot for the item_collection_file layout, plus
 * the static ways to obtain a binding for it. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding and cast the concrete binding it returns. setM
 * is abstract, so the subclass decides how a new FileModel reaches the three text views.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemCollectionFileBinding extends ViewDataBinding {

    /**
     * The model last passed to setM; getM returns it unchanged, and it may be null.
     */
    protected FileModel mM;

    public ItemCollectionFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvCollectionName
        , android.widget.TextView tvCollectionSize
        , android.widget.TextView tvCollectionTime
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass will
        // watch for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvCollectionName = tvCollectionName;
        this.tvCollectionSize = tvCollectionSize;
        this.tvCollectionTime = tvCollectionTime;
    }

    public abstract void setM(@Nullable FileModel M);
    public FileModel getM() {
        return mM;
    }


    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.TextView tvCollectionName;
    public final android.widget.TextView tvCollectionSize;
    public final android.widget.TextView tvCollectionTime;

        public static ItemCollectionFileBinding inflate(@NonNull android.view.LayoutInflater inflater,
                @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        public static ItemCollectionFileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        public static ItemCollectionFileBinding bind(@NonNull android.view.View view) {
            return bind(view,
            /* bindingComponent*/ DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ItemCollectionFileBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
            // The view must be the root of an inflated item_collection_file layout, because the
            // cast assumes the binding found for it is of this type.
            return (ItemCollectionFileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_collection_file);
        }

        @Deprecated
        public static ItemCollectionFileBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
            // When attachToRoot is true, the root view is added to the given parent as part of
            // inflation.
            return (ItemCollectionFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_file, root, attachToRoot, bindingComponent);
        }

        @Deprecated
        public static ItemCollectionFileBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            // Inflates with no parent and without attaching, so the caller must add the returned
            // root view to a hierarchy itself.
            return (ItemCollectionFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_file, null, false, bindingComponent);
        }

}
