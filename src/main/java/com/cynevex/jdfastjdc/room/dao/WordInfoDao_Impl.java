/*
 * Reads WORD_INFO rows as suspending queries: an exact lookup by word, a batch lookup by a list of
 * words, a prefix search on word and a substring search on trans_info. Each method binds its
 * arguments into a pooled statement on the caller's thread. CoroutinesRoom.execute then runs a
 * Callable with a cancellation signal that maps cursor rows into WordInfoEntity objects, or plain
 * word strings for the translation search, and resumes the continuation. Every Callable closes its
 * cursor and releases the statement in finally. The three list searches keep only rows with
 * status=1; the exact lookup does not filter on status.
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
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordInfoDao_Impl implements WordInfoDao {
  private final RoomDatabase __db;

  public WordInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final String word, final Continuation<? super WordInfoEntity> continuation) {
    // A null word binds NULL and matches nothing, so the continuation then gets null.
    final String _sql = "SELECT * FROM WORD_INFO WHERE word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction; the cancellation signal lets a
    // cancelled coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WordInfoEntity>() {
      @Override
      @Nullable
      public WordInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name; is_check is the column behind the entity's check field,
          // and a missing column throws before mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTransInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_info");
          final int _cursorIndexOfUsPhonsy = CursorUtil.getColumnIndexOrThrow(_cursor, "us_phonsy");
          final int _cursorIndexOfUkPhonsy = CursorUtil.getColumnIndexOrThrow(_cursor, "uk_phonsy");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check");
          final WordInfoEntity _result;
          // Only the first row is mapped. With duplicate words SQLite's row order decides, since
          // there is no ORDER BY, and no row yields null.
          if (_cursor.moveToFirst()) {
            // Unlike the other entities here, WordInfoEntity is built empty and filled through
            // setters, one per column.
            _result = new WordInfoEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The setters run in column order; a new column needs both an index lookup above and a
            // setter call here.
            _result.setId(_tmpId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            _result.setWord(_tmpWord);
            final String _tmpTrans_info;
            if (_cursor.isNull(_cursorIndexOfTransInfo)) {
              _tmpTrans_info = null;
            } else {
              _tmpTrans_info = _cursor.getString(_cursorIndexOfTransInfo);
            }
            _result.setTrans_info(_tmpTrans_info);
            final String _tmpUs_phonsy;
            if (_cursor.isNull(_cursorIndexOfUsPhonsy)) {
              _tmpUs_phonsy = null;
            } else {
              _tmpUs_phonsy = _cursor.getString(_cursorIndexOfUsPhonsy);
            }
            _result.setUs_phonsy(_tmpUs_phonsy);
            final String _tmpUk_phonsy;
            if (_cursor.isNull(_cursorIndexOfUkPhonsy)) {
              _tmpUk_phonsy = null;
            } else {
              _tmpUk_phonsy = _cursor.getString(_cursorIndexOfUkPhonsy);
            }
            _result.setUk_phonsy(_tmpUk_phonsy);
            final int _tmpStatus;
            // status is read with getInt and no null check, because the setter takes an int; the
            // same holds for id and is_check.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final int _tmpCheck;
            _tmpCheck = _cursor.getInt(_cursorIndexOfCheck);
            _result.setCheck(_tmpCheck);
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
  public Object queryListByChinese(final List<String> words,
      final Continuation<? super List<WordInfoEntity>> continuation) {
    // The IN list length varies with the input, so the SQL is assembled on each call: two words
    // give SELECT * FROM WORD_INFO WHERE  word IN (?,?) AND status=1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM WORD_INFO WHERE  word IN (");
    final int _inputSize = words.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose status is not 1 are dropped even if their word is in the list.
    _stringBuilder.append(") AND status=1 ");
    final String _sql = _stringBuilder.toString();
    // The only bind arguments are the list items, so the slot count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Items bind in the list's iteration order into slots 1..n; a null item binds NULL, which IN
    // never matches.
    for (String _item : words) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable captures the already bound statement, so the words list is not read again after
    // this point.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordInfoEntity>>() {
      @Override
      @Nullable
      public List<WordInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTransInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_info");
          final int _cursorIndexOfUsPhonsy = CursorUtil.getColumnIndexOrThrow(_cursor, "us_phonsy");
          final int _cursorIndexOfUkPhonsy = CursorUtil.getColumnIndexOrThrow(_cursor, "uk_phonsy");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check");
          // Result rows come back in SQLite's order, not in the order of the input list. Words
          // absent from the table are simply missing, and no match gives an empty list.
          final List<WordInfoEntity> _result = new ArrayList<WordInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row gets a fresh entity, filled by the same setter sequence as the single
            // lookup.
            final WordInfoEntity _item_1;
            _item_1 = new WordInfoEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            _item_1.setWord(_tmpWord);
            final String _tmpTrans_info;
            if (_cursor.isNull(_cursorIndexOfTransInfo)) {
              _tmpTrans_info = null;
            } else {
              _tmpTrans_info = _cursor.getString(_cursorIndexOfTransInfo);
            }
            _item_1.setTrans_info(_tmpTrans_info);
            final String _tmpUs_phonsy;
            if (_cursor.isNull(_cursorIndexOfUsPhonsy)) {
              _tmpUs_phonsy = null;
            } else {
              _tmpUs_phonsy = _cursor.getString(_cursorIndexOfUsPhonsy);
            }
            _item_1.setUs_phonsy(_tmpUs_phonsy);
            final String _tmpUk_phonsy;
            if (_cursor.isNull(_cursorIndexOfUkPhonsy)) {
              _tmpUk_phonsy = null;
            } else {
              _tmpUk_phonsy = _cursor.getString(_cursorIndexOfUkPhonsy);
            }
            _item_1.setUk_phonsy(_tmpUk_phonsy);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Every returned row has status 1 because of the WHERE clause, so this value carries
            // no extra information here.
            _item_1.setStatus(_tmpStatus);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item_1.setVersion(_tmpVersion);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final int _tmpCheck;
            _tmpCheck = _cursor.getInt(_cursorIndexOfCheck);
            _item_1.setCheck(_tmpCheck);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to the pool; it happens after the cursor closes, even
          // if mapping threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryListByEnglish(final String keyword,
      final Continuation<? super List<WordInfoEntity>> continuation) {
    // Prefix match: the keyword app becomes the pattern app%. SQLite's LIKE ignores ASCII case by
    // default, so App and APPLE also match. Any % or _ in the keyword acts as a wildcard, because
    // no ESCAPE is given. Results are sorted case-insensitively through LOWER(word) and capped at
    // 100 rows.
    final String _sql = "SELECT * FROM WORD_INFO WHERE status=1 AND word LIKE ? || '%' ORDER BY  LOWER(word) ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword makes NULL || '%' NULL, so LIKE matches no row and the list is empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordInfoEntity>>() {
      @Override
      @Nullable
      public List<WordInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTransInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_info");
          final int _cursorIndexOfUsPhonsy = CursorUtil.getColumnIndexOrThrow(_cursor, "us_phonsy");
          final int _cursorIndexOfUkPhonsy = CursorUtil.getColumnIndexOrThrow(_cursor, "uk_phonsy");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check");
          // Filled row by row in the query's sorted order; with no match the list is empty, never
          // null.
          final List<WordInfoEntity> _result = new ArrayList<WordInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordInfoEntity _item;
            _item = new WordInfoEntity();
            final int _tmpId;
            // The same setter-based mapping as the single lookup, repeated for each row.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            _item.setWord(_tmpWord);
            final String _tmpTrans_info;
            if (_cursor.isNull(_cursorIndexOfTransInfo)) {
              _tmpTrans_info = null;
            } else {
              _tmpTrans_info = _cursor.getString(_cursorIndexOfTransInfo);
            }
            _item.setTrans_info(_tmpTrans_info);
            final String _tmpUs_phonsy;
            if (_cursor.isNull(_cursorIndexOfUsPhonsy)) {
              _tmpUs_phonsy = null;
            } else {
              _tmpUs_phonsy = _cursor.getString(_cursorIndexOfUsPhonsy);
            }
            _item.setUs_phonsy(_tmpUs_phonsy);
            final String _tmpUk_phonsy;
            if (_cursor.isNull(_cursorIndexOfUkPhonsy)) {
              _tmpUk_phonsy = null;
            } else {
              _tmpUk_phonsy = _cursor.getString(_cursorIndexOfUkPhonsy);
            }
            _item.setUk_phonsy(_tmpUk_phonsy);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Always 1 here because of the WHERE clause.
            _item.setStatus(_tmpStatus);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpCheck;
            _tmpCheck = _cursor.getInt(_cursorIndexOfCheck);
            _item.setCheck(_tmpCheck);
            _result.add(_item);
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
  public Object queryListByTrans(final String keyword,
      final Continuation<? super List<String>> continuation) {
    // Substring match on trans_info: the keyword x becomes %x%. Shorter translations sort first
    // through LENGTH(trans_info), so an entry whose translation is almost only the keyword
    // outranks one where it is a small part. At most 15 words are returned.
    final String _sql = "SELECT word FROM WORD_INFO WHERE status=1 AND trans_info LIKE '%' || ? || '%' ORDER BY LENGTH(trans_info) LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction, like every query in this class, with a cancellation signal for
    // coroutine cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        // Only the word column is selected, so it is read by position 0 instead of by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count, which LIMIT 15 keeps at 15 or fewer.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL word is added as a null entry rather than skipped, so the list can contain
            // nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: these queries need no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
