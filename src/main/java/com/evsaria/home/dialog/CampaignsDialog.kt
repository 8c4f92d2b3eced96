/*
 * A dialog that shows one marketing campaign and turns a button press into navigation. newInstance
 * stores the campaign as an argument, and onViewCreated reads it back as a JSON string of
 * Campaigns. It reports the impression to CampaignDialogViewModel, then parses the campaign's
 * nested action event. Only if that parses does it fill in the texts, image and action button. A
 * press records the click and then routes on the event's action name.
 */
package com.evsaria.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.putArgument
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.home.model.Campaigns
import com.evsaria.home.viewmodel.CampaignDialogViewModel
import com.evsaria.onboarding.model.GameType
import com.evsaria.subscription.activity.SubscriptionActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.CampaignDialogBinding
import campaign.CampaignEvent
import navigation.GameIntents
import org.koin.androidx.viewmodel.ext.android.viewModel

class CampaignsDialog : BaseDialogFragment() {
    override val viewModel: CampaignDialogViewModel by viewModel()

    private lateinit var binding: CampaignDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CampaignDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.laterTextView.setOnClickListener(::onCloseClick)
        binding.closeImageView.setOnClickListener(::onDismissClick)

        // The argument must be present and parse to a non-null Campaigns, otherwise the `!!`
        // operators throw while the view is being created.
        val campaignString = arguments!!.getString(EXTRA_CAMPAIGN)
        val campaigns: Campaigns =
            Gson().fromJson<Campaigns>(campaignString, object : TypeToken<Campaigns>() {}.type)!!

        val actionEventJson = campaigns.actionEvent
        // The impression is reported before the action event is parsed, so it is counted even when
        // the early return below skips the content.
        viewModel.onCampaignShown(campaigns.campaignId)
        // A missing or malformed action event leaves the dialog without content
        val actionEvent: CampaignEvent = try {
            Gson().fromJson<CampaignEvent>(actionEventJson, object : TypeToken<CampaignEvent>() {}.type)
        } catch (e: Exception) {
            // The elvis return covers both cases: Gson throwing, and Gson returning null for a
            // null or empty payload.
            null
        } ?: return

        binding.rewardTextView.text = campaigns.messageTitle
        binding.rewardMessageTextView.text = campaigns.messageBody
        binding.campaignButton.text = campaigns.buttonText
        binding.imageViewReward.loadImage(campaigns.image, null)

        // The listener captures the already parsed campaign and event, so a click needs no second
        // parse.
        binding.campaignButton.setOnClickListener { v -> onActionClick(campaigns, actionEvent, v) }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onActionClick(campaigns: Campaigns, actionEvent: CampaignEvent, v: View) {
        // The click is recorded before routing, so it is counted even for an unknown action.
        viewModel.onCampaignClicked(campaigns.campaignId)
        viewModel.also {
            // An action name outside these five does nothing, and no branch dismisses the dialog
            // itself.
            when (actionEvent.action) {
                "ProgramHome" -> it.openHome()
                "ProgramSubscription" -> openSubscription()
                "ProgramBattle" -> openGame(GameType.BATTLE)
                "ProgramTournament" -> it.openTournament()
                "ProgramTrain" -> openGame(GameType.TRAIN)
                else -> {}
            }
        }
    }

    private fun openSubscription() {
        startActivity(SubscriptionActivity.createOpenIntent(requireContext()))
    }

    private fun openGame(gameType: GameType) {
        // A null intent for the game type means no activity is started.
        GameIntents.gameIntent(gameType)?.also { startActivity(it) }
    }

    companion object {
        private const val EXTRA_CAMPAIGN = "EXTRA_CAMPAIGN"

        fun newInstance(campaigns: Campaigns): CampaignsDialog {
            val dialog = CampaignsDialog()
            dialog.putArgument(EXTRA_CAMPAIGN, campaigns)
            return dialog
        }
    }
}
