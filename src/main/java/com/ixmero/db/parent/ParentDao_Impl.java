package com.ixmero.db.parent;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.parent.Parent;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParentDao_Impl implements ParentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Parent> __insertionAdapterOfParent;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Parent> __updateAdapterOfParent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParent = new EntityInsertionAdapter<Parent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Parent` (`uuid`,`verifiedPhoneNumber`,`verifiedEmail`,`verifiedBackupEmail`,`phoneNumber`,`email`,`backupEmail`,`createdAt`,`updatedAt`,`country`,`state`,`city`,`zipCode`,`phoneNumberCountry`,`attorneyUuids`,`courtOrdered`,`gender`,`searchable`,`completed`,`howDidKnow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Parent entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final Integer _tmp = entity.getVerifiedPhoneNumber() == null ? null : (entity.getVerifiedPhoneNumber() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getVerifiedEmail() == null ? null : (entity.getVerifiedEmail() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.getVerifiedBackupEmail() == null ? null : (entity.getVerifiedBackupEmail() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoneNumber());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getBackupEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackupEmail());
        }
        final String _tmp_3 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCountry());
        }
        if (entity.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getState());
        }
        if (entity.getCity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCity());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getZipCode());
        }
        if (entity.getPhoneNumberCountry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhoneNumberCountry());
        }
        final String _tmp_5 = __converters.fromStringList(entity.getAttorneyUuids());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        final Integer _tmp_6 = entity.getCourtOrdered() == null ? null : (entity.getCourtOrdered() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        if (entity.getGender() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGender());
        }
        final Integer _tmp_7 = entity.getSearchable() == null ? null : (entity.getSearchable() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_7);
        }
        final Integer _tmp_8 = entity.getCompleted() == null ? null : (entity.getCompleted() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_8);
        }
        if (entity.getHowDidKnow() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, __HowType_enumToString(entity.getHowDidKnow()));
        }
      }
    };
    this.__updateAdapterOfParent = new EntityDeletionOrUpdateAdapter<Parent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Parent` SET `uuid` = ?,`verifiedPhoneNumber` = ?,`verifiedEmail` = ?,`verifiedBackupEmail` = ?,`phoneNumber` = ?,`email` = ?,`backupEmail` = ?,`createdAt` = ?,`updatedAt` = ?,`country` = ?,`state` = ?,`city` = ?,`zipCode` = ?,`phoneNumberCountry` = ?,`attorneyUuids` = ?,`courtOrdered` = ?,`gender` = ?,`searchable` = ?,`completed` = ?,`howDidKnow` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Parent entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final Integer _tmp = entity.getVerifiedPhoneNumber() == null ? null : (entity.getVerifiedPhoneNumber() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.getVerifiedEmail() == null ? null : (entity.getVerifiedEmail() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.getVerifiedBackupEmail() == null ? null : (entity.getVerifiedBackupEmail() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoneNumber());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getBackupEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackupEmail());
        }
        final String _tmp_3 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCountry());
        }
        if (entity.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getState());
        }
        if (entity.getCity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCity());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getZipCode());
        }
        if (entity.getPhoneNumberCountry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhoneNumberCountry());
        }
        final String _tmp_5 = __converters.fromStringList(entity.getAttorneyUuids());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        final Integer _tmp_6 = entity.getCourtOrdered() == null ? null : (entity.getCourtOrdered() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        if (entity.getGender() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGender());
        }
        final Integer _tmp_7 = entity.getSearchable() == null ? null : (entity.getSearchable() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_7);
        }
        final Integer _tmp_8 = entity.getCompleted() == null ? null : (entity.getCompleted() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_8);
        }
        if (entity.getHowDidKnow() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, __HowType_enumToString(entity.getHowDidKnow()));
        }
        if (entity.getUuid() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Parent";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Parent> parent, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParent.insert(parent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final Parent parent, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfParent.handle(parent);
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
  public Object findByUuid(final String uuid, final Continuation<? super Parent> arg1) {
    final String _sql = "SELECT * FROM Parent WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Parent>() {
      @Override
      @Nullable
      public Parent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVerifiedPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedPhoneNumber");
          final int _cursorIndexOfVerifiedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedEmail");
          final int _cursorIndexOfVerifiedBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedBackupEmail");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmail");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfPhoneNumberCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberCountry");
          final int _cursorIndexOfAttorneyUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "attorneyUuids");
          final int _cursorIndexOfCourtOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "courtOrdered");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfHowDidKnow = CursorUtil.getColumnIndexOrThrow(_cursor, "howDidKnow");
          final Parent _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpVerifiedPhoneNumber;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVerifiedPhoneNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVerifiedPhoneNumber);
            }
            _tmpVerifiedPhoneNumber = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpVerifiedEmail;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVerifiedEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEmail);
            }
            _tmpVerifiedEmail = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpVerifiedBackupEmail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVerifiedBackupEmail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVerifiedBackupEmail);
            }
            _tmpVerifiedBackupEmail = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBackupEmail;
            if (_cursor.isNull(_cursorIndexOfBackupEmail)) {
              _tmpBackupEmail = null;
            } else {
              _tmpBackupEmail = _cursor.getString(_cursorIndexOfBackupEmail);
            }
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
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpPhoneNumberCountry;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberCountry)) {
              _tmpPhoneNumberCountry = null;
            } else {
              _tmpPhoneNumberCountry = _cursor.getString(_cursorIndexOfPhoneNumberCountry);
            }
            final List<String> _tmpAttorneyUuids;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttorneyUuids)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttorneyUuids);
            }
            _tmpAttorneyUuids = __converters.toStringList(_tmp_5);
            final Boolean _tmpCourtOrdered;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCourtOrdered)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCourtOrdered);
            }
            _tmpCourtOrdered = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Boolean _tmpSearchable;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            _tmpSearchable = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpCompleted;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCompleted)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCompleted);
            }
            _tmpCompleted = _tmp_8 == null ? null : _tmp_8 != 0;
            final Parent.HowType _tmpHowDidKnow;
            if (_cursor.isNull(_cursorIndexOfHowDidKnow)) {
              _tmpHowDidKnow = null;
            } else {
              _tmpHowDidKnow = __HowType_stringToEnum(_cursor.getString(_cursorIndexOfHowDidKnow));
            }
            _result = new Parent(_tmpUuid,_tmpVerifiedPhoneNumber,_tmpVerifiedEmail,_tmpVerifiedBackupEmail,_tmpPhoneNumber,_tmpEmail,_tmpBackupEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpCountry,_tmpState,_tmpCity,_tmpZipCode,_tmpPhoneNumberCountry,_tmpAttorneyUuids,_tmpCourtOrdered,_tmpGender,_tmpSearchable,_tmpCompleted,_tmpHowDidKnow);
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
  public Object getAll(final Continuation<? super List<Parent>> arg0) {
    final String _sql = "SELECT * FROM Parent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Parent>>() {
      @Override
      @NonNull
      public List<Parent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVerifiedPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedPhoneNumber");
          final int _cursorIndexOfVerifiedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedEmail");
          final int _cursorIndexOfVerifiedBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedBackupEmail");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmail");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfPhoneNumberCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberCountry");
          final int _cursorIndexOfAttorneyUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "attorneyUuids");
          final int _cursorIndexOfCourtOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "courtOrdered");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfHowDidKnow = CursorUtil.getColumnIndexOrThrow(_cursor, "howDidKnow");
          final List<Parent> _result = new ArrayList<Parent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Parent _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpVerifiedPhoneNumber;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVerifiedPhoneNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVerifiedPhoneNumber);
            }
            _tmpVerifiedPhoneNumber = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpVerifiedEmail;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVerifiedEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEmail);
            }
            _tmpVerifiedEmail = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpVerifiedBackupEmail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVerifiedBackupEmail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVerifiedBackupEmail);
            }
            _tmpVerifiedBackupEmail = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBackupEmail;
            if (_cursor.isNull(_cursorIndexOfBackupEmail)) {
              _tmpBackupEmail = null;
            } else {
              _tmpBackupEmail = _cursor.getString(_cursorIndexOfBackupEmail);
            }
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
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpPhoneNumberCountry;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberCountry)) {
              _tmpPhoneNumberCountry = null;
            } else {
              _tmpPhoneNumberCountry = _cursor.getString(_cursorIndexOfPhoneNumberCountry);
            }
            final List<String> _tmpAttorneyUuids;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttorneyUuids)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttorneyUuids);
            }
            _tmpAttorneyUuids = __converters.toStringList(_tmp_5);
            final Boolean _tmpCourtOrdered;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCourtOrdered)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCourtOrdered);
            }
            _tmpCourtOrdered = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Boolean _tmpSearchable;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            _tmpSearchable = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpCompleted;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCompleted)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCompleted);
            }
            _tmpCompleted = _tmp_8 == null ? null : _tmp_8 != 0;
            final Parent.HowType _tmpHowDidKnow;
            if (_cursor.isNull(_cursorIndexOfHowDidKnow)) {
              _tmpHowDidKnow = null;
            } else {
              _tmpHowDidKnow = __HowType_stringToEnum(_cursor.getString(_cursorIndexOfHowDidKnow));
            }
            _item = new Parent(_tmpUuid,_tmpVerifiedPhoneNumber,_tmpVerifiedEmail,_tmpVerifiedBackupEmail,_tmpPhoneNumber,_tmpEmail,_tmpBackupEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpCountry,_tmpState,_tmpCity,_tmpZipCode,_tmpPhoneNumberCountry,_tmpAttorneyUuids,_tmpCourtOrdered,_tmpGender,_tmpSearchable,_tmpCompleted,_tmpHowDidKnow);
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
  public Flow<Parent> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM Parent WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Parent"}, new Callable<Parent>() {
      @Override
      @Nullable
      public Parent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfVerifiedPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedPhoneNumber");
          final int _cursorIndexOfVerifiedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedEmail");
          final int _cursorIndexOfVerifiedBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedBackupEmail");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBackupEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "backupEmail");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfPhoneNumberCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberCountry");
          final int _cursorIndexOfAttorneyUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "attorneyUuids");
          final int _cursorIndexOfCourtOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "courtOrdered");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfHowDidKnow = CursorUtil.getColumnIndexOrThrow(_cursor, "howDidKnow");
          final Parent _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpVerifiedPhoneNumber;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVerifiedPhoneNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVerifiedPhoneNumber);
            }
            _tmpVerifiedPhoneNumber = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpVerifiedEmail;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVerifiedEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEmail);
            }
            _tmpVerifiedEmail = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpVerifiedBackupEmail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVerifiedBackupEmail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVerifiedBackupEmail);
            }
            _tmpVerifiedBackupEmail = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBackupEmail;
            if (_cursor.isNull(_cursorIndexOfBackupEmail)) {
              _tmpBackupEmail = null;
            } else {
              _tmpBackupEmail = _cursor.getString(_cursorIndexOfBackupEmail);
            }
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
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpPhoneNumberCountry;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberCountry)) {
              _tmpPhoneNumberCountry = null;
            } else {
              _tmpPhoneNumberCountry = _cursor.getString(_cursorIndexOfPhoneNumberCountry);
            }
            final List<String> _tmpAttorneyUuids;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttorneyUuids)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttorneyUuids);
            }
            _tmpAttorneyUuids = __converters.toStringList(_tmp_5);
            final Boolean _tmpCourtOrdered;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCourtOrdered)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCourtOrdered);
            }
            _tmpCourtOrdered = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Boolean _tmpSearchable;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSearchable)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfSearchable);
            }
            _tmpSearchable = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpCompleted;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCompleted)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCompleted);
            }
            _tmpCompleted = _tmp_8 == null ? null : _tmp_8 != 0;
            final Parent.HowType _tmpHowDidKnow;
            if (_cursor.isNull(_cursorIndexOfHowDidKnow)) {
              _tmpHowDidKnow = null;
            } else {
              _tmpHowDidKnow = __HowType_stringToEnum(_cursor.getString(_cursorIndexOfHowDidKnow));
            }
            _result = new Parent(_tmpUuid,_tmpVerifiedPhoneNumber,_tmpVerifiedEmail,_tmpVerifiedBackupEmail,_tmpPhoneNumber,_tmpEmail,_tmpBackupEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpCountry,_tmpState,_tmpCity,_tmpZipCode,_tmpPhoneNumberCountry,_tmpAttorneyUuids,_tmpCourtOrdered,_tmpGender,_tmpSearchable,_tmpCompleted,_tmpHowDidKnow);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __HowType_enumToString(@NonNull final Parent.HowType _value) {
    switch (_value) {
      case COURT: return "COURT";
      case FAMILY_LAW: return "FAMILY_LAW";
      case CO_PARENT: return "CO_PARENT";
      case FRIEND: return "FRIEND";
      case SEARCH_ENGINE: return "SEARCH_ENGINE";
      case ONLINE_ADS: return "ONLINE_ADS";
      case OTHER: return "OTHER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private Parent.HowType __HowType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "COURT": return Parent.HowType.COURT;
      case "FAMILY_LAW": return Parent.HowType.FAMILY_LAW;
      case "CO_PARENT": return Parent.HowType.CO_PARENT;
      case "FRIEND": return Parent.HowType.FRIEND;
      case "SEARCH_ENGINE": return Parent.HowType.SEARCH_ENGINE;
      case "ONLINE_ADS": return Parent.HowType.ONLINE_ADS;
      case "OTHER": return Parent.HowType.OTHER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
