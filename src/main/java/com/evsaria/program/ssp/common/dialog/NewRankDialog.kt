package com.evsaria.program.ssp.common.dialog

import android.os.Bundle
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R

/**
 * The rank the user just reached by training a topic (the topic and subject it was reached in are
 * shown in the share card); [newInstance] builds it.
 */
class NewRankDialog : AbstractBadgeDialog() {

    private val rank: Rank get() = requireArguments().getParcelable(EXTRA_RANK)!!

    override fun getTitle(): CharSequence = getString(R.string.ssp_new_rank_title)

    override fun getHeadlines(): Pair<String, String> =
        Pair(getString(R.string.ssp_new_rank_headline, rank.name), getString(R.string.ssp_share_description))

    override fun getSubject(): String = requireArguments().getString(EXTRA_SUBJECT).orEmpty()

    override fun getDescription(): String = getString(R.string.ssp_new_rank_description, rank.name)

    override fun getTopic(): String = requireArguments().getString(EXTRA_TOPIC).orEmpty()

    override fun getProgress(): Int = requireArguments().getInt(EXTRA_LEVEL)

    override fun getKingdomImage(): Int = KingdomUtils.getRankIcon(rank)

    override fun getShareData(): Pair<String, Pair<String, String>?> =
        Pair("ssp_train_rank_share", Pair("rank", rank.name))

    companion object {
        private const val EXTRA_RANK = "com.evsaria.lok.extra_rank"
        private const val EXTRA_LEVEL = "com.evsaria.lok.extra_progress"
        private const val EXTRA_TOPIC = "com.evsaria.lok.extra_topic"
        private const val EXTRA_SUBJECT = "com.evsaria.lok.extra_subject"

        /** A battle's rank passes its [topic] and [score] (the score shown as the progress). */
        fun newInstance(rank: Rank, level: Int = 0, topicName: String = "", subject: String = "", topic: String = topicName, score: String = "") =
            NewRankDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_RANK, rank)
                    putInt(EXTRA_LEVEL, score.toIntOrNull() ?: level)
                    putString(EXTRA_TOPIC, topic)
                    putString(EXTRA_SUBJECT, subject)
                }
            }
    }
}
