// Stands in for com.qiscus.manggil.ui.MentionsEditText (Qiscus Manggil, not served): LinkedIn Spyglass's
// MentionsEditText, taking a Manggil MentionSpanConfig and giving the text with each mention in its
// encoded form.
package com.qiscus.manggil.ui;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.qiscus.manggil.mention.MentionSpanConfig;
import com.qiscus.manggil.mention.Mentionable;

import java.util.Arrays;

public class MentionsEditText extends com.linkedin.android.spyglass.ui.MentionsEditText {

    public MentionsEditText(Context context) {
        super(context);
    }

    public MentionsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMentionSpanConfig(MentionSpanConfig config) {
        setMentionSpanConfig(config.toSpyglassConfig());
    }

    /** The text with every mention replaced by its encoded form (its display text when it has none). */
    public String getMentionsTextEncoded() {
        Editable text = getMentionsText();
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        StringBuilder encoded = new StringBuilder();
        int position = 0;
        for (MentionSpan span : spans) {
            int start = text.getSpanStart(span);
            if (start < position) {
                continue;
            }
            encoded.append(text, position, start);
            encoded.append(span.getMention() instanceof Mentionable
                    ? ((Mentionable) span.getMention()).getTextForEncodeMode()
                    : span.getDisplayString());
            position = text.getSpanEnd(span);
        }
        encoded.append(text, position, text.length());
        return encoded.toString();
    }
}
