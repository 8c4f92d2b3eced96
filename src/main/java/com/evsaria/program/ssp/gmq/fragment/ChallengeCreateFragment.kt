package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.databinding.ChallengeCreateBinding
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeCreateFragmentViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The form that creates a challenge, from the challenge list's create button: its name, the kind of
 * badge and how many of them win it, and how many days it runs. Once created, the challenge's
 * invite screen takes the place of this one.
 */
class ChallengeCreateFragment : BaseFragment() {

    private lateinit var binding: ChallengeCreateBinding

    override val viewModel: ChallengeCreateFragmentViewModel by viewModel()
    private val activityViewModel: GmqActivityViewModel by sharedViewModel()

    override val loadingLayout: View
        get() = binding.divider

    /** Days a challenge can run, as the duration the server takes. */
    private val durations = listOf(1, 3, 7)
    private var duration: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.setMessageText(getString(R.string.create_challenge))

        binding.firstRow.labelText.setText(R.string.challenge_badge_type)
        binding.secondRow.labelText.setText(R.string.challenge_badge_goal)
        val goals = resources.getStringArray(R.array.challenge_badge_goals).toList()
        binding.secondRow.spinner.bind(goals) { viewModel.setBadgeGoal(goals[it]) }
        viewModel.getBadgeTypes.observe(viewLifecycleOwner) { types ->
            binding.firstRow.spinner.bind(types.map { it.badgeType }) { viewModel.setBadgeType(types[it]) }
        }

        binding.nameInput.doAfterTextChanged {
            binding.nameLayout.error = null
            viewModel.setChallengeName(it?.toString().orEmpty().trim())
        }
        binding.createButton.setOnClickListener { chooseDuration() }
        binding.submitButton.setOnClickListener { submit() }

        viewModel.loadData()
    }

    /** Pops this form when the challenge is made: its invite screen shows next. */
    override fun onFinish() {
        findNavController().popBackStack()
    }

    private fun Spinner.bind(items: List<String>, onChosen: (Int) -> Unit) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onChosen(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun durationText(days: Int) = resources.getQuantityString(R.plurals.challenge_duration_days, days, days)

    private fun chooseDuration() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.challenge_duration)
            .setItems(durations.map { durationText(it) }.toTypedArray()) { _, which ->
                duration = durations[which]
                binding.createButton.text = durationText(durations[which])
            }
            .show()
    }

    /** A challenge needs a name and a duration; the badge kind and goal have one chosen always. */
    private fun submit() {
        val days = duration
        when {
            binding.nameInput.text.isNullOrBlank() -> binding.nameLayout.error = getString(R.string.challenge_name_required)
            days == null -> binding.createButton.error = getString(R.string.challenge_duration_required)
            else -> viewModel.submitChallenge(days.toString())
        }
    }
}
