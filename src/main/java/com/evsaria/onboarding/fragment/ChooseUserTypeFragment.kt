package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FragmentChooseUserTypeBinding
import app.learning.UserTypeResponse
import app.onboarding.UserTypeAdapter
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter
import com.evsaria.util.SharedPref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Onboarding step asking who uses the app: a learner goes on to choose an assistant, a parent to
 * the parent's introduction.
 */
class ChooseUserTypeFragment : BaseFragment() {

    private lateinit var binding: FragmentChooseUserTypeBinding
    override val viewModel: AssistantViewModel by sharedViewModel()
    private val sharedPref: SharedPref by inject()
    private val userTypeAdapter = UserTypeAdapter()

    companion object {
        fun newInstance() = ChooseUserTypeFragment().apply { arguments = Bundle() }
    }

    private fun onUserTypeChosen(userType: UserTypeResponse) {
        sharedPref.anonymousUserType = userType.name
        if (userType.name == "Parent") viewModel.onParentStart() else viewModel.onGoBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseUserTypeBinding.inflate(inflater, container, false)
        // The layout holds no list of its own; the user types are listed in one added here.
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = userTypeAdapter
        }
        (binding.root as ViewGroup).addView(
            list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadUserTypes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userTypeAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<UserTypeResponse> {
            override fun onItemClick(item: UserTypeResponse) = onUserTypeChosen(item)
        })
        viewModel.userTypeListLiveData.observe(viewLifecycleOwner) { userTypeAdapter.submitItems(it) }
    }
}
