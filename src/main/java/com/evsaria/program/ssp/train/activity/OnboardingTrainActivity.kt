package com.evsaria.program.ssp.train.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.learning.Topic
import app.model.Task
import app.model.TrainProgress
import com.evsaria.core.util.extensions.showToast
import com.evsaria.program.ssp.activity.PreCreateActivity
import com.evsaria.program.ssp.train.model.TrainAction
import com.evsaria.program.ssp.train.viewmodel.OnboardingTrainActivityViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Runs the onboarding training for the topic passed in the intent.
 */
class OnboardingTrainActivity : PreCreateActivity() {
  override val viewModel: OnboardingTrainActivityViewModel by viewModel()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 27 is also passed to startActivityForResult in onCreate, so only results from
    // the launched question screen are handled here. The activity finishes whatever the result,
    // and RESULT_OK is passed on only when that screen returns it.
    if (requestCode == 27) {
      if (resultCode == RESULT_OK) setResult(RESULT_OK)
      finish()
    }
  }

  /*
   * Load the questions of the topic passed in the intent.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    setTheme(R.style.DefaultTheme)
    super.onCreate(savedInstanceState)

    setContentView(R.layout.layout_ssp_loading)

    //Data retrieved from the intent extra
    val data = intent.let { it.getParcelableExtra<Topic?>("data") } ?: run {
      showToast(this, R.string.an_error_occurred)
      return
    }

    viewModel.loadTopic(data)
    viewModel.result.observe(this@OnboardingTrainActivity) {
      startActivityForResult(TrainQuestionActivity.LAUNCHER.createIntent(this,
        it, defaultOptions, data.id, createRequest(data), TrainAction.ONBOARDING),
        27)
    }

    // A completion event finishes with RESULT_CANCELED, so the caller does not see success.
    viewModel.completion.observe(this) {
      setResult(Activity.RESULT_CANCELED)
      finish()
    }
  }

  // Back navigation is disabled while onboarding.
  @SuppressLint("MissingSuperCall")
  override fun onBackPressed() {
  }

  companion object {
    private val defaultOptions = TrainProgress()

    /**
     * The topic name fills both subjectName and subjectTitle.
     */
    private fun createRequest(topic: Topic): Task = topic.run {
      Task(options = defaultOptions, subjectName = name, subjectId = id, subjectTitle = name)
    }
  }
}

/** The progress a practice topic starts from: nothing yet. */
private fun TrainProgress() = TrainProgress(value = 0)

/** The practice task of a topic: its name fills subject name and title, its id subject and topic. */
private fun Task(options: TrainProgress, subjectName: String?, subjectId: Int, subjectTitle: String?) =
    Task(progress = options, subjectId = subjectId, subjectName = subjectName, topicId = subjectId, topicName = subjectTitle)
