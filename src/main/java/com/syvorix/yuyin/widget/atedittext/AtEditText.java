package com.syvorix.yuyin.widget.atedittext;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Arrays;

/**
 * The @-mention input. Typing "@" calls the listener; insertAt puts "@name " at the cursor and
 * remembers the id, and getFormatText writes each mention as "@name(id)", the form the feed's rich
 * text turns back into user links.
 */
public class AtEditText extends EditText {
    private OnAtInputListener listener;

    public AtEditText(Context context) {
        this(context, null);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && count == 1 && s.charAt(start) == '@') {
                    listener.onAtInput();
                    listener.onAtTrigger();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public void setOnAtInputListener(OnAtInputListener listener) {
        this.listener = listener;
    }

    /** Inserts "@name " at the cursor, taking in an "@" typed just before it. */
    public void insertAt(String name, String id) {
        Editable text = getText();
        int end = Math.max(getSelectionEnd(), 0);
        int start = Math.min(Math.max(getSelectionStart(), 0), end);
        if (start > 0 && text.charAt(start - 1) == '@') start--;
        String mention = "@" + name;
        text.replace(start, end, mention + " ");
        text.setSpan(new Mention(id), start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + mention.length() + 1);
    }

    public void insertAtUser(String name, String id) {
        insertAt(name, id);
    }

    public String getFormatText() {
        Editable text = getText();
        Mention[] mentions = text.getSpans(0, text.length(), Mention.class);
        Arrays.sort(mentions, (a, b) -> text.getSpanEnd(b) - text.getSpanEnd(a));
        StringBuilder out = new StringBuilder(text);
        for (Mention mention : mentions) {
            if (text.getSpanEnd(mention) > text.getSpanStart(mention)) {
                out.insert(text.getSpanEnd(mention), "(" + mention.id + ")");
            }
        }
        return out.toString();
    }

    /** Each screen implements the callback it uses; both are called when "@" is typed. */
    public interface OnAtInputListener {
        default void onAtInput() {}

        default void onAtTrigger() {}
    }

    private static final class Mention extends ForegroundColorSpan {
        final String id;

        Mention(String id) {
            super(0xFF2196F3);
            this.id = id;
        }
    }
}
