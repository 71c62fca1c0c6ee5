// Stand-in for DialogX (menu item listener): gets the item's text and index; return true to keep the menu open.
package com.kongzue.dialogx.interfaces;

public interface OnMenuItemClickListener<D> {
    boolean onClick(D dialog, CharSequence text, int index);
}
