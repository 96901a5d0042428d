package com.ixmero.db.connectionbundle;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.connectionbundle.ConnectionBundle;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionBundleDao_Impl implements ConnectionBundleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectionBundle> __insertionAdapterOfConnectionBundle;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConnectionBundles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConnectionBundlesByObjectUuid;

  public ConnectionBundleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionBundle = new EntityInsertionAdapter<ConnectionBundle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConnectionBundle` (`uuid`,`deleted`,`accountUuid`,`updatedAt`,`objectType`,`connectionRequestUuid`,`createdAt`,`connectionBundleUuids`,`objectUuid`,`ownerUuid`,`objectAccountUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConnectionBundle entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final Integer _tmp = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccountUuid());
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getObjectType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getObjectType());
        }
        if (entity.getConnectionRequestUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getConnectionRequestUuid());
        }
        final String _tmp_2 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringList(entity.getConnectionBundleUuids());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        if (entity.getObjectUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getObjectUuid());
        }
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOwnerUuid());
        }
        if (entity.getObjectAccountUuid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getObjectAccountUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllConnectionBundles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ConnectionBundle";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConnectionBundlesByObjectUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ConnectionBundle WHERE objectUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertConnectionBundles(final List<ConnectionBundle> connectionBundles,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConnectionBundle.insert(connectionBundles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllConnectionBundles(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConnectionBundles.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllConnectionBundles.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteConnectionBundlesByObjectUuid(final String objectUuid,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConnectionBundlesByObjectUuid.acquire();
        int _argIndex = 1;
        if (objectUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, objectUuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteConnectionBundlesByObjectUuid.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getConnectionBundle(final String objectUuid,
      final Continuation<? super ConnectionBundle> arg1) {
    final String _sql = "SELECT * FROM ConnectionBundle WHERE objectUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (objectUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionBundle>() {
      @Override
      @Nullable
      public ConnectionBundle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfConnectionRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionRequestUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfConnectionBundleUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionBundleUuids");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUuid");
          final int _cursorIndexOfObjectAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectAccountUuid");
          final ConnectionBundle _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpConnectionRequestUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionRequestUuid)) {
              _tmpConnectionRequestUuid = null;
            } else {
              _tmpConnectionRequestUuid = _cursor.getString(_cursorIndexOfConnectionRequestUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final List<String> _tmpConnectionBundleUuids;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfConnectionBundleUuids)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfConnectionBundleUuids);
            }
            _tmpConnectionBundleUuids = __converters.toStringList(_tmp_3);
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpOwnerUuid;
            if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
              _tmpOwnerUuid = null;
            } else {
              _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            }
            final String _tmpObjectAccountUuid;
            if (_cursor.isNull(_cursorIndexOfObjectAccountUuid)) {
              _tmpObjectAccountUuid = null;
            } else {
              _tmpObjectAccountUuid = _cursor.getString(_cursorIndexOfObjectAccountUuid);
            }
            _result = new ConnectionBundle(_tmpUuid,_tmpDeleted,_tmpAccountUuid,_tmpUpdatedAt,_tmpObjectType,_tmpConnectionRequestUuid,_tmpCreatedAt,_tmpConnectionBundleUuids,_tmpObjectUuid,_tmpOwnerUuid,_tmpObjectAccountUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getConnectionBundlesByUuids(final List<String> uuid,
      final Continuation<? super List<ConnectionBundle>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ConnectionBundle WHERE uuid IN (");
    final int _inputSize = uuid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionBundle>>() {
      @Override
      @NonNull
      public List<ConnectionBundle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfConnectionRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionRequestUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfConnectionBundleUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionBundleUuids");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUuid");
          final int _cursorIndexOfObjectAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectAccountUuid");
          final List<ConnectionBundle> _result = new ArrayList<ConnectionBundle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionBundle _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpConnectionRequestUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionRequestUuid)) {
              _tmpConnectionRequestUuid = null;
            } else {
              _tmpConnectionRequestUuid = _cursor.getString(_cursorIndexOfConnectionRequestUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final List<String> _tmpConnectionBundleUuids;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfConnectionBundleUuids)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfConnectionBundleUuids);
            }
            _tmpConnectionBundleUuids = __converters.toStringList(_tmp_3);
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpOwnerUuid;
            if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
              _tmpOwnerUuid = null;
            } else {
              _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            }
            final String _tmpObjectAccountUuid;
            if (_cursor.isNull(_cursorIndexOfObjectAccountUuid)) {
              _tmpObjectAccountUuid = null;
            } else {
              _tmpObjectAccountUuid = _cursor.getString(_cursorIndexOfObjectAccountUuid);
            }
            _item_1 = new ConnectionBundle(_tmpUuid,_tmpDeleted,_tmpAccountUuid,_tmpUpdatedAt,_tmpObjectType,_tmpConnectionRequestUuid,_tmpCreatedAt,_tmpConnectionBundleUuids,_tmpObjectUuid,_tmpOwnerUuid,_tmpObjectAccountUuid);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteConnectionBundlesByUuids(final List<String> uuids,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ConnectionBundle WHERE uuid IN (");
        final int _inputSize = uuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
