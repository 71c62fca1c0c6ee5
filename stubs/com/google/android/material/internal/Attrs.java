// Stand-in helper for the widget stand-ins (material, recyclerview, cardview, ...): reads a view's XML attributes by name, whatever their namespace.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class Attrs {
    private Attrs() {}

    private static int index(AttributeSet a, String name) {
        if (a != null) for (int i = 0, n = a.getAttributeCount(); i < n; i++) if (name.equals(a.getAttributeName(i))) return i;
        return -1;
    }

    public static boolean has(AttributeSet a, String name) {
        return index(a, name) >= 0;
    }

    public static int res(AttributeSet a, String name) {
        int i = index(a, name);
        return i < 0 ? 0 : a.getAttributeResourceValue(i, 0);
    }

    public static String string(Context c, AttributeSet a, String name) {
        int i = index(a, name);
        if (i < 0) return null;
        int r = a.getAttributeResourceValue(i, 0);
        return r != 0 ? c.getString(r) : a.getAttributeValue(i);
    }

    public static int integer(AttributeSet a, String name, int def) {
        int i = index(a, name);
        return i < 0 ? def : a.getAttributeIntValue(i, def);
    }

    public static boolean bool(AttributeSet a, String name, boolean def) {
        int i = index(a, name);
        return i < 0 ? def : a.getAttributeBooleanValue(i, def);
    }

    public static float dim(Context c, AttributeSet a, String name, float def) {
        int i = index(a, name);
        if (i < 0) return def;
        int r = a.getAttributeResourceValue(i, 0);
        if (r != 0) return c.getResources().getDimension(r);
        String s = a.getAttributeValue(i);
        int k = 0;
        while (k < s.length() && "-+.0123456789".indexOf(s.charAt(k)) >= 0) k++;
        if (k == 0) return def;
        String unit = s.substring(k);
        int u = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(u, Float.parseFloat(s.substring(0, k)), c.getResources().getDisplayMetrics());
    }

    public static int color(Context c, AttributeSet a, String name, int def) {
        ColorStateList l = colors(c, a, name);
        return l == null ? def : l.getDefaultColor();
    }

    public static ColorStateList colors(Context c, AttributeSet a, String name) {
        int i = index(a, name);
        if (i < 0) return null;
        int r = a.getAttributeResourceValue(i, 0);
        if (r != 0) return c.getColorStateList(r);
        String s = a.getAttributeValue(i);
        return s != null && s.startsWith("#") ? ColorStateList.valueOf(a.getAttributeIntValue(i, 0)) : null;
    }

    public static int dp(Context c, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics()));
    }

    public static int themeColor(Context c, int attr, int def) {
        TypedValue v = new TypedValue();
        return c.getTheme().resolveAttribute(attr, v, true) && v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT ? v.data : def;
    }
}
