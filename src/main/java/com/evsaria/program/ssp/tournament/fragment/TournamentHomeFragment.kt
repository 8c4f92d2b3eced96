/*
 * Builds the tournament home by placing Compose content into a data-bound layout. onCreateView
 * fills the toolbar and the main content view. onViewCreated sets the program, adds the power-ops,
 * user status and footer child fragments on first creation, puts the brag room into its own view,
 * and connects view model triggers. The shared TournamentViewModel drives all the state
 * composables here through observeAsState, and its refresh triggers call back into it to reload.
 * TournamentViewModel and GiphyViewModel come from sharedViewModel, while BragRoomViewModel is
 * this fragment's own.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.ComposeScreenBinding
import com.evsaria.composable.component.Button
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.giphy.GiphyViewModel
import com.evsaria.program.ssp.tournament.component.TournamentToolbar
import com.evsaria.program.ssp.tournament.model.MatchStatusState
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.tournament.viewmodel.getCounter

/**
 * The tournament's home: the user's scores, the tournament's state with what the user can do now
 * (check in, subscribe, play the next match), its power-ops, the ways to its leaderboard, prizes
 * and instructions (the footer), and the brag room at the bottom.
 */
class TournamentHomeFragment : BaseFragment() {

    companion object {
        private const val KEY_PROGRAM_ID = "program_id"
        /**
         * Fallback when the program id argument is missing; newInstance always sets one.
         */
        private const val DEFAULT_PROGRAM_ID = 5

        fun newInstance(programId: Int): TournamentHomeFragment =
            TournamentHomeFragment().apply { arguments = bundleOf(KEY_PROGRAM_ID to programId) }
    }

    override val viewModel: TournamentViewModel by sharedViewModel()
    /**
     * viewModel() gives each instance of this fragment its own brag room state, unlike the two
     * shared view models.
     */
    private val bragRoomViewModel: BragRoomViewModel by viewModel()
    private val giphyViewModel: GiphyViewModel by sharedViewModel()
    private val appPreferences: AppPreferences by inject()

    private lateinit var binding: ComposeScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssp_tournament_home, container, false)
        // The toolbar's back action finishes the whole hosting activity.
        binding.thirdCompose.setContent {
            TournamentToolbar(viewModel) { requireActivity().finish() }
        }
        binding.secondCompose.setContent {
            Surface { TournamentHomeContent(fragment = this) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt's default covers a bundle without the key, and the elvis covers a fragment with
        // no arguments; both fall back to DEFAULT_PROGRAM_ID.
        viewModel.setProgramId(arguments?.getInt(KEY_PROGRAM_ID, DEFAULT_PROGRAM_ID) ?: DEFAULT_PROGRAM_ID)

        // Only on first creation. After a configuration change the child fragment manager restores
        // these fragments itself, and replacing them again would create second instances.
        if (savedInstanceState == null) {
            // The power-ops panel, the user's status (winner, knocked out, training) and the footer
            // (instructions, prizes) have frames of their own.
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, PowerOpsTournamentHomeFragment())
                .replace(R.id.footer_FrameLayout, FooterTournamentHomeFragment())
                .replace(R.id.userStatus_FrameLayout, UserStatusTournamentHomeFragment.newInstance(false))
                .commit()
        }

        // A new BragRoomView is built with each view and is given the view's lifecycle owner, not
        // the fragment's.
        val bragRoom = BragRoomView(bragRoomViewModel, giphyViewModel, requireActivity(), viewLifecycleOwner)
        binding.firstCompose.setContent { bragRoom.Screen() }

        // The triggers' values are ignored; each emission only starts a reload.
        viewModel.refreshTournamentStatusTrigger.observe(viewLifecycleOwner) { viewModel.getTournamentStatus(false) }
        viewModel.refreshTrigger.observe(viewLifecycleOwner) { viewModel.getMatchStatus(true) }
        // Each channel id the tournament reports opens that room, and each countdown text is
        // copied into the brag room.
        viewModel.getChannelId().observe(viewLifecycleOwner) { bragRoomViewModel.openRoom(it) }
        viewModel.tournamentCountdown.observe(viewLifecycleOwner) { bragRoomViewModel.setCountdownText(it) }

        // Runs on every view creation, so a recreated view increments the counter again.
        appPreferences.getCounter().increment()
        // A first status load, then the view model's own automatic loading; both are started again
        // whenever the view is recreated.
        viewModel.getTournamentStatus(true)
        viewModel.autoLoadTournamentStatus()
    }

    /** The user's results so far: matches played, won and lost, lives left. */
    @Composable
    fun renderScorePanel() {
        // Each count shows 0 until its LiveData has a value. A change to any of the four
        // recomposes the row.
        val played by viewModel.matchesCompleted.observeAsState(0)
        val won by viewModel.matchesWon.observeAsState(0)
        val lost by viewModel.matchesLost.observeAsState(0)
        val lives by viewModel.noLives.observeAsState(0)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Score(stringResource(R.string.tournament_matches_played), played)
            Score(stringResource(R.string.tournament_matches_won), won)
            Score(stringResource(R.string.tournament_matches_lost), lost)
            Score(stringResource(R.string.tournament_lives), lives)
        }
    }

    @Composable
    private fun Score(label: String, value: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = value.toString(), fontSize = 20.sp, fontWeight = FontWeight.Medium, color = BrandPalette.darkest)
            Text(text = label, fontSize = 12.sp, color = BrandPalette.base)
        }
    }

    /** The card behind the tournament's state and its pages (they are drawn over it). */
    @Composable
    fun TournamentPanel() {
        // A Spacer is used because the card holds no children: it only takes a fixed 320 dp height
        // with rounded corners and a light background.
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(320.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(BrandPalette.lightest)
        )
    }

    /**
     * The tournament's state: its countdown, then what the user can do now. Check-in while it is
     * open; the eligibility message and subscribing for a user who may not play; the next match
     * (opponent and start button) for a checked-in player; the end of the road otherwise.
     */
    @Composable
    private fun TournamentState() {
        // The defaults mean nothing is known yet: an empty countdown is hidden, a null state shows
        // no match content, and there are 0 players.
        val countdown by viewModel.tournamentCountdown.observeAsState("")
        val checkInOpen by viewModel.checkInOpen.observeAsState(false)
        val notEligible by viewModel.notEligible.observeAsState(false)
        val eligibilityText by viewModel.eligibilityText.observeAsState(null)
        val state by viewModel.matchStatusState.observeAsState(null)
        val timer by viewModel.matchTimerData.observeAsState(null)
        val opponent by viewModel.opponentName.observeAsState("")
        val winner by viewModel.winnerNameText.observeAsState("")
        val playersRemaining by viewModel.playersRemaining.observeAsState(0)

        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (countdown.isNotEmpty()) {
                Text(text = countdown, fontSize = 24.sp, fontWeight = FontWeight.Medium, color = BrandPalette.darkest)
                Spacer(Modifier.height(8.dp))
            }
            // getQuantityString chooses the plural form from playersRemaining and also formats the
            // number into it; for example, 1 selects the one form showing 1.
            Text(
                text = resources.getQuantityString(R.plurals.players_remaining, playersRemaining, playersRemaining),
                fontSize = 13.sp, color = BrandPalette.base
            )
            Spacer(Modifier.height(12.dp))
            // The eligibility text shows whenever it is set, whatever action follows it.
            eligibilityText?.let {
                Text(text = it, textAlign = TextAlign.Center, color = BrandPalette.dark)
                Spacer(Modifier.height(12.dp))
            }
            when {
                // The order sets priority. A user who is not eligible sees Subscribe even while
                // check-in is open. Check-in comes next. The match state is used only when neither
                // applies.
                notEligible -> Button(title = stringResource(R.string.subscribe_now)) { viewModel.subscribe() }
                checkInOpen -> Button(title = stringResource(R.string.check_in_now)) { viewModel.checkIn() }
                else -> when (state) {
                    MatchStatusState.NEXT_MATCH -> {
                        Text(text = stringResource(R.string.tournament_next_match_vs, opponent), color = BrandPalette.dark)
                        Spacer(Modifier.height(12.dp))
                        // Without timer data the opponent line shows with no button. The button
                        // takes its text from the timer and can start the match only once
                        // isCountdownOver is true.
                        timer?.let { data ->
                            Button(title = data.text, enabled = data.isCountdownOver) { viewModel.playMatch(data.matchId) }
                        }
                    }
                    MatchStatusState.ABOUT_TO_START -> Text(text = stringResource(R.string.match_starts_shortly), color = BrandPalette.dark)
                    MatchStatusState.GHOST_MODE -> Text(text = stringResource(R.string.you_are_in_ghost_mode), color = BrandPalette.dark)
                    MatchStatusState.KNOCKED_OUT -> Text(text = stringResource(R.string.tournament_knockedout_text), color = BrandPalette.dark)
                    MatchStatusState.MISSED_CHECK_IN -> Text(text = stringResource(R.string.tournament_missed_check_in), color = BrandPalette.dark)
                    // A blank winner name, including the empty default before it loads, falls back
                    // to the plain completed text.
                    MatchStatusState.COMPLETED -> Text(
                        text = if (winner.isBlank()) stringResource(R.string.tournament_completed)
                        else stringResource(R.string.won_exclamation, winner),
                        color = BrandPalette.dark
                    )
                    else -> {}
                }
            }
        }
    }

    /** Drawn over the panel: the tournament's state, then the way to its leaderboard. */
    @Composable
    fun TournamentHorizontalPager() {
        // Stacks the state above the pages, centred.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TournamentState()
            Pages()
        }
    }

    @Composable
    private fun Pages() {
        // The horizontal scroll lets pages wider than the screen be reached; with its single page
        // the row normally does not scroll.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // What opening the leaderboard does is left to the view model's
            // onTournamentButtonClick.
            Page(stringResource(R.string.leaderboard)) { viewModel.onTournamentButtonClick() }
        }
    }

    @Composable
    private fun Page(title: String, onClick: () -> Unit) {
        // Clip comes before background and clickable comes before padding, so the ripple follows
        // the rounded shape and the padded area is also clickable.
        Text(
            text = title,
            color = NeutralPalette.white,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(BrandPalette.darkest)
                .clickable(onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 14.dp)
        )
    }
}
