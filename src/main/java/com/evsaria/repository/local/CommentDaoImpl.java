/*
 * Stores and reads Comment rows in Room. GsonConverters turns the nested author object and the
 * reply list into JSON text on write and parses them back on read. Inserts go through an INSERT OR
 * REPLACE adapter and deletes match on id. Reads either page through the comments under one
 * parentCommentId with a LimitOffsetDataSource or fetch a single row by id. Each write opens its
 * own transaction, and saveAll, sync, insertWithPost and insertAllWithPost run parent-class logic
 * inside one transaction so all of its statements commit or roll back together. The row-to-Comment
 * mapping is written out in both the paging source and findById, so a column change must be made
 * in both places as well as in the insert binding.
 */
package com.evsaria.repository.local;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDaoImpl extends CommentDAO {
  private final RoomDatabase __db;

  // Insert adapter used by insert and bulkInsert; REPLACE means a comment whose key already exists
  // overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  private final EntityDeletionOrUpdateAdapter<Comment> __deletionAdapterOfComment;

  // Converter shared by the insert binding and both read paths; it maps CommentBy and
  // List<CommentsItem> to JSON strings and back.
  private final GsonConverters __gsonConverters = new GsonConverters();

  public CommentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind slots 1 to 12 used below; adding a column means
        // changing the SQL and the bind together.
        return "INSERT OR REPLACE INTO `Comment` (`id`,`comment`,`commentBy`,`commentByUser`,`datePosted`,`noOfComments`,`comments`,`lastUpdate`,`likes`,`userRating`,`postId`,`parentCommentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Comment value) {
        // id, noOfComments, postId and parentCommentId are bound without null checks; the other
        // columns get NULL when their value is null.
        statement.bindLong(1, value.getId());
        if (value.getComment() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getComment());
        }
        final String _tmp;
        // Nullness is decided by the converter's output: if it returns null, column 3 gets NULL.
        _tmp = __gsonConverters.commentByToJson(value.getCommentBy());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // commentByUser keeps three states: null stays NULL, true becomes 1 and false becomes 0,
        // so an unknown value is not turned into false.
        final Integer _tmp_1;
        if (value.getCommentByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommentByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getDatePosted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDatePosted());
        }
        statement.bindLong(6, value.getNoOfComments());
        final String _tmp_2;
        // The reply list goes into column 7 as one JSON string rather than into rows of its own,
        // so it is replaced whole on every write.
        _tmp_2 = __gsonConverters.commentsItemsToJson(value.getComments());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (value.getLastUpdate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLastUpdate());
        }
        if (value.getLikes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getLikes());
        }
        if (value.getUserRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUserRating());
        }
        statement.bindLong(11, value.getPostId());
        statement.bindLong(12, value.getParentCommentId());
      }
    };
    new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Comment` (`id`,`comment`,`commentBy`,`commentByUser`,`datePosted`,`noOfComments`,`comments`,`lastUpdate`,`likes`,`userRating`,`postId`,`parentCommentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Comment value) {
        statement.bindLong(1, value.getId());
        if (value.getComment() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getComment());
        }
        final String _tmp;
        _tmp = __gsonConverters.commentByToJson(value.getCommentBy());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCommentByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommentByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getDatePosted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDatePosted());
        }
        statement.bindLong(6, value.getNoOfComments());
        final String _tmp_2;
        _tmp_2 = __gsonConverters.commentsItemsToJson(value.getComments());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (value.getLastUpdate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLastUpdate());
        }
        if (value.getLikes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getLikes());
        }
        if (value.getUserRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUserRating());
        }
        statement.bindLong(11, value.getPostId());
        statement.bindLong(12, value.getParentCommentId());
      }
    };
    // Deletes match on id alone; no other field of the Comment that is passed in matters.
    this.__deletionAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Comment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Comment value) {
        statement.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Comment` SET `id` = ?,`comment` = ?,`commentBy` = ?,`commentByUser` = ?,`datePosted` = ?,`noOfComments` = ?,`comments` = ?,`lastUpdate` = ?,`likes` = ?,`userRating` = ?,`postId` = ?,`parentCommentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Comment value) {
        statement.bindLong(1, value.getId());
        if (value.getComment() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getComment());
        }
        final String _tmp;
        _tmp = __gsonConverters.commentByToJson(value.getCommentBy());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCommentByUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCommentByUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getDatePosted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDatePosted());
        }
        statement.bindLong(6, value.getNoOfComments());
        final String _tmp_2;
        _tmp_2 = __gsonConverters.commentsItemsToJson(value.getComments());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (value.getLastUpdate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLastUpdate());
        }
        if (value.getLikes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getLikes());
        }
        if (value.getUserRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUserRating());
        }
        statement.bindLong(11, value.getPostId());
        statement.bindLong(12, value.getParentCommentId());
        statement.bindLong(13, value.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Comment WHERE id=? ";
        return _query;
      }
    };
  }

  @Override
  protected long insert(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; under REPLACE a clashing row is deleted
      // first, so the id can change.
      final long _result = __insertionAdapterOfComment.insertAndReturnId(comment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void bulkInsert(List<? extends Comment> commentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any comment rolls back
      // the earlier ones; an empty list writes nothing.
      __insertionAdapterOfComment.insert(commentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveAll(final List<? extends Comment> comments) {
    __db.beginTransaction();
    try {
      // The parent logic runs inside this transaction, and endTransaction rolls back all of its
      // writes unless setTransactionSuccessful is reached.
      super.saveAll(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this comment's id, nothing is deleted and no error is raised.
      __deletionAdapterOfComment.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends Comment> comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each comment's id is bound and deleted in turn under one transaction, so a failure partway
      // through undoes the deletions already made by this call.
      __deletionAdapterOfComment.handleMultiple(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void sync(final List<? extends Comment> comments) {
    __db.beginTransaction();
    try {
      // Runs the parent's sync in one transaction so whatever inserts and deletes it performs
      // commit together or not at all.
      super.sync(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Comment> getFactoryByPost(long parentCommentId) {
    // The filter is on parentCommentId, the parameter passed in. datePosted is compared as text,
    // and id breaks ties: two comments with the same datePosted and ids 5 and 9 come out as 9,
    // then 5.
    final String _sql = "SELECT * FROM Comment WHERE parentCommentId=? ORDER BY datePosted DESC, id DESC";
    // The bound query is built once per factory and shared by every data source the factory
    // creates, so each one reloads the same parentCommentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCommentId);
    return new DataSource.Factory<Integer, Comment>() {
      @Override
      public LimitOffsetDataSource<Comment> create() {
        // Observes the Comment table, so any write to it invalidates the current source and the
        // paging library asks this factory for a new one.
        return new LimitOffsetDataSource<Comment>(__db, _statement, false, true, "Comment") {
          @Override
          protected List<Comment> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page rather than once per row;
            // getColumnIndexOrThrow throws if SELECT * lacks a column.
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
            // The list is presized to the row count of the page's cursor.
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
              // A NULL column passes null to the converter, and the converter's result for null
              // becomes the CommentBy value.
              _tmpCommentBy = __gsonConverters.jsonToCommentBy(_tmp);
              final Boolean _tmpCommentByUser;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfCommentByUser)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfCommentByUser);
              }
              // Reverses the write mapping: NULL gives null, 0 gives false, and any other value,
              // such as 1, gives true.
              _tmpCommentByUser = _tmp_1 == null ? null : _tmp_1 != 0;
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
              // Rebuilds the reply list from the JSON text stored in the comments column.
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
              // The arguments follow Comment's constructor order; swapping two same-typed
              // arguments, such as postId and parentCommentId, would compile and silently mix up
              // the fields.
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
  public Comment findById(long commentId) {
    // Looks up one comment by its id column.
    final String _sql = "SELECT * FROM Comment WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    __db.assertNotSuspendingTransaction();
    final Comment _result;
    // The query runs outside a transaction with no cancellation signal.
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
      // Only the first row is mapped; with no match the method returns null, so callers must
      // handle null.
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
        _tmpCommentByUser = _tmp_1 == null ? null : _tmp_1 != 0;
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
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertWithPost(final Comment comment, final long id) {
    __db.beginTransaction();
    try {
      // The parent logic receives both the comment and id unchanged, and runs inside this
      // transaction so its writes commit together.
      super.insertWithPost(comment, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllWithPost(final List<Comment> comments, final long id) {
    __db.beginTransaction();
    try {
      // Same pattern for a list: every write the parent makes for these comments is rolled back if
      // any of them throws.
      super.insertAllWithPost(comments, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are declared, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
