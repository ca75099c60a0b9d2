/*
 * Fetches the words value stored in WORD_CNTRANS for one cn key as a suspending query. The
 * argument is bound into a pooled statement on the caller's thread. CoroutinesRoom.execute then
 * runs the Callable with a cancellation signal and resumes the continuation with the first row's
 * value or null.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordCNDao_Impl implements WordCNDao {
  private final RoomDatabase __db;

  public WordCNDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object queryWordsByCN(final String cn, final Continuation<? super String> continuation) {
    final String _sql = "SELECT words FROM WORD_CNTRANS WHERE cn=?";
    // The pooled statement has one bind slot and must be released after use, which the finally
    // block below does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read and there is no ORDER BY, so with duplicate cn rows
          // SQLite's row order decides. A missing row and a NULL column both give null, so callers
          // cannot tell them apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
