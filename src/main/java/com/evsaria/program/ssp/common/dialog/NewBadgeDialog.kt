/*
 * Shows one earned Badge using the shared badge dialog, with its text, image and share event
 * chosen by the badge's id and total. newInstance packs the badge, progress, topic and subject
 * into arguments, and onCreate unpacks the badge before any view code reads it. For the mastery id
 * the accept button offers another topic and notifies a hosting activity that implements
 * OnDismissListener; for the win id the badge light is hidden.
 */
package com.evsaria.program.ssp.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evsaria.core.util.extensions.setOnTap
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.programs.dto.Badge
import com.evsaria.ssp.R

class NewBadgeDialog : AbstractBadgeDialog() {
    private var listener: OnDismissListener? = null
    private lateinit var badge: Badge

    override fun getTitle(): CharSequence {
        // The plural form is chosen by badge.total, e.g. a total of 1 selects the singular form.
        return resources.getQuantityText(R.plurals.you_earned, badge.total)
    }

    override fun getHeadlines(): Pair<String, String> {
        // The total is both the plural selector and the format argument, while the subtitle
        // formats in the badge name.
        val title = resources.getQuantityString(R.plurals.i_just_earned, badge.total, badge.total)
        val subtitle =
            resources.getQuantityString(R.plurals.plural_string_with_exclamation, badge.total, badge.name)

        return Pair(title, subtitle)
    }

    override fun getSubject(): String {
        return requireArguments().getString("com.evsaria.lok.extra_subject").orEmpty()
    }

    override fun getDescription(): String {
        return resources.getQuantityString(R.plurals.no_of_items, badge.total, badge.total, badge.name)
    }

    override fun getTopic(): String {
        return requireArguments().getString("com.evsaria.lok.extra_topic").orEmpty()
    }

    override fun getProgress(): Int {
        return requireArguments().getInt("com.evsaria.lok.extra_progress")
    }

    override fun getKingdomImage(): Int {
        return KingdomUtils.getBadgeDrawable(badge)
    }

    // Badge ids: 1 star, 2 diamond, 3 mastery, 4 win
    override fun getShareData(): Pair<String, Pair<String, String>?>? {
        // Ids 1 and 3 log a train share event; every other id logs a battle share event, with a
        // label only for 2 and 4.
        return when (badge.id) {
            1 -> Pair("ssp_train_badge_share", Pair("badge", "Star"))
            3 -> Pair("ssp_train_badge_share", Pair("badge", "Mastery"))
            else -> {
                val keyVal = when (badge.id) {
                    2 -> "Diamond"
                    4 -> "Win"
                    else -> null
                }
                // An unknown id such as 7 yields ("ssp_battle_badge_share", null), so tracking
                // still runs without a key/value pair.
                Pair("ssp_battle_badge_share", keyVal?.let { Pair("badge", it) })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host context implements the interface; otherwise
        // onDismiss is never sent.
        if (context is OnDismissListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The badge argument is required; a missing one throws here, before the view getters can
        // read it.
        badge = arguments?.getParcelable<Badge>("com.evsaria.lok.extra_badge")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base setup, so these changes override the accept button and views set
        // there.
        when (badge.id) {
            3 -> {
                binding.accept.apply {
                    text = getString(R.string.add_another_topic)
                    setOnClick {
                        dismiss()
                        // Dismisses before notifying, so the listener is called once the dialog is
                        // already closing.
                        listener?.onDismiss()
                    }
                }
                binding.subjectCard.visibility = View.VISIBLE
                binding.detailText.text = getTopic()
                binding.descriptionText.text = getSubject()
            }
            4 -> {
                binding.badgeLight.visibility = View.GONE
            }
        }

        // Tapping the dialog plays the new-badge sound.
        binding.root.setOnTap { SoundManager.play(SoundName.NEW_BADGE) }
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        fun newInstance(
            badge: Badge,
            progress: Int = badge.total,
            topic: String = "",
            subject: String = "",
        ): NewBadgeDialog {
            val dialog = NewBadgeDialog()
            val arguments = Bundle()
            arguments.putParcelable("com.evsaria.lok.extra_badge", badge)
            arguments.putInt("com.evsaria.lok.extra_progress", progress)
            arguments.putString("com.evsaria.lok.extra_topic", topic)
            arguments.putString("com.evsaria.lok.extra_subject", subject)
            dialog.arguments = arguments
            return dialog
        }
    }
}

// The dialog layout's views (dialog_new_badge) that its binding class does not name
private val app.databinding.NewBadgeDialogBinding.subjectCard: View get() = root.findViewById(R.id.subject_card)
/**
 * Looked up through findViewById on every access, not cached.
 */
private val app.databinding.NewBadgeDialogBinding.badgeLight: View get() = root.findViewById(R.id.badge_light)
