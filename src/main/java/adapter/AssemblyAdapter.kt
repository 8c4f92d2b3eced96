/*
 * Binds leaderboard rows into a paged list, with one LeaderBoardAndCurrentUser per row. The base
 * adapter calls createItemViewHolder to inflate a row binding and bindItemViewHolder to fill it.
 * AssemblyViewHolder.bind writes the name, position, badge total and picture, and shades the row
 * that belongs to the current user. The companion diffCallback tells the paged list which rows
 * match across updates.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGmqAssemblyBoardBinding
import app.media.loadProfileImage
import app.model.LeaderBoardAndCurrentUser
import com.evsaria.R
import com.evsaria.core.util.extensions.setBackgroundColorRes
import com.evsaria.util.DefaultPagedAdapter

class AssemblyAdapter : DefaultPagedAdapter<LeaderBoardAndCurrentUser>(diffCallback) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int,
                                      inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        ItemGmqAssemblyBoardBinding.inflate(inflater, parent, false)
            .let { binding ->
                return AssemblyViewHolder(binding)
            }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int,
                                  item: LeaderBoardAndCurrentUser
    ) {
        // Holders of any other type fall through the when and are left unbound instead of failing.
        when (holder) {
            is AssemblyViewHolder -> {
                holder.bind(item)
            }
        }
    }

    inner class AssemblyViewHolder(private val binding: ItemGmqAssemblyBoardBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(dataModel: LeaderBoardAndCurrentUser) {
            binding.root.context.let { context ->
                dataModel.leaderBoardAssembly.let { teamResponse ->
                    dataModel.currentUser.let {
                        // Both colors are set explicitly, so a recycled row never keeps an earlier
                        // highlight. For example, userId 42 with leaderBoardAssemblyId 42 gives
                        // grey, and a null currentUser always gives app_background.
                        binding.root.setBackgroundColorRes(
                            if (it != null && teamResponse.userId == it.leaderBoardAssemblyId)
                                R.color.grey else R.color.app_background)
                    }
                    binding.titleText.text = context.getString(R.string.user_full_name,
                        teamResponse.firstNameOrEmpty, teamResponse.lastNameOrEmpty)
                    // Position and badge total are shown as plain number text.
                    binding.valueText.text = teamResponse.position.toString()
                    binding.subtitleText.text = teamResponse.totalBadges.toString()
                    binding.profileAssemblyPic.loadProfileImage(teamResponse.profileUrlOrEmpty)
                }
            }
        }
    }
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LeaderBoardAndCurrentUser>() {
            override fun areItemsTheSame(
                oldItem: LeaderBoardAndCurrentUser,
                newItem: LeaderBoardAndCurrentUser
            ): Boolean {
                // Identity here is full equality of the two items.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: LeaderBoardAndCurrentUser,
                newItem: LeaderBoardAndCurrentUser
            ): Boolean {
                return oldItem.isSameRanking(newItem)
            }
        }
    }
}
