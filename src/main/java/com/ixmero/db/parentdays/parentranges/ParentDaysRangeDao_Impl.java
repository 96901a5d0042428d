package com.ixmero.db.parentdays.parentranges;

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
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange;
import com.ixmero.data.model.profile.DependedType;
import com.ixmero.db.Converters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Long;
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
public final class ParentDaysRangeDao_Impl implements ParentDaysRangeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParentDayRange> __insertionAdapterOfParentDayRange;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInRange;

  public ParentDaysRangeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParentDayRange = new EntityInsertionAdapter<ParentDayRange>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ParentDayRange` (`uuid`,`accountUuid`,`pickupAt`,`dropoffAt`,`pickupInitial`,`dropoffInitial`,`initialChildrenUuids`,`familyUuid`,`templateUuids`,`dependentUuids`,`dependentsType`,`createdAt`,`updatedAt`,`deleted`,`hidden`,`type`,`state`,`relativeUuid`,`prevUuid`,`originUuids`,`orignUuid`,`nextUuid`,`my`,`initial`,`requestUuid`,`duration`,`initialDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParentDayRange entity) {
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
        final String _tmp = __converters.fromInstant(entity.getPickupAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getDropoffAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getPickupInitial());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getDropoffInitial());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __converters.fromStringList(entity.getInitialChildrenUuids());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFamilyUuid());
        }
        final String _tmp_5 = __converters.fromStringList(entity.getTemplateUuids());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringList(entity.getDependentUuids());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_6);
        }
        if (entity.getDependentsType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __DependedType_enumToString(entity.getDependentsType()));
        }
        final String _tmp_7 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_8);
        }
        final int _tmp_9 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp_9);
        final int _tmp_10 = entity.getHidden() ? 1 : 0;
        statement.bindLong(15, _tmp_10);
        if (entity.getType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getType());
        }
        if (entity.getState() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getState());
        }
        if (entity.getRelativeUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRelativeUuid());
        }
        if (entity.getPrevUuid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPrevUuid());
        }
        final String _tmp_11 = __converters.fromStringList(entity.getOriginUuids());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_11);
        }
        if (entity.getOrignUuid() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getOrignUuid());
        }
        if (entity.getNextUuid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getNextUuid());
        }
        final int _tmp_12 = entity.getMy() ? 1 : 0;
        statement.bindLong(23, _tmp_12);
        final int _tmp_13 = entity.getInitial() ? 1 : 0;
        statement.bindLong(24, _tmp_13);
        if (entity.getRequestUuid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRequestUuid());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDuration());
        }
        if (entity.getInitialDuration() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getInitialDuration());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ParentDayRange";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInRange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ParentDayRange WHERE pickupAt >= ? AND dropoffAt <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ParentDayRange> parentDaysRanges,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParentDayRange.insert(parentDaysRanges);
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
  public Object deleteInRange(final String from, final String to,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInRange.acquire();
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
          __preparedStmtOfDeleteInRange.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object findByUuid(final String uuid, final Continuation<? super ParentDayRange> arg1) {
    final String _sql = "SELECT * FROM ParentDayRange WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ParentDayRange>() {
      @Override
      @Nullable
      public ParentDayRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfPickupInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupInitial");
          final int _cursorIndexOfDropoffInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffInitial");
          final int _cursorIndexOfInitialChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "initialChildrenUuids");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfTemplateUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuids");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfPrevUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "prevUuid");
          final int _cursorIndexOfOriginUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuids");
          final int _cursorIndexOfOrignUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orignUuid");
          final int _cursorIndexOfNextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextUuid");
          final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfInitialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDuration");
          final ParentDayRange _result;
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
            final Instant _tmpPickupAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPickupAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPickupAt);
            }
            _tmpPickupAt = __converters.toInstant(_tmp);
            final Instant _tmpDropoffAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDropoffAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDropoffAt);
            }
            _tmpDropoffAt = __converters.toInstant(_tmp_1);
            final Instant _tmpPickupInitial;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPickupInitial)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPickupInitial);
            }
            _tmpPickupInitial = __converters.toInstant(_tmp_2);
            final Instant _tmpDropoffInitial;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDropoffInitial)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDropoffInitial);
            }
            _tmpDropoffInitial = __converters.toInstant(_tmp_3);
            final List<String> _tmpInitialChildrenUuids;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInitialChildrenUuids)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInitialChildrenUuids);
            }
            _tmpInitialChildrenUuids = __converters.toStringList(_tmp_4);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpTemplateUuids;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTemplateUuids)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTemplateUuids);
            }
            _tmpTemplateUuids = __converters.toStringList(_tmp_5);
            final List<String> _tmpDependentUuids;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_6);
            final DependedType _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = __DependedType_stringToEnum(_cursor.getString(_cursorIndexOfDependentsType));
            }
            final Instant _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_7);
            final Instant _tmpUpdatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_8);
            final boolean _tmpDeleted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_9 != 0;
            final boolean _tmpHidden;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_10 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final String _tmpPrevUuid;
            if (_cursor.isNull(_cursorIndexOfPrevUuid)) {
              _tmpPrevUuid = null;
            } else {
              _tmpPrevUuid = _cursor.getString(_cursorIndexOfPrevUuid);
            }
            final List<String> _tmpOriginUuids;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOriginUuids)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfOriginUuids);
            }
            _tmpOriginUuids = __converters.toStringList(_tmp_11);
            final String _tmpOrignUuid;
            if (_cursor.isNull(_cursorIndexOfOrignUuid)) {
              _tmpOrignUuid = null;
            } else {
              _tmpOrignUuid = _cursor.getString(_cursorIndexOfOrignUuid);
            }
            final String _tmpNextUuid;
            if (_cursor.isNull(_cursorIndexOfNextUuid)) {
              _tmpNextUuid = null;
            } else {
              _tmpNextUuid = _cursor.getString(_cursorIndexOfNextUuid);
            }
            final boolean _tmpMy;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMy);
            _tmpMy = _tmp_12 != 0;
            final boolean _tmpInitial;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfInitial);
            _tmpInitial = _tmp_13 != 0;
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final Long _tmpInitialDuration;
            if (_cursor.isNull(_cursorIndexOfInitialDuration)) {
              _tmpInitialDuration = null;
            } else {
              _tmpInitialDuration = _cursor.getLong(_cursorIndexOfInitialDuration);
            }
            _result = new ParentDayRange(_tmpUuid,_tmpAccountUuid,_tmpPickupAt,_tmpDropoffAt,_tmpPickupInitial,_tmpDropoffInitial,_tmpInitialChildrenUuids,_tmpFamilyUuid,_tmpTemplateUuids,_tmpDependentUuids,_tmpDependentsType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpHidden,_tmpType,_tmpState,_tmpRelativeUuid,_tmpPrevUuid,_tmpOriginUuids,_tmpOrignUuid,_tmpNextUuid,_tmpMy,_tmpInitial,_tmpRequestUuid,_tmpDuration,_tmpInitialDuration);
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
  public Object findInRangeForTemplates(final Instant from, final Instant to,
      final List<String> templatesUuids, final Continuation<? super List<ParentDayRange>> arg3) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ParentDayRange WHERE NOT deleted AND pickupAt < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dropoffAt > ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND EXISTS (SELECT 1 FROM json_each(ParentDayRange.templateUuids) WHERE json_each.value IN (");
    final int _inputSize = templatesUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __converters.fromInstant(to);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __converters.fromInstant(from);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    for (String _item : templatesUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ParentDayRange>>() {
      @Override
      @NonNull
      public List<ParentDayRange> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAt");
          final int _cursorIndexOfDropoffAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffAt");
          final int _cursorIndexOfPickupInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupInitial");
          final int _cursorIndexOfDropoffInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffInitial");
          final int _cursorIndexOfInitialChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "initialChildrenUuids");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfTemplateUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "templateUuids");
          final int _cursorIndexOfDependentUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuids");
          final int _cursorIndexOfDependentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentsType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUuid");
          final int _cursorIndexOfPrevUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "prevUuid");
          final int _cursorIndexOfOriginUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuids");
          final int _cursorIndexOfOrignUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "orignUuid");
          final int _cursorIndexOfNextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextUuid");
          final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
          final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUuid");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfInitialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDuration");
          final List<ParentDayRange> _result = new ArrayList<ParentDayRange>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParentDayRange _item_1;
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
            final Instant _tmpPickupInitial;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPickupInitial)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPickupInitial);
            }
            _tmpPickupInitial = __converters.toInstant(_tmp_4);
            final Instant _tmpDropoffInitial;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDropoffInitial)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDropoffInitial);
            }
            _tmpDropoffInitial = __converters.toInstant(_tmp_5);
            final List<String> _tmpInitialChildrenUuids;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInitialChildrenUuids)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInitialChildrenUuids);
            }
            _tmpInitialChildrenUuids = __converters.toStringList(_tmp_6);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpTemplateUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTemplateUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTemplateUuids);
            }
            _tmpTemplateUuids = __converters.toStringList(_tmp_7);
            final List<String> _tmpDependentUuids;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDependentUuids)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDependentUuids);
            }
            _tmpDependentUuids = __converters.toStringList(_tmp_8);
            final DependedType _tmpDependentsType;
            if (_cursor.isNull(_cursorIndexOfDependentsType)) {
              _tmpDependentsType = null;
            } else {
              _tmpDependentsType = __DependedType_stringToEnum(_cursor.getString(_cursorIndexOfDependentsType));
            }
            final Instant _tmpCreatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_9);
            final Instant _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_10);
            final boolean _tmpDeleted;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_11 != 0;
            final boolean _tmpHidden;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_12 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeUuid)) {
              _tmpRelativeUuid = null;
            } else {
              _tmpRelativeUuid = _cursor.getString(_cursorIndexOfRelativeUuid);
            }
            final String _tmpPrevUuid;
            if (_cursor.isNull(_cursorIndexOfPrevUuid)) {
              _tmpPrevUuid = null;
            } else {
              _tmpPrevUuid = _cursor.getString(_cursorIndexOfPrevUuid);
            }
            final List<String> _tmpOriginUuids;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfOriginUuids)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfOriginUuids);
            }
            _tmpOriginUuids = __converters.toStringList(_tmp_13);
            final String _tmpOrignUuid;
            if (_cursor.isNull(_cursorIndexOfOrignUuid)) {
              _tmpOrignUuid = null;
            } else {
              _tmpOrignUuid = _cursor.getString(_cursorIndexOfOrignUuid);
            }
            final String _tmpNextUuid;
            if (_cursor.isNull(_cursorIndexOfNextUuid)) {
              _tmpNextUuid = null;
            } else {
              _tmpNextUuid = _cursor.getString(_cursorIndexOfNextUuid);
            }
            final boolean _tmpMy;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfMy);
            _tmpMy = _tmp_14 != 0;
            final boolean _tmpInitial;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfInitial);
            _tmpInitial = _tmp_15 != 0;
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final Long _tmpInitialDuration;
            if (_cursor.isNull(_cursorIndexOfInitialDuration)) {
              _tmpInitialDuration = null;
            } else {
              _tmpInitialDuration = _cursor.getLong(_cursorIndexOfInitialDuration);
            }
            _item_1 = new ParentDayRange(_tmpUuid,_tmpAccountUuid,_tmpPickupAt,_tmpDropoffAt,_tmpPickupInitial,_tmpDropoffInitial,_tmpInitialChildrenUuids,_tmpFamilyUuid,_tmpTemplateUuids,_tmpDependentUuids,_tmpDependentsType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpHidden,_tmpType,_tmpState,_tmpRelativeUuid,_tmpPrevUuid,_tmpOriginUuids,_tmpOrignUuid,_tmpNextUuid,_tmpMy,_tmpInitial,_tmpRequestUuid,_tmpDuration,_tmpInitialDuration);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __DependedType_enumToString(@NonNull final DependedType _value) {
    switch (_value) {
      case CHILD: return "CHILD";
      case PET: return "PET";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private DependedType __DependedType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CHILD": return DependedType.CHILD;
      case "PET": return DependedType.PET;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
