package com.evsaria.program.ssp.notificationsettings.dialog

import com.evsaria.program.ssp.notificationsettings.viewmodel.QuestionFlagDialogViewModel

/** The question being flagged. */
fun QuestionFlagDialogViewModel.setQuestionId(questionId: Long) = setQuestion(questionId)
