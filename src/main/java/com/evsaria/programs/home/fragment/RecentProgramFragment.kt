/*
 * Shows one recent program as a tappable card. Once the view exists it observes the view model's
 * recentPrograms, skipping null values, and binds each program's name, last-activity time,
 * completion percentage and icon. A tap hands the program back to the view model's openItem.
 */
package com.evsaria.programs.home.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.core.util.extensions.getRelativeTime
import com.evsaria.programs.dto.NewProgram
import com.evsaria.programs.dto.lastAttemptDate
import com.evsaria.programs.home.viewmodel.RecentProgramsViewModel
import com.evsaria.util.Logger
import app.databinding2.ProgressStateBinding as FragmentRecentProgramBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.notify2.ProgramIconMapper
import java.util.Date

class RecentProgramFragment : AbstractProgramFragment() {
    private lateinit var binding: FragmentRecentProgramBinding

    /**
     * The JvmName is needed because the property's default getter, getProgramViewModel, would
     * clash on the JVM with the overridden getProgramViewModel() method below. Both that method
     * and viewModel return this same instance.
     */
    @get:JvmName("programViewModelLazy")
    val programViewModel: RecentProgramsViewModel by viewModel()

    override fun getProgramViewModel() = programViewModel

    override val viewModel: BaseViewModel?
        get() = programViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_program, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePrograms()
    }

    private fun observePrograms() {
        programViewModel.recentPrograms.nonNull().observe(viewLifecycleOwner) {
            bindProgram(it)
        }
    }

    private fun bindProgram(program: NewProgram): Unit = with(binding) {
        // The card is made visible and given a fresh click listener on each bind, so a tap always
        // opens the most recently emitted program.
        root.visibility = View.VISIBLE
        root.setOnClickListener { onProgramClicked(program, it) }
        actionText.text = program.name

        Logger.instance.logDebug("Real date and time:${Date().time}", program.lastAttemptDate.toString())

        titleText.text = buildLastActivityText(program.lastAttemptDate)
        // The bar and the label use the same value: for 40, the bar is set to 40 and
        // R.string.percent is formatted with 40.
        progressBar.progress = program.percentageCompleted
        subtitleText.text = getString(R.string.percent, program.percentageCompleted)
        // When the mapper returns null, the image is left as it was.
        ProgramIconMapper.getIconResource(program)?.also {
            iconImage.setImageResource(it)
        }
    }

    /**
     * Builds the "last activity: <time>" label, with the time part coloured.
     */
    private fun buildLastActivityText(lastAttemptDate: Long): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val relativeTime = Date(lastAttemptDate).getRelativeTime()
        return builder
            .append(requireContext().getString(R.string.last_activity))
            .append(": ").apply {
                val color = ContextCompat.getColor(requireContext(), R.color.new_secondary_color)
                // inSpans covers only the text appended inside its block, so the label and the ":
                // " separator keep the default colour.
                inSpans(ForegroundColorSpan(color)) { append(relativeTime) }
            }
    }

    private fun onProgramClicked(program: NewProgram, view: View) {
        programViewModel.openItem(program)
    }
}
