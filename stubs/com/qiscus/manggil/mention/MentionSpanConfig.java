// Stands in for com.qiscus.manggil.mention.MentionSpanConfig (Qiscus Manggil, not served): the colours of a
// mention, handed on to LinkedIn Spyglass's MentionSpanConfig.
package com.qiscus.manggil.mention;

public class MentionSpanConfig {
    final com.linkedin.android.spyglass.mentions.MentionSpanConfig spyglassConfig;

    private MentionSpanConfig(com.linkedin.android.spyglass.mentions.MentionSpanConfig spyglassConfig) {
        this.spyglassConfig = spyglassConfig;
    }

    /** The same colours as Spyglass's configuration, for its MentionsEditText and MentionSpan. */
    public com.linkedin.android.spyglass.mentions.MentionSpanConfig toSpyglassConfig() {
        return spyglassConfig;
    }

    public static class Builder {
        private final com.linkedin.android.spyglass.mentions.MentionSpanConfig.Builder builder =
                new com.linkedin.android.spyglass.mentions.MentionSpanConfig.Builder();

        public Builder setMentionTextColor(int color) {
            builder.setMentionTextColor(color);
            return this;
        }

        public Builder setSelectedMentionTextColor(int color) {
            builder.setSelectedMentionTextColor(color);
            return this;
        }

        public MentionSpanConfig build() {
            return new MentionSpanConfig(builder.build());
        }
    }
}
