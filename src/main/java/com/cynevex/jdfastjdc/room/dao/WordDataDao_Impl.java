/*
 * Fetches one WORD_DATA row by its word as a suspending query and maps it into a WordDataEntity.
 * The word is bound on the caller's thread. CoroutinesRoom.execute then runs the Callable with a
 * cancellation signal, reads the first row by column name and resumes the continuation with the
 * entity or null. The cursor is closed and the pooled statement released in finally, whether
 * mapping succeeds or throws.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.cynevex.jdfastjdc.room.entity.WordDataEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDataDao_Impl implements WordDataDao {
  private final RoomDatabase __db;

  public WordDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final String word, final Continuation<? super WordDataEntity> continuation) {
    // The trailing space in the SQL has no effect. A null word binds NULL and matches no row,
    // giving null.
    final String _sql = "SELECT * FROM WORD_DATA WHERE word = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WordDataEntity>() {
      @Override
      @Nullable
      public WordDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a renamed or missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_id");
          final int _cursorIndexOfSuffixId = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix_id");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final WordDataEntity _result;
          // Only the first row is used; duplicate words resolve by SQLite's row order, since there
          // is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt and no null check, since it feeds an int constructor
            // parameter; the five String columns and status keep SQL NULL as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final String _tmpPrefix_id;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefix_id = null;
            } else {
              _tmpPrefix_id = _cursor.getString(_cursorIndexOfPrefixId);
            }
            final String _tmpSuffix_id;
            if (_cursor.isNull(_cursorIndexOfSuffixId)) {
              _tmpSuffix_id = null;
            } else {
              _tmpSuffix_id = _cursor.getString(_cursorIndexOfSuffixId);
            }
            final String _tmpRoot_id;
            if (_cursor.isNull(_cursorIndexOfRootId)) {
              _tmpRoot_id = null;
            } else {
              _tmpRoot_id = _cursor.getString(_cursorIndexOfRootId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              // status is an Integer, so a NULL column stays null instead of becoming a number.
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            // The argument order id, word, prefix_id, suffix_id, root_id, type, status must match
            // the entity constructor; the four String ids could be swapped without a compile
            // error.
            _result = new WordDataEntity(_tmpId,_tmpWord,_tmpPrefix_id,_tmpSuffix_id,_tmpRoot_id,_tmpType,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
