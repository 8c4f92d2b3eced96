package app.learning

/**
 * toString gives display text such as "15 min / day" and leaves out enabled.
 */
data class DailyGoal(val minutesPerDay: Int, val enabled: Boolean = false) {

    override fun toString(): String {
        return "$minutesPerDay min / day"
    }

    // The names the goal screens read.
    val isEnabled: Boolean get() = enabled
    val goalMinutes: Int get() = minutesPerDay
}
