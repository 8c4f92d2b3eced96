/*
 * Declares the app's single Room database: the entity list fixes which tables exist, the type
 * converters let Room store fields it can't map directly, and each abstract getter returns a DAO
 * whose implementation Room generates at build time. A DAO class becomes reachable from this
 * database only once a getter for it is declared here. Two of the getters return WalletItemDAO and
 * WalletItemDao, which are distinct classes from WalletItemDAO.kt whose names differ only in case.
 */
package com.evsaria.repository.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evsaria.home.model.Campaigns
import com.evsaria.messaging.dto.Friend
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.notifications.data.entity.NotificationCount
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.programs.dto.DataPromoAd
import com.evsaria.programs.dto.JspProgram
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.programs.dto.NewProgram
import com.evsaria.programs.dto.Program
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramCourseLevel
import com.evsaria.programs.dto.ProgramInfo
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.SubscriptionPlans
import com.evsaria.wallet.dto.AccountBalance
import com.evsaria.wallet.dto.PaymentMethod
import com.evsaria.wallet.dto.PaymentSettingsResponse
import com.evsaria.wallet.dto.ResolvedAccount
import com.evsaria.wallet.dto.SavedPaymentMethod
import com.evsaria.wallet.dto.SubscriptionInfo
import com.evsaria.wallet.dto.Transaction
import com.evsaria.wallet.dto.VerifyCodeName
import com.evsaria.wallet.dto.WalletTransaction
import app.feed.model.Comment
import app.feed.model.CommentsItem
import app.feed.model.Community
import app.feed.model.Post
import app.group.model.ChatGroup
import app.group.model.ChatGroupAndMemberCrossRef
import app.group.model.ChatGroupMember

/**
 * Registered at database level, so these converters apply to every entity field and DAO parameter
 * in this database. The three subscription converters are the GsonConverter subclasses declared in
 * this package.
 */
@TypeConverters(
    GsonConverters::class,
    LatestSubscriptionConverter::class,
    PendingSubscriptionConverter::class,
    PendingSubscriptionSettingsConverter::class
)
/**
 * Changing an entity's columns, or adding or removing an entity from this list, needs the version
 * raised past 53 and a matching migration or destructive fallback where the database is built;
 * otherwise Room throws when it opens the database. With exportSchema true, Room writes each
 * version's schema to the schema folder set in the build.
 */
@Database(
    entities = [
        Badge::class, ResolvedAccount::class, Campaigns::class, ChatGroup::class,
        ChatGroupAndMemberCrossRef::class, ChatGroupMember::class, Comment::class, CommentsItem::class,
        Community::class, DataPromoAd::class, Friend::class, JspProgram::class, NewProgram::class,
        Notification::class, NotificationCount::class, PaymentMethod::class,
        PaymentSettingsResponse::class, Post::class, Program::class, ProgramCourse::class,
        ProgramCourseLevel::class, ProgramInfo::class, ProgramLevel::class, ProgramTopic::class,
        SavedPaymentMethod::class, SubscriptionInfo::class, SubscriptionPlans::class,
        Transaction::class, WalletTransaction::class, VerifyCodeName::class, AccountBalance::class
    ],
    version = 53,
    exportSchema = true
)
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
