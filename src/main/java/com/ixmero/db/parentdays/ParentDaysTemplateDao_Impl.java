package com.ixmero.db.parentdays;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.parentdays.ParentDaysTemplate;
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions;
import com.ixmero.data.entity.parentdays.Subrange;
import com.ixmero.data.model.shareinfo.ShareInfo;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParentDaysTemplateDao_Impl implements ParentDaysTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParentDaysTemplate> __insertionAdapterOfParentDaysTemplate;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<ParentDaysTemplate> __updateAdapterOfParentDaysTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParentDaysTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParentDaysTemplate = new EntityInsertionAdapter<ParentDaysTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ParentDaysTemplate` (`uuid`,`accountUuid`,`relativeUuid`,`type`,`from`,`to`,`pickupAt`,`dropoffAt`,`deleted`,`createdAt`,`updatedAt`,`options`,`state`,`originUuid`,`familyUuid`,`priority`,`scheduleRelativeUuid`,`calendarUuids`,`subrange`,`shareInfo`,`dependentUuids`,`dependentsType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParentDaysTemplate entity) {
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
        if (entity.getRelativeUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRelativeUuid());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __Type_enumToString(entity.getType()));
        }
        final String _tmp = __converters.fromInstant(entity.getFrom());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getTo());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getPickupAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getDropoffAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final Integer _tmp_4 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __converters.fromParentDaysTemplateOptions(entity.getOptions());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getState());
        }
        if (entity.getOriginUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOriginUuid());
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFamilyUuid());
        }
        if (entity.getPriority() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPriority());
        }
        if (entity.getScheduleRelativeUuid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getScheduleRelativeUuid());
        }
        final String _tmp_8 = __converters.fromStringList(entity.getCalendarUuids());
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_8);
        }
        final String _tmp_9 = __converters.fromSubrange(entity.getSubrange());
        if (_tmp_9 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_9);
        }
        final String _tmp_10 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringList(entity.getDependentUuids());
        if (_tmp_11 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_11);
        }
        if (entity.getDependentsType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDependentsType());
        }
      }
    };
    this.__updateAdapterOfParentDaysTemplate = new EntityDeletionOrUpdateAdapter<ParentDaysTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ParentDaysTemplate` SET `uuid` = ?,`accountUuid` = ?,`relativeUuid` = ?,`type` = ?,`from` = ?,`to` = ?,`pickupAt` = ?,`dropoffAt` = ?,`deleted` = ?,`createdAt` = ?,`updatedAt` = ?,`options` = ?,`state` = ?,`originUuid` = ?,`familyUuid` = ?,`priority` = ?,`scheduleRelativeUuid` = ?,`calendarUuids` = ?,`subrange` = ?,`shareInfo` = ?,`dependentUuids` = ?,`dependentsType` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParentDaysTemplate entity) {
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
        if (entity.getRelativeUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRelativeUuid());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __Type_enumToString(entity.getType()));
        }
        final String _tmp = __converters.fromInstant(entity.getFrom());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getTo());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getPickupAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getDropoffAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final Integer _tmp_4 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __converters.fromParentDaysTemplateOptions(entity.getOptions());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getState());
        }
        if (entity.getOriginUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOriginUuid());
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFamilyUuid());
        }
        if (entity.getPriority() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPriority());
        }
        if (entity.getScheduleRelativeUuid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getScheduleRelativeUuid());
        }
        final String _tmp_8 = __converters.fromStringList(entity.getCalendarUuids());
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_8);
        }
        final String _tmp_9 = __converters.fromSubrange(entity.getSubrange());
        if (_tmp_9 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_9);
        }
        final String _tmp_10 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_10 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringList(entity.getDependentUuids());
        if (_tmp_11 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_11);
        }
        if (entity.getDependentsType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDependentsType());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ParentDaysTemplate";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ParentDaysTemplate> parentDaysTemplates,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParentDaysTemplate.insert(parentDaysTemplates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final ParentDaysTemplate sharedTemplate,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfParentDaysTemplate.handle(sharedTemplate);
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
  public Object findByUuid(final String uuid, final Continuation<? super ParentDaysTemplate> arg1) {
    final String _sql = "SELECT * FROM ParentDaysTemplate WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ParentDaysTemplate>() {
      @Override
      @Nullable
      public ParentDaysTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfScheduleRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRelativeUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final ParentDaysTemplate _result;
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
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final ParentDaysTemplate.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Instant _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp);
            final Instant _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_5);
            final Instant _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_6);
            final ParentDaysTemplateOptions _tmpOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.toParentDaysTemplateOptions(_tmp_7);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpScheduleRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfScheduleRelativeUuid)) {
              _tmpScheduleRelativeUuid = null;
            } else {
              _tmpScheduleRelativeUuid = _cursor.getString(_cursorIndexOfScheduleRelativeUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_8);
            final Subrange _tmpSubrange;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubrange);
            }
            _tmpSubrange = __converters.toSubrange(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final List<String> _tmpDependentUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_11);
            final String _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
            }
            _result = new ParentDaysTemplate(_tmpUuid,_tmpAccountUuid,_tmpRelativeUuid,_tmpType,_tmpFrom,_tmpTo,_tmpPickupAt,_tmpDropoffAt,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpOptions,_tmpState,_tmpOriginUuid,_tmpFamilyUuid,_tmpPriority,_tmpScheduleRelativeUuid,_tmpCalendarUuids,_tmpSubrange,_tmpShareInfo,_tmpDependentUuids,_tmpDependentsType);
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
  public Object getAll(final Continuation<? super List<ParentDaysTemplate>> arg0) {
    final String _sql = "SELECT * FROM ParentDaysTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ParentDaysTemplate>>() {
      @Override
      @NonNull
      public List<ParentDaysTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfScheduleRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRelativeUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final List<ParentDaysTemplate> _result = new ArrayList<ParentDaysTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParentDaysTemplate _item;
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
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final ParentDaysTemplate.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Instant _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp);
            final Instant _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_5);
            final Instant _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_6);
            final ParentDaysTemplateOptions _tmpOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.toParentDaysTemplateOptions(_tmp_7);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpScheduleRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfScheduleRelativeUuid)) {
              _tmpScheduleRelativeUuid = null;
            } else {
              _tmpScheduleRelativeUuid = _cursor.getString(_cursorIndexOfScheduleRelativeUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_8);
            final Subrange _tmpSubrange;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubrange);
            }
            _tmpSubrange = __converters.toSubrange(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final List<String> _tmpDependentUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_11);
            final String _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
            }
            _item = new ParentDaysTemplate(_tmpUuid,_tmpAccountUuid,_tmpRelativeUuid,_tmpType,_tmpFrom,_tmpTo,_tmpPickupAt,_tmpDropoffAt,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpOptions,_tmpState,_tmpOriginUuid,_tmpFamilyUuid,_tmpPriority,_tmpScheduleRelativeUuid,_tmpCalendarUuids,_tmpSubrange,_tmpShareInfo,_tmpDependentUuids,_tmpDependentsType);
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
  public Flow<List<ParentDaysTemplate>> observeAll() {
    final String _sql = "SELECT * FROM ParentDaysTemplate WHERE deleted IS NULL OR NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ParentDaysTemplate"}, new Callable<List<ParentDaysTemplate>>() {
      @Override
      @NonNull
      public List<ParentDaysTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfScheduleRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRelativeUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final List<ParentDaysTemplate> _result = new ArrayList<ParentDaysTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParentDaysTemplate _item;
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
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final ParentDaysTemplate.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Instant _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp);
            final Instant _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_5);
            final Instant _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_6);
            final ParentDaysTemplateOptions _tmpOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.toParentDaysTemplateOptions(_tmp_7);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpScheduleRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfScheduleRelativeUuid)) {
              _tmpScheduleRelativeUuid = null;
            } else {
              _tmpScheduleRelativeUuid = _cursor.getString(_cursorIndexOfScheduleRelativeUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_8);
            final Subrange _tmpSubrange;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubrange);
            }
            _tmpSubrange = __converters.toSubrange(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final List<String> _tmpDependentUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_11);
            final String _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
            }
            _item = new ParentDaysTemplate(_tmpUuid,_tmpAccountUuid,_tmpRelativeUuid,_tmpType,_tmpFrom,_tmpTo,_tmpPickupAt,_tmpDropoffAt,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpOptions,_tmpState,_tmpOriginUuid,_tmpFamilyUuid,_tmpPriority,_tmpScheduleRelativeUuid,_tmpCalendarUuids,_tmpSubrange,_tmpShareInfo,_tmpDependentUuids,_tmpDependentsType);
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
  public Object findByChild(final String childUuid,
      final Continuation<? super List<ParentDaysTemplate>> arg1) {
    final String _sql = "SELECT * FROM ParentDaysTemplate WHERE dependentUuids LIKE '%\"' || ? || '\"%' AND (deleted IS NULL OR NOT deleted)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ParentDaysTemplate>>() {
      @Override
      @NonNull
      public List<ParentDaysTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfScheduleRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRelativeUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final List<ParentDaysTemplate> _result = new ArrayList<ParentDaysTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParentDaysTemplate _item;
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
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final ParentDaysTemplate.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Instant _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp);
            final Instant _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_5);
            final Instant _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_6);
            final ParentDaysTemplateOptions _tmpOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.toParentDaysTemplateOptions(_tmp_7);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpScheduleRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfScheduleRelativeUuid)) {
              _tmpScheduleRelativeUuid = null;
            } else {
              _tmpScheduleRelativeUuid = _cursor.getString(_cursorIndexOfScheduleRelativeUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_8);
            final Subrange _tmpSubrange;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubrange);
            }
            _tmpSubrange = __converters.toSubrange(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final List<String> _tmpDependentUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_11);
            final String _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
            }
            _item = new ParentDaysTemplate(_tmpUuid,_tmpAccountUuid,_tmpRelativeUuid,_tmpType,_tmpFrom,_tmpTo,_tmpPickupAt,_tmpDropoffAt,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpOptions,_tmpState,_tmpOriginUuid,_tmpFamilyUuid,_tmpPriority,_tmpScheduleRelativeUuid,_tmpCalendarUuids,_tmpSubrange,_tmpShareInfo,_tmpDependentUuids,_tmpDependentsType);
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

  @Override
  public Object findInRangeForChild(final String from, final String to, final String childUuid,
      final Continuation<? super List<ParentDaysTemplate>> arg3) {
    final String _sql = "SELECT * FROM ParentDaysTemplate WHERE dependentUuids LIKE '%\"' || ? || '\"%'\n"
            + "        AND (deleted IS NULL OR NOT deleted)\n"
            + "        AND (`from` IS NULL OR `from` <= ?) AND (`to` IS NULL OR `to` >= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (childUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childUuid);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    _argIndex = 3;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ParentDaysTemplate>>() {
      @Override
      @NonNull
      public List<ParentDaysTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfScheduleRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRelativeUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final List<ParentDaysTemplate> _result = new ArrayList<ParentDaysTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParentDaysTemplate _item;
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
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final ParentDaysTemplate.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Instant _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp);
            final Instant _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_5);
            final Instant _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_6);
            final ParentDaysTemplateOptions _tmpOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.toParentDaysTemplateOptions(_tmp_7);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpScheduleRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfScheduleRelativeUuid)) {
              _tmpScheduleRelativeUuid = null;
            } else {
              _tmpScheduleRelativeUuid = _cursor.getString(_cursorIndexOfScheduleRelativeUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_8);
            final Subrange _tmpSubrange;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubrange);
            }
            _tmpSubrange = __converters.toSubrange(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final List<String> _tmpDependentUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_11);
            final String _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
            }
            _item = new ParentDaysTemplate(_tmpUuid,_tmpAccountUuid,_tmpRelativeUuid,_tmpType,_tmpFrom,_tmpTo,_tmpPickupAt,_tmpDropoffAt,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpOptions,_tmpState,_tmpOriginUuid,_tmpFamilyUuid,_tmpPriority,_tmpScheduleRelativeUuid,_tmpCalendarUuids,_tmpSubrange,_tmpShareInfo,_tmpDependentUuids,_tmpDependentsType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public LiveData<List<ParentDaysTemplate>> observeAllLive() {
    final String _sql = "SELECT * FROM ParentDaysTemplate WHERE deleted IS NULL OR NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ParentDaysTemplate"}, false, new Callable<List<ParentDaysTemplate>>() {
      @Override
      @Nullable
      public List<ParentDaysTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfScheduleRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRelativeUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final List<ParentDaysTemplate> _result = new ArrayList<ParentDaysTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParentDaysTemplate _item;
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
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final ParentDaysTemplate.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final Instant _tmpFrom;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFrom);
            }
            _tmpFrom = __converters.toInstant(_tmp);
            final Instant _tmpTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_5);
            final Instant _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_6);
            final ParentDaysTemplateOptions _tmpOptions;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.toParentDaysTemplateOptions(_tmp_7);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpScheduleRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfScheduleRelativeUuid)) {
              _tmpScheduleRelativeUuid = null;
            } else {
              _tmpScheduleRelativeUuid = _cursor.getString(_cursorIndexOfScheduleRelativeUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_8);
            final Subrange _tmpSubrange;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubrange);
            }
            _tmpSubrange = __converters.toSubrange(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final List<String> _tmpDependentUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_11);
            final String _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = _cursor.getString(_cursorIndexOfDependentsType);
            }
            _item = new ParentDaysTemplate(_tmpUuid,_tmpAccountUuid,_tmpRelativeUuid,_tmpType,_tmpFrom,_tmpTo,_tmpPickupAt,_tmpDropoffAt,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpOptions,_tmpState,_tmpOriginUuid,_tmpFamilyUuid,_tmpPriority,_tmpScheduleRelativeUuid,_tmpCalendarUuids,_tmpSubrange,_tmpShareInfo,_tmpDependentUuids,_tmpDependentsType);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ParentDaysTemplate WHERE uuid IN (");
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

  private String __Type_enumToString(@NonNull final ParentDaysTemplate.Type _value) {
    switch (_value) {
      case TEMPLATE_CUSTOM: return "TEMPLATE_CUSTOM";
      case TEMPLATE_REPEATING_WEEKDAYS: return "TEMPLATE_REPEATING_WEEKDAYS";
      case TEMPLATE_ALTERNATING_DAYS: return "TEMPLATE_ALTERNATING_DAYS";
      case TEMPLATE_HOLIDAYS: return "TEMPLATE_HOLIDAYS";
      case TEMPLATE_SUMMER_BREAK: return "TEMPLATE_SUMMER_BREAK";
      case TEMPLATE_2_2_3: return "TEMPLATE_2_2_3";
      case TEMPLATE_2_2_5_5: return "TEMPLATE_2_2_5_5";
      case TEMPLATE_3_4_4_3: return "TEMPLATE_3_4_4_3";
      case TEMPLATE_1_3_5_WEEKENDS: return "TEMPLATE_1_3_5_WEEKENDS";
      case TEMPLATE_1_3_5_WEEKENDS_EXPANDED: return "TEMPLATE_1_3_5_WEEKENDS_EXPANDED";
      case TEMPLATE_2_4_5_WEEKENDS: return "TEMPLATE_2_4_5_WEEKENDS";
      case TEMPLATE_2_4_5_WEEKENDS_EXPANDED: return "TEMPLATE_2_4_5_WEEKENDS_EXPANDED";
      case TEMPLATE_ALTERNATING: return "TEMPLATE_ALTERNATING";
      case TEMPLATE_EVERY_WEEKEND: return "TEMPLATE_EVERY_WEEKEND";
      case TEMPLATE_EVERY_OTHER_WEEKEND: return "TEMPLATE_EVERY_OTHER_WEEKEND";
      case TEMPLATE_EXPANDED_EVERY_WEEKEND: return "TEMPLATE_EXPANDED_EVERY_WEEKEND";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ParentDaysTemplate.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TEMPLATE_CUSTOM": return ParentDaysTemplate.Type.TEMPLATE_CUSTOM;
      case "TEMPLATE_REPEATING_WEEKDAYS": return ParentDaysTemplate.Type.TEMPLATE_REPEATING_WEEKDAYS;
      case "TEMPLATE_ALTERNATING_DAYS": return ParentDaysTemplate.Type.TEMPLATE_ALTERNATING_DAYS;
      case "TEMPLATE_HOLIDAYS": return ParentDaysTemplate.Type.TEMPLATE_HOLIDAYS;
      case "TEMPLATE_SUMMER_BREAK": return ParentDaysTemplate.Type.TEMPLATE_SUMMER_BREAK;
      case "TEMPLATE_2_2_3": return ParentDaysTemplate.Type.TEMPLATE_2_2_3;
      case "TEMPLATE_2_2_5_5": return ParentDaysTemplate.Type.TEMPLATE_2_2_5_5;
      case "TEMPLATE_3_4_4_3": return ParentDaysTemplate.Type.TEMPLATE_3_4_4_3;
      case "TEMPLATE_1_3_5_WEEKENDS": return ParentDaysTemplate.Type.TEMPLATE_1_3_5_WEEKENDS;
      case "TEMPLATE_1_3_5_WEEKENDS_EXPANDED": return ParentDaysTemplate.Type.TEMPLATE_1_3_5_WEEKENDS_EXPANDED;
      case "TEMPLATE_2_4_5_WEEKENDS": return ParentDaysTemplate.Type.TEMPLATE_2_4_5_WEEKENDS;
      case "TEMPLATE_2_4_5_WEEKENDS_EXPANDED": return ParentDaysTemplate.Type.TEMPLATE_2_4_5_WEEKENDS_EXPANDED;
      case "TEMPLATE_ALTERNATING": return ParentDaysTemplate.Type.TEMPLATE_ALTERNATING;
      case "TEMPLATE_EVERY_WEEKEND": return ParentDaysTemplate.Type.TEMPLATE_EVERY_WEEKEND;
      case "TEMPLATE_EVERY_OTHER_WEEKEND": return ParentDaysTemplate.Type.TEMPLATE_EVERY_OTHER_WEEKEND;
      case "TEMPLATE_EXPANDED_EVERY_WEEKEND": return ParentDaysTemplate.Type.TEMPLATE_EXPANDED_EVERY_WEEKEND;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
