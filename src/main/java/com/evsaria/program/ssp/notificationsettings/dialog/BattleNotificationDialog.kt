/*
 * A full-screen dialog shows a paged list of game notifications with diamond and win badges, and
 * lets the user swap the list for a help panel or a settings panel. Panels are switched only by
 * toggling the visibility of views in one layout. The binding is inflated in onCreateView and must
 * exist before onViewCreated wires the click handlers, attaches the adapter and observes the view
 * model's LiveData. Each LiveData emission goes through a small private method that writes into
 * the bound views. Sound, music and effects toggles on the settings layout report their changes
 * back to the view model.
 */
package com.evsaria.program.ssp.notificationsettings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NotificationBattleDialogBinding
import com.evsaria.core.util.extensions.setImage
import com.evsaria.core.util.extensions.setVisible
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.notificationsettings.viewmodel.BattleNotificationViewModel
import com.evsaria.program.ssp.util.extension.bindSettings
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import badge.setDiamondCount
import badge.setWinCount
import adapter.NotificationAdapter
import app.model.GameNotification
import org.koin.androidx.viewmodel.ext.android.viewModel

class BattleNotificationDialog : FullscreenDialog() {
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException, so
     * the handlers and observers are only wired in onViewCreated.
     */
    private lateinit var binding: NotificationBattleDialogBinding
    /**
     * Resolved by Koin for this fragment and exposed through the base dialog's viewModel property.
     */
    override val viewModel by viewModel<BattleNotificationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationBattleDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClick { dismiss() }
        // Switch to the help panel
        binding.helpButton.layout.setOnClick {
            binding.helpButton.layout.visibility = View.GONE
            binding.notificationText.visibility = View.GONE
            binding.recyclerSectionLayout.visibility = View.GONE
            binding.titleLayout.visibility = View.GONE
            binding.settingsButtonActive.layout.visibility = View.GONE
            // The help panel shows the win badge layout and the active help tab, and keeps the
            // settings button visible so the user can go straight from help to settings.
            binding.helpButtonActive.layout.visibility = View.VISIBLE
            binding.winBadgeLayout.visibility = View.VISIBLE
            binding.settingsButton.layout.visibility = View.VISIBLE
            // The label is rewritten on every open of the help panel.
            binding.helpButtonActive.leftPanel.text = getString(R.string.help)
        }
        // Leave the help panel and show the notification list again
        binding.helpButtonActive.layout.setOnClick {
            binding.winBadgeLayout.visibility = View.GONE
            binding.helpButtonActive.layout.visibility = View.GONE
            binding.titleLayout.visibility = View.GONE
            binding.notificationText.visibility = View.VISIBLE
            binding.recyclerSectionLayout.visibility = View.VISIBLE
            // The settings button is left visible from the help handler, so both entry buttons
            // show once the list is back.
            binding.helpButton.layout.visibility = View.VISIBLE
        }
        // Switch to the settings panel
        binding.settingsButton.layout.setOnClick {
            binding.settingsButton.layout.visibility = View.GONE
            binding.recyclerSectionLayout.visibility = View.GONE
            binding.notificationText.visibility = View.GONE
            binding.winBadgeLayout.visibility = View.GONE
            // Hiding the active help tab here keeps only one active tab on screen when the user
            // jumps from help to settings.
            binding.helpButtonActive.layout.visibility = View.GONE
            binding.settingsButtonActive.layout.visibility = View.VISIBLE
            binding.titleLayout.visibility = View.VISIBLE
            // Showing the help button lets the user move from settings to help without returning
            // to the list first.
            binding.helpButton.layout.visibility = View.VISIBLE
        }
        // Leave the settings panel and show the notification list again
        binding.settingsButtonActive.layout.setOnClick {
            binding.titleLayout.visibility = View.GONE
            binding.settingsButtonActive.layout.visibility = View.GONE
            binding.winBadgeLayout.visibility = View.GONE
            binding.settingsButton.layout.visibility = View.VISIBLE
            binding.notificationText.visibility = View.VISIBLE
            binding.recyclerSectionLayout.visibility = View.VISIBLE
        }
        // A new adapter is made each time the view is created; only the recycler and the list
        // observer below hold it.
        val pagedAdapter = NotificationAdapter()
        binding.notificationRecycler.layoutManager = LinearLayoutManager(context)
        binding.notificationRecycler.adapter = pagedAdapter
        // Refreshing before observing loses nothing, since LiveData hands an observer its latest
        // value once it becomes active.
        viewModel.refreshBadges()
        viewModel.diamondBadgeCount.observe(this) { bindDiamondCount(it) }
        viewModel.diamondBadgeVisible.observe(this) { bindDiamondIcon(it) }
        viewModel.winBadgeVisible.observe(this) { bindWinIcon(it) }
        viewModel.winBadgeCount.observe(this) { bindWinCount(it) }
        viewModel.fetchNotifications()
        viewModel.notificationsPagedList.observe(this) { submitNotifications(pagedAdapter, it) }
        // The first callback receives the combined sound-and-music toggle, the second the effects
        // toggle.
        binding.settingLayout.bindSettings(this, viewModel.isSoundOn,
            viewModel.isMusicOn, { viewModel.setSoundAndMusicEnabled(it) }, { viewModel.setEffectsEnabled(it) })

        // Each sound setting emission is a nullable drawable value that sets the assistant avatar
        // image.
        viewModel.soundSettingState.observe(this) { bindAssistantAvatar(it) }
    }


    private fun bindDiamondCount(count: Int) {
        binding.diamondCount.setDiamondCount(count)
    }

    private fun bindDiamondIcon(show: Boolean) {
        binding.diamondCount.icon.setVisible(show)
    }

    private fun bindWinIcon(show: Boolean) {
        binding.icWinImageView.icon.setVisible(show)
    }

    private fun bindWinCount(count: Int) {
        binding.icWinImageView.setWinCount(count)
    }

    private fun submitNotifications(adapter: NotificationAdapter, list: PagedList<GameNotification>) {
        // The adapter takes the new PagedList and updates the recycler from it.
        adapter.submitList(list)
    }

    private fun bindAssistantAvatar(avatar: Int?) {
        binding.assistantAvatarSsp.setImage(avatar)
    }
    companion object {
        /**
         * The arguments bundle is attached empty; the dialog reads no arguments.
         */
        fun newInstance(): BattleNotificationDialog {
            val bundle = Bundle()
            return BattleNotificationDialog().apply {
                this.arguments = bundle
            }
        }
    }

}
