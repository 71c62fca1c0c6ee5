// Stand-in for material (BottomSheetDialog): a full-window dialog whose content sits in a bottom sheet (a FrameLayout with a BottomSheetBehavior in a CoordinatorLayout); touching outside the sheet cancels it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDialog extends Dialog {
    private CoordinatorLayout mCoordinator;
    private FrameLayout mSheet;
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private boolean mCancelable = true, mCanceledOnTouchOutside = true;

    public BottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(@NonNull Context context, int theme) {
        // A theme of 0 goes straight to Dialog, where Material would pick its bottom sheet dialog
        // theme instead.
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrap(getLayoutInflater().inflate(layoutResID, sheet(), false), null));
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(wrap(view, null));
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrap(view, params));
    }

    private FrameLayout sheet() {
        if (mCoordinator == null) {
            Context c = getContext();
            mCoordinator = new CoordinatorLayout(c);
            mCoordinator.setOnClickListener(v -> {
                if (mCancelable && mCanceledOnTouchOutside && isShowing()) cancel();
            });
            mSheet = new FrameLayout(c);
            mSheet.setClickable(true);
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            mBehavior = new BottomSheetBehavior<>();
            lp.setBehavior(mBehavior);
            mCoordinator.addView(mSheet, lp);
            Window w = getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(0));
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        return mSheet;
    }

    private View wrap(View view, ViewGroup.LayoutParams params) {
        FrameLayout sheet = sheet();
        sheet.removeAllViews();
        if (params == null) sheet.addView(view);
        else sheet.addView(view, params);
        return mCoordinator;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior's hideable flag is left unchanged here, unlike Material, whose
        // setCancelable also sets it.
        mCancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mCanceledOnTouchOutside = cancel;
    }

    @NonNull
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        sheet();
        return mBehavior;
    }
}
