package adapter

import app.databinding.GmqEventChallengeItemBinding

/*
 * The views of item_gmq_event_challenge under the names GmqEventAdapter gives them (the binding
 * class holds them under other names; GmqEventCardBinding says which id each one is).
 */
val GmqEventChallengeItemBinding.backgroundView get() = rootLayout // gmq_event_back_ground
val GmqEventChallengeItemBinding.logoImageView get() = avatarImage // logo_ImageView
val GmqEventChallengeItemBinding.nameTextView get() = actionText // title_TextView
val GmqEventChallengeItemBinding.statusTextView get() = subtitleText // countdown_TextView
val GmqEventChallengeItemBinding.checkInTextView get() = titleText // countdown_checkin_TextView
val GmqEventChallengeItemBinding.masteryCountTextView get() = nameText // mastery_count_TextView
val GmqEventChallengeItemBinding.progressImageView get() = badgeImage // progress_ImageView


/** The picture of a leaderboard row (profile_pic), as LeaderboardAdapter names it. */
val app.databinding.RankItemBinding2.profilePic get() = profileImage

/* The views of a challenge participant's row (item_friends_list_joined_challenge). */
val app.databinding.ItemParticipantBinding.nameText: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.name_tv)
val app.databinding.ItemParticipantBinding.positionText: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.position_tv)
val app.databinding.ItemParticipantBinding.badgesText: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.badges_TextView)
val app.databinding.ItemParticipantBinding.profilePic: android.widget.ImageView
    get() = root.findViewById(com.evsaria.ssp.R.id.profile_pic)
