/*
 * Supplies ProgramLevel items to the base list adapter, using levelId as each item's id and
 * levelName as its label.
 */
package app.onboarding

import android.content.Context
import app.learning.ProgramLevel
import com.evsaria.R
import com.evsaria.core.util.ObjectListAdapter

class ExposedDropdownAdapter(context: Context) :
    ObjectListAdapter<ProgramLevel>(
            context,
            R.layout.item_exposed_dropdown
    ) {

    override fun idOf(item: ProgramLevel): Any = item.levelId

    override fun labelOf(item: ProgramLevel): String = item.levelName

}
