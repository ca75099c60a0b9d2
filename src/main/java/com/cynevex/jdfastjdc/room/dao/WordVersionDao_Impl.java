/*
 * Reads one WORD_DBVERSION row by id as a suspending call. query binds the id, then hands a
 * Callable to CoroutinesRoom.execute, which runs it for the caller's coroutine and resumes the
 * continuation with a VersionEntity, or with null when no row has that id.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cynevex.jdfastjdc.room.entity.VersionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class WordVersionDao_Impl implements WordVersionDao {
  private final RoomDatabase __db;

  public WordVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final long id, final Continuation<? super VersionEntity> continuation) {
    // The parenthesised placeholder behaves like `id = ?` with one bound value.
    final String _sql = "SELECT * FROM WORD_DBVERSION WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This signal goes to both execute and the cursor query, so cancelling the coroutine can stop
    // a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VersionEntity>() {
      @Override
      public VersionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final VersionEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVersion;
            // version is nullable and checked with isNull, so a NULL stays null instead of reading
            // as 0; id is read as a plain int.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            _result = new VersionEntity(_tmpId,_tmpVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable, after the query has run, rather than
          // when query returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
