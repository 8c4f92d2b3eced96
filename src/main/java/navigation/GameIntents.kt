package navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import app.loader.loadClassOrNull
import app.loader.loadIntentIfClassExists
import app.notify.NotificationHandler
import com.evsaria.onboarding.model.GameType

/**
 * The bridge from the base app to its programs, which were once dynamic-feature modules: each
 * program screen is named by class so that the app runs (and gets null) when a program is absent.
 * Program 5 (SSP) opens SspHomeActivity, program 8 (JSP) JspHomeActivity, the onboarding train
 * and battle open OnboardingTrainActivity and OnboardingBattleQuizActivity.
 */
object GameIntents {
    private const val SSP = "com.evsaria.program.ssp"
    private const val SSP_HOME = "$SSP.home.activity.SspHomeActivity"
    private const val JSP_HOME = "$SSP.jsp.home.JspHomeActivity"
    private const val TOURNAMENT = "$SSP.tournament.activity.TournamentActivity"
    private const val ONBOARDING_TRAIN = "$SSP.train.activity.OnboardingTrainActivity"
    private const val ONBOARDING_BATTLE = "$SSP.battle.activity.OnboardingBattleQuizActivity"
    private const val HELP = "com.evsaria.home.activity.HelpActivity"

    // SspHomeActivity's extras: its SspHomeAction and the subscription flag.
    private fun sspHome(action: String? = null, showSubscription: Boolean = false): Intent? =
        SSP_HOME.loadIntentIfClassExists()?.apply {
            action?.let { name ->
                "$SSP.home.model.SspHomeAction".loadClassOrNull<Enum<*>>()?.enumConstants
                    ?.firstOrNull { it.name == name }?.let { putExtra("SSP_HOME_ACTION", it) }
            }
            if (showSubscription) putExtra("ShowSubscriptionDialog", true)
        }

    fun defaultIntent(): Intent? = sspHome()

    fun homeIntent(): Intent? = sspHome()

    fun createIntent(): Intent? = sspHome()

    fun alternateIntent(): Intent? = tournamentIntent()

    fun subscriptionIntent(): Intent? = sspHome(showSubscription = true)

    fun tournamentIntent(): Intent? = TOURNAMENT.loadIntentIfClassExists()?.putExtra("program_id", 5)

    /** Program 8 (JSP) without an id; another program id opens that program's home. */
    fun gameIntent(programId: Int = 8): Intent? = when (programId) {
        5 -> sspHome()
        else -> JSP_HOME.loadIntentIfClassExists()?.putExtra("program_id", programId)
    }

    fun gameIntent(type: GameType): Intent? = intentFor(type)

    fun intentFor(type: GameType): Intent? = sspHome(type.name)

    fun battleIntent(): Intent? = ONBOARDING_BATTLE.loadIntentIfClassExists()

    fun avatarIntent(): Intent? = ONBOARDING_TRAIN.loadIntentIfClassExists()

    fun helpIntent(): Intent? = HELP.loadIntentIfClassExists()

    fun supportIntent(): Intent? = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))

    fun sspFragmentClass(): Class<out Fragment>? = "$SSP.home.fragment.SspHomeFragment".loadClassOrNull()

    fun notificationHandler(): NotificationHandler? =
        "$SSP.messaging.FirebaseMessageUtil".loadClassOrNull<NotificationHandler>()?.newInstance()

    fun databaseClass(): Class<out RoomDatabase>? = "$SSP.db.SspDatabase".loadClassOrNull()
}

/** The engine program (50) and its database; the engine module is not part of this app. */
object ProgramIntents {
    fun engineIntent(): Intent? = "com.evsaria.program.engine.EngineActivity".loadIntentIfClassExists()

    fun databaseClass(): Class<out RoomDatabase>? = "com.evsaria.program.engine.db.EngineDatabase".loadClassOrNull()
}
