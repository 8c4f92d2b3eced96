/*
 * Shows a congratulation screen for one of three medal tiers, picked from a badge name passed in
 * the fragment arguments. newInstance stores the name, onCreate reads it back, and onCreateView
 * lowercases it to choose one show method. Each show method fills the message, stars and images,
 * and wires the continue button to a host callback. The host must implement BadgeFragmentListener:
 * it is captured in onAttach and cleared in onDetach, and every callback goes through it.
 */
package com.evsaria.programs.ssp.train.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.notify2.Medals
import com.evsaria.R
import java.util.Locale

class BadgeEarnedFragment : Fragment() {

    /**
     * Stays empty when no argument is given, so no tier in onCreateView matches and the layout is
     * shown as inflated.
     */
    private var badge: String = ""
    private var listener: BadgeFragmentListener? = null
    /**
     * Sets only the bronze star, so the silver and gold star views keep whatever the layout gives
     * them.
     */
    private fun showBronzeBadge(view: View) {
        val badgeText = getString(R.string.earned_badge, badge)
        // The badge name is formatted into the string resource and the result is parsed as HTML,
        // so markup in that resource is rendered rather than shown as text.
        view.findViewById<TextView>(R.id.badgeTextView).text = Html.fromHtml(badgeText)
        view.findViewById<ImageView>(R.id.bronzeStar)
            .setImageResource(R.drawable.ic_bronze_star)
        view.findViewById<ImageView>(R.id.congratsImageView)
            .setImageResource(R.drawable.congrats_bronze)
        view.findViewById<ImageView>(R.id.badgeImageView)
            .setImageResource(R.drawable.bronze_star_red_ribbon)
        view.findViewById<Button>(R.id.continue_button).setOnClickListener { onBronzeContinue(it) }
    }

    private fun onBronzeContinue(view: View) {

        listener?.onTopicFinished()

    }

    private fun showGoldBadge(view: View) {
        val badgeText = getString(R.string.earned_badge, badge)
        view.findViewById<TextView>(R.id.badgeTextView).text = Html.fromHtml(badgeText)
        view.findViewById<ImageView>(R.id.bronzeStar)
            .setImageResource(R.drawable.ic_bronze_star)
        view.findViewById<ImageView>(R.id.silverStar)
            .setImageResource(R.drawable.ic_silver_star)
        view.findViewById<ImageView>(R.id.goldStar)
            .setImageResource(R.drawable.ic_gold_star)
        view.findViewById<ImageView>(R.id.congratsImageView).setImageResource(R.drawable.congrats_gold)
        view.findViewById<ImageView>(R.id.badgeImageView)
            .setImageResource(R.drawable.gold_star_red_ribbon)
        view.findViewById<Button>(R.id.continue_button).setOnClickListener { onGoldContinue(it) }
    }

    /**
     * The gold tier is the only one that reports onLimitReached; bronze and silver both report
     * onTopicFinished.
     */
    private fun onGoldContinue(view: View) {
        listener?.onLimitReached()
    }

    private fun showSilverBadge(view: View) {
        val badgeText = getString(R.string.earned_badge, badge)
        view.findViewById<TextView>(R.id.badgeTextView).text = Html.fromHtml(badgeText)
        view.findViewById<ImageView>(R.id.bronzeStar)
            .setImageResource(R.drawable.ic_bronze_star)
        view.findViewById<ImageView>(R.id.silverStar)
            .setImageResource(R.drawable.ic_silver_star)
        view.findViewById<ImageView>(R.id.congratsImageView)
            .setImageResource(R.drawable.congrats_silver)
        view.findViewById<ImageView>(R.id.badgeImageView)
            .setImageResource(R.drawable.silver_star_red_ribbon)
        view.findViewById<Button>(R.id.continue_button).setOnClickListener { onSilverContinue(it) }
    }

    private fun onSilverContinue(view: View) {
        listener?.onTopicFinished()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is checked at attach time, so a host that lacks the interface fails immediately
        // instead of on the first button tap.
        if (context is BadgeFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context  must implement FragmentListener")
        }
        // Asks the host to hide its progress indicator as soon as this screen attaches, before any
        // view exists.
        listener?.onHideProgress()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // A missing or null "badge" value falls back to the empty string.
            badge = requireArguments().getString("badge") ?: ""
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_ssp_topic_newbadge, container, false)

        // Locale.ROOT keeps the lowercasing independent of the device language. A name that
        // matches no tier skips all three branches, and the button then gets no click handler.
        when (badge.lowercase(Locale.ROOT)) {
            Medals.bronzeName -> showBronzeBadge(view)
            Medals.silverName -> showSilverBadge(view)
            Medals.goldName -> showGoldBadge(view)
        }


        return view
    }

    override fun onDetach() {
        super.onDetach()

        // After detach, the button handlers call the listener through ?. and so do nothing.
        listener = null

    }


    interface BadgeFragmentListener {
        fun onLimitReached()
        fun onTopicFinished()
        fun onHideProgress()
    }

    companion object {
        fun newInstance(badge: String): BadgeEarnedFragment {

            val fragment = BadgeEarnedFragment()

            val bundle = Bundle()
            bundle.putString("badge", badge)
            fragment.arguments = bundle

            return fragment
        }
    }


}
