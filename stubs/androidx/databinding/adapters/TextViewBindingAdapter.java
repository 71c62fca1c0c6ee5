// Stand-in for androidx.databinding:databinding-adapters (TextViewBindingAdapter): sets text only when it changed.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Spanned text is always set here; androidx skips Spanned text that equals the old text.
        if (text != null && !(text instanceof android.text.Spanned) && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
