/*
 * Looks up one WORD_PREFIX row by id on Room's coroutine path. query binds the id and hands a
 * Callable to CoroutinesRoom.execute. That Callable maps the first matching row onto a
 * WordPrefixEntity, or yields null when nothing matches. The database handle given to the
 * constructor is the only shared state.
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
import com.cynevex.jdfastjdc.room.entity.WordPrefixEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordPrefixDao_Impl implements WordPrefixDao {
  private final RoomDatabase __db;

  public WordPrefixDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final String id, final Continuation<? super WordPrefixEntity> continuation) {
    // The IN list holds a single placeholder, so it acts as id = ?. A null id binds NULL, which
    // matches no row under SQL comparison, so the result is null.
    final String _sql = "SELECT * FROM WORD_PREFIX WHERE id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the calling coroutine interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no wrapping transaction; the suspended caller resumes with whatever call
    // returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WordPrefixEntity>() {
      @Override
      @Nullable
      public WordPrefixEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final WordPrefixEntity _result;
          // Only the first row is read; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            // Integer rather than int keeps a NULL status distinct from 0.
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result = new WordPrefixEntity(_tmpId,_tmpPrefix,_tmpStatus);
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

  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
