/*
 * Supplies ObjectListAdapter with each SubjectNew's id and name, so subjects can be listed in a
 * dropdown using the shared item layout.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.content.Context
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.ssp.R
import app.model.SubjectNew

class TopicSubjectDropdownAdapter(context: Context) :
    ObjectListAdapter<SubjectNew>(context, R.layout.item_dropdown_class_subject_selection, android.R.id.text1) {

    override fun idOf(item: SubjectNew): Int = item.id
    override fun labelOf(item: SubjectNew): String  = item.name
}
