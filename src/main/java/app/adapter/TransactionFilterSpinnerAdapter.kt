/*
 * Spinner adapter for plain filter strings, in which each string serves as its own id.
 */
package app.adapter

import android.content.Context
import com.evsaria.R
import com.evsaria.core.util.ObjectListAdapter

class TransactionFilterSpinnerAdapter(
    context: Context
): ObjectListAdapter<String>(context, R.layout.item_transaction_filter_spinner) {
    override fun idOf(item: String): String = item
}
