/*
 * Shows a list of grades and, when one is tapped, navigates to subject selection for that grade's
 * level. The view model's grade LiveData fills the adapter, and the adapter's click listener
 * drives navigation.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SelectGradeFragmentBinding
import app.model.Grade
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.program.ssp.gradesubject.adapter.SelectGradeAdapter
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectGradeViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter

class SelectGradeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SelectGradeFragmentBinding

    override val viewModel: SelectGradeViewModel by viewModel()
    /**
     * Lazily holds the generated directions object whose action carries the tapped grade's levelId
     * to the next destination.
     */
    private val directions by lazy { SelectLevelFragmentDirections }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectGradeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Loading starts before the observer below is attached, but LiveData still hands its
            // latest value to an observer once that observer is active.
            loadGradeList()
        }

        binding.panelView.setTitle(getString(R.string.select_class))
        binding.titleText.setText(getString(R.string.select_a_class))

        val adapter = SelectGradeAdapter()
        binding.gradeList.apply {
            layoutManager = LinearLayoutManager(this@SelectGradeFragment.context)
            setAdapter(adapter)
        }

        adapter.setListener(object : PagedItemAdapter.PagedAdapterListener<Grade> {
            override fun onItemClick(item: Grade) {
                findNavController().navigate(directions.toSelectSubjectAction(item.levelId))
            }
        })

        with(viewModel) {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
            // fragment instance lives on.
            grades.observe(viewLifecycleOwner, { adapter.submitItems(it) })
        }
    }
}
