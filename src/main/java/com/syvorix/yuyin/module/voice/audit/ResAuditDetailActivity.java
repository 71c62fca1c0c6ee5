/*
 * Shows one audit batch and lets the user approve or reject chosen resources. The batch id comes
 * from the "bd_id" intent extra. initView sets up the toolbar, the app bar offset listener, a
 * linear list with click, select, bind and recycle hooks, and the pass, refuse, rejected and
 * select-all buttons. It then starts loading the detail in a lifecycle scope, with
 * LoadDetailFinally as its finally handler. Back first leaves the list's toggle mode.
 * showPassDialog and showRefuseDialog each ask for confirmation with the selected count before
 * handing the same list to their confirm listeners.
 */
package com.syvorix.yuyin.module.voice.audit;

import actions.ActionClickListener;
import actions.ButtonClickListener;
import actions.NavigationClickListener;
import actions.ViewClickListener;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import auditlist.AuditOffsetListener;
import auditlist.LoadDetailBlock;
import auditlist.LoadDetailFinally;
import auditlist.PassConfirmListener;
import auditlist.RefuseConfirmListener;
import auditlist.ResItemInterfaceLayout;
import auditlist.ResItemLayout;

import base.BaseActivity;

import callbacks.ActivityCallback;

import clicks.ActivityClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResDetailData;

import databinding.ActivityResAuditDetailBinding;

import dialog.ConfirmMessageDialog;
import dialog.MessageDialog;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listadapter.TypedAdapter;

import listutils.RecyclerUtils;

import scope.ScopeUtils;

public final class ResAuditDetailActivity extends BaseActivity<ActivityResAuditDetailBinding> {
    public static final int START_PAGE = 0;
    /**
     * Stays 0 when there is no intent or no "bd_id" extra, because 0 is the default passed to
     * getLongExtra.
     */
    public long bdId;
    public ResDetailData detailData;

    public ResAuditDetailActivity() {
        super(R.layout.activity_res_audit_detail);
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(((ActivityResAuditDetailBinding) getBinding()).toolbar)
                .init();
        // ImmersionBar is set up twice, once for each title bar view. That way both the normal
        // toolbar and selectToolbar get the titleBar setup.
        ImmersionBar.with(this)
                .titleBar(((ActivityResAuditDetailBinding) getBinding()).selectToolbar)
                .init();
    }

    @Override
    public final void initView() {
        initToolbar(((ActivityResAuditDetailBinding) getBinding()).toolbar, "");
        Intent intent = getIntent();
        if (intent != null) {
            bdId = intent.getLongExtra("bd_id", 0);
        }

        ((ActivityResAuditDetailBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 6));
        ((ActivityResAuditDetailBinding) getBinding()).appBar.addListener(new AuditOffsetListener(this));

        RecyclerView rvContent = ((ActivityResAuditDetailBinding) getBinding()).rvContent;
        RecyclerUtils.linear(rvContent, 15);
        RecyclerUtils.setup(rvContent, new Function2<TypedAdapter, RecyclerView, Unit>() {
            @Override
            public Unit invoke(TypedAdapter setup, RecyclerView it) {
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");

                // Item animations are turned off for this list before any item types are
                // registered.
                setup.setAnimationEnabled(false);
                // interface item types are registered apart from concrete classes
                if (Modifier.isInterface(ResDetailData.ResItemBean.class.getModifiers())) {
                    setup.addInterfaceType(ResDetailData.ResItemBean.class, new ResItemInterfaceLayout());
                } else {
                    setup.typePool.put(ResDetailData.ResItemBean.class, new ResItemLayout());
                }

                // layout_root is registered here for plain clicks (ResItemClick) and again below,
                // with check_res, for select clicks (ResItemSelect).
                setup.onViewsClick(new int[]{R.id.layout_root}, new ResItemClick(setup));

                setup.onSelectClick(new int[]{R.id.check_res, R.id.layout_root},
                        new ResItemSelect(setup, ResAuditDetailActivity.this));

                // The bind and view-recycled hooks are set on the same adapter. Only the recycled
                // hook gets this activity.
                setup.onBind = new ResItemBind(setup);
                setup.onViewRecycled = new ResItemRecycled(setup, ResAuditDetailActivity.this);
                return Unit.INSTANCE;
            }
        });

        ((ActivityResAuditDetailBinding) getBinding()).btnRejected.setOnClickListener(new ViewClickListener(6, this));

        ((ActivityResAuditDetailBinding) getBinding()).btnSelectAll.setOnClickListener(new ActivityClickListener(this, 3));

        ((ActivityResAuditDetailBinding) getBinding()).btnPass.setOnClickListener(new ActionClickListener(5, this));
        ((ActivityResAuditDetailBinding) getBinding()).btnRefuse.setOnClickListener(new ButtonClickListener(5, this));
        ((ActivityResAuditDetailBinding) getBinding()).layoutAction.onAction = new ActivityCallback(1, this);

        // Loading starts after every view and listener is wired. The finally handler is attached
        // to the scope that lifeScope returns.
        ScopeUtils.lifeScope(this, new LoadDetailBlock(this, null)).finallyHandler = new LoadDetailFinally(this);
    }

    @Override
    public final void onBackPressed() {
        RecyclerView rvContents = ((ActivityResAuditDetailBinding) getBinding()).rvContent;
        // While the adapter is in toggle mode, back only calls toggle. A second back press,
        // outside toggle mode, closes the activity.
        if (RecyclerUtils.getTypedAdapter(rvContents).toggleMode) {
            RecyclerUtils.getTypedAdapter(rvContents).toggle();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An empty list returns without a dialog. Otherwise the count goes into the message; with 3
     * items the pass message is formatted with 3. PassConfirmListener gets this same list.
     */
    public final void showPassDialog(ArrayList<ResDetailData.ResItemBean> resItems) {
        if (resItems.isEmpty()) {
            return;
        }

        MessageDialog.showConfirm(getString(R.string.app_title),
                getString(R.string.res_audit_pass_dialog_message, resItems.size()),
                getString(R.string.app_confirm), getString(R.string.app_cancel))
                .onConfirm = new PassConfirmListener(this, resItems);
    }

    /**
     * Works like showPassDialog: an empty list shows nothing. Here the dialog is built as a
     * ConfirmMessageDialog, shown with display, and then given RefuseConfirmListener for the same
     * list.
     */
    public final void showRefuseDialog(ArrayList<ResDetailData.ResItemBean> resItems) {
        if (resItems.isEmpty()) {
            return;
        }

        MessageDialog refuseDialog = new ConfirmMessageDialog(getString(R.string.app_title),
                getString(R.string.res_audit_refused_dialog_message, resItems.size()),
                getString(R.string.app_confirm), getString(R.string.app_cancel));
        refuseDialog.display();
        refuseDialog.onConfirm = new RefuseConfirmListener(this, resItems);
    }
}
