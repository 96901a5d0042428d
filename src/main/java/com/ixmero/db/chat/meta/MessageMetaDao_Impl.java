package com.ixmero.db.chat.meta;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.chat.message.MessageMeta;
import com.ixmero.data.entity.chat.message.MessageMetaObjectType;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageMetaDao_Impl implements MessageMetaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageMeta> __insertionAdapterOfMessageMeta;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageMetaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageMeta = new EntityInsertionAdapter<MessageMeta>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessageMeta` (`messageUuid`,`objectType`,`objectUuid`,`originAccountUuid`,`url`,`announcementUuid`,`subscribed`,`unreadCount`,`missedCallsCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageMeta entity) {
        if (entity.getMessageUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageUuid());
        }
        if (entity.getObjectType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __MessageMetaObjectType_enumToString(entity.getObjectType()));
        }
        if (entity.getObjectUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getObjectUuid());
        }
        if (entity.getOriginAccountUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOriginAccountUuid());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUrl());
        }
        if (entity.getAnnouncementUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAnnouncementUuid());
        }
        final Integer _tmp = entity.getSubscribed() == null ? null : (entity.getSubscribed() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUnreadCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnreadCount());
        }
        if (entity.getMissedCallsCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMissedCallsCount());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MessageMeta";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<MessageMeta> metas, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageMeta.insert(metas);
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
  public Object findByMessageUuid(final String messageUuid,
      final Continuation<? super MessageMeta> arg1) {
    final String _sql = "SELECT * FROM MessageMeta WHERE messageUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageMeta>() {
      @Override
      @Nullable
      public MessageMeta call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfOriginAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originAccountUuid");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAnnouncementUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementUuid");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfMissedCallsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "missedCallsCount");
          final MessageMeta _result;
          if (_cursor.moveToFirst()) {
            final String _tmpMessageUuid;
            if (_cursor.isNull(_cursorIndexOfMessageUuid)) {
              _tmpMessageUuid = null;
            } else {
              _tmpMessageUuid = _cursor.getString(_cursorIndexOfMessageUuid);
            }
            final MessageMetaObjectType _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __MessageMetaObjectType_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpOriginAccountUuid;
            if (_cursor.isNull(_cursorIndexOfOriginAccountUuid)) {
              _tmpOriginAccountUuid = null;
            } else {
              _tmpOriginAccountUuid = _cursor.getString(_cursorIndexOfOriginAccountUuid);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpAnnouncementUuid;
            if (_cursor.isNull(_cursorIndexOfAnnouncementUuid)) {
              _tmpAnnouncementUuid = null;
            } else {
              _tmpAnnouncementUuid = _cursor.getString(_cursorIndexOfAnnouncementUuid);
            }
            final Boolean _tmpSubscribed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubscribed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
            }
            _tmpSubscribed = _tmp == null ? null : _tmp != 0;
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpMissedCallsCount;
            if (_cursor.isNull(_cursorIndexOfMissedCallsCount)) {
              _tmpMissedCallsCount = null;
            } else {
              _tmpMissedCallsCount = _cursor.getInt(_cursorIndexOfMissedCallsCount);
            }
            _result = new MessageMeta(_tmpMessageUuid,_tmpObjectType,_tmpObjectUuid,_tmpOriginAccountUuid,_tmpUrl,_tmpAnnouncementUuid,_tmpSubscribed,_tmpUnreadCount,_tmpMissedCallsCount);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __MessageMetaObjectType_enumToString(@NonNull final MessageMetaObjectType _value) {
    switch (_value) {
      case EVENT: return "EVENT";
      case EXPENSE: return "EXPENSE";
      case REQUEST: return "REQUEST";
      case ACTION_REQUEST: return "ACTION_REQUEST";
      case CALL: return "CALL";
      case ANNOUNCEMENT: return "ANNOUNCEMENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MessageMetaObjectType __MessageMetaObjectType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EVENT": return MessageMetaObjectType.EVENT;
      case "EXPENSE": return MessageMetaObjectType.EXPENSE;
      case "REQUEST": return MessageMetaObjectType.REQUEST;
      case "ACTION_REQUEST": return MessageMetaObjectType.ACTION_REQUEST;
      case "CALL": return MessageMetaObjectType.CALL;
      case "ANNOUNCEMENT": return MessageMetaObjectType.ANNOUNCEMENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
