/*
 * Lets the user choose exactly the number of tournament subjects that the view model requires. The
 * view model's subjects LiveData feeds the adapter. Each selection change re-enables or disables
 * confirm, updates the count text and rebuilds the chip row. Closing a chip deselects that subject
 * through the adapter. Confirm passes the adapter's selected items to checkInSubjects.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChipBinding
import app.databinding.TournamentSubjectBinding
import app.model.TournamentSubject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.subject.selection.SubjectSelectionAdapter
import com.evsaria.program.ssp.tournament.component.TournamentToolbar
import com.evsaria.program.ssp.tournament.viewmodel.TournamentSelectSubjectViewModel
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

class TournamentSelectSubjectFragment : BaseFragment() {
    companion object Factory {
        fun create(): TournamentSelectSubjectFragment = TournamentSelectSubjectFragment()
        fun newInstance(): TournamentSelectSubjectFragment = create()
    }

    private lateinit var binding: TournamentSubjectBinding
    private lateinit var adapter: SubjectSelectionAdapter
    /**
     * viewModel belongs to this fragment. sharedViewModel is the activity-scoped tournament model
     * that drives the toolbar and navigation.
     */
    override val viewModel by viewModel<TournamentSelectSubjectViewModel>()
    private val sharedViewModel by sharedViewModel<TournamentViewModel>()

    private fun createChip(item: TournamentSubject): View {
        // The parent is used only for layout params. With attachToParent false, the chip is added
        // by the selection listener.
        val chipBinding: ChipBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_selected_subject, view?.parent as ViewGroup?, false)
        chipBinding.chip.text = item.name
        // Compulsory subjects get no close icon, so the user cannot remove them from the chip row.
        if (viewModel.subjectNames.contains(item.name)) chipBinding.chip.isCloseIconVisible = false
        chipBinding.chip.setOnCloseIconClickListener { onChipCloseClick(item, it) }
        return chipBinding.root
    }

    private fun onChipCloseClick(item: TournamentSubject, v: View) {
        adapter.deselectItems(item)
    }

    private fun onConfirmClick(v: View) {
        viewModel.checkInSubjects(adapter.getSelectedItems())
    }

    private fun onSubjectsChanged(list: List<TournamentSubject>) {
        adapter.submitItems(list)
    }

    override val loadingLayout: View
        get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TournamentSubjectBinding.inflate(inflater, container, false).apply {
            composeHost.setContent {
                TournamentToolbar(viewModel = sharedViewModel,
                    onBackClick = { sharedViewModel.navigateBack() })
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here, before its listener, the click handler and the observer that
        // all use the lateinit field.
        adapter = SubjectSelectionAdapter(compulsorySubjects = viewModel.subjectNames, maxSelectable = viewModel.requiredSubjectCount)

        adapter.setListener(
            object : SubjectSelectionAdapter.SubjectItemListener {
                override fun onSelectionChanged(list: List<TournamentSubject>) {
                    val size = adapter.getSelectedItems().size
                    // With a required count of 3, two selections leave confirm disabled, and three
                    // enable it.
                    binding.confirmButton.isEnabled = size == viewModel.requiredSubjectCount
                    binding.descriptionView.text = getString(R.string.no_of_selected_subject, size, viewModel.requiredSubjectCount)
                    // The row is cleared and rebuilt from the listener's list on each change, so
                    // deselected subjects drop out.
                    binding.subjectChips.removeAllViews()
                    list.forEach { binding.subjectChips.addView(createChip(it)) }
                }
            })

        binding.subjectList.layoutManager = LinearLayoutManager(context)
        binding.subjectList.adapter = adapter
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

        // The refresh is requested before observing. viewLifecycleOwner ends the observation when
        // the view is destroyed.
        viewModel.refreshSubjects()
        viewModel.subjects.observe(viewLifecycleOwner) { onSubjectsChanged(it) }
    }
}
