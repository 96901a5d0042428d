package com.ixmero.db.family;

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
import com.ixmero.data.entity.family.FamilyMemberProfile;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyMemberProfileDao_Impl implements FamilyMemberProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FamilyMemberProfile> __insertionAdapterOfFamilyMemberProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOtherSide;

  public FamilyMemberProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyMemberProfile = new EntityInsertionAdapter<FamilyMemberProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FamilyMemberProfile` (`uuid`,`accountUuid`,`memberAccountUuid`,`avatar`,`name`,`callType`,`callRecordingType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FamilyMemberProfile entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountUuid());
        }
        if (entity.getMemberAccountUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMemberAccountUuid());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getCallType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __CallType_enumToString(entity.getCallType()));
        }
        if (entity.getCallRecordingType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __CallRecordingType_enumToString(entity.getCallRecordingType()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FamilyMemberProfile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOtherSide = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FamilyMemberProfile WHERE memberAccountUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<FamilyMemberProfile> members,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFamilyMemberProfile.insert(members);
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
  public Object deleteByOtherSide(final String otherSideUuid,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOtherSide.acquire();
        int _argIndex = 1;
        if (otherSideUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, otherSideUuid);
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
          __preparedStmtOfDeleteByOtherSide.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<FamilyMemberProfile>> observeByOtherSide(final String otherSideUuid) {
    final String _sql = "SELECT * FROM FamilyMemberProfile WHERE memberAccountUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (otherSideUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherSideUuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FamilyMemberProfile"}, new Callable<List<FamilyMemberProfile>>() {
      @Override
      @NonNull
      public List<FamilyMemberProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfMemberAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "memberAccountUuid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfCallRecordingType = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingType");
          final List<FamilyMemberProfile> _result = new ArrayList<FamilyMemberProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FamilyMemberProfile _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpMemberAccountUuid;
            if (_cursor.isNull(_cursorIndexOfMemberAccountUuid)) {
              _tmpMemberAccountUuid = null;
            } else {
              _tmpMemberAccountUuid = _cursor.getString(_cursorIndexOfMemberAccountUuid);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FamilyMemberProfile.CallType _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = __CallType_stringToEnum(_cursor.getString(_cursorIndexOfCallType));
            }
            final FamilyMemberProfile.CallRecordingType _tmpCallRecordingType;
            if (_cursor.isNull(_cursorIndexOfCallRecordingType)) {
              _tmpCallRecordingType = null;
            } else {
              _tmpCallRecordingType = __CallRecordingType_stringToEnum(_cursor.getString(_cursorIndexOfCallRecordingType));
            }
            _item = new FamilyMemberProfile(_tmpUuid,_tmpAccountUuid,_tmpMemberAccountUuid,_tmpAvatar,_tmpName,_tmpCallType,_tmpCallRecordingType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FamilyMemberProfile>> observeByUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FamilyMemberProfile WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FamilyMemberProfile"}, new Callable<List<FamilyMemberProfile>>() {
      @Override
      @NonNull
      public List<FamilyMemberProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfMemberAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "memberAccountUuid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfCallRecordingType = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingType");
          final List<FamilyMemberProfile> _result = new ArrayList<FamilyMemberProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FamilyMemberProfile _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpMemberAccountUuid;
            if (_cursor.isNull(_cursorIndexOfMemberAccountUuid)) {
              _tmpMemberAccountUuid = null;
            } else {
              _tmpMemberAccountUuid = _cursor.getString(_cursorIndexOfMemberAccountUuid);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FamilyMemberProfile.CallType _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = __CallType_stringToEnum(_cursor.getString(_cursorIndexOfCallType));
            }
            final FamilyMemberProfile.CallRecordingType _tmpCallRecordingType;
            if (_cursor.isNull(_cursorIndexOfCallRecordingType)) {
              _tmpCallRecordingType = null;
            } else {
              _tmpCallRecordingType = __CallRecordingType_stringToEnum(_cursor.getString(_cursorIndexOfCallRecordingType));
            }
            _item_1 = new FamilyMemberProfile(_tmpUuid,_tmpAccountUuid,_tmpMemberAccountUuid,_tmpAvatar,_tmpName,_tmpCallType,_tmpCallRecordingType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findByPair(final String myUuid, final String otherSide,
      final Continuation<? super FamilyMemberProfile> arg2) {
    final String _sql = "SELECT * FROM FamilyMemberProfile WHERE accountUuid = ? AND memberAccountUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    _argIndex = 2;
    if (otherSide == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherSide);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FamilyMemberProfile>() {
      @Override
      @Nullable
      public FamilyMemberProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfMemberAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "memberAccountUuid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfCallRecordingType = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingType");
          final FamilyMemberProfile _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpMemberAccountUuid;
            if (_cursor.isNull(_cursorIndexOfMemberAccountUuid)) {
              _tmpMemberAccountUuid = null;
            } else {
              _tmpMemberAccountUuid = _cursor.getString(_cursorIndexOfMemberAccountUuid);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FamilyMemberProfile.CallType _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = __CallType_stringToEnum(_cursor.getString(_cursorIndexOfCallType));
            }
            final FamilyMemberProfile.CallRecordingType _tmpCallRecordingType;
            if (_cursor.isNull(_cursorIndexOfCallRecordingType)) {
              _tmpCallRecordingType = null;
            } else {
              _tmpCallRecordingType = __CallRecordingType_stringToEnum(_cursor.getString(_cursorIndexOfCallRecordingType));
            }
            _result = new FamilyMemberProfile(_tmpUuid,_tmpAccountUuid,_tmpMemberAccountUuid,_tmpAvatar,_tmpName,_tmpCallType,_tmpCallRecordingType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __CallType_enumToString(@NonNull final FamilyMemberProfile.CallType _value) {
    switch (_value) {
      case AUDIO: return "AUDIO";
      case VIDEO: return "VIDEO";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __CallRecordingType_enumToString(
      @NonNull final FamilyMemberProfile.CallRecordingType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case AUDIO: return "AUDIO";
      case VIDEO: return "VIDEO";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private FamilyMemberProfile.CallType __CallType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "AUDIO": return FamilyMemberProfile.CallType.AUDIO;
      case "VIDEO": return FamilyMemberProfile.CallType.VIDEO;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FamilyMemberProfile.CallRecordingType __CallRecordingType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "NONE": return FamilyMemberProfile.CallRecordingType.NONE;
      case "AUDIO": return FamilyMemberProfile.CallRecordingType.AUDIO;
      case "VIDEO": return FamilyMemberProfile.CallRecordingType.VIDEO;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
