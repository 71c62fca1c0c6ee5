package com.syvorix.yuyin.widget.atedittext;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import mention.MentionInputConnection;
import span.MentionRange;
import span.MentionSpan;

/**
 * The @-mention input. Typing "@" calls the listener; insertAt puts "@name " at the cursor and
 * remembers the id, and getFormatText writes each mention as "@name(id)", the form the feed's rich
 * text turns back into user links. A backspace at the end of a mention deletes it whole
 * (MentionInputConnection).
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
        text.setSpan(new MentionSpan(id), start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + mention.length() + 1);
    }

    public void insertAtUser(String name, String id) {
        insertAt(name, id);
    }

    public String getFormatText() {
        Editable text = getText();
        MentionSpan[] mentions = text.getSpans(0, text.length(), MentionSpan.class);
        Arrays.sort(mentions, (a, b) -> text.getSpanEnd(b) - text.getSpanEnd(a));
        StringBuilder out = new StringBuilder(text);
        for (MentionSpan mention : mentions) {
            if (text.getSpanEnd(mention) > text.getSpanStart(mention)) {
                out.insert(text.getSpanEnd(mention), "(" + mention.getId() + ")");
            }
        }
        return out.toString();
    }

    /** The mentions now in the text. */
    public List<MentionSpan> getMRangeManager() {
        return Arrays.asList(getText().getSpans(0, getText().length(), MentionSpan.class));
    }

    /** The mention the selection [start, end] lies in, past its first character; else null. */
    public MentionRange findMentionRange(int start, int end) {
        Editable text = getText();
        for (MentionSpan span : text.getSpans(start, end, MentionSpan.class)) {
            int s = text.getSpanStart(span), e = text.getSpanEnd(span);
            if (start > s && end <= e) return new MentionRange(s, e);
        }
        return null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /** Each screen implements the callback it uses; both are called when "@" is typed. */
    public interface OnAtInputListener {
        default void onAtInput() {}

        default void onAtTrigger() {}
    }
}
