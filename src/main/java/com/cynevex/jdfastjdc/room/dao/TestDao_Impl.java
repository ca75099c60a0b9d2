/*
 * Implements TestDao over Room for test_table, which has an id column and a text column. The
 * constructor builds one insertion adapter on the given database; it holds the insert SQL and the
 * way a TestEntity maps onto its two parameters. insert runs the adapter inside a transaction, and
 * queryAll reads every row back into TestEntity objects. Both methods run through
 * CoroutinesRoom.execute with the caller's continuation.
 */
package com.cynevex.jdfastjdc.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cynevex.jdfastjdc.room.entity.TestEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDao_Impl implements TestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestEntity> __insertionAdapterOfTestEntity;

  public TestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestEntity = new EntityInsertionAdapter<TestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the database, while any
        // other id is written as given. OR ABORT makes a conflicting row fail the statement with a
        // constraint error.
        return "INSERT OR ABORT INTO `test_table` (`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TestEntity entity) {
        // id is a primitive long and is bound directly; text is nullable and is bound as NULL when
        // absent.
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
      }
    };
  }

  @Override
  public Object insert(final TestEntity testEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful ran. If
        // insert throws, that call is skipped and the insert is rolled back before the exception
        // propagates.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTestEntity.insert(testEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<TestEntity>> continuation) {
    // SQLite table names are case-insensitive, so TEST_TABLE is the same table the insert writes
    // as test_table.
    final String _sql = "SELECT * FROM TEST_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TestEntity>>() {
      @Override
      @Nullable
      public List<TestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<TestEntity> _result = new ArrayList<TestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TestEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new TestEntity(_tmpId,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns map directly to long and String.
    return Collections.emptyList();
  }
}
