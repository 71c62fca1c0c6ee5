/*
 * Builds and runs permission requests. A caller creates an instance with s(context), adds names
 * with p, may set an interceptor with d and a handler with k, then calls q with a callback. q
 * copies the collected names, may run the F_2 checks, passes the copy through D_2, and then either
 * reports through handler.b and handler.d or hands the list, a requestor from g and the
 * interceptor to handler.c. Static members hold process-wide defaults: a cached handler in h, an
 * interceptor class in i and a cached flag in j, each used only when an instance has none of its
 * own.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import u4.C_2;
import u4.D_2;
import u4.F_2;
import u4.c0_2;
import u4.e_2;
import u4.i0_2;
import u4.s_2;
import u4.t_2;
import u4.u0_2;
import u4.u_2;
import u4.x_2;
import u4.y_2;
import u4.z_2;

/**
 * 权限申请
 */
public final class g_2 {

    /**
     * Shared default handler, created on the first j() call and reused after that.
     */
    public static y_2 h;
    /**
     * When set, i() creates a new instance of this class on each call, that is, for each request
     * that lacks its own interceptor.
     */
    public static Class<? extends u_2> i;
    /**
     * Process-wide result of i0_2.p, computed once by l and then copied into each instance's g.
     */
    public static Boolean j;

    public Context b;
    public Fragment c;
    public androidx.fragment.app.Fragment d;
    public u_2 f;
    /**
     * Permission names kept in insertion order; p keeps nulls and duplicates out of it.
     */
    public final List<String> a = new ArrayList<>();
    public Boolean g;

    public y_2 e;

    public g_2(Context context) {
        b = context;
    }

    /**
     * Returns without calling back when i0_2.o(activity) holds; otherwise it behaves exactly as e.
     */
    public static void a(Activity activity, List permissions, z_2 permissionCallback) {
        if (i0_2.o(activity)) {
            return;
        }
        e(activity, permissions, permissionCallback);
    }

    public static boolean b(List<String> permissionList) {
        return D_2.d(permissionList);
    }

    public static boolean c(List<String> permissionList) {
        return D_2.e(permissionList);
    }

    /**
     * Only reports the current state: m chooses between onGranted and onDenied, and nothing is
     * requested. A null callback makes the call a no-op.
     */
    public static void e(Context context, List<String> permissions, z_2 permissionCallback) {
        if (permissionCallback == null) {
            return;
        }

        if (m(context, permissions)) {
            permissionCallback.onGranted();
        } else {
            permissionCallback.onDenied();
        }
    }

    public static a_2<?, ?> f(Activity activity) {
        return g_2.g(activity, null, null);
    }

    /**
     * Chooses the requestor by priority: support fragment first, then framework fragment, then a
     * FragmentActivity's support manager, and last the activity's framework manager. Fragments
     * hand over their child fragment manager, while activities hand over their own manager.
     */
    public static a_2<?, ?> g(Activity activity, androidx.fragment.app.Fragment fragment, Fragment requestorFragment) {
        if (fragment != null) {
            return new c_2(fragment.getActivity(), fragment.getChildFragmentManager());
        } else if (requestorFragment != null) {
            return new b_2(requestorFragment.getActivity(), requestorFragment.getChildFragmentManager());
        } else {
            if (activity instanceof FragmentActivity) {
                c_2 supportRequestor = new c_2((FragmentActivity) activity, ((FragmentActivity) activity).getSupportFragmentManager());
                return supportRequestor;
            }
            return new b_2(activity, activity.getFragmentManager());
        }
    }

    public static List<String> h(Context context, List<String> permissions) {
        return D_2.g(context, permissions);
    }

    /**
     * If newInstance throws, for example because the class has no accessible no-argument
     * constructor, the stack trace is printed and the anonymous fallback is returned, so the
     * result is never null.
     */
    public static u_2 i() {
        u_2 interceptor = null;
        if (g_2.i != null) {
            try {
                interceptor = g_2.i.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (interceptor == null) {
            return new u_2() {
                @Override
                public void a(Activity activity, List<String> permissions) {}

                @Override
                public void b(Activity activity, List permissions, Runnable firstRunnable, Runnable secondRunnable) {
                    t_2.a(this, activity, permissions, firstRunnable, secondRunnable);
                }

                @Override
                public void c(Activity activity, List<String> permissions) {}
            };
        } else {
            return interceptor;
        }
    }

    /**
     * The first call stores the anonymous handler in h, so later calls, and every request without
     * its own handler, share one instance. Each of its methods forwards to x_2 and passes the
     * handler itself as the first argument.
     */
    public static y_2 j() {
        if (h == null) {
            h = new y_2() {
                @Override
                public void a(Activity activity, List permissions, List resultPermissions, boolean all, s_2 callback) {
                    x_2.a(this, activity, permissions, resultPermissions, all, callback);
                }

                @Override
                public void b(Activity activity, List permissions, List resultPermissions, boolean all, s_2 callback) {
                    x_2.d(this, activity, permissions, resultPermissions, all, callback);
                }

                @Override
                public void c(Activity activity, List permissions, a_2 requestor, u_2 interceptor, s_2 callback) {
                    x_2.e(this, activity, permissions, requestor, interceptor, callback);
                }

                @Override
                public void d(Activity activity, List permissions, boolean all, s_2 callback) {
                    x_2.c(this, activity, permissions, all, callback);
                }

                @Override
                public void e(Activity activity, List permissions, a_2 requestor, u_2 interceptor, s_2 callback) {
                    x_2.b(this, activity, permissions, requestor, interceptor, callback);
                }
            };
        }
        return h;
    }

    public static boolean m(Context context, List<String> permissions) {
        return D_2.n(context, permissions);
    }

    public static boolean n(Context context, String... permissions) {
        return m(context, i0_2.b(permissions));
    }

    /**
     * True only when d_2.a(permission) is strictly greater than e_2.a(); equal values give false.
     */
    public static boolean o(String permission) {
        return d_2.a(permission) > e_2.a();
    }

    public static void r(Activity activity, List<String> permissions, z_2 permissionCallback) {
        if (i0_2.o(activity)) {
            return;
        }

        // An empty list skips the requestor and passes the activity and c0_2.b(activity) straight
        // to C_2.d.
        if (permissions.isEmpty()) {
            C_2.d(activity, c0_2.b(activity));
            return;
        }

        a_2<?, ?> permissionsRequestor = f(activity);
        // A non-empty list goes through the activity's requestor as PermissionType.SPECIAL, with
        // u0_2 holding the activity, the list and the callback.
        permissionsRequestor.a(permissions, PermissionType.SPECIAL, new u0_2(activity, permissions, permissionCallback));
    }

    public static g_2 s(Context context) {
        return new g_2(context);
    }

    public g_2 d(u_2 interceptor) {
        this.f = interceptor;
        return this;
    }

    public g_2 k(y_2 handler) {
        this.e = handler;
        return this;
    }

    /**
     * Two-level cache: the instance field g is filled from the static j, and i0_2.p runs only
     * while j is still null. For example, a second instance created in the same process reuses the
     * first instance's result without calling i0_2.p.
     */
    public final boolean l(Context context) {
        if (g == null) {
            if (j == null) {
                j = i0_2.p(context);
            }
            g = j;
        }
        return g;
    }

    /**
     * Nulls and names that i0_2.e already finds in the list are ignored, so adding the same
     * permission twice leaves a single entry.
     */
    public g_2 p(String permission) {
        if (permission == null || i0_2.e(this.a, permission)) {
            return this;
        }

        a.add(permission);
        return this;
    }

    /**
     * A null context returns without ever invoking the callback. A missing handler or interceptor
     * is filled from the static defaults and kept on this instance.
     */
    public void q(s_2 callback) {
        if (b == null) {
            return;
        }

        if (e == null) {
            e = j();
        }

        if (f == null) {
            f = i();
        }

        Context context = b;
        Fragment fragment = this.c;
        androidx.fragment.app.Fragment supportFragment = this.d;
        y_2 handler = this.e;
        u_2 interceptor = this.f;
        // Works on a copy, so p calls made after this point do not change this request.
        ArrayList<String> requestPermissions = new ArrayList<>(a);
        Activity activity = i0_2.g(context);

        // The F_2 checks run only when l is true. targetInfo is read once and shared by every
        // check that needs it.
        if (l(context)) {
            F_2.a(activity);
            if (fragment != null) {
                F_2.b(fragment);
            } else if (supportFragment != null) {
                F_2.p(supportFragment);
            }
            F_2.l(requestPermissions);
            u4.c_2 targetInfo = i0_2.i(context);
            F_2.i(context, requestPermissions);
            F_2.o(context, requestPermissions, targetInfo);
            F_2.c(requestPermissions);
            F_2.e(requestPermissions);
            F_2.m(activity, requestPermissions, targetInfo);
            F_2.k(requestPermissions, targetInfo);
            F_2.j(requestPermissions, targetInfo);
            F_2.n(requestPermissions);
            F_2.d(context, requestPermissions, targetInfo);
            F_2.q(context, requestPermissions);
            F_2.h(context, requestPermissions, targetInfo);
        }

        // D_2.a and D_2.b run on the copy whether or not the F_2 checks ran.
        D_2.a(requestPermissions);
        D_2.b(requestPermissions);

        // From here on, each early return leaves the callback uncalled.
        if (i0_2.o(activity)) {
            return;
        }

        // When D_2.n holds (the same test that m uses), no requestor is built. The handler gets
        // the list as both the requested list and the result list with all set to true, and then d
        // is called.
        if (D_2.n(context, requestPermissions)) {
            handler.b(activity, requestPermissions, requestPermissions, true, callback);
            handler.d(activity, requestPermissions, true, callback);
            return;
        }

        // A fragment for which i0_2.r or i0_2.s holds stops the request with no callback.
        if ((fragment != null && i0_2.r(fragment)) ||
                (supportFragment != null && i0_2.s(supportFragment))) {
            return;
        }

        // Otherwise the handler receives the requestor chosen by g, where the support fragment
        // takes priority over the framework one.
        handler.c(activity, requestPermissions, g_2.g(activity, supportFragment, fragment), interceptor, callback);
    }
}
