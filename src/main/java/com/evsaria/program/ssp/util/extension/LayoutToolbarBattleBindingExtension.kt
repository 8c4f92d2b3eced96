/*
 * Sets up the battle toolbar: it wires the settings, back and menu clicks and shows views
 * according to the BattleAction. bindToolbar only forwards to inflate. setCount writes one count
 * to both the action button and the assistant menu.
 */
package com.evsaria.program.ssp.util.extension

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evsaria.core.model.BattleAction
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.program.ssp.settings.dialog.SettingsDialogOld
import app.databinding.AssistantMenuBinding2 as LayoutToolbarBattleBinding

fun LayoutToolbarBattleBinding.setCount(count: Int) {
    actionButton.text = "$count"
    assistantMenu.setCount(count)
}

/**
 * Despite its name, this inflates nothing. It configures the existing binding and returns that
 * same binding, so calls can be chained.
 */
fun LayoutToolbarBattleBinding.inflate(
    activity: AppCompatActivity,
    action: BattleAction
): LayoutToolbarBattleBinding {
    return apply {
        settings.setOnClick {
            // showDialogIfAbsentFromActivity is used so repeated taps on settings do not stack
            // SettingsDialogOld instances.
            SettingsDialogOld().showDialogIfAbsentFromActivity(activity)
        }
        back.setOnClick {
            activity.onBackPressed()
        }
        assistantMenu.setOnClick { }
        // ONBOARDING shows settings and badges, and DEFAULT shows back and the assistant menu. Any
        // other action hides all four views.
        settings.visibility = if (action == BattleAction.ONBOARDING) View.VISIBLE else View.GONE
        badgesLayout.visibility = if (action == BattleAction.ONBOARDING) View.VISIBLE else View.GONE
        back.visibility = if (action == BattleAction.DEFAULT) View.VISIBLE else View.GONE
        assistantMenu.visibility = if (action == BattleAction.DEFAULT) View.VISIBLE else View.GONE
    }
}

/** Sets the toolbar up for [action], as the battle screens call it. */
fun LayoutToolbarBattleBinding.bindToolbar(activity: AppCompatActivity, action: BattleAction) = inflate(activity, action)

// The battle toolbar's views (layout_toolbar_battle) under this file's names
private val LayoutToolbarBattleBinding.settings get() = closeImage
private val LayoutToolbarBattleBinding.back get() = avatarImage
private val LayoutToolbarBattleBinding.badgesLayout get() = badgeGroup
