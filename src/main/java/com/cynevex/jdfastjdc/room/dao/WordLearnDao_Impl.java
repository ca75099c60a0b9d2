/*
 * Maps rows of the word_learn table to WordLearnEntity objects and back, backed by Android's Room
 * and SQLite libraries. Each write takes a statement from one of the adapters or shared statements
 * built in the constructor. It binds the entity's 21 fields to numbered placeholders and runs the
 * statement inside a transaction on the one RoomDatabase. Each read borrows a pooled
 * RoomSQLiteQuery, runs it through DBUtil, and copies every cursor row into a new WordLearnEntity.
 * The cursor and the query are always freed in a finally block. Rows whose `group` column equals
 * -1 form a separate set that one query reads and one delete removes.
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

import com.cynevex.jdfastjdc.room.entity.WordLearnEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method here runs its SQL directly and returns only after the work finishes, so callers
 * block until SQLite is done. Each write method checks for a suspending transaction before it
 * opens its own transaction.
 */
@SuppressWarnings("unchecked")
public final class WordLearnDao_Impl implements WordLearnDao {
  /**
   * The single database handle shared by all adapters, statements and queries below; it supplies
   * transactions and runs every query.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; because its SQL uses OR ABORT, a row that breaks a constraint makes the
   * statement fail instead of overwriting an existing row.
   */
  private final EntityInsertionAdapter<WordLearnEntity> __insertionAdapterOfWordLearnEntity;

  /**
   * Used only by insertMultiple; its SQL uses OR REPLACE, so a list entry that collides with an
   * existing row on a unique constraint replaces that row.
   */
  private final EntityInsertionAdapter<WordLearnEntity> __insertionAdapterOfWordLearnEntity_1;

  /**
   * Used only by update; it rewrites all 21 columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<WordLearnEntity> __updateAdapterOfWordLearnEntity;

  /**
   * A reusable statement that empties the whole table; acquire and release calls in deleteAll keep
   * a single compiled instance in circulation.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A reusable statement that removes only the rows whose `group` is -1, the same rows
   * queryAlraedyLearn returns.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlreadyLearn;

  /**
   * Builds all five statement holders once, up front, so each later call only binds values and
   * executes. No SQL runs here; each holder hands its SQL text over through createQuery.
   */
  public WordLearnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter calls bind once per entity, and the placeholder positions must follow the
    // column order in the SQL text exactly. For example, position 5 is `isnewowrd` and position 15
    // is `group`.
    this.__insertionAdapterOfWordLearnEntity = new EntityInsertionAdapter<WordLearnEntity>(__db) {
      @Override
      public String createQuery() {
        // The `group` and `index` columns are wrapped in backticks because GROUP and INDEX are SQL
        // keywords. Without the quotes, SQLite would fail to parse the statement.
        return "INSERT OR ABORT INTO `word_learn` (`id`,`user_id`,`word`,`exam`,`isnewowrd`,`pf_version`,`pf_file_path`,`options`,`shortWord`,`sentences`,`voice`,`layout`,`round`,`wrongtimes`,`group`,`isSmple`,`index`,`nextid`,`create_time`,`word_num`,`word_group_num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordLearnEntity value) {
        // Object-typed fields are checked for null first, because bindLong and bindString need a
        // real value. A null field is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getExam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExam());
        }
        // isnewowrd is read from the entity without a null check, so its getter yields a primitive
        // number. It is always written as an integer, never as NULL.
        stmt.bindLong(5, value.getIsnewowrd());
        if (value.getPf_version() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPf_version());
        }
        if (value.getPf_file_path() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPf_file_path());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOptions());
        }
        if (value.getShortWord() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortWord());
        }
        if (value.getSentences() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSentences());
        }
        if (value.getVoice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVoice());
        }
        // Positions 12 to 18 (layout, round, wrongtimes, group, isSmple, index, nextid) are all
        // primitive numbers and are bound unconditionally, so these columns always receive a value
        // on insert.
        stmt.bindLong(12, value.getLayout());
        stmt.bindLong(13, value.getRound());
        stmt.bindLong(14, value.getWrongtimes());
        stmt.bindLong(15, value.getGroup());
        stmt.bindLong(16, value.isSmple());
        stmt.bindLong(17, value.getIndex());
        stmt.bindLong(18, value.getNextid());
        if (value.getCreate_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreate_time());
        }
        // word_num and word_group_num are nullable numbers, unlike the primitive columns above. A
        // null here is written as SQL NULL and read back as null by the queries.
        if (value.getWord_num() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWord_num());
        }
        if (value.getWord_group_num() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getWord_group_num());
        }
      }
    };
    // This adapter is a second copy of the first one. It has the same 21-column binding and
    // differs only in the conflict clause of its SQL. If a column is added, changed or reordered,
    // both bind methods and the update adapter must change together.
    this.__insertionAdapterOfWordLearnEntity_1 = new EntityInsertionAdapter<WordLearnEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any row that conflicts with the incoming one on a unique
        // or primary-key constraint, then inserts the new row. This lets insertMultiple reload a
        // batch that overlaps stored rows without failing.
        return "INSERT OR REPLACE INTO `word_learn` (`id`,`user_id`,`word`,`exam`,`isnewowrd`,`pf_version`,`pf_file_path`,`options`,`shortWord`,`sentences`,`voice`,`layout`,`round`,`wrongtimes`,`group`,`isSmple`,`index`,`nextid`,`create_time`,`word_num`,`word_group_num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordLearnEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getExam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExam());
        }
        stmt.bindLong(5, value.getIsnewowrd());
        if (value.getPf_version() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPf_version());
        }
        if (value.getPf_file_path() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPf_file_path());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOptions());
        }
        if (value.getShortWord() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortWord());
        }
        if (value.getSentences() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSentences());
        }
        if (value.getVoice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVoice());
        }
        stmt.bindLong(12, value.getLayout());
        stmt.bindLong(13, value.getRound());
        stmt.bindLong(14, value.getWrongtimes());
        stmt.bindLong(15, value.getGroup());
        stmt.bindLong(16, value.isSmple());
        stmt.bindLong(17, value.getIndex());
        stmt.bindLong(18, value.getNextid());
        if (value.getCreate_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreate_time());
        }
        if (value.getWord_num() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWord_num());
        }
        if (value.getWord_group_num() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getWord_group_num());
        }
      }
    };
    // Binds 22 placeholders: positions 1 to 21 are the new column values, and position 22 is the
    // id used in the WHERE clause.
    this.__updateAdapterOfWordLearnEntity = new EntityDeletionOrUpdateAdapter<WordLearnEntity>(__db) {
      @Override
      public String createQuery() {
        // SET also writes `id` from the same value that the WHERE clause matches on, so the id
        // stays the same. OR ABORT makes a constraint violation fail the statement without
        // changing the row.
        return "UPDATE OR ABORT `word_learn` SET `id` = ?,`user_id` = ?,`word` = ?,`exam` = ?,`isnewowrd` = ?,`pf_version` = ?,`pf_file_path` = ?,`options` = ?,`shortWord` = ?,`sentences` = ?,`voice` = ?,`layout` = ?,`round` = ?,`wrongtimes` = ?,`group` = ?,`isSmple` = ?,`index` = ?,`nextid` = ?,`create_time` = ?,`word_num` = ?,`word_group_num` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordLearnEntity value) {
        // Positions 1 to 21 use the same order and null handling as the insert adapters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getExam() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExam());
        }
        stmt.bindLong(5, value.getIsnewowrd());
        if (value.getPf_version() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPf_version());
        }
        if (value.getPf_file_path() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPf_file_path());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOptions());
        }
        if (value.getShortWord() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortWord());
        }
        if (value.getSentences() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSentences());
        }
        if (value.getVoice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVoice());
        }
        stmt.bindLong(12, value.getLayout());
        stmt.bindLong(13, value.getRound());
        stmt.bindLong(14, value.getWrongtimes());
        stmt.bindLong(15, value.getGroup());
        stmt.bindLong(16, value.isSmple());
        stmt.bindLong(17, value.getIndex());
        stmt.bindLong(18, value.getNextid());
        if (value.getCreate_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreate_time());
        }
        if (value.getWord_num() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWord_num());
        }
        if (value.getWord_group_num() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getWord_group_num());
        }
        // The entity's id is bound a second time for the WHERE clause. If id is null, `id = NULL`
        // is never true in SQL, so no row is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    // Here the table name is written in upper case as WORD_LEARN. SQLite table names are
    // case-insensitive, so this matches the word_learn table used in the insert and update SQL.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM WORD_LEARN";
        return _query;
      }
    };
    // The literal -1 in this statement must stay equal to the one in queryAlraedyLearn, or the
    // rows deleted will no longer match the rows listed.
    this.__preparedStmtOfDeleteAlreadyLearn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with any other `group` value, including 0 and positive numbers, are kept.
        final String _query = "DELETE FROM WORD_LEARN WHERE `group` = -1";
        return _query;
      }
    };
  }

  /**
   * Removes every row in one transaction and returns nothing, so callers cannot tell how many rows
   * were removed.
   */
  @Override
  public void deleteAll() {
    // Throws if called from inside a suspending (coroutine) transaction, where a blocking call
    // here could deadlock with that transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only in the finally
    // block. This order means the shared compiled statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of affected rows returned here is discarded.
      _stmt.executeUpdateDelete();
      // Only this call marks the transaction for commit. If executeUpdateDelete throws,
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement must be released after endTransaction; otherwise the next acquire call would
      // have to compile a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction, release sequence as deleteAll, but removes only the
   * rows where `group` = -1.
   */
  @Override
  public void deleteAlreadyLearn() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlreadyLearn.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlreadyLearn.release(_stmt);
    }
  }

  /**
   * Inserts one entity inside its own transaction. A constraint conflict throws out of this
   * method, and the transaction is rolled back in the finally block.
   */
  @Override
  public void insert(final WordLearnEntity wordLearnEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert uses the OR ABORT adapter. The new rowid it produces is thrown away, so callers
      // cannot read a generated id from this method.
      __insertionAdapterOfWordLearnEntity.insert(wordLearnEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or none is. An empty
   * list commits an empty transaction and changes nothing.
   */
  @Override
  public void insertMultiple(final List<WordLearnEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, so two list entries that clash on a unique key leave only the
      // one written later.
      __insertionAdapterOfWordLearnEntity_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a single entity by its word. It returns the first matching row, or null when nothing
   * matches.
   */
  @Override
  public WordLearnEntity query(final String word) {
    // The word = ? condition is not limited to one row. If several rows share a word, the method
    // reads only the first one the cursor returns, and that order is not defined by the SQL.
    final String _sql = "SELECT * FROM WORD_LEARN WHERE word = ?";
    // The 1 passed here is the number of placeholders in the SQL. The pooled query object is
    // handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word is bound as SQL NULL. Since `word = NULL` is never true, a null argument always
    // makes this method return null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. Each lookup throws if
      // its column is missing from the result, so a schema that no longer matches fails at once
      // instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfIsnewowrd = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewowrd");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfPfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_file_path");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfShortWord = CursorUtil.getColumnIndexOrThrow(_cursor, "shortWord");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfNextid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_num");
      final int _cursorIndexOfWordGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_group_num");
      final WordLearnEntity _result;
      // If moveToFirst returns false, the result set is empty and the method falls through to
      // return null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // Object-typed fields go through isNull so that SQL NULL becomes a Java null instead of a
        // default value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        // Primitive columns are read with getInt and no isNull check, because the matching entity
        // fields cannot hold null.
        final int _tmpIsnewowrd;
        _tmpIsnewowrd = _cursor.getInt(_cursorIndexOfIsnewowrd);
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final String _tmpPf_file_path;
        if (_cursor.isNull(_cursorIndexOfPfFilePath)) {
          _tmpPf_file_path = null;
        } else {
          _tmpPf_file_path = _cursor.getString(_cursorIndexOfPfFilePath);
        }
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        final String _tmpShortWord;
        if (_cursor.isNull(_cursorIndexOfShortWord)) {
          _tmpShortWord = null;
        } else {
          _tmpShortWord = _cursor.getString(_cursorIndexOfShortWord);
        }
        final String _tmpSentences;
        if (_cursor.isNull(_cursorIndexOfSentences)) {
          _tmpSentences = null;
        } else {
          _tmpSentences = _cursor.getString(_cursorIndexOfSentences);
        }
        final String _tmpVoice;
        if (_cursor.isNull(_cursorIndexOfVoice)) {
          _tmpVoice = null;
        } else {
          _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpRound;
        _tmpRound = _cursor.getInt(_cursorIndexOfRound);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpNextid;
        _tmpNextid = _cursor.getInt(_cursorIndexOfNextid);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // word_num and word_group_num are read into Integer objects, so a stored NULL comes back
        // as null. This mirrors how the insert adapters bind these two columns.
        final Integer _tmpWord_num;
        if (_cursor.isNull(_cursorIndexOfWordNum)) {
          _tmpWord_num = null;
        } else {
          _tmpWord_num = _cursor.getInt(_cursorIndexOfWordNum);
        }
        final Integer _tmpWord_group_num;
        if (_cursor.isNull(_cursorIndexOfWordGroupNum)) {
          _tmpWord_group_num = null;
        } else {
          _tmpWord_group_num = _cursor.getInt(_cursorIndexOfWordGroupNum);
        }
        // The constructor takes all 21 values in the table's column order. For example, the 15th
        // argument is _tmpGroup, which is -1 for rows that deleteAlreadyLearn would remove.
        _result = new WordLearnEntity(_tmpId,_tmpUser_id,_tmpWord,_tmpExam,_tmpIsnewowrd,_tmpPf_version,_tmpPf_file_path,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice,_tmpLayout,_tmpRound,_tmpWrongtimes,_tmpGroup,_tmpIsSmple,_tmpIndex,_tmpNextid,_tmpCreate_time,_tmpWord_num,_tmpWord_group_num);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if a column
      // lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row into a new list. An empty table yields an empty list, never null.
   */
  @Override
  public List<WordLearnEntity> queryAll() {
    final String _sql = "SELECT * FROM WORD_LEARN";
    // The 0 means this SQL has no placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfIsnewowrd = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewowrd");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfPfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_file_path");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfShortWord = CursorUtil.getColumnIndexOrThrow(_cursor, "shortWord");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfNextid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_num");
      final int _cursorIndexOfWordGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_group_num");
      // The list is sized from the cursor's row count, so adding rows below does not have to grow
      // it.
      final List<WordLearnEntity> _result = new ArrayList<WordLearnEntity>(_cursor.getCount());
      // moveToNext moves from before the first row to each row in turn and returns false after the
      // last. This way every row is read exactly once.
      while(_cursor.moveToNext()) {
        final WordLearnEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        final int _tmpIsnewowrd;
        _tmpIsnewowrd = _cursor.getInt(_cursorIndexOfIsnewowrd);
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final String _tmpPf_file_path;
        if (_cursor.isNull(_cursorIndexOfPfFilePath)) {
          _tmpPf_file_path = null;
        } else {
          _tmpPf_file_path = _cursor.getString(_cursorIndexOfPfFilePath);
        }
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        final String _tmpShortWord;
        if (_cursor.isNull(_cursorIndexOfShortWord)) {
          _tmpShortWord = null;
        } else {
          _tmpShortWord = _cursor.getString(_cursorIndexOfShortWord);
        }
        final String _tmpSentences;
        if (_cursor.isNull(_cursorIndexOfSentences)) {
          _tmpSentences = null;
        } else {
          _tmpSentences = _cursor.getString(_cursorIndexOfSentences);
        }
        final String _tmpVoice;
        if (_cursor.isNull(_cursorIndexOfVoice)) {
          _tmpVoice = null;
        } else {
          _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpRound;
        _tmpRound = _cursor.getInt(_cursorIndexOfRound);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpNextid;
        _tmpNextid = _cursor.getInt(_cursorIndexOfNextid);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final Integer _tmpWord_num;
        if (_cursor.isNull(_cursorIndexOfWordNum)) {
          _tmpWord_num = null;
        } else {
          _tmpWord_num = _cursor.getInt(_cursorIndexOfWordNum);
        }
        final Integer _tmpWord_group_num;
        if (_cursor.isNull(_cursorIndexOfWordGroupNum)) {
          _tmpWord_group_num = null;
        } else {
          _tmpWord_group_num = _cursor.getInt(_cursorIndexOfWordGroupNum);
        }
        // This entity is built the same way as in query. Each pass of the loop adds one new entity
        // per row, so no object is shared between list items.
        _item = new WordLearnEntity(_tmpId,_tmpUser_id,_tmpWord,_tmpExam,_tmpIsnewowrd,_tmpPf_version,_tmpPf_file_path,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice,_tmpLayout,_tmpRound,_tmpWrongtimes,_tmpGroup,_tmpIsSmple,_tmpIndex,_tmpNextid,_tmpCreate_time,_tmpWord_num,_tmpWord_group_num);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows marked with `group` = -1, the same rows that deleteAlreadyLearn removes. An
   * empty list means none are marked.
   */
  @Override
  public List<WordLearnEntity> queryAlraedyLearn() {
    // The -1 is part of the SQL text, not a bound argument, so the statement takes no arguments.
    final String _sql = "SELECT * FROM WORD_LEARN WHERE `group` = -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfIsnewowrd = CursorUtil.getColumnIndexOrThrow(_cursor, "isnewowrd");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfPfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_file_path");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfShortWord = CursorUtil.getColumnIndexOrThrow(_cursor, "shortWord");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfWrongtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongtimes");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfNextid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_num");
      final int _cursorIndexOfWordGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_group_num");
      // The row-to-entity mapping below matches queryAll line for line. Only the WHERE clause
      // differs, so a column change must be applied in query, queryAll and here.
      final List<WordLearnEntity> _result = new ArrayList<WordLearnEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordLearnEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpExam;
        if (_cursor.isNull(_cursorIndexOfExam)) {
          _tmpExam = null;
        } else {
          _tmpExam = _cursor.getString(_cursorIndexOfExam);
        }
        final int _tmpIsnewowrd;
        _tmpIsnewowrd = _cursor.getInt(_cursorIndexOfIsnewowrd);
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
        }
        final String _tmpPf_file_path;
        if (_cursor.isNull(_cursorIndexOfPfFilePath)) {
          _tmpPf_file_path = null;
        } else {
          _tmpPf_file_path = _cursor.getString(_cursorIndexOfPfFilePath);
        }
        final String _tmpOptions;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
        }
        final String _tmpShortWord;
        if (_cursor.isNull(_cursorIndexOfShortWord)) {
          _tmpShortWord = null;
        } else {
          _tmpShortWord = _cursor.getString(_cursorIndexOfShortWord);
        }
        final String _tmpSentences;
        if (_cursor.isNull(_cursorIndexOfSentences)) {
          _tmpSentences = null;
        } else {
          _tmpSentences = _cursor.getString(_cursorIndexOfSentences);
        }
        final String _tmpVoice;
        if (_cursor.isNull(_cursorIndexOfVoice)) {
          _tmpVoice = null;
        } else {
          _tmpVoice = _cursor.getString(_cursorIndexOfVoice);
        }
        final int _tmpLayout;
        _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
        final int _tmpRound;
        _tmpRound = _cursor.getInt(_cursorIndexOfRound);
        final int _tmpWrongtimes;
        _tmpWrongtimes = _cursor.getInt(_cursorIndexOfWrongtimes);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        final int _tmpIsSmple;
        _tmpIsSmple = _cursor.getInt(_cursorIndexOfIsSmple);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpNextid;
        _tmpNextid = _cursor.getInt(_cursorIndexOfNextid);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final Integer _tmpWord_num;
        if (_cursor.isNull(_cursorIndexOfWordNum)) {
          _tmpWord_num = null;
        } else {
          _tmpWord_num = _cursor.getInt(_cursorIndexOfWordNum);
        }
        final Integer _tmpWord_group_num;
        if (_cursor.isNull(_cursorIndexOfWordGroupNum)) {
          _tmpWord_group_num = null;
        } else {
          _tmpWord_group_num = _cursor.getInt(_cursorIndexOfWordGroupNum);
        }
        _item = new WordLearnEntity(_tmpId,_tmpUser_id,_tmpWord,_tmpExam,_tmpIsnewowrd,_tmpPf_version,_tmpPf_file_path,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice,_tmpLayout,_tmpRound,_tmpWrongtimes,_tmpGroup,_tmpIsSmple,_tmpIndex,_tmpNextid,_tmpCreate_time,_tmpWord_num,_tmpWord_group_num);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites the stored row that has the entity's id, in a single transaction. An entity with a
   * null id, or an id that is not in the table, changes nothing.
   */
  @Override
  public void update(final WordLearnEntity wordLearnEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound update. The count of rows it changes is discarded, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfWordLearnEntity.handle(wordLearnEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every field maps directly to a SQLite integer, text or NULL
   * value, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
