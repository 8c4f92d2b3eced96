/*
 * Shows the topics of one level of a course as a list and routes each row's actions to the host.
 * The course and level ids are read from the arguments in onCreate. Each time its view is created,
 * the page observes the topic-player LiveData of the shared selection view model and asks for that
 * data again. Each result is cut down to the topics of this page's level. Before the host opens
 * the filter dialog or the full player list, the topic is recorded in the shared view model as the
 * selected one.
 */
package com.evsaria.programs.ssp.battle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DataUIModel
import battle.BattleTopicLevelPlayers
import battle.Player2
import com.evsaria.R
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.battle.TopicPlayersAdapter

/**
 * One page of a course's battle topics: the topics of one level, each with up to four players to
 * battle. The players of the whole course are fetched once per page; a player opens the invite,
 * and a topic's More opens all its players.
 */
class BattleTopicViewPagerFragment : Fragment(), TopicPlayersAdapter.TopicPlayersListener {

    /**
     * The view model is shared with the activity and the other pages, so every page observes the
     * same result and picks out its own level.
     */
    private val viewModel: BattleSelectionViewModel by sharedViewModel()
    private var listener: FragmentListener? = null
    private var topicAdapter: TopicPlayersAdapter? = null
    private var courseId = 0
    /**
     * Each result's level ids are matched against this value; it is 0 when no arguments were
     * given.
     */
    private var levelId = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is FragmentListener) {
            throw RuntimeException("$context  must implement FragmentListener")
        }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId = arguments?.getInt("courseId") ?: 0
        levelId = arguments?.getInt("levelId") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ssp_topic_viewpager_list, container, false)
        // The adapter starts empty and fills when the first result arrives.
        topicAdapter = TopicPlayersAdapter(emptyList(), this)
        view.findViewById<RecyclerView>(R.id.topic_recyclerview).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = topicAdapter
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTopicPlayersStatusUi().observe(viewLifecycleOwner, { onTopicPlayers(it) })
        // A new observer still gets the LiveData's last value at once, so a returning page shows
        // the earlier result until the new reply arrives.
        viewModel.getBattleTopicLevelPlayers()
    }

    private fun onTopicPlayers(state: DataUIModel<BattleTopicLevelPlayers>) {
        // Null data means the request is loading or has failed; the adapter then keeps the topics
        // it already shows.
        val levels = state.data?.getLevels()
        if (levels != null) {
            // Only this page's level is listed; a level the server left out shows no topics.
            topicAdapter?.updateTopicPlayers(levels.firstOrNull { it.id == levelId }?.topics ?: emptyList())
        } else if (!state.isLoading && !state.error.isNullOrEmpty()) {
            ToastHelper.showToast(context, state.error)
        }
    }

    override fun onTopicToggled(topicId: Int) {
        // The topic is recorded as selected before the host opens the filter dialog.
        viewModel.selectedTopicId = topicId
        listener?.showFilterDialog(topicId)
    }

    override fun onMoreClicked(topicId: Int) {
        // The same selection is recorded before the host opens the full player list for this
        // topic.
        viewModel.selectedTopicId = topicId
        listener?.showTopicPlayers(topicId)
    }

    override fun onPlayerClicked(topicId: Int, player2: Player2) {
        // A picked player leaves selectedTopicId unchanged; the topic id goes straight to the host
        // with the player.
        listener?.inviteSelectedPlayer(topicId, player2)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface FragmentListener {
        fun showTopicPlayers(topicId: Int)

        fun showFilterDialog(topicId: Int)

        fun inviteSelectedPlayer(topicId: Int, player: Player2)
    }

    companion object {
        /**
         * The ids go into the arguments, so a recreated fragment reads them again in onCreate.
         */
        fun newInstance(courseId: Int, levelId: Int): BattleTopicViewPagerFragment {
            return BattleTopicViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("courseId", courseId)
                    putInt("levelId", levelId)
                }
            }
        }
    }
}
