/*
 * Base screen that connects a ClassicToolbar to a ClassicToolbarViewModel, both supplied by
 * subclasses. In onCreate the toolbar's back button is routed to onBackPressed, and then, through
 * a posted task, the view model's LiveData streams are observed for this activity's lifecycle.
 * Each stream feeds one toolbar setter. Program progress is drawn as weekly or battle points only
 * when the view model's matching visibility flag is on.
 */
package com.evsaria.programs.ssp.activity

import android.os.Bundle
import com.evsaria.programs.dto.JspProgram
import com.evsaria.programs.ssp.customview.ClassicToolbar
import com.evsaria.util.BaseActivity

abstract class ClassicToolbarActivity : BaseActivity() {

    protected abstract val toolbar: ClassicToolbar
    abstract override val viewModel: ClassicToolbarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar.setOnBackPressedListener {
            onBackPressed()
        }

        // Observation is queued through the toolbar's post, so subscriptions start after onCreate
        // returns rather than during it.
        toolbar.post {
            observeToolbarViewModel()
        }
    }

    private fun observeToolbarViewModel() {
        viewModel.profileImage().observe(this, ::applyProfileImage)
        viewModel.starsBadgeCount().observe(this, ::applyStarsBadge)
        viewModel.masteryBadgeCount().observe(this, ::applyMasteryBadge)
        viewModel.title().observe(this, ::applyTitle)
        viewModel.programLiveData().observe(this, ::applyProgress)
    }

    private fun applyProfileImage(pictureUrl: String?) = toolbar.setProfileImage(pictureUrl)

    private fun applyStarsBadge(count: Int) = toolbar.setStarsBadgeCount(count)

    private fun applyMasteryBadge(count: Int) = toolbar.setMasteryBadgeCount(count)

    private fun applyTitle(title: String) = toolbar.setTitle(title)

    private fun applyProgress(program: JspProgram) {
        // Both flags default to false in the view model, so nothing is drawn here unless a
        // subclass overrides them.
        if (viewModel.isStarsVisible) {
            toolbar.setWeeklyPoints(program.currentWeekPoints, program.minPoints)
        }

        if (viewModel.isMasteryVisible) {
            toolbar.setBattlePoints(
                program.currentWeekBattle,
                program.minBattle
            )
        }
    }
}
