package com.ixmero.db.relative.relativeinfo;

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
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo;
import com.ixmero.data.model.profile.DependedType;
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
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelativeInfoDao_Impl implements RelativeInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelativeInfo> __insertionAdapterOfRelativeInfo;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public RelativeInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelativeInfo = new EntityInsertionAdapter<RelativeInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RelativeInfo` (`uuid`,`accountUuid`,`dependentUuid`,`dependentType`,`familyUuid`,`title`,`category`,`subcategory`,`data`,`createdAt`,`updatedAt`,`attachments`,`shareInfo`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelativeInfo entity) {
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
        if (entity.getDependentUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDependentUuid());
        }
        if (entity.getDependentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __DependedType_enumToString(entity.getDependentType()));
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFamilyUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCategory());
        }
        if (entity.getSubcategory() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSubcategory());
        }
        final String _tmp = __converters.fromStringMap(entity.getData());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringList(entity.getAttachments());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final Integer _tmp_5 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relativeInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relativeInfo WHERE category = ? AND dependentUuid = ? AND deleted = 0 AND accountUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RelativeInfo> relativeInfo,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelativeInfo.insert(relativeInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final RelativeInfo relativeInfo, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelativeInfo.insert(relativeInfo);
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
  public Object deleteByCategory(final String category, final String relativeUuid,
      final String accountUuid, final Continuation<? super Integer> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, category);
        }
        _argIndex = 2;
        if (relativeUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, relativeUuid);
        }
        _argIndex = 3;
        if (accountUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountUuid);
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
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, arg3);
  }

  @Override
  public Object getByUuid(final String uuid, final Continuation<? super RelativeInfo> arg1) {
    final String _sql = "SELECT * FROM relativeInfo WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<RelativeInfo>() {
      @Override
      @Nullable
      public RelativeInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfDependentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuid");
            final int _cursorIndexOfDependentType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentType");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final RelativeInfo _result;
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
              final String _tmpDependentUuid;
              if (_cursor.isNull(_cursorIndexOfDependentUuid)) {
                _tmpDependentUuid = null;
              } else {
                _tmpDependentUuid = _cursor.getString(_cursorIndexOfDependentUuid);
              }
              final DependedType _tmpDependentType;
              if (_cursor.isNull(_cursorIndexOfDependentType)) {
                _tmpDependentType = null;
              } else {
                _tmpDependentType = __DependedType_stringToEnum(_cursor.getString(_cursorIndexOfDependentType));
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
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
              final String _tmpSubcategory;
              if (_cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmpSubcategory = null;
              } else {
                _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
              }
              final Map<String, String> _tmpData;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __converters.toStringMap(_tmp);
              final Instant _tmpCreatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpUpdatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final List<String> _tmpAttachments;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_3);
              final ShareInfo _tmpShareInfo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_4);
              final Boolean _tmpDeleted;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
              _result = new RelativeInfo(_tmpUuid,_tmpAccountUuid,_tmpDependentUuid,_tmpDependentType,_tmpFamilyUuid,_tmpTitle,_tmpCategory,_tmpSubcategory,_tmpData,_tmpCreatedAt,_tmpUpdatedAt,_tmpAttachments,_tmpShareInfo,_tmpDeleted);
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
  public LiveData<List<RelativeInfo>> getLiveByAccount(final String accountUuid) {
    final String _sql = "SELECT * FROM relativeInfo WHERE accountUuid = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"relativeInfo"}, true, new Callable<List<RelativeInfo>>() {
      @Override
      @Nullable
      public List<RelativeInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfDependentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuid");
            final int _cursorIndexOfDependentType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentType");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final List<RelativeInfo> _result = new ArrayList<RelativeInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RelativeInfo _item;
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
              final String _tmpDependentUuid;
              if (_cursor.isNull(_cursorIndexOfDependentUuid)) {
                _tmpDependentUuid = null;
              } else {
                _tmpDependentUuid = _cursor.getString(_cursorIndexOfDependentUuid);
              }
              final DependedType _tmpDependentType;
              if (_cursor.isNull(_cursorIndexOfDependentType)) {
                _tmpDependentType = null;
              } else {
                _tmpDependentType = __DependedType_stringToEnum(_cursor.getString(_cursorIndexOfDependentType));
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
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
              final String _tmpSubcategory;
              if (_cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmpSubcategory = null;
              } else {
                _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
              }
              final Map<String, String> _tmpData;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __converters.toStringMap(_tmp);
              final Instant _tmpCreatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpUpdatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final List<String> _tmpAttachments;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_3);
              final ShareInfo _tmpShareInfo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_4);
              final Boolean _tmpDeleted;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
              _item = new RelativeInfo(_tmpUuid,_tmpAccountUuid,_tmpDependentUuid,_tmpDependentType,_tmpFamilyUuid,_tmpTitle,_tmpCategory,_tmpSubcategory,_tmpData,_tmpCreatedAt,_tmpUpdatedAt,_tmpAttachments,_tmpShareInfo,_tmpDeleted);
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
  public LiveData<List<RelativeInfo>> getLiveByCategory(final String cat, final String relativeUuid,
      final String accountUuid) {
    final String _sql = "SELECT * FROM relativeInfo WHERE category = ? AND deleted = 0 AND dependentUuid = ? AND accountUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    _argIndex = 2;
    if (relativeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relativeUuid);
    }
    _argIndex = 3;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"relativeInfo"}, true, new Callable<List<RelativeInfo>>() {
      @Override
      @Nullable
      public List<RelativeInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfDependentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuid");
            final int _cursorIndexOfDependentType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentType");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final List<RelativeInfo> _result = new ArrayList<RelativeInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RelativeInfo _item;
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
              final String _tmpDependentUuid;
              if (_cursor.isNull(_cursorIndexOfDependentUuid)) {
                _tmpDependentUuid = null;
              } else {
                _tmpDependentUuid = _cursor.getString(_cursorIndexOfDependentUuid);
              }
              final DependedType _tmpDependentType;
              if (_cursor.isNull(_cursorIndexOfDependentType)) {
                _tmpDependentType = null;
              } else {
                _tmpDependentType = __DependedType_stringToEnum(_cursor.getString(_cursorIndexOfDependentType));
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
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
              final String _tmpSubcategory;
              if (_cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmpSubcategory = null;
              } else {
                _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
              }
              final Map<String, String> _tmpData;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __converters.toStringMap(_tmp);
              final Instant _tmpCreatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpUpdatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final List<String> _tmpAttachments;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_3);
              final ShareInfo _tmpShareInfo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_4);
              final Boolean _tmpDeleted;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
              _item = new RelativeInfo(_tmpUuid,_tmpAccountUuid,_tmpDependentUuid,_tmpDependentType,_tmpFamilyUuid,_tmpTitle,_tmpCategory,_tmpSubcategory,_tmpData,_tmpCreatedAt,_tmpUpdatedAt,_tmpAttachments,_tmpShareInfo,_tmpDeleted);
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
  public LiveData<List<RelativeInfo>> getLiveBySubcategory(final String cat, final String sub,
      final String relativeUuid, final String accountUuid) {
    final String _sql = "SELECT * FROM relativeInfo WHERE dependentUuid = ? AND deleted = 0 AND category = ? AND subcategory = ? AND accountUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (relativeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relativeUuid);
    }
    _argIndex = 2;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    _argIndex = 3;
    if (sub == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sub);
    }
    _argIndex = 4;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"relativeInfo"}, true, new Callable<List<RelativeInfo>>() {
      @Override
      @Nullable
      public List<RelativeInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
            final int _cursorIndexOfDependentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentUuid");
            final int _cursorIndexOfDependentType = CursorUtil.getColumnIndexOrThrow(_cursor, "dependentType");
            final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final List<RelativeInfo> _result = new ArrayList<RelativeInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RelativeInfo _item;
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
              final String _tmpDependentUuid;
              if (_cursor.isNull(_cursorIndexOfDependentUuid)) {
                _tmpDependentUuid = null;
              } else {
                _tmpDependentUuid = _cursor.getString(_cursorIndexOfDependentUuid);
              }
              final DependedType _tmpDependentType;
              if (_cursor.isNull(_cursorIndexOfDependentType)) {
                _tmpDependentType = null;
              } else {
                _tmpDependentType = __DependedType_stringToEnum(_cursor.getString(_cursorIndexOfDependentType));
              }
              final String _tmpFamilyUuid;
              if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
                _tmpFamilyUuid = null;
              } else {
                _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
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
              final String _tmpSubcategory;
              if (_cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmpSubcategory = null;
              } else {
                _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
              }
              final Map<String, String> _tmpData;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __converters.toStringMap(_tmp);
              final Instant _tmpCreatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_1);
              final Instant _tmpUpdatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final List<String> _tmpAttachments;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __converters.toStringList(_tmp_3);
              final ShareInfo _tmpShareInfo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShareInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfShareInfo);
              }
              _tmpShareInfo = __converters.toShareInfo(_tmp_4);
              final Boolean _tmpDeleted;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
              _item = new RelativeInfo(_tmpUuid,_tmpAccountUuid,_tmpDependentUuid,_tmpDependentType,_tmpFamilyUuid,_tmpTitle,_tmpCategory,_tmpSubcategory,_tmpData,_tmpCreatedAt,_tmpUpdatedAt,_tmpAttachments,_tmpShareInfo,_tmpDeleted);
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
