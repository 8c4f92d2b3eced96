package com.evsaria.programs.ssp.battle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.DataUIModel
import app.media.loadProfileImage
import app.notify2.Medals
import battle.BattlePlayer
import battle.BattleQuizResponse
import battle.opponent
import battle.player
import battle.status
import com.evsaria.R
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.ssp.battle.viewmodel.BattleQuizViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The outcome of a REST battle: both players with their topic stars and who won. Until the
 * opponent has finished (status below 4) the screen waits, and Wait asks the server again. Review
 * opens the answered questions; Rematch goes back to battle selection, inviting this battle's
 * opponent again.
 */
class BattleQuizResultFragment : Fragment() {

    private val viewModel: BattleQuizViewModel by sharedViewModel()
    private var listener: BattleQuizResultListener? = null
    private lateinit var root: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BattleQuizResultListener) {
            throw RuntimeException("$context  must implement BattleQuizResultListener")
        }
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_ssp_battle_quiz_result, container, false)
        root.findViewById<Button>(R.id.review_button).setOnClickListener { listener?.showBattleReview() }
        root.findViewById<Button>(R.id.rematch_button).setOnClickListener {
            // The opponent, as the status asked as the quiz opened, else Submit's or Wait's reply, gives them
            val opponents = listOf(viewModel.battleQuizStatusLiveData, viewModel.battleQuizResponseLiveData)
            listener?.doBattleRematch(opponents.firstNotNullOfOrNull { it.value?.data?.opponent?.playerId })
        }
        // Wait asks as Submit does, with no answers left to send: a status reply of a battle still on opens the quiz
        root.findViewById<Button>(R.id.wait_button).setOnClickListener { viewModel.submitBattleQuizAnswers(true) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.battleQuizResponseLiveData.observe(viewLifecycleOwner, { onResult(it) })
        viewModel.battleQuizStatusLiveData.observe(viewLifecycleOwner, { onResult(it) })
    }

    private fun onResult(state: DataUIModel<BattleQuizResponse>) {
        val response = state.data ?: return
        response.player?.let { bindPlayer(it, R.id.profile_imageview, R.id.name_textview, R.id.bronzestar, R.id.silverstar, R.id.goldstar) }
        response.opponent?.let {
            bindPlayer(it, R.id.opponent_profile_imageview, R.id.opponent_name_textview,
                R.id.opponent_bronzestar, R.id.opponent_silverstar, R.id.opponent_goldstar)
        }

        val finished = response.status == Medals.statusFinished
        // A battle that has ended stays ended: an older reply still waiting (such as the status asked
        // as the quiz opened, which a new result screen is given again) leaves the result shown.
        if (!finished && listOf(viewModel.battleQuizResponseLiveData, viewModel.battleQuizStatusLiveData)
                .any { it.value?.data?.status == Medals.statusFinished }) return
        val statusText = root.findViewById<TextView>(R.id.battle_status_textview)
        root.findViewById<Button>(R.id.wait_button).visibility = if (finished) View.GONE else View.VISIBLE
        root.findViewById<Button>(R.id.review_button).visibility = if (finished) View.VISIBLE else View.GONE
        root.findViewById<ProgressBar>(R.id.countdown_progressbar).visibility = if (finished) View.GONE else View.VISIBLE
        if (!finished) {
            statusText.text = getString(R.string.waiting_for_opponent_countdown, "")
            return
        }
        val player = response.player
        val winner = if (player?.winner == true) player else response.opponent?.takeIf { it.winner }
        statusText.text = when {
            winner == null -> ""
            winner === player -> getString(R.string.won_exclamation, player.firstName.orEmpty())
            else -> getString(R.string.lost_exclamation, player?.firstName.orEmpty())
        }
    }

    private fun bindPlayer(player: BattlePlayer, imageId: Int, nameId: Int, bronzeId: Int, silverId: Int, goldId: Int) {
        root.findViewById<ImageView>(imageId).loadProfileImage(player.profileUrl)
        root.findViewById<TextView>(nameId).text = player.firstName
        val badges: Badges? = player.topicBadge
        // A star shows as earned only when its badge field is 1.
        if (badges?.bronze == 1) root.findViewById<ImageView>(bronzeId).setImageResource(R.drawable.ic_bronze_star)
        if (badges?.silver == 1) root.findViewById<ImageView>(silverId).setImageResource(R.drawable.ic_silver_star)
        if (badges?.gold == 1) root.findViewById<ImageView>(goldId).setImageResource(R.drawable.ic_gold_star)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface BattleQuizResultListener {
        fun doBattleRematch(battleId: String?)

        fun showBattleReview()
    }

    companion object {
        fun newInstance(): BattleQuizResultFragment = BattleQuizResultFragment()
    }
}
