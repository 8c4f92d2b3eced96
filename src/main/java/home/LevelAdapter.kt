/*
 * Shows a paged list of UserProgressLevel items, each as a level name whose enabled state follows
 * the item's availability. DefaultPagedAdapter calls createViewHolder and bindItem, and
 * diffCallback decides which rows changed between list updates.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.util.PagedItemAdapter
import app.databinding.UserGameLevelBinding
import app.model.UserProgressLevel

class LevelAdapter : DefaultPagedAdapter<UserProgressLevel>(diffCallback) {

	override fun createViewHolder(
		parent: ViewGroup,
		viewType: Int,
		inflater: LayoutInflater
	): RecyclerView.ViewHolder {
		UserGameLevelBinding.inflate(inflater, parent, false).let { binding ->
			return SelectableViewHolder(binding)
		}
	}

	/**
	 * The cast holds because createViewHolder builds only SelectableViewHolder.
	 */
	override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: UserProgressLevel) {
		(holder as SelectableViewHolder).bind(item)
	}

	inner class SelectableViewHolder(private val binding: UserGameLevelBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(item: UserProgressLevel) {
			binding.levelText.text = item.levelName
			// A level whose available is false stays visible, with its text view disabled.
			binding.levelText.isEnabled = item.available
		}
	}

	companion object {
		/**
		 * Rows match by levelId, and a matched row is rebound only when the two items differ under
		 * equals.
		 */
		private val diffCallback = object : DiffUtil.ItemCallback<UserProgressLevel>() {
			override fun areContentsTheSame(oldItem: UserProgressLevel, newItem: UserProgressLevel): Boolean {
				return oldItem == newItem
			}

			override fun areItemsTheSame(oldItem: UserProgressLevel, newItem: UserProgressLevel): Boolean {
				return oldItem.levelId == newItem.levelId
			}
		}
	}

	/**
	 * Gives onItemClick an empty default, so implementers need not handle clicks.
	 */
	interface LevelAdapterListener : PagedItemAdapter.PagedAdapterListener<UserProgressLevel> {
		override fun onItemClick(item: UserProgressLevel) {
		}
	}
}
