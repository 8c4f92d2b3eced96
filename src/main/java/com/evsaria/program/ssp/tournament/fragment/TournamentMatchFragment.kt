/*
 * Runs one tournament match in Compose and keeps its progress in the shared TournamentViewModel,
 * so leaving and coming back resumes it: questions, answers (matchAnswers), shown ids, start times
 * and durations. The getBattleMatch observer loads the questions, finds where to resume and calls
 * showQuestion. showQuestion starts a per-question CountDownTimer. answer records a choice or a
 * skip and calls showQuestion again. Past the last question, showQuestion calls submit, which
 * sends the answers once, and the result observer then resets the match and returns home.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import battle.TournamentMatchAnswer
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.core.util.decodeBase64
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.programs.dto.Answer
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A tournament match: its questions one at a time, each against the clock. An answer (or the end
 * of a question's time, which skips it) moves to the next question; after the last one every
 * answer goes to the server, and the result dialog shows once the match is decided.
 */
class TournamentMatchFragment : BaseFragment() {

    companion object {
        /** Seconds a question lasts when the match does not say. */
        private const val DEFAULT_QUESTION_SECONDS = 20

        fun newInstance(): TournamentMatchFragment = TournamentMatchFragment()
    }

    override val viewModel: TournamentViewModel by sharedViewModel()

    /**
     * These four fields are Compose state, so changing any of them recomposes Match.
     * questionSeconds and questionTimer are plain fields the UI does not read.
     */
    private var questionIndex by mutableStateOf(0)
    private var secondsLeft by mutableStateOf(0)
    private var questions by mutableStateOf(listOf<TestQuestion>())
    private var submitted by mutableStateOf(false)
    /**
     * Replaced from each match emission before its first question is shown.
     */
    private var questionSeconds = DEFAULT_QUESTION_SECONDS
    private var questionTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { Surface { Match() } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A timer duration that is null, zero or negative falls back to DEFAULT_QUESTION_SECONDS,
        // 20.
        viewModel.getBattleMatch().observe(viewLifecycleOwner) { match ->
            questionSeconds = match.getTimerDuration()?.takeIf { it > 0 } ?: DEFAULT_QUESTION_SECONDS
            // The questions come from the view model's list, not from the emitted match.
            questions = viewModel.questions
            // A match taken up again goes on from its first question not answered yet.
            questionIndex = questions.indexOfFirst { !viewModel.matchAnswers.containsKey(it.id) }
                .let { if (it < 0) questions.size else it }
            // For example, with 5 questions and answers stored for the first 2, the index is 2.
            // With all 5 answered, indexOfFirst gives -1, the index becomes 5, and showQuestion
            // goes straight to submit.
            showQuestion()
        }
        // Observed so that the view model sees the match's result and shows its dialog.
        viewModel.tournamentMatchLive.observe(viewLifecycleOwner) { match ->
            if (match != null && submitted && match.hasExpectedStatus()) {
                // Reached only after this fragment has submitted and the match reports its
                // expected status, so a result seen before submitting is ignored. The match is
                // reset before going home.
                viewModel.resetMatch()
                viewModel.showHome()
            }
        }
        // Tied to the view's lifecycle, so the callback goes away with the view. Enabled from the
        // start, it replaces the default back behaviour for the whole match.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaving keeps the answers given; the match goes on from the home screen.
                questionTimer?.cancel()
                viewModel.showHome()
            }
        })
    }

    override fun onDestroyView() {
        // Keeps onFinish from recording a skip after the view is gone.
        questionTimer?.cancel()
        super.onDestroyView()
    }

    private fun showQuestion() {
        // Any running timer is stopped first, because this method is entered both from the
        // observer and from answer.
        questionTimer?.cancel()
        // An index past the last question means nothing is left to show, so the answers are
        // submitted.
        val question = questions.getOrNull(questionIndex) ?: return submit()
        // Start times are keyed by question index, while durations and answers are keyed by
        // question id.
        viewModel.shownIds.add(question.id)
        viewModel.matchStartTimes[questionIndex] = System.currentTimeMillis()
        secondsLeft = questionSeconds
        // Ticks each second and rounds the time left up. For example, at 19400 ms left, (19400 +
        // 999) / 1000 = 20, so the counter reads 20 down to 1, and onFinish sets it to 0.
        questionTimer = object : CountDownTimer(questionSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                secondsLeft = 0
                // A timeout records a skip with a null answer and moves on, just as a tap does.
                answer(question, null)
            }
        }.start()
    }

    /** Records the answer to [question] ([answer] null: skipped) and moves on. */
    private fun answer(question: TestQuestion, answer: Answer?) {
        // Stopped at once, so onFinish cannot fire for a question that was just answered.
        questionTimer?.cancel()
        // If no start time was stored for this index, the fallback is the current time and elapsed
        // is 0.
        val elapsed = System.currentTimeMillis() - (viewModel.matchStartTimes[questionIndex] ?: System.currentTimeMillis())
        viewModel.durations[question.id] = elapsed
        // A skip is sent as answerId 0 with skipped true. The duration is truncated to whole
        // seconds: 7850 ms gives 7, while durations keeps 7850.
        viewModel.matchAnswers[question.id] = TournamentMatchAnswer(
            answerId = answer?.id ?: 0,
            questionId = question.id,
            duration = (elapsed / 1000).toInt(),
            skipped = answer == null
        )
        // The index moves first, so showQuestion shows the next question or submits after the
        // last.
        questionIndex++
        showQuestion()
    }

    private fun submit() {
        // The flag stops a second send and tells the result observer that a result may now belong
        // to this submission.
        if (submitted) return
        submitted = true
        // The match is marked as no longer in progress before updateTournamentMatch sends the
        // answers.
        viewModel.isMatchInProgress = false
        viewModel.updateTournamentMatch(false)
    }

    @Composable
    private fun Match() {
        // When there is no question at this index (none loaded yet, or all answered), a waiting
        // message shows instead: please wait after submitting, starts shortly before.
        val question = questions.getOrNull(questionIndex)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BrandPalette.black)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (question == null) {
                Text(
                    text = stringResource(if (submitted) R.string.please_wait else R.string.match_starts_shortly),
                    color = NeutralPalette.white
                )
                return@Column
            }
            // The counter is 1-based: index 2 of 5 shows 3/5.
            Text(text = "${questionIndex + 1}/${questions.size}", color = BrandPalette.light, fontSize = 13.sp)
            Text(text = secondsLeft.toString(), color = NeutralPalette.white, fontSize = 28.sp, fontWeight = FontWeight.Medium)
            Text(text = question.question.readable(), color = NeutralPalette.white, fontSize = 16.sp)
            Spacer(Modifier.height(12.dp))
            // A question with a null answer list shows no options and can only time out.
            question.answers.orEmpty().forEach { option ->
                Text(
                    text = option.answer.readable(),
                    color = BrandPalette.black,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(BrandPalette.lightest)
                        .clickable { answer(question, option) }
                        .padding(16.dp)
                )
            }
        }
    }

    /** Question and answer texts come Base64-encoded HTML (or plain text). */
    private fun String?.readable(): String =
        HtmlCompat.fromHtml(decodeBase64(this).orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
}
