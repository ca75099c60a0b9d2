/*
 * Persists and reads rows of the word_train_learn table through Room's blocking SQLite API. The
 * constructor builds an insert adapter, an update adapter and two reusable delete statements, all
 * tied to the single RoomDatabase held in __db. Writes wrap their work in a transaction that
 * commits only if setTransactionSuccessful is reached, so a thrown exception rolls the change
 * back. Reads bind arguments into a pooled RoomSQLiteQuery, walk the cursor and rebuild each
 * WordTrainingLearnEntity column by column. The insert, update, delete and query methods each call
 * assertNotSuspendingTransaction first, so they are meant for plain threads rather than inside a
 * coroutine transaction.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WordTrainLearnDao over one RoomDatabase; the SQL text for writes is fixed once in the
 * constructor and reused on every call.
 */
@SuppressWarnings("unchecked")
public final class WordTrainLearnDao_Impl implements WordTrainLearnDao {
  /**
   * Database every operation runs against; it also owns the transactions begun and ended by the
   * write methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity into the INSERT OR IGNORE statement, so a row that violates a constraint is
   * skipped without raising an error.
   */
  private final EntityInsertionAdapter<WordTrainingLearnEntity> __insertionAdapterOfWordTrainingLearnEntity;

  /**
   * Binds an entity into an UPDATE keyed on id; used by update through handle.
   */
  private final EntityDeletionOrUpdateAdapter<WordTrainingLearnEntity> __updateAdapterOfWordTrainingLearnEntity;

  /**
   * Reusable DELETE of every row; acquired and released around each deleteAll call so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE filtered by type; its single placeholder is rebound on each deleteByType call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public WordTrainLearnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordTrainingLearnEntity = new EntityInsertionAdapter<WordTrainingLearnEntity>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow the column list in order, and bind below must fill positions
        // 1 to 14 in that same order. OR IGNORE means a conflicting row is dropped silently, so a
        // caller cannot tell from this call whether it was stored.
        return "INSERT OR IGNORE INTO `word_train_learn` (`id`,`word`,`new_word`,`exam`,`exam_id`,`isPageStatus`,`detailword`,`choosedWrongWord`,`layout`,`group`,`wrongtimes`,`isSmple`,`index`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTrainingLearnEntity value) {
        // Nullable reference fields are checked first and bound as SQL NULL when absent; the other
        // branch binds the actual value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        // Numeric fields such as new_word are bound with bindLong and have no null check, so their
        // getters must always yield a number.
        stmt.bindLong(3, value.getNew_word());
        if (value.getExam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExam());
        }
        if (value.getExam_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam_id());
        }
        // isPageStatus and isSmple are bound as integers, not booleans, so any int the entity
        // holds is stored as is.
        stmt.bindLong(6, value.isPageStatus());
        if (value.getDetailword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetailword());
        }
        if (value.getChoosedWrongWord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChoosedWrongWord());
        }
        stmt.bindLong(9, value.getLayout());
        stmt.bindLong(10, value.getGroup());
        stmt.bindLong(11, value.getWrongtimes());
        stmt.bindLong(12, value.isSmple());
        stmt.bindLong(13, value.getIndex());
        stmt.bindLong(14, value.getType());
      }
    };
    this.__updateAdapterOfWordTrainingLearnEntity = new EntityDeletionOrUpdateAdapter<WordTrainingLearnEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 14 rewrite every column, id included, and position 15 is the WHERE key.
        // OR ABORT means a constraint violation aborts the statement and undoes its changes.
        return "UPDATE OR ABORT `word_train_learn` SET `id` = ?,`word` = ?,`new_word` = ?,`exam` = ?,`exam_id` = ?,`isPageStatus` = ?,`detailword` = ?,`choosedWrongWord` = ?,`layout` = ?,`group` = ?,`wrongtimes` = ?,`isSmple` = ?,`index` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTrainingLearnEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        stmt.bindLong(3, value.getNew_word());
        if (value.getExam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExam());
        }
        if (value.getExam_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam_id());
        }
        stmt.bindLong(6, value.isPageStatus());
        if (value.getDetailword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetailword());
        }
        if (value.getChoosedWrongWord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChoosedWrongWord());
        }
        stmt.bindLong(9, value.getLayout());
        stmt.bindLong(10, value.getGroup());
        stmt.bindLong(11, value.getWrongtimes());
        stmt.bindLong(12, value.isSmple());
        stmt.bindLong(13, value.getIndex());
        stmt.bindLong(14, value.getType());
        // The WHERE key is the entity's own id again. If the id is null, `id = NULL` is never true
        // in SQL, so no row is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Has no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WORD_TRAIN_LEARN";
        return _query;
      }
    };
    // The type placeholder is bound in deleteByType just before the statement is executed.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WORD_TRAIN_LEARN WHERE type = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert in its own transaction. If the adapter throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back.
   */
  @Override
  public void insert(final WordTrainingLearnEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordTrainingLearnEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so an exception partway through commits none of the
   * rows. Rows ignored because of a conflict do not fail the batch. An empty list binds nothing.
   */
  @Override
  public void insertMultiple(final List<WordTrainingLearnEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordTrainingLearnEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the entity and runs the UPDATE inside a transaction. An id that matches no row
   * changes nothing and does not throw.
   */
  @Override
  public void update(final WordTrainingLearnEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWordTrainingLearnEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins. It is released in finally after
   * endTransaction, so it goes back for reuse even when execution throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes every row whose type column equals the argument; a type with no rows deletes nothing.
   */
  @Override
  public void deleteByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // The int type is widened to long to fill the only placeholder, which is index 1.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  /**
   * Returns the first row whose word matches, or null when none does. If several rows share the
   * word, only the first one the cursor yields is used, and without ORDER BY that order is not
   * fixed.
   */
  @Override
  public WordTrainingLearnEntity query(final String word) {
    final String _sql = "SELECT * FROM WORD_TRAIN_LEARN WHERE word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and `word = NULL` never matches in SQL, so query(null) always
    // returns null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the cursor as returned, not a copy, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before reading rows. getColumnIndexOrThrow
      // throws if the table lacks any of these columns, so the entity's columns and the table
      // schema must agree.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfIsPageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPageStatus");
      final int _cursorIndexOfDetailword = CursorUtil.getColumnIndexOrThrow(_cursor, "detailword");
      final int _cursorIndexOfChoosedWrongWord = CursorUtil.getColumnIndexOrThrow(_cursor, "choosedWrongWord");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final WordTrainingLearnEntity _result;
      // moveToFirst is false on an empty result, which yields the null return; later rows are
      // never read.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // isNull is checked before getLong because a NULL column read as a long comes back as 0,
        // which would replace a missing id with 0.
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
        final int _tmpNew_word;
        // Int columns are read without a null check, so a NULL stored in new_word, layout, group,
        // wrongtimes, isSmple, index or type reads back as 0.
        _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        final String _tmpExam_id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_id = null;
        } else {
          _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
        }
        final int _tmpIsPageStatus;
        _tmpIsPageStatus = _cursor.getInt(_cursorIndexOfIsPageStatus);
        final String _tmpDetailword;
        if (_cursor.isNull(_cursorIndexOfDetailword)) {
          _tmpDetailword = null;
        } else {
          _tmpDetailword = _cursor.getString(_cursorIndexOfDetailword);
        }
        final String _tmpChoosedWrongWord;
        if (_cursor.isNull(_cursorIndexOfChoosedWrongWord)) {
          _tmpChoosedWrongWord = null;
        } else {
          _tmpChoosedWrongWord = _cursor.getString(_cursorIndexOfChoosedWrongWord);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Constructor arguments are positional and follow the table's column order; reordering
        // entity fields means changing this call.
        _result = new WordTrainingLearnEntity(_tmpId,_tmpWord,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpIsPageStatus,_tmpDetailword,_tmpChoosedWrongWord,_tmpLayout,_tmpGroup,_tmpWrongtimes,_tmpIsSmple,_tmpIndex,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both resources even
      // if building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table. An empty table gives an empty list, not null.
   */
  @Override
  public List<WordTrainingLearnEntity> queryAll() {
    final String _sql = "SELECT * FROM WORD_TRAIN_LEARN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfIsPageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPageStatus");
      final int _cursorIndexOfDetailword = CursorUtil.getColumnIndexOrThrow(_cursor, "detailword");
      final int _cursorIndexOfChoosedWrongWord = CursorUtil.getColumnIndexOrThrow(_cursor, "choosedWrongWord");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the row count up front, so adding rows does not make it grow.
      final List<WordTrainingLearnEntity> _result = new ArrayList<WordTrainingLearnEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final WordTrainingLearnEntity _item;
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
        final int _tmpNew_word;
        _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        final String _tmpExam_id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_id = null;
        } else {
          _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
        }
        final int _tmpIsPageStatus;
        _tmpIsPageStatus = _cursor.getInt(_cursorIndexOfIsPageStatus);
        final String _tmpDetailword;
        if (_cursor.isNull(_cursorIndexOfDetailword)) {
          _tmpDetailword = null;
        } else {
          _tmpDetailword = _cursor.getString(_cursorIndexOfDetailword);
        }
        final String _tmpChoosedWrongWord;
        if (_cursor.isNull(_cursorIndexOfChoosedWrongWord)) {
          _tmpChoosedWrongWord = null;
        } else {
          _tmpChoosedWrongWord = _cursor.getString(_cursorIndexOfChoosedWrongWord);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new WordTrainingLearnEntity(_tmpId,_tmpWord,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpIsPageStatus,_tmpDetailword,_tmpChoosedWrongWord,_tmpLayout,_tmpGroup,_tmpWrongtimes,_tmpIsSmple,_tmpIndex,_tmpType);
        // Each row becomes its own entity, added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both word and type must match; as in query, a null word never matches, and only the first
   * matching row is returned.
   */
  @Override
  public WordTrainingLearnEntity queryByType(final String word, final int type) {
    final String _sql = "SELECT * FROM WORD_TRAIN_LEARN WHERE word = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The second placeholder takes the type as a long. For example, word "x" with type 2 runs
    // `word = 'x' AND type = 2`.
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfIsPageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPageStatus");
      final int _cursorIndexOfDetailword = CursorUtil.getColumnIndexOrThrow(_cursor, "detailword");
      final int _cursorIndexOfChoosedWrongWord = CursorUtil.getColumnIndexOrThrow(_cursor, "choosedWrongWord");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final WordTrainingLearnEntity _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpNew_word;
        _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        final String _tmpExam_id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_id = null;
        } else {
          _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
        }
        final int _tmpIsPageStatus;
        _tmpIsPageStatus = _cursor.getInt(_cursorIndexOfIsPageStatus);
        final String _tmpDetailword;
        if (_cursor.isNull(_cursorIndexOfDetailword)) {
          _tmpDetailword = null;
        } else {
          _tmpDetailword = _cursor.getString(_cursorIndexOfDetailword);
        }
        final String _tmpChoosedWrongWord;
        if (_cursor.isNull(_cursorIndexOfChoosedWrongWord)) {
          _tmpChoosedWrongWord = null;
        } else {
          _tmpChoosedWrongWord = _cursor.getString(_cursorIndexOfChoosedWrongWord);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new WordTrainingLearnEntity(_tmpId,_tmpWord,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpIsPageStatus,_tmpDetailword,_tmpChoosedWrongWord,_tmpLayout,_tmpGroup,_tmpWrongtimes,_tmpIsSmple,_tmpIndex,_tmpType);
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
   * Returns every row with the given type, or an empty list when none has it.
   */
  @Override
  public List<WordTrainingLearnEntity> queryListByType(final int type) {
    final String _sql = "SELECT * FROM WORD_TRAIN_LEARN WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is the only bound argument, at index 1.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfIsPageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPageStatus");
      final int _cursorIndexOfDetailword = CursorUtil.getColumnIndexOrThrow(_cursor, "detailword");
      final int _cursorIndexOfChoosedWrongWord = CursorUtil.getColumnIndexOrThrow(_cursor, "choosedWrongWord");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<WordTrainingLearnEntity> _result = new ArrayList<WordTrainingLearnEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordTrainingLearnEntity _item;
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
        final int _tmpNew_word;
        _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        final String _tmpExam_id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_id = null;
        } else {
          _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
        }
        final int _tmpIsPageStatus;
        _tmpIsPageStatus = _cursor.getInt(_cursorIndexOfIsPageStatus);
        final String _tmpDetailword;
        if (_cursor.isNull(_cursorIndexOfDetailword)) {
          _tmpDetailword = null;
        } else {
          _tmpDetailword = _cursor.getString(_cursorIndexOfDetailword);
        }
        final String _tmpChoosedWrongWord;
        if (_cursor.isNull(_cursorIndexOfChoosedWrongWord)) {
          _tmpChoosedWrongWord = null;
        } else {
          _tmpChoosedWrongWord = _cursor.getString(_cursorIndexOfChoosedWrongWord);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new WordTrainingLearnEntity(_tmpId,_tmpWord,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpIsPageStatus,_tmpDetailword,_tmpChoosedWrongWord,_tmpLayout,_tmpGroup,_tmpWrongtimes,_tmpIsSmple,_tmpIndex,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps directly to a long, int or text column, so no
   * type converters are registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
