// Stand-in for DialogX (input settings): only select-all-on-show is used; setSelectAll/setBlur/k are the app's other names for it.
package com.kongzue.dialogx.util;

public class InputInfo {
    public boolean selectAllText;

    public InputInfo setSelectAllText(boolean b) {
        selectAllText = b;
        return this;
    }

    public InputInfo setSelectAll(boolean b) { return setSelectAllText(b); }

    public InputInfo setBlur(boolean b) { return setSelectAllText(b); }

    public InputInfo k(boolean b) { return setSelectAllText(b); }
}
