/*
 * Stores and reads WordReviewEntity rows in the word_review table through a RoomDatabase handle.
 * It offers bulk insert-or-replace, a whole-row update matched by id, lookup by word, a full
 * listing and a clear-all delete. The constructor builds three reusable statement holders on the
 * shared database: an insertion adapter and an update adapter that bind the same 25 entity fields
 * in the same column order, and a shared DELETE statement. Each of the three writes runs in its
 * own transaction, committed only after its statement finishes. Both reads rebuild entities from
 * cursor rows by column name, and all five DAO methods block the calling thread.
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

import com.cynevex.jdfastjdc.room.entity.WordReviewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordReviewDao_Impl implements WordReviewDao {
  // Database shared by every adapter and query here; each write method begins and ends its
  // transaction on it, and both reads run their cursors against it.
  private final RoomDatabase __db;

  // Reused for every insert call; its statement is INSERT OR REPLACE, so a new row that conflicts
  // with an existing row on a unique or primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<WordReviewEntity> __insertionAdapterOfWordReviewEntity;

  // Reused for every update call; its statement binds all 25 columns and then the id a second time
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<WordReviewEntity> __updateAdapterOfWordReviewEntity;

  // Holds the single DELETE statement, which deleteAll acquires for one call and releases
  // afterward so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all three statement holders once, so repeated calls on this DAO reuse them instead of
  // creating new ones each time.
  public WordReviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordReviewEntity = new EntityInsertionAdapter<WordReviewEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 25 column names and 25 placeholders must stay aligned with the bind indexes below:
        // the Nth placeholder takes the value bound at index N. Backticks let reserved words such
        // as group and index work as column names.
        return "INSERT OR REPLACE INTO `word_review` (`id`,`user_id`,`word`,`exam`,`exam_id`,`isnewowrd`,`pf_version`,`pf_file_path`,`options`,`shortWord`,`sentences`,`voice`,`layout`,`round`,`wrongtimes`,`group`,`groupId`,`isSmple`,`index`,`nextid`,`create_time`,`word_num`,`word_group_num`,`word_today_num`,`reviewed_num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordReviewEntity entity) {
        // Nullable fields are checked first and bind SQL NULL when null. Fields bound straight
        // through bindLong have no null check, so this adapter always writes a number into those
        // columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUser_id());
        }
        if (entity.getWord() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWord());
        }
        if (entity.getExam() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExam());
        }
        if (entity.getExam_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExam_id());
        }
        // Index 6 is a number placed among text columns (2–5 and 7–12), so inserting or moving a
        // field means renumbering every later bind here and in the update binder.
        statement.bindLong(6, entity.getIsnewowrd());
        if (entity.getPf_version() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPf_version());
        }
        if (entity.getPf_file_path() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPf_file_path());
        }
        if (entity.getOptions() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOptions());
        }
        if (entity.getShortWord() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortWord());
        }
        if (entity.getSentences() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSentences());
        }
        if (entity.getVoice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVoice());
        }
        // Indexes 13 through 20 are all bound with bindLong, and the reads map the same columns
        // back with getInt.
        statement.bindLong(13, entity.getLayout());
        statement.bindLong(14, entity.getRound());
        statement.bindLong(15, entity.getWrongtimes());
        statement.bindLong(16, entity.getGroup());
        statement.bindLong(17, entity.getGroupId());
        statement.bindLong(18, entity.isSmple());
        statement.bindLong(19, entity.getIndex());
        statement.bindLong(20, entity.getNextid());
        // create_time is stored as text, not as a number, and the reads return it unchanged as a
        // String.
        if (entity.getCreate_time() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreate_time());
        }
        // The four counters close the list, and the last index, 25, must equal the placeholder
        // count in the query above.
        statement.bindLong(22, entity.getWord_num());
        statement.bindLong(23, entity.getWord_group_num());
        statement.bindLong(24, entity.getWord_today_num());
        statement.bindLong(25, entity.getReviewed_num());
      }
    };
    this.__updateAdapterOfWordReviewEntity = new EntityDeletionOrUpdateAdapter<WordReviewEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list matches the insert column list. The 26th placeholder in the WHERE clause
        // picks the row by id. Because SQL's id = NULL is never true, an entity whose id is null
        // updates no row. UPDATE OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `word_review` SET `id` = ?,`user_id` = ?,`word` = ?,`exam` = ?,`exam_id` = ?,`isnewowrd` = ?,`pf_version` = ?,`pf_file_path` = ?,`options` = ?,`shortWord` = ?,`sentences` = ?,`voice` = ?,`layout` = ?,`round` = ?,`wrongtimes` = ?,`group` = ?,`groupId` = ?,`isSmple` = ?,`index` = ?,`nextid` = ?,`create_time` = ?,`word_num` = ?,`word_group_num` = ?,`word_today_num` = ?,`reviewed_num` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordReviewEntity entity) {
        // Indexes 1–25 repeat the insertion binder exactly, so a column change has to be made in
        // both binders and in both query strings.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUser_id());
        }
        if (entity.getWord() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWord());
        }
        if (entity.getExam() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExam());
        }
        if (entity.getExam_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExam_id());
        }
        statement.bindLong(6, entity.getIsnewowrd());
        if (entity.getPf_version() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPf_version());
        }
        if (entity.getPf_file_path() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPf_file_path());
        }
        if (entity.getOptions() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOptions());
        }
        if (entity.getShortWord() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortWord());
        }
        if (entity.getSentences() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSentences());
        }
        if (entity.getVoice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVoice());
        }
        statement.bindLong(13, entity.getLayout());
        statement.bindLong(14, entity.getRound());
        statement.bindLong(15, entity.getWrongtimes());
        statement.bindLong(16, entity.getGroup());
        statement.bindLong(17, entity.getGroupId());
        statement.bindLong(18, entity.isSmple());
        statement.bindLong(19, entity.getIndex());
        statement.bindLong(20, entity.getNextid());
        if (entity.getCreate_time() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreate_time());
        }
        statement.bindLong(22, entity.getWord_num());
        statement.bindLong(23, entity.getWord_group_num());
        statement.bindLong(24, entity.getWord_today_num());
        statement.bindLong(25, entity.getReviewed_num());
        // Index 26 feeds the WHERE clause with the same id already bound at index 1. The matched
        // row therefore gets its id set to the value it already holds; for example, id 7 is bound
        // at both 1 and 26.
        if (entity.getId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WORD_REVIEW and the backticked word_review name the same table, since SQLite compares
        // ASCII table names without regard to case. With no WHERE clause, every row is removed.
        final String _query = "DELETE FROM WORD_REVIEW";
        return _query;
      }
    };
  }

  // Acquires the shared statement and runs it in a transaction. If executeUpdateDelete throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the delete back. The finally
  // block ends the transaction before releasing the statement, so the statement is never returned
  // while still in use.
  @Override
  public void deleteAll() {
    // Throws if a suspending transaction is active on this database, since this method runs
    // blocking work on the current thread.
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

  // Inserts the whole list inside one transaction. If any single insert throws, none of the rows
  // are kept; otherwise all of them are committed together. An empty list commits a transaction
  // that writes nothing.
  @Override
  public void insertMultiple(final List<WordReviewEntity> wordReviewEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed with the shared INSERT OR REPLACE statement, so a
      // duplicate key in the list leaves only the later entity's values.
      __insertionAdapterOfWordReviewEntity.insert(wordReviewEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose word equals the argument, or null when there is none. With no
  // ORDER BY, if several rows share a word, the row chosen is whichever SQLite returns first. A
  // null argument binds NULL, which word = ? never matches, so the result is null.
  @Override
  public WordReviewEntity query(final String word) {
    final String _sql = "SELECT * FROM WORD_REVIEW WHERE word = ?";
    // Takes a pooled query object sized for one argument. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    // false asks that the cursor not be copied into memory before use, and the null argument means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so SELECT * still maps correctly if the
      // table's column order differs. getColumnIndexOrThrow throws if any of the 25 names is
      // missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfNextid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_num");
      final int _cursorIndexOfWordGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_group_num");
      final int _cursorIndexOfWordTodayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_today_num");
      final int _cursorIndexOfReviewedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed_num");
      final WordReviewEntity _result;
      // moveToFirst returns false for an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // isNull is checked first so that a stored NULL id comes back as a null Long instead of
        // the 0 that getLong would give.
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
        final String _tmpExam_id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_id = null;
        } else {
          _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
        }
        final int _tmpIsnewowrd;
        // Integer columns are read with getInt and no null check, so a NULL stored in any of them
        // is returned as 0.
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
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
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
        final int _tmpWord_num;
        _tmpWord_num = _cursor.getInt(_cursorIndexOfWordNum);
        final int _tmpWord_group_num;
        _tmpWord_group_num = _cursor.getInt(_cursorIndexOfWordGroupNum);
        final int _tmpWord_today_num;
        _tmpWord_today_num = _cursor.getInt(_cursorIndexOfWordTodayNum);
        final int _tmpReviewed_num;
        _tmpReviewed_num = _cursor.getInt(_cursorIndexOfReviewedNum);
        // Arguments follow the entity constructor's 25-parameter order. Adjacent int or String
        // values that are swapped here would still compile but land in the wrong fields.
        _result = new WordReviewEntity(_tmpId,_tmpUser_id,_tmpWord,_tmpExam,_tmpExam_id,_tmpIsnewowrd,_tmpPf_version,_tmpPf_file_path,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice,_tmpLayout,_tmpRound,_tmpWrongtimes,_tmpGroup,_tmpGroupId,_tmpIsSmple,_tmpIndex,_tmpNextid,_tmpCreate_time,_tmpWord_num,_tmpWord_group_num,_tmpWord_today_num,_tmpReviewed_num);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row of the table into a list in whatever order SQLite returns them, since there is
  // no ORDER BY. An empty table yields an empty list, not null.
  @Override
  public List<WordReviewEntity> queryAll() {
    final String _sql = "SELECT * FROM WORD_REVIEW";
    // Zero arguments are bound, so the pooled query object is taken with a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfExam = CursorUtil.getColumnIndexOrThrow(_cursor, "exam");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsSmple = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmple");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfNextid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_num");
      final int _cursorIndexOfWordGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_group_num");
      final int _cursorIndexOfWordTodayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_today_num");
      final int _cursorIndexOfReviewedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewed_num");
      // Sizing the list with getCount makes the cursor count all rows before the loop. Each
      // iteration then maps one row in the same way query does.
      final List<WordReviewEntity> _result = new ArrayList<WordReviewEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordReviewEntity _item;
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
        final String _tmpExam_id;
        if (_cursor.isNull(_cursorIndexOfExamId)) {
          _tmpExam_id = null;
        } else {
          _tmpExam_id = _cursor.getString(_cursorIndexOfExamId);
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
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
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
        final int _tmpWord_num;
        _tmpWord_num = _cursor.getInt(_cursorIndexOfWordNum);
        final int _tmpWord_group_num;
        _tmpWord_group_num = _cursor.getInt(_cursorIndexOfWordGroupNum);
        final int _tmpWord_today_num;
        _tmpWord_today_num = _cursor.getInt(_cursorIndexOfWordTodayNum);
        final int _tmpReviewed_num;
        _tmpReviewed_num = _cursor.getInt(_cursorIndexOfReviewedNum);
        _item = new WordReviewEntity(_tmpId,_tmpUser_id,_tmpWord,_tmpExam,_tmpExam_id,_tmpIsnewowrd,_tmpPf_version,_tmpPf_file_path,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice,_tmpLayout,_tmpRound,_tmpWrongtimes,_tmpGroup,_tmpGroupId,_tmpIsSmple,_tmpIndex,_tmpNextid,_tmpCreate_time,_tmpWord_num,_tmpWord_group_num,_tmpWord_today_num,_tmpReviewed_num);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies the update adapter inside its own transaction. handle returns the number of rows
  // changed, which is ignored here, so an entity whose id matches no row finishes without error
  // and changes nothing.
  @Override
  public void update(final WordReviewEntity reviewEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWordReviewEntity.handle(reviewEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every mapped field is stored directly as an integer or text column, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
