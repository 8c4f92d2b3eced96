/*
 * Shows the subjects of one level as a two-column grid and opens the topic picker when a subject
 * is tapped. The level id arrives through navArgs and is handed to SelectSubjectViewModel. That
 * view model's levelName and subjects LiveData then fill the toolbar title and the
 * GradeTopicAdapter. The activity-shared SspViewModel's resetTitle is called before those
 * observers are attached.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import com.evsaria.program.ssp.util.customview.title
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentSelectSubjectBinding
import app.model.SubjectNew
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.gradesubject.adapter.GradeTopicAdapter
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectSubjectViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSubjectFragment : BaseFragment() {
    companion object

    private lateinit var binding: FragmentSelectSubjectBinding

    override val viewModel: SelectSubjectViewModel by viewModel()
    private val args: SelectSubjectFragmentArgs by navArgs()
    private val directions by lazy { SelectSubjectFragmentDirections }
    /**
     * sharedViewModel scopes SspViewModel to the hosting activity, so this is the same instance
     * SelectTopicFragment reads gameType from.
     */
    private val sspViewModel: SspViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSelectSubjectBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subjectAdapter = GradeTopicAdapter().apply {
            setListener(object : PagedItemAdapter.PagedAdapterListener<SubjectNew> {
                override fun onItemClick(item: SubjectNew) {
                    // Forwards the tapped subject id together with this screen's level id, so the
                    // topic screen gets level_id again. For example, subject 5 tapped at level 3
                    // yields subject_id=5 and level_id=3.
                    val action = directions.toSelectTopicAction(item.id, args.levelId)
                    findNavController().navigate(action)
                }
            })
        }

        binding.recyclerView.apply {
            // Uses a span count of 2, so subjects fill rows of two cells each.
            layoutManager = GridLayoutManager(this@SelectSubjectFragment.context, 2)
            adapter = subjectAdapter
        }

        // Reset Toolbar Title
        sspViewModel.resetTitle()

        // The args are handed over before levelName and subjects are observed, so the view model
        // already has the level id. Both observers are tied to viewLifecycleOwner and stop when
        // the view is destroyed.
        viewModel.setArgs(args)
        viewModel.levelName.observe(viewLifecycleOwner) { levelName ->
            setToolbarTitle(levelName)
        }
        viewModel.subjects.observe(viewLifecycleOwner) { list ->
            submitSubjects(subjectAdapter, list)
        }
    }

    private fun setToolbarTitle(
        title: String?
    ) {
        binding.panelView.title = title
    }

    private fun submitSubjects(
        subjectAdapter: GradeTopicAdapter,
        subjects: List<SubjectNew>
    ) {
        // The adapter is passed in rather than kept as a field, because it exists only inside
        // onViewCreated.
        subjectAdapter.submitItems(subjects)
    }
}
