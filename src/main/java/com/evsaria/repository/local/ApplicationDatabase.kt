package com.evsaria.repository.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evsaria.home.model.Campaigns
import com.evsaria.messaging.dto.Friend
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.programs.dto.DataPromoAd
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.programs.dto.SubscriptionPlans
import com.evsaria.wallet.dto.LatestSubscription
import com.evsaria.wallet.dto.ResolvedAccount
import com.evsaria.wallet.dto.SavedPaymentMethod
import com.evsaria.wallet.dto.SubscriptionInfo
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import app.feed.model.Comment
import app.feed.model.Community
import app.feed.model.Post
import app.group.model.ChatGroup
import app.group.model.ChatGroupAndMemberCrossRef
import app.group.model.ChatGroupMember

/**
 * Each converter lets Room store a non-primitive field in a single column; removing one breaks
 * every entity field that relies on it.
 */
@TypeConverters(
    DateConverter::class,
    PaymentMethodConverter::class,
    PendingSubscriptionConverter::class,
    PaymentMetaConverter::class,
    ArrayListConverter::class,
    LatestSubscriptionConverter::class,
    PaymentSettingsConverter::class,
    PendingSubscriptionSettingsConverter::class,
    IntListConverter::class
)
/**
 * Changing any entity's columns requires bumping version and supplying a migration, otherwise Room
 * fails to open an existing database. exportSchema writes the schema JSON used to verify
 * migrations.
 */
@Database(
    entities = [
        Channel::class, Vendor::class, WalletBalance::class, Account::class,
        ResolvedAccount::class, SavedPaymentMethod::class, Transaction::class,
        LatestSubscription::class, StatementDetail::class, Media::class, SubscriptionInfo::class,
        Campaigns::class, Friend::class, QiscusChatRoom::class, ChatGroup::class, ChatGroupMember::class, ChatGroupAndMemberCrossRef::class,
        Tag::class, Community::class, Post::class, Comment::class, Points::class,
        PaymentSettings::class, NotificationItem::class, ProgramRepositoryId::class, SubscriptionPlans::class, ProgramIntroduction::class,
        ProgramIntroductionDescription::class, ProgramCourse::class, JspProgram::class,
        ProgramFeature::class, ProgramFeatureDetail::class, ProgramInfo::class,
        ProgramSummary::class, ProgramTopic::class, ProgramLevel::class,
        ProgramCourseLevel::class, ProgramCourseCategory::class, PreviewQuestion::class,
        AudioMedia::class, ProgramQuestion::class, ProgramQuestionResponse::class,
        ProgramQuestionOption::class, RevisionMedia::class, DataPromoAd::class, ProgramLevelScore::class
    ],
    version = 2,
    exportSchema = true
)
/**
 * Room generates the implementation; each abstract getter returns the single generated DAO for
 * that type. Getter names do not always match the DAO they return, so go by the return type.
 */
abstract class ApplicationDatabase : RoomDatabase() {

    abstract fun getPromoDao(): CacheStore

    abstract fun getMediaDao(): ProgramDao

    abstract fun getUserDao(): WalletBalanceDao

    abstract fun getCampaignDao(): CampaignDAO

    abstract fun getDeviceDao(): TransactionDao

    abstract fun getPaymentMethodDao(): SavedPaymentMethodDAO

    abstract fun getPaymentDao(): PaymentMethodDao

    abstract fun getFriendDao(): FriendDAO

    abstract fun getChatRoomDao(): StatementDao

    abstract fun getWalletItemDao(): WalletItemDAO

    abstract fun getGroupDao(): GroupDAO

    abstract fun getCommentThreadDao(): NestedCommentDAO

    abstract fun getTagDao(): WalletItemDao

    abstract fun getProgramItemDao(): BadgeRepository

    abstract fun getContactDao(): DataStore

    abstract fun getChatGroupDao(): ChatGroupDAO

    abstract fun getChatGroupLinkDao(): ChatGroupLinkDAO

    abstract fun getChatMemberDao(): ChatMemberDAO

    abstract fun getCommentDao(): CommentDAO

    abstract fun getSettingsDao(): NotificationDao

    abstract fun getPaymentSettingsDao(): PaymentSettingsDao

    abstract fun getProgramRepositoryDao(): ProgramRepositoryDAO

    abstract fun getProgramInfoDao(): ProgramInfoDAO

    abstract fun getSubscriptionInfoDao(): SubscriptionInfoDAO

    abstract fun getMediaItemDao(): MediaDAO

    abstract fun getJspProgramDao(): JspProgramDao
}
