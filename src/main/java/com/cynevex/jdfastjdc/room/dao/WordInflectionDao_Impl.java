/*
 * Returns every WORDS_INFLECTION row whose inflection column equals the given string, as a
 * suspending query. The value is bound on the caller's thread. CoroutinesRoom.execute then runs
 * the Callable with a cancellation signal, maps each row into a WordInflectionEntity and resumes
 * the continuation with the list.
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
import com.cynevex.jdfastjdc.room.entity.WordInflectionEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordInflectionDao_Impl implements WordInflectionDao {
  private final RoomDatabase __db;

  public WordInflectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object query(final String word,
      final Continuation<? super List<WordInflectionEntity>> continuation) {
    // The parameter named word is compared with the inflection column, not the word column, so
    // several rows with different word values can come back for one input.
    final String _sql = "SELECT * FROM WORDS_INFLECTION WHERE inflection =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordInflectionEntity>>() {
      @Override
      @Nullable
      public List<WordInflectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfInflection = CursorUtil.getColumnIndexOrThrow(_cursor, "inflection");
          // The list is sized from getCount; with no match it is empty, not null.
          final List<WordInflectionEntity> _result = new ArrayList<WordInflectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordInflectionEntity _item;
            final int _tmpId;
            // id is read with getInt and no null check because the entity takes an int; word and
            // inflection keep SQL NULL as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final String _tmpInflection;
            if (_cursor.isNull(_cursorIndexOfInflection)) {
              _tmpInflection = null;
            } else {
              _tmpInflection = _cursor.getString(_cursorIndexOfInflection);
            }
            // The arguments follow id, word, inflection; swapping the two Strings would compile
            // and mix the fields.
            _item = new WordInflectionEntity(_tmpId,_tmpWord,_tmpInflection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so the pooled statement goes back to the pool even if mapping
          // throws.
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
