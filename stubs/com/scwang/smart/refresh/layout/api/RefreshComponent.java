// Stand-in for SmartRefreshLayout (RefreshComponent): what a header or footer view hears from its layout; everything but the view is optional.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshComponent {
    @NonNull
    default View getView() {
        return (View) this;
    }

    default void setPrimaryColors(int... colors) {
    }

    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Called when loading ends; returns how long (ms) to keep showing before closing. */
    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
