// Stand-in for androidx.databinding:databinding-runtime (ViewDataBinding): maps tagged views, watches observables, runs executeBindings.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key of the root's binding: app package, a type id no aapt table reaches. */
    private static final int BINDING_TAG = 0x7f7f0001;
    private static Handler sHandler;

    private final View mRoot;
    private final LocalField[] mLocalFields;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mExecuting;
    private final Runnable mRebind = () -> {
        synchronized (this) { mPendingRebind = false; }
        // This runs even while the root is detached from its window; androidx waits until the root
        // is attached before it executes the bindings.
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFields = new LocalField[localFieldCount];
    }

    public View getRoot() { return mRoot; }

    public abstract boolean setVariable(int variableId, Object value);
    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
    }

    protected void setRootTag(View view) { view.setTag(BINDING_TAG, this); }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Rebinds are posted to the main looper's Handler here; androidx, on API 16 and later,
        // waits for the next Choreographer frame instead.
        if (sHandler == null) sHandler = new Handler(Looper.getMainLooper());
        sHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mExecuting) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try { executeBindings(); } finally { mExecuting = false; }
    }

    protected static void executeBindingsOn(ViewDataBinding other) { other.executeBindingsInternal(); }

    protected static int getBuildSdkInt() { return Build.VERSION.SDK_INT; }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23; androidx falls back to Resources.getColor
        // below that level.
        return view.getContext().getColor(resourceId);
    }

    /** Watches observable {@code observable} as local field {@code localFieldId}; true when the target changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        LocalField old = mLocalFields[localFieldId];
        if (old != null && old.target == observable) return false;
        if (old != null) { old.target.removeOnPropertyChangedCallback(old); mLocalFields[localFieldId] = null; }
        if (observable == null) return old != null;
        LocalField field = new LocalField(this, localFieldId, observable);
        mLocalFields[localFieldId] = field;
        observable.addOnPropertyChangedCallback(field);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) requestRebind();
    }

    private static final class LocalField extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int id;
        final Observable target;

        LocalField(ViewDataBinding binding, int id, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.id = id;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            // Any sender is passed on here, even one that is no longer target; androidx's listener
            // ignores callbacks whose sender is not its current target.
            ViewDataBinding b = binding.get();
            if (b == null) target.removeOnPropertyChangedCallback(this);
            else b.handleFieldChange(id, sender, fieldId);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the inflated tree: the root's "layout/x_N" tag and "binding_N" tags give the slot, other
     * views are found through viewsWithIds, and includes under a tagged parent are bound as child bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String tagStr = tag instanceof String ? (String) tag : null;
        int slot = -1;
        if (tagStr != null && (isRoot ? tagStr.startsWith("layout") : tagStr.startsWith("binding_"))) {
            slot = Integer.parseInt(tagStr.substring(tagStr.lastIndexOf('_') + 1));
            if (bindings[slot] == null) bindings[slot] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int includeIndex = includes == null || slot < 0 ? -1 : slot;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeIndex >= 0 && includes.layouts[includeIndex] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring(7, childTag.length() - 2);
                    String[] names = includes.layouts[includeIndex];
                    // The search starts at the first name every time, so two includes of one
                    // layout under the same parent both resolve to the first entry's slot;
                    // androidx resumes after the last match, so each include gets its own slot.
                    int k = 0;
                    while (k < names.length && !names[k].equals(name)) k++;
                    if (k < names.length) {
                        int target = includes.indexes[includeIndex][k];
                        if (bindings[target] == null) {
                            bindings[target] = DataBindingUtil.bind(component, child, includes.layoutIds[includeIndex][k]);
                        }
                        continue;
                    }
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Included layouts per parent slot: names, target slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
