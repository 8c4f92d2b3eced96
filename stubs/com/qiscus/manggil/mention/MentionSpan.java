// Stands in for com.qiscus.manggil.mention.MentionSpan (Qiscus Manggil, not served): LinkedIn Spyglass's
// MentionSpan, configured by a Manggil MentionSpanConfig.
package com.qiscus.manggil.mention;

public class MentionSpan extends com.linkedin.android.spyglass.mentions.MentionSpan {
    public MentionSpan(Mentionable mention, MentionSpanConfig config) {
        super(mention, config.spyglassConfig);
    }
}
