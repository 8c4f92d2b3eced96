/*
 * Shows one row per TopicPlayers entry, each with a title, an expand icon, a more area and four
 * fixed player slots. Binding first hides all four slots, then fills them in list order with name,
 * online status dot and profile image, leaving extra players out. Every click is forwarded to
 * TopicPlayersListener with the row's topic id, and player taps also pass the Player2.
 * updateTopicPlayers swaps in a new list and redraws all rows.
 */
package ui.battle

import battle.*
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import battle.Player2
import battle.TopicPlayers
import com.evsaria.R
import com.evsaria.util.image.ImageUtil

class TopicPlayersAdapter(topicPlayerList: List<TopicPlayers>, private val listener: TopicPlayersListener) : RecyclerView.Adapter<TopicPlayersAdapter.TopicPlayersViewHolder>() {

    /**
     * These are the callbacks the adapter forwards clicks to. The adapter keeps no expanded or
     * selected state of its own, so any change to what is shown has to arrive through
     * updateTopicPlayers.
     */
    interface TopicPlayersListener {
        fun onTopicToggled(topicId: Int)

        fun onMoreClicked(topicId: Int)

        fun onPlayerClicked(topicId: Int, player2: Player2)
    }

    /**
     * The list is held as given, not copied, and replaced wholesale by updateTopicPlayers.
     */
    private var topicPlayers: List<TopicPlayers> = topicPlayerList

    override fun getItemCount(): Int {
        return topicPlayers.size
    }

    fun updateTopicPlayers(topicPlayersList: List<TopicPlayers>) {
        this.topicPlayers = topicPlayersList
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TopicPlayersViewHolder, position: Int) {
        val topic = topicPlayers[position]
        // A null player list is treated as empty, leaving a row with only the title and hidden
        // slots.
        val players = if (topic.players != null) topic.players!! else emptyList<Player2>()

        holder.title.text = topic.name
        // Holders are recycled, so all slots are hidden before filling; without this, a holder
        // that last showed four players and is reused for a topic with two would keep stale slots
        // 3 and 4 visible. INVISIBLE rather than GONE keeps each slot's space, so slot positions
        // do not shift.
        holder.player1Layout.visibility = View.INVISIBLE
        holder.player2Layout.visibility = View.INVISIBLE
        holder.player3Layout.visibility = View.INVISIBLE
        holder.player4Layout.visibility = View.INVISIBLE
        // Listeners are replaced on every bind so they capture this row's topic id rather than the
        // one the recycled holder last showed.
        holder.expandIcon.setOnClickListener { listener.onTopicToggled(topic.topicId) }
        holder.moreLayout.setOnClickListener { listener.onMoreClicked(topic.topicId) }

        // At most four players are shown per topic.
        var slot = 1
        // slot is the 1-based position of the current player; with six players, slots 1 to 4 are
        // filled and players 5 and 6 reach the empty else branch.
        for (player in players) {
            when (slot) {
                1 -> {
                    holder.player1Layout.visibility = View.VISIBLE
                    holder.playerName1.text = player.getFirstName() + " " + player.getLastName()
                    // A null online status becomes 0, which statusDrawable maps to the orange dot.
                    holder.playerStatus1.setImageResource(statusDrawable(player.getOnlineStatus() ?: 0))
                    ImageUtil.loadImage(holder.playerImage1.context, holder.playerImage1, player.getProfileUrl(), R.drawable.friend_profile_icon)
                    // The lambda captures this loop's player, so each slot reports its own Player2
                    // along with the topic id.
                    holder.player1Layout.setOnClickListener { listener.onPlayerClicked(topic.topicId, player) }
                }
                2 -> {
                    holder.player2Layout.visibility = View.VISIBLE
                    holder.playerName2.text = player.getFirstName() + " " + player.getLastName()
                    holder.playerStatus2.setImageResource(statusDrawable(player.getOnlineStatus() ?: 0))
                    ImageUtil.loadImage(holder.playerImage2.context, holder.playerImage2, player.getProfileUrl(), R.drawable.friend_profile_icon)
                    holder.player2Layout.setOnClickListener { listener.onPlayerClicked(topic.topicId, player) }
                }
                3 -> {
                    holder.player3Layout.visibility = View.VISIBLE
                    holder.playerName3.text = player.getFirstName() + " " + player.getLastName()
                    holder.playerStatus3.setImageResource(statusDrawable(player.getOnlineStatus() ?: 0))
                    ImageUtil.loadImage(holder.playerImage3.context, holder.playerImage3, player.getProfileUrl(), R.drawable.friend_profile_icon)
                    holder.player3Layout.setOnClickListener { listener.onPlayerClicked(topic.topicId, player) }
                }
                4 -> {
                    holder.player4Layout.visibility = View.VISIBLE
                    holder.playerName4.text = player.getFirstName() + " " + player.getLastName()
                    holder.playerStatus4.setImageResource(statusDrawable(player.getOnlineStatus() ?: 0))
                    ImageUtil.loadImage(holder.playerImage4.context, holder.playerImage4, player.getProfileUrl(), R.drawable.friend_profile_icon)
                    holder.player4Layout.setOnClickListener { listener.onPlayerClicked(topic.topicId, player) }
                }
                else -> {
                }
            }

            // slot is incremented for every player, including those past the fourth, so the loop
            // still walks the whole list.
            slot++
        }

        holder.itemView.tag = topic.topicId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicPlayersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ssp_battle_topiclist_players, parent, false)
        return TopicPlayersViewHolder(view)
    }

    /**
     * Maps an online status code to a dot drawable: 1 gives green, 2 gives red, and any other
     * value gives orange, including the 0 used for a null status, e.g. 5 gives orange.
     */
    fun statusDrawable(status: Int): Int {
        return when (status) {
            1 -> R.drawable.green_circle_white_border
            2 -> R.drawable.red_circle_white_border
            else -> R.drawable.orange_circle_white_border
        }
    }

    /**
     * This is a nested, not inner, class, so holders keep no reference to the adapter; every view
     * is looked up once here and reused across binds.
     */
    class TopicPlayersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var title: TextView
        internal var expandIcon: ImageView
        internal var player1Layout: RelativeLayout
        internal var player2Layout: RelativeLayout
        internal var player3Layout: RelativeLayout
        internal var player4Layout: RelativeLayout
        internal var playerName1: TextView
        internal var playerName2: TextView
        internal var playerName3: TextView
        internal var playerName4: TextView
        internal var playerStatus1: ImageView
        internal var playerStatus2: ImageView
        internal var playerStatus3: ImageView
        internal var playerStatus4: ImageView
        internal var playerImage1: ImageView
        internal var playerImage2: ImageView
        internal var playerImage3: ImageView
        internal var playerImage4: ImageView
        internal var moreLayout: RelativeLayout

        init {
            title = itemView.findViewById<View>(R.id.topic_title) as TextView
            expandIcon = itemView.findViewById<View>(R.id.topic_expand_icon) as ImageView
            player1Layout = itemView.findViewById<View>(R.id.player1) as RelativeLayout
            player2Layout = itemView.findViewById<View>(R.id.player2) as RelativeLayout
            player3Layout = itemView.findViewById<View>(R.id.player3) as RelativeLayout
            player4Layout = itemView.findViewById<View>(R.id.player4) as RelativeLayout
            playerName1 = itemView.findViewById<View>(R.id.player_name1) as TextView
            playerName2 = itemView.findViewById<View>(R.id.player_name2) as TextView
            playerName3 = itemView.findViewById<View>(R.id.player_name3) as TextView
            playerName4 = itemView.findViewById<View>(R.id.player_name4) as TextView
            playerStatus1 = itemView.findViewById<View>(R.id.player_status1) as ImageView
            playerStatus2 = itemView.findViewById<View>(R.id.player_status2) as ImageView
            playerStatus3 = itemView.findViewById<View>(R.id.player_status3) as ImageView
            playerStatus4 = itemView.findViewById<View>(R.id.player_status4) as ImageView
            playerImage1 = itemView.findViewById<View>(R.id.player_image1) as ImageView
            playerImage2 = itemView.findViewById<View>(R.id.player_image2) as ImageView
            playerImage3 = itemView.findViewById<View>(R.id.player_image3) as ImageView
            playerImage4 = itemView.findViewById<View>(R.id.player_image4) as ImageView
            val moreIcon = itemView.findViewById<View>(R.id.more_icon) as TextView
            val moreText = itemView.findViewById<View>(R.id.more_text) as TextView
            // moreLayout, not the more icon or text, is the view wired to onMoreClicked in bind.
            moreLayout = itemView.findViewById<View>(R.id.more_layout) as RelativeLayout
        }
    }
}
