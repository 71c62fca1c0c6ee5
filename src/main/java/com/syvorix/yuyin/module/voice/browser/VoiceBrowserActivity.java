/*
 * Shows the user's browsing history as a paged grid and follows the same pattern as the audit
 * list. initView finishes at once unless UserSession reports a login. Otherwise it titles the
 * toolbar with the mine_history string and sets up the grid. Item divider, item type setup and
 * refresh are handled by the shared VoiceBrowserDivider, VoiceBrowserSetup and
 * VoiceBrowserRefreshListener instances.
 */
package com.syvorix.yuyin.module.voice.browser;

import account.UserSession;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.syvorix.yuyin.R;

import databinding.ActivityVoiceBrowserBinding;

import listutils.RecyclerUtils;

public final class VoiceBrowserActivity extends BaseActivity<ActivityVoiceBrowserBinding> {
    public static final int START_PAGE = 0;

    public VoiceBrowserActivity() {
        super(R.layout.activity_voice_browser);
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(((ActivityVoiceBrowserBinding) getBinding()).toolbar)
                .init();
    }

    @Override
    public final void initView() {
        // Without the return, the setup below would still run on an activity that is already
        // finishing.
        if (!UserSession.INSTANCE.isLoggedIn()) {
            finish();
            return;
        }

        initToolbar(((ActivityVoiceBrowserBinding) getBinding()).toolbar, "");
        ((ActivityVoiceBrowserBinding) getBinding()).toolbar.setTitle(R.string.mine_history);

        RecyclerView rvContent = ((ActivityVoiceBrowserBinding) getBinding()).rvContent;
        RecyclerUtils.grid(rvContent, 3, 14);
        RecyclerUtils.divider(rvContent, VoiceBrowserDivider.INSTANCE);
        RecyclerUtils.setup(rvContent, VoiceBrowserSetup.INSTANCE);

        PageRefreshLayout pageRefreshLayout = ((ActivityVoiceBrowserBinding) getBinding()).pageRefresh;
        // The history handler is registered before the next call on the layout, so it is already
        // in place when that call runs.
        pageRefreshLayout.onRefresh(VoiceBrowserRefreshListener.INSTANCE);
        PageRefreshLayout.K(pageRefreshLayout);
    }
}
