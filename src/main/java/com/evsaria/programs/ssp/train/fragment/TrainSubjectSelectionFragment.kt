/*
 * Shows the program's courses in a two-column grid and reports the chosen course id to the host
 * activity. When the view is created, the fragment sets the shared TrainViewModel's title, asks it
 * to refresh the courses, builds an empty adapter and then starts observing. This order means the
 * adapter exists before the first list arrives. One observer maps the course-status loading flag
 * onto this fragment's own progress bar. The other replaces the adapter's courses.
 */
package com.evsaria.programs.ssp.train.fragment

import com.evsaria.programs.ssp.train.viewmodel.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.databinding2.FragmentSspSubjectSelectionBinding
import app.test.CourseListAdapter
import com.evsaria.R
import com.evsaria.programs.ssp.train.viewmodel.TrainViewModel
import com.evsaria.util.Logger

class TrainSubjectSelectionFragment : Fragment(), CourseListAdapter.CourseClickListener {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSspSubjectSelectionBinding

    private val viewModel: TrainViewModel by sharedViewModel()

    private var listener: FragmentListener? = null
    private var adapter: CourseListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener)
            listener = context
        else
            throw RuntimeException("$context  must implement FragmentListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSspSubjectSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setTitle(getString(R.string.train))
        // The refresh is requested on every view creation, not only on the first.
        viewModel.updateProgramCourses()
        setupRecycler()
        observeViewModel()
    }

    private fun setupRecycler() {
        binding.recyclerView.also {
            // The span count is 2, so for example five courses fill three rows and the last row
            // holds one card.
            it.layoutManager = GridLayoutManager(it.context, 2)
            adapter = CourseListAdapter(arrayListOf(), this)
            it.adapter = adapter
            it.setHasFixedSize(true)
        }
    }

    /**
     * Both observers use viewLifecycleOwner and stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.getCourseStatusUI().observe(viewLifecycleOwner) {
            when {
                it.isLoading -> showProgress()
                else -> hideProgress()
            }
        }

        viewModel.getProgramCourses().observe(viewLifecycleOwner) { courses ->
            Logger.logVerbose("com.evsaria.log", "getProgramCourses observerd")
            // A null list is only logged, and the adapter keeps whatever courses it showed before.
            courses?.let {
                Logger.logVerbose("com.evsaria.log", "course list ${it.size}")
                adapter?.setCourses(it)
            } ?: run {
                Logger.logVerbose("com.evsaria.log", "course list is empty")
            }
        }
    }

    /**
     * The id from the adapter is passed to the host unchanged.
     */
    override fun onCourseSelected(courseId: Int) {
        listener?.onCourseSelected(courseId)
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    interface FragmentListener {
        fun onCourseSelected(courseId: Int)
    }

    companion object {

        /**
         * The attached Bundle is empty, so the fragment reads no arguments.
         */
        fun newInstance(): TrainSubjectSelectionFragment {
            val fragment = TrainSubjectSelectionFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }
}
