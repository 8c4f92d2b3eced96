// Stands in for com.qiscus.manggil.mention.Mentionable (Qiscus Manggil, not served): LinkedIn Spyglass's
// Mentionable plus the encoded form a mention takes in the sent text.
package com.qiscus.manggil.mention;

public interface Mentionable extends com.linkedin.android.spyglass.mentions.Mentionable {
    /** The text that stands for this mention in the encoded (sent) message. */
    String getTextForEncodeMode();

    /** Spyglass's display modes, reachable as Mentionable.MentionDisplayMode from Kotlin too. */
    final class MentionDisplayMode {
        public static final com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode FULL =
                com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode.FULL;

        private MentionDisplayMode() {
        }
    }
}
