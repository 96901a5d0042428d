package com.ixmero.db.action_request;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.action_request.ActionRequest;
import com.ixmero.db.Converters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionRequestDao_Impl implements ActionRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionRequest> __insertionAdapterOfActionRequest;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActionRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionRequest = new EntityInsertionAdapter<ActionRequest>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ActionRequest` (`uuid`,`senderUuid`,`recipientUuid`,`type`,`createdAt`,`updatedAt`,`state`,`meta`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActionRequest entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getSenderUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSenderUuid());
        }
        if (entity.getRecipientUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRecipientUuid());
        }
        statement.bindString(4, __Type_enumToString(entity.getType()));
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindString(7, __State_enumToString(entity.getState()));
        if (entity.getMeta() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMeta());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActionRequest";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ActionRequest> requests,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActionRequest.insert(requests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public ActionRequest get(final String uuid) {
    final String _sql = "SELECT * FROM ActionRequest where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSenderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUuid");
      final int _cursorIndexOfRecipientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUuid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final ActionRequest _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpSenderUuid;
        if (_cursor.isNull(_cursorIndexOfSenderUuid)) {
          _tmpSenderUuid = null;
        } else {
          _tmpSenderUuid = _cursor.getString(_cursorIndexOfSenderUuid);
        }
        final String _tmpRecipientUuid;
        if (_cursor.isNull(_cursorIndexOfRecipientUuid)) {
          _tmpRecipientUuid = null;
        } else {
          _tmpRecipientUuid = _cursor.getString(_cursorIndexOfRecipientUuid);
        }
        final ActionRequest.Type _tmpType;
        _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.toInstant(_tmp);
        final Instant _tmpUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.toInstant(_tmp_1);
        final ActionRequest.State _tmpState;
        _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
        final String _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
        }
        _result = new ActionRequest(_tmpUuid,_tmpSenderUuid,_tmpRecipientUuid,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpState,_tmpMeta);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __Type_enumToString(@NonNull final ActionRequest.Type _value) {
    switch (_value) {
      case CALLS: return "CALLS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __State_enumToString(@NonNull final ActionRequest.State _value) {
    switch (_value) {
      case PENDING: return "PENDING";
      case ACCEPTED: return "ACCEPTED";
      case DECLINED: return "DECLINED";
      case CANCELLED: return "CANCELLED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ActionRequest.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CALLS": return ActionRequest.Type.CALLS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private ActionRequest.State __State_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PENDING": return ActionRequest.State.PENDING;
      case "ACCEPTED": return ActionRequest.State.ACCEPTED;
      case "DECLINED": return ActionRequest.State.DECLINED;
      case "CANCELLED": return ActionRequest.State.CANCELLED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
