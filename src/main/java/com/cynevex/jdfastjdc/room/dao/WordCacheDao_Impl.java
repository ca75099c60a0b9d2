/*
 * Stores and reads rows of the word_cache table through blocking calls. The constructor prepares
 * three reusable helpers: an insert adapter, an update adapter and a shared DELETE statement. Each
 * write method wraps its helper in a transaction that commits only if the helper returns without
 * throwing. Reads map every column of each cursor row into a WordCacheEntity by column name,
 * turning SQL NULL into null for every field. They close the cursor and release the pooled
 * statement in finally.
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
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordCacheDao_Impl implements WordCacheDao {
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that collides with an existing key
  // replaces it instead of failing.
  private final EntityInsertionAdapter<WordCacheEntity> __insertionAdapterOfWordCacheEntity;

  // Writes every column of an entity to the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<WordCacheEntity> __updateAdapterOfWordCacheEntity;

  // Compiled once and reused across deleteAll calls; acquire and release must be paired so the
  // statement goes back to the shared slot.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WordCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordCacheEntity = new EntityInsertionAdapter<WordCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions below: id is slot 1, word 2, pf_version
        // 3, options 4, shortWord 5, sentences 6 and voice 7.
        return "INSERT OR REPLACE INTO `word_cache` (`id`,`word`,`pf_version`,`options`,`shortWord`,`sentences`,`voice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordCacheEntity entity) {
        // id binds as a long when present and as SQL NULL when absent; every String column below
        // follows the same rule, with one fixed slot each.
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
        if (entity.getPf_version() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPf_version());
        }
        if (entity.getOptions() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOptions());
        }
        if (entity.getShortWord() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortWord());
        }
        if (entity.getSentences() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSentences());
        }
        if (entity.getVoice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoice());
        }
      }
    };
    this.__updateAdapterOfWordCacheEntity = new EntityDeletionOrUpdateAdapter<WordCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw; setTransactionSuccessful is then skipped,
        // so the surrounding transaction in update rolls back. The id appears twice: slot 1 writes
        // it back to itself, and slot 8 selects the row.
        return "UPDATE OR ABORT `word_cache` SET `id` = ?,`word` = ?,`pf_version` = ?,`options` = ?,`shortWord` = ?,`sentences` = ?,`voice` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordCacheEntity entity) {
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
        if (entity.getPf_version() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPf_version());
        }
        if (entity.getOptions() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOptions());
        }
        if (entity.getShortWord() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortWord());
        }
        if (entity.getSentences() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSentences());
        }
        if (entity.getVoice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoice());
        }
        // Slot 8 feeds the WHERE clause. A null id binds NULL, and id = NULL never matches in SQL,
        // so such an update changes no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite table names are case-insensitive, so WORD_CACHE here and word_cache in the
        // adapters name the same table.
        final String _query = "DELETE FROM WORD_CACHE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WordCacheEntity entity) {
    // Fails fast if called inside a coroutine-based transaction, where this blocking method is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordCacheEntity.insert(entity);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<WordCacheEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so one failing row undoes the whole batch; an
      // empty list commits nothing.
      __insertionAdapterOfWordCacheEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WordCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count returned by handle is discarded, so callers cannot tell whether any
      // row matched the id.
      __updateAdapterOfWordCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it is returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public List<WordCacheEntity> queryAll() {
    // Reads the whole table with no ORDER BY and no transaction, so the row order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM WORD_CACHE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter, but a renamed or
      // missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pf_version");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfShortWord = CursorUtil.getColumnIndexOrThrow(_cursor, "shortWord");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<WordCacheEntity> _result = new ArrayList<WordCacheEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordCacheEntity _item;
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
        // The arguments follow the entity's parameter order: id, word, pf_version, options,
        // shortWord, sentences, voice. Swapping two String columns would compile and silently mix
        // fields.
        _item = new WordCacheEntity(_tmpId,_tmpWord,_tmpPf_version,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordCacheEntity query(final String word) {
    // A null word binds NULL, and word = NULL matches nothing, so the method then returns null.
    final String _sql = "SELECT * FROM WORD_CACHE WHERE word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfShortWord = CursorUtil.getColumnIndexOrThrow(_cursor, "shortWord");
      final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final WordCacheEntity _result;
      // Only the first matching row becomes the result. With duplicate words the choice follows
      // SQLite's row order, since no ORDER BY is given; no match returns null.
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
        final String _tmpPf_version;
        if (_cursor.isNull(_cursorIndexOfPfVersion)) {
          _tmpPf_version = null;
        } else {
          _tmpPf_version = _cursor.getString(_cursorIndexOfPfVersion);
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
        _result = new WordCacheEntity(_tmpId,_tmpWord,_tmpPf_version,_tmpOptions,_tmpShortWord,_tmpSentences,_tmpVoice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means none of these queries depend on type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
