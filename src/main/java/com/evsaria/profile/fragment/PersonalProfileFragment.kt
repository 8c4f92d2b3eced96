/*
 * Shows and edits a learner's personal profile (first and last name, gender, date of birth, photo,
 * and stored email and phone) by connecting view events to PersonalProfileViewModel and drawing
 * its LiveData back into the views. Edits and clicks go into view model setters, and the LiveData
 * observers in onViewCreated send new values back to the bind and update methods. Picking a date
 * runs in a loop: the button asks the view model, birthDateData opens the dialog, onDateSet stores
 * the choice, and dateData shows the text. Photo picks go through FragmentImageUpload, which needs
 * this fragment's activity and permission results forwarded to it. Two argument flags switch the
 * save label and whether a successful save advances the onboarding pager.
 */
package com.evsaria.profile.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.viewpager2.widget.ViewPager2
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.fileupload.BaseImageUpload
import com.evsaria.core.util.fileupload.FragmentImageUpload
import com.evsaria.profile.dialog.UpdateEmailDialog
import com.evsaria.profile.dialog.UpdatePhoneDialog
import com.evsaria.profile.model.DateFormat
import com.evsaria.profile.model.PersonalProfileForm
import com.evsaria.profile.model.PersonalProfileFormField
import com.evsaria.profile.viewModel.PersonalProfileViewModel
import com.google.android.material.textfield.TextInputLayout
import app.databinding2.PersonalProfileBinding
import app.media.loadProfileImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalProfileFragment : FormFragment<PersonalProfileFormField>() {

    companion object {
        /**
         * Stores both flags in the arguments bundle under the same keys onViewCreated reads, so
         * the two places must keep matching key strings.
         */
        fun newInstance(
            isFirstLearner: Boolean,
            isReturningLearner: Boolean
        ): PersonalProfileFragment {

            val fragment = PersonalProfileFragment()

            fragment.arguments = Bundle().apply {
                putBoolean("EXTRA_FIRST_LEARNER", isFirstLearner)
                putBoolean("EXTRA_RETURNING_LEARNER", isReturningLearner)
            }

            return fragment
        }
    }

    /**
     * Koin resolves this lazily on first access and keeps it for the fragment's lifetime, so a
     * view recreated in the same fragment keeps its form state.
     */
    private val profileViewModel: PersonalProfileViewModel by viewModel()
    /**
     * Assigned in onCreateView, so loadingLayout, getInputLayout and every bind method may only
     * run after that.
     */
    private lateinit var bindings: PersonalProfileBinding

    /**
     * Created anew in each onViewCreated; the result callbacks below forward into it and rely on
     * that having run first.
     */
    private lateinit var imageUpload: FragmentImageUpload

    /**
     * Returns the same instance as getFormViewModel, only typed as the base class.
     */
    override val viewModel: BaseViewModel
        get() = getFormViewModel()

    override fun getFormViewModel(): PersonalProfileViewModel {
        return profileViewModel
    }

    /**
     * The when has no else branch, so a new PersonalProfileFormField constant will not compile
     * until it is mapped to a layout here.
     */
    override fun getInputLayout(field: PersonalProfileFormField): TextInputLayout? {
        return when (field) {
            PersonalProfileFormField.FIRST_NAME -> bindings.firstNameTextInputLayout
            PersonalProfileFormField.LAST_NAME -> bindings.lastNameTextInputLayout
            PersonalProfileFormField.GENDER -> bindings.genderTextInputLayout
            PersonalProfileFormField.DOB -> bindings.dobTextInputLayout
        }
    }

    override val loadingLayout: View?
        get() = bindings.loadingLayout

    /**
     * The base call runs first; the upload helper then gets the same result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageUpload.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = PersonalProfileBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are passed on; the permission names are dropped.
        imageUpload.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are read from this fragment's arguments and default to false when the
        // argument is absent, which gives the plain edit-profile behaviour.
        val isFirstTimeLearner = arguments?.getBoolean("EXTRA_FIRST_LEARNER") == true
        val isReturningLearner = arguments?.getBoolean("EXTRA_RETURNING_LEARNER") == true
        // Asked for each time the view is created, and its results arrive through formData and the
        // other observers set up below.
        profileViewModel.loadProfile()

        // The listener routes the helper's permission requests through this fragment, so the
        // answer comes back to onRequestPermissionsResult, and hands a chosen Uri (possibly null)
        // to the view model.
        imageUpload = FragmentImageUpload(
            this,
            object : BaseImageUpload.ImageUploadListener {
                override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
                    this@PersonalProfileFragment.requestPermissions(permissions, requestCode)
                }

                override fun onImageSelected(imageUri: Uri?) {
                    profileViewModel.updateProfileImage(imageUri)
                }
            }
        )

        // Every edit, including the text set by bindForm, is pushed to the view model after it
        // happens; the before and on callbacks do nothing.
        bindings.firstNameTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profileViewModel.setFirstName(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        bindings.lastNameTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profileViewModel.setLastName(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        bindings.apply {
            maleRadioButton.setOnClickListener(::onMaleClick)
            femaleRadioButton.setOnClickListener(::onFemaleClick)
            dobButton.setOnClickListener(::onDobClick)
            saveButton.apply {
                // Onboarding shows "continue", and ordinary editing shows "save changes".
                text = if (isFirstTimeLearner || isReturningLearner) {
                    getString(R.string.continue_)
                } else {
                    getString(R.string.save_changes)
                }
                setOnClickListener {
                    when {
                        isFirstTimeLearner || isReturningLearner -> {
                            profileViewModel.trackProfileUpdate()
                            // The pager moves on once the form is saved (savedData below).
                            profileViewModel.submitForm()
                        }
                        else -> {
                            profileViewModel.trackProfileUpdate()
                            profileViewModel.submitForm()
                        }
                    }
                }
            }
            tertiaryButton.setOnClickListener(::onPickImageClick)
            primaryButton.setOnClickListener(::onEmailDialogClick)
            secondaryButton.setOnClickListener(::onPhoneDialogClick)
        }

        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is registered again with the next view.
        profileViewModel.formData.observe(viewLifecycleOwner, ::bindForm)
        profileViewModel.dateData.observe(viewLifecycleOwner, ::updateDisplayText)
        profileViewModel.imageUrlData.observe(viewLifecycleOwner, ::updateProfileImage)
        // Emits when prepareBirthDate runs after the date button click, opening the picker at the
        // date it carries.
        profileViewModel.birthDateData.observe(viewLifecycleOwner, ::onDatePickerRequested)
        // Emits "Phone" or "Email" to lock the matching button; any other value is ignored.
        profileViewModel.storedValue.observe(viewLifecycleOwner, ::updatePhoneEmailButtons)
        // An onboarding learner's saved form moves the pager to index 2, the third page.
        profileViewModel.savedData.observe(viewLifecycleOwner) {
            if (isFirstTimeLearner || isReturningLearner)
                requireActivity().findViewById<ViewPager2>(R.id.pager).setCurrentItem(2)
        }
    }

    /**
     * Writing the names with setText fires the text watchers, so the view model gets the loaded
     * names back through setFirstName and setLastName.
     */
    private fun bindForm(profileForm: PersonalProfileForm) {
        bindings.apply {
            firstNameTextInputEditText.setText(profileForm.firstName)
            lastNameTextInputEditText.setText(profileForm.lastName)
            dobTextInputEditText.setText(profileForm.dobDisplay)
            femaleRadioButton.isChecked = profileForm.isFemale
            maleRadioButton.isChecked = profileForm.isMale
        }
    }

    private fun updateDisplayText(value: String) {
        bindings.dobTextInputEditText.setText(value)
    }

    private fun updateProfileImage(imageUrl: String) {
        bindings.profileImageView.loadProfileImage(imageUrl)
    }

    private fun onDatePickerRequested(birthDate: DateFormat) {
        showDatePicker(birthDate)
    }

    /**
     * The number or address is read from sharedPref at call time and passed to the string resource
     * as its format argument, and the button is disabled so the dialog cannot open again.
     */
    private fun updatePhoneEmailButtons(buttonType: String) {
        if (buttonType == "Phone") {
            bindings.secondaryButton.isEnabled = false
            bindings.secondaryButton.text = styleLabel(
                getString(
                    R.string.phone_profile, profileViewModel.sharedPref.phoneNumber
                )
            )
        } else if (buttonType == "Email") {
            bindings.primaryButton.isEnabled = false
            bindings.primaryButton.text = styleLabel(
                getString(
                    R.string.email_profile, profileViewModel.sharedPref.email
                )
            )
        }
    }

    private fun onMaleClick(view: View) {
        profileViewModel.setMale()
    }

    private fun onFemaleClick(view: View) {
        profileViewModel.setFemale()
    }

    private fun onDobClick(view: View) {
        profileViewModel.prepareBirthDate()
    }

    private fun onPickImageClick(view: View) {
        imageUpload.requestImageUpload()
    }

    private fun onEmailDialogClick(view: View) {
        UpdateEmailDialog.create().showDialogIfAbsentFromActivity(requireActivity())
    }

    private fun onPhoneDialogClick(view: View) {
        UpdatePhoneDialog.create().showDialogIfAbsentFromActivity(requireActivity())
    }

    /**
     * Android's DatePickerDialog uses a zero-based month, so birthDate.month is expected in that
     * form, e.g. 0 opens on January.
     */
    private fun showDatePicker(birthDate: DateFormat) {
        DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener(::onDateSet),
            birthDate.year, birthDate.month, birthDate.day
        ).show()
    }

    /**
     * The month arrives zero-based from the dialog and goes to setBirthDate unchanged; the picker
     * argument is not used.
     */
    private fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        profileViewModel.setBirthDate(year, month, day)
    }

    private fun styleLabel(message: String) = SpannableString(message).apply {
        // The label runs to its colon ("Email:", "Phone:"); the value follows the space after it.
        val labelEnd = message.indexOf(':') + 1
        // Without a colon, indexOf returns -1, so labelEnd is 0 and this span is empty.
        setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            labelEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The size factor of 1f leaves the value at the button's normal text size.
        setSpan(
            RelativeSizeSpan(1f),
            labelEnd + 1,
            message.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}
