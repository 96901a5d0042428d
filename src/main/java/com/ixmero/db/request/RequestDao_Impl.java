package com.ixmero.db.request;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.request.Request;
import com.ixmero.data.entity.request.RequestShort;
import com.ixmero.data.entity.request.RequestState;
import com.ixmero.data.entity.request.RequestType;
import com.ixmero.data.entity.seen.Seen;
import com.ixmero.data.entity.solo.SoloLink;
import com.ixmero.data.model.shareinfo.ShareInfo;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDao_Impl implements RequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Request> __insertionAdapterOfRequest;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfMarkSeen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBetweenDates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChat;

  public RequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequest = new EntityInsertionAdapter<Request>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Request` (`uuid`,`calendarUuids`,`title`,`childrenUuids`,`petUuids`,`type`,`memo`,`locationName`,`latitude`,`longitude`,`whoUuid`,`whoRelativeUuid`,`accountUuid`,`shareInfo`,`state`,`subState`,`createdAt`,`updatedAt`,`at`,`seen`,`relativesString`,`percentage`,`familyUuid`,`currency`,`chatUuid`,`soloLinks`,`attachments`,`amount`,`from`,`to`,`rejectReason`,`timezoneOffset`,`archived`,`expenseUuids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Request entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final String _tmp = __converters.fromStringList(entity.getCalendarUuids());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        final String _tmp_1 = __converters.fromStringList(entity.getChildrenUuids());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.fromStringList(entity.getPetUuids());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __RequestType_enumToString(entity.getType()));
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocationName());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLongitude());
        }
        if (entity.getWhoUuid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWhoUuid());
        }
        if (entity.getWhoRelativeUuid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWhoRelativeUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAccountUuid());
        }
        final String _tmp_3 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        if (entity.getState() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, __RequestState_enumToString(entity.getState()));
        }
        if (entity.getSubState() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSubState());
        }
        final String _tmp_4 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        final String _tmp_6 = __converters.fromInstant(entity.getAt());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __converters.fromSeenList(entity.getSeen());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        if (entity.getRelativesString() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getRelativesString());
        }
        if (entity.getPercentage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getPercentage());
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getFamilyUuid());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCurrency());
        }
        if (entity.getChatUuid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getChatUuid());
        }
        final String _tmp_8 = __converters.fromSoloLinkList(entity.getSoloLinks());
        if (_tmp_8 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringList(entity.getAttachments());
        if (_tmp_9 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_9);
        }
        if (entity.getAmount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getAmount());
        }
        final String _tmp_10 = __converters.fromInstant(entity.getFrom());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_10);
        }
        final String _tmp_11 = __converters.fromInstant(entity.getTo());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_11);
        }
        if (entity.getRejectReason() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRejectReason());
        }
        if (entity.getTimezoneOffset() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTimezoneOffset());
        }
        final Integer _tmp_12 = entity.getArchived() == null ? null : (entity.getArchived() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringList(entity.getExpenseUuids());
        if (_tmp_13 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_13);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSeen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update request set seen = ? where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBetweenDates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request WHERE updatedAt BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request WHERE chatUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Request> request, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRequest.insert(request);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final Request request, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRequest.insert(request);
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
  public Object markSeen(final String uuid, final List<String> seen,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSeen.acquire();
        int _argIndex = 1;
        final String _tmp = __converters.fromStringList(seen);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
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
          __preparedStmtOfMarkSeen.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object deleteBetweenDates(final String from, final String to,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetweenDates.acquire();
        int _argIndex = 1;
        if (from == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, from);
        }
        _argIndex = 2;
        if (to == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, to);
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
          __preparedStmtOfDeleteBetweenDates.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object deleteByChat(final String chatUuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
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
  public Object getByUuid(final String uuid, final Continuation<? super Request> arg1) {
    final String _sql = "SELECT * FROM request WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Request>() {
      @Override
      @Nullable
      public Request call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final Request _result;
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _result = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public RequestShort getShortByUuid(final String uuid) {
    final String _sql = "SELECT uuid, title, calendarUuids, type FROM request WHERE uuid IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = 0;
        final int _cursorIndexOfTitle = 1;
        final int _cursorIndexOfCalendarUuids = 2;
        final int _cursorIndexOfType = 3;
        final RequestShort _result;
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
          final RequestType _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          }
          _result = new RequestShort(_tmpUuid,_tmpTitle,_tmpCalendarUuids,_tmpType);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getByExpenseUuid(final String expenseUuid,
      final Continuation<? super Request> arg1) {
    final String _sql = "SELECT * FROM request WHERE expenseUuids = ? AND type = 'send_expense'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expenseUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expenseUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Request>() {
      @Override
      @Nullable
      public Request call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final Request _result;
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _result = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getBetweenDates(final String from, final String to,
      final Continuation<? super List<Request>> arg2) {
    final String _sql = "SELECT * FROM request WHERE updatedAt BETWEEN ? AND ?";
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
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Request>>() {
      @Override
      @NonNull
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Object getByStates(final List<String> state,
      final Continuation<? super List<Request>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM request WHERE state in (");
    final int _inputSize = state.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : state) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Request>>() {
      @Override
      @NonNull
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item_1;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item_1 = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<Request>> observeAll() {
    final String _sql = "SELECT * FROM request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"request"}, new Callable<List<Request>>() {
      @Override
      @Nullable
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Request>> observeByTypes(final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM request WHERE type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"request"}, new Callable<List<Request>>() {
      @Override
      @Nullable
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item_1;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item_1 = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Request> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM request WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"request"}, new Callable<Request>() {
      @Override
      @Nullable
      public Request call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final Request _result;
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _result = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Request>> observeByMyUuid(final String myUuid) {
    final String _sql = "SELECT DISTINCT * FROM request WHERE accountUuid = ? oR whoUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    _argIndex = 2;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"request"}, new Callable<List<Request>>() {
      @Override
      @Nullable
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Request>> getLiveByTypesAndStates(final List<String> types,
      final List<String> states, final String from, final String to) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT * FROM request WHERE type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND state in (");
    final int _inputSize_1 = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND updatedAt BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : states) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"request"}, true, new Callable<List<Request>>() {
      @Override
      @Nullable
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item_2;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item_2 = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item_2);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getByMyUuid(final String myUuid, final Continuation<? super List<Request>> arg1) {
    final String _sql = "SELECT DISTINCT * FROM request WHERE accountUuid = ? OR whoUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    _argIndex = 2;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Request>>() {
      @Override
      @Nullable
      public List<Request> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
            final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfWhoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoUuid");
            final int _cursorIndexOfWhoRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "whoRelativeUuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubState = CursorUtil.getColumnIndexOrThrow(_cursor, "subState");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAt = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfRelativesString = CursorUtil.getColumnIndexOrThrow(_cursor, "relativesString");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
            final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfTimezoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffset");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfExpenseUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseUuids");
            final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Request _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final List<String> _tmpCalendarUuids;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCalendarUuids);
              }
              _tmpCalendarUuids = __converters.toStringList(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<String> _tmpChildrenUuids;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildrenUuids);
              }
              _tmpChildrenUuids = __converters.toStringList(_tmp_1);
              final List<String> _tmpPetUuids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPetUuids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPetUuids);
              }
              _tmpPetUuids = __converters.toStringList(_tmp_2);
              final RequestType _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __RequestType_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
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
              final String _tmpWhoUuid;
              if (_cursor.isNull(_cursorIndexOfWhoUuid)) {
                _tmpWhoUuid = null;
              } else {
                _tmpWhoUuid = _cursor.getString(_cursorIndexOfWhoUuid);
              }
              final String _tmpWhoRelativeUuid;
              if (_cursor.isNull(_cursorIndexOfWhoRelativeUuid)) {
                _tmpWhoRelativeUuid = null;
              } else {
                _tmpWhoRelativeUuid = _cursor.getString(_cursorIndexOfWhoRelativeUuid);
              }
              final String _tmpAccountUuid;
              if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
                _tmpAccountUuid = null;
              } else {
                _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_3);
              final RequestState _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = __RequestState_stringToEnum(_cursor.getString(_cursorIndexOfState));
              }
              final String _tmpSubState;
              if (_cursor.isNull(_cursorIndexOfSubState)) {
                _tmpSubState = null;
              } else {
                _tmpSubState = _cursor.getString(_cursorIndexOfSubState);
              }
              final Instant _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_4);
              final Instant _tmpUpdatedAt;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_5);
              final Instant _tmpAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAt);
              }
              _tmpAt = __converters.toInstant(_tmp_6);
              final List<Seen> _tmpSeen;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSeen);
              }
              _tmpSeen = __converters.toSeenList(_tmp_7);
              final String _tmpRelativesString;
              if (_cursor.isNull(_cursorIndexOfRelativesString)) {
                _tmpRelativesString = null;
              } else {
                _tmpRelativesString = _cursor.getString(_cursorIndexOfRelativesString);
              }
              final Integer _tmpPercentage;
              if (_cursor.isNull(_cursorIndexOfPercentage)) {
                _tmpPercentage = null;
              } else {
                _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final List<SoloLink> _tmpSoloLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSoloLinks);
              }
              _tmpSoloLinks = __converters.toSoloLinkList(_tmp_8);
              final List<String> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_9);
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Instant _tmpFrom;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = __converters.toInstant(_tmp_10);
              final Instant _tmpTo;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = __converters.toInstant(_tmp_11);
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final Integer _tmpTimezoneOffset;
              if (_cursor.isNull(_cursorIndexOfTimezoneOffset)) {
                _tmpTimezoneOffset = null;
              } else {
                _tmpTimezoneOffset = _cursor.getInt(_cursorIndexOfTimezoneOffset);
              }
              final Boolean _tmpArchived;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfArchived)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfArchived);
              }
              _tmpArchived = _tmp_12 == null ? null : _tmp_12 != 0;
              final List<String> _tmpExpenseUuids;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfExpenseUuids)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfExpenseUuids);
              }
              _tmpExpenseUuids = __converters.toStringList(_tmp_13);
              _item = new Request(_tmpUuid,_tmpCalendarUuids,_tmpTitle,_tmpChildrenUuids,_tmpPetUuids,_tmpType,_tmpMemo,_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpWhoUuid,_tmpWhoRelativeUuid,_tmpAccountUuid,_tmpShareInfo,_tmpState,_tmpSubState,_tmpCreatedAt,_tmpUpdatedAt,_tmpAt,_tmpSeen,_tmpRelativesString,_tmpPercentage,_tmpFamilyUuid,_tmpCurrency,_tmpChatUuid,_tmpSoloLinks,_tmpAttachments,_tmpAmount,_tmpFrom,_tmpTo,_tmpRejectReason,_tmpTimezoneOffset,_tmpArchived,_tmpExpenseUuids);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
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
        _stringBuilder.append("DELETE FROM request WHERE uuid IN (");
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

  @Override
  public Object deleteByTypes(final List<String> types, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM request WHERE type in (");
        final int _inputSize = types.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : types) {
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

  private String __RequestType_enumToString(@NonNull final RequestType _value) {
    switch (_value) {
      case OTHER: return "OTHER";
      case PICK_UP: return "PICK_UP";
      case DROP_OFF: return "DROP_OFF";
      case TRADE: return "TRADE";
      case INVOICE: return "INVOICE";
      case REIMBURSEMENT: return "REIMBURSEMENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __RequestState_enumToString(@NonNull final RequestState _value) {
    switch (_value) {
      case APPROVED: return "APPROVED";
      case CANCELLED: return "CANCELLED";
      case REJECTED: return "REJECTED";
      case PAID: return "PAID";
      case PENDING: return "PENDING";
      case RESUBMITTED: return "RESUBMITTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private RequestType __RequestType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "OTHER": return RequestType.OTHER;
      case "PICK_UP": return RequestType.PICK_UP;
      case "DROP_OFF": return RequestType.DROP_OFF;
      case "TRADE": return RequestType.TRADE;
      case "INVOICE": return RequestType.INVOICE;
      case "REIMBURSEMENT": return RequestType.REIMBURSEMENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private RequestState __RequestState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "APPROVED": return RequestState.APPROVED;
      case "CANCELLED": return RequestState.CANCELLED;
      case "REJECTED": return RequestState.REJECTED;
      case "PAID": return RequestState.PAID;
      case "PENDING": return RequestState.PENDING;
      case "RESUBMITTED": return RequestState.RESUBMITTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object count(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM request";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
