package com.ixmero.db.event;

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
import com.ixmero.data.entity.event.Event;
import com.ixmero.data.entity.event.EventShort;
import com.ixmero.data.entity.seen.Seen;
import com.ixmero.data.model.shareinfo.ShareInfo;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Event` (`uuid`,`title`,`childrenUuids`,`petUuids`,`memo`,`locationName`,`calendarUuids`,`type`,`allDay`,`latitude`,`longitude`,`from`,`to`,`accountUuid`,`requestUuid`,`primaryEventUuid`,`deleted`,`whoUuid`,`chatUuid`,`repeatPeriod`,`repeatUntil`,`reminder1`,`reminder2`,`createdAt`,`updatedAt`,`familyUuid`,`attachments`,`seen`,`shareInfo`,`whoRelativeUuid`,`originDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __converters.fromStringList(entity.getChildrenUuids());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromStringList(entity.getPetUuids());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getMemo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMemo());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocationName());
        }
        final String _tmp_2 = __converters.fromStringList(entity.getCalendarUuids());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        final Integer _tmp_3 = entity.getAllDay() == null ? null : (entity.getAllDay() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLongitude());
        }
        final String _tmp_4 = __converters.fromInstant(entity.getFrom());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __converters.fromInstant(entity.getTo());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAccountUuid());
        }
        if (entity.getRequestUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRequestUuid());
        }
        if (entity.getPrimaryEventUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPrimaryEventUuid());
        }
        final Integer _tmp_6 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_6);
        }
        if (entity.getWhoUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getWhoUuid());
        }
        if (entity.getChatUuid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getChatUuid());
        }
        if (entity.getRepeatPeriod() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getRepeatPeriod());
        }
        final String _tmp_7 = __converters.fromInstant(entity.getRepeatUntil());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_7);
        }
        if (entity.getReminder1() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getReminder1());
        }
        if (entity.getReminder2() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getReminder2());
        }
        final String _tmp_8 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getFamilyUuid());
        }
        final String _tmp_10 = __converters.fromStringList(entity.getAttachments());
        if (_tmp_10 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_10);
        }
        final String _tmp_11 = __converters.fromSeenList(entity.getSeen());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_11);
        }
        final String _tmp_12 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_12 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_12);
        }
        if (entity.getWhoRelativeUuid() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getWhoRelativeUuid());
        }
        final Integer _tmp_13 = entity.getOriginDeleted() == null ? null : (entity.getOriginDeleted() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_13);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE event SET deleted = 1 WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE chatUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Event> events, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvent.insert(events);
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
  public Object markDeleted(final String eventUuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
        int _argIndex = 1;
        if (eventUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventUuid);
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
          __preparedStmtOfMarkDeleted.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByChat(final String chatUuid, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChat.acquire();
        int _argIndex = 1;
        if (chatUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatUuid);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByChat.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByType(final String type, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByType.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getByUuid(final String uuid, final Continuation<? super Event> arg1) {
    final String _sql = "SELECT * FROM event WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Event>() {
      @Override
      @Nullable
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfPrimaryEventUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEventUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfRepeatPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPeriod");
          final int _cursorIndexOfRepeatUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatUntil");
          final int _cursorIndexOfReminder1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder1");
          final int _cursorIndexOfReminder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final Event _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAllDay;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _tmpAllDay = _tmp_3 == null ? null : _tmp_3 != 0;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Instant _tmpFrom;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp_4);
            final Instant _tmpTo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_5);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpPrimaryEventUuid;
            if (_cursor.isNull(_cursorIndexOfPrimaryEventUuid)) {
              _tmpPrimaryEventUuid = null;
            } else {
              _tmpPrimaryEventUuid = _cursor.getString(_cursorIndexOfPrimaryEventUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpWhoUuid;
            if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
              _tmpWhoUuid = null;
            } else {
              _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
            }
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final Integer _tmpRepeatPeriod;
            if (_cursor.isNull(_cursorIndexOfRepeatPeriod)) {
              _tmpRepeatPeriod = null;
            } else {
              _tmpRepeatPeriod = _cursor.getInt(_cursorIndexOfRepeatPeriod);
            }
            final Instant _tmpRepeatUntil;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRepeatUntil)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRepeatUntil);
            }
            _tmpRepeatUntil = __converters.toInstant(_tmp_7);
            final Integer _tmpReminder1;
            if (_cursor.isNull(_cursorIndexOfReminder1)) {
              _tmpReminder1 = null;
            } else {
              _tmpReminder1 = _cursor.getInt(_cursorIndexOfReminder1);
            }
            final Integer _tmpReminder2;
            if (_cursor.isNull(_cursorIndexOfReminder2)) {
              _tmpReminder2 = null;
            } else {
              _tmpReminder2 = _cursor.getInt(_cursorIndexOfReminder2);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_8);
            final Instant _tmpUpdatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_9);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpAttachments;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_10);
            final List<Seen> _tmpSeen;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSeen);
            }
            _tmpSeen = __converters.toSeenList(_tmp_11);
            final ShareInfo _tmpShareInfo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_12);
            final String _tmpWhoRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
              _tmpWhoRelativeUuid = null;
            } else {
              _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
            }
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_13 == null ? null : _tmp_13 != 0;
            _result = new Event(_tmpUuid,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpMemo,_tmpLocationName,_tmpCalendarUuids,_tmpType,_tmpAllDay,_tmpLatitude,_tmpLongitude,_tmpFrom,_tmpTo,_tmpAccountUuid,_tmpRequestUuid,_tmpPrimaryEventUuid,_tmpDeleted,_tmpWhoUuid,_tmpChatUuid,_tmpRepeatPeriod,_tmpRepeatUntil,_tmpReminder1,_tmpReminder2,_tmpCreatedAt,_tmpUpdatedAt,_tmpFamilyUuid,_tmpAttachments,_tmpSeen,_tmpShareInfo,_tmpWhoRelativeUuid,_tmpOriginDeleted);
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
  public EventShort getShortByUuid(final String uuid) {
    final String _sql = "SELECT uuid, title, calendarUuids, type, deleted FROM event WHERE uuid = ?";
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
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCalendarUuids = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfDeleted = 4;
      final EventShort _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final List<String> _tmpCalendarUuids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
        }
        _tmpCalendarUuids = __converters.toStringList(_tmp);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new EventShort(_tmpUuid,_tmpTitle,_tmpCalendarUuids,_tmpType,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<Event>> arg0) {
    final String _sql = "SELECT * FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      @NonNull
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfPrimaryEventUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEventUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfRepeatPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPeriod");
          final int _cursorIndexOfRepeatUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatUntil");
          final int _cursorIndexOfReminder1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder1");
          final int _cursorIndexOfReminder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAllDay;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _tmpAllDay = _tmp_3 == null ? null : _tmp_3 != 0;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Instant _tmpFrom;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp_4);
            final Instant _tmpTo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_5);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpPrimaryEventUuid;
            if (_cursor.isNull(_cursorIndexOfPrimaryEventUuid)) {
              _tmpPrimaryEventUuid = null;
            } else {
              _tmpPrimaryEventUuid = _cursor.getString(_cursorIndexOfPrimaryEventUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpWhoUuid;
            if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
              _tmpWhoUuid = null;
            } else {
              _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
            }
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final Integer _tmpRepeatPeriod;
            if (_cursor.isNull(_cursorIndexOfRepeatPeriod)) {
              _tmpRepeatPeriod = null;
            } else {
              _tmpRepeatPeriod = _cursor.getInt(_cursorIndexOfRepeatPeriod);
            }
            final Instant _tmpRepeatUntil;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRepeatUntil)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRepeatUntil);
            }
            _tmpRepeatUntil = __converters.toInstant(_tmp_7);
            final Integer _tmpReminder1;
            if (_cursor.isNull(_cursorIndexOfReminder1)) {
              _tmpReminder1 = null;
            } else {
              _tmpReminder1 = _cursor.getInt(_cursorIndexOfReminder1);
            }
            final Integer _tmpReminder2;
            if (_cursor.isNull(_cursorIndexOfReminder2)) {
              _tmpReminder2 = null;
            } else {
              _tmpReminder2 = _cursor.getInt(_cursorIndexOfReminder2);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_8);
            final Instant _tmpUpdatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_9);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpAttachments;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_10);
            final List<Seen> _tmpSeen;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSeen);
            }
            _tmpSeen = __converters.toSeenList(_tmp_11);
            final ShareInfo _tmpShareInfo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_12);
            final String _tmpWhoRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
              _tmpWhoRelativeUuid = null;
            } else {
              _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
            }
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_13 == null ? null : _tmp_13 != 0;
            _item = new Event(_tmpUuid,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpMemo,_tmpLocationName,_tmpCalendarUuids,_tmpType,_tmpAllDay,_tmpLatitude,_tmpLongitude,_tmpFrom,_tmpTo,_tmpAccountUuid,_tmpRequestUuid,_tmpPrimaryEventUuid,_tmpDeleted,_tmpWhoUuid,_tmpChatUuid,_tmpRepeatPeriod,_tmpRepeatUntil,_tmpReminder1,_tmpReminder2,_tmpCreatedAt,_tmpUpdatedAt,_tmpFamilyUuid,_tmpAttachments,_tmpSeen,_tmpShareInfo,_tmpWhoRelativeUuid,_tmpOriginDeleted);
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
  public Flow<Event> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM event WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"event"}, new Callable<Event>() {
      @Override
      @Nullable
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfPrimaryEventUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEventUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfRepeatPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPeriod");
          final int _cursorIndexOfRepeatUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatUntil");
          final int _cursorIndexOfReminder1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder1");
          final int _cursorIndexOfReminder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final Event _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAllDay;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _tmpAllDay = _tmp_3 == null ? null : _tmp_3 != 0;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Instant _tmpFrom;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp_4);
            final Instant _tmpTo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_5);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpPrimaryEventUuid;
            if (_cursor.isNull(_cursorIndexOfPrimaryEventUuid)) {
              _tmpPrimaryEventUuid = null;
            } else {
              _tmpPrimaryEventUuid = _cursor.getString(_cursorIndexOfPrimaryEventUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpWhoUuid;
            if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
              _tmpWhoUuid = null;
            } else {
              _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
            }
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final Integer _tmpRepeatPeriod;
            if (_cursor.isNull(_cursorIndexOfRepeatPeriod)) {
              _tmpRepeatPeriod = null;
            } else {
              _tmpRepeatPeriod = _cursor.getInt(_cursorIndexOfRepeatPeriod);
            }
            final Instant _tmpRepeatUntil;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRepeatUntil)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRepeatUntil);
            }
            _tmpRepeatUntil = __converters.toInstant(_tmp_7);
            final Integer _tmpReminder1;
            if (_cursor.isNull(_cursorIndexOfReminder1)) {
              _tmpReminder1 = null;
            } else {
              _tmpReminder1 = _cursor.getInt(_cursorIndexOfReminder1);
            }
            final Integer _tmpReminder2;
            if (_cursor.isNull(_cursorIndexOfReminder2)) {
              _tmpReminder2 = null;
            } else {
              _tmpReminder2 = _cursor.getInt(_cursorIndexOfReminder2);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_8);
            final Instant _tmpUpdatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_9);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpAttachments;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_10);
            final List<Seen> _tmpSeen;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSeen);
            }
            _tmpSeen = __converters.toSeenList(_tmp_11);
            final ShareInfo _tmpShareInfo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_12);
            final String _tmpWhoRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
              _tmpWhoRelativeUuid = null;
            } else {
              _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
            }
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_13 == null ? null : _tmp_13 != 0;
            _result = new Event(_tmpUuid,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpMemo,_tmpLocationName,_tmpCalendarUuids,_tmpType,_tmpAllDay,_tmpLatitude,_tmpLongitude,_tmpFrom,_tmpTo,_tmpAccountUuid,_tmpRequestUuid,_tmpPrimaryEventUuid,_tmpDeleted,_tmpWhoUuid,_tmpChatUuid,_tmpRepeatPeriod,_tmpRepeatUntil,_tmpReminder1,_tmpReminder2,_tmpCreatedAt,_tmpUpdatedAt,_tmpFamilyUuid,_tmpAttachments,_tmpSeen,_tmpShareInfo,_tmpWhoRelativeUuid,_tmpOriginDeleted);
          } else {
            _result = null;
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
  public Object getBetween(final String from, final String to,
      final Continuation<? super List<Event>> arg2) {
    final String _sql = "SELECT * FROM event WHERE deleted = 0 AND `from` BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      @NonNull
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfPrimaryEventUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEventUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfRepeatPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPeriod");
          final int _cursorIndexOfRepeatUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatUntil");
          final int _cursorIndexOfReminder1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder1");
          final int _cursorIndexOfReminder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAllDay;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _tmpAllDay = _tmp_3 == null ? null : _tmp_3 != 0;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Instant _tmpFrom;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp_4);
            final Instant _tmpTo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_5);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpPrimaryEventUuid;
            if (_cursor.isNull(_cursorIndexOfPrimaryEventUuid)) {
              _tmpPrimaryEventUuid = null;
            } else {
              _tmpPrimaryEventUuid = _cursor.getString(_cursorIndexOfPrimaryEventUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpWhoUuid;
            if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
              _tmpWhoUuid = null;
            } else {
              _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
            }
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final Integer _tmpRepeatPeriod;
            if (_cursor.isNull(_cursorIndexOfRepeatPeriod)) {
              _tmpRepeatPeriod = null;
            } else {
              _tmpRepeatPeriod = _cursor.getInt(_cursorIndexOfRepeatPeriod);
            }
            final Instant _tmpRepeatUntil;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRepeatUntil)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRepeatUntil);
            }
            _tmpRepeatUntil = __converters.toInstant(_tmp_7);
            final Integer _tmpReminder1;
            if (_cursor.isNull(_cursorIndexOfReminder1)) {
              _tmpReminder1 = null;
            } else {
              _tmpReminder1 = _cursor.getInt(_cursorIndexOfReminder1);
            }
            final Integer _tmpReminder2;
            if (_cursor.isNull(_cursorIndexOfReminder2)) {
              _tmpReminder2 = null;
            } else {
              _tmpReminder2 = _cursor.getInt(_cursorIndexOfReminder2);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_8);
            final Instant _tmpUpdatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_9);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpAttachments;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_10);
            final List<Seen> _tmpSeen;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSeen);
            }
            _tmpSeen = __converters.toSeenList(_tmp_11);
            final ShareInfo _tmpShareInfo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_12);
            final String _tmpWhoRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
              _tmpWhoRelativeUuid = null;
            } else {
              _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
            }
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_13 == null ? null : _tmp_13 != 0;
            _item = new Event(_tmpUuid,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpMemo,_tmpLocationName,_tmpCalendarUuids,_tmpType,_tmpAllDay,_tmpLatitude,_tmpLongitude,_tmpFrom,_tmpTo,_tmpAccountUuid,_tmpRequestUuid,_tmpPrimaryEventUuid,_tmpDeleted,_tmpWhoUuid,_tmpChatUuid,_tmpRepeatPeriod,_tmpRepeatUntil,_tmpReminder1,_tmpReminder2,_tmpCreatedAt,_tmpUpdatedAt,_tmpFamilyUuid,_tmpAttachments,_tmpSeen,_tmpShareInfo,_tmpWhoRelativeUuid,_tmpOriginDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getBetweenNotDeleted(final String from, final String to,
      final Continuation<? super List<Event>> arg2) {
    final String _sql = "\n"
            + "        SELECT * FROM event\n"
            + "        WHERE repeatPeriod IS NOT NULL\n"
            + "        AND deleted = 0\n"
            + "        AND `from` <= ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      @NonNull
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfPrimaryEventUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEventUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfRepeatPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPeriod");
          final int _cursorIndexOfRepeatUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatUntil");
          final int _cursorIndexOfReminder1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder1");
          final int _cursorIndexOfReminder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAllDay;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllDay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllDay);
            }
            _tmpAllDay = _tmp_3 == null ? null : _tmp_3 != 0;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Instant _tmpFrom;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp_4);
            final Instant _tmpTo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_5);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpPrimaryEventUuid;
            if (_cursor.isNull(_cursorIndexOfPrimaryEventUuid)) {
              _tmpPrimaryEventUuid = null;
            } else {
              _tmpPrimaryEventUuid = _cursor.getString(_cursorIndexOfPrimaryEventUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpWhoUuid;
            if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
              _tmpWhoUuid = null;
            } else {
              _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
            }
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final Integer _tmpRepeatPeriod;
            if (_cursor.isNull(_cursorIndexOfRepeatPeriod)) {
              _tmpRepeatPeriod = null;
            } else {
              _tmpRepeatPeriod = _cursor.getInt(_cursorIndexOfRepeatPeriod);
            }
            final Instant _tmpRepeatUntil;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRepeatUntil)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRepeatUntil);
            }
            _tmpRepeatUntil = __converters.toInstant(_tmp_7);
            final Integer _tmpReminder1;
            if (_cursor.isNull(_cursorIndexOfReminder1)) {
              _tmpReminder1 = null;
            } else {
              _tmpReminder1 = _cursor.getInt(_cursorIndexOfReminder1);
            }
            final Integer _tmpReminder2;
            if (_cursor.isNull(_cursorIndexOfReminder2)) {
              _tmpReminder2 = null;
            } else {
              _tmpReminder2 = _cursor.getInt(_cursorIndexOfReminder2);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_8);
            final Instant _tmpUpdatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_9);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpAttachments;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_10);
            final List<Seen> _tmpSeen;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSeen);
            }
            _tmpSeen = __converters.toSeenList(_tmp_11);
            final ShareInfo _tmpShareInfo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_12);
            final String _tmpWhoRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
              _tmpWhoRelativeUuid = null;
            } else {
              _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
            }
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_13 == null ? null : _tmp_13 != 0;
            _item = new Event(_tmpUuid,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpMemo,_tmpLocationName,_tmpCalendarUuids,_tmpType,_tmpAllDay,_tmpLatitude,_tmpLongitude,_tmpFrom,_tmpTo,_tmpAccountUuid,_tmpRequestUuid,_tmpPrimaryEventUuid,_tmpDeleted,_tmpWhoUuid,_tmpChatUuid,_tmpRepeatPeriod,_tmpRepeatUntil,_tmpReminder1,_tmpReminder2,_tmpCreatedAt,_tmpUpdatedAt,_tmpFamilyUuid,_tmpAttachments,_tmpSeen,_tmpShareInfo,_tmpWhoRelativeUuid,_tmpOriginDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM event WHERE uuid IN (");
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
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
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
