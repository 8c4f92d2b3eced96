/*
 * Implements the Room database behind the app's local storage. It builds the SQLite open helper
 * whose delegate creates, drops and checks 36 entity tables. It sets up change tracking over those
 * same table names, empties every table on request, and hands out one lazily created DAO object
 * per accessor. When the file opens, Room calls the delegate: createAllTables for a file with no
 * schema, onValidateSchema to compare each live table with the shape expected here, and onOpen to
 * store the database handle and start the invalidation tracker. The 26 DAO fields are shared
 * state, filled on first use under this object's monitor.
 */
package com.evsaria.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evsaria.programs.dto.BadgeDao_Impl;
import com.evsaria.programs.dto.BadgeRepository;
import com.evsaria.programs.dto.JspProgramDao;
import com.evsaria.programs.dto.JspProgramDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table names are repeated by hand in five places: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Adding, renaming or removing a
 * table means editing all five lists together. Otherwise a table may be created but never cleared,
 * or cleared but never tracked for change notifications.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Cache for getProgramItemDao, holding a BadgeDao_Impl once built. volatile makes a thread
  // reading it outside the lock see a fully constructed object, not a reference published before
  // its constructor finished.
  private volatile BadgeRepository _badgeRepository;

  // Cache for getWalletItemDao, filled with a BankDaoImpl. Its type is written fully qualified and
  // is a different type from the WalletItemDao of _walletItemDao; the two type names differ only
  // in letter case.
  private volatile com.evsaria.repository.local.WalletItemDAO _walletItemDAO;

  // Cache for getCampaignDao, filled with a CampaignsDaoImpl on first call and reused afterwards.
  private volatile CampaignDAO _campaignDAO;

  // Cache for getChatGroupLinkDao, filled with a ChatGroupMemberDaoImpl. This is a different
  // implementation class from the ChatGroupMemberDaoImpl2 cached in _chatMemberDAO.
  private volatile ChatGroupLinkDAO _chatGroupLinkDAO;

  // Cache for getChatGroupDao, filled with a ChatGroupDaoImpl on first call.
  private volatile ChatGroupDAO _chatGroupDAO;

  // Cache for getChatMemberDao, filled with a ChatGroupMemberDaoImpl2.
  private volatile ChatMemberDAO _chatMemberDAO;

  // Cache for getCommentThreadDao, filled with a CommentDaoImpl2. This is a separate instance and
  // class from the CommentDaoImpl held in _commentDAO.
  private volatile NestedCommentDAO _nestedCommentDAO;

  // Cache for getGroupDao, filled with a CommunityDao constructed with this database.
  private volatile GroupDAO _groupDAO;

  // Cache for getFriendDao, filled with a FriendDaoImpl on first call.
  private volatile FriendDAO _friendDAO;

  // Cache for getJspProgramDao, filled with the JspProgramDaoImpl imported from another package.
  private volatile JspProgramDao _jspProgramDao;

  // Cache for getMediaDao. Its declared type is ProgramDao and it holds a NewProgramDaoImpl; go by
  // that implementation, not by the accessor name.
  private volatile ProgramDao _programDao;

  // Cache for getPromoDao. Its declared type is CacheStore and it holds a
  // NotificationCountDaoImpl.
  private volatile CacheStore _cacheStore;

  // Cache for getSettingsDao. Its declared type is NotificationDao and it holds a
  // NotificationDaoImpl.
  private volatile NotificationDao _notificationDao;

  // Cache for getPaymentDao, holding a PaymentMethodDaoImpl. This is not the object returned by
  // getPaymentMethodDao, which uses _savedPaymentMethodDAO.
  private volatile PaymentMethodDao _paymentMethodDao;

  // Cache for getPaymentSettingsDao, filled with a PaymentSettingsDaoImpl.
  private volatile PaymentSettingsDao _paymentSettingsDao;

  // Cache for getMediaItemDao. Its declared type is MediaDAO and it holds a PostDaoImpl.
  private volatile MediaDAO _mediaDAO;

  // Cache for getProgramRepositoryDao, holding a ProgramDaoImpl. Its converter list is taken from
  // emptyClassList rather than getRequiredConverters.
  private volatile ProgramRepositoryDAO _programRepositoryDAO;

  // Cache for getCommentDao, filled with a CommentDaoImpl.
  private volatile CommentDAO _commentDAO;

  // Cache for getPaymentMethodDao. Its declared type is SavedPaymentMethodDAO and it holds a
  // SavedPaymentMethodDAOImpl.
  private volatile SavedPaymentMethodDAO _savedPaymentMethodDAO;

  // Cache for getSubscriptionInfoDao, filled with a SubscriptionInfoDao object whose class name
  // matches the interface name except for letter case.
  private volatile SubscriptionInfoDAO _subscriptionInfoDAO;

  // Cache for getProgramInfoDao. Its declared type is ProgramInfoDAO and it holds a
  // SubscriptionPlanDao.
  private volatile ProgramInfoDAO _programInfoDAO;

  // Cache for getDeviceDao. Its declared type is TransactionDao and it holds a TransactionDao2.
  private volatile TransactionDao _transactionDao;

  // Cache for getChatRoomDao. Its declared type is StatementDao and it holds a
  // WalletTransactionDaoImpl.
  private volatile StatementDao _statementDao;

  // Cache for getContactDao. Its declared type is DataStore and it holds a UserDataDaoImpl.
  private volatile DataStore _dataStore;

  // Cache for getTagDao. Its declared type is WalletItemDao and it holds a UssdBankCodeDaoImpl.
  private volatile WalletItemDao _walletItemDao;

  // Cache for getUserDao. Its declared type is WalletBalanceDao and it holds a
  // WalletBalanceDaoImpl.
  private volatile WalletBalanceDao _walletBalanceDao;

  // Room calls this while building the database object. It wraps the schema delegate in a
  // RoomOpenHelper, which becomes the open callback. The returned helper runs that callback when
  // the file is first opened, so table creation, migration hooks and validation all happen lazily
  // on first access.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // In Room's API, the delegate's constructor argument is the schema version compared with the
    // file's stored version. That comparison decides whether the open creates, migrates or simply
    // opens. The two strings passed after the delegate are the identity hash and the legacy hash
    // that Room checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(53) {
      // Room runs this on a file with no schema yet, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that already exists
      // keeps its rows and its old shape. onValidateSchema is what catches a shape that differs.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Integer key id; only __logoUrl may hold NULL. The names, types and NOT NULL flags here
        // must agree with the Badge block in onValidateSchema. Otherwise validation reports a
        // mismatch for a table this method just created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Badge` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `__logoUrl` TEXT, `total` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the TEXT column name, so two banks with the same name cannot coexist. An insert
        // with a repeated name fails, or replaces the old row, depending on the conflict clause
        // the DAO uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bank` (`name` TEXT NOT NULL, `longCode` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // campaignId is the key and appears third in the column list; column order does not affect
        // the key. actionEvent, triggerEvent and messageLayout are required; the remaining text
        // fields are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Campaigns` (`actionEvent` TEXT NOT NULL, `buttonText` TEXT, `campaignId` INTEGER NOT NULL, `image` TEXT, `messageBody` TEXT, `messageLayout` INTEGER NOT NULL, `messageTitle` TEXT, `triggerEvent` TEXT NOT NULL, PRIMARY KEY(`campaignId`))");
        // The key is the TEXT column id, not roomId. roomId is still declared NOT NULL, so every
        // row must carry one even though it does not identify the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatGroup` (`roomId` INTEGER NOT NULL, `id` TEXT NOT NULL, `groupChatId` TEXT, `groupName` TEXT NOT NULL, `dateCreated` TEXT NOT NULL, `roomChannelId` TEXT, `messageUrl` TEXT, `pictureUrl` TEXT, `isOwner` INTEGER NOT NULL, `groupDescription` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Join table with the composite key (id, chatId). A given pair can appear once, while one
        // id may pair with many chatId values and the reverse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatGroupAndMemberCrossRef` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, PRIMARY KEY(`id`, `chatId`))");
        // The key already builds an index ordered (id, chatId). This unique index reverses the
        // order so that lookups starting from chatId alone can use an index too. Its uniqueness
        // equals the key's, so it never rejects a row the key accepts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatGroupAndMemberCrossRef_chatId_id` ON `ChatGroupAndMemberCrossRef` (`chatId`, `id`)");
        // Keyed by chatId. status is a nullable INTEGER here, whereas ChatGroup.status is NOT
        // NULL, so code reading this column must handle NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatGroupMember` (`chatId` TEXT NOT NULL, `status` INTEGER, `memberName` TEXT NOT NULL, `owner` INTEGER NOT NULL, `__pictureUrl` TEXT, `admin` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        // All eight columns are NOT NULL, including the TEXT key id, so an insert that leaves any
        // of them unset fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_user` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `email` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by integer id. postId and parentCommentId are required integers, and the comments
        // column is required TEXT. This is a separate table from the lowercase comments table
        // below and shares no rows with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER NOT NULL, `comment` TEXT, `commentBy` TEXT, `commentByUser` INTEGER, `datePosted` TEXT, `noOfComments` INTEGER NOT NULL, `comments` TEXT NOT NULL, `lastUpdate` TEXT, `likes` INTEGER, `userRating` INTEGER, `postId` INTEGER NOT NULL, `parentCommentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by commentId. The column named like is an SQL keyword, which is why it stays
        // inside backticks; a query written without quoting that name will not parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`comment` TEXT, `commentBy` TEXT, `commentByUser` INTEGER, `commentDate` TEXT, `commentId` INTEGER NOT NULL, `noOfComments` INTEGER NOT NULL, `comments` TEXT NOT NULL, `lastUpdate` TEXT, `like` INTEGER, `postId` INTEGER NOT NULL, PRIMARY KEY(`commentId`))");
        // Keyed by integer id. limitedMode is the only nullable column; isAdmin is a required
        // integer flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Community` (`id` INTEGER NOT NULL, `communityName` TEXT NOT NULL, `limitedMode` INTEGER, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the TEXT column initType, so the table holds at most one row per initType
        // value. initUserInviteMessage is the only optional column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adverts` (`message` TEXT NOT NULL, `status` INTEGER NOT NULL, `initType` TEXT NOT NULL, `initUserInviteMessage` TEXT, PRIMARY KEY(`initType`))");
        // Keyed by chatId; roomId is the only column allowed to be NULL. The remaining twelve
        // columns, including every text field, must be supplied on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`chatId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `dob` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `friendStatus` INTEGER NOT NULL, `gender` TEXT NOT NULL, `location` TEXT NOT NULL, `pictureUrl` TEXT NOT NULL, `roomChannelId` TEXT NOT NULL, `roomId` INTEGER, `statusMessage` TEXT NOT NULL, `isEvsariaHandler` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        // Keyed by integer id. lastAttemptDate is an INTEGER here but TEXT in programtopic, so the
        // two columns cannot be compared directly. Columns prefixed with two underscores are the
        // nullable ones; badges and rank are required TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JspProgram` (`id` INTEGER NOT NULL, `badges` TEXT NOT NULL, `courseHierarchy` INTEGER NOT NULL, `currentWeekBattle` INTEGER NOT NULL, `currentWeekPoints` INTEGER NOT NULL, `__description` TEXT, `gameId` INTEGER NOT NULL, `lastAttemptDate` INTEGER NOT NULL, `logo` TEXT, `__longDescription` TEXT, `minBattle` INTEGER NOT NULL, `minPoints` INTEGER NOT NULL, `__name` TEXT, `percentageCompleted` INTEGER NOT NULL, `rank` TEXT NOT NULL, `__shortName` TEXT, `totalPoints` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by integer id. Unlike the program table, almost everything is required; only logo
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewProgram` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `logo` TEXT, `description` TEXT NOT NULL, `shortName` TEXT NOT NULL, `gameId` INTEGER NOT NULL, `longDescription` TEXT NOT NULL, `courseHierarchy` INTEGER NOT NULL, `percentageCompleted` INTEGER NOT NULL, `badges` TEXT NOT NULL, `lastVisitDate` INTEGER NOT NULL, `subProgramId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is AUTOINCREMENT, so SQLite assigns it and does not reuse a value once taken, even
        // after rows are deleted. event, payload and createddate are required; the other fields
        // are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationid` TEXT, `requesttype` TEXT, `event` TEXT NOT NULL, `eventparameters` TEXT, `message` TEXT, `subject` TEXT, `payload` TEXT NOT NULL, `createddate` INTEGER NOT NULL)");
        // Same AUTOINCREMENT id scheme as notification. counter is a required integer and
        // requesttype may be NULL, so NULL is itself a distinct requesttype value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationcount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requesttype` TEXT, `counter` INTEGER NOT NULL)");
        // Keyed by the TEXT column code; name and gatewayId are both required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethod` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `gatewayId` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // Keyed by integer id. autoRenew is a required integer flag; both subscription columns are
        // optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentSettingsResponse` (`id` INTEGER NOT NULL, `autoRenew` INTEGER NOT NULL, `currentSubscription` TEXT, `pendingSubscriptionSettings` TEXT, PRIMARY KEY(`id`))");
        // Shares most columns with posts and trending_posts, but is keyed by id and adds the
        // required isPinned flag. Rows here are independent of rows in those two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` INTEGER NOT NULL, `comments` TEXT NOT NULL, `communityId` INTEGER NOT NULL, `communityName` TEXT, `datePosted` TEXT, `dontAgree` TEXT, `lastUpdate` TEXT, `noOfComments` INTEGER, `noOfShares` INTEGER, `noOfViews` INTEGER, `sharedPost` TEXT, `postPart` TEXT, `postPartMimetype` TEXT, `postType` INTEGER, `postedBy` TEXT, `postedByUser` INTEGER, `rating` TEXT, `text` TEXT, `userRating` INTEGER, `isPinned` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same columns as trending_posts, keyed by postId. Most counters are nullable INTEGER, so
        // a missing count reads back as NULL rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`comments` TEXT NOT NULL, `communityId` INTEGER NOT NULL, `communityName` TEXT, `datePosted` TEXT, `dontAgree` TEXT, `lastUpdate` TEXT, `noOfComments` INTEGER, `noOfShares` INTEGER, `noOfViews` INTEGER, `postId` INTEGER NOT NULL, `sharedPost` TEXT, `postPart` TEXT, `postPartMimetype` TEXT, `postType` INTEGER, `postedBy` TEXT, `postedByUser` INTEGER, `rating` TEXT, `text` TEXT, `userRating` INTEGER, PRIMARY KEY(`postId`))");
        // Only id is required. points is REAL while the other numbers are INTEGER, so fractional
        // points survive storage here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `program` (`id` INTEGER NOT NULL, `courseHierarchy` INTEGER, `description` TEXT, `gameId` INTEGER, `introSlides` TEXT, `logo` TEXT, `longDescription` TEXT, `minPersonalLearningPoints` INTEGER, `minSocialChallenges` INTEGER, `name` TEXT, `shortName` TEXT, `statusMessage` TEXT, `version` INTEGER, `noLives` INTEGER, `percentageCompleted` INTEGER, `points` REAL, `rank` TEXT, `topicMastered` INTEGER, `badges` TEXT, PRIMARY KEY(`id`))");
        // An INTEGER primary key with no NOT NULL makes id SQLite's rowid alias. Inserting NULL
        // for id therefore gets an assigned value instead of failing. programId is the only
        // required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programcourse` (`id` INTEGER, `badges` TEXT, `completedTopics` INTEGER, `icon` TEXT, `masteryLevel` INTEGER, `name` TEXT, `noOfTopics` INTEGER, `version` INTEGER, `programId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key without NOT NULL, so validation expects the id column as not-null
        // false. courseId and levelId are both optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programcourselevel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `courseId` INTEGER, `levelId` INTEGER)");
        // Keyed by programId. totalPoints and weeklyPoints are REAL; tournamentTimeLeft is TEXT
        // while tournamentCountdown is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programinfo` (`programId` INTEGER NOT NULL, `totalPoints` REAL, `weeklyPoints` REAL, `weeklyChallenges` INTEGER, `tournamentCountdown` INTEGER, `tournamentTimeLeft` TEXT, PRIMARY KEY(`programId`))");
        // Keyed by integer id. programId is required, and name may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programlevel` (`id` INTEGER NOT NULL, `name` TEXT, `programId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER key and so behaves as a rowid alias, like programcourse.
        // mastered and orderno are the only required columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programtopic` (`id` INTEGER, `badges` TEXT, `masteryLevel` INTEGER, `mastered` INTEGER NOT NULL, `name` TEXT, `orderno` INTEGER NOT NULL, `summary` TEXT, `version` INTEGER, `lastAttemptDate` TEXT, `courseId` INTEGER, `levelId` INTEGER, `resources` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the TEXT column id. All five columns are required, so a message row cannot be
        // stored without a name, date and avatar.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_messages` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `dateAdded` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by integer id. isCard and last4 are required integers, while the bank and card
        // text fields are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedPaymentMethod` (`id` INTEGER NOT NULL, `accountNumber` TEXT, `bankCode` TEXT, `bankName` TEXT, `isCard` INTEGER NOT NULL, `cardBrand` TEXT, `last4` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // programId is the key even though it is declared sixth. The three boolean-like integer
        // columns are required; the subscription and trial fields are optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionInfo` (`hasSubscription` INTEGER NOT NULL, `isNewUser` INTEGER NOT NULL, `isTrial` INTEGER NOT NULL, `latestSubscription` TEXT, `pendingSubscription` TEXT, `programId` INTEGER NOT NULL, `trialPlan` TEXT, PRIMARY KEY(`programId`))");
        // Keyed by integer id. All three other columns are optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionPlans` (`id` INTEGER NOT NULL, `__basicPlanBenefits` TEXT, `payment` TEXT, `__premiumPlanBenefits` TEXT, PRIMARY KEY(`id`))");
        // Transaction is an SQL keyword, so the table name must stay in backticks in every
        // statement that names it, including the DROP and DELETE statements. Keyed by the TEXT
        // column transactionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`narration` TEXT NOT NULL, `description` TEXT, `amount` REAL NOT NULL, `__transactionDate` TEXT NOT NULL, `__expiryDate` TEXT, `transactionId` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`transactionId`))");
        // Keyed by the TEXT column transactionId. transactionAmount is REAL and credit and type
        // are required integers; description is the only optional field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletTransaction` (`credit` INTEGER NOT NULL, `description` TEXT, `transactionAmount` REAL NOT NULL, `transactionDate` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `type` INTEGER NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`transactionId`))");
        // Identical in columns and key to posts, but a separate table, so the same postId can
        // exist in both with different contents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trending_posts` (`comments` TEXT NOT NULL, `communityId` INTEGER NOT NULL, `communityName` TEXT, `datePosted` TEXT, `dontAgree` TEXT, `lastUpdate` TEXT, `noOfComments` INTEGER, `noOfShares` INTEGER, `noOfViews` INTEGER, `postId` INTEGER NOT NULL, `sharedPost` TEXT, `postPart` TEXT, `postPartMimetype` TEXT, `postType` INTEGER, `postedBy` TEXT, `postedByUser` INTEGER, `rating` TEXT, `text` TEXT, `userRating` INTEGER, PRIMARY KEY(`postId`))");
        // Keyed by integer id. The six text fields from userId to countryCode are required, while
        // the name, chat and picture fields may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userData` (`id` INTEGER NOT NULL, `chatId` TEXT, `emailVerified` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `phoneNumVerified` INTEGER NOT NULL, `profilePicture` TEXT, `userId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `authProvider` TEXT NOT NULL, `token` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is name, not code, so two rows may share a code as long as their names differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UssdBankCode` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Keyed by integer id. accountBalance is stored as TEXT, so reading it as a number needs
        // parsing outside SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletBalance` (`id` INTEGER NOT NULL, `accountBalance` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It does not appear in the drop, delete or tracker lists,
        // so clearAllTables and dropAllTables leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row however often this runs. The
        // string must equal the identity hash given to RoomOpenHelper below, or the next open
        // reports an identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57c2b121cf240cb18d24726dd59e3ab4')");
      }

      // Runs during a destructive migration, just before createAllTables. Dropping
      // ChatGroupAndMemberCrossRef also removes its unique index, since SQLite drops a table's
      // indexes with it. Every entity table is dropped; room_master_table is kept.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Badge`");
        _db.execSQL("DROP TABLE IF EXISTS `Bank`");
        _db.execSQL("DROP TABLE IF EXISTS `Campaigns`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatGroupAndMemberCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatGroupMember`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_user`");
        _db.execSQL("DROP TABLE IF EXISTS `Comment`");
        _db.execSQL("DROP TABLE IF EXISTS `comments`");
        _db.execSQL("DROP TABLE IF EXISTS `Community`");
        _db.execSQL("DROP TABLE IF EXISTS `adverts`");
        _db.execSQL("DROP TABLE IF EXISTS `Friend`");
        _db.execSQL("DROP TABLE IF EXISTS `JspProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `NewProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationcount`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentMethod`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentSettingsResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Post`");
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `program`");
        _db.execSQL("DROP TABLE IF EXISTS `programcourse`");
        _db.execSQL("DROP TABLE IF EXISTS `programcourselevel`");
        _db.execSQL("DROP TABLE IF EXISTS `programinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `programlevel`");
        _db.execSQL("DROP TABLE IF EXISTS `programtopic`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedPaymentMethod`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionPlans`");
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `trending_posts`");
        _db.execSQL("DROP TABLE IF EXISTS `userData`");
        _db.execSQL("DROP TABLE IF EXISTS `UssdBankCode`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletBalance`");
        // mCallbacks is null when no callbacks were registered, hence the guard. Callbacks learn
        // of the data loss only after every drop has run.
        if (mCallbacks != null) {
          // The loop reads the size once and indexes the list directly, so no iterator is created.
          // A callback that changes the list during the loop is not seen.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Does no schema work; the tables already exist when this runs. It only forwards the
      // creation event to each registered callback, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration has finished. Storing the handle and
      // starting the tracker happen before user callbacks, so a callback that queries sees a ready
      // database object.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the handle the base class uses for later work. Assigning it here makes the
        // opened connection the one that subsequent DAO calls go through.
        mDatabase = _db;
        // Sets up the tracker built in createInvalidationTracker on this connection. After this,
        // writes to the 36 tracked tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, Room's utility drops FTS synchronization triggers. This keeps
      // schema changes during migration from being intercepted by stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations; validation is done by onValidateSchema, which Room calls
      // separately.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected TableInfo, reads the live one with TableInfo.read, and
      // compares them. It returns a failed result at the first mismatch, so tables after it are
      // not checked on that run. Room treats a failed result as a fatal schema error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes: name, declared type, not-null flag, position in the primary
        // key (0 when not part of it), default value, and origin. For Badge, id is INTEGER, not
        // null, key position 1; __logoUrl is TEXT, nullable, position 0. The map capacity equals
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsBadge = new HashMap<String, TableInfo.Column>(4);
        _columnsBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("__logoUrl", new TableInfo.Column("__logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because no table here declares foreign keys. A live table carrying any would
        // compare unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadge = new HashSet<TableInfo.ForeignKey>(0);
        // Badge declares no extra index, so the expected index set stays empty.
        final HashSet<TableInfo.Index> _indicesBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadge = new TableInfo("Badge", _columnsBadge, _foreignKeysBadge, _indicesBadge);
        // Reads the table's live columns, keys and indices from the open database. A missing table
        // reads back with no columns and therefore also fails the comparison below.
        final TableInfo _existingBadge = TableInfo.read(_db, "Badge");
        // equals compares the whole description, so one column with a different type, nullability
        // or key position is enough to fail.
        if (!_infoBadge.equals(_existingBadge)) {
          // The message starts with the table name and the entity class in parentheses, followed
          // by the expected and found descriptions. Comparing the two dumps shows exactly which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "Badge(com.evsaria.programs.dto.Badge).\n"
                  + " Expected:\n" + _infoBadge + "\n"
                  + " Found:\n" + _existingBadge);
        }
        // Bank has name at key position 1 and longCode not null. A nullable name would fail
        // because CREATE declares it NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBank = new HashMap<String, TableInfo.Column>(2);
        _columnsBank.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("longCode", new TableInfo.Column("longCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBank = new TableInfo("Bank", _columnsBank, _foreignKeysBank, _indicesBank);
        final TableInfo _existingBank = TableInfo.read(_db, "Bank");
        if (!_infoBank.equals(_existingBank)) {
          return new RoomOpenHelper.ValidationResult(false, "Bank(com.evsaria.wallet.dto.Bank).\n"
                  + " Expected:\n" + _infoBank + "\n"
                  + " Found:\n" + _existingBank);
        }
        // Eight columns. Only campaignId carries key position 1; the required text columns
        // actionEvent and triggerEvent are flagged not-null.
        final HashMap<String, TableInfo.Column> _columnsCampaigns = new HashMap<String, TableInfo.Column>(8);
        _columnsCampaigns.put("actionEvent", new TableInfo.Column("actionEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("messageLayout", new TableInfo.Column("messageLayout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("messageTitle", new TableInfo.Column("messageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("triggerEvent", new TableInfo.Column("triggerEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaigns = new TableInfo("Campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
        final TableInfo _existingCampaigns = TableInfo.read(_db, "Campaigns");
        if (!_infoCampaigns.equals(_existingCampaigns)) {
          return new RoomOpenHelper.ValidationResult(false, "Campaigns(com.evsaria.home.model.Campaigns).\n"
                  + " Expected:\n" + _infoCampaigns + "\n"
                  + " Found:\n" + _existingCampaigns);
        }
        // id is TEXT at key position 1, while roomId is not-null with position 0. Moving the key
        // to roomId in one place but not the other fails here.
        final HashMap<String, TableInfo.Column> _columnsChatGroup = new HashMap<String, TableInfo.Column>(11);
        _columnsChatGroup.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("groupChatId", new TableInfo.Column("groupChatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("roomChannelId", new TableInfo.Column("roomChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("messageUrl", new TableInfo.Column("messageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("groupDescription", new TableInfo.Column("groupDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroup.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatGroup = new TableInfo("ChatGroup", _columnsChatGroup, _foreignKeysChatGroup, _indicesChatGroup);
        final TableInfo _existingChatGroup = TableInfo.read(_db, "ChatGroup");
        if (!_infoChatGroup.equals(_existingChatGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatGroup(com.evsaria.messaging.dto.ChatGroup).\n"
                  + " Expected:\n" + _infoChatGroup + "\n"
                  + " Found:\n" + _existingChatGroup);
        }
        // Positions 1 and 2 follow the declared PRIMARY KEY(id, chatId) order. Swapping the
        // positions would describe a different key and fail against the created table.
        final HashMap<String, TableInfo.Column> _columnsChatGroupAndMemberCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsChatGroupAndMemberCrossRef.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroupAndMemberCrossRef.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatGroupAndMemberCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        // Unlike the other tables, this one expects exactly one index.
        final HashSet<TableInfo.Index> _indicesChatGroupAndMemberCrossRef = new HashSet<TableInfo.Index>(1);
        // Expects the index name from createAllTables, unique, with columns chatId then id.
        // Changing the name, uniqueness or column order on only one side causes a mismatch.
        _indicesChatGroupAndMemberCrossRef.add(new TableInfo.Index("index_ChatGroupAndMemberCrossRef_chatId_id", true, Arrays.asList("chatId", "id")));
        final TableInfo _infoChatGroupAndMemberCrossRef = new TableInfo("ChatGroupAndMemberCrossRef", _columnsChatGroupAndMemberCrossRef, _foreignKeysChatGroupAndMemberCrossRef, _indicesChatGroupAndMemberCrossRef);
        final TableInfo _existingChatGroupAndMemberCrossRef = TableInfo.read(_db, "ChatGroupAndMemberCrossRef");
        if (!_infoChatGroupAndMemberCrossRef.equals(_existingChatGroupAndMemberCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatGroupAndMemberCrossRef(com.evsaria.messaging.dto.ChatGroupAndMemberCrossRef).\n"
                  + " Expected:\n" + _infoChatGroupAndMemberCrossRef + "\n"
                  + " Found:\n" + _existingChatGroupAndMemberCrossRef);
        }
        // status is expected nullable here, matching the INTEGER column declared without NOT NULL
        // in ChatGroupMember.
        final HashMap<String, TableInfo.Column> _columnsChatGroupMember = new HashMap<String, TableInfo.Column>(6);
        _columnsChatGroupMember.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroupMember.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroupMember.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroupMember.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroupMember.put("__pictureUrl", new TableInfo.Column("__pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatGroupMember.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatGroupMember = new TableInfo("ChatGroupMember", _columnsChatGroupMember, _foreignKeysChatGroupMember, _indicesChatGroupMember);
        final TableInfo _existingChatGroupMember = TableInfo.read(_db, "ChatGroupMember");
        if (!_infoChatGroupMember.equals(_existingChatGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatGroupMember(com.evsaria.messaging.dto.ChatGroupMember).\n"
                  + " Expected:\n" + _infoChatGroupMember + "\n"
                  + " Found:\n" + _existingChatGroupMember);
        }
        // The TableInfo and the read both use the name chat_user; the local variable's spelling
        // plays no part in the check.
        final HashMap<String, TableInfo.Column> _columnsChatUser = new HashMap<String, TableInfo.Column>(8);
        _columnsChatUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatUser = new TableInfo("chat_user", _columnsChatUser, _foreignKeysChatUser, _indicesChatUser);
        final TableInfo _existingChatUser = TableInfo.read(_db, "chat_user");
        if (!_infoChatUser.equals(_existingChatUser)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_user(com.evsaria.messaging.dto.ChatUser).\n"
                  + " Expected:\n" + _infoChatUser + "\n"
                  + " Found:\n" + _existingChatUser);
        }
        // Twelve columns, with id at key position 1. likes and userRating are nullable integers,
        // while postId and parentCommentId are not-null.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(12);
        _columnsComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentBy", new TableInfo.Column("commentBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentByUser", new TableInfo.Column("commentByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("datePosted", new TableInfo.Column("datePosted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("noOfComments", new TableInfo.Column("noOfComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userRating", new TableInfo.Column("userRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("parentCommentId", new TableInfo.Column("parentCommentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "Comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "Comment(com.evsaria.community.dto.Comment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // commentId holds key position 1 although it is the fifth entry; HashMap order is
        // irrelevant to the comparison.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(10);
        _columnsComments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentBy", new TableInfo.Column("commentBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentByUser", new TableInfo.Column("commentByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentDate", new TableInfo.Column("commentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("noOfComments", new TableInfo.Column("noOfComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("like", new TableInfo.Column("like", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(_db, "comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(com.evsaria.community.dto.CommentsItem).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        // Four columns. limitedMode is the only nullable entry, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(4);
        _columnsCommunity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("communityName", new TableInfo.Column("communityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("limitedMode", new TableInfo.Column("limitedMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("Community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(_db, "Community");
        if (!_infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "Community(com.evsaria.community.dto.Community).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        // initType is the key at position 1. message and status are not-null, and
        // initUserInviteMessage is nullable.
        final HashMap<String, TableInfo.Column> _columnsAdverts = new HashMap<String, TableInfo.Column>(4);
        _columnsAdverts.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdverts.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdverts.put("initType", new TableInfo.Column("initType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdverts.put("initUserInviteMessage", new TableInfo.Column("initUserInviteMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdverts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdverts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdverts = new TableInfo("adverts", _columnsAdverts, _foreignKeysAdverts, _indicesAdverts);
        final TableInfo _existingAdverts = TableInfo.read(_db, "adverts");
        if (!_infoAdverts.equals(_existingAdverts)) {
          return new RoomOpenHelper.ValidationResult(false, "adverts(com.evsaria.programs.dto.DataPromoAd).\n"
                  + " Expected:\n" + _infoAdverts + "\n"
                  + " Found:\n" + _existingAdverts);
        }
        // Thirteen columns. roomId is the only one flagged nullable, matching Friend's CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(13);
        _columnsFriend.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("friendStatus", new TableInfo.Column("friendStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("roomChannelId", new TableInfo.Column("roomChannelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("isEvsariaHandler", new TableInfo.Column("isEvsariaHandler", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "Friend");
        if (!_infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "Friend(com.evsaria.messaging.dto.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // Eighteen columns with id at key position 1. The four double-underscore text columns and
        // logo are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsJspProgram = new HashMap<String, TableInfo.Column>(18);
        _columnsJspProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("courseHierarchy", new TableInfo.Column("courseHierarchy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("currentWeekBattle", new TableInfo.Column("currentWeekBattle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("currentWeekPoints", new TableInfo.Column("currentWeekPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("__description", new TableInfo.Column("__description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("lastAttemptDate", new TableInfo.Column("lastAttemptDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("__longDescription", new TableInfo.Column("__longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("minBattle", new TableInfo.Column("minBattle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("minPoints", new TableInfo.Column("minPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("__name", new TableInfo.Column("__name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("percentageCompleted", new TableInfo.Column("percentageCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("__shortName", new TableInfo.Column("__shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("totalPoints", new TableInfo.Column("totalPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJspProgram.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJspProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJspProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJspProgram = new TableInfo("JspProgram", _columnsJspProgram, _foreignKeysJspProgram, _indicesJspProgram);
        final TableInfo _existingJspProgram = TableInfo.read(_db, "JspProgram");
        if (!_infoJspProgram.equals(_existingJspProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "JspProgram(com.evsaria.programs.dto.JspProgram).\n"
                  + " Expected:\n" + _infoJspProgram + "\n"
                  + " Found:\n" + _existingJspProgram);
        }
        // Thirteen columns. logo is the only nullable one, so description, shortName and
        // longDescription must be present in the live table as not-null.
        final HashMap<String, TableInfo.Column> _columnsNewProgram = new HashMap<String, TableInfo.Column>(13);
        _columnsNewProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("longDescription", new TableInfo.Column("longDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("courseHierarchy", new TableInfo.Column("courseHierarchy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("percentageCompleted", new TableInfo.Column("percentageCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("lastVisitDate", new TableInfo.Column("lastVisitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewProgram.put("subProgramId", new TableInfo.Column("subProgramId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewProgram = new TableInfo("NewProgram", _columnsNewProgram, _foreignKeysNewProgram, _indicesNewProgram);
        final TableInfo _existingNewProgram = TableInfo.read(_db, "NewProgram");
        if (!_infoNewProgram.equals(_existingNewProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "NewProgram(com.evsaria.programs.dto.NewProgram).\n"
                  + " Expected:\n" + _infoNewProgram + "\n"
                  + " Found:\n" + _existingNewProgram);
        }
        // id is expected not-null because the CREATE statement declares NOT NULL alongside
        // AUTOINCREMENT. Contrast programcourselevel, whose AUTOINCREMENT id lacks it.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationid", new TableInfo.Column("notificationid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("requesttype", new TableInfo.Column("requesttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("eventparameters", new TableInfo.Column("eventparameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("createddate", new TableInfo.Column("createddate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.evsaria.notifications.data.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Three columns. requesttype is nullable and counter is not-null.
        final HashMap<String, TableInfo.Column> _columnsNotificationCount = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCount.put("requesttype", new TableInfo.Column("requesttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCount.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationCount = new TableInfo("notificationcount", _columnsNotificationCount, _foreignKeysNotificationCount, _indicesNotificationCount);
        final TableInfo _existingNotificationCount = TableInfo.read(_db, "notificationcount");
        if (!_infoNotificationCount.equals(_existingNotificationCount)) {
          return new RoomOpenHelper.ValidationResult(false, "notificationcount(com.evsaria.notifications.data.entity.NotificationCount).\n"
                  + " Expected:\n" + _infoNotificationCount + "\n"
                  + " Found:\n" + _existingNotificationCount);
        }
        // code is the TEXT key at position 1; name and gatewayId are not-null.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(3);
        _columnsPaymentMethod.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("gatewayId", new TableInfo.Column("gatewayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("PaymentMethod", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(_db, "PaymentMethod");
        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentMethod(com.evsaria.wallet.dto.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // id is the key; autoRenew is not-null and both subscription text columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsPaymentSettingsResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentSettingsResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSettingsResponse.put("autoRenew", new TableInfo.Column("autoRenew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSettingsResponse.put("currentSubscription", new TableInfo.Column("currentSubscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSettingsResponse.put("pendingSubscriptionSettings", new TableInfo.Column("pendingSubscriptionSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentSettingsResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentSettingsResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentSettingsResponse = new TableInfo("PaymentSettingsResponse", _columnsPaymentSettingsResponse, _foreignKeysPaymentSettingsResponse, _indicesPaymentSettingsResponse);
        final TableInfo _existingPaymentSettingsResponse = TableInfo.read(_db, "PaymentSettingsResponse");
        if (!_infoPaymentSettingsResponse.equals(_existingPaymentSettingsResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentSettingsResponse(com.evsaria.wallet.dto.PaymentSettingsResponse).\n"
                  + " Expected:\n" + _infoPaymentSettingsResponse + "\n"
                  + " Found:\n" + _existingPaymentSettingsResponse);
        }
        // Twenty columns, one more than posts and trending_posts, because of isPinned. id holds
        // key position 1.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(20);
        _columnsPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("datePosted", new TableInfo.Column("datePosted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("dontAgree", new TableInfo.Column("dontAgree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("noOfComments", new TableInfo.Column("noOfComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("noOfShares", new TableInfo.Column("noOfShares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("noOfViews", new TableInfo.Column("noOfViews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("sharedPost", new TableInfo.Column("sharedPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postPart", new TableInfo.Column("postPart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postPartMimetype", new TableInfo.Column("postPartMimetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postType", new TableInfo.Column("postType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postedBy", new TableInfo.Column("postedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postedByUser", new TableInfo.Column("postedByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("userRating", new TableInfo.Column("userRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(_db, "Post");
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "Post(com.evsaria.community.dto.Post).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // Nineteen columns with postId at key position 1. comments and communityId are the only
        // not-null non-key columns.
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(19);
        _columnsPosts.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("datePosted", new TableInfo.Column("datePosted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("dontAgree", new TableInfo.Column("dontAgree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("noOfComments", new TableInfo.Column("noOfComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("noOfShares", new TableInfo.Column("noOfShares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("noOfViews", new TableInfo.Column("noOfViews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("sharedPost", new TableInfo.Column("sharedPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postPart", new TableInfo.Column("postPart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postPartMimetype", new TableInfo.Column("postPartMimetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postType", new TableInfo.Column("postType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postedBy", new TableInfo.Column("postedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("postedByUser", new TableInfo.Column("postedByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("userRating", new TableInfo.Column("userRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(_db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.evsaria.community.dto.PostsResp).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        // Nineteen columns. Only id is not-null; points is expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsProgram = new HashMap<String, TableInfo.Column>(19);
        _columnsProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("courseHierarchy", new TableInfo.Column("courseHierarchy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("introSlides", new TableInfo.Column("introSlides", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("minPersonalLearningPoints", new TableInfo.Column("minPersonalLearningPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("minSocialChallenges", new TableInfo.Column("minSocialChallenges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("noLives", new TableInfo.Column("noLives", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("percentageCompleted", new TableInfo.Column("percentageCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("topicMastered", new TableInfo.Column("topicMastered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgram = new TableInfo("program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
        final TableInfo _existingProgram = TableInfo.read(_db, "program");
        if (!_infoProgram.equals(_existingProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "program(com.evsaria.programs.dto.Program).\n"
                  + " Expected:\n" + _infoProgram + "\n"
                  + " Found:\n" + _existingProgram);
        }
        // id is at key position 1 but flagged nullable, matching the CREATE statement without NOT
        // NULL. programId is the only not-null column.
        final HashMap<String, TableInfo.Column> _columnsProgramCourse = new HashMap<String, TableInfo.Column>(9);
        _columnsProgramCourse.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("completedTopics", new TableInfo.Column("completedTopics", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("masteryLevel", new TableInfo.Column("masteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("noOfTopics", new TableInfo.Column("noOfTopics", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourse.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramCourse = new TableInfo("programcourse", _columnsProgramCourse, _foreignKeysProgramCourse, _indicesProgramCourse);
        final TableInfo _existingProgramCourse = TableInfo.read(_db, "programcourse");
        if (!_infoProgramCourse.equals(_existingProgramCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "programcourse(com.evsaria.programs.dto.ProgramCourse).\n"
                  + " Expected:\n" + _infoProgramCourse + "\n"
                  + " Found:\n" + _existingProgramCourse);
        }
        // All three columns are nullable, including the AUTOINCREMENT key id.
        final HashMap<String, TableInfo.Column> _columnsProgramCourseLevel = new HashMap<String, TableInfo.Column>(3);
        _columnsProgramCourseLevel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourseLevel.put("courseId", new TableInfo.Column("courseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramCourseLevel.put("levelId", new TableInfo.Column("levelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramCourseLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramCourseLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramCourseLevel = new TableInfo("programcourselevel", _columnsProgramCourseLevel, _foreignKeysProgramCourseLevel, _indicesProgramCourseLevel);
        final TableInfo _existingProgramCourseLevel = TableInfo.read(_db, "programcourselevel");
        if (!_infoProgramCourseLevel.equals(_existingProgramCourseLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "programcourselevel(com.evsaria.programs.dto.ProgramCourseLevel).\n"
                  + " Expected:\n" + _infoProgramCourseLevel + "\n"
                  + " Found:\n" + _existingProgramCourseLevel);
        }
        // programId is the key. totalPoints and weeklyPoints are REAL, and all other columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsProgramInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsProgramInfo.put("programId", new TableInfo.Column("programId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("totalPoints", new TableInfo.Column("totalPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("weeklyPoints", new TableInfo.Column("weeklyPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("weeklyChallenges", new TableInfo.Column("weeklyChallenges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("tournamentCountdown", new TableInfo.Column("tournamentCountdown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("tournamentTimeLeft", new TableInfo.Column("tournamentTimeLeft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramInfo = new TableInfo("programinfo", _columnsProgramInfo, _foreignKeysProgramInfo, _indicesProgramInfo);
        final TableInfo _existingProgramInfo = TableInfo.read(_db, "programinfo");
        if (!_infoProgramInfo.equals(_existingProgramInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "programinfo(com.evsaria.programs.dto.ProgramInfo).\n"
                  + " Expected:\n" + _infoProgramInfo + "\n"
                  + " Found:\n" + _existingProgramInfo);
        }
        // Three columns. id and programId are not-null; name is nullable.
        final HashMap<String, TableInfo.Column> _columnsProgramLevel = new HashMap<String, TableInfo.Column>(3);
        _columnsProgramLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramLevel.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramLevel = new TableInfo("programlevel", _columnsProgramLevel, _foreignKeysProgramLevel, _indicesProgramLevel);
        final TableInfo _existingProgramLevel = TableInfo.read(_db, "programlevel");
        if (!_infoProgramLevel.equals(_existingProgramLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "programlevel(com.evsaria.programs.dto.ProgramLevel).\n"
                  + " Expected:\n" + _infoProgramLevel + "\n"
                  + " Found:\n" + _existingProgramLevel);
        }
        // Twelve columns. id is nullable at key position 1; mastered and orderno are the only
        // not-null columns.
        final HashMap<String, TableInfo.Column> _columnsProgramTopic = new HashMap<String, TableInfo.Column>(12);
        _columnsProgramTopic.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("masteryLevel", new TableInfo.Column("masteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("mastered", new TableInfo.Column("mastered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("orderno", new TableInfo.Column("orderno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("lastAttemptDate", new TableInfo.Column("lastAttemptDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("courseId", new TableInfo.Column("courseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("levelId", new TableInfo.Column("levelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTopic.put("resources", new TableInfo.Column("resources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramTopic = new TableInfo("programtopic", _columnsProgramTopic, _foreignKeysProgramTopic, _indicesProgramTopic);
        final TableInfo _existingProgramTopic = TableInfo.read(_db, "programtopic");
        if (!_infoProgramTopic.equals(_existingProgramTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "programtopic(com.evsaria.programs.dto.ProgramTopic).\n"
                  + " Expected:\n" + _infoProgramTopic + "\n"
                  + " Found:\n" + _existingProgramTopic);
        }
        // Five TEXT columns, all not-null, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsRecentMessages = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessages.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessages.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentMessages = new TableInfo("recent_messages", _columnsRecentMessages, _foreignKeysRecentMessages, _indicesRecentMessages);
        final TableInfo _existingRecentMessages = TableInfo.read(_db, "recent_messages");
        if (!_infoRecentMessages.equals(_existingRecentMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_messages(com.evsaria.messaging.dto.RecentMessage).\n"
                  + " Expected:\n" + _infoRecentMessages + "\n"
                  + " Found:\n" + _existingRecentMessages);
        }
        // Seven columns. isCard and last4 are not-null integers; the remaining text fields are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsSavedPaymentMethod = new HashMap<String, TableInfo.Column>(7);
        _columnsSavedPaymentMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedPaymentMethod.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedPaymentMethod.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedPaymentMethod.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedPaymentMethod.put("isCard", new TableInfo.Column("isCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedPaymentMethod.put("cardBrand", new TableInfo.Column("cardBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedPaymentMethod.put("last4", new TableInfo.Column("last4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedPaymentMethod = new TableInfo("SavedPaymentMethod", _columnsSavedPaymentMethod, _foreignKeysSavedPaymentMethod, _indicesSavedPaymentMethod);
        final TableInfo _existingSavedPaymentMethod = TableInfo.read(_db, "SavedPaymentMethod");
        if (!_infoSavedPaymentMethod.equals(_existingSavedPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedPaymentMethod(com.evsaria.wallet.dto.SavedPaymentMethod).\n"
                  + " Expected:\n" + _infoSavedPaymentMethod + "\n"
                  + " Found:\n" + _existingSavedPaymentMethod);
        }
        // programId is the key at position 1 despite being the sixth entry. The three flag columns
        // are not-null.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsSubscriptionInfo.put("hasSubscription", new TableInfo.Column("hasSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionInfo.put("isNewUser", new TableInfo.Column("isNewUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionInfo.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionInfo.put("latestSubscription", new TableInfo.Column("latestSubscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionInfo.put("pendingSubscription", new TableInfo.Column("pendingSubscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionInfo.put("programId", new TableInfo.Column("programId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionInfo.put("trialPlan", new TableInfo.Column("trialPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionInfo = new TableInfo("SubscriptionInfo", _columnsSubscriptionInfo, _foreignKeysSubscriptionInfo, _indicesSubscriptionInfo);
        final TableInfo _existingSubscriptionInfo = TableInfo.read(_db, "SubscriptionInfo");
        if (!_infoSubscriptionInfo.equals(_existingSubscriptionInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionInfo(com.evsaria.wallet.dto.SubscriptionInfo).\n"
                  + " Expected:\n" + _infoSubscriptionInfo + "\n"
                  + " Found:\n" + _existingSubscriptionInfo);
        }
        // Four columns. Only id is not-null; the two double-underscore benefit columns are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionPlans = new HashMap<String, TableInfo.Column>(4);
        _columnsSubscriptionPlans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlans.put("__basicPlanBenefits", new TableInfo.Column("__basicPlanBenefits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlans.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlans.put("__premiumPlanBenefits", new TableInfo.Column("__premiumPlanBenefits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionPlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionPlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionPlans = new TableInfo("SubscriptionPlans", _columnsSubscriptionPlans, _foreignKeysSubscriptionPlans, _indicesSubscriptionPlans);
        final TableInfo _existingSubscriptionPlans = TableInfo.read(_db, "SubscriptionPlans");
        if (!_infoSubscriptionPlans.equals(_existingSubscriptionPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionPlans(com.evsaria.programs.dto.SubscriptionPlans).\n"
                  + " Expected:\n" + _infoSubscriptionPlans + "\n"
                  + " Found:\n" + _existingSubscriptionPlans);
        }
        // Seven columns with transactionId as the TEXT key. amount is REAL and not-null;
        // __expiryDate and description are nullable.
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(7);
        _columnsTransaction.put("narration", new TableInfo.Column("narration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("__transactionDate", new TableInfo.Column("__transactionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("__expiryDate", new TableInfo.Column("__expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(_db, "Transaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "Transaction(com.evsaria.wallet.dto.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // Seven columns with transactionId as the key. credit, type and transactionAmount are
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsWalletTransaction = new HashMap<String, TableInfo.Column>(7);
        _columnsWalletTransaction.put("credit", new TableInfo.Column("credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTransaction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTransaction.put("transactionAmount", new TableInfo.Column("transactionAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTransaction.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTransaction.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletTransaction.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletTransaction = new TableInfo("WalletTransaction", _columnsWalletTransaction, _foreignKeysWalletTransaction, _indicesWalletTransaction);
        final TableInfo _existingWalletTransaction = TableInfo.read(_db, "WalletTransaction");
        if (!_infoWalletTransaction.equals(_existingWalletTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletTransaction(com.evsaria.wallet.dto.WalletTransaction).\n"
                  + " Expected:\n" + _infoWalletTransaction + "\n"
                  + " Found:\n" + _existingWalletTransaction);
        }
        // Same nineteen-column description as posts, checked against the trending_posts table.
        final HashMap<String, TableInfo.Column> _columnsTrendingPosts = new HashMap<String, TableInfo.Column>(19);
        _columnsTrendingPosts.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("datePosted", new TableInfo.Column("datePosted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("dontAgree", new TableInfo.Column("dontAgree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("noOfComments", new TableInfo.Column("noOfComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("noOfShares", new TableInfo.Column("noOfShares", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("noOfViews", new TableInfo.Column("noOfViews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("sharedPost", new TableInfo.Column("sharedPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("postPart", new TableInfo.Column("postPart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("postPartMimetype", new TableInfo.Column("postPartMimetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("postType", new TableInfo.Column("postType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("postedBy", new TableInfo.Column("postedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("postedByUser", new TableInfo.Column("postedByUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingPosts.put("userRating", new TableInfo.Column("userRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendingPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendingPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingPosts = new TableInfo("trending_posts", _columnsTrendingPosts, _foreignKeysTrendingPosts, _indicesTrendingPosts);
        final TableInfo _existingTrendingPosts = TableInfo.read(_db, "trending_posts");
        if (!_infoTrendingPosts.equals(_existingTrendingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "trending_posts(com.evsaria.community.dto.TrendingPost).\n"
                  + " Expected:\n" + _infoTrendingPosts + "\n"
                  + " Found:\n" + _existingTrendingPosts);
        }
        // Thirteen columns with id as the key. chatId, firstName, lastName and profilePicture are
        // nullable; the other text fields are not-null.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(13);
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("phoneNumVerified", new TableInfo.Column("phoneNumVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("authProvider", new TableInfo.Column("authProvider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("userData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "userData");
        if (!_infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "userData(com.evsaria.auth.entity.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // name holds key position 1 and code position 0, reflecting the PRIMARY KEY(name)
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsUssdBankCode = new HashMap<String, TableInfo.Column>(2);
        _columnsUssdBankCode.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUssdBankCode.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUssdBankCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUssdBankCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUssdBankCode = new TableInfo("UssdBankCode", _columnsUssdBankCode, _foreignKeysUssdBankCode, _indicesUssdBankCode);
        final TableInfo _existingUssdBankCode = TableInfo.read(_db, "UssdBankCode");
        if (!_infoUssdBankCode.equals(_existingUssdBankCode)) {
          return new RoomOpenHelper.ValidationResult(false, "UssdBankCode(com.evsaria.wallet.dto.UssdBankCode).\n"
                  + " Expected:\n" + _infoUssdBankCode + "\n"
                  + " Found:\n" + _existingUssdBankCode);
        }
        // Three columns. accountBalance is expected as TEXT, not REAL.
        final HashMap<String, TableInfo.Column> _columnsWalletBalance = new HashMap<String, TableInfo.Column>(3);
        _columnsWalletBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletBalance.put("accountBalance", new TableInfo.Column("accountBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletBalance.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletBalance = new TableInfo("WalletBalance", _columnsWalletBalance, _foreignKeysWalletBalance, _indicesWalletBalance);
        final TableInfo _existingWalletBalance = TableInfo.read(_db, "WalletBalance");
        if (!_infoWalletBalance.equals(_existingWalletBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletBalance(com.evsaria.wallet.dto.WalletBalance).\n"
                  + " Expected:\n" + _infoWalletBalance + "\n"
                  + " Found:\n" + _existingWalletBalance);
        }
        // Reached only when all 36 tables matched their expected shape. A valid result carries no
        // message, hence null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "57c2b121cf240cb18d24726dd59e3ab4", "9fe3e7ad6affd1432ab9b13fa858b2cb");
    // The helper is configured with the database name from the builder and the RoomOpenHelper
    // above as its callback. That callback is how the delegate's methods get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the concrete SQLite helper can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the listed tables. A DAO observing a table not in this list would
  // never be told of changes to it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with shadow tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views are declared, so no view needs to be tied to its underlying
    // tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 36 names must match the created table names exactly, including case and underscores,
    // such as chat_user and trending_posts. room_master_table is deliberately absent.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Badge","Bank","Campaigns","ChatGroup","ChatGroupAndMemberCrossRef","ChatGroupMember","chat_user","Comment","comments","Community","adverts","Friend","JspProgram","NewProgram","notification","notificationcount","PaymentMethod","PaymentSettingsResponse","Post","posts","program","programcourse","programcourselevel","programinfo","programlevel","programtopic","recent_messages","SavedPaymentMethod","SubscriptionInfo","SubscriptionPlans","Transaction","WalletTransaction","trending_posts","userData","UssdBankCode","WalletBalance");
  }

  // Empties every entity table but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration. Callers must run it on a background thread.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can trigger creation or
    // migration before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if one statement
      // throws, none are.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not matter. AUTOINCREMENT
      // counters for notification and notificationcount are not reset by DELETE, so new ids
      // continue from the old maximum.
      _db.execSQL("DELETE FROM `Badge`");
      _db.execSQL("DELETE FROM `Bank`");
      _db.execSQL("DELETE FROM `Campaigns`");
      _db.execSQL("DELETE FROM `ChatGroup`");
      _db.execSQL("DELETE FROM `ChatGroupAndMemberCrossRef`");
      _db.execSQL("DELETE FROM `ChatGroupMember`");
      _db.execSQL("DELETE FROM `chat_user`");
      _db.execSQL("DELETE FROM `Comment`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `Community`");
      _db.execSQL("DELETE FROM `adverts`");
      _db.execSQL("DELETE FROM `Friend`");
      _db.execSQL("DELETE FROM `JspProgram`");
      _db.execSQL("DELETE FROM `NewProgram`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `notificationcount`");
      _db.execSQL("DELETE FROM `PaymentMethod`");
      _db.execSQL("DELETE FROM `PaymentSettingsResponse`");
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `program`");
      _db.execSQL("DELETE FROM `programcourse`");
      _db.execSQL("DELETE FROM `programcourselevel`");
      _db.execSQL("DELETE FROM `programinfo`");
      _db.execSQL("DELETE FROM `programlevel`");
      _db.execSQL("DELETE FROM `programtopic`");
      _db.execSQL("DELETE FROM `recent_messages`");
      _db.execSQL("DELETE FROM `SavedPaymentMethod`");
      _db.execSQL("DELETE FROM `SubscriptionInfo`");
      _db.execSQL("DELETE FROM `SubscriptionPlans`");
      _db.execSQL("DELETE FROM `Transaction`");
      _db.execSQL("DELETE FROM `WalletTransaction`");
      _db.execSQL("DELETE FROM `trending_posts`");
      _db.execSQL("DELETE FROM `userData`");
      _db.execSQL("DELETE FROM `UssdBankCode`");
      _db.execSQL("DELETE FROM `WalletBalance`");
      // Marks the transaction to commit. It is skipped when a delete throws, which makes
      // endTransaction roll back instead.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed. It commits when marked successful, rolls back
      // otherwise, and releases the transaction.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead-log pages into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this call in an outer
      // transaction, the cleanup is skipped rather than failing.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is returned to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single BadgeDao_Impl for this database. It uses double-checked locking: an
  // unlocked read of the volatile field on the fast path, then a re-check under the lock before
  // constructing.
  @Override
  public BadgeRepository getProgramItemDao() {
    // The fast path: once the field is set, later callers skip the monitor entirely.
    if (_badgeRepository != null) {
      return _badgeRepository;
    } else {
      // Locking on this database object means every DAO accessor here shares one monitor, so
      // first-time construction of different DAOs is serialized.
      synchronized(this) {
        // Re-checked because another thread may have built the instance while this one waited for
        // the lock. Without it, two instances could be created and one caller would keep a stray
        // copy.
        if(_badgeRepository == null) {
          _badgeRepository = new BadgeDao_Impl(this);
        }
        return _badgeRepository;
      }
    }
  }

  // Same double-checked pattern. It returns the fully qualified WalletItemDAO type, backed by a
  // BankDaoImpl.
  @Override
  public com.evsaria.repository.local.WalletItemDAO getWalletItemDao() {
    if (_walletItemDAO != null) {
      return _walletItemDAO;
    } else {
      synchronized(this) {
        if(_walletItemDAO == null) {
          _walletItemDAO = new BankDaoImpl(this);
        }
        return _walletItemDAO;
      }
    }
  }

  // Lazily builds one CampaignsDaoImpl bound to this database and returns it as a CampaignDAO on
  // every later call.
  @Override
  public CampaignDAO getCampaignDao() {
    if (_campaignDAO != null) {
      return _campaignDAO;
    } else {
      synchronized(this) {
        if(_campaignDAO == null) {
          _campaignDAO = new CampaignsDaoImpl(this);
        }
        return _campaignDAO;
      }
    }
  }

  // Returns a ChatGroupMemberDaoImpl typed as ChatGroupLinkDAO. It is a separate object from the
  // one returned by getChatMemberDao.
  @Override
  public ChatGroupLinkDAO getChatGroupLinkDao() {
    if (_chatGroupLinkDAO != null) {
      return _chatGroupLinkDAO;
    } else {
      synchronized(this) {
        if(_chatGroupLinkDAO == null) {
          _chatGroupLinkDAO = new ChatGroupMemberDaoImpl(this);
        }
        return _chatGroupLinkDAO;
      }
    }
  }

  // Builds a ChatGroupDaoImpl once under the shared monitor; later calls return the cached
  // instance without locking.
  @Override
  public ChatGroupDAO getChatGroupDao() {
    if (_chatGroupDAO != null) {
      return _chatGroupDAO;
    } else {
      synchronized(this) {
        if(_chatGroupDAO == null) {
          _chatGroupDAO = new ChatGroupDaoImpl(this);
        }
        return _chatGroupDAO;
      }
    }
  }

  // Returns a ChatGroupMemberDaoImpl2 typed as ChatMemberDAO, created on first use.
  @Override
  public ChatMemberDAO getChatMemberDao() {
    if (_chatMemberDAO != null) {
      return _chatMemberDAO;
    } else {
      synchronized(this) {
        if(_chatMemberDAO == null) {
          _chatMemberDAO = new ChatGroupMemberDaoImpl2(this);
        }
        return _chatMemberDAO;
      }
    }
  }

  // Returns a CommentDaoImpl2 typed as NestedCommentDAO. getCommentDao hands out a different
  // class, CommentDaoImpl.
  @Override
  public NestedCommentDAO getCommentThreadDao() {
    if (_nestedCommentDAO != null) {
      return _nestedCommentDAO;
    } else {
      synchronized(this) {
        if(_nestedCommentDAO == null) {
          _nestedCommentDAO = new CommentDaoImpl2(this);
        }
        return _nestedCommentDAO;
      }
    }
  }

  // Returns a CommunityDao typed as GroupDAO, created under the database's monitor on first call.
  @Override
  public GroupDAO getGroupDao() {
    if (_groupDAO != null) {
      return _groupDAO;
    } else {
      synchronized(this) {
        if(_groupDAO == null) {
          _groupDAO = new CommunityDao(this);
        }
        return _groupDAO;
      }
    }
  }

  // Lazily builds one FriendDaoImpl and reuses it for the life of this database object.
  @Override
  public FriendDAO getFriendDao() {
    if (_friendDAO != null) {
      return _friendDAO;
    } else {
      synchronized(this) {
        if(_friendDAO == null) {
          _friendDAO = new FriendDaoImpl(this);
        }
        return _friendDAO;
      }
    }
  }

  // Returns the JspProgramDaoImpl, constructed with this database the first time it is requested.
  @Override
  public JspProgramDao getJspProgramDao() {
    if (_jspProgramDao != null) {
      return _jspProgramDao;
    } else {
      synchronized(this) {
        if(_jspProgramDao == null) {
          _jspProgramDao = new JspProgramDaoImpl(this);
        }
        return _jspProgramDao;
      }
    }
  }

  // Despite the accessor name, this returns a NewProgramDaoImpl typed as ProgramDao.
  // getMediaItemDao is the accessor returning MediaDAO.
  @Override
  public ProgramDao getMediaDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new NewProgramDaoImpl(this);
        }
        return _programDao;
      }
    }
  }

  // Returns a NotificationCountDaoImpl typed as CacheStore, built once on first call.
  @Override
  public CacheStore getPromoDao() {
    if (_cacheStore != null) {
      return _cacheStore;
    } else {
      synchronized(this) {
        if(_cacheStore == null) {
          _cacheStore = new NotificationCountDaoImpl(this);
        }
        return _cacheStore;
      }
    }
  }

  // Returns a NotificationDaoImpl typed as NotificationDao, created once and then cached.
  @Override
  public NotificationDao getSettingsDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns a PaymentMethodDaoImpl typed as PaymentMethodDao. The similarly named
  // getPaymentMethodDao returns the saved-payment-method DAO instead.
  @Override
  public PaymentMethodDao getPaymentDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDaoImpl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  // Lazily builds one PaymentSettingsDaoImpl and returns the same instance afterwards.
  @Override
  public PaymentSettingsDao getPaymentSettingsDao() {
    if (_paymentSettingsDao != null) {
      return _paymentSettingsDao;
    } else {
      synchronized(this) {
        if(_paymentSettingsDao == null) {
          _paymentSettingsDao = new PaymentSettingsDaoImpl(this);
        }
        return _paymentSettingsDao;
      }
    }
  }

  // Returns a PostDaoImpl typed as MediaDAO, built on first request under the shared lock.
  @Override
  public MediaDAO getMediaItemDao() {
    if (_mediaDAO != null) {
      return _mediaDAO;
    } else {
      synchronized(this) {
        if(_mediaDAO == null) {
          _mediaDAO = new PostDaoImpl(this);
        }
        return _mediaDAO;
      }
    }
  }

  // Returns a ProgramDaoImpl typed as ProgramRepositoryDAO. This is distinct from the
  // ProgramDao-typed object returned by getMediaDao.
  @Override
  public ProgramRepositoryDAO getProgramRepositoryDao() {
    if (_programRepositoryDAO != null) {
      return _programRepositoryDAO;
    } else {
      synchronized(this) {
        if(_programRepositoryDAO == null) {
          _programRepositoryDAO = new ProgramDaoImpl(this);
        }
        return _programRepositoryDAO;
      }
    }
  }

  // Returns a CommentDaoImpl typed as CommentDAO, created once and cached in _commentDAO.
  @Override
  public CommentDAO getCommentDao() {
    if (_commentDAO != null) {
      return _commentDAO;
    } else {
      synchronized(this) {
        if(_commentDAO == null) {
          _commentDAO = new CommentDaoImpl(this);
        }
        return _commentDAO;
      }
    }
  }

  // Returns a SavedPaymentMethodDAOImpl typed as SavedPaymentMethodDAO, despite the accessor's
  // PaymentMethod name.
  @Override
  public SavedPaymentMethodDAO getPaymentMethodDao() {
    if (_savedPaymentMethodDAO != null) {
      return _savedPaymentMethodDAO;
    } else {
      synchronized(this) {
        if(_savedPaymentMethodDAO == null) {
          _savedPaymentMethodDAO = new SavedPaymentMethodDAOImpl(this);
        }
        return _savedPaymentMethodDAO;
      }
    }
  }

  // Returns a SubscriptionInfoDao instance typed as SubscriptionInfoDAO, built on first call.
  @Override
  public SubscriptionInfoDAO getSubscriptionInfoDao() {
    if (_subscriptionInfoDAO != null) {
      return _subscriptionInfoDAO;
    } else {
      synchronized(this) {
        if(_subscriptionInfoDAO == null) {
          _subscriptionInfoDAO = new SubscriptionInfoDao(this);
        }
        return _subscriptionInfoDAO;
      }
    }
  }

  // Returns a SubscriptionPlanDao typed as ProgramInfoDAO, constructed with this database the
  // first time.
  @Override
  public ProgramInfoDAO getProgramInfoDao() {
    if (_programInfoDAO != null) {
      return _programInfoDAO;
    } else {
      synchronized(this) {
        if(_programInfoDAO == null) {
          _programInfoDAO = new SubscriptionPlanDao(this);
        }
        return _programInfoDAO;
      }
    }
  }

  // Returns a TransactionDao2 typed as TransactionDao, created once under the shared monitor.
  @Override
  public TransactionDao getDeviceDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao2(this);
        }
        return _transactionDao;
      }
    }
  }

  // Returns a WalletTransactionDaoImpl typed as StatementDao, cached after the first call.
  @Override
  public StatementDao getChatRoomDao() {
    if (_statementDao != null) {
      return _statementDao;
    } else {
      synchronized(this) {
        if(_statementDao == null) {
          _statementDao = new WalletTransactionDaoImpl(this);
        }
        return _statementDao;
      }
    }
  }

  // Returns a UserDataDaoImpl typed as DataStore, built lazily and reused.
  @Override
  public DataStore getContactDao() {
    if (_dataStore != null) {
      return _dataStore;
    } else {
      synchronized(this) {
        if(_dataStore == null) {
          _dataStore = new UserDataDaoImpl(this);
        }
        return _dataStore;
      }
    }
  }

  // Returns a UssdBankCodeDaoImpl typed as WalletItemDao. This type differs from the WalletItemDAO
  // returned by getWalletItemDao.
  @Override
  public WalletItemDao getTagDao() {
    if (_walletItemDao != null) {
      return _walletItemDao;
    } else {
      synchronized(this) {
        if(_walletItemDao == null) {
          _walletItemDao = new UssdBankCodeDaoImpl(this);
        }
        return _walletItemDao;
      }
    }
  }

  // Returns a WalletBalanceDaoImpl typed as WalletBalanceDao; it is the last of the 26 lazily
  // created DAOs.
  @Override
  public WalletBalanceDao getUserDao() {
    if (_walletBalanceDao != null) {
      return _walletBalanceDao;
    } else {
      synchronized(this) {
        if(_walletBalanceDao == null) {
          _walletBalanceDao = new WalletBalanceDaoImpl(this);
        }
        return _walletBalanceDao;
      }
    }
  }

  // Builds a new map on each call, keyed by DAO interface, with the type-converter classes each
  // implementation reports. Room uses it to check that every converter a DAO needs was supplied to
  // the database builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BadgeRepository.class, BadgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.evsaria.repository.local.WalletItemDAO.class, BankDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDAO.class, CampaignsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatGroupLinkDAO.class, ChatGroupMemberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatGroupDAO.class, ChatGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatMemberDAO.class, ChatGroupMemberDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(NestedCommentDAO.class, CommentDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(GroupDAO.class, CommunityDao.getRequiredConverters());
    _typeConvertersMap.put(FriendDAO.class, FriendDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JspProgramDao.class, JspProgramDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProgramDao.class, NewProgramDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CacheStore.class, NotificationCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentSettingsDao.class, PaymentSettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MediaDAO.class, PostDaoImpl.getRequiredConverters());
    // This entry takes its list from ProgramDaoImpl.emptyClassList rather than from a
    // getRequiredConverters method like the other 25 entries.
    _typeConvertersMap.put(ProgramRepositoryDAO.class, ProgramDaoImpl.emptyClassList());
    _typeConvertersMap.put(CommentDAO.class, CommentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SavedPaymentMethodDAO.class, SavedPaymentMethodDAOImpl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionInfoDAO.class, SubscriptionInfoDao.getRequiredConverters());
    _typeConvertersMap.put(ProgramInfoDAO.class, SubscriptionPlanDao.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao2.getRequiredConverters());
    _typeConvertersMap.put(StatementDao.class, WalletTransactionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DataStore.class, UserDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WalletItemDao.class, UssdBankCodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WalletBalanceDao.class, WalletBalanceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
