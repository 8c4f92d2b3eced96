/*
 * Lists a topic's players in a RecyclerView. onCreateViewHolder inflates a row and caches its
 * views, onBindViewHolder fills in the name, status icon and image from the current TopicPlayers,
 * and row taps go to the listener. setTopicPlayers swaps the whole data set, and a null players
 * list counts as empty.
 */
package ui.battle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.util.image.ImageUtil
import battle.Player2
import battle.TopicPlayers

class TopicPlayerAdapter constructor(topicPlayers: TopicPlayers,
                                     adapterListener: PlayerClickListener) : RecyclerView.Adapter<TopicPlayerAdapter.PlayerViewHolder>() {

    private var players = topicPlayers
    private var listener: PlayerClickListener

    init {
        listener = adapterListener
    }

    fun setTopicPlayers(topicPlayers: TopicPlayers) {
        players = topicPlayers
        // Every visible row is rebound, because no finer change information is tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        // A null list or entry binds as a blank Player2() instead of failing.
        val player: Player2 = players.players?.get(position) ?: Player2()
        holder.nameView.text = player.getFirstName() + " " + player.getLastName()
        // A null online status is treated as 0, so the row shows the orange icon.
        val resourceId = getStatusDrawable(player.getOnlineStatus() ?: 0)
        holder.statusView.setImageResource(resourceId)
        ImageUtil.loadImage(holder.imageView.getContext(), holder.imageView, player.getProfileUrl(), R.drawable.friend_profile_icon)

        // The player is the one bound here, but topicId is read from the current data at tap time.
        holder.playerLayout.setOnClickListener { listener.onPlayerClicked(players.topicId, player) }
        // The row's view tag holds the topic id, not the player.
        holder.itemView.tag = players.topicId
    }

    override fun getItemCount(): Int {
        return players.players?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_ssp_battle_topic_player, parent, false)
        return PlayerViewHolder(rootView)
    }

    /**
     * Maps 0 to orange, 1 to green and 2 to red; any other value, such as 5, falls back to orange.
     */
    fun getStatusDrawable(onlineStatus: Int): Int {
        var statusDrawable = R.drawable.orange_circle_white_border

        when (onlineStatus) {
            0 -> statusDrawable = R.drawable.orange_circle_white_border
            1 -> statusDrawable = R.drawable.green_circle_white_border
            2 -> statusDrawable = R.drawable.red_circle_white_border
        }

        return statusDrawable
    }

    /**
     * Finds the four row views once per inflated row, so binding does not repeat findViewById.
     */
    class PlayerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val playerLayout: RelativeLayout
        val nameView: TextView
        val statusView: ImageView
        val imageView: ImageView

        init {
            playerLayout = rootView.findViewById<RelativeLayout>(R.id.player)
            nameView = rootView.findViewById<TextView>(R.id.player_name)
            statusView = rootView.findViewById<ImageView>(R.id.player_status)
            imageView = rootView.findViewById<ImageView>(R.id.player_image)
        }

    }

    interface PlayerClickListener {

        fun onPlayerClicked(topicId: Int, player: Player2)

    }

}
