/*
 * Binds the follow-list fragment layout, a PageRefreshLayout root that wraps a RecyclerView, to
 * view fields. The layout has no variables, so its binding cycle only clears dirty flags. The
 * constructor maps the views, marks everything dirty and requests a rebind, and executeBindings
 * later resets the flags without touching any view.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvorix.yuyin.R;

public class FragmentUserFollowBindingImpl extends FragmentUserFollowBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // rv_content has no binding tag, so mapBindings finds it by id and puts it in slot 1 of the
    // mapped array; slot 0 holds the root.
    sViewsWithIds.put(R.id.rv_content, 1);
  }

  public FragmentUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.drake.brv.PageRefreshLayout) bindings[0]
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          );
      // Removes the binding tag that mapBindings used to find the root.
      this.layoutRefresh.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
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
