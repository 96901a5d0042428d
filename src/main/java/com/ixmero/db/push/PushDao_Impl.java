package com.ixmero.db.push;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.push.Push;
import com.ixmero.data.entity.push.PushSource;
import com.ixmero.data.entity.push.PushStatus;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class PushDao_Impl implements PushDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Push> __insertionAdapterOfPush;

  private final Converters __converters = new Converters();

  public PushDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPush = new EntityInsertionAdapter<Push>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Push` (`uuid`,`objectType`,`objectUuid`,`title`,`category`,`sound`,`createdAt`,`updatedAt`,`status`,`source`,`ackSent`,`pushSenderUuid`,`pushSenderType`,`pushSenderName`,`pushSenderAccountUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Push entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getObjectType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getObjectType());
        }
        if (entity.getObjectUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getObjectUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategory());
        }
        if (entity.getSound() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSound());
        }
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __PushStatus_enumToString(entity.getStatus()));
        }
        if (entity.getSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __PushSource_enumToString(entity.getSource()));
        }
        final Integer _tmp_2 = entity.getAckSent() == null ? null : (entity.getAckSent() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        if (entity.getPushSenderUuid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPushSenderUuid());
        }
        if (entity.getPushSenderType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPushSenderType());
        }
        if (entity.getPushSenderName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPushSenderName());
        }
        if (entity.getPushSenderAccountUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPushSenderAccountUuid());
        }
      }
    };
  }

  @Override
  public Object save(final Push push, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPush.insert(push);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<Push> pushes, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPush.insert(pushes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAll(final Continuation<? super List<Push>> arg0) {
    final String _sql = "SELECT * FROM Push";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Push>>() {
      @Override
      @NonNull
      public List<Push> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAckSent = CursorUtil.getColumnIndexOrThrow(_cursor, "ackSent");
          final int _cursorIndexOfPushSenderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderUuid");
          final int _cursorIndexOfPushSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderType");
          final int _cursorIndexOfPushSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderName");
          final int _cursorIndexOfPushSenderAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderAccountUuid");
          final List<Push> _result = new ArrayList<Push>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Push _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSound;
            if (_cursor.isNull(_cursorIndexOfSound)) {
              _tmpSound = null;
            } else {
              _tmpSound = _cursor.getString(_cursorIndexOfSound);
            }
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
            final PushStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __PushStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final PushSource _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = __PushSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
            }
            final Boolean _tmpAckSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAckSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAckSent);
            }
            _tmpAckSent = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPushSenderUuid;
            if (_cursor.isNull(_cursorIndexOfPushSenderUuid)) {
              _tmpPushSenderUuid = null;
            } else {
              _tmpPushSenderUuid = _cursor.getString(_cursorIndexOfPushSenderUuid);
            }
            final String _tmpPushSenderType;
            if (_cursor.isNull(_cursorIndexOfPushSenderType)) {
              _tmpPushSenderType = null;
            } else {
              _tmpPushSenderType = _cursor.getString(_cursorIndexOfPushSenderType);
            }
            final String _tmpPushSenderName;
            if (_cursor.isNull(_cursorIndexOfPushSenderName)) {
              _tmpPushSenderName = null;
            } else {
              _tmpPushSenderName = _cursor.getString(_cursorIndexOfPushSenderName);
            }
            final String _tmpPushSenderAccountUuid;
            if (_cursor.isNull(_cursorIndexOfPushSenderAccountUuid)) {
              _tmpPushSenderAccountUuid = null;
            } else {
              _tmpPushSenderAccountUuid = _cursor.getString(_cursorIndexOfPushSenderAccountUuid);
            }
            _item = new Push(_tmpUuid,_tmpObjectType,_tmpObjectUuid,_tmpTitle,_tmpCategory,_tmpSound,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpSource,_tmpAckSent,_tmpPushSenderUuid,_tmpPushSenderType,_tmpPushSenderName,_tmpPushSenderAccountUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object findByUuid(final String uuid, final Continuation<? super Push> arg1) {
    final String _sql = "SELECT * FROM Push WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Push>() {
      @Override
      @Nullable
      public Push call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAckSent = CursorUtil.getColumnIndexOrThrow(_cursor, "ackSent");
          final int _cursorIndexOfPushSenderUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderUuid");
          final int _cursorIndexOfPushSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderType");
          final int _cursorIndexOfPushSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderName");
          final int _cursorIndexOfPushSenderAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSenderAccountUuid");
          final Push _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSound;
            if (_cursor.isNull(_cursorIndexOfSound)) {
              _tmpSound = null;
            } else {
              _tmpSound = _cursor.getString(_cursorIndexOfSound);
            }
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
            final PushStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __PushStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final PushSource _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = __PushSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
            }
            final Boolean _tmpAckSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAckSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAckSent);
            }
            _tmpAckSent = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPushSenderUuid;
            if (_cursor.isNull(_cursorIndexOfPushSenderUuid)) {
              _tmpPushSenderUuid = null;
            } else {
              _tmpPushSenderUuid = _cursor.getString(_cursorIndexOfPushSenderUuid);
            }
            final String _tmpPushSenderType;
            if (_cursor.isNull(_cursorIndexOfPushSenderType)) {
              _tmpPushSenderType = null;
            } else {
              _tmpPushSenderType = _cursor.getString(_cursorIndexOfPushSenderType);
            }
            final String _tmpPushSenderName;
            if (_cursor.isNull(_cursorIndexOfPushSenderName)) {
              _tmpPushSenderName = null;
            } else {
              _tmpPushSenderName = _cursor.getString(_cursorIndexOfPushSenderName);
            }
            final String _tmpPushSenderAccountUuid;
            if (_cursor.isNull(_cursorIndexOfPushSenderAccountUuid)) {
              _tmpPushSenderAccountUuid = null;
            } else {
              _tmpPushSenderAccountUuid = _cursor.getString(_cursorIndexOfPushSenderAccountUuid);
            }
            _result = new Push(_tmpUuid,_tmpObjectType,_tmpObjectUuid,_tmpTitle,_tmpCategory,_tmpSound,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpSource,_tmpAckSent,_tmpPushSenderUuid,_tmpPushSenderType,_tmpPushSenderName,_tmpPushSenderAccountUuid);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Push WHERE uuid IN (");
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

  private String __PushStatus_enumToString(@NonNull final PushStatus _value) {
    switch (_value) {
      case NEW: return "NEW";
      case SHOWN: return "SHOWN";
      case IGNORED: return "IGNORED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __PushSource_enumToString(@NonNull final PushSource _value) {
    switch (_value) {
      case API: return "API";
      case FCM: return "FCM";
      case SOCKET: return "SOCKET";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private PushStatus __PushStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NEW": return PushStatus.NEW;
      case "SHOWN": return PushStatus.SHOWN;
      case "IGNORED": return PushStatus.IGNORED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private PushSource __PushSource_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "API": return PushSource.API;
      case "FCM": return PushSource.FCM;
      case "SOCKET": return PushSource.SOCKET;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
