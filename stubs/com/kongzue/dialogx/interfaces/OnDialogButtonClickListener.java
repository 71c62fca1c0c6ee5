// Stand-in for DialogX (button listener): return true to keep the dialog open, false to let it close.
package com.kongzue.dialogx.interfaces;

import android.view.View;

public interface OnDialogButtonClickListener<D> {
    boolean onClick(D dialog, View v);
}
