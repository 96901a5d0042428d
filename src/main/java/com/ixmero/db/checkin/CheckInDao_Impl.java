package com.ixmero.db.checkin;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.api.requests.checkins.Geometa;
import com.ixmero.data.entity.checkin.CheckIn;
import com.ixmero.data.entity.checkin.checkinwith.CheckInWith;
import com.ixmero.data.entity.checkin.location.Location;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class CheckInDao_Impl implements CheckInDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckIn> __insertionAdapterOfCheckIn;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCheckIns;

  public CheckInDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckIn = new EntityInsertionAdapter<CheckIn>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CheckIn` (`uuid`,`location`,`familyUuid`,`members`,`memo`,`deleted`,`createdAt`,`updatedAt`,`accountUuid`,`mapPublicId`,`geometa`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CheckIn entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final String _tmp = __converters.fromLocation(entity.getLocation());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFamilyUuid());
        }
        final String _tmp_1 = __converters.fromCheckInWithList(entity.getMembers());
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
        final Integer _tmp_2 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAccountUuid());
        }
        if (entity.getMapPublicId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMapPublicId());
        }
        final String _tmp_5 = __converters.fromGeometa(entity.getGeometa());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCheckIns = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CheckIn";
        return _query;
      }
    };
  }

  @Override
  public Object insertCheckIns(final List<CheckIn> checkIns,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCheckIn.insert(checkIns);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllCheckIns(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCheckIns.acquire();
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
          __preparedStmtOfDeleteAllCheckIns.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getCheckIn(final String uuid, final Continuation<? super CheckIn> arg1) {
    final String _sql = "SELECT * FROM CheckIn WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CheckIn>() {
      @Override
      @Nullable
      public CheckIn call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfMapPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapPublicId");
          final int _cursorIndexOfGeometa = CursorUtil.getColumnIndexOrThrow(_cursor, "geometa");
          final CheckIn _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Location _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __converters.toLocation(_tmp);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<CheckInWith> _tmpMembers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __converters.toCheckInWithList(_tmp_1);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final Instant _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_4);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpMapPublicId;
            if (_cursor.isNull(_cursorIndexOfMapPublicId)) {
              _tmpMapPublicId = null;
            } else {
              _tmpMapPublicId = _cursor.getString(_cursorIndexOfMapPublicId);
            }
            final Geometa _tmpGeometa;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometa)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGeometa);
            }
            _tmpGeometa = __converters.toGeometa(_tmp_5);
            _result = new CheckIn(_tmpUuid,_tmpLocation,_tmpFamilyUuid,_tmpMembers,_tmpMemo,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpAccountUuid,_tmpMapPublicId,_tmpGeometa);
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
  public LiveData<List<CheckIn>> observeCheckInsInRange(final Instant from, final Instant to,
      final String familyUuid) {
    final String _sql = "SELECT * FROM CheckIn WHERE familyUuid = ? AND createdAt >= ? AND createdAt < ? AND (deleted IS NULL OR NOT deleted) ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    _argIndex = 2;
    final String _tmp = __converters.fromInstant(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromInstant(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"CheckIn"}, false, new Callable<List<CheckIn>>() {
      @Override
      @Nullable
      public List<CheckIn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfMapPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapPublicId");
          final int _cursorIndexOfGeometa = CursorUtil.getColumnIndexOrThrow(_cursor, "geometa");
          final List<CheckIn> _result = new ArrayList<CheckIn>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckIn _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Location _tmpLocation;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __converters.toLocation(_tmp_2);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<CheckInWith> _tmpMembers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __converters.toCheckInWithList(_tmp_3);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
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
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpMapPublicId;
            if (_cursor.isNull(_cursorIndexOfMapPublicId)) {
              _tmpMapPublicId = null;
            } else {
              _tmpMapPublicId = _cursor.getString(_cursorIndexOfMapPublicId);
            }
            final Geometa _tmpGeometa;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGeometa)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGeometa);
            }
            _tmpGeometa = __converters.toGeometa(_tmp_7);
            _item = new CheckIn(_tmpUuid,_tmpLocation,_tmpFamilyUuid,_tmpMembers,_tmpMemo,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpAccountUuid,_tmpMapPublicId,_tmpGeometa);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
