/*
 * Supplies ObjectListAdapter with each TopicNew's id and name, so topics can be listed in a
 * dropdown using the shared class-and-subject item layout.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.content.Context
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.ssp.R

class TopicNewDropdownAdapter(
    context: Context
) : ObjectListAdapter<TopicNew>(context, R.layout.item_dropdown_class_subject_selection, android.R.id.text1) {

    override fun idOf(item: TopicNew): Int = item.id
    override fun labelOf(item: TopicNew): String = item.name

}
