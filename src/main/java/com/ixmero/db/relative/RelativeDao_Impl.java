package com.ixmero.db.relative;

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
import com.ixmero.data.entity.relative.RelationType;
import com.ixmero.data.entity.relative.Relative;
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
public final class RelativeDao_Impl implements RelativeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Relative> __insertionAdapterOfRelative;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelative;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFamily;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByUuid;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public RelativeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelative = new EntityInsertionAdapter<Relative>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Relative` (`uuid`,`accountUuid`,`familyUuid`,`relativeAccountUuid`,`relationType`,`name`,`birthday`,`email`,`avatar`,`code`,`deleted`,`createdAt`,`updatedAt`,`disconnectorUuid`,`originUuid`,`gender`,`linkedRelativeUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Relative entity) {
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
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFamilyUuid());
        }
        if (entity.getRelativeAccountUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRelativeAccountUuid());
        }
        final String _tmp = __converters.fromRelationType(entity.getRelationType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBirthday());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAvatar());
        }
        if (entity.getCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCode());
        }
        final Integer _tmp_1 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getDisconnectorUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDisconnectorUuid());
        }
        if (entity.getOriginUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOriginUuid());
        }
        if (entity.getGender() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGender());
        }
        if (entity.getLinkedRelativeUuid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLinkedRelativeUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteRelative = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Relative WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFamily = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Relative WHERE familyUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Relative WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Relative";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Relative> relative, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelative.insert(relative);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteRelative(final String relativeUuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelative.acquire();
        int _argIndex = 1;
        if (relativeUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, relativeUuid);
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
          __preparedStmtOfDeleteRelative.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByFamily(final String familyUuid, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFamily.acquire();
        int _argIndex = 1;
        if (familyUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, familyUuid);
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
          __preparedStmtOfDeleteByFamily.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object removeByUuid(final String uuid, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByUuid.acquire();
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
          __preparedStmtOfRemoveByUuid.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getByTypes(final List<String> types,
      final Continuation<? super List<Relative>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relative WHERE relationType IN (");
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item_1;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item_1 = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
            _result.add(_item_1);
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
  public LiveData<Relative> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM Relative WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Relative"}, false, new Callable<Relative>() {
      @Override
      @Nullable
      public Relative call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final Relative _result;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _result = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getByFamily(final String familyUuid,
      final Continuation<? super List<Relative>> arg1) {
    final String _sql = "SELECT * FROM Relative WHERE familyUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getRelativeByUuid(final String uuid, final Continuation<? super Relative> arg1) {
    final String _sql = "SELECT * FROM Relative WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Relative>() {
      @Override
      @Nullable
      public Relative call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final Relative _result;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _result = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getAll(final Continuation<? super List<Relative>> arg0) {
    final String _sql = "SELECT * FROM Relative";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getByAccountAndFamily(final String accountUuid, final String familyUuid,
      final Continuation<? super List<Relative>> arg2) {
    final String _sql = "SELECT * FROM Relative WHERE accountUuid = ? AND familyUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    _argIndex = 2;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object count(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM Relative";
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
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Object getAllByUuids(final List<String> uuids,
      final Continuation<? super List<Relative>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relative WHERE uuid IN (");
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item_1;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item_1 = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
            _result.add(_item_1);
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
  public Object getMyRelatives(final String myUuid,
      final Continuation<? super List<Relative>> arg1) {
    final String _sql = "SELECT * FROM Relative WHERE accountUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public LiveData<List<Relative>> observeAll() {
    final String _sql = "SELECT * FROM Relative";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Relative"}, false, new Callable<List<Relative>>() {
      @Override
      @Nullable
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getMyRelativeCount(final String myUuid, final Continuation<? super Integer> arg1) {
    final String _sql = "SELECT COUNT(*) FROM Relative WHERE accountUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public LiveData<List<Relative>> observeByUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relative WHERE uuid IN (");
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"Relative"}, false, new Callable<List<Relative>>() {
      @Override
      @Nullable
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item_1;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item_1 = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object findByTypesAndUuid(final List<String> types, final String uuid,
      final Continuation<? super List<Relative>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relative WHERE relationType IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND familyUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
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
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item_1;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item_1 = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
            _result.add(_item_1);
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
  public Object countByUuids(final List<String> uuids, final Continuation<? super Integer> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM Relative WHERE familyUuid IN (");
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Flow<List<Relative>> flowAll() {
    final String _sql = "SELECT * FROM Relative";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Relative"}, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getAccountByUuid(final String uuid, final Continuation<? super Relative> arg1) {
    final String _sql = "SELECT * FROM Relative WHERE familyUuid IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Relative>() {
      @Override
      @Nullable
      public Relative call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final Relative _result;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _result = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getByAccountsAndFamily(final List<String> accountUuids, final String familyUuid,
      final Continuation<? super List<Relative>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relative WHERE accountUuid IN (");
    final int _inputSize = accountUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND familyUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item_1;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item_1 = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
            _result.add(_item_1);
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
  public Flow<List<Relative>> flowAllRelatives() {
    final String _sql = "SELECT * FROM Relative";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Relative"}, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Relative findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM Relative WHERE uuid = ?";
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
      final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
      final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
      final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
      final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
      final Relative _result;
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
        final String _tmpFamilyUuid;
        if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
          _tmpFamilyUuid = null;
        } else {
          _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
        }
        final String _tmpRelativeAccountUuid;
        if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
          _tmpRelativeAccountUuid = null;
        } else {
          _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
        }
        final RelationType _tmpRelationType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRelationType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRelationType);
        }
        _tmpRelationType = __converters.toRelationType(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Instant _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.toInstant(_tmp_2);
        final Instant _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.toInstant(_tmp_3);
        final String _tmpDisconnectorUuid;
        if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
          _tmpDisconnectorUuid = null;
        } else {
          _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
        }
        final String _tmpOriginUuid;
        if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
          _tmpOriginUuid = null;
        } else {
          _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLinkedRelativeUuid;
        if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
          _tmpLinkedRelativeUuid = null;
        } else {
          _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
        }
        _result = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getFamilyRelativesByTypes(final String myUuid, final List<String> types,
      final String famUuid, final Continuation<? super List<Relative>> arg3) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relative WHERE accountUuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND relationType IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND familyUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    _argIndex = 2;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (famUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, famUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item_1;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item_1 = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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

  @Override
  public Object getRelationBetween(final String myUuid, final String famUuid,
      final Continuation<? super List<Relative>> arg2) {
    final String _sql = "SELECT * FROM Relative WHERE accountUuid = ? AND familyUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUuid);
    }
    _argIndex = 2;
    if (famUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, famUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object getLinksByUuid(final String uuid, final Continuation<? super List<Relative>> arg1) {
    final String _sql = "SELECT * FROM Relative WHERE accountUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Relative>>() {
      @Override
      @NonNull
      public List<Relative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelativeAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeAccountUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisconnectorUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectorUuid");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLinkedRelativeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRelativeUuid");
          final List<Relative> _result = new ArrayList<Relative>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Relative _item;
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
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmpRelativeAccountUuid;
            if (_cursor.isNull(_cursorIndexOfRelativeAccountUuid)) {
              _tmpRelativeAccountUuid = null;
            } else {
              _tmpRelativeAccountUuid = _cursor.getString(_cursorIndexOfRelativeAccountUuid);
            }
            final RelationType _tmpRelationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpDisconnectorUuid;
            if (_cursor.isNull(_cursorIndexOfDisconnectorUuid)) {
              _tmpDisconnectorUuid = null;
            } else {
              _tmpDisconnectorUuid = _cursor.getString(_cursorIndexOfDisconnectorUuid);
            }
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLinkedRelativeUuid;
            if (_cursor.isNull(_cursorIndexOfLinkedRelativeUuid)) {
              _tmpLinkedRelativeUuid = null;
            } else {
              _tmpLinkedRelativeUuid = _cursor.getString(_cursorIndexOfLinkedRelativeUuid);
            }
            _item = new Relative(_tmpUuid,_tmpAccountUuid,_tmpFamilyUuid,_tmpRelativeAccountUuid,_tmpRelationType,_tmpName,_tmpBirthday,_tmpEmail,_tmpAvatar,_tmpCode,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDisconnectorUuid,_tmpOriginUuid,_tmpGender,_tmpLinkedRelativeUuid);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Relative WHERE accountUuid IN (");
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
