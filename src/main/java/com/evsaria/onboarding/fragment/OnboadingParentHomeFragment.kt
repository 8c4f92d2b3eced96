package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.OnboardingParentHomeBinding
import app.onboarding.ParentHomeAdapter
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The parent's introduction: three pages, paged by their Next buttons; Skip or the last page ends it. */
class OnboadingParentHomeFragment : BaseFragment() {

    private lateinit var binding: OnboardingParentHomeBinding
    override val viewModel: AssistantViewModel by sharedViewModel()

    companion object {
        private const val LAST_PAGE = 2

        fun newInstance() = OnboadingParentHomeFragment().apply { arguments = Bundle() }
    }

    fun moveToNextPage() {
        val next = binding.pager.currentItem + 1
        if (next > LAST_PAGE) finishOnboarding() else binding.pager.currentItem = next
    }

    fun finishOnboarding() {
        viewModel.onParentEnd()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingParentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = ParentHomeAdapter(this)
    }
}
