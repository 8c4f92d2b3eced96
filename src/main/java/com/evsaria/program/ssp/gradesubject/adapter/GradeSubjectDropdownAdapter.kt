/*
 * Supplies ObjectListAdapter with the id and label for each Grade in a dropdown, taking levelId as
 * the id and levelName as the text.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.content.Context
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.ssp.R
import app.model.Grade

class GradeSubjectDropdownAdapter(context: Context) :
    ObjectListAdapter<Grade>(context, R.layout.item_dropdown_class_subject_selection, android.R.id.text1) {

    override fun idOf(item: Grade): Int = item.levelId
    override fun labelOf(item: Grade): String = item.levelName
}
