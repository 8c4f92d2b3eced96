/*
 * Re-exposes integer resource ids from the core module's R class as properties of one object; a
 * Context resolves each id to its text.
 */
package resources

import com.evsaria.core.R

/**
 * String resources of the core module.
 */
object CoreStrings {
    val dateformat = R.string.dateformat
    val errorNetworkConnection = R.string.error_network_connection
    val errorProcessingRequest = R.string.error_processing_request
    val freePlanExhausted = R.string.free_plan_exhausted
    val permissionDenied = R.string.permission_denied
    val please_login = R.string.please_login
    val selectAFile = R.string.select_a_file
    val sorryAnErrorOccurred = R.string.sorry_an_error_occurred
    val yesterday = R.string.yesterday
}
