/*
 * Supplies ObjectListAdapter with an exam request's numeric id and its examInView text as the
 * label, shown in the item_exposed_dropdown layout.
 */
package app.profile.ui

import android.content.Context
import com.evsaria.R
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.profile.model.ExamInViewRequest

class ProfileItemDropdownAdapter(
    context: Context,
) : ObjectListAdapter<ExamInViewRequest>(
    context,
    R.layout.item_exposed_dropdown
) {

    override fun idOf(item: ExamInViewRequest): Int {
        return item.id
    }

    override fun labelOf(item: ExamInViewRequest): String {
        return item.examInView
    }

}
