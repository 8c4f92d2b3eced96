package com.evsaria.program.ssp.battle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.TestQuestionBinding
import app.model.Question
import com.evsaria.core.model.Status
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.ToastHelper
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.program.ssp.battle.adapter.OnboardingBattleQuizAdapter
import com.evsaria.program.ssp.battle.viewmodel.OnboardingBattleQuizViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.logTag
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class OnboardingBattleQuizFragment : Fragment() {
  private lateinit var binding        : TestQuestionBinding
  private lateinit var questionViewFlipper: AdapterViewFlipper
  private lateinit var battleQuizAdapter: OnboardingBattleQuizAdapter

  private var listener : FragmentListener? = null
  private val quizViewModel : OnboardingBattleQuizViewModel by sharedViewModel()
  private lateinit var nextButton : Button
  private lateinit var skipButton : Button

  interface FragmentListener {
    fun showQuizTimer(timeInMilli: Long)
    fun onShowProgress()
    fun onHideProgress()
    fun submitBattleQuiz()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement FragmentListener, otherwise attaching fails with a
    // RuntimeException.
    if (context is FragmentListener) listener = context
    else throw RuntimeException(
      context.toString() + "  must implement FragmentListener"
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_battle_quiz, container, false)
    questionViewFlipper = binding.testQuestionViewflipper
    // The flipper stays hidden with an empty adapter until a status-3 response supplies questions.
    questionViewFlipper.visibility = View.INVISIBLE
    questionViewFlipper.adapter = createBattleQuizAdapter(emptyList())

    nextButton = binding.nextButton.apply {
      // Advancing disables Next until the adapter callback re-enables it, and re-enables Skip,
      // which finishEvent may have turned off.
      setOnClick {
        val hasNext = showNextQuestion()
        if (!hasNext) listener?.submitBattleQuiz()

        isEnabled = false
        skipButton.isEnabled = true
      }
    }

    skipButton = binding.skipButton.apply {
      setOnClick {
        val question = battleQuizAdapter.currentQuestion
        val timeSpent = battleQuizAdapter.elapsedSeconds

        // A skip with no current question records nothing and just advances.
        question?.let {
          quizViewModel.recordAnswer(question, null, timeSpent, true)
          quizViewModel.submitBattleQuizAnswers(false)
        }
        val hasNext = showNextQuestion()
        // The battle is submitted only when no question remains and cancelBattle() returns false.
        if (!hasNext && !quizViewModel.cancelBattle()) listener?.submitBattleQuiz()
      }
    }


    return binding.root
  }

  private fun createBattleQuizAdapter(questions: List<Question>): OnboardingBattleQuizAdapter {
    // The callback re-enables Next; replacing the adapter also replaces battleQuizAdapter, which
    // Skip reads.
    battleQuizAdapter = OnboardingBattleQuizAdapter(requireContext(), questions) {
      nextButton.isEnabled = true
    }
    return battleQuizAdapter
  }

  companion object {
    fun newInstance() = OnboardingBattleQuizFragment()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    quizViewModel.startBattle()
    quizViewModel.finishEvent.observe(viewLifecycleOwner) { skipButton.isEnabled = false }
    quizViewModel.startLiveDataValue.observe(viewLifecycleOwner) { data ->
      when (data.status) {
        Status.LOADING -> listener?.onShowProgress()

        Status.SUCCESS -> {
          listener?.onHideProgress()
          data.data?.let {

            // status 3: the battle has begun and its questions are available
            if (it.status == 3) {
              // Questions are ordered by id, so the flipper shows them in id order whatever order
              // the server sent.
              quizViewModel.questions =
                it.questions!!.sortedBy { question -> question.id }
              questionViewFlipper.adapter = createBattleQuizAdapter(quizViewModel.questions)
              questionViewFlipper.visibility = View.VISIBLE

              // A missing or zero timerDuration shows no timer; the value is in seconds, so 90
              // becomes 90000 ms.
              val quizTime = it.timerDuration ?: 0
              if (quizTime > 0) {
                listener?.showQuizTimer(quizTime.toLong() * 1000)

              }
            }
          }

          DebugLog.logDebug(logTag, "BattleQuizFragment observer question size ${quizViewModel.questions.size}")
        }

        Status.ERROR -> {
          // On error the host activity is finished before the progress is hidden and the toast is
          // shown.
          finishActivity()
          listener?.onHideProgress()
          data.message?.let { if (it.isNotEmpty()) ToastHelper.showError(requireContext(), it) }
        }

        else -> {}
      }
    }
  }


  private fun isLastQuestion(): Boolean {
    // With no questions, count - 1 is -1, which displayedChild never equals.
    return questionViewFlipper.displayedChild == questionViewFlipper.count - 1
  }


  private fun showNextQuestion() : Boolean {
    val nextIndex = questionViewFlipper.displayedChild + 1
    if (nextIndex < questionViewFlipper.count) {
      questionViewFlipper.showNext()
      val timerStart = Date().time

      // Once the last question is displayed, Next is relabelled as submit.
      if (isLastQuestion()) nextButton.text = getText(com.evsaria.R.string.submit)
      return true
    } else {
      return false
    }
  }
}
