package com.evsaria.program.ssp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.core.util.extensions.showDialogIfAbsent
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.fragment.BattleInviteDialog
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.util.ui.BaseSspGameActivity
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the quiz game's navigation graph (res/xml/ssp_navigation): grade, subject and topic
 * selection, then training or a battle. The game type decides what the chosen topic leads to; an
 * accepted battle invite arrives as [EXTRA_INVITE] and goes to the battle's waiting room.
 */
class SspActivity : BaseSspGameActivity() {

    override val viewModel: SspViewModel by viewModel()

    override val navGraphId: Int = R.xml.ssp_navigation

    override val navHostFragmentId: Int = R.id.nav_host_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(
            gameType = intent.getSerializableExtra(EXTRA_GAME_TYPE) as? GameType ?: GameType.TRAIN,
            response = intent.getParcelableExtra(EXTRA_INVITE),
            isRequest = intent.getBooleanExtra(EXTRA_IS_REQUEST, false),
            data = intent.getParcelableExtra("data")
        )
        viewModel.title.observe(this) { binding.toolbar.setTitle(it) }
        // an invite to answer (a push's intent) asks the player first
        viewModel.getInviteEvent().observe(this) { BattleInviteDialog.newInstance(it).showDialogIfAbsent(supportFragmentManager) }
    }

    companion object {
        private const val EXTRA_GAME_TYPE = "com.evsaria.lok.extra_game_type"
        private const val EXTRA_INVITE = "com.evsaria.lok.extra_invite"
        private const val EXTRA_IS_REQUEST = "com.evsaria.lok.extra_is_request"

        /** [isRequest]: the invite is still to be answered; an accepted one opens its waiting room. */
        fun createIntent(context: Context, type: GameType, invite: BattleInviteResponse? = null, isRequest: Boolean = invite != null): Intent =
            Intent(context, SspActivity::class.java).apply {
                putExtra(EXTRA_GAME_TYPE, type)
                putExtra(EXTRA_INVITE, invite)
                putExtra(EXTRA_IS_REQUEST, isRequest)
            }

        fun newIntent(context: Context, type: GameType): Intent = createIntent(context, type)
    }
}
