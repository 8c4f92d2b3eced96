/*
 * Shows the result of a group-versus-group battle quiz. Navigation arguments go to the fragment's
 * own view model, and each of its LiveData values is bound to a text or visibility change on the
 * result layout. The done button and the system back action both call openRoom. The review and
 * details buttons hand navigation to the view model. The fragment also listens to two
 * activity-shared view models: a rematch navigation event calls goBack, and a selected topic id
 * opens a new battle quiz.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.viewmodel.BattleNewMatchViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupBattleQuizResultFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import app.databinding.ResultLayoutBinding
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupVsGroupBattleQuizResultFragment : BaseFragment() {

    /**
     * Scoped to this fragment, while the three shared view models below are scoped to the host
     * activity, so events posted from other screens reach this one.
     */
    override val viewModel: GroupVsGroupBattleQuizResultFragmentViewModel by viewModel()
    private val sspViewModel: SspViewModel by sharedViewModel()
    private val newMatchViewModel: BattleNewMatchViewModel by sharedViewModel()
    private val rematchViewModel: BattleRematchViewModel by sharedViewModel()
    private val args: GroupVsGroupBattleQuizResultFragmentArgs by navArgs()
    private lateinit var binding: ResultLayoutBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the group result layout through data binding into a ResultLayoutBinding;
        // binding is lateinit, so reading it before this line throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_vs_group_battle_quiz_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadArgs(args)
        sspViewModel.setTitle(getString(R.string.results))

        binding.doneButton.setOnClick { viewModel.openRoom() }
        
        binding.reviewButton.setOnClick {
            viewModel.openBattleReview()
        }

        binding.viewDetailsButton.setOnClick { 
            viewModel.openResultDetails() 
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a binding that no longer exists.
        viewModel.groupLabel.observe(viewLifecycleOwner, ::updateResultState)
        viewModel.groupASize.observe(viewLifecycleOwner, ::showFirstPercent)
        viewModel.groupBSize.observe(viewLifecycleOwner, ::showSecondPercent)
        viewModel.mvpAndGroup.observe(viewLifecycleOwner, ::showGroupResult)
        viewModel.subject.observe(viewLifecycleOwner, ::showFirstInfo)
        viewModel.topic.observe(viewLifecycleOwner, ::showSecondInfo)

        rematchViewModel.observeNavigation().observe(viewLifecycleOwner, ::onRematchRequested)
        newMatchViewModel.getTopicIdEvent().observe(viewLifecycleOwner, ::onTopicSelected)

        // Enabled from the start and removed with the view, this callback replaces the default
        // back navigation with the same openRoom call as the done button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.openRoom()
            }
        })
    }

    /**
     * The label is formatted into the message and the flag picks the branch: a win shows the win
     * layout and the average score, plays BATTLE_WIN and runs the motion transition, while a loss
     * shows the lose layout, hides the average score and plays BATTLE_LOSE. Every emission plays
     * the sound again.
     */
    private fun updateResultState(pair: Pair<String, Boolean>) {
        val (label, isWin) = pair
        
        if (isWin) {
            binding.statusWinLayout.visibility = View.VISIBLE
            binding.statusLoseLayout.visibility = View.GONE
            binding.averageScoreTextView.visibility = View.VISIBLE
            binding.hintView.text = getString(R.string.won_exclamation, label)
            SoundManager.play(SoundName.BATTLE_WIN)
            binding.motionLayout.transitionToEnd()
        } else {
            binding.statusWinLayout.visibility = View.GONE
            binding.statusLoseLayout.visibility = View.VISIBLE
            binding.timeView.text = getString(R.string.lost_exclamation, label)
            binding.averageScoreTextView.visibility = View.GONE
            SoundManager.play(SoundName.BATTLE_LOSE)
        }
    }

    private fun showFirstPercent(percent: Int?) {
        // Uses the percent_no string from com.evsaria.R, not the module's own R.
        binding.subtitleView.text = getString(com.evsaria.R.string.percent_no, percent)
    }

    private fun showSecondPercent(percent: Int?) {
        binding.scoreView.text = getString(com.evsaria.R.string.percent_no, percent)
    }

    /**
     * Takes the MVP player and the group name. With 7 correct out of 10, for example, the body
     * text formats 7 and 10 into group_battle_result_count.
     */
    private fun showGroupResult(pair: Pair<GroupBattlePlayer, String>) {
        val (mvp, groupName) = pair
        binding.statusView.text = groupName
        binding.footerView.text = mvp.name
        binding.bodyView.text = getString(R.string.group_battle_result_count, mvp.correctCount, mvp.totalCount)
    }

    private fun showFirstInfo(s: String) {
        binding.rankView.text = s
    }

    private fun showSecondInfo(s: String) {
        binding.pointsView.text = s
    }

    /**
     * The Unit value is ignored, so every emission triggers goBack.
     */
    private fun onRematchRequested(unit: Unit) {
        viewModel.goBack()
    }

    private fun onTopicSelected(topicId: Int) {
        viewModel.openBattleQuiz(topicId)
    }
}
