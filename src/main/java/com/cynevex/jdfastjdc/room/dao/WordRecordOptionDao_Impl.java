/*
 * Stores and reads rows of word_learn_record_option, each holding an id, a word, a day, a
 * study_time and an isCheck flag stored as 1 or 0. The constructor builds one insert adapter, one
 * update adapter and three reusable statements, all over the same RoomDatabase. Each of the five
 * write methods runs in its own transaction and releases any statement it acquired in a finally
 * block. The read methods run blocking queries and map each cursor row to a
 * WordLearnReocrdOptionEntity with the same per-column null checks. updateCheck sets the flag on a
 * (day, word) pair, updateUnCheck clears every flag, and queryCheck lists the rows whose flag is
 * set.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cynevex.jdfastjdc.room.entity.WordLearnReocrdOptionEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordRecordOptionDao_Impl implements WordRecordOptionDao {
  private final RoomDatabase __db;

  // Binds and runs the INSERT for insert; its compiled statement is kept and reused between calls.
  private final EntityInsertionAdapter<WordLearnReocrdOptionEntity> __insertionAdapterOfWordLearnReocrdOptionEntity;

  // Drives update: handle binds one entity and runs the UPDATE matched on that entity's id.
  private final EntityDeletionOrUpdateAdapter<WordLearnReocrdOptionEntity> __updateAdapterOfWordLearnReocrdOptionEntity;

  // Each SharedSQLiteStatement holds fixed SQL. acquire hands out a cached compiled statement when
  // it is free, and every acquire must be followed by release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheck;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnCheck;

  // All adapters and shared statements are created once here and tied to the same database; none
  // compiles its SQL until first used.
  public WordRecordOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordLearnReocrdOptionEntity = new EntityInsertionAdapter<WordLearnReocrdOptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that breaks a constraint, such as a duplicate key, be skipped with
        // no exception, so insert gives no sign that nothing was written.
        return "INSERT OR IGNORE INTO `word_learn_record_option` (`id`,`word`,`day`,`study_time`,`isCheck`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordLearnReocrdOptionEntity entity) {
        // Each nullable property binds NULL when absent, because bindLong and bindString cannot
        // take null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWord());
        }
        if (entity.getDay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDay());
        }
        if (entity.getStudy_time() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStudy_time());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, matching the isCheck = 1
        // tests in the SQL below and the != 0 test when reading.
        final int _tmp = entity.isCheck() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfWordLearnReocrdOptionEntity = new EntityDeletionOrUpdateAdapter<WordLearnReocrdOptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws and undoes this statement on a constraint conflict. The row to change is
        // chosen by the id bound at position 6, while positions 1 to 5 overwrite every column,
        // including id itself.
        return "UPDATE OR ABORT `word_learn_record_option` SET `id` = ?,`word` = ?,`day` = ?,`study_time` = ?,`isCheck` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordLearnReocrdOptionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWord());
        }
        if (entity.getDay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDay());
        }
        if (entity.getStudy_time() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStudy_time());
        }
        final int _tmp = entity.isCheck() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Position 6 feeds the WHERE clause. A null id binds NULL, and id = NULL is never true, so
        // such an entity updates no row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WORD_LEARN_RECORD_OPTION";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheck = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null day or word binds NULL, which equals nothing in SQL, so such a call marks no row.
        final String _query = "UPDATE WORD_LEARN_RECORD_OPTION SET isCheck = 1 WHERE day = ? AND word = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnCheck = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the flag on every marked row at once, whatever its day or word.
        final String _query = "UPDATE WORD_LEARN_RECORD_OPTION SET isCheck = 0 where isCheck = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WordLearnReocrdOptionEntity entity) {
    // Fails fast when called inside a suspending Room transaction, since this blocking method
    // opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfWordLearnReocrdOptionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WordLearnReocrdOptionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is discarded here, so an id with no
      // matching row passes silently.
      __updateAdapterOfWordLearnReocrdOptionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back for reuse even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; running it on an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateCheck(final String day, final String word) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheck.acquire();
    // Arguments are bound onto the shared statement before the transaction opens. Both positions
    // are bound on every call, so values from an earlier call never carry over.
    int _argIndex = 1;
    if (day == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, day);
    }
    _argIndex = 2;
    if (word == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, word);
    }
    try {
      __db.beginTransaction();
      try {
        // Example: with rows (A, apple, 0) and (A, pear, 0), updateCheck("A", "apple") sets only
        // apple to 1. Repeating the call leaves it at 1, and if several rows share the same day
        // and word, all of them are marked.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCheck.release(_stmt);
    }
  }

  @Override
  public void updateUnCheck() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnCheck.acquire();
    try {
      __db.beginTransaction();
      try {
        // Continuing the example, apple goes back to 0, so queryCheck then returns an empty list.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUnCheck.release(_stmt);
    }
  }

  @Override
  public List<WordLearnReocrdOptionEntity> queryAll() {
    // No ORDER BY is applied, so rows come back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM WORD_LEARN_RECORD_OPTION";
    // The 0 is the argument count. acquire takes a pooled RoomSQLiteQuery sized for that count,
    // and the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor without copying it, which is why it is closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // The list is pre-sized from the row count; an empty table gives an empty list, never null.
      final List<WordLearnReocrdOptionEntity> _result = new ArrayList<WordLearnReocrdOptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordLearnReocrdOptionEntity _item;
        // Long keeps a NULL id as null rather than 0.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpStudy_time;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudy_time = null;
        } else {
          _tmpStudy_time = _cursor.getString(_cursorIndexOfStudyTime);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        // isCheck is read with no null check, and any nonzero value maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _item = new WordLearnReocrdOptionEntity(_tmpId,_tmpWord,_tmpDay,_tmpStudy_time,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordLearnReocrdOptionEntity> queryDay(final String day) {
    // A null day binds NULL, and day = NULL matches nothing, so the list comes back empty.
    final String _sql = "SELECT * FROM WORD_LEARN_RECORD_OPTION WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<WordLearnReocrdOptionEntity> _result = new ArrayList<WordLearnReocrdOptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordLearnReocrdOptionEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpStudy_time;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudy_time = null;
        } else {
          _tmpStudy_time = _cursor.getString(_cursorIndexOfStudyTime);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _item = new WordLearnReocrdOptionEntity(_tmpId,_tmpWord,_tmpDay,_tmpStudy_time,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordLearnReocrdOptionEntity querySelectedData(final String day, final String word) {
    final String _sql = "SELECT * FROM WORD_LEARN_RECORD_OPTION WHERE day = ? AND word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final WordLearnReocrdOptionEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpStudy_time;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudy_time = null;
        } else {
          _tmpStudy_time = _cursor.getString(_cursorIndexOfStudyTime);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _result = new WordLearnReocrdOptionEntity(_tmpId,_tmpWord,_tmpDay,_tmpStudy_time,_tmpIsCheck);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordLearnReocrdOptionEntity queryLastDay() {
    // Sorting by id descending with LIMIT 1 returns the row with the largest id, or null on an
    // empty table. The day it carries is whatever that row holds, not necessarily the latest day.
    final String _sql = "SELECT * FROM WORD_LEARN_RECORD_OPTION ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final WordLearnReocrdOptionEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpStudy_time;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudy_time = null;
        } else {
          _tmpStudy_time = _cursor.getString(_cursorIndexOfStudyTime);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _result = new WordLearnReocrdOptionEntity(_tmpId,_tmpWord,_tmpDay,_tmpStudy_time,_tmpIsCheck);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordLearnReocrdOptionEntity> queryCheck() {
    // Returns rows marked by updateCheck and not yet cleared by updateUnCheck, plus any row
    // inserted with isCheck already true. After deleteAll the list is empty.
    final String _sql = "SELECT * FROM WORD_LEARN_RECORD_OPTION WHERE isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final List<WordLearnReocrdOptionEntity> _result = new ArrayList<WordLearnReocrdOptionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordLearnReocrdOptionEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpStudy_time;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudy_time = null;
        } else {
          _tmpStudy_time = _cursor.getString(_cursorIndexOfStudyTime);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _item = new WordLearnReocrdOptionEntity(_tmpId,_tmpWord,_tmpDay,_tmpStudy_time,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
