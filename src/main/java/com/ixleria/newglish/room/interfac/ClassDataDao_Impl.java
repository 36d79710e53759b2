/*
 * Stores and reads rows of the classdata table, mapping each Object bean onto one row through
 * Room. The constructor builds four SQL helpers that all work on the one RoomDatabase: an
 * insert-or-replace adapter, a delete-by-id adapter, an update adapter and a statement that
 * empties the table. Each write method wraps one of these helpers in its own database transaction.
 * getClassData instead returns LiveData that runs a select again whenever the classdata table
 * changes. On the way in, the two list fields become text through the converter fields and the
 * nested SectionNew is spread over nineteen columns of the same row; reading back reverses both
 * steps.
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

import com.ixleria.newglish.bean.room.Object;
import com.ixleria.newglish.bean.room.PartVo;
import com.ixleria.newglish.bean.room.SectionNew;
import com.ixleria.newglish.bean.room.UserAnswer;
import com.ixleria.newglish.utils.convert.ClassDataRoomPartConver;
import com.ixleria.newglish.utils.convert.ClassDataRoomPartQuestionConver;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * classData数据dao
 *
 *
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassDataDao_Impl implements ClassDataDao {
    // Every adapter, statement, transaction and query below goes through this one database, so all
    // of them see the same connection and the same invalidation tracker.
    private final RoomDatabase __db;

    // Writes a whole Object with INSERT OR REPLACE. Inserting a row that breaks a uniqueness
    // constraint, such as one whose id already exists, replaces the stored row instead of failing.
    private final EntityInsertionAdapter __insertionAdapterOfObject;

    // Deletes the row matched by id alone. None of the other fields of the passed Object are bound
    // or compared.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfObject;

    // Rewrites all 27 columns of the row whose id matches. Under UPDATE OR ABORT, a constraint
    // conflict aborts the statement and makes the call throw.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfObject;

    // A single reusable DELETE with no WHERE clause. Callers must pair acquire with release so
    // that the compiled statement can be handed out again later.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllClass;

    // Turns the List<PartVo> into the text stored in the partVo column and back again. The insert,
    // update and read paths all share it, so the stored format is the same in every direction.
    private final ClassDataRoomPartConver __classDataRoomPartConver = new ClassDataRoomPartConver();

    // Does the same for the List<UserAnswer> kept in the userAnswerList column. It is shared by
    // all three paths for the same reason.
    private final ClassDataRoomPartQuestionConver __classDataRoomPartQuestionConver = new ClassDataRoomPartQuestionConver();

    // Only wires each helper to the given database with its SQL text. Data moves only when the DAO
    // methods below call these helpers.
    public ClassDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfObject = new EntityInsertionAdapter<Object>(__db) {
            public String createQuery() {
                // The column order here fixes the placeholder numbers used by bind below: id is 1,
                // partVo 2, quizId 3, userAnswerList 4, answerPart 5, the three status columns 6
                // to 8 and the SectionNew fields 9 to 27. Adding or moving a column therefore
                // means renumbering every bind call in both the insert and the update adapter.
                return "INSERT OR REPLACE INTO `classdata`(`id`,`partVo`,`quizId`,`userAnswerList`,`answerPart`,`clickStatus`,`shareStatus`,`finishStatus`,`audioResourceId`,`content`,`createTime`,`resourcePath`,`resourceSize`,`rolePics`,`sectionChineseName`,`sectionEnglishName`,`sectionHomePic`,`sectionId`,`sectionMainPic`,`sectionNum`,`sectionStatus`,`sectionType`,`topic`,`topicSectionCount`,`topicSectionNum`,`unitId`,`vocTotalNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 27 placeholders for one Object. A boxed field that is null becomes SQL
            // NULL, while id and answerPart are bound straight as numbers with no null branch.
            public void bind(SupportSQLiteStatement stmt, Object value) {
                stmt.bindLong(1, value.getClassDataID());
                String _tmp;
                // partVo is stored as converter text. A null result from the converter is written
                // as NULL rather than passed to bindString.
                _tmp = __classDataRoomPartConver.objectToString(value.getPartVo());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // quizId is a boxed value, so it is checked for null before it is unboxed into
                // bindLong.
                if (value.getQuizId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3,value.getQuizId());
                }
                String _tmp_1;
                // userAnswerList goes through the second converter. Its null result is handled the
                // same way as partVo's.
                _tmp_1 = __classDataRoomPartQuestionConver.objectToString(value.getUserAnswerList());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                // answerPart has no NULL case on this side, and the read path matches this by
                // reading it back as a plain int.
                stmt.bindLong(5, value.getAnswerPart());
                if (value.getClickStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6,value.getClickStatus());
                }
                if (value.getShareStatus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7,value.getShareStatus());
                }
                if (value.getFinishStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8,value.getFinishStatus());
                }
                // The nested SectionNew has no table of its own; its fields are spread over
                // columns 9 to 27 of this same row.
                SectionNew _tmp_2;
                _tmp_2 = value.getSectionNew();
                if (_tmp_2 != null) {
                    if (_tmp_2.getAudioResourceId() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmp_2.getAudioResourceId());
                    }
                    if (_tmp_2.getContent() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmp_2.getContent());
                    }
                    // createTime is a Long and is stored with bindLong, so its full 64-bit value
                    // is kept.
                    if (_tmp_2.getCreateTime() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11,_tmp_2.getCreateTime());
                    }
                    if (_tmp_2.getResourcePath() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmp_2.getResourcePath());
                    }
                    if (_tmp_2.getResourceSize() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmp_2.getResourceSize());
                    }
                    if (_tmp_2.getRolePics() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_2.getRolePics());
                    }
                    if (_tmp_2.getSectionChineseName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_2.getSectionChineseName());
                    }
                    if (_tmp_2.getSectionEnglishName() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_2.getSectionEnglishName());
                    }
                    if (_tmp_2.getSectionHomePic() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmp_2.getSectionHomePic());
                    }
                    // sectionId is bound with no null check. Whenever a SectionNew is present,
                    // column 18 therefore holds a number, and the read path relies on this to tell
                    // a present SectionNew from an absent one.
                    stmt.bindLong(18, _tmp_2.getSectionId());
                    if (_tmp_2.getSectionMainPic() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmp_2.getSectionMainPic());
                    }
                    if (_tmp_2.getSectionNum() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20,_tmp_2.getSectionNum());
                    }
                    if (_tmp_2.getSectionStatus() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindLong(21,_tmp_2.getSectionStatus());
                    }
                    if (_tmp_2.getSectionType() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindLong(22,_tmp_2.getSectionType());
                    }
                    if (_tmp_2.getTopic() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmp_2.getTopic());
                    }
                    if (_tmp_2.getTopicSectionCount() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24,_tmp_2.getTopicSectionCount());
                    }
                    if (_tmp_2.getTopicSectionNum() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25,_tmp_2.getTopicSectionNum());
                    }
                    if (_tmp_2.getUnitId() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26,_tmp_2.getUnitId());
                    }
                    if (_tmp_2.getVocTotalNum() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindLong(27,_tmp_2.getVocTotalNum());
                    }
                } else {
                    // With no SectionNew, all 19 of its columns are set to NULL, sectionId
                    // included. Reading such a row back yields a null SectionNew, because the read
                    // path rebuilds one only when at least one of these columns is non-NULL.
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
            }
        };
        // Delete adapter. It binds only the one key placeholder.
        this.__deletionAdapterOfObject = new EntityDeletionOrUpdateAdapter<Object>(__db) {
            public String createQuery() {
                // Matches on id alone, so an Object whose other fields are stale still deletes the
                // current row as long as the id is right.
                return "DELETE FROM `classdata` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Object value) {
                stmt.bindLong(1, value.getClassDataID());
            }
        };
        // Update adapter. It shares its binding layout with the insert adapter and adds one extra
        // placeholder for the key.
        this.__updateAdapterOfObject = new EntityDeletionOrUpdateAdapter<Object>(__db) {
            public String createQuery() {
                // The SET list follows the insert column order, and placeholder 28 is the WHERE
                // id. Because id is set to the same value it is matched on, the row keeps its key.
                return "UPDATE OR ABORT `classdata` SET `id` = ?,`partVo` = ?,`quizId` = ?,`userAnswerList` = ?,`answerPart` = ?,`clickStatus` = ?,`shareStatus` = ?,`finishStatus` = ?,`audioResourceId` = ?,`content` = ?,`createTime` = ?,`resourcePath` = ?,`resourceSize` = ?,`rolePics` = ?,`sectionChineseName` = ?,`sectionEnglishName` = ?,`sectionHomePic` = ?,`sectionId` = ?,`sectionMainPic` = ?,`sectionNum` = ?,`sectionStatus` = ?,`sectionType` = ?,`topic` = ?,`topicSectionCount` = ?,`topicSectionNum` = ?,`unitId` = ?,`vocTotalNum` = ? WHERE `id` = ?";
            }

            // Binds placeholders 1 to 27 exactly as the insert adapter does, then binds id again
            // at 28. Any change to one adapter's bind order has to be copied into the other.
            public void bind(SupportSQLiteStatement stmt, Object value) {
                stmt.bindLong(1, value.getClassDataID());
                String _tmp;
                _tmp = __classDataRoomPartConver.objectToString(value.getPartVo());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getQuizId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3,value.getQuizId());
                }
                String _tmp_1;
                _tmp_1 = __classDataRoomPartQuestionConver.objectToString(value.getUserAnswerList());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                stmt.bindLong(5, value.getAnswerPart());
                if (value.getClickStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6,value.getClickStatus());
                }
                if (value.getShareStatus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7,value.getShareStatus());
                }
                if (value.getFinishStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8,value.getFinishStatus());
                }
                SectionNew _tmp_2;
                _tmp_2 = value.getSectionNew();
                if (_tmp_2 != null) {
                    if (_tmp_2.getAudioResourceId() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmp_2.getAudioResourceId());
                    }
                    if (_tmp_2.getContent() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmp_2.getContent());
                    }
                    if (_tmp_2.getCreateTime() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11,_tmp_2.getCreateTime());
                    }
                    if (_tmp_2.getResourcePath() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmp_2.getResourcePath());
                    }
                    if (_tmp_2.getResourceSize() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmp_2.getResourceSize());
                    }
                    if (_tmp_2.getRolePics() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_2.getRolePics());
                    }
                    if (_tmp_2.getSectionChineseName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_2.getSectionChineseName());
                    }
                    if (_tmp_2.getSectionEnglishName() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_2.getSectionEnglishName());
                    }
                    if (_tmp_2.getSectionHomePic() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmp_2.getSectionHomePic());
                    }
                    // As on insert, a present SectionNew always puts a number into column 18.
                    stmt.bindLong(18, _tmp_2.getSectionId());
                    if (_tmp_2.getSectionMainPic() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmp_2.getSectionMainPic());
                    }
                    if (_tmp_2.getSectionNum() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20,_tmp_2.getSectionNum());
                    }
                    if (_tmp_2.getSectionStatus() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindLong(21,_tmp_2.getSectionStatus());
                    }
                    if (_tmp_2.getSectionType() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindLong(22,_tmp_2.getSectionType());
                    }
                    if (_tmp_2.getTopic() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmp_2.getTopic());
                    }
                    if (_tmp_2.getTopicSectionCount() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24,_tmp_2.getTopicSectionCount());
                    }
                    if (_tmp_2.getTopicSectionNum() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25,_tmp_2.getTopicSectionNum());
                    }
                    if (_tmp_2.getUnitId() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26,_tmp_2.getUnitId());
                    }
                    if (_tmp_2.getVocTotalNum() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindLong(27,_tmp_2.getVocTotalNum());
                    }
                } else {
                    // A null SectionNew sets all 19 section columns of the existing row to NULL.
                    // Updating with no section therefore erases any section that was stored
                    // before, rather than leaving it in place.
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
                // Placeholder 28 selects the row. If no row has this id, the UPDATE changes
                // nothing, and SQLite raises no error for that.
                stmt.bindLong(28, value.getClassDataID());
            }
        };
        // Statement that clears the table. It is acquired and released around each use by
        // deleteAllClass.
        this.__preparedStmtOfDeleteAllClass = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes every row but keeps the table and its schema.
                return "DELETE FROM classdata";
            }
        };
    }

    // Runs the insert inside its own transaction. setTransactionSuccessful is reached only if the
    // adapter did not throw, and endTransaction in the finally block then commits the insert or
    // rolls it back.
    @Override
    public void insert(Object classData) {
        // Fails at once if this blocking call is made from inside a Room suspending transaction,
        // instead of letting the two transactions mix.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Because of OR REPLACE, inserting the same Object twice leaves a single row that
            // holds the latest values.
            __insertionAdapterOfObject.insert(classData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose id equals classData's id, inside a transaction. The count of removed
    // rows returned by handle is dropped, so deleting an id that is not stored passes silently.
    @Override
    public void deleteClassData(Object classData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id through the deletion adapter's bind and runs the DELETE once.
            __deletionAdapterOfObject.handle(classData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites the matching row inside a transaction. The affected-row count is ignored, so
    // updating an id that is not stored neither inserts a row nor reports the miss.
    @Override
    public void updateClassData(Object classData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE with all 28 placeholders bound; a constraint failure throws,
            // which skips setTransactionSuccessful so that endTransaction rolls back.
            __updateAdapterOfObject.handle(classData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the whole classdata table in one transaction. Like the other writes, it triggers the
    // invalidation tracker, so any live getClassData observer then sees null.
    @Override
    public void deleteAllClass() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction begins and is only given back in
        // finally, after endTransaction. This way it returns to the pool even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClass.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; that number is not used
            // here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllClass.release(_stmt);
        }
    }

    // Returns LiveData instead of running the query at once. The select runs when the LiveData is
    // observed and again each time a write to classdata invalidates it, including writes made by
    // the methods above.
    @Override
    public LiveData<Object> getClassData(final int classDataId) {
        final String _sql = "SELECT * FROM classdata WHERE id=?";
        // Takes a pooled query with one argument slot. The query is kept for as long as the
        // LiveData's callable lives and is given back in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound only once, here, so every later run of the query looks up the same
        // classDataId.
        _statement.bindLong(_argIndex, classDataId);
        // Watching the table name means that any write to classdata, even one to a different row,
        // makes this query run again and emit a freshly built Object.
        return __db.getInvalidationTracker().createLiveData(new String[] {"classdata"}, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Each run opens a new cursor and closes it in finally, whether the mapping below
                // succeeds or throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are found by name, so their position in SELECT * does not matter. A
                    // column missing from the table throws instead of giving back an invalid
                    // index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPartVo = CursorUtil.getColumnIndexOrThrow(_cursor, "partVo");
                    final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
                    final int _cursorIndexOfUserAnswerList = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswerList");
                    final int _cursorIndexOfAnswerPart = CursorUtil.getColumnIndexOrThrow(_cursor, "answerPart");
                    final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
                    final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
                    final int _cursorIndexOfFinishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "finishStatus");
                    final int _cursorIndexOfAudioResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioResourceId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfResourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePath");
                    final int _cursorIndexOfResourceSize = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSize");
                    final int _cursorIndexOfRolePics = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePics");
                    final int _cursorIndexOfSectionChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionChineseName");
                    final int _cursorIndexOfSectionEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionEnglishName");
                    final int _cursorIndexOfSectionHomePic = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHomePic");
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    final int _cursorIndexOfSectionMainPic = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionMainPic");
                    final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNum");
                    final int _cursorIndexOfSectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionStatus");
                    final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
                    final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
                    final int _cursorIndexOfTopicSectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topicSectionCount");
                    final int _cursorIndexOfTopicSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "topicSectionNum");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfVocTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "vocTotalNum");
                    final Object _result;
                    // Only the first row is read. When no row matches, the LiveData emits null, so
                    // observers must handle a missing record.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final List<PartVo> _tmpPartVo;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPartVo);
                        // The stored text goes back through the same converter that produced it on
                        // write, so the two directions of ClassDataRoomPartConver must stay in
                        // step.
                        _tmpPartVo = __classDataRoomPartConver.stringToObject(_tmp);
                        final Integer _tmpQuizId;
                        // isNull is checked before getInt, so that a NULL quizId comes back as
                        // null rather than as a number.
                        if (_cursor.isNull(_cursorIndexOfQuizId)) {
                            _tmpQuizId = null;
                        } else {
                            _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
                        }
                        final List<UserAnswer> _tmpUserAnswerList;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfUserAnswerList);
                        // userAnswerList is rebuilt with the second converter, the counterpart of
                        // its objectToString on write.
                        _tmpUserAnswerList = __classDataRoomPartQuestionConver.stringToObject(_tmp_1);
                        final int _tmpAnswerPart;
                        // answerPart is read as a plain int, which matches the write side where it
                        // has no NULL branch.
                        _tmpAnswerPart = _cursor.getInt(_cursorIndexOfAnswerPart);
                        final Integer _tmpClickStatus;
                        if (_cursor.isNull(_cursorIndexOfClickStatus)) {
                            _tmpClickStatus = null;
                        } else {
                            _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
                        }
                        final Integer _tmpShareStatus;
                        if (_cursor.isNull(_cursorIndexOfShareStatus)) {
                            _tmpShareStatus = null;
                        } else {
                            _tmpShareStatus = _cursor.getInt(_cursorIndexOfShareStatus);
                        }
                        final Integer _tmpFinishStatus;
                        if (_cursor.isNull(_cursorIndexOfFinishStatus)) {
                            _tmpFinishStatus = null;
                        } else {
                            _tmpFinishStatus = _cursor.getInt(_cursorIndexOfFinishStatus);
                        }
                        // SectionNew is rebuilt from columns 9 to 27 or left null, depending on
                        // the check below.
                        final SectionNew _tmpSectionNew;
                        // A SectionNew is rebuilt only if at least one of its 19 columns is
                        // non-NULL; if all of them are NULL, the field becomes null. For example,
                        // a row written with a SectionNew whose text and boxed fields were all
                        // null still has sectionId in column 18, so it comes back as a SectionNew
                        // whose other fields are null, not as a null SectionNew.
                        if (! (_cursor.isNull(_cursorIndexOfAudioResourceId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfResourcePath) && _cursor.isNull(_cursorIndexOfResourceSize) && _cursor.isNull(_cursorIndexOfRolePics) && _cursor.isNull(_cursorIndexOfSectionChineseName) && _cursor.isNull(_cursorIndexOfSectionEnglishName) && _cursor.isNull(_cursorIndexOfSectionHomePic) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfSectionMainPic) && _cursor.isNull(_cursorIndexOfSectionNum) && _cursor.isNull(_cursorIndexOfSectionStatus) && _cursor.isNull(_cursorIndexOfSectionType) && _cursor.isNull(_cursorIndexOfTopic) && _cursor.isNull(_cursorIndexOfTopicSectionCount) && _cursor.isNull(_cursorIndexOfTopicSectionNum) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfVocTotalNum))) {
                            final String _tmpAudioResourceId;
                            // Text columns are copied with getString and have no isNull branch,
                            // unlike the boxed numeric columns.
                            _tmpAudioResourceId = _cursor.getString(_cursorIndexOfAudioResourceId);
                            final String _tmpContent;
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                            final Long _tmpCreateTime;
                            // createTime is read as a Long only when its column is non-NULL, which
                            // keeps the null that the write side stored.
                            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                                _tmpCreateTime = null;
                            } else {
                                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            }
                            final String _tmpResourcePath;
                            _tmpResourcePath = _cursor.getString(_cursorIndexOfResourcePath);
                            final String _tmpResourceSize;
                            _tmpResourceSize = _cursor.getString(_cursorIndexOfResourceSize);
                            final String _tmpRolePics;
                            _tmpRolePics = _cursor.getString(_cursorIndexOfRolePics);
                            final String _tmpSectionChineseName;
                            _tmpSectionChineseName = _cursor.getString(_cursorIndexOfSectionChineseName);
                            final String _tmpSectionEnglishName;
                            _tmpSectionEnglishName = _cursor.getString(_cursorIndexOfSectionEnglishName);
                            final String _tmpSectionHomePic;
                            _tmpSectionHomePic = _cursor.getString(_cursorIndexOfSectionHomePic);
                            final int _tmpSectionId;
                            // sectionId is read as a plain int. This matches the write side, which
                            // always binds it as a number whenever a SectionNew exists.
                            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                            final String _tmpSectionMainPic;
                            _tmpSectionMainPic = _cursor.getString(_cursorIndexOfSectionMainPic);
                            final Integer _tmpSectionNum;
                            if (_cursor.isNull(_cursorIndexOfSectionNum)) {
                                _tmpSectionNum = null;
                            } else {
                                _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
                            }
                            final Integer _tmpSectionStatus;
                            if (_cursor.isNull(_cursorIndexOfSectionStatus)) {
                                _tmpSectionStatus = null;
                            } else {
                                _tmpSectionStatus = _cursor.getInt(_cursorIndexOfSectionStatus);
                            }
                            final Integer _tmpSectionType;
                            if (_cursor.isNull(_cursorIndexOfSectionType)) {
                                _tmpSectionType = null;
                            } else {
                                _tmpSectionType = _cursor.getInt(_cursorIndexOfSectionType);
                            }
                            final String _tmpTopic;
                            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
                            final Integer _tmpTopicSectionCount;
                            if (_cursor.isNull(_cursorIndexOfTopicSectionCount)) {
                                _tmpTopicSectionCount = null;
                            } else {
                                _tmpTopicSectionCount = _cursor.getInt(_cursorIndexOfTopicSectionCount);
                            }
                            final Integer _tmpTopicSectionNum;
                            if (_cursor.isNull(_cursorIndexOfTopicSectionNum)) {
                                _tmpTopicSectionNum = null;
                            } else {
                                _tmpTopicSectionNum = _cursor.getInt(_cursorIndexOfTopicSectionNum);
                            }
                            final Integer _tmpUnitId;
                            if (_cursor.isNull(_cursorIndexOfUnitId)) {
                                _tmpUnitId = null;
                            } else {
                                _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                            }
                            final Integer _tmpVocTotalNum;
                            if (_cursor.isNull(_cursorIndexOfVocTotalNum)) {
                                _tmpVocTotalNum = null;
                            } else {
                                _tmpVocTotalNum = _cursor.getInt(_cursorIndexOfVocTotalNum);
                            }
                            // The arguments must follow the order of the SectionNew constructor's
                            // parameters. Swapping two String or two Integer fields would still
                            // compile and would silently mix up the data.
                            _tmpSectionNew = new SectionNew(_tmpAudioResourceId,_tmpContent,_tmpCreateTime,_tmpResourcePath,_tmpResourceSize,_tmpRolePics,_tmpSectionChineseName,_tmpSectionEnglishName,_tmpSectionHomePic,_tmpSectionId,_tmpSectionMainPic,_tmpSectionNum,_tmpSectionStatus,_tmpSectionType,_tmpTopic,_tmpTopicSectionCount,_tmpTopicSectionNum,_tmpUnitId,_tmpVocTotalNum);
                        }  else  {
                            _tmpSectionNew = null;
                        }
                        // The Object constructor takes SectionNew third, after partVo and before
                        // quizId, which is not the table's column order. Keep this argument order
                        // matched to the constructor, not to the columns.
                        _result = new Object(_tmpId,_tmpPartVo,_tmpSectionNew,_tmpQuizId,_tmpUserAnswerList,_tmpAnswerPart,_tmpClickStatus,_tmpShareStatus,_tmpFinishStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor on every run frees its window; the pooled query itself
                    // stays held for the next run.
                    _cursor.close();
                }
            }

            // The pooled query is given back only when the callable is garbage collected, because
            // the LiveData may run the query again at any point until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
