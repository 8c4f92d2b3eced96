/*
 * Reports zero items, so a RecyclerView using it shows no rows and has nothing to create or bind.
 */
package home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount() = 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		TODO("Not yet implemented")
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		TODO("Not yet implemented")
	}
}
