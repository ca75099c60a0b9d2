/*
 * Stores and reads a word lookup history in the SQLite table word_search_history through Room, on
 * the caller's thread. The constructor builds two helpers on the same RoomDatabase: an insertion
 * adapter that binds an entity's id, word and trans_info in that order, and one reusable delete
 * statement. insert and deleteAll wrap their write in a transaction that commits only if the
 * statement returns without throwing. queryAll maps rows back into entities and keeps NULL columns
 * as null.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cynevex.jdfastjdc.room.entity.WordSearchHistoryEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordSearchHistoryDao_Impl implements WordSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordSearchHistoryEntity> __insertionAdapterOfWordSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WordSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordSearchHistoryEntity = new EntityInsertionAdapter<WordSearchHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a primary or unique key replaces the stored row
        // instead of failing, so saving the same key again overwrites its word and trans_info.
        return "INSERT OR REPLACE INTO `word_search_history` (`id`,`word`,`trans_info`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordSearchHistoryEntity entity) {
        // Each null field binds SQL NULL. Placeholder positions 1, 2 and 3 must stay in step with
        // the column list in createQuery.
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
        if (entity.getTrans_info() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTrans_info());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite table names ignore case, so this is the same table the insert writes to. With no
        // WHERE clause, it empties the table.
        final String _query = "DELETE FROM WORD_SEARCH_HISTORY";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WordSearchHistoryEntity bean) {
    // endTransaction runs in finally, so if the insert throws, the transaction is rolled back
    // rather than left open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordSearchHistoryEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared and handed out by acquire. The outer finally gives it back
    // with release even when the delete throws, so the next call can reuse it.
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
  public List<WordSearchHistoryEntity> queryAll() {
    // Newest ids come first, capped at 100 rows. With ids 1 to 150 stored, the list holds 150 down
    // to 51.
    final String _sql = "SELECT * FROM WORD_SEARCH_HISTORY ORDER BY id desc LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfTransInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_info");
      final List<WordSearchHistoryEntity> _result = new ArrayList<WordSearchHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordSearchHistoryEntity _item;
        final Integer _tmpId;
        // id is read as a nullable Integer, so a NULL id gives an entity with a null id rather
        // than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpTrans_info;
        if (_cursor.isNull(_cursorIndexOfTransInfo)) {
          _tmpTrans_info = null;
        } else {
          _tmpTrans_info = _cursor.getString(_cursorIndexOfTransInfo);
        }
        _item = new WordSearchHistoryEntity(_tmpId,_tmpWord,_tmpTrans_info);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are freed on every path. An empty table returns an
      // empty list.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
