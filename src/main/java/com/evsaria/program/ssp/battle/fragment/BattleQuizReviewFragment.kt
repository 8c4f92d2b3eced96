/*
 * Shows the question review of one battle. The battle id and a quiz flag come from the bundle keys
 * written by newInstance, or else from navigation arguments. The id starts a load in the view
 * model, and the observed question list fills a vertical RecyclerView. Tapping a row opens a
 * fullscreen dialog for that question. When the flag is set, the header panel also gets a close
 * button and a title built from the stored username.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MathViewBinding
import app.databinding.TestQuestionsBinding
import app.model.Question
import com.evsaria.core.util.extensions.getArgument
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.putArgument
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.program.ssp.battle.adapter.BattleReviewQuestionAdapter
import com.evsaria.program.ssp.battle.viewmodel.BattleQuizReviewViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BattleQuizReviewFragment : BaseFragment() {
    override val viewModel: BattleQuizReviewViewModel by viewModel()

    private val navArgs: BattleQuizReviewFragmentArgs by navArgs()
    private lateinit var binding: TestQuestionsBinding

    /**
     * Reads the lateinit binding, so it throws if accessed before onCreateView has assigned it.
     */
    override val loadingLayout: View
        get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_result_review, container, false)
        return binding.root
    }

    override fun onFinish() {
        goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments put by newInstance take precedence over the navigation arguments
        val challengeId = if (arguments?.containsKey("EXTRA_BATTLE_ID") == true) {
            getArgument<String>("EXTRA_BATTLE_ID", "")
        } else {
            navArgs.battleId
        }
        // For example, newInstance("b1", true) yields challengeId "b1" and fromQuiz true, whatever
        // the navigation arguments hold.
        val fromQuiz = if (arguments?.containsKey("from_quiz_extra") == true) {
            getArgument("from_quiz_extra", false)
        } else {
            navArgs.fromQuiz
        }
        // Runs on every view creation, so returning to this fragment with a new view requests the
        // review again.
        viewModel.loadBattleReview(challengeId)

        val adapter = BattleReviewQuestionAdapter()
        adapter.listener = object : BattleReviewQuestionAdapter.OnItemClickListener {
            // Only the tapped question is used; the row binding and position are ignored.
            override fun onItemClick(item: Question, binding: MathViewBinding, position: Int) {
                showQuestionDialog(item)
            }
        }

        binding.testQuestionsRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Inside apply, a bare `adapter` means the local val, so the RecyclerView property has
            // to be named through this.
            this.adapter = adapter
        }

        binding.exitButton.setOnClickListener {
            goBack()
        }

        // Without the flag the panel keeps whatever close button and title the layout defines.
        if (fromQuiz) {
            binding.sspPanelView.apply {
                setShowClose(true)
                setOnCloseListener { onFinish() }
                setTitleCenter(getString(R.string.battle_review_msg, viewModel.settings.username))
            }
        }

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not add a second observer. Each emission replaces the adapter's
        // items.
        viewModel.getReviews().observe(viewLifecycleOwner) {
            adapter.updateItems(it)
        }
    }

    private fun showQuestionDialog(question: Question) {
        val dialog = BattleQuizReviewQuestionDialog.newInstance(question)
        dialog.showDialogIfAbsentFromActivity(requireActivity())
    }

    companion object {
        /**
         * These keys must match the ones checked in onViewCreated, or the navigation arguments are
         * used instead.
         */
        fun newInstance(battleId: String, fromQuiz: Boolean): BattleQuizReviewFragment {
            return BattleQuizReviewFragment().apply {
                putArgument("EXTRA_BATTLE_ID", battleId)
                putArgument("from_quiz_extra", fromQuiz)
            }
        }
    }
}
