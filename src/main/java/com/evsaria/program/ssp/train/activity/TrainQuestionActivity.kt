/*
 * Runs one training session of topic questions on a full-screen math layout. The launching Intent
 * carries the questions and progress as strings from SspTypeConverters. onCreate hands them to
 * TrainQuestionViewModel before super.onCreate, because the view model decides the theme. After
 * that, every screen change comes from LiveData the view model emits: state, countdown, question,
 * progress, loading, exits, and reward events that open dialogs. Dialog outcomes come back through
 * dismiss callbacks and two shared dialog view models, which end in runPendingAction, a
 * result-finish or a back press.
 */
package com.evsaria.program.ssp.train.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.ScrollableMathBinding
import app.math.MathTextStyler
import app.model.GameInfoTopic
import app.model.Question
import app.model.Task
import app.model.TopicQuestions
import app.model.TrainProgress
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.showToast
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.FullscreenActivity
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.common.dialog.NewBadgeDialog
import com.evsaria.program.ssp.common.dialog.NewGrandmasterLevelDialog
import com.evsaria.program.ssp.common.dialog.NewRankDialog
import com.evsaria.program.ssp.common.dialog.OnboardingBadgeDialog
import com.evsaria.program.ssp.common.dialog.viewmodel.BadgeDialogViewModel
import com.evsaria.program.ssp.common.dialog.viewmodel.CommonDialogViewModel
import com.evsaria.program.ssp.db.SspTypeConverters
import com.evsaria.program.ssp.freeplan.dialog.TrainAndBattleExhaustedDialog
import com.evsaria.program.ssp.freeplan.dialog.TrainExhaustedDialog
import com.evsaria.program.ssp.notificationsettings.dialog.TrainNotificationDialog
import com.evsaria.program.ssp.train.model.TrainAction
import com.evsaria.program.ssp.train.viewmodel.TrainQuestionViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.evsaria.util.StringHelper
import com.evsaria.R as MediaR
import com.evsaria.ssp.R

/**
 * Registers as the new-badge dialog's dismiss listener, so closing that dialog goes through
 * onBackPressed and its home-on-exit rule.
 */
class TrainQuestionActivity : FullscreenActivity(), NewBadgeDialog.OnDismissListener {
    companion object {
        /** The launcher of this screen, as some callers name the companion. */
        val LAUNCHER: Companion get() = this

        /**
         * Delegates to newIntent with openTrainHomeOnExit left false, so back on such a screen
         * just finishes.
         */
        fun createIntent(
            context: Context,
            data: TopicQuestions,
            progress: TrainProgress,
            topicId: Int,
            curriculum: Task?,
            action: TrainAction = TrainAction.DEFAULT
        ): Intent = newIntent(context, data, progress, topicId, curriculum, action)

        fun newIntent(
            context: Context,
            data: TopicQuestions,
            progress: TrainProgress,
            topicId: Int,
            curriculum: Task?,
            action: TrainAction = TrainAction.DEFAULT,
            openTrainHomeOnExit: Boolean = false
        ): Intent {
            // The extra keys must match the ones read in onCreate and onBackPressed. Questions and
            // progress go in as strings from SspTypeConverters and must be read back with the same
            // converter. The task is read back with getParcelableExtra.
            return Intent(context, TrainQuestionActivity::class.java).apply {
                putExtra("com.evsaria.lok.extra_data", SspTypeConverters().serializeTopicQuestions(data))
                putExtra("com.evsaria.lok.extra_progress", SspTypeConverters().serializeTrainProgress(progress))
                putExtra("com.evsaria.lok.topicId", topicId)
                putExtra("com.evsaria.lok.extra_task", curriculum)
                // Read back with getSerializableExtra and a safe cast, so a missing or wrong-typed
                // value falls back to DEFAULT.
                putExtra("train_action", action)
                putExtra("open_train_home_on_exit", openTrainHomeOnExit)
            }
        }
    }

    /**
     * Lazy, so setContentView runs only on the first access to binding. In onCreate that access
     * comes after setTheme and super.onCreate, so the layout inflates with the chosen theme;
     * touching binding earlier would inflate it sooner.
     */
    private val binding: ScrollableMathBinding by lazy {
        DataBindingUtil.setContentView<ScrollableMathBinding>(this, R.layout.activity_train_question)
    }

    private val trainViewModel: TrainQuestionViewModel by viewModel()
    private val dialogViewModel: CommonDialogViewModel by viewModel()
    private val badgeDialogViewModel: BadgeDialogViewModel by viewModel()

    /**
     * Set once in onCreate from the Intent. It decides whether the assistant menu shows and
     * whether closing a badge dialog ends the screen.
     */
    private var trainAction: TrainAction = TrainAction.DEFAULT

    /**
     * Hands the base FullscreenActivity this screen's view model, so lifecycle calls such as pause
     * and resume reach the same instance the observers use.
     */
    override val viewModel: TrainQuestionViewModel
        get() = trainViewModel

    /**
     * RESULT_OK tells the launcher the session or onboarding step ended normally rather than by
     * back navigation.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The toolbar back button and onDismiss also end up here. When the launcher asked for it, the
     * train home screen of SspActivity opens before this one closes. Otherwise the default back
     * behaviour applies.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("open_train_home_on_exit", false)) {
            startActivity(SspActivity.createIntent(this, GameType.TRAIN))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pauses the session while the screen is not in the foreground; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trainAction = (intent.getSerializableExtra("train_action") as? TrainAction)
            ?: TrainAction.DEFAULT

        // Must come before setTheme, which reads viewModel.themeId. The !! mean an Intent without
        // these two extras throws here; a missing topicId becomes -1.
        viewModel.start(
            topicQuestions = SspTypeConverters().deserializeTopicQuestions(intent.getStringExtra("com.evsaria.lok.extra_data")!!),
            progress = SspTypeConverters().deserializeTrainProgress(intent.getStringExtra("com.evsaria.lok.extra_progress")!!),
            topicId = intent.getIntExtra("com.evsaria.lok.topicId", -1),
            action = trainAction
        )
        // Set before super.onCreate so the theme applies to the window and to the views inflated
        // later.
        setTheme(viewModel.themeId)
        super.onCreate(savedInstanceState)
        // May be null. The reward dialogs then get empty topic and subject names, and the
        // notification dialog shows an error toast instead.
        val gameDetails = intent.getParcelableExtra<Task>("com.evsaria.lok.extra_task")
        // Each observer is bound to this activity's lifecycle, so updates only arrive while the
        // screen exists.
        viewModel.state.observe(this) {
            updateStateViews(it)
        }
        viewModel.timerLive.observe(this) {
            showCountdown(it)
        }
        viewModel.questionLive.observe(this) {
            showQuestion(it)
        }
        viewModel.progress.observe(this) {
            updateProgress(it)
        }
        viewModel.loading.observe(this) {
            setLoading(it)
        }
        viewModel.exitRequests.observe(this) {
            handleExit(it)
        }
        // The flag says whether both training and battle are used up, which picks the dialog in
        // showFreePlanDialog.
        viewModel.retry.observe(this) { completed ->
            showFreePlanDialog(completed)
        }
        viewModel.xpGains.observe(this) { level ->
            showGrandmasterDialog(level)
        }
        viewModel.coinGains.observe(this) { rank ->
            showRankDialog(gameDetails, rank)
        }
        viewModel.earnedBadges.observe(this) { badge ->
            showBadgeDialog(gameDetails, badge)
        }
        // The first use of binding, so this is where the layout is inflated.
        binding.toolbarView.apply {
            setTitle(gameDetails?.topicName)
            setTitleAllCaps(false)
            setTitleSize(16)
            setTitleColor(R.attr.toolbarDarkTextColor)
            // Only the default training flow shows the assistant menu. Onboarding and other
            // actions hide it.
            setAssistantMenuVisible(trainAction == TrainAction.DEFAULT)
            setOnAssistantClickListener {
                viewModel.updateElapsedTime()
            }
            setOnBackClickListener {
                onBackPressed()
            }
        }
        // The same adapter later receives each question in showQuestion, so the option list and
        // the question text stay in step.
        binding.questionsRecyclerView.adapter = viewModel.getAdapter()
        // Which of these three buttons can be pressed follows updateStateViews. Skip and confirm
        // show only while a question is open, confirm is enabled only once options are selected,
        // and next appears only after the countdown finishes.
        binding.nextButton.setOnClick {
            viewModel.onAnswerConfirmed()
        }
        binding.skipButton.setOnClick {
            viewModel.onNextClicked()
        }
        binding.confirmButton.setOnClick {
            viewModel.onAnswerRevealed()
        }

        // Badge dialogs report their dismissal through this shared view model rather than a direct
        // callback.
        badgeDialogViewModel.dismissEvent.observe(this) {
            handleBadgeEvent()
        }
        viewModel.completionLive.observe(this) {
            showOnboardingBadge()
        }

        viewModel.elapsedMillisEvents.observe(this) {
            showNotificationDialog(gameDetails, it)
        }
        // A common dialog can ask to close the session; the screen then ends with RESULT_OK.
        dialogViewModel.finishEvent.observe(this, { finishWithResult() })
        // createCoinsLive is called once here, and every drawable it emits replaces the toolbar
        // assistant icon.
        viewModel.createCoinsLive().observe(this, { icon ->
            setAssistantIcon(icon)
        })
    }

    /**
     * Maps each state to visible controls. QUESTION shows the skip and confirm row with confirm
     * disabled. OPTIONS_SELECTED enables confirm. COUNTDOWN_FINISHED shows only next. EXPLANATION
     * shows only the countdown button. Any other state hides all of them.
     */
    private fun updateStateViews(state: TrainQuestionViewModel.State) {
        binding.apply {
            skipConfirmButtonLayout.visibility = if (
                state == TrainQuestionViewModel.State.QUESTION ||
                state == TrainQuestionViewModel.State.OPTIONS_SELECTED
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            nextButton.visibility = if (state == TrainQuestionViewModel.State.COUNTDOWN_FINISHED) {
                View.VISIBLE
            } else {
                View.GONE
            }
            confirmButton.isEnabled = state == TrainQuestionViewModel.State.OPTIONS_SELECTED
            countdownButton.visibility = if (state == TrainQuestionViewModel.State.EXPLANATION) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun showCountdown(seconds: Int?) {
        binding.apply {
            // Only visible in the EXPLANATION state, so this text updates while that countdown
            // runs.
            countdownButton.text = getString(R.string.train_next_question_countdown, 0, seconds)
        }
    }

    /**
     * The badge total comes from the latest progress value, or 0 before any progress has arrived.
     */
    private fun showBadgeDialog(task: Task?, badge: Badge) {
        val newBadgeDialog = NewBadgeDialog.newInstance(
            badge = badge,
            progress = viewModel.progress.value?.totalBadges ?: 0,
            topic = task?.topicName ?: "",
            subject = task?.subjectName ?: ""
        )
        showDialogFromActivity(newBadgeDialog, this)
    }

    /**
     * The view model's pending action runs before the onboarding case finishes the screen, so it
     * is not skipped when the screen closes.
     */
    private fun handleBadgeEvent() {
        viewModel.runPendingAction()
        // The practice training ends with its badge: closing it returns to the onboarding.
        if (trainAction == TrainAction.ONBOARDING) finishWithResult()
    }

    private fun showOnboardingBadge() {
        val newBadgeDialog = OnboardingBadgeDialog.newInstance()
        showDialogFromActivity(newBadgeDialog, this)
    }

    /**
     * A notification dialog needs the task's topic id and name, so without a task only a toast
     * appears. The IfAbsent helper is used here, unlike the other dialogs.
     */
    private fun showNotificationDialog(task: Task?, elapsedTime: Long?) {
        task ?: run {
            showToast(this, R.string.an_error_occurred)
            return
        }
        val trainNotificationDialog = TrainNotificationDialog.newInstance(
            topic = GameInfoTopic(
                topicId = task.topicId,
                topicName = task.topicName
            ),
            questionId = elapsedTime
        )
        showDialogIfAbsentFromActivity(trainNotificationDialog, this)
    }

    private fun setAssistantIcon(@DrawableRes icon: Int) {
        binding.toolbarView.setAssistantDrawable(icon)
    }

    /**
     * The styler is rebuilt for every question: white, large, bold text, then the defaults, then
     * the Rubik font family.
     */
    private fun showQuestion(question: Question) {
        val mathTextStyler = MathTextStyler().apply {
            setTextColor(ContextCompat.getColor(this@TrainQuestionActivity, android.R.color.white))
            setTextSize(
                context = this@TrainQuestionActivity,
                dimenRes = R.dimen.text_size_large
            )
            addStyle("font-weight", "bold")
            applyDefaultStyle()
            setFontFamily("Rubik")
        }
        // The question text arrives Base64-encoded; a null decode result shows an empty text.
        StringHelper.decodeBase64(question.question).let {
            binding.mathView.text = mathTextStyler.style(it ?: "")
        }
        // A null or empty image URL hides the image view. Otherwise Glide loads it with full disk
        // caching and shows the placeholder until it arrives.
        with(question.imageUrl) {
            if (isNullOrEmpty()) {
                binding.iconImageView.visibility = View.GONE

            } else {
                binding.iconImageView.visibility = View.VISIBLE
                Glide.with(this@TrainQuestionActivity)
                    .load(this)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(MediaR.drawable.media_image_placeholder)
                    .into(binding.iconImageView)
            }
        }
        viewModel.getAdapter().setData(question)
    }

    /**
     * progress.value drives the bar, while the toolbar assistant count shows the badge total.
     */
    private fun updateProgress(progress: TrainProgress) {
        binding.progressBar.progress = progress.value
        binding.toolbarView.setAssistantCount(progress.totalBadges)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun handleExit(exitRequests: Boolean) {
        // Pause instead of finishing while fragments are still attached
        if (supportFragmentManager.fragments.isNotEmpty()) {
            // Marks the session paused so it does not advance behind an open dialog.
            viewModel.setPaused(true)
        } else {
            finish()
        }
    }

    private fun showFreePlanDialog(exhaustedAll: Boolean) {
        // true means training and battle are both exhausted; false means only training is.
        val dialog = if (exhaustedAll) {
            TrainAndBattleExhaustedDialog.newInstance()
        } else {
            TrainExhaustedDialog.newInstance()
        }
        showDialogFromActivity(dialog, this)
    }

    private fun showGrandmasterDialog(level: Rank) {
        val newGrandmasterLevelDialog = NewGrandmasterLevelDialog.newInstance(level)
        showDialogFromActivity(newGrandmasterLevelDialog, this)
    }

    private fun showRankDialog(task: Task?, rank: Rank) {
        // The level argument is filled with the badge total, or 0 without progress.
        val newRankDialog = NewRankDialog.newInstance(
            rank = rank,
            level = viewModel.progress.value?.totalBadges ?: 0,
            topicName = task?.topicName ?: "",
            subject = task?.subjectName ?: ""
        )
        showDialogFromActivity(newRankDialog, this)
    }

    override fun onDismiss() {
        onBackPressed()
    }
}

// The question layout's views (activity_train_question) that its binding class does not name
private val ScrollableMathBinding.skipConfirmButtonLayout: View get() = root.findViewById(R.id.skip_confirm_button_layout)
/**
 * Looked up through the root view on every read, because the binding class exposes no field for
 * this view.
 */
private val ScrollableMathBinding.countdownButton: com.google.android.material.button.MaterialButton
    get() = root.findViewById(R.id.countdown_button)

/** The styler's defaults (no page margin) before this screen's own style. */
private fun app.math.MathTextStyler.applyDefaultStyle() = prepare()
