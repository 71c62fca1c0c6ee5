// Stand-in for DialogX (input-dialog button listener): gets the typed text; return true to keep the dialog open.
package com.kongzue.dialogx.interfaces;

import android.view.View;

public interface OnInputDialogButtonClickListener<D> {
    boolean onClick(D dialog, View v, String inputStr);
}
