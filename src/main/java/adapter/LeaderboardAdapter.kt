/*
 * Shows a fixed list of Winner rows with name, position and profile picture. The list is given at
 * construction, and both the item count and binding read it directly, so an empty list shows no
 * rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankItemBinding2
import app.model.Winner
import com.evsaria.core.util.loadImage
import com.evsaria.ssp.R

class LeaderboardAdapter(private var leaderBoard: List<Winner>
    ) : RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        holder.bind(leaderBoard[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        // The explicit layout passed here must be the one RankItemBinding2 is generated from.
        val binding = DataBindingUtil.inflate<RankItemBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_gmq_leaderboard, parent, false)
        return LeaderboardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return leaderBoard.size
    }

    inner class LeaderboardViewHolder(private val binding: RankItemBinding2) : RecyclerView.ViewHolder(
            binding.root) {

        private val context = binding.root.context
        fun bind(winner: Winner) {
            binding.apply {
                nameTextView.text = context.getString(R.string.user_full_name, winner.firstName, winner.lastName)
                positionTextView.text = winner.position.toString()
                // loadImage takes the context, target view, profile URL and a placeholder drawable
                // for the picture.
                loadImage(context, profilePic, winner.profileUrl, R.drawable.profile_image_placeholder)
            }
        }
    }
}
