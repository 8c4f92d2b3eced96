/*
 * Inventory dialog that labels seven item slots with fixed icons and strings, asks the view model
 * to fetch the inventory, and then writes each observed total into its slot's count text. Slots
 * are named by number, not by content: Four holds mastery badges, Nine stars, One diamonds, Eleven
 * win badges, Three ghost mode, Six resurrection pill and Two fifty-fifty. To move an item to
 * another slot, change both its setup lines and its observer's setter together.
 */
package com.evsaria.program.ssp.gmq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogGmqInventoryBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.program.ssp.gmq.viewmodel.DialogGmqInventoryViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogGmqInventory : BaseDialogFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: DialogGmqInventoryBinding
    override val viewModel: DialogGmqInventoryViewModel by viewModel()

    companion object {
        // Returns a dialog with an empty arguments bundle, so nothing is passed in.
        fun newInstance(): DialogGmqInventory {
            return DialogGmqInventory().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogGmqInventoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. chain does nothing when there is no dialog or window yet.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        binding.iconClose.setOnClickListener(::onCloseClick)

        // Mastery, ghost mode, resurrection pill and fifty-fifty icons come from the shared
        // com.evsaria resources, the rest from this module's.
        binding.inventoryItemFour.icon.setImageResource(com.evsaria.R.drawable.ic_mastery_badge)
        binding.inventoryItemFour.label.text = getString(R.string.mastery_badges)
        binding.inventoryItemNine.icon.setImageResource(R.drawable.ic_star_gmq_inventory)
        binding.inventoryItemNine.label.text = getString(R.string.stars)
        binding.inventoryItemOne.icon.setImageResource(R.drawable.ic_diamond_new)
        binding.inventoryItemOne.label.text = getString(R.string.diamonds)
        binding.inventoryItemEleven.icon.setImageResource(R.drawable.ic_badge_win)
        binding.inventoryItemEleven.label.text = getString(R.string.win_badges)

        binding.inventoryItemThree.icon.setImageResource(com.evsaria.R.drawable.ic_ghost_mode)
        binding.inventoryItemThree.label.text = getString(R.string.ghost_mode)
        binding.inventoryItemSix.icon.setImageResource(com.evsaria.R.drawable.ic_resurrection_pill)
        binding.inventoryItemSix.label.text = getString(R.string.resurrection_pill)
        binding.inventoryItemTwo.icon.setImageResource(com.evsaria.R.drawable.ic_fifty_fifty)
        binding.inventoryItemTwo.label.text = getString(R.string.fifty_fifty)

        // The fetch starts before the observers attach; each LiveData still hands its current
        // value to an observer once that observer becomes active, so a result that arrives first
        // is not lost.
        viewModel.fetchInventory()

        // Observers use the fragment as lifecycle owner; for example, a total of 7 reaches slot
        // Four's count as the text "7".
        viewModel.masteryBadgeTotal.observe(this, ::setMasteryCount)
        viewModel.starBadgeTotal.observe(this, ::setStarCount)
        viewModel.diamondBadgeTotal.observe(this, ::setDiamondCount)
        viewModel.winBadgeTotal.observe(this, ::setWinBadgeCount)
        viewModel.ghostModeCount.observe(this, ::setGhostModeCount)
        viewModel.resurrectionPillCount.observe(this, ::setResurrectionPillCount)
        viewModel.fiftyFiftyCount.observe(this, ::setFiftyFiftyCount)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    //<editor-fold desc="Observers">
    private fun setMasteryCount(count: Int?) { binding.inventoryItemFour.count.text = count.toString() }
    private fun setStarCount(count: Int?) { binding.inventoryItemNine.count.text = count.toString() }
    private fun setDiamondCount(count: Int?) { binding.inventoryItemOne.count.text = count.toString() }
    private fun setWinBadgeCount(count: Int?) { binding.inventoryItemEleven.count.text = count.toString() }
    private fun setGhostModeCount(count: Int?) { binding.inventoryItemThree.count.text = count.toString() }
    private fun setResurrectionPillCount(count: Int?) { binding.inventoryItemSix.count.text = count.toString() }
    private fun setFiftyFiftyCount(count: Int?) { binding.inventoryItemTwo.count.text = count.toString() }
    //</editor-fold>
}
