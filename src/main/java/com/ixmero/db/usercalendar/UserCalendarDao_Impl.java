package com.ixmero.db.usercalendar;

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
import com.ixmero.data.entity.usercalendar.UserCalendar;
import com.ixmero.data.entity.usercalendar.UserCalendarShort;
import com.ixmero.data.model.shareinfo.ShareInfo;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCalendarDao_Impl implements UserCalendarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCalendar> __insertionAdapterOfUserCalendar;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  public UserCalendarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCalendar = new EntityInsertionAdapter<UserCalendar>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserCalendar` (`uuid`,`settings`,`deleted`,`updatedAt`,`createdAt`,`title`,`calendarGroupUuid`,`infoTags`,`dependentUuids`,`dependentsType`,`position`,`shareInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCalendar entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getSettings() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSettings());
        }
        final Integer _tmp = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getCalendarGroupUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCalendarGroupUuid());
        }
        final String _tmp_3 = __converters.fromStringList(entity.getInfoTags());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromStringList(entity.getDependentUuids());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getDependentsType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDependentsType());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPosition());
        }
        final String _tmp_5 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userCalendar";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userCalendar WHERE deleted = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userCalendar WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<UserCalendar> userCalendar,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserCalendar.insert(userCalendar);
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
  public Object clearDeleted(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeleted.acquire();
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
          __preparedStmtOfClearDeleted.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteByUuid(final String uuid, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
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
          __preparedStmtOfDeleteByUuid.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getByUuid(final String uuid, final Continuation<? super UserCalendar> arg1) {
    final String _sql = "SELECT * FROM userCalendar WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserCalendar>() {
      @Override
      @Nullable
      public UserCalendar call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCalendarGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarGroupUuid");
            final int _cursorIndexOfInfoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTags");
            final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
            final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final UserCalendar _result;
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpSettings;
              if (_cursor.isNull(_cursorIndexOfSettings)) {
                _tmpSettings = null;
              } else {
                _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              final Instant _tmpUpdatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpCreatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_2);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCalendarGroupUuid;
              if (_cursor.isNull(_cursorIndexOfCalendarGroupUuid)) {
                _tmpCalendarGroupUuid = null;
              } else {
                _tmpCalendarGroupUuid = _cursor.getString(_cursorIndexOfCalendarGroupUuid);
              }
              final List<String> _tmpInfoTags;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfInfoTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfInfoTags);
              }
              _tmpInfoTags = __converters.toStringList(_tmp_3);
              final List<String> _tmpDependentUuids;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDependentUuids);
              }
              _tmpDependentUuids = __converters.toStringList(_tmp_4);
              final String _tmpDependentsType;
              if (_cursor.isNull(_cursorIndexOfDependentsType)) {
                _tmpDependentsType = null;
              } else {
                _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
              }
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_5);
              _result = new UserCalendar(_tmpUuid,_tmpSettings,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt,_tmpTitle,_tmpCalendarGroupUuid,_tmpInfoTags,_tmpDependentUuids,_tmpDependentsType,_tmpPosition,_tmpShareInfo);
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
  public Object getAll(final Continuation<? super List<UserCalendar>> arg0) {
    final String _sql = "SELECT * FROM userCalendar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCalendar>>() {
      @Override
      @Nullable
      public List<UserCalendar> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCalendarGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarGroupUuid");
            final int _cursorIndexOfInfoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTags");
            final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
            final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final List<UserCalendar> _result = new ArrayList<UserCalendar>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCalendar _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpSettings;
              if (_cursor.isNull(_cursorIndexOfSettings)) {
                _tmpSettings = null;
              } else {
                _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              final Instant _tmpUpdatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpCreatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_2);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCalendarGroupUuid;
              if (_cursor.isNull(_cursorIndexOfCalendarGroupUuid)) {
                _tmpCalendarGroupUuid = null;
              } else {
                _tmpCalendarGroupUuid = _cursor.getString(_cursorIndexOfCalendarGroupUuid);
              }
              final List<String> _tmpInfoTags;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfInfoTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfInfoTags);
              }
              _tmpInfoTags = __converters.toStringList(_tmp_3);
              final List<String> _tmpDependentUuids;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDependentUuids);
              }
              _tmpDependentUuids = __converters.toStringList(_tmp_4);
              final String _tmpDependentsType;
              if (_cursor.isNull(_cursorIndexOfDependentsType)) {
                _tmpDependentsType = null;
              } else {
                _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
              }
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_5);
              _item = new UserCalendar(_tmpUuid,_tmpSettings,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt,_tmpTitle,_tmpCalendarGroupUuid,_tmpInfoTags,_tmpDependentUuids,_tmpDependentsType,_tmpPosition,_tmpShareInfo);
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
    }, arg0);
  }

  @Override
  public Object getAllNotDeletedAndNotDisabled(
      final Continuation<? super List<UserCalendar>> arg0) {
    final String _sql = "SELECT * FROM userCalendar WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserCalendar>>() {
      @Override
      @NonNull
      public List<UserCalendar> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCalendarGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarGroupUuid");
            final int _cursorIndexOfInfoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTags");
            final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
            final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final List<UserCalendar> _result = new ArrayList<UserCalendar>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCalendar _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpSettings;
              if (_cursor.isNull(_cursorIndexOfSettings)) {
                _tmpSettings = null;
              } else {
                _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              final Instant _tmpUpdatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpCreatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_2);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCalendarGroupUuid;
              if (_cursor.isNull(_cursorIndexOfCalendarGroupUuid)) {
                _tmpCalendarGroupUuid = null;
              } else {
                _tmpCalendarGroupUuid = _cursor.getString(_cursorIndexOfCalendarGroupUuid);
              }
              final List<String> _tmpInfoTags;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfInfoTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfInfoTags);
              }
              _tmpInfoTags = __converters.toStringList(_tmp_3);
              final List<String> _tmpDependentUuids;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDependentUuids);
              }
              _tmpDependentUuids = __converters.toStringList(_tmp_4);
              final String _tmpDependentsType;
              if (_cursor.isNull(_cursorIndexOfDependentsType)) {
                _tmpDependentsType = null;
              } else {
                _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
              }
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_5);
              _item = new UserCalendar(_tmpUuid,_tmpSettings,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt,_tmpTitle,_tmpCalendarGroupUuid,_tmpInfoTags,_tmpDependentUuids,_tmpDependentsType,_tmpPosition,_tmpShareInfo);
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
    }, arg0);
  }

  @Override
  public Flow<List<UserCalendar>> observeAll() {
    final String _sql = "SELECT * FROM userCalendar WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"userCalendar"}, new Callable<List<UserCalendar>>() {
      @Override
      @Nullable
      public List<UserCalendar> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCalendarGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarGroupUuid");
            final int _cursorIndexOfInfoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "infoTags");
            final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
            final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final List<UserCalendar> _result = new ArrayList<UserCalendar>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserCalendar _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpSettings;
              if (_cursor.isNull(_cursorIndexOfSettings)) {
                _tmpSettings = null;
              } else {
                _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              final Instant _tmpUpdatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpCreatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_2);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCalendarGroupUuid;
              if (_cursor.isNull(_cursorIndexOfCalendarGroupUuid)) {
                _tmpCalendarGroupUuid = null;
              } else {
                _tmpCalendarGroupUuid = _cursor.getString(_cursorIndexOfCalendarGroupUuid);
              }
              final List<String> _tmpInfoTags;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfInfoTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfInfoTags);
              }
              _tmpInfoTags = __converters.toStringList(_tmp_3);
              final List<String> _tmpDependentUuids;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDependentUuids);
              }
              _tmpDependentUuids = __converters.toStringList(_tmp_4);
              final String _tmpDependentsType;
              if (_cursor.isNull(_cursorIndexOfDependentsType)) {
                _tmpDependentsType = null;
              } else {
                _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
              }
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              final ShareInfo _tmpShareInfo;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_5);
              _item = new UserCalendar(_tmpUuid,_tmpSettings,_tmpDeleted,_tmpUpdatedAt,_tmpCreatedAt,_tmpTitle,_tmpCalendarGroupUuid,_tmpInfoTags,_tmpDependentUuids,_tmpDependentsType,_tmpPosition,_tmpShareInfo);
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
  public UserCalendarShort getShortByUuid(final String uuid) {
    final String _sql = "SELECT * FROM userCalendar WHERE uuid = ?";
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
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final UserCalendarShort _result;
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
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result = new UserCalendarShort(_tmpUuid,_tmpTitle,_tmpDeleted);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM userCalendar WHERE uuid IN (");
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
