/*
 * Maps Post objects to rows of the SQLite table Post and back, on top of a RoomDatabase, and
 * serves them as single lookups, paged lists and an observable value. Writes go through insert,
 * update and delete adapters and shared statements that the constructor builds once. Every write
 * method wraps its work in one transaction that commits only if no exception escapes. Structured
 * fields pass through one shared converter object into text columns on write, and back out on
 * read. Reads run plain SQL and rebuild each Post column by column by name. Paged and LiveData
 * reads re-run whenever the Post table changes.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.feed.model.Comment;
import app.feed.model.DontAgree;
import app.feed.model.Post;
import app.feed.model.PostedBy;
import app.feed.model.Rating;
import app.feed.model.SharedPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Gives MediaDAO its Post-specific operations. The composite operations saveAll, sync and
 * deleteMediaIds are overridden only to run the superclass work inside a transaction. An instance
 * holds statement wrappers tied to the one database passed to its constructor, so it serves that
 * database for its whole lifetime.
 */
public final class PostDaoImpl extends MediaDAO {
  /**
   * The database that every adapter, shared statement, query and transaction in this class runs
   * against. Each of them is bound to it in the constructor and never rebound.
   */
  private final RoomDatabase database;

  /**
   * One converter instance shared by all three binders and every row reader. The comments,
   * dontAgree, sharedPost, postedBy and rating fields are stored as the String its to-methods
   * return, and rebuilt by the matching from-method. Each pair must stay inverse of each other, or
   * values change on a save-then-load round trip.
   */
  private final GsonConverters converters = new GsonConverters();

  /**
   * INSERT OR REPLACE adapter used by insert and bulkInsert. With REPLACE, SQLite first deletes a
   * row that conflicts on a unique key such as id, then writes the new row. Every column is
   * therefore overwritten rather than merged: a null field in the new Post replaces a stored
   * value.
   */
  private final EntityInsertionAdapter<Post> insertionAdapter;

  /**
   * Deletes by primary key alone. None of the Post's other fields take part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<Post> deletionAdapter;

  /**
   * Rewrites all twenty columns of the row whose id equals the Post's id. It never inserts.
   */
  private final EntityDeletionOrUpdateAdapter<Post> updateAdapter;

  /**
   * Shared statement behind deleteMedia. The acquire/release pairs let repeated calls reuse one
   * compiled statement instead of compiling SQL each time.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Holds an update that clears isPinned on every row of the table that currently has it set.
   */
  private final SharedSQLiteStatement unpinAllStatement;

  /**
   * Holds an update that clears isPinned only for rows with one given communityId.
   */
  private final SharedSQLiteStatement unpinAllInCommunityStatement;

  /**
   * Builds every adapter and shared statement up front. Each one only defines its SQL and how to
   * bind it; Room compiles a statement lazily when it is first acquired, so constructing this
   * object runs no SQL against the database.
   */
  public PostDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // The binder fills the twenty placeholders in exactly the order of the column list in
    // createQuery. Positions are 1-based. Adding, removing or moving a column means changing the
    // SQL and every bind index together; otherwise values silently shift into the wrong columns.
    this.insertionAdapter = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // Several column names differ from the getter names. The binder below pairs getFileName
        // with datePosted, getThumbnailUrl with postPart, getMimeType with postPartMimetype and
        // getMediaType with postType. It also pairs getMediaSource with postedBy, getUrl with
        // text, and getVoteType with userRating. The readers below use the same pairs in reverse.
        return "INSERT OR REPLACE INTO `Post` (`id`,`comments`,`communityId`,`communityName`,`datePosted`,`dontAgree`,`lastUpdate`,`noOfComments`,`noOfShares`,`noOfViews`,`sharedPost`,`postPart`,`postPartMimetype`,`postType`,`postedBy`,`postedByUser`,`rating`,`text`,`userRating`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post entity) {
        // A null id binds SQL NULL. Only a non-null id is unboxed into bindLong, which avoids a
        // NullPointerException on unboxing.
        if (entity.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getPostId());
        }
        // The converter's String result is bound as text. bindString is never handed null: a null
        // result takes the bindNull branch, so the column stores SQL NULL.
        final String _tmp;
        _tmp = converters.commentListToJson(entity.getComments());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // communityId is bound directly with bindLong, with no null branch like the surrounding
        // columns have. The column therefore always receives a number from this binder.
        stmt.bindLong(3, entity.getCommunityId());
        if (entity.getCommunityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCommunityName());
        }
        // getFileName feeds the datePosted column as text. Because it is stored as a string, every
        // ORDER BY datePosted in this class compares text, not numbers. For example, "9" sorts
        // after "10", because the character '9' is greater than '1'.
        if (entity.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getFileName());
        }
        // The DontAgree value goes through infoToJson here. It comes back through jsonToInfo in
        // every reader.
        final String _tmp_1;
        _tmp_1 = converters.infoToJson(entity.getDontAgree());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (entity.getLastUpdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getLastUpdate());
        }
        // The counters are boxed Integers. A null count stays NULL in the table, so readers can
        // still tell "unknown" apart from zero when they load the row.
        if (entity.getNoOfComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getNoOfComments());
        }
        if (entity.getNoOfShares() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getNoOfShares());
        }
        if (entity.getNoOfViews() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getNoOfViews());
        }
        // SharedPost is written with settingsToJson and read back with jsonToSettings. That pair
        // must agree on the same String form.
        final String _tmp_2;
        _tmp_2 = converters.settingsToJson(entity.getSharedPost());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // getThumbnailUrl is stored in the postPart column. Readers load postPart back into the
        // value named _tmpThumbnailUrl, in the same constructor position.
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getThumbnailUrl());
        }
        if (entity.getMimeType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getMimeType());
        }
        if (entity.getMediaType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getMediaType());
        }
        // PostedBy, returned by getMediaSource, is stored in the postedBy column through
        // recordToJson.
        final String _tmp_3;
        _tmp_3 = converters.recordToJson(entity.getMediaSource());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // postedByUser is a Boolean with three states: null binds NULL, true binds 1 and false
        // binds 0. Readers map NULL back to null and any non-zero integer to true. A stored 2
        // therefore loads as true, and the next write by this class stores it as 1.
        final Integer _tmp_4;
        if (entity.getPostedByUser() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPostedByUser() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = converters.statusToJson(entity.getRating());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getUrl());
        }
        // getVoteType fills the userRating column as an integer, with NULL when absent.
        if (entity.getVoteType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.getVoteType());
        }
        // isPinned is a primitive boolean, so this column always receives exactly 1 or 0 and never
        // NULL. The unpin updates match isPinned=1, and the paged lists sort on it descending, so
        // pinned rows (1) lead.
        stmt.bindLong(20, entity.isPinned() ? 1 : 0);
      }
    };
    // Insert-or-ignore adapter; it is built but never stored or used.
    new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Post` (`id`,`comments`,`communityId`,`communityName`,`datePosted`,`dontAgree`,`lastUpdate`,`noOfComments`,`noOfShares`,`noOfViews`,`sharedPost`,`postPart`,`postPartMimetype`,`postType`,`postedBy`,`postedByUser`,`rating`,`text`,`userRating`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post entity) {
        if (entity.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getPostId());
        }
        final String _tmp;
        _tmp = converters.commentListToJson(entity.getComments());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, entity.getCommunityId());
        if (entity.getCommunityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCommunityName());
        }
        if (entity.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getFileName());
        }
        final String _tmp_1;
        _tmp_1 = converters.infoToJson(entity.getDontAgree());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (entity.getLastUpdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getLastUpdate());
        }
        if (entity.getNoOfComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getNoOfComments());
        }
        if (entity.getNoOfShares() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getNoOfShares());
        }
        if (entity.getNoOfViews() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getNoOfViews());
        }
        final String _tmp_2;
        _tmp_2 = converters.settingsToJson(entity.getSharedPost());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getThumbnailUrl());
        }
        if (entity.getMimeType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getMimeType());
        }
        if (entity.getMediaType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getMediaType());
        }
        final String _tmp_3;
        _tmp_3 = converters.recordToJson(entity.getMediaSource());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getPostedByUser() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPostedByUser() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = converters.statusToJson(entity.getRating());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getUrl());
        }
        if (entity.getVoteType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.getVoteType());
        }
        stmt.bindLong(20, entity.isPinned() ? 1 : 0);
      }
    };
    // Binds only the id. WHERE id = ? with a NULL id matches no row, because any comparison with
    // NULL is never true in SQL. Deleting a Post without an id therefore removes nothing and
    // raises no error.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Post` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post entity) {
        // Same null guard as the insert binder. This keeps bindLong away from an unboxed null.
        if (entity.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getPostId());
        }
      }
    };
    // Binds the twenty SET values in the insert's column order, then binds the id a second time as
    // parameter 21 for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that if a constraint fails, SQLite undoes this statement's changes and
        // reports an error. The error surfaces as an exception, which makes update() skip
        // setTransactionSuccessful and roll back.
        return "UPDATE OR ABORT `Post` SET `id` = ?,`comments` = ?,`communityId` = ?,`communityName` = ?,`datePosted` = ?,`dontAgree` = ?,`lastUpdate` = ?,`noOfComments` = ?,`noOfShares` = ?,`noOfViews` = ?,`sharedPost` = ?,`postPart` = ?,`postPartMimetype` = ?,`postType` = ?,`postedBy` = ?,`postedByUser` = ?,`rating` = ?,`text` = ?,`userRating` = ?,`isPinned` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post entity) {
        if (entity.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getPostId());
        }
        final String _tmp;
        _tmp = converters.commentListToJson(entity.getComments());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, entity.getCommunityId());
        if (entity.getCommunityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCommunityName());
        }
        if (entity.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getFileName());
        }
        final String _tmp_1;
        _tmp_1 = converters.infoToJson(entity.getDontAgree());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (entity.getLastUpdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getLastUpdate());
        }
        if (entity.getNoOfComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getNoOfComments());
        }
        if (entity.getNoOfShares() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getNoOfShares());
        }
        if (entity.getNoOfViews() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getNoOfViews());
        }
        final String _tmp_2;
        _tmp_2 = converters.settingsToJson(entity.getSharedPost());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getThumbnailUrl());
        }
        if (entity.getMimeType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getMimeType());
        }
        if (entity.getMediaType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getMediaType());
        }
        final String _tmp_3;
        _tmp_3 = converters.recordToJson(entity.getMediaSource());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getPostedByUser() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPostedByUser() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = converters.statusToJson(entity.getRating());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getUrl());
        }
        if (entity.getVoteType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.getVoteType());
        }
        stmt.bindLong(20, entity.isPinned() ? 1 : 0);
        // Parameter 21 reuses getPostId, so the same value serves as both the match key and the
        // new id. An update can never move a row to a different id. A null id matches nothing, so
        // no row is updated.
        if (entity.getPostId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, entity.getPostId());
        }
      }
    };
    // Shared statements are bound per call and must be released after use. While one is acquired
    // and not yet released, another acquire compiles a separate copy instead of reusing it.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Post WHERE id=? ";
        return _query;
      }
    };
    // Filtering on isPinned=1 leaves unpinned rows out of the update, so only rows whose value
    // actually changes are rewritten.
    this.unpinAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Post SET isPinned=0 WHERE isPinned=1 ";
        return _query;
      }
    };
    // Scoped by communityId as well as isPinned=1. Pinned rows in other communities keep their
    // flag.
    this.unpinAllInCommunityStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Post SET isPinned=0 WHERE communityId=? AND isPinned=1 ";
        return _query;
      }
    };
  }

  /**
   * Reports no type converters for Room to supply. This class creates its own converter instance
   * in the converters field, and every conversion call goes through that instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Inserts or replaces one post in its own transaction. It returns the SQLite row id produced by
   * the insert, as reported by insertAndReturnId.
   */
  @Override
  protected long insert(final Post post) {
    // Throws if the calling thread is inside a Room suspending (coroutine) transaction, where a
    // blocking call like this one is not allowed. The check runs before any transaction starts.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the post, executes it and releases the
      // statement before returning the id.
      final long _result = this.insertionAdapter.insertAndReturnId(post);
      // Reached only if the insert returned normally. If the insert throws, this line is skipped,
      // and endTransaction in finally rolls the work back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, whether the work succeeded or threw. Without it, the transaction would stay
      // open and hold the database connection.
      database.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals post's id, inside one transaction. If no row matches, nothing
   * changes and no error is raised.
   */
  @Override
  public void delete(final Post post) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 or 1 here. This method ignores that
      // count.
      this.deletionAdapter.handle(post);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with post's current field values, inside one transaction. If no row
   * has that id, no row changes and nothing is inserted.
   */
  @Override
  public void update(final Post post) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The affected-row count from handle is ignored. A caller cannot tell from this method
      // whether a row was found.
      this.updateAdapter.handle(post);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts each post with the REPLACE adapter inside a single transaction. If any insert throws,
   * every earlier insert in the batch rolls back too. An empty list commits an empty transaction.
   */
  @Override
  protected void bulkInsert(final List<? extends Post> posts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insert(list) reuses one acquired statement, rebinding it for each post in list order. A
      // later post with the same id as an earlier one replaces it.
      this.insertionAdapter.insert(posts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the superclass saveAll inside one transaction. Any database statements it issues on this
   * database join that transaction, so they commit together or, if it throws, roll back together.
   */
  @Override
  protected void saveAll(final List<? extends Post> posts) {
    database.beginTransaction();
    try {
      // super.saveAll may call overridden methods of this class, such as insert. Those begin
      // nested transactions that only commit when this outer one ends successfully.
      super.saveAll(posts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes each listed post by id in one transaction. Posts without an id, or with no stored row,
   * simply match nothing.
   */
  @Override
  public void deleteAll(final List<? extends Post> posts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple rebinds one shared statement for each post in turn and executes it.
      this.deletionAdapter.handleMultiple(posts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Wraps the superclass sync in one transaction. Room's invalidation tracker reacts when the
   * outermost transaction ends, so paged lists and LiveData see the whole sync at once rather than
   * each intermediate write.
   */
  @Override
  public void sync(final List<? extends Post> posts) {
    database.beginTransaction();
    try {
      // If the superclass throws, setTransactionSuccessful below is skipped, and everything
      // written during the sync is rolled back.
      super.sync(posts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the statement held in unpinAllStatement once, inside one transaction. It takes no
   * arguments.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, and released in finally only after
    // endTransaction. The compiled statement goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = this.unpinAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction, so the statement is not reused by another caller while
      // this transaction is still finishing.
      this.unpinAllStatement.release(_stmt);
    }
  }

  /**
   * Binds the argument, here named communityId, into the statement held in
   * unpinAllInCommunityStatement, and runs it in one transaction.
   */
  @Override
  public void deleteById(final long communityId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.unpinAllInCommunityStatement.acquire();
    int _argIndex = 1;
    // SQLite parameters are 1-based, which is why _argIndex starts at 1. This statement has
    // exactly one placeholder.
    _stmt.bindLong(_argIndex, communityId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      this.unpinAllInCommunityStatement.release(_stmt);
    }
  }

  /**
   * Returns a paging factory over every post. The RoomSQLiteQuery is acquired once here and shared
   * by every data source the factory creates. Each new data source runs the same SQL.
   */
  @Override
  public DataSource.Factory<Integer, Post> getAllFactory() {
    // Pinned rows come first, then posts by datePosted descending as text, then higher id first.
    // For example, rows (pinned 0, "b", id 5), (pinned 1, "a", id 2) and (pinned 0, "b", id 7)
    // list as ids 2, 7, 5. The id tie-breaker keeps the order stable across LIMIT/OFFSET pages.
    final String _sql = "SELECT * FROM Post ORDER BY isPinned DESC, datePosted DESC, id DESC";
    // The 0 is the number of bind arguments. This query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create again after each invalidation, so a fresh data source
    // reflects the latest table contents.
    return new DataSource.Factory<Integer, Post>() {
      @Override
      public LimitOffsetDataSource<Post> create() {
        // LimitOffsetDataSource counts rows and loads pages as LIMIT/OFFSET slices of the query.
        // With a page size of 20, the third page reads LIMIT 20 OFFSET 40. The false keeps loads
        // outside a transaction. The true registers an observer on the Post table immediately, so
        // any write to Post invalidates this source.
        return new LimitOffsetDataSource<Post>(database, _statement, false, true,  "Post") {
          @Override
          protected List<Post> convertRows(Cursor cursor) {
            // Columns are located by name, so the physical order of SELECT * does not matter.
            // getColumnIndexOrThrow throws if a column is absent, for example after a schema
            // change that drops or renames one.
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(cursor, "communityName");
            final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(cursor, "datePosted");
            final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(cursor, "dontAgree");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "noOfComments");
            final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(cursor, "noOfShares");
            final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "noOfViews");
            final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(cursor, "sharedPost");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "postPart");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "postPartMimetype");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(cursor, "postedBy");
            final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(cursor, "postedByUser");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(cursor, "userRating");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            // Presized to the row count of this page's cursor. For a LIMIT 20 page, that is at
            // most 20 entries.
            final List<Post> _result = new ArrayList<Post>(cursor.getCount());
            // moveToNext starts before the first row, so every row in the page is read exactly
            // once, in the query's sort order.
            while(cursor.moveToNext()) {
              final long _tmpPostId;
              _tmpPostId = cursor.getLong(_cursorIndexOfPostId);
              final List<Comment> _tmpComments;
              final String _tmp;
              // A NULL column passes null to the converter instead of calling getString. What the
              // converter returns for null is up to it.
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfComments);
              }
              // Comments are rebuilt from their stored String by jsonToCommentList, the
              // counterpart of commentListToJson in the binders.
              _tmpComments = converters.jsonToCommentList(_tmp);
              final long _tmpCommunityId;
              _tmpCommunityId = cursor.getLong(_cursorIndexOfCommunityId);
              final String _tmpCommunityName;
              if (cursor.isNull(_cursorIndexOfCommunityName)) {
                _tmpCommunityName = null;
              } else {
                _tmpCommunityName = cursor.getString(_cursorIndexOfCommunityName);
              }
              final String _tmpPostedDate;
              if (cursor.isNull(_cursorIndexOfDatePosted)) {
                _tmpPostedDate = null;
              } else {
                _tmpPostedDate = cursor.getString(_cursorIndexOfDatePosted);
              }
              final DontAgree _tmpDontAgree;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfDontAgree)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfDontAgree);
              }
              _tmpDontAgree = converters.jsonToInfo(_tmp_1);
              final String _tmpLastUpdate;
              if (cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = cursor.getString(_cursorIndexOfLastUpdate);
              }
              final Integer _tmpNoOfComments;
              if (cursor.isNull(_cursorIndexOfNoOfComments)) {
                _tmpNoOfComments = null;
              } else {
                // getInt narrows the stored integer to a Java int, and the value is then boxed
                // into an Integer. NULL was handled just above and stays null.
                _tmpNoOfComments = cursor.getInt(_cursorIndexOfNoOfComments);
              }
              final Integer _tmpNoOfShares;
              if (cursor.isNull(_cursorIndexOfNoOfShares)) {
                _tmpNoOfShares = null;
              } else {
                _tmpNoOfShares = cursor.getInt(_cursorIndexOfNoOfShares);
              }
              final Integer _tmpNoOfViews;
              if (cursor.isNull(_cursorIndexOfNoOfViews)) {
                _tmpNoOfViews = null;
              } else {
                _tmpNoOfViews = cursor.getInt(_cursorIndexOfNoOfViews);
              }
              final SharedPost _tmpSharedPost;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedPost);
              }
              _tmpSharedPost = converters.jsonToSettings(_tmp_2);
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpMimeType;
              if (cursor.isNull(_cursorIndexOfMimeType)) {
                _tmpMimeType = null;
              } else {
                _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
              }
              final Integer _tmpMediaType;
              if (cursor.isNull(_cursorIndexOfMediaType)) {
                _tmpMediaType = null;
              } else {
                _tmpMediaType = cursor.getInt(_cursorIndexOfMediaType);
              }
              final PostedBy _tmpMediaSource;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfMediaSource)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfMediaSource);
              }
              _tmpMediaSource = converters.jsonToRecord(_tmp_3);
              final Boolean _tmpPostedByUser;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfPostedByUser)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfPostedByUser);
              }
              // NULL stays null, 0 becomes false and any other integer becomes true. This mirrors
              // the 1/0/NULL written by the binders.
              _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
              final Rating _tmpRating;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfRating)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfRating);
              }
              _tmpRating = converters.jsonToStatus(_tmp_5);
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final Integer _tmpVoteType;
              if (cursor.isNull(_cursorIndexOfVoteType)) {
                _tmpVoteType = null;
              } else {
                _tmpVoteType = cursor.getInt(_cursorIndexOfVoteType);
              }
              final boolean _tmpIsPinned;
              final int _tmp_6;
              // isPinned is read without a NULL check, because the binders always write 0 or 1
              // into it.
              _tmp_6 = cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_6 != 0;
              // Arguments must follow the Post constructor's parameter order. Here datePosted
              // fills the slot after communityName, and postPart fills the slot named thumbnail
              // URL.
              _result.add(new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned));
            }
            // Returns one page's posts in query order. An empty page yields an empty list, not
            // null.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same paged, pinned-first ordering as getAllFactory, restricted to rows with this communityId.
   * The argument is bound once into the shared query, so every data source the factory creates
   * reuses the same community.
   */
  @Override
  public DataSource.Factory<Integer, Post> getFactoryByUser(final long communityId) {
    // Pinned posts of this community lead, then the newest by datePosted text, then the highest
    // id.
    final String _sql = "SELECT * FROM Post  WHERE communityId=? ORDER BY isPinned DESC, datePosted DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the factory is returned. Later data sources read this bound value rather than a
    // new argument.
    _statement.bindLong(_argIndex, communityId);
    return new DataSource.Factory<Integer, Post>() {
      @Override
      public LimitOffsetDataSource<Post> create() {
        // Observes the whole Post table. A write to any community's posts invalidates this
        // community's list too.
        return new LimitOffsetDataSource<Post>(database, _statement, false, true,  "Post") {
          @Override
          protected List<Post> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(cursor, "communityName");
            final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(cursor, "datePosted");
            final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(cursor, "dontAgree");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "noOfComments");
            final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(cursor, "noOfShares");
            final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "noOfViews");
            final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(cursor, "sharedPost");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "postPart");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "postPartMimetype");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(cursor, "postedBy");
            final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(cursor, "postedByUser");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(cursor, "userRating");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            // Each page is converted with the same by-name lookup and null handling as
            // getAllFactory's reader.
            final List<Post> _result = new ArrayList<Post>(cursor.getCount());
            while(cursor.moveToNext()) {
              final long _tmpPostId;
              _tmpPostId = cursor.getLong(_cursorIndexOfPostId);
              final List<Comment> _tmpComments;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfComments);
              }
              _tmpComments = converters.jsonToCommentList(_tmp);
              final long _tmpCommunityId;
              _tmpCommunityId = cursor.getLong(_cursorIndexOfCommunityId);
              final String _tmpCommunityName;
              if (cursor.isNull(_cursorIndexOfCommunityName)) {
                _tmpCommunityName = null;
              } else {
                _tmpCommunityName = cursor.getString(_cursorIndexOfCommunityName);
              }
              final String _tmpPostedDate;
              if (cursor.isNull(_cursorIndexOfDatePosted)) {
                _tmpPostedDate = null;
              } else {
                _tmpPostedDate = cursor.getString(_cursorIndexOfDatePosted);
              }
              final DontAgree _tmpDontAgree;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfDontAgree)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfDontAgree);
              }
              _tmpDontAgree = converters.jsonToInfo(_tmp_1);
              final String _tmpLastUpdate;
              if (cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = cursor.getString(_cursorIndexOfLastUpdate);
              }
              final Integer _tmpNoOfComments;
              if (cursor.isNull(_cursorIndexOfNoOfComments)) {
                _tmpNoOfComments = null;
              } else {
                _tmpNoOfComments = cursor.getInt(_cursorIndexOfNoOfComments);
              }
              final Integer _tmpNoOfShares;
              if (cursor.isNull(_cursorIndexOfNoOfShares)) {
                _tmpNoOfShares = null;
              } else {
                _tmpNoOfShares = cursor.getInt(_cursorIndexOfNoOfShares);
              }
              final Integer _tmpNoOfViews;
              if (cursor.isNull(_cursorIndexOfNoOfViews)) {
                _tmpNoOfViews = null;
              } else {
                _tmpNoOfViews = cursor.getInt(_cursorIndexOfNoOfViews);
              }
              final SharedPost _tmpSharedPost;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedPost);
              }
              _tmpSharedPost = converters.jsonToSettings(_tmp_2);
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpMimeType;
              if (cursor.isNull(_cursorIndexOfMimeType)) {
                _tmpMimeType = null;
              } else {
                _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
              }
              final Integer _tmpMediaType;
              if (cursor.isNull(_cursorIndexOfMediaType)) {
                _tmpMediaType = null;
              } else {
                _tmpMediaType = cursor.getInt(_cursorIndexOfMediaType);
              }
              final PostedBy _tmpMediaSource;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfMediaSource)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfMediaSource);
              }
              _tmpMediaSource = converters.jsonToRecord(_tmp_3);
              final Boolean _tmpPostedByUser;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfPostedByUser)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfPostedByUser);
              }
              // A stored postedByUser of 0 gives false, 1 gives true and NULL gives null. Code
              // comparing this Boolean must allow for null.
              _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
              final Rating _tmpRating;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfRating)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfRating);
              }
              _tmpRating = converters.jsonToStatus(_tmp_5);
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final Integer _tmpVoteType;
              if (cursor.isNull(_cursorIndexOfVoteType)) {
                _tmpVoteType = null;
              } else {
                _tmpVoteType = cursor.getInt(_cursorIndexOfVoteType);
              }
              final boolean _tmpIsPinned;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_6 != 0;
              // Rows come back in query order, so pinned posts of this community precede unpinned
              // ones in each page.
              _result.add(new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Deletes the row with this id through the shared statement, inside one transaction. An id with
   * no stored row deletes nothing.
   */
  @Override
  public void deleteMedia(final long mediaId) {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and returned in finally, matching the pattern in the other
    // shared-statement methods.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mediaId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Runs the superclass deleteMediaIds inside one transaction. A call with no ids passes a
   * zero-length array.
   */
  @Override
  public void deleteMediaIds(final long... mediaIds) {
    database.beginTransaction();
    try {
      // Any deletes the superclass performs, including calls to deleteMedia, nest inside this
      // transaction and commit together.
      super.deleteMediaIds(mediaIds);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the post with this id, or null when no row matches. The query is run once on the
   * calling thread.
   */
  @Override
  public Post findById(final long mediaId) {
    final String _sql = "SELECT * FROM Post WHERE id=? ";
    // The 1 reserves one bind slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    database.assertNotSuspendingTransaction();
    // false asks for the cursor as-is rather than a copy, and null means no cancellation signal.
    // The query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "dontAgree");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
      final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfShares");
      final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfViews");
      final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPost");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postPart");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPartMimetype");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
      final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "postedByUser");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final Post _result;
      // moveToFirst is false for an empty result, which leads to the null return. When it is true,
      // only the first row is read.
      if(_cursor.moveToFirst()) {
        final long _tmpPostId;
        _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
        final List<Comment> _tmpComments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = converters.jsonToCommentList(_tmp);
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
        final String _tmpCommunityName;
        if (_cursor.isNull(_cursorIndexOfCommunityName)) {
          _tmpCommunityName = null;
        } else {
          _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        }
        final String _tmpPostedDate;
        if (_cursor.isNull(_cursorIndexOfDatePosted)) {
          _tmpPostedDate = null;
        } else {
          _tmpPostedDate = _cursor.getString(_cursorIndexOfDatePosted);
        }
        final DontAgree _tmpDontAgree;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDontAgree)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDontAgree);
        }
        _tmpDontAgree = converters.jsonToInfo(_tmp_1);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpNoOfComments;
        if (_cursor.isNull(_cursorIndexOfNoOfComments)) {
          _tmpNoOfComments = null;
        } else {
          _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
        }
        final Integer _tmpNoOfShares;
        if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
          _tmpNoOfShares = null;
        } else {
          _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
        }
        final Integer _tmpNoOfViews;
        if (_cursor.isNull(_cursorIndexOfNoOfViews)) {
          _tmpNoOfViews = null;
        } else {
          _tmpNoOfViews = _cursor.getInt(_cursorIndexOfNoOfViews);
        }
        final SharedPost _tmpSharedPost;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedPost);
        }
        _tmpSharedPost = converters.jsonToSettings(_tmp_2);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Integer _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final PostedBy _tmpMediaSource;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _tmpMediaSource = converters.jsonToRecord(_tmp_3);
        final Boolean _tmpPostedByUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPostedByUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPostedByUser);
        }
        _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Rating _tmpRating;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = converters.jsonToStatus(_tmp_5);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpVoteType;
        if (_cursor.isNull(_cursorIndexOfVoteType)) {
          _tmpVoteType = null;
        } else {
          _tmpVoteType = _cursor.getInt(_cursorIndexOfVoteType);
        }
        final boolean _tmpIsPinned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_6 != 0;
        // The same column-to-constructor mapping as the paged readers, applied to the single row.
        _result = new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned);
      } else {
        // No matching row is reported as null, not as an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a converter or
      // getColumnIndexOrThrow throws during reading.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the post with the greatest datePosted text across all communities, or null for an
   * empty table. This query does not sort on isPinned.
   */
  @Override
  public Post findFirst() {
    // SQLite treats NULL as smaller than any value, so in DESC order undated rows come last. If
    // several rows share the greatest date, no further sort key decides which one is returned.
    final String _sql = "SELECT * FROM Post ORDER BY datePosted DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "dontAgree");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
      final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfShares");
      final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfViews");
      final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPost");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postPart");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPartMimetype");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
      final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "postedByUser");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final Post _result;
      // The LIMIT 1 cursor holds at most one row.
      if(_cursor.moveToFirst()) {
        final long _tmpPostId;
        _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
        final List<Comment> _tmpComments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = converters.jsonToCommentList(_tmp);
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
        final String _tmpCommunityName;
        if (_cursor.isNull(_cursorIndexOfCommunityName)) {
          _tmpCommunityName = null;
        } else {
          _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        }
        final String _tmpPostedDate;
        if (_cursor.isNull(_cursorIndexOfDatePosted)) {
          _tmpPostedDate = null;
        } else {
          _tmpPostedDate = _cursor.getString(_cursorIndexOfDatePosted);
        }
        final DontAgree _tmpDontAgree;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDontAgree)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDontAgree);
        }
        _tmpDontAgree = converters.jsonToInfo(_tmp_1);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpNoOfComments;
        if (_cursor.isNull(_cursorIndexOfNoOfComments)) {
          _tmpNoOfComments = null;
        } else {
          _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
        }
        final Integer _tmpNoOfShares;
        if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
          _tmpNoOfShares = null;
        } else {
          _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
        }
        final Integer _tmpNoOfViews;
        if (_cursor.isNull(_cursorIndexOfNoOfViews)) {
          _tmpNoOfViews = null;
        } else {
          _tmpNoOfViews = _cursor.getInt(_cursorIndexOfNoOfViews);
        }
        final SharedPost _tmpSharedPost;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedPost);
        }
        _tmpSharedPost = converters.jsonToSettings(_tmp_2);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Integer _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final PostedBy _tmpMediaSource;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _tmpMediaSource = converters.jsonToRecord(_tmp_3);
        final Boolean _tmpPostedByUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPostedByUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPostedByUser);
        }
        _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Rating _tmpRating;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = converters.jsonToStatus(_tmp_5);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpVoteType;
        if (_cursor.isNull(_cursorIndexOfVoteType)) {
          _tmpVoteType = null;
        } else {
          _tmpVoteType = _cursor.getInt(_cursorIndexOfVoteType);
        }
        final boolean _tmpIsPinned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_6 != 0;
        _result = new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned);
      } else {
        // An empty table gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the post with the greatest datePosted text within one community, or null when that
   * community has no rows.
   */
  @Override
  public Post findByUser(final long communityId) {
    // Filters on communityId before sorting, so a newer post in another community never wins.
    final String _sql = "SELECT * FROM Post WHERE communityId=? ORDER BY datePosted DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The community id fills the single placeholder.
    _statement.bindLong(_argIndex, communityId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "dontAgree");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
      final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfShares");
      final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfViews");
      final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPost");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postPart");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPartMimetype");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
      final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "postedByUser");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final Post _result;
      if(_cursor.moveToFirst()) {
        final long _tmpPostId;
        _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
        final List<Comment> _tmpComments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = converters.jsonToCommentList(_tmp);
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
        final String _tmpCommunityName;
        if (_cursor.isNull(_cursorIndexOfCommunityName)) {
          _tmpCommunityName = null;
        } else {
          _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        }
        final String _tmpPostedDate;
        if (_cursor.isNull(_cursorIndexOfDatePosted)) {
          _tmpPostedDate = null;
        } else {
          _tmpPostedDate = _cursor.getString(_cursorIndexOfDatePosted);
        }
        final DontAgree _tmpDontAgree;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDontAgree)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDontAgree);
        }
        _tmpDontAgree = converters.jsonToInfo(_tmp_1);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpNoOfComments;
        if (_cursor.isNull(_cursorIndexOfNoOfComments)) {
          _tmpNoOfComments = null;
        } else {
          _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
        }
        final Integer _tmpNoOfShares;
        if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
          _tmpNoOfShares = null;
        } else {
          _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
        }
        final Integer _tmpNoOfViews;
        if (_cursor.isNull(_cursorIndexOfNoOfViews)) {
          _tmpNoOfViews = null;
        } else {
          _tmpNoOfViews = _cursor.getInt(_cursorIndexOfNoOfViews);
        }
        final SharedPost _tmpSharedPost;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedPost);
        }
        _tmpSharedPost = converters.jsonToSettings(_tmp_2);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Integer _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final PostedBy _tmpMediaSource;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _tmpMediaSource = converters.jsonToRecord(_tmp_3);
        final Boolean _tmpPostedByUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPostedByUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPostedByUser);
        }
        _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Rating _tmpRating;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = converters.jsonToStatus(_tmp_5);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpVoteType;
        if (_cursor.isNull(_cursorIndexOfVoteType)) {
          _tmpVoteType = null;
        } else {
          _tmpVoteType = _cursor.getInt(_cursorIndexOfVoteType);
        }
        final boolean _tmpIsPinned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_6 != 0;
        _result = new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the post with the smallest datePosted text across the table, or null when the table is
   * empty.
   */
  @Override
  public Post getLast() {
    // In ASC order, NULL sorts first, so a row with no datePosted is returned ahead of any dated
    // row.
    final String _sql = "SELECT * FROM Post ORDER BY datePosted ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "dontAgree");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
      final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfShares");
      final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfViews");
      final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPost");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postPart");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPartMimetype");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
      final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "postedByUser");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final Post _result;
      if(_cursor.moveToFirst()) {
        final long _tmpPostId;
        _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
        final List<Comment> _tmpComments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = converters.jsonToCommentList(_tmp);
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
        final String _tmpCommunityName;
        if (_cursor.isNull(_cursorIndexOfCommunityName)) {
          _tmpCommunityName = null;
        } else {
          _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        }
        final String _tmpPostedDate;
        if (_cursor.isNull(_cursorIndexOfDatePosted)) {
          _tmpPostedDate = null;
        } else {
          _tmpPostedDate = _cursor.getString(_cursorIndexOfDatePosted);
        }
        final DontAgree _tmpDontAgree;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDontAgree)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDontAgree);
        }
        _tmpDontAgree = converters.jsonToInfo(_tmp_1);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpNoOfComments;
        if (_cursor.isNull(_cursorIndexOfNoOfComments)) {
          _tmpNoOfComments = null;
        } else {
          _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
        }
        final Integer _tmpNoOfShares;
        if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
          _tmpNoOfShares = null;
        } else {
          _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
        }
        final Integer _tmpNoOfViews;
        if (_cursor.isNull(_cursorIndexOfNoOfViews)) {
          _tmpNoOfViews = null;
        } else {
          _tmpNoOfViews = _cursor.getInt(_cursorIndexOfNoOfViews);
        }
        final SharedPost _tmpSharedPost;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedPost);
        }
        _tmpSharedPost = converters.jsonToSettings(_tmp_2);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Integer _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final PostedBy _tmpMediaSource;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _tmpMediaSource = converters.jsonToRecord(_tmp_3);
        final Boolean _tmpPostedByUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPostedByUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPostedByUser);
        }
        _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Rating _tmpRating;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = converters.jsonToStatus(_tmp_5);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpVoteType;
        if (_cursor.isNull(_cursorIndexOfVoteType)) {
          _tmpVoteType = null;
        } else {
          _tmpVoteType = _cursor.getInt(_cursorIndexOfVoteType);
        }
        final boolean _tmpIsPinned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_6 != 0;
        _result = new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned);
      } else {
        // Null signals an empty table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the post with the smallest datePosted text within one community, or null if it has
   * none. As with getLast, an undated row in that community comes first.
   */
  @Override
  public Post findByChat(final long communityId) {
    // Same filter as findByUser, but ascending, so it picks the earliest row rather than the
    // latest.
    final String _sql = "SELECT * FROM Post WHERE communityId=? ORDER BY datePosted ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, communityId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "dontAgree");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
      final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfShares");
      final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfViews");
      final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPost");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postPart");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPartMimetype");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
      final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "postedByUser");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final Post _result;
      if(_cursor.moveToFirst()) {
        final long _tmpPostId;
        _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
        final List<Comment> _tmpComments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = converters.jsonToCommentList(_tmp);
        final long _tmpCommunityId;
        _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
        final String _tmpCommunityName;
        if (_cursor.isNull(_cursorIndexOfCommunityName)) {
          _tmpCommunityName = null;
        } else {
          _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        }
        final String _tmpPostedDate;
        if (_cursor.isNull(_cursorIndexOfDatePosted)) {
          _tmpPostedDate = null;
        } else {
          _tmpPostedDate = _cursor.getString(_cursorIndexOfDatePosted);
        }
        final DontAgree _tmpDontAgree;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDontAgree)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDontAgree);
        }
        _tmpDontAgree = converters.jsonToInfo(_tmp_1);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpNoOfComments;
        if (_cursor.isNull(_cursorIndexOfNoOfComments)) {
          _tmpNoOfComments = null;
        } else {
          _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
        }
        final Integer _tmpNoOfShares;
        if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
          _tmpNoOfShares = null;
        } else {
          _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
        }
        final Integer _tmpNoOfViews;
        if (_cursor.isNull(_cursorIndexOfNoOfViews)) {
          _tmpNoOfViews = null;
        } else {
          _tmpNoOfViews = _cursor.getInt(_cursorIndexOfNoOfViews);
        }
        final SharedPost _tmpSharedPost;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedPost);
        }
        _tmpSharedPost = converters.jsonToSettings(_tmp_2);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Integer _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        }
        final PostedBy _tmpMediaSource;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _tmpMediaSource = converters.jsonToRecord(_tmp_3);
        final Boolean _tmpPostedByUser;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPostedByUser)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPostedByUser);
        }
        _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
        final Rating _tmpRating;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRating);
        }
        _tmpRating = converters.jsonToStatus(_tmp_5);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpVoteType;
        if (_cursor.isNull(_cursorIndexOfVoteType)) {
          _tmpVoteType = null;
        } else {
          _tmpVoteType = _cursor.getInt(_cursorIndexOfVoteType);
        }
        final boolean _tmpIsPinned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_6 != 0;
        _result = new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that re-queries this id whenever the Post table changes while it has active
   * observers. It emits null when no row has that id.
   */
  @Override
  public LiveData<Post> liveById(final long mediaId) {
    final String _sql = "SELECT * FROM Post WHERE id=? ";
    // Bound once. Every re-run of the callable below queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    // Observes the whole Post table, so a write to any post triggers a re-query, not only changes
    // to this id. The false runs each query outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"Post"}, false, new Callable<Post>() {
      @Override
      public Post call() throws Exception {
        // Runs on Room's query executor, not the caller's thread, each time the LiveData becomes
        // active or the table is invalidated.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
          final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
          final int _cursorIndexOfDontAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "dontAgree");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
          final int _cursorIndexOfNoOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfShares");
          final int _cursorIndexOfNoOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfViews");
          final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedPost");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postPart");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPartMimetype");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
          final int _cursorIndexOfPostedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "postedByUser");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfVoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final Post _result;
          // The row is read only if present; the else branch below emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpPostId;
            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
            final List<Comment> _tmpComments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = converters.jsonToCommentList(_tmp);
            final long _tmpCommunityId;
            _tmpCommunityId = _cursor.getLong(_cursorIndexOfCommunityId);
            final String _tmpCommunityName;
            if (_cursor.isNull(_cursorIndexOfCommunityName)) {
              _tmpCommunityName = null;
            } else {
              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            }
            final String _tmpPostedDate;
            if (_cursor.isNull(_cursorIndexOfDatePosted)) {
              _tmpPostedDate = null;
            } else {
              _tmpPostedDate = _cursor.getString(_cursorIndexOfDatePosted);
            }
            final DontAgree _tmpDontAgree;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDontAgree)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDontAgree);
            }
            _tmpDontAgree = converters.jsonToInfo(_tmp_1);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final Integer _tmpNoOfComments;
            if (_cursor.isNull(_cursorIndexOfNoOfComments)) {
              _tmpNoOfComments = null;
            } else {
              _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
            }
            final Integer _tmpNoOfShares;
            if (_cursor.isNull(_cursorIndexOfNoOfShares)) {
              _tmpNoOfShares = null;
            } else {
              _tmpNoOfShares = _cursor.getInt(_cursorIndexOfNoOfShares);
            }
            final Integer _tmpNoOfViews;
            if (_cursor.isNull(_cursorIndexOfNoOfViews)) {
              _tmpNoOfViews = null;
            } else {
              _tmpNoOfViews = _cursor.getInt(_cursorIndexOfNoOfViews);
            }
            final SharedPost _tmpSharedPost;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSharedPost);
            }
            _tmpSharedPost = converters.jsonToSettings(_tmp_2);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Integer _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
            }
            final PostedBy _tmpMediaSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSource);
            }
            _tmpMediaSource = converters.jsonToRecord(_tmp_3);
            final Boolean _tmpPostedByUser;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPostedByUser)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPostedByUser);
            }
            _tmpPostedByUser = _tmp_4 == null ? null : _tmp_4 != 0;
            final Rating _tmpRating;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRating);
            }
            _tmpRating = converters.jsonToStatus(_tmp_5);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpVoteType;
            if (_cursor.isNull(_cursorIndexOfVoteType)) {
              _tmpVoteType = null;
            } else {
              _tmpVoteType = _cursor.getInt(_cursorIndexOfVoteType);
            }
            final boolean _tmpIsPinned;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_6 != 0;
            _result = new Post(_tmpPostId,_tmpComments,_tmpCommunityId,_tmpCommunityName,_tmpPostedDate,_tmpDontAgree,_tmpLastUpdate,_tmpNoOfComments,_tmpNoOfShares,_tmpNoOfViews,_tmpSharedPost,_tmpThumbnailUrl,_tmpMimeType,_tmpMediaType,_tmpMediaSource,_tmpPostedByUser,_tmpRating,_tmpUrl,_tmpVoteType,_tmpIsPinned);
          } else {
            // A missing row, including one just deleted, is published to observers as null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because every later
          // re-run reuses it with the same bound id.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, which is the point at which the shared
      // statement is handed back.
      @Override
      protected void finalize() {
        // Returns the RoomSQLiteQuery to Room's pool once no LiveData can run the callable again.
        _statement.release();
      }
    });
  }
}
