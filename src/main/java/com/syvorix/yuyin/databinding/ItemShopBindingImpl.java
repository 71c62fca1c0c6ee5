/*
 * Implements the shop-item binding. executeBindings loads the bean's cover URL into ivShopCover,
 * shows the name and introduction, and builds the price text and a currency icon from
 * currencyType. The bean is not observed (local field count 0), so only setM and invalidateAll
 * mark mDirtyFlags. Changes inside a bean already set therefore appear only after one of those
 * calls. Bits 0x1 (setM) and 0x2 (invalidateAll) both pass the 0x3 test and refresh every view. A
 * null bean yields currency type 0, price 0, and null texts and URL.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvorix.yuyin.R;

public class ItemShopBindingImpl extends ItemShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_root has an id but no expression, so it is located by id and placed at array
        // index 6.
        sViewsWithIds.put(R.id.layout_root, 6);
    }
    /**
     * The outer MaterialCardView and the currency icon carry binding tags but have no public
     * field, so they are held privately here.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 for the tagged views and 6 for layout_root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable slot exists. Index 1 is the cover, 6 the root
        // layout, 3 the introduction, 2 the name and 5 the price; 0 and 4 fill the private fields
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivShopCover.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvShopIntroduce.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopPrice.setTag(null);
        setRootTag(root);
        // The first bind shows the null-bean values until setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "m" variable
        if (1 == variableId) {
            // The cast fails for other types; null clears the bean.
            setM((com.syvorix.yuyin.model.apk.ShopData.ShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.apk.ShopData.ShopBean M) {
        // There is no updateRegistration call, so notifications from the bean itself are not
        // listened for.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        boolean mMCurrencyTypeEqualsIntOneJavaLangObjectNull = false;
        java.lang.String mMIntroduce = null;
        java.lang.String mMCoverUrl = null;
        int mMCurrencyType = 0;
        int mMPrice = 0;
        android.graphics.drawable.Drawable binding3rawValue2 = null;
        java.lang.String binding3rawValue2StringValueOfMMPrice = null;
        com.syvorix.yuyin.model.apk.ShopData.ShopBean m = mM;
        java.lang.String mMName = null;
        java.lang.String stringValueOfMMPriceBindingResourcesGetStringTvShopPriceResources2131951717Resources2131951721 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If m is null: currencyType 0, price 0, and name, introduction and cover URL
                // null.
                if (m != null) {
                    // read m.currencyType
                    mMCurrencyType = m.getCurrencyType();
                    // read m.introduce
                    mMIntroduce = m.getIntroduce();
                    // read m.coverUrl
                    mMCoverUrl = m.getCoverUrl();
                    // read m.price
                    mMPrice = m.getPrice();
                    // read m.name
                    mMName = m.getName();
                }


                // read m.currencyType == 1
                mMCurrencyTypeEqualsIntOneJavaLangObjectNull = (mMCurrencyType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(mMCurrencyTypeEqualsIntOneJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(m.price)
                binding3rawValue2StringValueOfMMPrice = String.valueOf(mMPrice);


                // currencyType 1 shows ic_currency_coin; every other value, including the
                // null-bean default 0, shows ic_currency_gold.
                binding3rawValue2 = mMCurrencyTypeEqualsIntOneJavaLangObjectNull ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_currency_coin) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_currency_gold);


                // The unit string uses the same test: balance_unit_coin for type 1 and
                // balance_unit_gold otherwise.
                stringValueOfMMPriceBindingResourcesGetStringTvShopPriceResources2131951717Resources2131951721 = mMCurrencyTypeEqualsIntOneJavaLangObjectNull ? tvShopPrice.getResources().getString(R.string.balance_unit_coin) : tvShopPrice.getResources().getString(R.string.balance_unit_gold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the cover URL and the ic_shop_error drawable to
                // ImageBindings.setImageUri, with the other two arguments null.
                ImageBindings.setImageUri(this.ivShopCover, mMCoverUrl, null, AppCompatResources.getDrawable(ivShopCover.getContext(), R.drawable.ic_shop_error), null);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView4, binding3rawValue2);
                TextViewBindingAdapter.setText(this.tvShopIntroduce, mMIntroduce);
                TextViewBindingAdapter.setText(this.tvShopName, mMName);
                // The price text is the number directly followed by the unit string. For example,
                // price 50 with currencyType 1 gives "50" joined to balance_unit_coin's text with
                // no separator.
                TextViewBindingAdapter.setText(this.tvShopPrice, ((binding3rawValue2StringValueOfMMPrice) + (stringValueOfMMPriceBindingResourcesGetStringTvShopPriceResources2131951717Resources2131951721)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
