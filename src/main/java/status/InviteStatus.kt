package status

/**
 * The states of a sent battle invite, as the server numbers them: cancelled or declined (0),
 * waiting for the opponent (1), accepted (2), and the opponent choosing the questions (3).
 */
object InviteStatus {
    const val RCANCELLED = 0
    const val RSELECTING = 1
    const val RACCEPTING = 2
    const val RQUESTIONSELECTING = 3
}
