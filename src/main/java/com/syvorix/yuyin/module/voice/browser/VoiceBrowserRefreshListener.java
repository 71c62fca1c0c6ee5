/*
 * A shared instance is registered as the history list's refresh handler. Each time it is called
 * with the PageRefreshLayout, it starts HistoryRefreshBlock in that layout's page scope and passes
 * the same layout to the block. A null layout makes the parameter check throw before any loading
 * begins.
 */
package com.syvorix.yuyin.module.voice.browser;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scope.ScopeUtils;

public final class VoiceBrowserRefreshListener extends Lambda implements Function1 {
    public static final VoiceBrowserRefreshListener INSTANCE = new VoiceBrowserRefreshListener();

    public VoiceBrowserRefreshListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PageRefreshLayout it = (PageRefreshLayout) o;
        Intrinsics.checkNotNullParameter(it, "$this$onRefresh");
        ScopeUtils.pageScope(it, new HistoryRefreshBlock(it, null));
        return Unit.INSTANCE;
    }
}
