// Stand-in for DialogX InputDialog: a MessageDialog with a text field; the OK listener gets the typed text and returning true keeps the dialog open. The app's renamed wrappers' names are listed at the end.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.util.InputInfo;

public class InputDialog extends MessageDialog {
    protected CharSequence inputText, hintText;
    protected InputInfo inputInfo;
    protected OnInputDialogButtonClickListener<InputDialog> inputOkListener;
    protected EditText editText;

    public InputDialog() {
    }

    public InputDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        super(title, message, okText, cancelText);
    }

    public static InputDialog build() { return new InputDialog(); }

    public static InputDialog show(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        return new InputDialog(title, message, okText, cancelText).show();
    }

    @Override public InputDialog setTitle(CharSequence t) { super.setTitle(t); return this; }

    @Override public InputDialog setTitle(int resId) { super.setTitle(resId); return this; }

    @Override public InputDialog setMessage(CharSequence m) { super.setMessage(m); return this; }

    @Override public InputDialog setMessage(int resId) { super.setMessage(resId); return this; }

    @Override public InputDialog setCancelButton(int resId) { super.setCancelButton(resId); return this; }

    @Override public InputDialog setCancelButton(CharSequence text) { super.setCancelButton(text); return this; }

    @Override public InputDialog setCancelable(boolean c) { super.setCancelable(c); return this; }

    @Override public InputDialog show() { super.show(); return this; }

    public InputDialog setInputText(CharSequence t) {
        inputText = t;
        runMain(() -> { if (editText != null) editText.setText(t); });
        return this;
    }

    public InputDialog setInputHintText(CharSequence t) { hintText = t; refresh(); return this; }

    public InputDialog setInputHintText(int resId) { return setInputHintText(str(resId)); }

    public InputDialog setInputInfo(InputInfo info) { inputInfo = info; return this; }

    public InputDialog setOkButton(OnInputDialogButtonClickListener<InputDialog> l) { inputOkListener = l; return this; }

    public InputDialog setOkButton(CharSequence text, OnInputDialogButtonClickListener<InputDialog> l) {
        okText = text;
        refresh();
        return setOkButton(l);
    }

    public InputDialog setOkButton(int resId, OnInputDialogButtonClickListener<InputDialog> l) { return setOkButton(str(resId), l); }

    public String getInputText() {
        return editText != null ? editText.getText().toString() : inputText == null ? "" : inputText.toString();
    }

    @Override
    protected void addBody(Activity a, LinearLayout card) {
        editText = new EditText(a);
        editText.setSingleLine(true);
        if (inputText != null) editText.setText(inputText);
        card.addView(editText);
        // Only selectAllText is read from InputInfo, and the field is always one line. The
        // library's InputInfo also sets the input type, the maximum length and multi-line input.
        if (inputInfo != null && inputInfo.selectAllText) {
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
        editText.requestFocus();
    }

    @Override
    protected void onOk(View v) {
        if (inputOkListener == null) super.onOk(v);
        else if (!inputOkListener.onClick(this, v, getInputText())) doDismiss();
    }

    @Override
    protected void refresh() {
        super.refresh();
        runMain(() -> { if (editText != null) editText.setHint(hintText); });
    }


    // names used through the app's renamed imports (dialog.InputDialog, dialog.InputPromptDialog)
    public static InputDialog newInputDialog() { return build(); }

    public static InputDialog create() { return build(); }

    public InputDialog setStyle(InputInfo info) { return setInputInfo(info); }

    public InputDialog setDialogStyle(InputInfo info) { return setInputInfo(info); }

    public InputDialog setOnInputConfirm(OnInputDialogButtonClickListener<InputDialog> l) { return setOkButton(l); }

    public InputDialog setOnInputOkListener(OnInputDialogButtonClickListener<InputDialog> l) { return setOkButton(l); }

    public InputDialog setInputPositive(CharSequence text, OnInputDialogButtonClickListener<InputDialog> l) { return setOkButton(text, l); }

    public InputDialog setInputOkButton(int resId, OnInputDialogButtonClickListener<InputDialog> l) { return setOkButton(resId, l); }

    public InputDialog setNegativeButton(CharSequence text) { return setCancelButton(text); }

    public InputDialog setInputHint(int resId) { return setInputHintText(resId); }
}
