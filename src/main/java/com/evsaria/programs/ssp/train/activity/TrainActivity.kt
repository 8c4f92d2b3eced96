/*
 * Runs the program's training entry screen, which lists subjects and then the topics of a chosen
 * course in one container under a toolbar. Callers build the intent with createIntent, and
 * onCreate parses the ids back and hands the program to the view model. The first fragment shown
 * depends on the course id. Fragment callbacks then move on to the topic list, or to
 * TrainTopicActivity when a topic is picked. The tutorial LiveData may show an onboarding popup at
 * any point.
 */
package com.evsaria.programs.ssp.train.activity

import com.evsaria.programs.dto.*
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.toJson
import com.evsaria.onboarding.dialog.OnBoardingPopUpDialog
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.ssp.activity.ClassicToolbarActivity
import com.evsaria.programs.ssp.customview.ClassicToolbar
import com.evsaria.programs.ssp.train.fragment.TrainSubjectSelectionFragment
import com.evsaria.programs.ssp.train.fragment.TrainTopicSelectionFragment
import com.evsaria.programs.ssp.train.viewmodel.TrainViewModel
import com.evsaria.util.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.ToolbarContainerBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrainActivity : ClassicToolbarActivity(),
        TrainSubjectSelectionFragment.FragmentListener,
        TrainTopicSelectionFragment.TopicSelectionListener {

    /**
     * A course id of 0, the default, makes onCreate open the subject list; any positive id skips
     * straight to that course's topics.
     */
    companion object Launcher {

        // Ids are passed as JSON strings and parsed back in onCreate
        fun createIntent(context: Context, programId: Int, courseId: Int = 0): Intent {
            val intent = Intent(context, TrainActivity::class.java)
            intent.putExtra("EXTRA_PROGRAM_ID", programId.toJson())
            intent.putExtra("EXTRA_COURSE_ID", courseId.toJson())
            return intent
        }
    }

    private lateinit var binding: ToolbarContainerBinding2
    override val viewModel: TrainViewModel by viewModel()

    /**
     * Both ids are overwritten in onCreate from the intent extras, so these starting values only
     * hold until then.
     */
    private var programId: Int = 5
    private var courseId: Int = 0
    private var topicFragment: TrainTopicSelectionFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that the toolbar getter, which reads
        // binding, cannot hit an uninitialized lateinit if the base class asks for it during its
        // own onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssp_train)
        super.onCreate(savedInstanceState)

        val programIdJson = intent.getStringExtra("EXTRA_PROGRAM_ID")
        // The extras hold JSON text from toJson, so a program id of 7 arrives as the string "7"
        // and Gson turns it back into 7.
        programId = Gson().fromJson(programIdJson, object : TypeToken<Int>() {}.type)
        val courseIdJson = intent.getStringExtra("EXTRA_COURSE_ID")
        courseId = Gson().fromJson(courseIdJson, object : TypeToken<Int>() {}.type)

        // The program is set on the view model before loadProgramInfo, so the load is for this
        // program.
        viewModel.onProgramSelected(programId)
        viewModel.loadProgramInfo()

        // With courseId 12, the topic list for course 12 is added directly; with 0 or any negative
        // value, the subject list is added instead.
        when {
            courseId > 0 -> supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, TrainTopicSelectionFragment.newInstance(courseId))
                    .commit()

            else -> supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, TrainSubjectSelectionFragment.newInstance())
                    .commit()
        }

        // The popup is requested on every emission of the tutorial state; the emitted Unit carries
        // no data.
        viewModel.getTutorialState().observe(this, Observer { showOnBoardingPopUp(it) })
    }

    private fun showOnBoardingPopUp(unit: Unit) {
        showDialogIfAbsentFromActivity(OnBoardingPopUpDialog.newInstance(OnBoardingPopUpDialog.Type.Train), this)
    }

    /**
     * The fragment replaces the current one and is put on the back stack, so Back returns from the
     * topic list to the subject list. Committing with state loss allowed lets this run even after
     * the activity state has been saved.
     */
    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, fragment.javaClass.simpleName)
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    private fun showTopicSelectionFragment(id: Int) {
        Logger.instance.logVerbose("com.example.log", "showTopicSelectionFragment")
        topicFragment = TrainTopicSelectionFragment.newInstance(id)
        loadFragment(topicFragment!!)
    }

    /**
     * These extras are plain ints under the keys TrainTopicActivity reads with getIntExtra, unlike
     * the JSON strings this activity receives.
     */
    override fun onTopicSelected(programTopic: ProgramTopic) {
        val mIntent = Intent(this, TrainTopicActivity::class.java)
        mIntent.putExtra("program_id", programId)
        mIntent.putExtra("topicId", programTopic.id)
        startActivity(mIntent)
    }

    override fun onCourseSelected(courseId: Int) {
        Logger.instance.logVerbose("com.example.log", "onSubjectSelected $courseId")
        showTopicSelectionFragment(courseId)
    }

    override val toolbar: ClassicToolbar get() {
        return binding.toolbar
    }
}
