/*
 * Shows the matched opponent's name, rank, picture and badge counts, along with a countdown
 * written onto the start button, all pushed from the view model. Tapping the button calls onJoin.
 * Every observer is attached before bind(args) passes the navigation arguments, so values the view
 * model sets while binding reach the views.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.DialogRandomBattleFoundBinding
import com.evsaria.program.ssp.battle.viewmodel.RandomBattleFoundViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.util.extension.setOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The random opponent who accepted (randomBattleFoundDialog): their badge and badge counts and a
 * short countdown; the button, or the countdown's end, starts the battle.
 */
class RandomBattleFoundDialog : FullscreenDialog() {

    override val viewModel: RandomBattleFoundViewModel by viewModel()
    private val args: RandomBattleFoundDialogArgs by navArgs()

    /**
     * Assigned in onCreateView and read only by the listener and observers set up in
     * onViewCreated.
     */
    private lateinit var binding: DialogRandomBattleFoundBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRandomBattleFoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startBattleButton.setOnClick { viewModel.onJoin() }
        viewModel.apply {
            getFullName().observe(viewLifecycleOwner) { binding.opponentBadgeView.setName(it) }
            getRankName().observe(viewLifecycleOwner) { binding.opponentBadgeView.setBadgeName(it) }
            getRankIcon().observe(viewLifecycleOwner) { binding.opponentBadgeView.setBadgeIcon(it) }
            // A null profile URL is skipped, leaving whatever picture the badge view already
            // shows.
            getProfileUrl().observe(viewLifecycleOwner) { it?.let { url -> binding.opponentBadgeView.setProfilePicture(url) } }
            getMasteryBadgeCount().observe(viewLifecycleOwner) { binding.masteryBadgeView.setCount(it) }
            getDiamondBadgeCount().observe(viewLifecycleOwner) { binding.diamondBadgeView.setCount(it) }
            getStarBadgeCount().observe(viewLifecycleOwner) { binding.starBadgeView.setCount(it) }
            // Each countdown value replaces the button's label rather than appearing in a separate
            // view.
            getCountdownText().observe(viewLifecycleOwner) { binding.startBattleButton.text = it }
        }
        viewModel.bind(args)
    }
}
