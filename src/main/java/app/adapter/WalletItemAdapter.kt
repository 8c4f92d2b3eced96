/*
 * Offers ResolvedAccount items in a filterable list, using the name both as the id and as the
 * shown label.
 */
package app.adapter

import android.content.Context
import com.evsaria.core.util.FilterableArrayAdapter
import com.evsaria.wallet.dto.ResolvedAccount

class WalletItemAdapter(context: Context) :
    FilterableArrayAdapter<ResolvedAccount>(context) {

    override fun idOf(item: ResolvedAccount): Any = item.name
    override fun labelOf(item: ResolvedAccount): String = item.name
}
