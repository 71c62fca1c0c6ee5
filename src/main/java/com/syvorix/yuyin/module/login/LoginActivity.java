/*
 * Runs the login screen and the step that follows a successful login. initView builds the
 * service-terms text with two highlighted clickable phrases, creates the one-key login helper and
 * gives each of the three login buttons its own listener. onActivityResult passes results on to
 * the UMShareAPI social SDK. onDestroy releases the helper. The static onLoginSuccess saves the
 * user, posts an event, opens MainTabActivity and asks the activity manager to finish the others.
 * The helper is created in initView and used in onDestroy, so initView has to run first.
 */
package com.syvorix.yuyin.module.login;

import account.UserSession;

import actions.ViewClickListener;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.BaseActivity;
import base.BaseClickListener;

import clicks.ActivityClickListener;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.user.UserData;
import com.syvorix.yuyin.module.main.MainTabActivity;
import com.umeng.socialize.UMShareAPI;

import databinding.ActivityLoginBinding;

import events.AppEvents;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import manager.AppActivityManager;

import movement.ClickMovementMethod;

import onekey.OneKeyLoginHelper;

import span.ColorClickSpan;

import spannable.SpanUtils;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static final int REQUEST_LOGIN = 0;

    public OneKeyLoginHelper oneKeyLogin;

    public LoginActivity() {
        super(R.layout.activity_login);
    }

    /**
     * Works from the given activity rather than an instance, so any code that holds the login
     * activity and a user bean can finish the login. A new UserData gets the bean as its detail.
     * It is saved to UserSession and the event is posted before MainTabActivity starts, and only
     * after that does finishOthers run.
     */
    public static final void onLoginSuccess(LoginActivity activity, UserData.UserBean bean) {
        UserData data = new UserData(null, null, null, null, 15, null);
        data.setDetail(bean);
        UserSession.INSTANCE.saveUserData(data);
        AppEvents.post("1000");
        activity.startActivity(new Intent(activity, MainTabActivity.class));
        Lazy lazyInstance = AppActivityManager.lazyInstance;
        AppActivityManager.Companion.getInstance().finishOthers(MainTabActivity.class);
    }

    @Override
    public final void initView() {
        // The movement method is set before the spanned text is assigned, so the text view uses it
        // for the spans added below.
        TextView tvService = ((ActivityLoginBinding) getBinding()).tvService;
        // the movement method is shared and created on first use
        if (ClickMovementMethod.instance == null) {
            ClickMovementMethod.instance = new ClickMovementMethod();
        }
        tvService.setMovementMethod(ClickMovementMethod.instance);
        ((ActivityLoginBinding) getBinding()).tvService.setText(SpanUtils.replaceSpan(SpanUtils.replaceSpan(getString(R.string.login_service),
                getString(R.string.login_service_highlight1), new Function1<MatchResult, ColorClickSpan>() {
            // The inner replaceSpan marks the first highlight phrase in the full service string,
            // and the outer call then marks the second phrase in that result. For each match,
            // these functions build a span in colorAccent whose click opens the service terms or
            // the privacy terms.
            @Override
            public ColorClickSpan invoke(MatchResult it) {
                // A null match makes this throw, so a span is never built without one.
                Intrinsics.checkNotNullParameter(it, "it");
                return new ColorClickSpan(ContextCompat.getColor(LoginActivity.this, R.color.colorAccent),
                        new ServiceTermsClickListener(LoginActivity.this));
            }
        }), getString(R.string.login_service_highlight2), new Function1<MatchResult, ColorClickSpan>() {
            @Override
            public ColorClickSpan invoke(MatchResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new ColorClickSpan(ContextCompat.getColor(LoginActivity.this, R.color.colorAccent),
                        new PrivacyTermsClickListener(LoginActivity.this));
            }
        }));

        // This is the helper that onDestroy releases. It must be set here before the activity can
        // be destroyed.
        oneKeyLogin = new OneKeyLoginHelper(this);
        ((ActivityLoginBinding) getBinding()).btnAccountLogin.setOnClickListener(new BaseClickListener(this, 3));

        ((ActivityLoginBinding) getBinding()).btnOneKeyLogin.setOnClickListener(new ViewClickListener(2, this));

        ((ActivityLoginBinding) getBinding()).btnSocialLogin.setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // super runs first, then the same request code, result code and intent go to UMShareAPI so
        // the social login flow gets its result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // The base class is torn down first, and then the one-key login helper releases its
        // resources.
        super.onDestroy();
        oneKeyLogin.destroy();
    }
}
