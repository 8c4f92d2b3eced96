/*
 * Runs the onboarding flow in one container, swapping in a new fragment each time the view model
 * fires one of its live-data events. The onboarding type read from the intent is kept in data; it
 * is passed to some fragments and decides which activity launchNextScreen opens. onCreate must set
 * binding and data before it registers observers and shows the first fragment, because every show
 * method reads binding and several read data. The activity is never finished here, so it stays on
 * the stack under whatever launchNextScreen starts.
 */
package com.evsaria.onboarding.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.onboarding.fragment.BattleBeginFragment
import com.evsaria.onboarding.fragment.ChooseAssistantFragment
import com.evsaria.onboarding.fragment.ChooseGradeFragment
import com.evsaria.onboarding.fragment.ChooseLearnersNameFragment
import com.evsaria.onboarding.fragment.ChooseProgramFragment
import com.evsaria.onboarding.fragment.ChooseSubjectFragment
import com.evsaria.onboarding.fragment.ChooseUserTypeFragment
import com.evsaria.onboarding.fragment.OnboadingParentHomeFragment
import com.evsaria.onboarding.fragment.OnboardingParentEndFragment
import com.evsaria.onboarding.fragment.OnboardingParentStart
import com.evsaria.onboarding.fragment.ReturningUserChooseTrainBattle
import com.evsaria.onboarding.fragment.TopicTrainBeginFragment
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.activity.SingleFragmentActivity
import app.databinding2.FrameBinding3
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnboardingActivity : SingleFragmentActivity() {

    /**
     * Overrides the base class's view model, resolved through Koin on first access.
     */
    override val viewModel: AssistantViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AssistantViewModel>() }

    /**
     * Set in onCreate; calling any show method before that throws because the property is still
     * uninitialized.
     */
    private lateinit var binding: FrameBinding3
    /**
     * Read by showChooseAssistant, showChooseGrade, showChooseProgram and launchNextScreen, so it
     * must be assigned before any of them runs.
     */
    private lateinit var data: OnBoardingType

    /**
     * These handlers only forward to the show methods; which event triggers which handler is set
     * by the observers in onCreate, not by the names.
     */
    private fun onShowAssistantEvent() = showChooseAssistant()
    private fun onShowGradeEvent() = showChooseGrade()
    private fun onLaunchNextScreenEvent() = launchNextScreen()
    private fun onShowReturningUserEvent() = showReturningUserChooseTrain()
    private fun onShowLearnersNameEvent() = showChooseLearnersName()
    private fun onShowProgramEvent() = showChooseProgram()
    private fun onShowSubjectEvent() = showChooseSubject()
    private fun onShowUserTypeEvent() = showChooseUserType()
    private fun onShowTopicTrainBeginEvent() = showTopicTrainBegin()
    private fun onShowParentStartEvent() = showParentStart()
    private fun onShowParentHomeEvent() = showParentHome()
    private fun onShowParentEndEvent() = showParentEnd()
    private fun onShowBattleBeginEvent() = showBattleBegin()

    /**
     * Each show method builds a fresh fragment, replaces whatever fills the container and tags it
     * with the fragment's class name; none of the transactions is added to the back stack.
     */
    private fun showBattleBegin() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = BattleBeginFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                BattleBeginFragment::class.java.name)

        transaction.commit()
    }

    private fun showChooseAssistant() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Unlike the fragments built without arguments, this one receives the onboarding type.
        val fragment = ChooseAssistantFragment.newInstance(data)
        transaction.replace(binding.container.id,
                fragment,
                ChooseAssistantFragment::class.java.name)

        transaction.commit()
    }

    private fun showChooseGrade() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChooseGradeFragment.newInstance(data)
        transaction.replace(binding.container.id,
                fragment,
                ChooseGradeFragment::class.java.name)

        transaction.commit()
    }

    private fun showChooseLearnersName() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChooseLearnersNameFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                ChooseLearnersNameFragment::class.java.name)

        transaction.commit()
    }

    private fun showChooseProgram() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChooseProgramFragment.newInstance(data)
        transaction.replace(binding.container.id,
                fragment,
                ChooseProgramFragment::class.java.name)

        transaction.commit()
    }

    private fun showChooseSubject() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChooseSubjectFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                ChooseSubjectFragment::class.java.name)

        transaction.commit()
    }

    private fun showTopicTrainBegin() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = TopicTrainBeginFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                TopicTrainBeginFragment::class.java.name)

        transaction.commit()
    }

    private fun showChooseUserType() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChooseUserTypeFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                ChooseUserTypeFragment::class.java.name)

        transaction.commit()
    }

    private fun showParentEnd() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = OnboardingParentEndFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                OnboardingParentEndFragment::class.java.name)

        transaction.commit()
    }

    private fun showParentHome() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = OnboadingParentHomeFragment.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                OnboadingParentHomeFragment::class.java.name)

        transaction.commit()
    }

    private fun showParentStart() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = OnboardingParentStart.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                OnboardingParentStart::class.java.name)

        transaction.commit()
    }

    private fun showReturningUserChooseTrain() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ReturningUserChooseTrainBattle.newInstance()
        transaction.replace(binding.container.id,
                fragment,
                ReturningUserChooseTrainBattle::class.java.name)

        transaction.commit()
    }


    private fun launchNextScreen() {
        // NEW_USER_SIGN_UP opens goal personalization with its flag false; any other type opens
        // the auth screen in its sign-up-later-with-phone mode.
        val successIntent = when (data) {
            OnBoardingType.NEW_USER_SIGN_UP -> PersonalizeGoalsActivity.createIntent(this, false)
            else -> AuthActivity.createIntent(this, AuthActivity.AuthExtra.OPEN_SIGN_UP_LATER_WITH_PHONE)
        }

        startActivity(successIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        // The safe cast yields null for a missing extra or one of another type, and the following
        // non-null assertion then throws, so this activity can only start with a valid type under
        // this key.
        data = (intent.getSerializableExtra("EXTRA_DATA") as? OnBoardingType)!!

        // Event names do not match their screens: the go-back event shows the assistant choice,
        // sign-up shows the grade choice, open-assistant shows the learner's name, and the two
        // personalize events show program and subject.
        viewModel.goBackEventLiveData.observe(this, { onShowAssistantEvent() })
        viewModel.signUpEventLiveData.observe(this, { onShowGradeEvent() })
        viewModel.openAssistantEventLiveData.observe(this, { onShowLearnersNameEvent() })
        viewModel.personalizeGoalEventLiveData.observe(this, { onShowProgramEvent() })
        viewModel.personalizeGradeEventLiveData.observe(this, { onShowSubjectEvent() })
        viewModel.userTypeEventLiveData.observe(this, { onShowUserTypeEvent() })
        viewModel.topicTrainBeginEventLiveData.observe(this, { onShowTopicTrainBeginEvent() })
        viewModel.parentStartEventLiveData.observe(this, { onShowParentStartEvent() })
        viewModel.parentHomeEventLiveData.observe(this, { onShowParentHomeEvent() })
        viewModel.parentEndEventLiveData.observe(this, { onShowParentEndEvent() })
        viewModel.battleBeginEventLiveData.observe(this, { onShowBattleBeginEvent() })
        viewModel.nextScreenEventLiveData.observe(this, { onLaunchNextScreenEvent() })
        viewModel.returningUserEventLiveData.observe(this, { onShowReturningUserEvent() })

        // Runs on every creation, so after recreation the restored fragment is replaced by the
        // assistant choice.
        showChooseAssistant()
    }

    companion object OnboardingActivityCompanion {

        /**
         * Stores the type under the same key onCreate reads, as a Serializable extra.
         */
        fun createIntent(context: Context, type: OnBoardingType) = Intent(context, OnboardingActivity::class.java).apply {
            putExtra("EXTRA_DATA", type)
        }

        /**
         * Same intent as createIntent.
         */
        fun newIntent(context: Context, type: OnBoardingType) = createIntent(context, type)
    }
}
