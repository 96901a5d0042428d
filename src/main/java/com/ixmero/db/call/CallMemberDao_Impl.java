package com.ixmero.db.call;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.call.CallMember;
import com.ixmero.db.Converters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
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
public final class CallMemberDao_Impl implements CallMemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallMember> __insertionAdapterOfCallMember;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCallMembers;

  public CallMemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallMember = new EntityInsertionAdapter<CallMember>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CallMember` (`uuid`,`callUuid`,`accountUuid`,`state`,`callType`,`updatedAt`,`joinedAt`,`leftAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallMember entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getCallUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCallUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccountUuid());
        }
        if (entity.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getState());
        }
        if (entity.getCallType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __CallType_enumToString(entity.getCallType()));
        }
        final String _tmp = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getJoinedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getLeftAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCallMembers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CallMember";
        return _query;
      }
    };
  }

  @Override
  public Object insertCallMembers(final List<CallMember> members,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallMember.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllCallMembers(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCallMembers.acquire();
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
          __preparedStmtOfDeleteAllCallMembers.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getByCallUuid(final String callUuid,
      final Continuation<? super List<CallMember>> arg1) {
    final String _sql = "SELECT * FROM CallMember WHERE callUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CallMember>>() {
      @Override
      @NonNull
      public List<CallMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCallUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "callUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedAt");
          final int _cursorIndexOfLeftAt = CursorUtil.getColumnIndexOrThrow(_cursor, "leftAt");
          final List<CallMember> _result = new ArrayList<CallMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallMember _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpCallUuid;
            if (_cursor.isNull(_cursorIndexOfCallUuid)) {
              _tmpCallUuid = null;
            } else {
              _tmpCallUuid = _cursor.getString(_cursorIndexOfCallUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final CallMember.CallType _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = __CallType_stringToEnum(_cursor.getString(_cursorIndexOfCallType));
            }
            final Instant _tmpUpdatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp);
            final Instant _tmpJoinedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedAt);
            }
            _tmpJoinedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpLeftAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeftAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLeftAt);
            }
            _tmpLeftAt = __converters.toInstant(_tmp_2);
            _item = new CallMember(_tmpUuid,_tmpCallUuid,_tmpAccountUuid,_tmpState,_tmpCallType,_tmpUpdatedAt,_tmpJoinedAt,_tmpLeftAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __CallType_enumToString(@NonNull final CallMember.CallType _value) {
    switch (_value) {
      case AUDIO: return "AUDIO";
      case VIDEO: return "VIDEO";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private CallMember.CallType __CallType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "AUDIO": return CallMember.CallType.AUDIO;
      case "VIDEO": return CallMember.CallType.VIDEO;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
