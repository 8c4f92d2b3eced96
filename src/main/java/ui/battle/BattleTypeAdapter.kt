/*
 * Lists Challenge rows whose type field selects one of four bind branches: empty placeholder,
 * completed battle, received invite and sent invite. Each branch casts the item to the matching
 * subclass, then sets the caption, indicator, profile image and countdown text. updateBattles
 * swaps in a new list, sorts it by type from high to low and redraws everything. One shared click
 * listener is attached at creation to every non-placeholder view type, and bind leaves the
 * Challenge object in the row's tag for that listener to read.
 */
package ui.battle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import battle.Challenge
import battle.CompletedBattle
import battle.NoBattle
import battle.ReceivedBattleInvite
import battle.SentBattleInvite
import com.evsaria.R
import com.evsaria.constant.Constants
import com.evsaria.core.util.DateUtils2
import com.evsaria.programs.dto.ssp.BattleType
import com.evsaria.util.Logger
import com.evsaria.util.image.ImageUtil
import java.util.Collections

class BattleTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var challenges: List<Challenge>? = null
    private var clickListener: View.OnClickListener? = null

    /**
     * The initial list is kept in the order given, and only updateBattles sorts.
     */
    constructor(battleList: List<Challenge>, clickListener: View.OnClickListener) {

        this.challenges = battleList
        this.clickListener = clickListener
    }

    fun updateBattles(battleList: List<Challenge>) {
        this.challenges = battleList

        // Sorting runs after the assignment but on the same list object, so the adapter sees the
        // sorted order and the caller's list is reordered too; the comparator two.type - one.type
        // puts higher types first, e.g. types 1, 3, 2 become 3, 2, 1.
        Collections.sort(battleList) { one, two -> two.type - one.type }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (challenges != null) challenges!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the Challenge type, so holders are pooled per type and each holder is
        // only rebound to the same kind of row.
        return challenges!![position].type

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BattleViewHolder
        val context = holder.caption.context
        val caption = holder.caption
        val itemViewType = viewHolder.getItemViewType()

        if (itemViewType == BattleType.NO_BATTLE.value) {
            // The cast assumes that a challenge whose type is NO_BATTLE is a NoBattle; a mismatch
            // throws ClassCastException.
            val challenge = challenges!![position] as NoBattle
            caption.setText(R.string.no_battle)
            holder.challengeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_grey_border))
            holder.indicator.setVisibility(View.GONE)
            holder.timer.setVisibility(View.INVISIBLE)
            holder.itemView.setTag(challenge.challengeId)

        } else if (itemViewType == BattleType.COMPLETED_BATTLE.value) {
            val challenge = challenges!![position] as CompletedBattle
            caption.setText(R.string.completed)
            caption.setTextColor(context.getResources().getColor(R.color.caption_text_color))
            holder.indicator.setVisibility(View.VISIBLE)
            holder.indicator.setImageDrawable(context.getResources().getDrawable(R.drawable.light_green_circle_white_border))
            // With no player the URL argument is null, and friend_profile_icon is passed as the
            // fallback image.
            ImageUtil.loadImage(holder.challengeImage.context, holder.challengeImage, if (challenge.player != null) challenge.player!!.getProfileUrl() else null, R.drawable.friend_profile_icon)
            holder.timer.setVisibility(View.INVISIBLE)
            holder.itemView.setTag(challenge.challengeId)

        } else if (itemViewType == BattleType.RECEIVED_BATTLE_INVITE.value) {
            val invite = challenges!![position] as ReceivedBattleInvite
            caption.setText(R.string.accept)
            holder.indicator.setImageDrawable(context.getResources().getDrawable(R.drawable.green_circle_white_border))
            holder.indicator.setVisibility(View.VISIBLE)
            ImageUtil.loadImage(holder.challengeImage.context, holder.challengeImage, if (invite.player != null) invite.player!!.getProfileUrl() else null, R.drawable.friend_profile_icon)
            Logger.logVerbose("com.example.log", invite.challengeId + " timer " + invite.getExpirationTime() * 1000)
            // The expiration value is multiplied by 1000L before formatting, so the product is a
            // Long, e.g. 90 becomes 90000.
            val timeText = DateUtils2.formatDuration(invite.getExpirationTime() * 1000L)
            holder.timer.setText(timeText)
            holder.itemView.setTag(invite.challengeId)

        } else if (itemViewType == BattleType.SENT_BATTLE_INVITE.value) {
            val invite = challenges!![position] as SentBattleInvite

            // A null status, or any value other than the start and rejected constants, falls
            // through to the awaiting case with a countdown.
            if (invite.status != null && invite.status == Constants.startStatus()) {
                caption.setText(R.string.start)
                caption.setTextColor(context.getResources().getColor(R.color.title_text_color))
                holder.timer.setText("")

            } else if (invite.status != null && invite.status == Constants.rejectedStatus()) {
                caption.setText(R.string.rejected)
                caption.setTextColor(context.getResources().getColor(R.color.caption_text_color))
                holder.timer.setText("")

            } else {
                caption.setText(R.string.awaiting)
                val timeText = DateUtils2.formatDuration(invite.getExpirationTime() * 1000L)
                holder.timer.setText(timeText)
            }
            holder.indicator.setImageDrawable(context.getResources().getDrawable(R.drawable.orange_circle_white_border))
            holder.indicator.setVisibility(View.VISIBLE)
            ImageUtil.loadImage(holder.challengeImage.context, holder.challengeImage, if (invite.player != null) invite.player!!.getProfileUrl() else null, R.drawable.friend_profile_icon)
            holder.itemView.setTag(invite.challengeId)
        }
        // This replaces the challengeId tag set inside each branch, so after bind the tag holds
        // the Challenge itself.
        viewHolder.itemView.setTag(challenges!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ssp_battle_list, parent, false)
        val holder = BattleViewHolder(view)

        // Only real battles react to clicks; the empty placeholder row does not.
        if (viewType == BattleType.COMPLETED_BATTLE.value || viewType == BattleType.RECEIVED_BATTLE_INVITE.value || viewType == BattleType.SENT_BATTLE_INVITE.value) {
            // The listener is set once per holder, and because a holder keeps its view type, it
            // stays correct across rebinding.
            view.setOnClickListener(clickListener)
        }

        return holder
    }

    inner class BattleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var caption: TextView
        internal var timer: TextView
        internal var challengeImage: ImageView
        internal var indicator: ImageView

        /**
         * Every id must exist in item_ssp_battle_list, because a missing one makes the cast to a
         * non-null type throw when the holder is created.
         */
        init {
            caption = view.findViewById<View>(R.id.caption_text) as TextView
            timer = view.findViewById<View>(R.id.timer_text) as TextView
            challengeImage = view.findViewById<View>(R.id.challenge_image) as ImageView
            indicator = view.findViewById<View>(R.id.challenge_indicator) as ImageView
        }
    }
}
