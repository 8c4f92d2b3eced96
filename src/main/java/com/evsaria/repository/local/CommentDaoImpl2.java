/*
 * Stores, reads and deletes Comment rows in a Room (SQLite) table, mapping each Comment's twelve
 * fields to twelve statement parameters and back. Every write method opens a database transaction,
 * so a thrown exception skips setTransactionSuccessful and endTransaction rolls the call's changes
 * back. Methods that defer to NestedCommentDAO are wrapped the same way, so all of their writes
 * commit together. The commentBy author and the nested comments list are stored as JSON text
 * through one GsonConverters instance, and commentByUser as 1, 0 or NULL. Reads come three ways: a
 * one-shot lookup by id, a LiveData that requeries when the table changes, and a paged factory
 * ordered newest first.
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
import app.feed.model.CommentBy;
import app.feed.model.CommentsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete Room implementation of NestedCommentDAO over the table named Comment. The adapters and
 * the shared delete statement are built once in the constructor against the given database and are
 * reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDaoImpl2 extends NestedCommentDAO {
  // Database that owns the connection, the transactions and the invalidation tracker that drives
  // LiveData and paging refreshes.
  private final RoomDatabase __db;

  // Writes one or many Comments with INSERT OR REPLACE; used by both insert and bulkInsert.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // Deletes by the id column only, so a Comment whose other fields differ from the stored row
  // still deletes it.
  private final EntityDeletionOrUpdateAdapter<Comment> __deletionAdapterOfComment;

  // Rewrites every column of the row matching the Comment's id.
  private final EntityDeletionOrUpdateAdapter<Comment> __updateAdapterOfComment;

  // One converter instance, shared by every adapter and every read path, so JSON written here is
  // read back by the same code.
  private final GsonConverters __gsonConverters = new GsonConverters();

  // Pooled statement for deleteById; acquire and release must be paired on each call so the
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Nothing is queried here; the adapters only prepare their SQL text and binding rules, which are
  // compiled lazily when first used.
  public CommentDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions in bind must match the column order in the INSERT text; swapping either
    // one writes values into the wrong columns.
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, such as an existing row with the same key, SQLite removes the
        // old row and inserts the new one, so re-saving a fetched comment overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `Comment` (`id`,`comment`,`commentBy`,`commentByUser`,`datePosted`,`noOfComments`,`comments`,`lastUpdate`,`likes`,`userRating`,`postId`,`parentCommentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // Parameter indices are 1-based: id is 1 and parentCommentId is 12.
        stmt.bindLong(1, value.getId());
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        final String _tmp;
        // The author object becomes JSON text; a null result is bound as SQL NULL rather than as a
        // string.
        _tmp = __gsonConverters.commentByToJson(value.getCommentBy());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        // The nullable Boolean becomes three states: null stays NULL, true becomes 1 and false
        // becomes 0. The read paths map any nonzero value back to true.
        if (value.getCommentByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommentByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getDatePosted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatePosted());
        }
        // noOfComments, postId and parentCommentId are primitives and are bound without a null
        // check.
        stmt.bindLong(6, value.getNoOfComments());
        final String _tmp_2;
        // The nested reply list is kept as one JSON text column, not as rows. Changing
        // CommentsItem's shape must stay readable by jsonToCommentsItems for rows already stored.
        _tmp_2 = __gsonConverters.commentsItemsToJson(value.getComments());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastUpdate());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLikes());
        }
        if (value.getUserRating() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserRating());
        }
        stmt.bindLong(11, value.getPostId());
        // parentCommentId is stored as its own column, separate from postId; the paged query
        // filters on postId.
        stmt.bindLong(12, value.getParentCommentId());
      }
    };
    new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Comment` (`id`,`comment`,`commentBy`,`commentByUser`,`datePosted`,`noOfComments`,`comments`,`lastUpdate`,`likes`,`userRating`,`postId`,`parentCommentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        stmt.bindLong(1, value.getId());
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        final String _tmp;
        _tmp = __gsonConverters.commentByToJson(value.getCommentBy());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCommentByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommentByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getDatePosted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatePosted());
        }
        stmt.bindLong(6, value.getNoOfComments());
        final String _tmp_2;
        _tmp_2 = __gsonConverters.commentsItemsToJson(value.getComments());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastUpdate());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLikes());
        }
        if (value.getUserRating() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserRating());
        }
        stmt.bindLong(11, value.getPostId());
        stmt.bindLong(12, value.getParentCommentId());
      }
    };
    // handle returns the number of rows removed, which delete and deleteAll discard; deleting an
    // id that is not stored changes nothing and raises no error.
    this.__deletionAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Comment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint violation cancels this statement's change and throws, which
        // then rolls back the surrounding transaction in update.
        return "UPDATE OR ABORT `Comment` SET `id` = ?,`comment` = ?,`commentBy` = ?,`commentByUser` = ?,`datePosted` = ?,`noOfComments` = ?,`comments` = ?,`lastUpdate` = ?,`likes` = ?,`userRating` = ?,`postId` = ?,`parentCommentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        stmt.bindLong(1, value.getId());
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        final String _tmp;
        _tmp = __gsonConverters.commentByToJson(value.getCommentBy());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCommentByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommentByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getDatePosted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatePosted());
        }
        stmt.bindLong(6, value.getNoOfComments());
        final String _tmp_2;
        _tmp_2 = __gsonConverters.commentsItemsToJson(value.getComments());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastUpdate());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLikes());
        }
        if (value.getUserRating() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserRating());
        }
        stmt.bindLong(11, value.getPostId());
        stmt.bindLong(12, value.getParentCommentId());
        // Parameter 13 feeds the WHERE clause with the same id as parameter 1, so the row is
        // located and its id rewritten to the same value.
        stmt.bindLong(13, value.getId());
      }
    };
    // The statement text has one parameter, bound per call in deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Comment WHERE id=? ";
        return _query;
      }
    };
  }

  // Runs the delete adapter inside its own transaction; the check before it asserts the call is
  // not made from inside a suspending transaction, where blocking work is not allowed.
  @Override
  public void delete(final Comment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComment.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the single row whose id equals item's id; if no such row exists, no row changes and no
  // error is raised.
  @Override
  public void update(final Comment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfComment.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter loops over items and runs one insert each, all inside this one transaction, so a
  // failure midway leaves none of the list stored.
  @Override
  protected void bulkInsert(List<? extends Comment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever writes the superclass performs for items are grouped in one transaction; an exception
  // from any of them rolls all of them back.
  @Override
  protected void saveAll(List<? extends Comment> items) {
    __db.beginTransaction();
    try {
      super.saveAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the id-only delete for every item in the list within this one transaction,
  // so either all listed rows are removed or none.
  @Override
  public void deleteAll(final List<? extends Comment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComment.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass's sync work runs as one atomic unit, so readers never see a partly synced
  // table.
  @Override
  public void sync(List<? extends Comment> items) {
    __db.beginTransaction();
    try {
      super.sync(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a factory for paged lists of the comments whose postId equals the argument.
  @Override
  public DataSource.Factory<Integer, Comment> getFactoryByParent(final long parentId) {
    // datePosted is text, so it sorts by string comparison; id DESC breaks ties, e.g. two comments
    // with the same datePosted and ids 7 and 9 come out as 9 then 7, which keeps the order fixed
    // between page loads.
    final String _sql = "SELECT * FROM Comment WHERE postId=? ORDER BY datePosted DESC, id DESC";
    // The bound query is built once here and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return new DataSource.Factory<Integer, Comment>() {
      @Override
      public LimitOffsetDataSource<Comment> create() {
        // The data source adds LIMIT and OFFSET to the query for each page, and watches the
        // Comment table so any write to it invalidates the source and the list reloads.
        return new LimitOffsetDataSource<Comment>(__db, _statement, false, true, "Comment") {
          @Override
          protected List<Comment> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, before the row loop, so the
            // code does not depend on the column order of SELECT *; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCommentBy = CursorUtil.getColumnIndexOrThrow(cursor, "commentBy");
            final int _cursorIndexOfCommentByUser = CursorUtil.getColumnIndexOrThrow(cursor, "commentByUser");
            final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(cursor, "datePosted");
            final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "noOfComments");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(cursor, "userRating");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentCommentId");
            // The list is presized to the cursor's row count, which is at most one page.
            final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Comment _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              final CommentBy _tmpCommentBy;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfCommentBy)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfCommentBy);
              }
              // A NULL column passes null to the converter, which decides the resulting author
              // value.
              _tmpCommentBy = __gsonConverters.jsonToCommentBy(_tmp);
              final Boolean _tmpCommentByUser;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfCommentByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfCommentByUser);
              }
              if (_tmp_1 == null) {
                _tmpCommentByUser = null;
              } else {
                // Any nonzero integer reads as true, e.g. a stored 1 or 2 both give true; only 0
                // gives false.
                _tmpCommentByUser = _tmp_1 != 0;
              }
              final String _tmpDatePosted;
              if (cursor.isNull(_cursorIndexOfDatePosted)) {
                _tmpDatePosted = null;
              } else {
                _tmpDatePosted = cursor.getString(_cursorIndexOfDatePosted);
              }
              final int _tmpNoOfComments;
              _tmpNoOfComments = cursor.getInt(_cursorIndexOfNoOfComments);
              final List<CommentsItem> _tmpComments;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfComments);
              }
              // The JSON text is turned back into the list of nested items, as described where it
              // is written.
              _tmpComments = __gsonConverters.jsonToCommentsItems(_tmp_2);
              final String _tmpLastUpdate;
              if (cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = cursor.getString(_cursorIndexOfLastUpdate);
              }
              final Integer _tmpLikes;
              if (cursor.isNull(_cursorIndexOfLikes)) {
                _tmpLikes = null;
              } else {
                _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
              }
              final Integer _tmpUserRating;
              if (cursor.isNull(_cursorIndexOfUserRating)) {
                _tmpUserRating = null;
              } else {
                _tmpUserRating = cursor.getInt(_cursorIndexOfUserRating);
              }
              final long _tmpPostId;
              _tmpPostId = cursor.getLong(_cursorIndexOfPostId);
              final long _tmpParentCommentId;
              _tmpParentCommentId = cursor.getLong(_cursorIndexOfParentCommentId);
              // Constructor argument order must match the Comment constructor exactly; the same
              // order is used in findById and liveById.
              _item = new Comment(_tmpId,_tmpComment,_tmpCommentBy,_tmpCommentByUser,_tmpDatePosted,_tmpNoOfComments,_tmpComments,_tmpLastUpdate,_tmpLikes,_tmpUserRating,_tmpPostId,_tmpParentCommentId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void deleteById(long commentId) {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction starts and released only in the
    // finally block after the transaction ends, so it returns to the pool even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commentId);
    __db.beginTransaction();
    try {
      // The count of removed rows is not returned; an unknown id deletes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // All deletions the superclass makes for the given ids commit together or not at all; an empty
  // argument still opens and closes a transaction.
  @Override
  public void deleteIds(long... ids) {
    __db.beginTransaction();
    try {
      super.deleteIds(ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the matching Comment, or null when no row has that id.
  @Override
  public Comment findById(long id) {
    final String _sql = "SELECT * FROM Comment WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction, and the cursor and pooled statement are both
    // released in the finally block, even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCommentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "commentBy");
      final int _cursorIndexOfCommentByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "commentByUser");
      final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
      final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
      final Comment _result;
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final CommentBy _tmpCommentBy;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommentBy)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommentBy);
        }
        _tmpCommentBy = __gsonConverters.jsonToCommentBy(_tmp);
        final Boolean _tmpCommentByUser;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCommentByUser)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCommentByUser);
        }
        if (_tmp_1 == null) {
          _tmpCommentByUser = null;
        } else {
          _tmpCommentByUser = _tmp_1 != 0;
        }
        final String _tmpDatePosted;
        if (_cursor.isNull(_cursorIndexOfDatePosted)) {
          _tmpDatePosted = null;
        } else {
          _tmpDatePosted = _cursor.getString(_cursorIndexOfDatePosted);
        }
        final int _tmpNoOfComments;
        _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
        final List<CommentsItem> _tmpComments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = __gsonConverters.jsonToCommentsItems(_tmp_2);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final Integer _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        final Integer _tmpUserRating;
        if (_cursor.isNull(_cursorIndexOfUserRating)) {
          _tmpUserRating = null;
        } else {
          _tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
        }
        final long _tmpPostId;
        _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
        final long _tmpParentCommentId;
        _tmpParentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        _result = new Comment(_tmpId,_tmpComment,_tmpCommentBy,_tmpCommentByUser,_tmpDatePosted,_tmpNoOfComments,_tmpComments,_tmpLastUpdate,_tmpLikes,_tmpUserRating,_tmpPostId,_tmpParentCommentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the superclass inside one transaction, so the parent's insert and any related
  // writes it makes commit together.
  @Override
  public void insertWithParent(Comment parent, long parentId) {
    __db.beginTransaction();
    try {
      super.insertWithParent(parent, parentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapping as insertWithParent, applied to a whole list, so a failure on any
  // element rolls back the entire list.
  @Override
  public void insertAllWithParent(List<Comment> parents, long parentId) {
    __db.beginTransaction();
    try {
      super.insertAllWithParent(parents, parentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData that reruns the query whenever the Comment table changes, not only when
  // this id changes, and emits null while no row has that id.
  @Override
  public LiveData<Comment> liveById(long id) {
    final String _sql = "SELECT * FROM Comment WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Registers Comment as the observed table; the query runs on a background executor when the
    // LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Comment"}, false, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in finally; the
        // statement itself is kept for later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "commentBy");
          final int _cursorIndexOfCommentByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "commentByUser");
          final int _cursorIndexOfDatePosted = CursorUtil.getColumnIndexOrThrow(_cursor, "datePosted");
          final int _cursorIndexOfNoOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfComments");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
          final Comment _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final CommentBy _tmpCommentBy;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCommentBy)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCommentBy);
            }
            _tmpCommentBy = __gsonConverters.jsonToCommentBy(_tmp);
            final Boolean _tmpCommentByUser;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommentByUser)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCommentByUser);
            }
            if (_tmp_1 == null) {
              _tmpCommentByUser = null;
            } else {
              _tmpCommentByUser = _tmp_1 != 0;
            }
            final String _tmpDatePosted;
            if (_cursor.isNull(_cursorIndexOfDatePosted)) {
              _tmpDatePosted = null;
            } else {
              _tmpDatePosted = _cursor.getString(_cursorIndexOfDatePosted);
            }
            final int _tmpNoOfComments;
            _tmpNoOfComments = _cursor.getInt(_cursorIndexOfNoOfComments);
            final List<CommentsItem> _tmpComments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = __gsonConverters.jsonToCommentsItems(_tmp_2);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final Integer _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            }
            final Integer _tmpUserRating;
            if (_cursor.isNull(_cursorIndexOfUserRating)) {
              _tmpUserRating = null;
            } else {
              _tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
            }
            final long _tmpPostId;
            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
            final long _tmpParentCommentId;
            _tmpParentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
            _result = new Comment(_tmpId,_tmpComment,_tmpCommentBy,_tmpCommentByUser,_tmpDatePosted,_tmpNoOfComments,_tmpComments,_tmpLastUpdate,_tmpLikes,_tmpUserRating,_tmpPostId,_tmpParentCommentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every rerun of call, so it is released only when this callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes one Comment with INSERT OR REPLACE and returns the SQLite rowid of the inserted row.
  @Override
  protected long insert(Comment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid is read inside the transaction and returned after it is marked successful; if
      // the insert throws, nothing is returned and the transaction rolls back.
      long _result = __insertionAdapterOfComment.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no converters supplied from outside; the GsonConverters instance
  // it uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
