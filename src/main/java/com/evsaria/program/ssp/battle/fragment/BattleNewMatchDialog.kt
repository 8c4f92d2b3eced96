/*
 * Shows a fullscreen dialog where the user picks a grade, then a subject, then a topic from three
 * dropdowns, and can then start a match. Each dropdown selection goes to the shared view model.
 * The view model sends back lists of grades, subjects for the chosen grade and topics for the
 * chosen subject, and the observers load them into the matching adapters. The current subject and
 * topic come back through their own observers, which set the shown selection in the subject and
 * topic dropdowns.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogBattleNewMatchBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.Grade
import app.model.SubjectNew
import com.evsaria.program.ssp.battle.viewmodel.BattleNewMatchViewModel
import com.evsaria.program.ssp.gradesubject.adapter.GradeSubjectDropdownAdapter
import com.evsaria.program.ssp.gradesubject.adapter.TopicNewDropdownAdapter
import com.evsaria.program.ssp.gradesubject.adapter.TopicSubjectDropdownAdapter
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.model.TopicNew

class BattleNewMatchDialog : FullscreenDialog() {

	/**
	 * Koin's sharedViewModel resolves the instance scoped to the host activity, so selections held
	 * there outlive this dialog.
	 */
	override val viewModel by sharedViewModel<BattleNewMatchViewModel>()

	/**
	 * Assigned in onCreateView; any access before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: DialogBattleNewMatchBinding

	/**
	 * The clicked view is ignored; confirmTopic acts on whatever grade, subject and topic the view
	 * model currently holds.
	 */
	private fun onButtonClick(view: View) {
		viewModel.confirmTopic()
	}

	private fun updateClassList(adapter: GradeSubjectDropdownAdapter, list: List<Grade>) {
		adapter.setItems(list)
	}

	private fun updateSubjectList(adapter: TopicSubjectDropdownAdapter, list: List<SubjectNew>) {
		adapter.setItems(list)
	}

	private fun updateTopicList(adapter: TopicNewDropdownAdapter, list: List<TopicNew>) {
		adapter.setItems(list)
	}

	/**
	 * A null topic is passed through unchanged to selectItem together with the adapter that holds
	 * the items.
	 */
	private fun onTopicSelected(adapter: TopicNewDropdownAdapter, topic: TopicNew?) {
		binding.selectTopicView.selectItem(adapter, topic)
	}

	private fun onSubjectSelected(adapter: TopicSubjectDropdownAdapter, subject: SubjectNew?) {
		binding.selectSubjectView.selectItem(adapter, subject)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The inflated view is not attached to container here; the returned root is added by the
		// fragment machinery.
		return DialogBattleNewMatchBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The adapters are local to this call, and the observers below capture them, so each
		// created view gets its own set.
		val classAdapter = GradeSubjectDropdownAdapter(requireContext())
		val subjectAdapter = TopicSubjectDropdownAdapter(requireContext())
		val topicAdapter = TopicNewDropdownAdapter(requireContext())
		binding.selectClassView.setup(classAdapter) {
			viewModel.selectGrade(it)
		}
		binding.selectSubjectView.setup(subjectAdapter) {
			viewModel.selectSubject(it)
		}
		binding.selectTopicView.setup(topicAdapter) {
			viewModel.selectTopic(it)
		}
		binding.panelView.setOnCloseListener { dismiss() }
		binding.startMatchButton.setOnClickListener(::onButtonClick)
		// Loading starts before the observers are attached; LiveData hands the latest value to
		// each new observer, so no list is missed.
		viewModel.loadClasses()

		viewModel.getGrades().observe(this) { updateClassList(classAdapter, it) }
		viewModel.getSubjectsForSelectedGrade().observe(this) { updateSubjectList(subjectAdapter, it) }
		viewModel.getTopicsForSelectedSubject().observe(this) { updateTopicList(topicAdapter, it) }
		// Only the topic and subject dropdowns are set from the view model; the grade dropdown
		// keeps whatever the user picked.
		viewModel.currentTopic.observe(this) { onTopicSelected(topicAdapter, it) }
		viewModel.currentSubject.observe(this) { onSubjectSelected(subjectAdapter, it) }
	}
}
