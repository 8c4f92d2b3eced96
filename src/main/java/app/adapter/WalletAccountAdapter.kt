/*
 * Offers VerifyCodeName items in a filterable list, identified by name and shown by displayName.
 */
package app.adapter

import android.content.Context
import com.evsaria.core.util.FilterableArrayAdapter
import com.evsaria.wallet.dto.VerifyCodeName

class WalletAccountAdapter(context: Context) :
    FilterableArrayAdapter<VerifyCodeName>(context) {

    override fun idOf(item: VerifyCodeName): Any = item.name
    override fun labelOf(item: VerifyCodeName): String = item.displayName
}
