/*
 * Shows one GmqEvent as a card with its logo, name and description, taking the event from the
 * fragment arguments that newInstance fills. The host activity must implement DismissListener,
 * which onAttach enforces, because the dismiss control and a missing event both close the screen
 * through it. The claim button passes the event to the view model shared with the activity, which
 * decides what happens next.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ProfileStatusBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.extensions.showToastRes
import com.evsaria.core.util.loadImageSimple
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.ssp.R

class GmqChallengeFragment : Fragment() {

    private lateinit var binding: ProfileStatusBaseBinding

    /**
     * Assigned in onAttach, so it is set before any view callback can call onDismiss.
     */
    private lateinit var listener: DismissListener

    private val activityViewModel by sharedViewModel<GmqActivityViewModel>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws straight away when the host context is not a DismissListener, rather than failing
        // later on a click.
        when (context) {
            is DismissListener -> listener = context
            else -> throw RuntimeException("$context must implement ${DismissListener::class.java.name}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        binding = DataBindingUtil.inflate<ProfileStatusBaseBinding>(
            inflater,
            R.layout.fragment_gmq_challenge, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This key must match the one used in newInstance; a missing or mismatched key yields
        // null.
        val event = requireArguments().getParcelable<GmqEvent>("Extra_Gmq_Event_Data")

        // Returning early keeps the views below from being bound to a null event.
        if (event == null) {
            showToastRes(R.string.an_error_occurred)
            listener.onDismiss()
            return
        }


        loadImageSimple(requireContext(), binding.icon, event.logoOrEmpty, R.drawable.ic_badge_mastery)
        binding.subtitleText.text = event.nameOrEmpty
        binding.titleText.text = event.descriptionOrEmpty

        binding.actionButton.setOnClickListener { view -> onClaimClick(event, view) }

        // The divider view serves as the dismiss control.
        binding.divider.setOnClickListener { view -> onDismissClick(view) }
    }

    private fun onClaimClick(gmqEvent: GmqEvent, view: View) {
        // The claim only forwards the event and does not close the fragment itself.
        activityViewModel.handleEventClick(gmqEvent)
    }

    private fun onDismissClick(view: View) {
        listener.onDismiss()
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        /**
         * Use this instead of the constructor so that the event is stored in arguments and is
         * still there when the fragment is recreated.
         */
        fun newInstance(gmqEvent: GmqEvent): GmqChallengeFragment {
            val fragment = GmqChallengeFragment()
            val args = Bundle()
            args.putParcelable("Extra_Gmq_Event_Data", gmqEvent)
            fragment.arguments = args

            return fragment
        }
    }

}
