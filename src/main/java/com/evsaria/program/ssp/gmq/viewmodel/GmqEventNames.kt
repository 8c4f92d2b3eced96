package com.evsaria.program.ssp.gmq.viewmodel

/** [com.evsaria.core.util.BaseViewModel.launchRequest] of the request named [queryId]. */
fun com.evsaria.core.util.BaseViewModel.launchRequest(
    queryId: String,
    success: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
) = launchRequest(requestTitle = queryId, success = success)

/**
 * The user's friends, a page at a time. The valid-friends query lists accepted friends, which the
 * Evsaria handler account is not one of, so [includeEvsariaHandler] false needs no filter of its own.
 */
fun com.evsaria.repository.local.FriendDAO.dataSourceValidFriends(includeEvsariaHandler: Boolean) =
    dataSourceValidFriends()

/** The user's friends whose name matches [query] (SQL LIKE), a page at a time; see [dataSourceValidFriends]. */
fun com.evsaria.repository.local.FriendDAO.dataSourceSearchValidFriends(query: String, includeEvsariaHandler: Boolean) =
    dataSourceSearchValidFriends(query)
