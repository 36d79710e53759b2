/*
 * Stores reading review results in the readingreview table through Room, with the per-line results
 * kept in a single text column. One converter instance turns the line list into text on insert and
 * update and back into a list on every read, so whatever text it writes must parse back through
 * the same instance. Writes run inside transactions that roll back if the adapter throws. The
 * three queries return LiveData that Room re-runs whenever readingreview changes, and each maps
 * cursor columns by name.
 */
package com.ixleria.newglish.room.interfac;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixleria.newglish.bean.room.ReadingLineReviewRoom;
import com.ixleria.newglish.bean.room.ReadingReviewRoom;
import com.ixleria.newglish.utils.convert.WortFractionConveters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReadingReviewDao_Impl implements ReadingReviewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfReadingReviewRoom;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReadingReviewRoom;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReadingReviewRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  /**
   * Shared by the insert and update binders and by all three query mappers.
   */
  private final WortFractionConveters __wortFractionConveters = new WortFractionConveters();

  public ReadingReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingReviewRoom = new EntityInsertionAdapter<ReadingReviewRoom>(__db) {
      @Override
      public String createQuery() {
        // On a conflict the whole row is replaced, so inserting an existing id overwrites every
        // column, including lines.
        return "INSERT OR REPLACE INTO `readingreview`(`id`,`paragraph`,`type`,`score`,`version`,`lines`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingReviewRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParagraph() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParagraph());
        }
        // The entity's eval type is written to the column named type.
        if (value.getEvalType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvalType());
        }
        // The score is bound as a double but read back with getFloat.
        stmt.bindDouble(4, value.getScore());
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        final String _tmp;
        // The line list is flattened to text here, and if the converter returns null the column is
        // stored as NULL.
        _tmp = __wortFractionConveters.objectToString(value.getLines());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfReadingReviewRoom = new EntityDeletionOrUpdateAdapter<ReadingReviewRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `readingreview` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingReviewRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReadingReviewRoom = new EntityDeletionOrUpdateAdapter<ReadingReviewRoom>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value at position 1 and as the WHERE key at position 7,
        // so an update rewrites every other column of the matching row but never changes its id;
        // an unknown id updates no rows and raises no error.
        return "UPDATE OR ABORT `readingreview` SET `id` = ?,`paragraph` = ?,`type` = ?,`score` = ?,`version` = ?,`lines` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingReviewRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParagraph() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParagraph());
        }
        if (value.getEvalType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvalType());
        }
        stmt.bindDouble(4, value.getScore());
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        final String _tmp;
        // Uses the same conversion as insert, so updated rows read back through stringToObject
        // exactly like inserted ones.
        _tmp = __wortFractionConveters.objectToString(value.getLines());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM readingreview";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReadingReviewRoom beans) {
    // This is a blocking write and must not be called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadingReviewRoom.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReadingReview(final ReadingReviewRoom readingReview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id of the passed object is used to find the row, and its other fields are
      // ignored.
      __deletionAdapterOfReadingReviewRoom.handle(readingReview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReadingReview(final ReadingReviewRoom readingReview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReadingReviewRoom.handle(readingReview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released after endTransaction, so the
    // shared statement is freed on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ReadingReviewRoom>> getAllReadingReview() {
    final String _sql = "SELECT * FROM readingreview";
    // No arguments are bound, so the query returns every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"readingreview"}, new Callable<List<ReadingReviewRoom>>() {
      @Override
      public List<ReadingReviewRoom> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so a table missing any of these six makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParagraph = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLines = CursorUtil.getColumnIndexOrThrow(_cursor, "lines");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<ReadingReviewRoom> _result = new ArrayList<ReadingReviewRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadingReviewRoom _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpParagraph;
            _tmpParagraph = _cursor.getString(_cursorIndexOfParagraph);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final List<ReadingLineReviewRoom> _tmpLines;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLines);
            // The stored text is rebuilt into the list of line reviews; what a NULL column becomes
            // depends on the converter.
            _tmpLines = __wortFractionConveters.stringToObject(_tmp);
            _item = new ReadingReviewRoom(_tmpId,_tmpParagraph,_tmpType,_tmpScore,_tmpVersion,_tmpLines);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is released only when this callable is collected, because the
        // LiveData may re-run it after any table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ReadingReviewRoom> getReadingReview(String id) {
    final String _sql = "SELECT * FROM readingreview WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // The argument is bound as NULL; id=NULL never matches, so a null id always emits null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes the whole table, so any insert, update or delete re-runs this lookup, even for
    // other ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"readingreview"}, new Callable<ReadingReviewRoom>() {
      @Override
      public ReadingReviewRoom call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParagraph = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLines = CursorUtil.getColumnIndexOrThrow(_cursor, "lines");
          final ReadingReviewRoom _result;
          // Only the first matching row is mapped, and with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpParagraph;
            _tmpParagraph = _cursor.getString(_cursorIndexOfParagraph);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final List<ReadingLineReviewRoom> _tmpLines;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLines);
            _tmpLines = __wortFractionConveters.stringToObject(_tmp);
            _result = new ReadingReviewRoom(_tmpId,_tmpParagraph,_tmpType,_tmpScore,_tmpVersion,_tmpLines);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ReadingReviewRoom>> getReadingReviewList(int score) {
    // The comparison is strict: with score 60, a row scored 59.5 is returned but one scored
    // exactly 60 is not.
    final String _sql = "SELECT * FROM readingreview WHERE score<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, and SQLite compares it numerically with the stored double score.
    _statement.bindLong(_argIndex, score);
    // Like the other queries, this re-runs on every change to readingreview, whether or not the
    // changed rows pass the filter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"readingreview"}, new Callable<List<ReadingReviewRoom>>() {
      @Override
      public List<ReadingReviewRoom> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParagraph = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLines = CursorUtil.getColumnIndexOrThrow(_cursor, "lines");
          final List<ReadingReviewRoom> _result = new ArrayList<ReadingReviewRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadingReviewRoom _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpParagraph;
            _tmpParagraph = _cursor.getString(_cursorIndexOfParagraph);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final List<ReadingLineReviewRoom> _tmpLines;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLines);
            _tmpLines = __wortFractionConveters.stringToObject(_tmp);
            _item = new ReadingReviewRoom(_tmpId,_tmpParagraph,_tmpType,_tmpScore,_tmpVersion,_tmpLines);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same release-on-collection rule applies here as in the other queries.
        _statement.release();
      }
    });
  }
}
