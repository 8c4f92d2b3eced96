/*
 * Registers the community screens' view models with Koin as factories, so each injection builds a
 * new instance instead of reusing one.
 */
package com.evsaria.community.koin

import com.evsaria.community.fragments.CommentFragmentViewModel
import com.evsaria.community.fragments.CommunityFragmentViewModel
import com.evsaria.community.fragments.CreatePostFragmentViewModel
import com.evsaria.community.fragments.CreateSharedPostFragmentViewModel
import com.evsaria.community.fragments.PostFragmentViewModel
import com.evsaria.community.fragments.FindFriendsViewModel
import org.koin.dsl.module

val communityViewModelModule = module {
    factory { CommentFragmentViewModel() }
    factory { CommunityFragmentViewModel() }
    factory { CreatePostFragmentViewModel() }
    factory { CreateSharedPostFragmentViewModel() }
    // Both constructor arguments are resolved by type from the Koin graph through get().
    factory { FindFriendsViewModel(get(), get()) }
    factory { PostFragmentViewModel() }
}
