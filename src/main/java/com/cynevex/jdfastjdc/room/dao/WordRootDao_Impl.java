/*
 * Fetches one WordRootEntity from the word_root table by id as a suspending call that takes a
 * Continuation instead of blocking. The argument is bound at once on the caller's thread. The
 * cursor work is handed to CoroutinesRoom with a cancellation signal, and the Callable reads the
 * first row into an entity or returns null.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cynevex.jdfastjdc.room.entity.WordRootEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordRootDao_Impl implements WordRootDao {
  private final RoomDatabase __db;

  public WordRootDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final String id, final Continuation<? super WordRootEntity> continuation) {
    // One value inside IN (?) matches the same rows as id = ?. A null id binds NULL, which matches
    // nothing, so the continuation receives null.
    final String _sql = "SELECT * FROM WORD_ROOT WHERE id in (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks the work as not needing a transaction, and the signal lets coroutine
    // cancellation stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WordRootEntity>() {
      @Override
      public WordRootEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final WordRootEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as a plain int with no null check, while status below keeps a stored NULL
            // as a null Integer.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoot;
            if (_cursor.isNull(_cursorIndexOfRoot)) {
              _tmpRoot = null;
            } else {
              _tmpRoot = _cursor.getString(_cursorIndexOfRoot);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result = new WordRootEntity(_tmpId,_tmpRoot,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable, after the query has run, because it was
          // acquired before the work was handed off.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because id, root and status map straight to integer and text columns without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
