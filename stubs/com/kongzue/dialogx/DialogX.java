// Stand-in for DialogX (entry point): init() starts tracking the app's current Activity, on which dialogs show.
package com.kongzue.dialogx;

import android.content.Context;

import com.kongzue.dialogx.interfaces.BaseDialog;

public final class DialogX {
    public static void init(Context context) {
        BaseDialog.init(context);
    }
}
