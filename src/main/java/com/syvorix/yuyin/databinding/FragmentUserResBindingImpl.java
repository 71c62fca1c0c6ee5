/*
 * Concrete binding for fragment_user_res, with no variables or expressions. The constructor looks
 * up the refresh layout and the list and clears the root's binding tag. It then marks everything
 * dirty and requests a rebind, and executeBindings only resets the dirty flags.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvorix.yuyin.R;

public class FragmentUserResBindingImpl extends FragmentUserResBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The list view carries no binding tag, so it is located by id into slot 1 of the two-slot
    // array built in the constructor below.
    sViewsWithIds.put(R.id.rv_content, 1);
  }

  public FragmentUserResBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentUserResBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.drake.brv.PageRefreshLayout) bindings[0]
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          );
      this.layoutRefresh.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x1 is the only flag this class uses; hasPendingBindings stays true until
          // executeBindings clears it.
          mDirtyFlags = 0x1L;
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
      // This layout has no variables, so nothing is stored, yet every id is reported as accepted.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
