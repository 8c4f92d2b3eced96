/*
 * Lists the available programs in a vertical, paged RecyclerView fed by this fragment's own
 * AllProgramsFragmentViewModel, on top of the wiring inherited from AbstractProgramFragment. Each
 * emitted PagedList is logged and submitted to a ProgramAdapter. A tap on a row goes back to the
 * view model's openItem. Each refreshTrigger emission from the activity-shared
 * LandingProgramFragmentViewModel asks the view model to open a program from the pending link.
 */
package com.evsaria.programs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.core.util.BaseViewModel
import com.evsaria.programs.dto.NewProgram
import com.evsaria.programs.home.adapter.ProgramAdapter
import com.evsaria.programs.home.viewmodel.AllProgramsFragmentViewModel
import com.evsaria.programs.home.viewmodel.LandingProgramFragmentViewModel
import com.evsaria.util.Logger
import com.evsaria.util.OpenProgramAutomatically
import app.databinding2.FragmentAvailableProgramsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AvailableProgramsFragment : AbstractProgramFragment() {
    /**
     * This model is scoped to this fragment, unlike the activity-shared models, so sibling
     * fragments do not see it.
     */
    private val availableProgramsViewModel by viewModel<AllProgramsFragmentViewModel>()
    override fun getProgramViewModel() = availableProgramsViewModel
    /**
     * Points the base fragment's viewModel at the same instance that the program wiring uses.
     */
    override val viewModel: BaseViewModel get() = getProgramViewModel()
    private lateinit var binding: FragmentAvailableProgramsBinding

    private val landingViewModel by sharedViewModel<LandingProgramFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAvailableProgramsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter is built for each view. The programs observer refills it from the latest
        // list that LiveData delivers to the new observer.
        val adapter = ProgramAdapter().apply {
            initListener = object: ProgramAdapter.OnItemClickListener {
                override fun onItemClick(program: NewProgram) {
                    getProgramViewModel().openItem(program)
                }
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            this.adapter = adapter
        }

        getProgramViewModel().programs.observe(viewLifecycleOwner) {
            updatePrograms(adapter, it)
        }

        landingViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            // The link is taken from OpenProgramAutomatically when the trigger fires, not when the
            // view is created.
            getProgramViewModel().openProgramById(link = OpenProgramAutomatically.takePendingLink())
        }
    }

    private fun updatePrograms(adapter: ProgramAdapter, list: PagedList<NewProgram>) {
        Logger.logInfo(
            tag = "AvailableProgramsFragment",
            message = "programs ${list.size}"
        )
        adapter.submitItems(list)
    }
}
