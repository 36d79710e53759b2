/*
 * Builds the SQLite open helper for the database and hands out its three DAOs. RoomOpenHelper
 * drives the delegate: createAllTables on a new file, onValidateSchema after a migration, and
 * onOpen on every open to keep the connection and start change tracking. Validation only requires
 * each table in TABLE_COLUMNS to have at least the listed columns, so extra columns pass. Each DAO
 * is created lazily, at most once, under a lock on this object.
 */
package com.ixleria.newglish.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixleria.newglish.room.interfac.ClassDataDao;
import com.ixleria.newglish.room.interfac.ClassDataDao_Impl;
import com.ixleria.newglish.room.interfac.DownloadDao;
import com.ixleria.newglish.room.interfac.DownloadDao_Impl;
import com.ixleria.newglish.room.interfac.ReadingReviewDao;
import com.ixleria.newglish.room.interfac.ReadingReviewDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room's generated class for ExerciseDataBase, which Room.databaseBuilder(...).build() loads by
 * name: the schema at version 3 (tables as the DAO _Impl classes write them), the identity check
 * through room_master_table, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDataBase_Impl extends ExerciseDataBase {
  /** MD5 of the three CREATE TABLE statements below; room_master_table keeps it. */
  private static final String IDENTITY_HASH = "7cf305ff4d092033bb3a9f39f17ee126";

  /** Each table with the columns the DAOs read and write; a migrated file must have them all. */
  private static final String[][] TABLE_COLUMNS = {
      {"exercisedownload", "id", "progree"},
      {"readingreview", "id", "paragraph", "type", "score", "version", "lines"},
      {"classdata", "id", "partVo", "quizId", "userAnswerList", "answerPart", "clickStatus", "shareStatus", "finishStatus", "audioResourceId", "content", "createTime", "resourcePath", "resourceSize", "rolePics", "sectionChineseName", "sectionEnglishName", "sectionHomePic", "sectionId", "sectionMainPic", "sectionNum", "sectionStatus", "sectionType", "topic", "topicSectionCount", "topicSectionNum", "unitId", "vocTotalNum"}};

  // Volatile, so that the unlocked first read in the getter sees a DAO fully built by another
  // thread.
  private volatile DownloadDao _downloadDao;

  private volatile ReadingReviewDao _readingReviewDao;

  private volatile ClassDataDao _classDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. IDENTITY_HASH is passed as both the identity hash and the legacy
    // hash, so a file stamped with it under either name is accepted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names here match TABLE_COLUMNS. A new column has to be added in both places to be
        // checked after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercisedownload` (`id` TEXT NOT NULL, `progree` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readingreview` (`id` TEXT NOT NULL, `paragraph` TEXT, `type` TEXT, `score` REAL NOT NULL, `version` TEXT, `lines` TEXT, PRIMARY KEY(`id`))");
        // Only id and answerPart are NOT NULL in classdata, so rows may leave every other column
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `classdata` (`id` INTEGER NOT NULL, `partVo` TEXT, `quizId` INTEGER, `userAnswerList` TEXT, `answerPart` INTEGER NOT NULL, `clickStatus` INTEGER, `shareStatus` INTEGER, `finishStatus` INTEGER, `audioResourceId` TEXT, `content` TEXT, `createTime` INTEGER, `resourcePath` TEXT, `resourceSize` TEXT, `rolePics` TEXT, `sectionChineseName` TEXT, `sectionEnglishName` TEXT, `sectionHomePic` TEXT, `sectionId` INTEGER, `sectionMainPic` TEXT, `sectionNum` INTEGER, `sectionStatus` INTEGER, `sectionType` INTEGER, `topic` TEXT, `topicSectionCount` INTEGER, `topicSectionNum` INTEGER, `unitId` INTEGER, `vocTotalNum` INTEGER, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `exercisedownload`");
        _db.execSQL("DROP TABLE IF EXISTS `readingreview`");
        _db.execSQL("DROP TABLE IF EXISTS `classdata`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's mDatabase, then sets up the invalidation
        // tracker on that same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLE_COLUMNS) {
          // TableInfo.read gives an empty column set for a table that doesn't exist, so a missing
          // table also fails here.
          final Set<String> _existing = TableInfo.read(_db, _table[0]).columns.keySet();
          // For readingreview, the first entry is the table name, so the expected list is id,
          // paragraph, type, score, version, lines.
          final List<String> _expected = Arrays.asList(_table).subList(1, _table.length);
          if (!_existing.containsAll(_expected)) {
            // The check stops at the first table that fails. Its message lists the expected and
            // found columns, and Room reports it as the migration error.
            return new RoomOpenHelper.ValidationResult(false, _table[0] + ".\n Expected columns: " + _expected + "\n Found: " + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty; observers are told of
    // changes to the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercisedownload", "readingreview", "classdata");
  }

  @Override
  public void clearAllTables() {
    // Deleting, checkpointing and vacuuming all run synchronously here, so the main thread is
    // refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exercisedownload`");
      _db.execSQL("DELETE FROM `readingreview`");
      _db.execSQL("DELETE FROM `classdata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletes into the main file. VACUUM then shrinks the file,
      // and SQLite allows it only outside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    // This is the fast path with no lock. The second null check, inside synchronized, keeps two
    // threads from both building a DAO.
    if (_downloadDao != null) {
      return _downloadDao;
    }
    synchronized (this) {
      if (_downloadDao == null) {
        _downloadDao = new DownloadDao_Impl(this);
      }
      return _downloadDao;
    }
  }

  @Override
  public ReadingReviewDao readingReviewDao() {
    if (_readingReviewDao != null) {
      return _readingReviewDao;
    }
    synchronized (this) {
      if (_readingReviewDao == null) {
        _readingReviewDao = new ReadingReviewDao_Impl(this);
      }
      return _readingReviewDao;
    }
  }

  @Override
  public ClassDataDao classDataDao() {
    if (_classDataDao != null) {
      return _classDataDao;
    }
    synchronized (this) {
      if (_classDataDao == null) {
        _classDataDao = new ClassDataDao_Impl(this);
      }
      return _classDataDao;
    }
  }
}
