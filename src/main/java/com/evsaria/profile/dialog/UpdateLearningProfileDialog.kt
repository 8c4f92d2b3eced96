/*
 * Lets the user edit the learning profile of the UserProgram passed in as an argument: grade,
 * learning goal, exam in view, reminder days, reminder time and whether reminders are sent.
 * onViewCreated wires listeners and LiveData observers, then hands the program to
 * UpdateLearningProfileViewModel.initData. The view model publishes item lists, current
 * selections, stored settings and the time, and the fragment sends each spinner pick, day
 * selection, toggle change and picked time back to it. Saving is delegated to the view model,
 * while an activity-scoped AssistantViewModel supplies the avatar. Private extensions at the end
 * rename the binding's generic views.
 */
package com.evsaria.profile.dialog

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ImageView
import androidx.annotation.DrawableRes
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChipGroupBinding
import app.databinding2.LinearRecyclerBinding
import app.databinding2.SpinnerBinding
import app.learning.LearningAssistant
import com.evsaria.profile.model.subtitle
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.profile.adapter.ReminderDaysAdapter
import com.evsaria.profile.model.ExamInViewRequest
import com.evsaria.profile.model.LearningSettings
import com.evsaria.profile.model.ReminderDays
import com.evsaria.profile.model.UserProfileData
import com.evsaria.profile.model.UserProgram
import com.evsaria.profile.viewModel.UpdateLearningProfileViewModel
import com.evsaria.profile.viewModel.UpdateLearningProfileViewModel.TimeFormat
import app.databinding2.ChipBinding2
import app.databinding2.LearningProfileDialogBinding
import app.profile.ui.ProfileItemDropdownAdapter
import app.profile.ui.QuestionDropdownAdapter
import app.learning.DailyGoal
import app.learning.ProgramLevel
import app.onboarding.ExposedDropdownAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class UpdateLearningProfileDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView; loadingLayout and every handler read it, so touching any of them before
     * the view is inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LearningProfileDialogBinding
    /**
     * Scoped to this fragment by Koin, so each dialog instance gets its own view model and its own
     * copy of the edited profile.
     */
    override val viewModel: UpdateLearningProfileViewModel by viewModel()

    /**
     * Scoped to the host activity, so the assistant name it loads is shared with other screens of
     * that activity.
     */
    private val assistantViewModel: AssistantViewModel by sharedViewModel()

    /**
     * Created in onViewCreated; bindReminderDays feeds it, and its selection drives both the view
     * model and the chip row.
     */
    private lateinit var reminderDaysAdapter: ReminderDaysAdapter

    companion object {
        /**
         * The program is stored under EXTRA_PROGRAM_TYPE; onViewCreated reads it back with a
         * non-null assertion, so building the dialog any other way crashes when the view is
         * created.
         */
        fun newInstance(newProgram: UserProgram): UpdateLearningProfileDialog {
            return UpdateLearningProfileDialog().apply { putParcelableArgument(EXTRA_PROGRAM_TYPE, newProgram) }
        }
    }

    override val loadingLayout: View get() = binding.loadingLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LearningProfileDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window takes the screen's width, as the app's other dialogs
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs on every start; the result comes back through the name LiveData observed in
        // onViewCreated, which redraws the avatar.
        assistantViewModel.getAssistantName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation


        // The assertion throws NullPointerException if the arguments or the program are absent.
        val profileType = arguments?.getParcelable<UserProgram>(EXTRA_PROGRAM_TYPE)!!
        // Placeholder shown until the time LiveData or the stored settings supply a value.
        binding.timeTV.text = getString(R.string.choose_time)
        binding.profileSubtitleTV.text = profileType.subtitle
        binding.backIV.setOnClickListener {
            onBackClick(this, it)
        }
        binding.daysReminderChipGroup.toggleIcon.setOnClickListener {
            toggleListVisibility(this, it)
        }

        binding.saveButton.setOnClickListener {
            onSaveClick(this, it)
        }

        val gradeSpinnerAdapter = ExposedDropdownAdapter(requireContext())
        val learningGoalSpinnerAdapter = QuestionDropdownAdapter(requireContext())
        val examInViewSpinnerAdapter = ProfileItemDropdownAdapter(requireContext())

        //Reminder Days Adapter
        reminderDaysAdapter = ReminderDaysAdapter()
        binding.layoutList.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.layoutList.recyclerView.adapter = reminderDaysAdapter

        reminderDaysAdapter.setListener(object : ReminderDaysAdapter.ItemSelectionListener {
            override fun onSelectionChanged(list: List<ReminderDays>) {
                // The view model gets the adapter's own current selection, while the chips below
                // are drawn from the list the callback passes.
                viewModel.setDaysToAnimate (reminderDaysAdapter.selectedItems)
                // Clearing first makes the chip row mirror the selection exactly; without it every
                // change would append duplicates.
                binding.daysReminderChipGroup.chipGroup.removeAllViews()
                list.forEach {
                    val chipView: View = createDayChipForReminder(it)
                    binding.daysReminderChipGroup.chipGroup.addView(chipView)
                }
            }
        })


        binding.gradeSpinner.label.text = getString(R.string.grade_class)
        binding.gradeSpinner.spinner.adapter = gradeSpinnerAdapter
        binding.gradeSpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getItemAt maps the position back to the ProgramLevel object, so the view model
                // stores the item, not an index.
                viewModel.setSelectedLevel(gradeSpinnerAdapter.getItemAt(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.learningGoalSpinner.label.text = getString(R.string.learning_goal)
        binding.learningGoalSpinner.spinner.adapter = learningGoalSpinnerAdapter
        binding.learningGoalSpinner.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setLearningGoal(learningGoalSpinnerAdapter.getItemAt(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.examInView.label.text = getString(R.string.exam_in_view)
        binding.examInView.spinner.adapter = examInViewSpinnerAdapter
        binding.examInView.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setExamInView(examInViewSpinnerAdapter.getItemAt(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        //Reminder Card
        binding.timeTV.setOnClickListener {
            onDoneClick(this, it)
        }

        binding.reminderLayout.setOnClickListener {
            onReminderToggleClick(this, it)
        }

        binding.timeTV.setOnClickListener {
            onRetryClick(this, it)
        }

        // Each emission replaces the adapter's whole list of selectable days.
        viewModel.getReminderDaysLiveData().observe(viewLifecycleOwner) {
            bindReminderDays(this, it)
        }

        assistantViewModel.getAssistantNameValueLiveData().observe(viewLifecycleOwner) { profile ->
            bindAvatar(this, profile)
        }
        viewModel.getTimeLiveData().observe(viewLifecycleOwner) { time ->
            bindTime(this, time)
        }

        viewModel.getTimePickerLiveData().observe(this) { timeFormat ->
            onTimePickerRequested(this, timeFormat)
        }

        viewModel.getGradeItemsLiveData().observe(this) {
            bindGradeItems(gradeSpinnerAdapter, it)
        }

        viewModel.getLearnerQuestionItemsLiveData().observe(this) {
            bindLearningGoalItems(learningGoalSpinnerAdapter, it)
        }

        viewModel.getProfileItemRequestItemsLiveData().observe(this) {
            bindExamInViewItems(examInViewSpinnerAdapter, it)
        }

        // Observers for the three item lists are already attached when the program is handed over,
        // and those for the current selections and settings are attached right after.
        viewModel.initData(arguments?.getParcelable(EXTRA_PROGRAM_TYPE)!!)

        viewModel.getSubtitleLiveData().observe(this) {
            bindSubtitle(this, it)
        }
        viewModel.getSelectedGradeItemLiveData().observe(this) {
            // Runs after the grade items were set, since positionOfItem can only find an item the
            // adapter already holds.
            setGradeSelection(gradeSpinnerAdapter, this, it)
        }
        viewModel.getSelectedLearningGoalItemLiveData().observe(this) {
            setLearningGoalSelection(learningGoalSpinnerAdapter, this, it)
        }
        viewModel.getSelectedExamInViewItemLiveData().observe(this) {
            setExamInViewSelection(examInViewSpinnerAdapter, this, it)
        }
        viewModel.getUserProgramSettingsLiveData().observe(this) {
            bindReminderSettings(this, it)
        }

    }

    private fun bindReminderSettings(dialogFragment: UpdateLearningProfileDialog, learningSettings: LearningSettings) {
        // A null or blank time leaves the placeholder text; only a non-empty value is parsed.
        if (learningSettings.learningTimeReminder.orEmpty().trim().isNotEmpty()) {
            // Expects text like "09:05:00+0200"; the offset is applied, so that value becomes
            // 07:05 GMT and is shown below as "07:05 AM" (AM/PM wording follows the default
            // locale). A string not matching the pattern makes parse throw ParseException.
            val date = SimpleDateFormat("HH:mm:ssZ", Locale.getDefault())
                .parse(learningSettings.learningTimeReminder)
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            dialogFragment.binding.timeTV.text = dateFormat.format(date?.time)
        }
        // Only switches the box on; a false flag leaves its current state as it is.
        if (learningSettings.sendReminder) {
            dialogFragment.binding.reminderToggle.isChecked = true
        }
        // Each stored day becomes a chip appended to the group without clearing it; the group is
        // rebuilt only when the list's selection changes.
        learningSettings.learningDayReminder?.forEach {
            val chipView: View = dialogFragment.createDayChipForIndex(it.toInt())
            binding.daysReminderChipGroup.chipGroup.addView(chipView)
        }
        val selectedDaysString = dialogFragment.reminderDaysAdapter.selectedItems.map { reminderDay ->
            reminderDay.id
        }
    }

    private fun onDoneClick(dialogFragment: UpdateLearningProfileDialog, view: View) {
        dialogFragment.viewModel.onDoneClick()
    }

    private fun onReminderToggleClick(dialogFragment: UpdateLearningProfileDialog, view: View) {
        // The same CheckBox is both the clicked view and the toggle, and a CheckBox flips its
        // state before running its click listener, so this reads the new state.
        val reminderToggle = dialogFragment.binding.reminderToggle.isChecked
        dialogFragment.viewModel.onReminderToggleClick(reminderToggle)
    }

    /**
     * Calls the same view model method as onDoneClick; this is the handler finally bound to the
     * time text.
     */
    private fun onRetryClick(dialogFragment: UpdateLearningProfileDialog, view: View) {
        dialogFragment.viewModel.onDoneClick()
    }

    private fun bindSubtitle(dialogFragment: UpdateLearningProfileDialog, subtitle: String?) {
        dialogFragment.binding.profileSubtitleTV.text = subtitle

    }

    private fun setLearningGoalSelection(
        learningGoalSpinnerAdapter: QuestionDropdownAdapter,
        dialogFragment: UpdateLearningProfileDialog,
        item: DailyGoal
    ) {
        // A null position, meaning the item is not in the adapter, leaves the spinner unchanged.
        learningGoalSpinnerAdapter.positionOfItem(
            item
        )?.let {
            // When the position changes, the spinner's listener fires and sends the same goal back
            // to the view model.
            dialogFragment.binding.learningGoalSpinner.spinner.setSelection(it)
        }
    }

    private fun setExamInViewSelection(
        examInViewSpinnerAdapter: ProfileItemDropdownAdapter,
        dialogFragment: UpdateLearningProfileDialog,
        item: ExamInViewRequest
    ) {
        examInViewSpinnerAdapter.positionOfItem(
            item
        )?.let {
            dialogFragment.binding.examInView.spinner.setSelection(it)
        }
    }

    private fun bindReminderDays(dialogFragment: UpdateLearningProfileDialog, reminderDays: List<ReminderDays>) {
        dialogFragment.reminderDaysAdapter.submitItems(reminderDays)
    }

    /**
     * hour24 is read as hour of day from 0 to 23; the false flag makes the picker show a 12-hour
     * clock with AM/PM even so.
     */
    private fun showTimePicker(timeFormat: TimeFormat) =
        TimePickerDialog(
            requireContext(),
            { view, hour, minute -> onTimeSet(this, view, hour, minute) },
            timeFormat.hour24,
            timeFormat.minute,
            false
        ).show()

    private fun onTimeSet(dialogFragment: UpdateLearningProfileDialog, picker: TimePicker?, hourOfDay: Int, minute: Int) {
        // The picker always reports the hour from 0 to 23, so 2:30 PM arrives as 14 and 30.
        dialogFragment.viewModel.onLearningTimeSet(hourOfDay, minute)
    }

    /**
     * Days are numbered from Monday as 1 to Sunday as 7, so 3 gives the Wednesday label; any other
     * number leaves the chip with the layout's own text.
     */
    private fun createDayChipForIndex(day: Int): View {
        val dayChipBinding: ChipBinding2 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_days_reminder_horizontal, view?.parent as ViewGroup?, false
        )
        when (day) {
            1 -> dayChipBinding.chip.text = getString(R.string.mon)
            2 -> dayChipBinding.chip.text = getString(R.string.tue)
            3 -> dayChipBinding.chip.text = getString(R.string.wed)
            4 -> dayChipBinding.chip.text = getString(R.string.thur)
            5 -> dayChipBinding.chip.text = getString(R.string.fri)
            6 -> dayChipBinding.chip.text = getString(R.string.sat)
            7 -> dayChipBinding.chip.text = getString(R.string.sun)
        }
        return dayChipBinding.root
    }

    private fun createDayChipForReminder(reminder: ReminderDays): View {
        val dayChipBinding: ChipBinding2 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_days_reminder_horizontal, view?.parent as ViewGroup?, false
        )
        // Matching is exact and case-sensitive on English day names; "monday" or any other text
        // leaves the chip text unset.
        when (reminder.day) {
            "Saturday" -> dayChipBinding.chip.text = getString(R.string.sat)
            "Monday" -> dayChipBinding.chip.text = getString(R.string.mon)
            "Sunday" -> dayChipBinding.chip.text = getString(R.string.sun)
            "Wednesday" -> dayChipBinding.chip.text = getString(R.string.wed)
            "Tuesday" -> dayChipBinding.chip.text = getString(R.string.tue)
            "Thursday" -> dayChipBinding.chip.text = getString(R.string.thur)
            "Friday" -> dayChipBinding.chip.text = getString(R.string.fri)
        }
        return dayChipBinding.root
    }


    private fun onTimePickerRequested(dialogFragment: UpdateLearningProfileDialog, timeFormat: TimeFormat) {
        // Each emission from the picker LiveData opens a new TimePickerDialog.
        dialogFragment.showTimePicker(timeFormat)
    }

    private fun bindTime(dialogFragment: UpdateLearningProfileDialog, time: String?) {
        dialogFragment.binding.timeTV.text = time
    }

    private fun bindAvatar(layoutActivity: UpdateLearningProfileDialog, userProfileData: UserProfileData) {
        // The profile's assistant is resolved to a drawable resource id, which is set directly on
        // the image view.
        layoutActivity.binding.changeAvatarImageView.loadImage(userProfileData.parseLearningAssistant().getImageToAnimate())
    }

    private fun onSaveClick(dialogFragment: UpdateLearningProfileDialog, view: View) {
        // The fragment stays open; the view model decides what happens after saving.
        dialogFragment.viewModel.saveLearningProfile()
    }

    private fun onBackClick(dialogFragment: UpdateLearningProfileDialog, view: View) {
        // Closes the dialog without saving anything.
        dialogFragment.dismiss()
    }

    private fun toggleListVisibility(dialogFragment: UpdateLearningProfileDialog, view: View) {
        // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE, so tapping twice restores
        // an open list.
        dialogFragment.binding.layoutList.list.visibility =
            if (dialogFragment.binding.layoutList.list.visibility == View.VISIBLE) View.GONE else View.VISIBLE

    }

    private fun bindGradeItems(gradeSpinnerAdapter: ExposedDropdownAdapter, gradeItems: List<ProgramLevel>) {
        gradeSpinnerAdapter.setItems(gradeItems)
    }

    private fun bindLearningGoalItems(learningGoalSpinnerAdapter: QuestionDropdownAdapter, learningGoalItems: List<DailyGoal>) {
        learningGoalSpinnerAdapter.setItems(learningGoalItems)
    }

    private fun bindExamInViewItems(examInViewSpinnerAdapter: ProfileItemDropdownAdapter, examInViewItems: List<ExamInViewRequest>) {
        examInViewSpinnerAdapter.setItems(examInViewItems)
    }

    private fun setGradeSelection(gradeSpinnerAdapter: ExposedDropdownAdapter, fragment: UpdateLearningProfileDialog, item: ProgramLevel) {
        // Null means the item is absent from the adapter's current list, in which case the spinner
        // keeps its position.
        val position = gradeSpinnerAdapter.positionOfItem(item)
        if (position != null) {
            fragment.binding.gradeSpinner.spinner.setSelection(position)
        }
    }
}

/**
 * The one key used both to store the program in newInstance and to read it back in onViewCreated.
 */
const val EXTRA_PROGRAM_TYPE = "EXTRA_PROGRAM_TYPE"

/*
 * The dialog's views under the names it gives them, in its binding: the reminder time button, the
 * reminder check box, the program's subtitle, the close icon, the three spinners, the chosen days
 * and the list of days.
 */
private val LearningProfileDialogBinding.timeTV: TextView get() = cancelButton
private val LearningProfileDialogBinding.reminderToggle: CheckBox get() = checkBox
/**
 * The same view as reminderToggle, so the click listener set on it sits on the check box itself.
 */
private val LearningProfileDialogBinding.reminderLayout: View get() = checkBox
private val LearningProfileDialogBinding.profileSubtitleTV: TextView get() = subtitleView
private val LearningProfileDialogBinding.backIV: View get() = iconView
private val LearningProfileDialogBinding.gradeSpinner: SpinnerBinding get() = firstOption
private val LearningProfileDialogBinding.learningGoalSpinner: SpinnerBinding get() = secondOption
private val LearningProfileDialogBinding.examInView: SpinnerBinding get() = thirdOption
private val LearningProfileDialogBinding.daysReminderChipGroup: ChipGroupBinding get() = header
private val LearningProfileDialogBinding.layoutList: LinearRecyclerBinding get() = footer
/**
 * The chip group's root is the tap target, so tapping anywhere on the chip row shows or hides the
 * day list.
 */
private val ChipGroupBinding.toggleIcon: View get() = rootLayout
private val LinearRecyclerBinding.recyclerView: RecyclerView get() = itemsRecyclerView
/**
 * The list's container is hidden and shown as a whole, not the RecyclerView inside it.
 */
private val LinearRecyclerBinding.list: View get() = containerLayout
private val SpinnerBinding.label: TextView get() = textView

/** The picture of the assistant. */
private fun LearningAssistant.getImageToAnimate(): Int = drawable

/** The days chosen in the list. */
private val ReminderDaysAdapter.selectedItems: List<ReminderDays> get() = getSelectedItems()

/** Shows the drawable [res]. */
private fun ImageView.loadImage(@DrawableRes res: Int) = setImageResource(res)
