/*
 * A shared instance sets the divider on the history grid with the same values as the audit grid:
 * setDivider(12, true), orientation 3, and visible start and end edges. A null receiver makes the
 * parameter check throw before any of these settings is applied.
 */
package com.syvorix.yuyin.module.voice.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listadapter.ItemDivider;

public final class VoiceBrowserDivider extends Lambda implements Function1 {
    public static final VoiceBrowserDivider INSTANCE = new VoiceBrowserDivider();

    public VoiceBrowserDivider() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ItemDivider it = (ItemDivider) o;
        Intrinsics.checkNotNullParameter(it, "$this$divider");
        it.setDivider(12, true);
        it.orientation = 3;
        it.startVisible = true;
        it.endVisible = true;
        return Unit.INSTANCE;
    }
}
