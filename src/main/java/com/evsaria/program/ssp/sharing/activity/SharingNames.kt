package com.evsaria.program.ssp.sharing.activity

import com.evsaria.program.ssp.sharing.viewmodel.AchievementSharingActivityViewModel

/* The sharing screen's live data under the names the activity reads them by. */
val AchievementSharingActivityViewModel.cardLiveData get() = getCardLiveData()
val AchievementSharingActivityViewModel.userProgress get() = getUserProgress()
val AchievementSharingActivityViewModel.themeLiveData get() = getThemeLiveData()
val AchievementSharingActivityViewModel.shareUri get() = getShareUri()

/** The picture shown for the player on the card: the profile picture. */
val user.User.avatarUrl: String? get() = profilePicture

/** Shows the app's drawable [drawableRes]. */
fun android.widget.ImageView.loadImage(@androidx.annotation.DrawableRes drawableRes: Int) = setImageResource(drawableRes)
