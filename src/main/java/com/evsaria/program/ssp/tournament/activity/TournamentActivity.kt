/*
 * Hosts the tournament flow in a single container and swaps fragments in response to events from
 * TournamentViewModel. The program id comes from an intent extra and is passed only to the home
 * and instruction fragments. Instruction, leaderboard and prizes are pushed onto the back stack,
 * so back returns to the screen they replaced. Home, match and subject selection replace the
 * container without a back-stack entry, and the subscription event starts a separate activity.
 */
package com.evsaria.program.ssp.tournament.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.program.ssp.activity.PreCreateActivity
import com.evsaria.program.ssp.tournament.fragment.TournamentHomeFragment
import com.evsaria.program.ssp.tournament.fragment.TournamentInstructionFragment
import com.evsaria.program.ssp.tournament.fragment.TournamentLeaderboardFragment
import com.evsaria.program.ssp.tournament.fragment.TournamentMatchFragment
import com.evsaria.program.ssp.tournament.fragment.TournamentPrizesFragment
import com.evsaria.program.ssp.tournament.fragment.TournamentSelectSubjectFragment
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.subscription.activity.SubscriptionActivity

class TournamentActivity : PreCreateActivity() {

    companion object {
        /**
         * The default of 5 matches the field's initial value and the getIntExtra fallback, so an
         * omitted argument and a missing extra give the same id.
         */
        fun newIntent(context: Context, programId: Int = 5): Intent {
            val intent = Intent(context, TournamentActivity::class.java)
            intent.putExtra(EXTRA_PROGRAM_ID, programId)
            return intent
        }

        private const val EXTRA_PROGRAM_ID = "program_id"
    }

    //region Fields
    override val viewModel: TournamentViewModel by viewModel()
    /**
     * Overwritten in onCreate before any fragment is created from it.
     */
    private var programId = 5
    private lateinit var binding: FrameLayoutBinding
    //endregion

    //region Lifecycle Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssp_tournament)

        // Reread on every creation, including after recreation, because programId is not saved to
        // the bundle.
        programId = intent.getIntExtra(EXTRA_PROGRAM_ID, 5)

        // Observers are registered on every creation; home is shown only on first creation, so
        // after recreation the restored fragment is kept.
        viewModel.homeEvent().observe(this) { showHomeFragment() }
        viewModel.prizesEvent().observe(this) { showPrizesFragment() }
        if (savedInstanceState == null) {
            showHomeFragment()
        }

        viewModel.matchEvent().observe(this) { showMatchFragment() }
        viewModel.subscriptionEvent().observe(this) { openSubscription() }
        viewModel.leaderboardEvent().observe(this) { showLeaderboardFragment() }
        viewModel.instructionEvent().observe(this) { showInstructionFragment() }
        viewModel.selectSubjectEvent().observe(this) { showSelectSubjectFragment() }
    }

    //endregion

    private fun showHomeFragment() {
        val bldr = supportFragmentManager.beginTransaction()
        val fragment = TournamentHomeFragment.newInstance(programId)

        // The class name is used as the tag, and replace removes whatever fragment the container
        // currently holds.
        bldr.replace(binding.container.id, fragment, TournamentHomeFragment::class.java.name)
        // This commit adds no back-stack entry, so back cannot undo it; entries pushed earlier by
        // other screens remain on the stack.
        bldr.commit()
    }

    private fun showInstructionFragment() {
        val bldr = supportFragmentManager.beginTransaction()
        val fragment = TournamentInstructionFragment.newInstance(programId)

        bldr.replace(binding.container.id, fragment, TournamentInstructionFragment::class.java.name)
        // Records the replace so back restores the previous fragment, for example home after
        // instruction.
        bldr.addToBackStack(null)
        bldr.commit()
    }

    private fun showLeaderboardFragment() {
        val bldr = supportFragmentManager.beginTransaction()
        val fragment = TournamentLeaderboardFragment.newInstance()

        bldr.replace(binding.container.id, fragment, TournamentLeaderboardFragment::class.java.name)
        bldr.addToBackStack(null)
        bldr.commit()
    }

    private fun showMatchFragment() {
        val bldr = supportFragmentManager.beginTransaction()
        val fragment = TournamentMatchFragment.newInstance()

        bldr.replace(binding.container.id, fragment, TournamentMatchFragment::class.java.name)
        // Committed without addToBackStack, so back cannot bring back the fragment that match
        // replaced.
        bldr.commit()
    }

    private fun showPrizesFragment() {
        val bldr = supportFragmentManager.beginTransaction()
        val fragment = TournamentPrizesFragment.newInstance()

        bldr.replace(binding.container.id, fragment, TournamentPrizesFragment::class.java.name)
        bldr.addToBackStack(null)
        bldr.commit()
    }

    private fun showSelectSubjectFragment() {
        val bldr = supportFragmentManager.beginTransaction()
        val fragment = TournamentSelectSubjectFragment.newInstance()

        bldr.replace(binding.container.id, fragment, TournamentSelectSubjectFragment::class.java.name)
        bldr.commit()
    }

    private fun openSubscription() {
        // Starts a new activity on top of this one; the current fragment stays in the container.
        startActivity(SubscriptionActivity.createIntent(this))
    }
}
