/*
 * Persists download progress records in the exercisedownload table through Room, with the entity's
 * url stored in the id column. The adapters and a shared delete-all statement are built once in
 * the constructor. Each write method wraps its adapter call in a transaction that commits only if
 * setTransactionSuccessful is reached. getDownloadProgress returns a LiveData that Room's
 * invalidation tracker re-queries whenever exercisedownload changes, so writes made through the
 * other methods reach observers.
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

import com.ixleria.newglish.bean.room.DownloadRoom;

import java.util.concurrent.Callable;

public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadRoom;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadRoom;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadRoom = new EntityInsertionAdapter<DownloadRoom>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the old row is replaced, so inserting the same url twice, first
        // with progree 40 and then 80, leaves one row holding 80.
        return "INSERT OR REPLACE INTO `exercisedownload`(`id`,`progree`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRoom value) {
        // The entity's url fills the id column, and a null url is bound as SQL NULL instead of
        // failing.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        stmt.bindLong(2, value.getProgree());
      }
    };
    this.__deletionAdapterOfDownloadRoom = new EntityDeletionOrUpdateAdapter<DownloadRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exercisedownload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRoom value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
      }
    };
    this.__updateAdapterOfDownloadRoom = new EntityDeletionOrUpdateAdapter<DownloadRoom>(__db) {
      @Override
      public String createQuery() {
        // The SET id and the WHERE id receive the same url, so an update can only change progree
        // of an existing row; a url with no row matches nothing and nothing is written.
        return "UPDATE OR ABORT `exercisedownload` SET `id` = ?,`progree` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRoom value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        stmt.bindLong(2, value.getProgree());
        // Position 3 is the WHERE key and is bound from the same getter as position 1.
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exercisedownload";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DownloadRoom beans) {
    // This is a blocking write, and Room rejects the call when it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadRoom.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if the insert throws; without setTransactionSuccessful the transaction is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReadingReview(final DownloadRoom readingReview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadRoom.handle(readingReview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReadingReview(final DownloadRoom readingReview) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadRoom.handle(readingReview);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, so the
    // shared compiled statement goes back for reuse even on failure.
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
  public LiveData<DownloadRoom> getDownloadProgress(String downloadUrl) {
    final String _sql = "SELECT * FROM exercisedownload WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloadUrl == null) {
      // The argument is bound as NULL; since id=NULL is never true in SQL, a null
      // url yields a LiveData of null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadUrl);
    }
    // The same bound query object is reused on every re-run that a change to the table triggers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"exercisedownload"}, new Callable<DownloadRoom>() {
      @Override
      public DownloadRoom call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgree = CursorUtil.getColumnIndexOrThrow(_cursor, "progree");
          final DownloadRoom _result;
          // Only the first row is read, and an empty result gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpProgree;
            _tmpProgree = _cursor.getLong(_cursorIndexOfProgree);
            _result = new DownloadRoom(_tmpId,_tmpProgree);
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
        // The pooled query is released only when the callable is garbage collected, because the
        // LiveData may re-run it at any time before then.
        _statement.release();
      }
    });
  }
}
