/*
 * Shows a child `SelectContactsFragment` and reacts to two signals from
 * `SelectContactsFragmentViewModel`. Every emitted list of selected friends goes to
 * `NewGroupFragmentViewModel.onNextClicked`, which either shows a message or opens the next
 * screen. A finish event ends the hosting activity. The observers are attached in `onViewCreated`
 * before the child is added, so they are in place when it starts.
 */
package com.evsaria.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evsaria.R
import com.evsaria.core.util.extensions.addChildFragmentByClass
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.BaseFragment
import app.databinding2.FragmentContainerBinding3
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewGroupFragment : BaseFragment() {

    override val viewModel: NewGroupFragmentViewModel by viewModel()
    private val selectContactsViewModel: SelectContactsFragmentViewModel by viewModel()

    private lateinit var binding: FragmentContainerBinding3

    companion object Factory {
        fun create(): NewGroupFragment {
            val fragment = NewGroupFragment()
            val args = Bundle()
            // The arguments bundle is always empty.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the fragment receive options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `false` leaves attaching the root view to the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_messaging_new_group,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectContactsViewModel.getSelectedFriends()
            .observe(viewLifecycleOwner) {
                onContactsChanged(it)
            }

        selectContactsViewModel
            .getFinishEvent()
            .observe(viewLifecycleOwner) {
                onFinishRequested()
            }

        addChildFragmentByClass(binding.fragmentContainer.id, SelectContactsFragment::class.java)
    }

    private fun onContactsChanged(list: List<Friend>) {
        viewModel.onNextClicked(list)
    }

    private fun onFinishRequested() {
        finishActivity()
    }

}
