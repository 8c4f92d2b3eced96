/*
 * Shows one promotional banner for the campaign emitted by the activity-shared
 * AdvertFragmentViewModel. Each emission records a view and parses the campaign's trigger and
 * action JSON. Only when both parse does it set the banner's visibility, text, icon and click
 * listener. A click records the click and routes by the action's type string to a view-model
 * intent, the subscription screen or a game.
 */
package com.evsaria.programs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import campaign.CampaignEvent
import campaign.TriggerEvent
import com.evsaria.R
import com.evsaria.home.model.Campaigns
import com.evsaria.onboarding.model.GameType
import com.evsaria.programs.home.viewmodel.AdvertFragmentViewModel
import com.evsaria.subscription.activity.SubscriptionActivity
import com.google.gson.Gson
import app.databinding2.ImagePairBinding
import com.google.gson.reflect.TypeToken
import navigation.GameIntents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AdvertFragment : Fragment() {
    private val viewModel by sharedViewModel<AdvertFragmentViewModel>()
    private lateinit var binding: ImagePairBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_advert_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bannerCampaign.observe(viewLifecycleOwner) {
            onCampaignsChanged(it)
        }
    }

    private fun onCampaignsChanged(it: Campaigns) {
        val triggerEvent = it.triggerEvent
        // This runs before parsing, so a view is counted even when the campaign's JSON is
        // unreadable.
        viewModel.campaignView(it.campaignId)
        // If parsing fails, the early return leaves the banner's visibility, text and listener as
        // an earlier campaign set them.
        val parsedTrigger =
            triggerEvent.fromJson<TriggerEvent>() ?: return

        val actionEvent = it.actionEvent
        val parsedPayload =
            actionEvent.fromJson<CampaignEvent>() ?: return

        // The banner is shown only when the trigger's screen contains "evsariaHome". Any other
        // screen collapses it with GONE, so it takes no space in the layout.
        binding.root.visibility = if (parsedTrigger.screen.contains("evsariaHome")) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.label.text = it.messageBody
        binding.icon.setImageResource(R.drawable.ic_present)
        binding.root.setOnClickListener { view ->
            onAdvertClicked(view, campaignEvent = parsedPayload, campaigns = it)
        }
    }

    private fun onAdvertClicked(view: View, campaignEvent: CampaignEvent, campaigns: Campaigns) {
        viewModel.campaignClick(campaigns.campaignId)
        // A type that matches none of these branches does nothing beyond the click already
        // recorded.
        when (campaignEvent.type) {
            "ProgramHome" -> {
                viewModel.openDefaultIntent()
            }
            "ProgramSubscription" -> {
                openSubscription()
            }
            "ProgramBattle" -> {
                openGame(type = GameType.BATTLE)
            }
            "ProgramTournament" -> {
                viewModel.openAlternateIntent()
            }
            "ProgramTrain" -> {
                openGame(type = GameType.TRAIN)
            }
        }
    }

    private fun openSubscription() {
        startActivity(SubscriptionActivity.createOpenIntent(requireContext()))
    }

    private fun openGame(type: GameType) {
        // intentFor can return null, and in that case no activity is started.
        GameIntents.intentFor(type = type)?.let { startActivity(it) }
    }
}

// Parses this JSON text, giving null when it can't be parsed.
private inline fun <reified T> String?.fromJson(): T? = try {
    // The anonymous TypeToken subclass captures the reified type, so Gson receives the full target
    // type, including any generic arguments.
    Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}
