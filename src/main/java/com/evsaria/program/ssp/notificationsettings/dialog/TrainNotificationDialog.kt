/*
 * Full-screen dialog that switches between activities, settings and tools panels, each chosen by
 * tapping an inactive button that then hides itself and shows its active button and content area.
 * An optional topic and question id arrive as fragment arguments, and onViewCreated parses them
 * with Gson. The question id decides whether the tools panel and the question flag can be reached
 * at all. Taps go to TrainNotificationViewModel for tracking and navigation, while its LiveData
 * streams feed badge counts, topic list items and the assistant avatar back into the views. A
 * single event from the view model closes the host activity.
 */
package com.evsaria.program.ssp.notificationsettings.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NotificationTrainDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.GameInfoTopic
import app.model.SkillMastery
import com.google.gson.Gson
import com.evsaria.core.util.extensions.loadAvatar
import com.evsaria.core.util.extensions.putArgument
import com.evsaria.core.util.extensions.setIconEnabled
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromFragment
import com.evsaria.core.util.extensions.showToastText
import com.evsaria.program.ssp.dictionary.dialog.TrainDictionaryDialog
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.notificationsettings.viewmodel.TrainNotificationViewModel
import com.evsaria.program.ssp.util.extension.bindSettings
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.PagedItemAdapter
import com.maltaisn.calcdialog.CalcNumpadLayout
import com.maltaisn.calcdialog.CalcDialog
import com.google.gson.reflect.TypeToken
import badge.bindCount
import adapter.TopicSubjectAdapter
import java.text.NumberFormat

class TrainNotificationDialog : FullscreenDialog() {
  companion object Factory {
    private const val EXTRA_TOPIC = "EXTRA_TOPIC"
    private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
    private const val GOOGLE_KEEP = "com.google.android.keep"
    private const val MARKET_DETAILS = "market://details?id="

    /**
     * Stores both values under the keys that onViewCreated reads back; with null values, the
     * dialog behaves as having no topic or question and hides the question-only controls.
     */
    fun newInstance(
      topic: GameInfoTopic? = null,
      questionId: Long? = null
    ): TrainNotificationDialog {
      val dialog = TrainNotificationDialog()
      dialog.putArgument(EXTRA_TOPIC, topic)
      dialog.putArgument(EXTRA_QUESTION_ID, questionId)
      return dialog
    }
  }

  /**
   * Gson needs these reflective types to turn the JSON argument strings into a nullable topic and
   * a nullable Long.
   */
  private val topicType = object : TypeToken<GameInfoTopic?>() {}.type
  private val questionIdType = object : TypeToken<Long?>() {}.type

  /**
   * Assigned in onCreateView; reading it earlier, including through loadingLayout, throws because
   * the property is lateinit.
   */
  private lateinit var binding: NotificationTrainDialogBinding
  override val viewModel by viewModel<TrainNotificationViewModel>()

  override val loadingLayout: View? get() = binding.loadingLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = arguments
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = NotificationTrainDialogBinding.inflate(inflater, container, /* attachToRoot = */
        false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Only one calculator is built per view, configured below and shown again on every calculator
    // tap.
    val calcDialog = CalcDialog()
    val topicArg = arguments?.getString(EXTRA_TOPIC)
    // A missing or unreadable topic falls back to null rather than failing the dialog; null
    // disables the topic summary and is passed to initialize unchanged.
    val topic: GameInfoTopic? = try {
      Gson().fromJson(topicArg, topicType)
    } catch (e: Exception) {
      null
    }

    val questionIdArg = arguments?.getString(EXTRA_QUESTION_ID)
    // The question id uses the same fallback; with null, the tools buttons stay hidden and the
    // flag button is hidden with no click handler.
    val questionId: Long? = try {
      Gson().fromJson(questionIdArg, questionIdType)
    } catch (e: Exception) {
      null
    }

    calcDialog.settings.run {
      setInitialValue(null)
      setExpressionShown(true)
      setExpressionEditable(true)
      setZeroShownWhenNoValue(true)
      setAnswerBtnShown(true)
      setSignBtnShown(true)
      setShouldEvaluateOnOperation(true)
      setOrderOfOperationsApplied(true)
      // Input and results use the default locale's number format.
      setNumberFormat(NumberFormat.getInstance())
      setNumpadLayout(CalcNumpadLayout.CALCULATOR)
    }

    binding.backImageView.setOnClick {
      dismiss()
    }

    binding.dropdown.progress.progress = 80
    binding.acceptButton.label.text = getString(R.string.activities)
    binding.activitiesButtonInactive.label.text = getString(R.string.activities)
    binding.secondaryButton.label.text = getString(R.string.settings)
    binding.settingsButtonInactive.label.text = getString(R.string.settings)

    // Both tools buttons start hidden and are shown only when a question id exists, so without one
    // the user can switch only between activities and settings.
    binding.tertiaryButton.layout.visibility = View.GONE
    binding.toolsButtonInactive.layout.visibility = View.GONE

    if (questionId != null) {
      binding.tertiaryButton.layout.visibility = View.VISIBLE
      binding.toolsButtonInactive.layout.visibility = View.VISIBLE

      binding.tertiaryButton.label.text = getString(R.string.tools)
      binding.toolsButtonInactive.label.text = getString(R.string.tools)

    }

    // Tools tab: shows the trailing layout only when a question id exists, hides the header and
    // bottom areas, and brings back the other two inactive buttons so they can be tapped again.
    binding.toolsButtonInactive.layout.setOnClick {
      viewModel.trackToolsClick()
      if (questionId != null) {
        binding.tertiaryButton.layout.visibility = View.VISIBLE
        binding.trailingLayout.visibility = View.VISIBLE
        binding.toolsButtonInactive.layout.visibility = View.GONE
      }
      binding.activitiesButtonInactive.layout.visibility = View.VISIBLE
      binding.settingsButtonInactive.layout.visibility = View.VISIBLE

      binding.acceptButton.layout.visibility = View.GONE
      binding.secondaryButton.layout.visibility = View.GONE

      binding.bottomLayout.visibility = View.GONE
      binding.headerLayout.visibility = View.GONE
    }

    // Activities tab: shows the accept button and header and hides the bottom area; when tools
    // exist it also hides the trailing layout and restores the inactive tools button. Unlike the
    // other two tabs, it makes no tracking call.
    binding.activitiesButtonInactive.layout.setOnClick {
      if (questionId != null) {
        binding.toolsButtonInactive.layout.visibility = View.VISIBLE
        binding.tertiaryButton.layout.visibility = View.GONE
        binding.trailingLayout.visibility = View.GONE
      }
      binding.acceptButton.layout.visibility = View.VISIBLE
      binding.settingsButtonInactive.layout.visibility = View.VISIBLE
      binding.headerLayout.visibility = View.VISIBLE

      binding.activitiesButtonInactive.layout.visibility = View.GONE
      binding.secondaryButton.layout.visibility = View.GONE

      binding.bottomLayout.visibility = View.GONE
    }

    // Settings tab: shows the secondary button and bottom area and hides the header, restoring the
    // inactive tools button when a question id exists.
    binding.settingsButtonInactive.layout.setOnClick {
      viewModel.trackSettingsClick()
      if (questionId != null) {
        binding.toolsButtonInactive.layout.visibility = View.VISIBLE
        binding.tertiaryButton.layout.visibility = View.GONE
        binding.trailingLayout.visibility = View.GONE
      }
      binding.secondaryButton.layout.visibility = View.VISIBLE
      binding.activitiesButtonInactive.layout.visibility = View.VISIBLE
      binding.bottomLayout.visibility = View.VISIBLE

      binding.settingsButtonInactive.layout.visibility = View.GONE
      binding.acceptButton.layout.visibility = View.GONE

      binding.headerLayout.visibility = View.GONE
    }

    // Binds the sound and vibration toggles to the view model's current values, and passes its
    // setters as the change callbacks.
    binding.settingLayoutTrain.bindSettings(
        this,
        viewModel.isSoundEnabled,
        viewModel.isVibrationEnabled,
        viewModel::setSoundEnabled,
        viewModel::setVibrationEnabled
    )

    binding.toolsLayout.layoutHelp.setOnClick {
      showToastText(getString(R.string.coming_soon_))
    }
    // First sends a plain-text note with subject Note straight to the GOOGLE_KEEP package. If that
    // launch throws, it opens the store details page for the package, and if no app handles that,
    // it opens the web store page.
    binding.toolsLayout.buttonNote.containerNotes.setOnClick {
      viewModel.trackNoteClick()
      try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.setPackage(GOOGLE_KEEP)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Note")
        startActivity(sendIntent)
      } catch (e: Exception) {
        try {
          startActivity(
              Intent(
                  Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + GOOGLE_KEEP)
              )
          )
        } catch (ie: ActivityNotFoundException) {
          //prompt installation of google keep
          startActivity(
              Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_KEEP")
              )
          )
        }
      }
    }

    binding.toolsLayout.buttonKeyword.containerKeywords.setOnClick {
      showToastText(getString(R.string.coming_soon_))
    }

    binding.toolsLayout.buttonDictionary.containerDictionary.setOnClick {
      viewModel.trackDictionaryClick()
      // Opened through the fragment-scoped helper, while the flag dialog below goes through the
      // activity.
      showDialogIfAbsentFromFragment(TrainDictionaryDialog.newInstance(), this)
    }

    binding.toolsLayout.buttonCalculator.containerCalculator.setOnClick {
      viewModel.trackCalculatorClick()
      // Shows the single configured calcDialog on the child fragment manager under the tag
      // calc_dialog.
      calcDialog.show(childFragmentManager, "calc_dialog")
    }

    binding.toolsLayout.buttonDiscuss.setOnClick {
      viewModel.openCommunity()
    }

    // The flag button is shown and wired only when a question id exists; the click passes that
    // non-null id to the flag dialog.
    binding.toolsLayout.flagButton.isVisible = questionId != null
    if (questionId != null) {
      binding.toolsLayout.flagButton.setOnClick {
        showDialogIfAbsentFromActivity(QuestionFlagDialog.newInstance(questionId), requireActivity())
      }
    }

    // Item taps on the topic list are sent to the view model; the list content arrives later
    // through the topics observer.
    val topicSubjectAdapter = TopicSubjectAdapter()
    topicSubjectAdapter.listener = object : PagedItemAdapter.PagedAdapterListener<SkillMastery> {
      override fun onItemClick(item: SkillMastery) {
        viewModel.onTopicItemClicked(item)
      }
    }
    binding.dropdown.list.layoutManager = LinearLayoutManager(context)
    binding.dropdown.list.adapter = topicSubjectAdapter

    // Starts the view model for the parsed topic, which may be null.
    viewModel.initialize(topic)

    // The summary stays disabled when no topic was parsed, but the click handler below is still
    // attached.
    binding.toolsLayout.topicSummary.isEnabled = topic != null

    binding.toolsLayout.topicSummary.setOnClick {
      viewModel.onTopicSummaryClicked()
    }

    // Each observer uses the dialog as its lifecycle owner; counts and visibility flags go to the
    // small helpers below.
    viewModel.starBadgeCount.observe(this, ::updateStarCount)
    viewModel.masteryBadgeCount.observe(this, ::updateWinImage)
    viewModel.masteryBadgeVisible.observe(this, ::updateWinIcon)
    viewModel.starBadgeVisible.observe(this, ::updateStarIcon)
    viewModel.topics.observe(this) { topicEntities ->
      topicSubjectAdapter.submitItems(topicEntities)
    }
    // Each assistant update parses the user's learning-assistant profile and loads its avatar into
    // the header image.
    viewModel.assistant.observe(this) { user ->
      val profile = user.parseLearningAssistant()
      binding.assistantAvatarSsp.loadAvatar(profile.avatarUrl)
    }
    // Any single event, whatever its value, finishes the host activity instead of only dismissing
    // this dialog.
    viewModel.singleEvents.observe(this) {
      requireActivity().finish()
    }
  }

  private fun updateStarCount(starCount: Int) {
    binding.starCount.bindCount(starCount)
  }

  /**
   * Win counts use the same bindCount badge binding as stars.
   */
  private fun updateWinImage(winCount: Int) {
    binding.icWinImageView.bindCount(winCount)
  }

  /**
   * Only toggles the icon's enabled state; the count shown stays as it was last bound.
   */
  private fun updateWinIcon(enabled: Boolean) {
    binding.icWinImageView.icon.setIconEnabled(enabled)
  }

  private fun updateStarIcon(enabled: Boolean) {
    binding.starCount.icon.setIconEnabled(enabled)
  }
}
