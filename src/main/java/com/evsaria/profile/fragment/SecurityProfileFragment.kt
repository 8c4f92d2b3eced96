/*
 * Security profile screen. Two containers open the password and security-question dialogs. A save
 * button, shown only for a first-time or returning learner, decides the next step. newInstance
 * stores both flags in the arguments, and onViewCreated reads them back and wires the clicks. The
 * view model is obtained through Koin's sharedViewModel, so it is scoped to the host activity.
 */
package com.evsaria.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentSecurityProfileBinding
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.dialog.SecurityPasswordDialog
import com.evsaria.profile.dialog.SecurityQuestionDialog
import com.evsaria.profile.viewModel.SecurityProfileViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SecurityProfileFragment : BaseFragment() {

    private lateinit var binding: FragmentSecurityProfileBinding
    override val viewModel: SecurityProfileViewModel by sharedViewModel()

    private val sharedPref: SharedPref by inject()

    companion object {
        // The argument keys must match the ones onViewCreated reads. Note that firstLogin is
        // stored under EXTRA_FIRST_LEARNER.
        fun newInstance(firstLogin: Boolean, returningLearner: Boolean)
                : SecurityProfileFragment {

            val fragment = SecurityProfileFragment()
            val bundle = Bundle().apply {
                putBoolean("EXTRA_FIRST_LEARNER", firstLogin)
                putBoolean("EXTRA_RETURNING_LEARNER", returningLearner)
            }
            fragment.arguments = bundle

            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container because the fragment manager adds it. binding
        // must be set here before onViewCreated touches it.
        binding = FragmentSecurityProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flags are read from the arguments set by newInstance, so they default to false when
        // the arguments do not carry them.
        val firstLearner = arguments?.getBoolean("EXTRA_FIRST_LEARNER") == true
        val returningLearner =
            arguments?.getBoolean("EXTRA_RETURNING_LEARNER") == true

        binding.firstContainer.setOnClickListener { showPasswordDialog(it) }

        binding.secondContainer.setOnClickListener { showQuestionDialog(it) }

        binding.saveButton.apply {
            // With both flags false the button is gone, so the finishActivity branch is only
            // reached on another path. For example, firstLearner is true, the grade contains
            // neither "JSS" nor "SS", and returningLearner is false.
            visibility = if (firstLearner || returningLearner) View.VISIBLE else View.GONE
            setOnClickListener {
                // "JSS" is checked first since it also contains "SS"
                if (firstLearner && sharedPref.anonymousGrade.contains("JSS")) {
                    viewModel.proceedWithJuniorGrade()
                } else if (firstLearner && sharedPref.anonymousGrade.contains("SS")) {
                    viewModel.proceedWithSeniorGrade()
                } else if (returningLearner) {
                    // A returning learner who is not also a first learner goes the senior route
                    // whatever the stored grade is.
                    viewModel.proceedWithSeniorGrade()
                } else {
                    finishActivity()
                }
            }
        }

    }

    /**
     * requireActivity throws if the fragment is no longer attached when the tap is handled.
     */
    private fun showPasswordDialog(view: View) =
        SecurityPasswordDialog.newInstance().showDialogIfAbsentFromActivity(requireActivity())

    private fun showQuestionDialog(view: View) =
        SecurityQuestionDialog.newInstance()
            .showDialogIfAbsentFromActivity(requireActivity())
}
