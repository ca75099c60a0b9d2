/*
 * Reads the word_similar table through Room as suspend functions. Each method binds its arguments
 * on the calling thread, then passes a Callable to CoroutinesRoom.execute, which runs the query
 * outside a transaction and resumes the continuation with the result. queryPid returns one column
 * for one word, and query loads full rows whose id is in a given list. The bound query object is
 * released inside the Callable, after its cursor is closed, not when the method returns.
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
import androidx.room.util.StringUtil;
import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordSimilarDao_Impl implements WordSimilarDao {
  private final RoomDatabase __db;

  public WordSimilarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object queryPid(final String word, final Continuation<? super String> continuation) {
    final String _sql = "SELECT pid FROM word_similar WHERE word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and word = NULL is never true in SQL, so the lookup then finds no
    // row and yields null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The cancellation signal lets Room abort the running query if the awaiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. No row and a NULL pid both give null, and any further
          // matches are ignored.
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

  @Override
  public Object query(final List<String> pidList,
      final Continuation<? super List<WordSimilarEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM word_similar WHERE id in (");
    final int _inputSize = pidList.size();
    // One ? is appended per list element. For example, three pids give "SELECT * FROM word_similar
    // WHERE id in (?,?,?) " with three arguments, and _argCount below is that same count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in list order starting at index 1 and compared with the id column. A null
    // element binds NULL, which matches no row, and a repeated value does not repeat a row.
    for (String _item : pidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordSimilarEntity>>() {
      @Override
      @Nullable
      public List<WordSimilarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<WordSimilarEntity> _result = new ArrayList<WordSimilarEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordSimilarEntity _item_1;
            final int _tmpId;
            // id is read as a primitive int with no null check, while word, info, pid and status
            // keep NULL as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item_1 = new WordSimilarEntity(_tmpId,_tmpWord,_tmpInfo,_tmpPid,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing and releasing happen in finally, so they also run when the IN list matches
          // nothing and an empty list is returned.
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
