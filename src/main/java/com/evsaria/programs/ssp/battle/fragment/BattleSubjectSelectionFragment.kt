/*
 * Shows a two-column grid of program courses and a horizontal strip of the user's battles, all fed
 * by the shared BattleSelectionViewModel. On view creation it asks the view model for courses and
 * battle status, then observes three LiveData streams: loading flags go to the host's progress
 * callbacks, courses fill the grid, and a successful battle status rebuilds the battle list. While
 * battles exist, a countdown ages each invite's expirationTime, drops expired invites and, while a
 * sent invite is pending, reloads the status from time to time. The host activity must implement
 * FragmentListener, and the countdown runs only between onResume and onPause.
 */
package com.evsaria.programs.ssp.battle.fragment

import com.evsaria.programs.ssp.battle.viewmodel.*
import battle.*
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.DataUIModel
import api.GenericUIModel
import battle.Challenge
import battle.CompletedBattle
import battle.NoBattle
import battle.ReceivedBattleInvite
import battle.SentBattleInvite
import battle.UserBattleStatus
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.Logger
import com.evsaria.util.ToastHelper
import app.test.CourseListAdapter
import app.databinding2.SspBattleSubjectSelectionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.battle.BattleTypeAdapter

class BattleSubjectSelectionFragment : Fragment(), CourseListAdapter.CourseClickListener {

    /**
     * Set in onAttach from the host activity and cleared in onDetach, so progress and selection
     * callbacks made after detach do nothing.
     */
    private var listener: FragmentListener? = null
    private val viewModel: BattleSelectionViewModel by sharedViewModel()
    private var battleAdapter: CourseListAdapter? = null
    private lateinit var binding: SspBattleSubjectSelectionBinding
    private var subjectAdapter: BattleTypeAdapter? = null
    /**
     * Non-null while a countdown is running; onBattlesResult and onResume check it so they never
     * start a second one.
     */
    private var timer: CountDownTimer? = null

    private fun startCountdown() {
        // Runs for 300000 ms with one tick per 2000 ms, and each tick takes 2 off every invite's
        // expirationTime.
        timer = object : CountDownTimer(300000, 2000) {

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, used only for the reload check below; e.g. 284999 ms gives
                // 284.
                val seconds = millisUntilFinished / 1000

                // Indices of invites whose expirationTime would reach 0 or below are collected
                // during the scan and removed only afterwards, so the loop's indices stay valid.
                val toDeleteList = ArrayList<Int>()
                var hasSentBattle = false
                var i = 0
                val max = battles.size - 1
                while (i <= max) {
                    if (battles[i] is SentBattleInvite) {
                        val battle = battles[i] as SentBattleInvite
                        val expirationTime = battle.expirationTime - 2
                        if (expirationTime <= 0) {
                            toDeleteList.add(i)
                        } else {
                            battle.expirationTime = expirationTime
                        }
                        // Set for every sent invite, expired or not; received invites and
                        // completed battles never set it, so only sent invites cause the periodic
                        // reload.
                        hasSentBattle = true
                    } else if (battles[i] is ReceivedBattleInvite) {
                        val battle = battles[i] as ReceivedBattleInvite
                        val expirationTime = battle.expirationTime - 2
                        if (expirationTime <= 0) {
                            toDeleteList.add(i)
                        } else {
                            battle.expirationTime = expirationTime
                        }
                    }
                    i++
                }

                // remove from the end so earlier removals don't shift later indices
                for (index in toDeleteList.asReversed())
                    battles.removeAt(index)

                // The list is pushed on every tick, even when nothing expired, so the adapter sees
                // the decremented values.
                subjectAdapter?.setBattles(battles)

                // Fires only on ticks whose whole seconds left are a multiple of 15, e.g. 285, and
                // passes false where the first load in onViewCreated passes true.
                if (hasSentBattle && seconds % 15 == 0L) {
                    viewModel.loadUserBattleStatus(false)
                }
            }

            override fun onFinish() {

            }
        }
        timer?.start()
    }

    private val onSubjectClickListener = View.OnClickListener {
        // Each clicked view must carry its Challenge as its tag, or this cast throws.
        val battle = it.tag as Challenge
        Logger.logVerbose("com.evsaria.log", "Battle selected $battle")

        // NoBattle and any other Challenge kind match no branch, so tapping the placeholder posts
        // nothing.
        when (battle) {
            is ReceivedBattleInvite -> viewModel.postReceivedBattleInvite(battle)
            is SentBattleInvite -> viewModel.postSentBattleInvite(battle)
            is CompletedBattle -> viewModel.postCompletedBattle(battle)
        }
    }

    /**
     * The countdown edits this list in place; onBattlesResult replaces it with a fresh list on
     * each successful load.
     */
    private var battles = ArrayList<Challenge>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SspBattleSubjectSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when (context) {
            is FragmentListener -> context
            else -> {
                // A host without FragmentListener fails at attach time, not later at the first
                // callback.
                throw RuntimeException("$context  must implement FragmentListener")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads start before the observers are attached; LiveData hands its latest value to a
        // new observer, so a result that arrives first still reaches it.
        viewModel.updateProgramCourses()
        viewModel.loadUserBattleStatus(true)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.selectedRecyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            // Starts empty until onCoursesLoaded fills it; course taps come back to this fragment
            // through onCourseSelected.
            battleAdapter = CourseListAdapter(ArrayList(), this@BattleSubjectSelectionFragment)
            adapter = battleAdapter
            setHasFixedSize(true)
        }

        // The battle strip starts with a single NoBattle placeholder whose challengeId is
        // "nobattle", shown until a battle status arrives.
        val list: MutableList<Challenge> = mutableListOf<Challenge>(NoBattle().apply {
            challengeId = "nobattle"
        })

        binding.subjectRecyclerView.run {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            subjectAdapter = BattleTypeAdapter(list, onSubjectClickListener)
            adapter = subjectAdapter
            setHasFixedSize(true)
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            courseStatusUI.observe(viewLifecycleOwner) {
                onCoursesLoadingChanged(it)
            }
            topicLevelsOf.observe(viewLifecycleOwner) {
                onCoursesLoaded(it)
            }
            userBattleStatus.observe(viewLifecycleOwner) {
                onBattlesResult(it)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun onCoursesLoadingChanged(status: GenericUIModel) {
        if (status.isLoading) {
            listener?.onShowProgress()
        } else {
            listener?.onHideProgress()
        }
    }

    override fun onCourseSelected(courseId: Int) {
        // Passes the tapped course id on to the host; this fragment does nothing else with it.
        listener?.onSubjectSelected(courseId)
    }

    private fun onCoursesLoaded(courseList: List<ProgramCourse>?) {
        Logger.logVerbose("com.evsaria.log", "getProgramCourses observerd")
        // A null list is only logged, so the grid keeps whatever it showed before.
        if (courseList != null) {
            Logger.logVerbose("com.evsaria.log", "course list ${courseList.size}")
            battleAdapter?.setCourses(courseList)
        } else {
            Logger.logVerbose("com.evsaria.log", "course list is empty")
        }
    }

    private fun onBattlesResult(ui: DataUIModel<*>) {
        if (ui.isLoading) {
            listener?.onShowProgress()
        } else {
            listener?.onHideProgress()
        }

        // Any code other than 200 leaves battles and the timer as they are and only shows the
        // error text, if there is one.
        if (ui.code == 200) {
            battles = ArrayList()
            // The status and all three lists must be non-null, or a !! throws; the combined list
            // is ordered completed, then received, then sent.
            val status = ui.data as UserBattleStatus?
            battles.addAll(status?.completedChallenges!!)
            battles.addAll(status.receivedInvites!!)
            battles.addAll(status.sentInvites!!)

            // Only a non-empty list reaches the adapter and can start the countdown.
            if (battles.isNotEmpty()) {
                subjectAdapter?.setBattles(battles)

                // Skipped while a countdown runs, so the reloads the timer itself triggers never
                // stack timers.
                if (timer == null) {
                    startCountdown()
                }
            }
        } else {
            val error = ui.error
            if (!error.isNullOrEmpty())
                ToastHelper.showToast(context, error)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a new full five-minute countdown after a pause, but only if battles were loaded
        // earlier.
        if (timer == null && battles.isNotEmpty()) {
            startCountdown()
        }
    }

    override fun onPause() {
        // Cancelling and nulling the timer stops ticks while the fragment is paused and lets
        // onResume or onBattlesResult start a fresh one.
        timer?.cancel()
        timer = null
        super.onPause()
    }

    interface FragmentListener {
        fun onSubjectSelected(courseId: Int)
        fun onShowProgress()
        fun onHideProgress()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BattleSubjectSelectionFragment {
            val fragment = BattleSubjectSelectionFragment()
            val args = Bundle()
            // The arguments Bundle stays empty; the fragment reads nothing from it.
            fragment.arguments = args
            return fragment
        }
    }
}

/** The battles played, the first of the lists this screen shows. */
private val UserBattleStatus.completedChallenges: List<CompletedBattle>?
    get() = completedBattles

/** Shows these battles, sorted by kind (the adapter's order). */
private fun BattleTypeAdapter.setBattles(battles: List<Challenge>) = updateBattles(battles)
