package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds 56 view references and no bound expressions, so executeBindings only clears the dirty
 * flags and never updates a view.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes;
    private static final SparseIntArray _sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings resolves only the ids listed below.
        _sIncludes = null;

        // view id -> slot in the bindings array
        _sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 55 with no gaps or repeats, and slot 0 is the root. Each slot here
        // must equal the bindings[] index cast for that view in the constructor.
        _sViewsWithIds.put(2131297814, 1);
        _sViewsWithIds.put(2131297806, 2);
        _sViewsWithIds.put(2131297799, 3);
        _sViewsWithIds.put(2131297470, 4);
        _sViewsWithIds.put(2131296829, 5);
        _sViewsWithIds.put(2131297613, 6);
        _sViewsWithIds.put(2131296830, 7);
        _sViewsWithIds.put(2131296911, 8);
        _sViewsWithIds.put(2131296733, 9);
        _sViewsWithIds.put(2131296732, 10);
        _sViewsWithIds.put(2131297724, 11);
        _sViewsWithIds.put(2131296736, 12);
        _sViewsWithIds.put(2131297721, 13);
        _sViewsWithIds.put(2131297720, 14);
        _sViewsWithIds.put(2131296907, 15);
        _sViewsWithIds.put(2131297714, 16);
        _sViewsWithIds.put(2131296917, 17);
        _sViewsWithIds.put(2131297731, 18);
        _sViewsWithIds.put(2131296910, 19);
        _sViewsWithIds.put(2131297718, 20);
        _sViewsWithIds.put(2131296909, 21);
        _sViewsWithIds.put(2131297716, 22);
        _sViewsWithIds.put(2131297548, 23);
        _sViewsWithIds.put(2131296661, 24);
        _sViewsWithIds.put(2131296894, 25);
        _sViewsWithIds.put(2131296817, 26);
        _sViewsWithIds.put(2131296844, 27);
        _sViewsWithIds.put(2131296918, 28);
        _sViewsWithIds.put(2131296747, 29);
        _sViewsWithIds.put(2131296924, 30);
        _sViewsWithIds.put(2131296853, 31);
        _sViewsWithIds.put(2131297639, 32);
        _sViewsWithIds.put(2131296772, 33);
        _sViewsWithIds.put(2131296659, 34);
        _sViewsWithIds.put(2131296836, 35);
        _sViewsWithIds.put(2131296775, 36);
        _sViewsWithIds.put(2131297545, 37);
        _sViewsWithIds.put(2131296760, 38);
        _sViewsWithIds.put(2131297522, 39);
        _sViewsWithIds.put(2131296769, 40);
        _sViewsWithIds.put(2131296781, 41);
        _sViewsWithIds.put(2131296773, 42);
        _sViewsWithIds.put(2131296858, 43);
        _sViewsWithIds.put(2131296805, 44);
        _sViewsWithIds.put(2131296808, 45);
        _sViewsWithIds.put(2131296916, 46);
        _sViewsWithIds.put(2131296882, 47);
        _sViewsWithIds.put(2131296809, 48);
        _sViewsWithIds.put(2131296748, 49);
        _sViewsWithIds.put(2131296923, 50);
        _sViewsWithIds.put(2131296928, 51);
        _sViewsWithIds.put(2131296912, 52);
        _sViewsWithIds.put(2131297469, 53);
        _sViewsWithIds.put(2131296731, 54);
        _sViewsWithIds.put(2131296713, 55);
    }

    /**
     * Starts with all bits set, so the binding already counts as pending before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 56 is the bindings array length: the root at slot 0 plus slots 1 to 55. Adding a higher
        // slot without raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, _sIncludes, _sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle. A cast that does not fit
        // the view at that slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[54]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[53]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.syvorix.yuyin.widget.ObservableScrollView) bindings[1]
            );
        // The root sits at slot 0 as layoutRefresh. Its plain tag is cleared here, and then
        // setRootTag links this binding to root.
        this.layoutRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here. Clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
