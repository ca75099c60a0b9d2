/*
 * Stores, changes, deletes and reads the rows of one word-training SQLite table through Room,
 * mapping each row to and from a WordTrainingEasyEntity across the same thirteen columns in a
 * fixed order. The constructor builds two entity adapters and two shared delete statements once,
 * and the DAO methods reuse them. Every write runs inside its own transaction on the shared
 * RoomDatabase and commits only if no exception escapes. Every read binds its arguments into a
 * pooled query, walks the cursor and releases both in a finally block. Each method first checks
 * that it is not running inside a suspending Room transaction, so all calls are blocking.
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

import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no per-call state of its own; everything it keeps is the database and the four prebuilt
 * statement helpers created in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordTrainEasyDao_Impl implements WordTrainEasyDao {
  // The one database that every adapter, shared statement and query below runs against;
  // transactions begun here wrap all of the write methods.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement used by insert and insertMultiple, so a row
  // that breaks a table constraint is skipped instead of raising an error.
  private final EntityInsertionAdapter<WordTrainingEasyEntity> __insertionAdapterOfWordTrainingEasyEntity;

  // Builds and binds the UPDATE OR ABORT statement used by update, which matches the row to
  // rewrite by its id column.
  private final EntityDeletionOrUpdateAdapter<WordTrainingEasyEntity> __updateAdapterOfWordTrainingEasyEntity;

  // Reusable DELETE with no arguments; it must be acquired before use and released afterwards, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE with one placeholder for the type value; deleteByType binds it after acquiring
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  // Only builds the helpers; no SQL runs until a DAO method is called, and each helper compiles
  // its query lazily from createQuery.
  public WordTrainEasyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordTrainingEasyEntity = new EntityInsertionAdapter<WordTrainingEasyEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the meaning of each placeholder, so bind must use index 1 for id
        // through 13 for tmp1 in exactly this order; reordering either side would store values in
        // the wrong columns.
        return "INSERT OR IGNORE INTO `word_train_easy` (`id`,`word`,`pf_version`,`new_word`,`exam`,`exam_id`,`inputString`,`inputStatus`,`group`,`wrongtimes`,`index`,`type`,`tmp1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTrainingEasyEntity value) {
        // Each nullable field is checked first so that a Java null becomes SQL NULL through
        // bindNull, rather than reaching bindLong or bindString with a null value.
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
        if (value.getPf_version() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPf_version());
        }
        if (value.getNew_word() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNew_word());
        }
        if (value.getExam() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam());
        }
        if (value.getExam_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExam_id());
        }
        if (value.getInputString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInputString());
        }
        // These five getters return primitive ints, so they are bound directly and this adapter
        // can never write NULL into inputStatus, group, wrongtimes, index or type.
        stmt.bindLong(8, value.getInputStatus());
        stmt.bindLong(9, value.getGroup());
        stmt.bindLong(10, value.getWrongtimes());
        stmt.bindLong(11, value.getIndex());
        stmt.bindLong(12, value.getType());
        if (value.getTmp1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTmp1());
        }
      }
    };
    this.__updateAdapterOfWordTrainingEasyEntity = new EntityDeletionOrUpdateAdapter<WordTrainingEasyEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, including id, of the row whose id equals the fourteenth
        // placeholder; OR ABORT means a constraint failure throws, which makes update roll back
        // its transaction.
        return "UPDATE OR ABORT `word_train_easy` SET `id` = ?,`word` = ?,`pf_version` = ?,`new_word` = ?,`exam` = ?,`exam_id` = ?,`inputString` = ?,`inputStatus` = ?,`group` = ?,`wrongtimes` = ?,`index` = ?,`type` = ?,`tmp1` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTrainingEasyEntity value) {
        // Placeholders 1 to 13 are bound exactly as in the insertion adapter, so the SET list
        // mirrors the INSERT column order.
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
        if (value.getPf_version() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPf_version());
        }
        if (value.getNew_word() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNew_word());
        }
        if (value.getExam() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExam());
        }
        if (value.getExam_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExam_id());
        }
        if (value.getInputString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInputString());
        }
        stmt.bindLong(8, value.getInputStatus());
        stmt.bindLong(9, value.getGroup());
        stmt.bindLong(10, value.getWrongtimes());
        stmt.bindLong(11, value.getIndex());
        stmt.bindLong(12, value.getType());
        if (value.getTmp1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTmp1());
        }
        // Placeholder 14 is the WHERE key; with a null id the clause becomes id = NULL, which is
        // never true in SQL, so the update changes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this uppercase name refers to the
        // same word_train_easy table the adapters write to.
        final String _query = "DELETE FROM WORD_TRAIN_EASY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteByType before the statement executes; an
        // unbound placeholder would act as NULL and match nothing.
        final String _query = "DELETE FROM WORD_TRAIN_EASY WHERE type = ? ";
        return _query;
      }
    };
  }

  // Writes one entity in its own transaction; a row skipped by OR IGNORE still lets the
  // transaction commit normally.
  @Override
  public void insert(final WordTrainingEasyEntity wordsDao) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must come before endTransaction for the write to commit; if the
    // insert throws, that call is skipped and endTransaction rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordTrainingEasyEntity.insert(wordsDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so an exception part-way through undoes the
  // rows already written in this call, while rows skipped by OR IGNORE do not stop the rest.
  @Override
  public void insertMultiple(final List<WordTrainingEasyEntity> wordsDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list writes nothing and the empty transaction simply commits.
      __insertionAdapterOfWordTrainingEasyEntity.insert(wordsDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the same id as the given entity.
  @Override
  public void update(final WordTrainingEasyEntity wordsDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is dropped, so an entity whose id matches no
      // stored row is a silent no-op rather than an error.
      __updateAdapterOfWordTrainingEasyEntity.handle(wordsDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of the table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in the finally block
    // after endTransaction, so it goes back to the shared helper even when the delete throws.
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

  // Removes only the rows whose type column equals the given value, for example type 2 deletes
  // rows stored with type 2 and keeps all others.
  @Override
  public void deleteByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding; binding happens before the transaction
    // opens, so a failed bind leaves no transaction behind.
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

  // Returns every stored row as a new entity list.
  @Override
  public List<WordTrainingEasyEntity> queryAll() {
    // There is no ORDER BY, so the order of the returned list is whatever order SQLite yields and
    // callers should not rely on it.
    final String _sql = "SELECT * FROM WORD_TRAIN_EASY";
    // The pooled query is acquired with zero arguments because this SELECT has no placeholders; it
    // is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the row loop; if a listed column were
      // missing from the result, getColumnIndexOrThrow throws and the finally block still closes
      // the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
      final int _cursorIndexOfInputStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStatus");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTmp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tmp1");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<WordTrainingEasyEntity> _result = new ArrayList<WordTrainingEasyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordTrainingEasyEntity _item;
        final Long _tmpId;
        // Nullable columns are tested with isNull first, because what getLong, getInt or getString
        // return for SQL NULL is left to the Cursor implementation; this keeps a stored NULL as a
        // Java null, distinct from 0 or an empty string.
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
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final Integer _tmpNew_word;
        if (_cursor.isNull(_cursorIndexOfNewWord)) {
          _tmpNew_word = null;
        } else {
          _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        }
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
        final String _tmpInputString;
        if (_cursor.isNull(_cursorIndexOfInputString)) {
          _tmpInputString = null;
        } else {
          _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
        }
        // The five primitive-int fields are read without a null check, since the entity holds them
        // as int and the adapters above never store NULL in them.
        final int _tmpInputStatus;
        _tmpInputStatus = _cursor.getInt(_cursorIndexOfInputStatus);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTmp1;
        if (_cursor.isNull(_cursorIndexOfTmp1)) {
          _tmpTmp1 = null;
        } else {
          _tmpTmp1 = _cursor.getString(_cursorIndexOfTmp1);
        }
        // The constructor arguments follow the same thirteen-column order as the INSERT list, so a
        // change to the entity's constructor must be mirrored here and in the other three read
        // methods.
        _item = new WordTrainingEasyEntity(_tmpId,_tmpWord,_tmpPf_version,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpInputString,_tmpInputStatus,_tmpGroup,_tmpWrongtimes,_tmpIndex,_tmpType,_tmpTmp1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its word value and returns null when nothing matches.
  @Override
  public WordTrainingEasyEntity query(final String word) {
    final String _sql = "SELECT * FROM WORD_TRAIN_EASY WHERE word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word is bound as SQL NULL, and because word = NULL is never true the query then
    // returns no row and the method returns null.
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
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
      final int _cursorIndexOfInputStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStatus");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTmp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tmp1");
      final WordTrainingEasyEntity _result;
      // Only the first row is mapped; if several rows share the word, the others are ignored, and
      // without ORDER BY which one comes first is not fixed.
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
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final Integer _tmpNew_word;
        if (_cursor.isNull(_cursorIndexOfNewWord)) {
          _tmpNew_word = null;
        } else {
          _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        }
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
        final String _tmpInputString;
        if (_cursor.isNull(_cursorIndexOfInputString)) {
          _tmpInputString = null;
        } else {
          _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
        }
        final int _tmpInputStatus;
        _tmpInputStatus = _cursor.getInt(_cursorIndexOfInputStatus);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTmp1;
        if (_cursor.isNull(_cursorIndexOfTmp1)) {
          _tmpTmp1 = null;
        } else {
          _tmpTmp1 = _cursor.getString(_cursorIndexOfTmp1);
        }
        _result = new WordTrainingEasyEntity(_tmpId,_tmpWord,_tmpPf_version,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpInputString,_tmpInputStatus,_tmpGroup,_tmpWrongtimes,_tmpIndex,_tmpType,_tmpTmp1);
      } else {
        // An empty result produces null rather than an exception, so callers must check the return
        // value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like query, but the row must match both the word and the type value, for example word w with
  // type 1 ignores a row holding w with type 0.
  @Override
  public WordTrainingEasyEntity queryByType(final String word, final int type) {
    final String _sql = "SELECT * FROM WORD_TRAIN_EASY WHERE word = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The type value fills the second placeholder after the word fills the first, matching their
    // order in the WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
      final int _cursorIndexOfInputStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStatus");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTmp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tmp1");
      final WordTrainingEasyEntity _result;
      // At most one row is returned even if the word and type pair occurs more than once.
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
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final Integer _tmpNew_word;
        if (_cursor.isNull(_cursorIndexOfNewWord)) {
          _tmpNew_word = null;
        } else {
          _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        }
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
        final String _tmpInputString;
        if (_cursor.isNull(_cursorIndexOfInputString)) {
          _tmpInputString = null;
        } else {
          _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
        }
        final int _tmpInputStatus;
        _tmpInputStatus = _cursor.getInt(_cursorIndexOfInputStatus);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTmp1;
        if (_cursor.isNull(_cursorIndexOfTmp1)) {
          _tmpTmp1 = null;
        } else {
          _tmpTmp1 = _cursor.getString(_cursorIndexOfTmp1);
        }
        _result = new WordTrainingEasyEntity(_tmpId,_tmpWord,_tmpPf_version,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpInputString,_tmpInputStatus,_tmpGroup,_tmpWrongtimes,_tmpIndex,_tmpType,_tmpTmp1);
      } else {
        // No row with that word and type gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose type column equals the argument, in the order SQLite yields them.
  @Override
  public List<WordTrainingEasyEntity> queryListByType(final int type) {
    final String _sql = "SELECT * FROM WORD_TRAIN_EASY WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the type value is bound, filling the query's single placeholder.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfNewWord = CursorUtil.getColumnIndexOrThrow(_cursor, "new_word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
      final int _cursorIndexOfInputStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStatus");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTmp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tmp1");
      // A type with no stored rows yields an empty list, not null.
      final List<WordTrainingEasyEntity> _result = new ArrayList<WordTrainingEasyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordTrainingEasyEntity _item;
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
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final Integer _tmpNew_word;
        if (_cursor.isNull(_cursorIndexOfNewWord)) {
          _tmpNew_word = null;
        } else {
          _tmpNew_word = _cursor.getInt(_cursorIndexOfNewWord);
        }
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
        final String _tmpInputString;
        if (_cursor.isNull(_cursorIndexOfInputString)) {
          _tmpInputString = null;
        } else {
          _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
        }
        final int _tmpInputStatus;
        _tmpInputStatus = _cursor.getInt(_cursorIndexOfInputStatus);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTmp1;
        if (_cursor.isNull(_cursorIndexOfTmp1)) {
          _tmpTmp1 = null;
        } else {
          _tmpTmp1 = _cursor.getString(_cursorIndexOfTmp1);
        }
        // Each row becomes a new entity, so changing a returned entity affects the table only
        // after it is passed back to update.
        _item = new WordTrainingEasyEntity(_tmpId,_tmpWord,_tmpPf_version,_tmpNew_word,_tmpExam,_tmpExam_id,_tmpInputString,_tmpInputStatus,_tmpGroup,_tmpWrongtimes,_tmpIndex,_tmpType,_tmpTmp1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a string or number, so no type
  // converters are needed to read or write this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
