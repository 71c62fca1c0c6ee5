// Stand-in for DialogX (back-key listener): return true to let the back key close the dialog.
package com.kongzue.dialogx.interfaces;

public interface OnBackPressedListener<D> {
    boolean onBackPressed(D dialog);
}
