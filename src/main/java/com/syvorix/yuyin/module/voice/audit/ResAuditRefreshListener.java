/*
 * One shared instance is registered as the audit list's refresh handler. Each time it is called
 * with the PageRefreshLayout, it starts AuditRefreshBlock in that layout's page scope and passes
 * the same layout to the block. A null layout makes the parameter check throw first.
 */
package com.syvorix.yuyin.module.voice.audit;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scope.ScopeUtils;

public final class ResAuditRefreshListener extends Lambda implements Function1 {
    public static final ResAuditRefreshListener INSTANCE = new ResAuditRefreshListener();

    public ResAuditRefreshListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PageRefreshLayout it = (PageRefreshLayout) o;
        Intrinsics.checkNotNullParameter(it, "$this$onRefresh");
        ScopeUtils.pageScope(it, new AuditRefreshBlock(it, null));
        return Unit.INSTANCE;
    }
}
