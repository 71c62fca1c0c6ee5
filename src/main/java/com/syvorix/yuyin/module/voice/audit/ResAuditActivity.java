/*
 * Shows the resource audit list for a logged-in user. initView finishes the activity at once if
 * there is no session. Otherwise it titles the toolbar, sets up the RecyclerView grid with
 * ResAuditDivider spacing, and registers the VoiceBean item layout and a click handler. It then
 * hands refreshing to ResAuditRefreshListener, which loads pages through AuditRefreshBlock.
 */
package com.syvorix.yuyin.module.voice.audit;

import account.UserSession;

import androidx.recyclerview.widget.RecyclerView;

import auditlist.VoiceItemInterfaceLayout;
import auditlist.VoiceItemLayout;

import base.BaseActivity;

import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResListData;

import databinding.ActivityResAuditBinding;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listadapter.TypedAdapter;

import listutils.RecyclerUtils;

public final class ResAuditActivity extends BaseActivity<ActivityResAuditBinding> {
    public static final int START_PAGE = 0;

    public ResAuditActivity() {
        super(R.layout.activity_res_audit);
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(((ActivityResAuditBinding) getBinding()).toolbar)
                .init();
    }

    @Override
    public final void initView() {
        // finish alone would not stop initView, so the return keeps the list and refresh setup
        // from running for a user who is not logged in.
        if (!UserSession.INSTANCE.isLoggedIn()) {
            finish();
            return;
        }

        // The toolbar is set up with an empty title, and the next line sets the real title from a
        // string resource.
        initToolbar(((ActivityResAuditBinding) getBinding()).toolbar, "");
        ((ActivityResAuditBinding) getBinding()).toolbar.setTitle(R.string.res_audit_title);

        RecyclerView rvContent = ((ActivityResAuditBinding) getBinding()).rvContent;
        RecyclerUtils.grid(rvContent, 3, 14);
        RecyclerUtils.divider(rvContent, ResAuditDivider.INSTANCE);
        // The adapter runs this block when setup is called. It gets the typed adapter as its
        // receiver and the RecyclerView as it.
        RecyclerUtils.setup(rvContent, new Function2<TypedAdapter, RecyclerView, Unit>() {
            @Override
            public Unit invoke(TypedAdapter setup, RecyclerView it) {
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // interface item types are registered apart from concrete classes
                if (Modifier.isInterface(ResListData.VoiceBean.class.getModifiers())) {
                    setup.addInterfaceType(ResListData.VoiceBean.class, new VoiceItemInterfaceLayout());
                } else {
                    setup.typePool.put(ResListData.VoiceBean.class, new VoiceItemLayout());
                }

                // A click on an item's layout_root view goes to AuditItemClick, which keeps a
                // reference to this activity.
                setup.onItemClick(R.id.layout_root, new AuditItemClick(ResAuditActivity.this));
                return Unit.INSTANCE;
            }
        });

        PageRefreshLayout pageRefreshLayout = ((ActivityResAuditBinding) getBinding()).pageRefresh;
        // The refresh handler is registered before the next call on the same layout, so it is
        // already in place when that call runs.
        pageRefreshLayout.onRefresh(ResAuditRefreshListener.INSTANCE);
        PageRefreshLayout.K(pageRefreshLayout);
    }
}
