/*
 * Shows a training topic's summary one learning resource at a time, driven by the injected view
 * model's live data, and starts the question screen whenever question data is emitted. onCreate
 * decodes the topic and progress from intent extras written by buildIntent under the same keys. It
 * then loads the stored list of topic ids whose summary is not shown again, subscribes the
 * observers, and wires up the toolbar and buttons. The view model must hold the topic and progress
 * before any question loading is called. The checkbox edits the shared selectedIds list and saves
 * it through AppPreferences, and the open_train_home_on_exit flag decides where back navigation
 * and the question screen lead.
 */
package com.evsaria.program.ssp.train.activity

import com.evsaria.program.ssp.util.customview.onBackCallback
import com.evsaria.program.ssp.util.customview.onAssistantMenuClick
import com.evsaria.program.ssp.util.customview.assistantDrawable
import com.evsaria.program.ssp.util.customview.title
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.extensions.setUpMathView
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.FullscreenActivity
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.db.SspTypeConverters
import com.evsaria.program.ssp.freeplan.dialog.TrainAndBattleExhaustedDialog
import com.evsaria.program.ssp.freeplan.dialog.TrainExhaustedDialog
import com.evsaria.program.ssp.notificationsettings.dialog.TrainNotificationDialog
import com.evsaria.program.ssp.train.viewmodel.TrainSummaryViewModel
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.kotlinutils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.ToolbarLayoutBinding
import app.model.LearningResource
import app.model.Task
import app.model.TrainProgress
import app.model.TopicQuestions as TrainQuestionData
import app.model.TrainTopic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates

class TrainSummaryActivity : FullscreenActivity() {

    /**
     * The TypeToken subclass keeps the generic ArrayList<Int> type at runtime, so Gson builds a
     * list of Int rather than a raw list.
     */
    private class IntegerListTypeToken : TypeToken<ArrayList<Int>>()

    private lateinit var topicsId: String

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it from the intent; the
     * back handler and the question observer read it only after that.
     */
    private var shouldOpenTrainHome: Boolean by Delegates.notNull()
    private val sspUtil: AppPreferences by inject()

    override val viewModel: TrainSummaryViewModel by viewModel()
    private val gson = Gson()
    /**
     * Null only until loadTopicIds runs; after that it holds a list, falling back to an empty one.
     */
    private var selectedIds: ArrayList<Int>? = null

    /**
     * The first access inflates activity_train_summary and sets it as the content view, so that
     * happens at the first binding use after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ToolbarLayoutBinding>(this, R.layout.activity_train_summary)
    }

    override val loadingLayoutId by lazy { binding.loadingLayout.id }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(viewModel.themeId)
        super.onCreate(savedInstanceState)
        // This must run before the check below, which reads selectedIds.
        loadTopicIds()
        // The !! throws if the extra is missing; buildIntent puts both the topic and progress
        // extras.
        viewModel.trainTopic = SspTypeConverters().deserializeTrainTopic(intent.getStringExtra("com.evsaria.lok.extra_data") !!)
        viewModel.progress = SspTypeConverters().deserializeTrainProgress(intent.getStringExtra("com.evsaria.lok.extra_progress") !!)
        val task = intent.getParcelableExtra<Task>("com.evsaria.lok.extra_task")
        val isFromLearningAssistant = intent.getBooleanExtra("EXTRA_IS_FROM_LEARNING_ASSISTANT", false)
        shouldOpenTrainHome = intent.getBooleanExtra("open_train_home_on_exit", false)
        // Matches against the parsed list of stored ids. Questions are reloaded only when the
        // session is active and the screen was not opened from the learning assistant.
        if (selectedIds?.contains(viewModel.trainTopic.topicId) == true && viewModel.isSessionActive() && ! isFromLearningAssistant)
            viewModel.reloadQuestions()
        // loadQuestions runs in every case, after the optional reload above.
        viewModel.loadQuestions()
        viewModel.currentQuestionLive.observe(this, ::onQuestionChanged)
        viewModel.loading.observe(this, ::onLoadingChanged)
        viewModel.showToastEvent.observe(this) { showToast(it) }

        viewModel.finishEvents.observe(this, ::onFinishRequested)
        // The task read from the intent is captured here and passed on to the question screen.
        viewModel.getQuestionsLive.observe(this) { onQuestionDataReady(task, it) }
        viewModel.exhaustedAllLive.observe(this, ::onExhaustedAllChanged)
        viewModel.assistantBalanceLive.observe(this, ::onAssistantIconChanged)

        binding.toolbar.apply {
            title = task?.topicName
            setTitleAllCaps(false)
            setTitleSize(16)
            setTitleColor(R.attr.toolbarDarkTextColor)
            setAssistantCount(viewModel.progress.totalBadges)
            onAssistantMenuClick = {
                TrainNotificationDialog.newInstance().showDialogIfAbsentFromActivity(this@TrainSummaryActivity)
            }
            onBackCallback = { onBackPressed() }
        }
        binding.next.setOnClick { viewModel.goNext() }
        binding.previous.setOnClick { viewModel.goPrevious() }
        // No screen is started here; TrainQuestionActivity is started only from the
        // getQuestionsLive observer.
        binding.startButton.setOnClick { viewModel.reloadQuestions(true) }
        binding.summaryScrollview.text.setUpMathView()
        binding.checkBox.setOnCheckedChangeListener(::onTrainHomeCheckedChanged)
        binding.toolbar.setAssistantMenuVisible(! isFromLearningAssistant)
        binding.buttonLayout.isVisible = ! isFromLearningAssistant
    }

    override fun onDestroy() {
        // The duration is submitted on every destroy, including the one caused by a configuration
        // change, before the base class tears down.
        viewModel.submitSummaryDuration()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the screen was opened with the exit flag, back replaces it with the train home
        // instead of returning to the caller, and finish removes this activity from the stack.
        if (shouldOpenTrainHome) {
            startActivity(SspActivity.newIntent(this, GameType.TRAIN))
            finish()
            return
        }
        super.onBackPressed()
    }

    // Reads the stored JSON list of topic ids whose summary is not shown again
    private fun loadTopicIds() {
        topicsId = sspUtil.dontShowTopicSummaryIds
        // A null result from Gson becomes an empty list, so the later contains, add and remove
        // calls always have a list to work on.
        gson.fromJson<ArrayList<Int>?>(topicsId, IntegerListTypeToken().type).apply {
            selectedIds = this ?: arrayListOf()
        }
    }

    private fun onFinishRequested(force: Boolean) {
        finish()
    }

    /**
     * Each emission starts a new question screen with the current progress and topic id, and
     * passes the exit flag on so that the question screen follows the same exit route.
     */
    private fun onQuestionDataReady(task: Task?, data: TrainQuestionData) {
        startActivity(
            TrainQuestionActivity.newIntent(
                this, data, viewModel.progress, viewModel.trainTopic.topicId,
                task, openTrainHomeOnExit = shouldOpenTrainHome
            )
        )
    }

    private fun onExhaustedAllChanged(hasExhaustedAll: Boolean) {
        // True selects the dialog that covers both train and battle, false the train-only one; the
        // value is a dialog instance that is shown straight away.
        val dialogFactory = if (hasExhaustedAll) {
            TrainAndBattleExhaustedDialog.newInstance()
        } else {
            TrainExhaustedDialog.newInstance()
        }
        dialogFactory.showDialogFromActivity(this)
    }

    private fun onAssistantIconChanged(@DrawableRes resId: Int) {
        binding.toolbar.assistantDrawable = resId
    }

    private fun onTrainHomeCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // The topic id is added once when the box is checked and removed when it is unchecked.
        TrainTopic(0, viewModel.trainTopic.topicId).also {
            if (isChecked) { if (selectedIds?.contains(it.topicId) == false) selectedIds?.add(it.topicId) }
            else selectedIds?.remove(it.topicId)
        }
        // The whole list is saved again each time, so the stored JSON matches the current list.
        sspUtil.saveDontShowTopicSummaryIds(selectedIds)
        // The checkbox state also sets the view model's session flag, which onCreate reads through
        // isSessionActive together with selectedIds.
        viewModel.setSessionActive(isChecked)
    }

    private fun onQuestionChanged(resource: LearningResource) {
        // orderNo starts at 1, so it is shifted to the index the view model checks; for example,
        // orderNo 1 gives index 0.
        val isFirst = viewModel.isIndexFirst(resource.orderNo - 1)
        val isLast = viewModel.isLastIndex(resource.orderNo - 1)
        val mathView = binding.summaryScrollview.text
        // A non-empty url takes priority over content: the page at that url is loaded, and the
        // styled string is used only when there is no url.
        val hasUrl = ! resource.url.isNullOrEmpty()
        val styledQuestion = MathViewStyler().apply {
            setColor(Color.WHITE)
            setTextSize(mathView.context, R.dimen.text_size_medium)
            setFontFamily("Rubik")
            addStyle("line-height", "1.8")
        }.formattedStringFor(if (hasUrl) resource.url !! else resource.content)
        if (hasUrl) {
            mathView.loadUrl(resource.url !!)
        } else {
            mathView.text = styledQuestion
        }
        // Navigation is hidden only when the question is both the first and the last one
        binding.navigationLayout.isVisible = ! isFirst || ! isLast
        // isInvisible keeps the view's space, so the navigation row does not shift when next is
        // hidden on the last question or previous on the first.
        binding.next.isInvisible = isLast
        binding.previous.isInvisible = isFirst
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.loadingLayout.isVisible = isLoading
    }

    companion object IntentFactory {
        /** The summary of topic [data], the user at [fromParams] on the way to [toParams]. */
        fun createIntent(context: Context, data: TrainTopic, fromParams: TrainProgress, toParams: Task) =
            buildIntent(context, data, fromParams, toParams)

        /**
         * Topic and progress are serialized to strings by SspTypeConverters, while the task is
         * stored as a Parcelable. isFromSummary is stored under open_train_home_on_exit, which
         * onCreate reads into shouldOpenTrainHome; createIntent calls this with both flags left
         * false.
         */
        fun buildIntent(
            context: Context, data: TrainTopic, progress: TrainProgress, task: Task, isFromLearningAssistant: Boolean = false,
            isFromSummary: Boolean = false
        ) = Intent(context, TrainSummaryActivity::class.java).apply {
            putExtra("com.evsaria.lok.extra_data", SspTypeConverters().serializeTrainTopic(data))
            putExtra("com.evsaria.lok.extra_progress", SspTypeConverters().serializeTrainProgress(progress))
            putExtra("com.evsaria.lok.extra_task", task)
            putExtra("EXTRA_IS_FROM_LEARNING_ASSISTANT", isFromLearningAssistant)
            putExtra("open_train_home_on_exit", isFromSummary)
        }
    }
}

// The summary layout's views (activity_train_summary), which its binding class does not name
private val ToolbarLayoutBinding.next: android.view.View get() = root.findViewById(R.id.next)
/**
 * Each read calls findViewById on the root again; nothing is cached.
 */
private val ToolbarLayoutBinding.previous: android.view.View get() = root.findViewById(R.id.previous)
private val ToolbarLayoutBinding.startButton: android.view.View get() = root.findViewById(R.id.start_button)
private val ToolbarLayoutBinding.buttonLayout: android.view.View get() = root.findViewById(R.id.button_Layout)
private val ToolbarLayoutBinding.navigationLayout: android.view.View get() = root.findViewById(R.id.navigation_layout)
private val ToolbarLayoutBinding.loadingLayout: android.view.View get() = root.findViewById(R.id.loading_layout)
/**
 * Each read builds a new wrapper, which runs its own lookup of the math view.
 */
private val ToolbarLayoutBinding.summaryScrollview: SummaryScrollView get() = SummaryScrollView(root)

/** The included summary scroll view (layout_summary_scrollview): its math text. */
private class SummaryScrollView(root: android.view.View) {
    // This is looked up once, when the wrapper is built.
    val text: com.evsaria.core.util.customui.HorizontalScrollableMathView = root.findViewById(R.id.text)
}
