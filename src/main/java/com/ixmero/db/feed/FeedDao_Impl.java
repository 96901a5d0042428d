package com.ixmero.db.feed;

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
import com.ixmero.data.entity.feed.Feed;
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
public final class FeedDao_Impl implements FeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  public FeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Feed` (`uuid`,`fromType`,`fromAccountUuid`,`accountUuid`,`objectType`,`objectHistoryUuid`,`familyUuid`,`createdAt`,`toType`,`toUuid`,`deleted`,`updatedAt`,`toAccountUuid`,`objectUuid`,`objectState`,`id`,`fromUuid`,`locallySeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Feed entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getFromType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromType());
        }
        if (entity.getFromAccountUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromAccountUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountUuid());
        }
        if (entity.getObjectType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getObjectType());
        }
        if (entity.getObjectHistoryUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getObjectHistoryUuid());
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFamilyUuid());
        }
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getToType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getToType());
        }
        if (entity.getToUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getToUuid());
        }
        final Integer _tmp_1 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        if (entity.getToAccountUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getToAccountUuid());
        }
        if (entity.getObjectUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getObjectUuid());
        }
        if (entity.getObjectState() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getObjectState());
        }
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getId());
        }
        if (entity.getFromUuid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFromUuid());
        }
        final int _tmp_3 = entity.getLocallySeen() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM feed";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFeeds(final List<Feed> feeds, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeed.insert(feeds);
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
  public Object deleteByUuid(final String uuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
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
  public Flow<List<Feed>> observeFeeds() {
    final String _sql = "SELECT * FROM feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"feed"}, new Callable<List<Feed>>() {
      @Override
      @NonNull
      public List<Feed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
          final int _cursorIndexOfFromAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccountUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectHistoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectHistoryUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "toType");
          final int _cursorIndexOfToUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfToAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccountUuid");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUuid");
          final int _cursorIndexOfLocallySeen = CursorUtil.getColumnIndexOrThrow(_cursor, "locallySeen");
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feed _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFromType;
            if (_cursor.isNull(_cursorIndexOfFromType)) {
              _tmpFromType = null;
            } else {
              _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
            }
            final String _tmpFromAccountUuid;
            if (_cursor.isNull(_cursorIndexOfFromAccountUuid)) {
              _tmpFromAccountUuid = null;
            } else {
              _tmpFromAccountUuid = _cursor.getString(_cursorIndexOfFromAccountUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObjectHistoryUuid;
            if (_cursor.isNull(_cursorIndexOfObjectHistoryUuid)) {
              _tmpObjectHistoryUuid = null;
            } else {
              _tmpObjectHistoryUuid = _cursor.getString(_cursorIndexOfObjectHistoryUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final String _tmpToType;
            if (_cursor.isNull(_cursorIndexOfToType)) {
              _tmpToType = null;
            } else {
              _tmpToType = _cursor.getString(_cursorIndexOfToType);
            }
            final String _tmpToUuid;
            if (_cursor.isNull(_cursorIndexOfToUuid)) {
              _tmpToUuid = null;
            } else {
              _tmpToUuid = _cursor.getString(_cursorIndexOfToUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpToAccountUuid;
            if (_cursor.isNull(_cursorIndexOfToAccountUuid)) {
              _tmpToAccountUuid = null;
            } else {
              _tmpToAccountUuid = _cursor.getString(_cursorIndexOfToAccountUuid);
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpObjectState;
            if (_cursor.isNull(_cursorIndexOfObjectState)) {
              _tmpObjectState = null;
            } else {
              _tmpObjectState = _cursor.getString(_cursorIndexOfObjectState);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromUuid;
            if (_cursor.isNull(_cursorIndexOfFromUuid)) {
              _tmpFromUuid = null;
            } else {
              _tmpFromUuid = _cursor.getString(_cursorIndexOfFromUuid);
            }
            final boolean _tmpLocallySeen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocallySeen);
            _tmpLocallySeen = _tmp_3 != 0;
            _item = new Feed(_tmpUuid,_tmpFromType,_tmpFromAccountUuid,_tmpAccountUuid,_tmpObjectType,_tmpObjectHistoryUuid,_tmpFamilyUuid,_tmpCreatedAt,_tmpToType,_tmpToUuid,_tmpDeleted,_tmpUpdatedAt,_tmpToAccountUuid,_tmpObjectUuid,_tmpObjectState,_tmpId,_tmpFromUuid,_tmpLocallySeen);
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
  public Object deleteByObject(final String objectType, final String objectUuid,
      final Continuation<? super Feed> arg2) {
    final String _sql = "SELECT * FROM feed WHERE objectType = ? AND (? IS NULL OR objectUuid = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    }
    _argIndex = 2;
    if (objectUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectUuid);
    }
    _argIndex = 3;
    if (objectUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Feed>() {
      @Override
      @Nullable
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
          final int _cursorIndexOfFromAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccountUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectHistoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectHistoryUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "toType");
          final int _cursorIndexOfToUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfToAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccountUuid");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUuid");
          final int _cursorIndexOfLocallySeen = CursorUtil.getColumnIndexOrThrow(_cursor, "locallySeen");
          final Feed _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFromType;
            if (_cursor.isNull(_cursorIndexOfFromType)) {
              _tmpFromType = null;
            } else {
              _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
            }
            final String _tmpFromAccountUuid;
            if (_cursor.isNull(_cursorIndexOfFromAccountUuid)) {
              _tmpFromAccountUuid = null;
            } else {
              _tmpFromAccountUuid = _cursor.getString(_cursorIndexOfFromAccountUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObjectHistoryUuid;
            if (_cursor.isNull(_cursorIndexOfObjectHistoryUuid)) {
              _tmpObjectHistoryUuid = null;
            } else {
              _tmpObjectHistoryUuid = _cursor.getString(_cursorIndexOfObjectHistoryUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final String _tmpToType;
            if (_cursor.isNull(_cursorIndexOfToType)) {
              _tmpToType = null;
            } else {
              _tmpToType = _cursor.getString(_cursorIndexOfToType);
            }
            final String _tmpToUuid;
            if (_cursor.isNull(_cursorIndexOfToUuid)) {
              _tmpToUuid = null;
            } else {
              _tmpToUuid = _cursor.getString(_cursorIndexOfToUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpToAccountUuid;
            if (_cursor.isNull(_cursorIndexOfToAccountUuid)) {
              _tmpToAccountUuid = null;
            } else {
              _tmpToAccountUuid = _cursor.getString(_cursorIndexOfToAccountUuid);
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpObjectState;
            if (_cursor.isNull(_cursorIndexOfObjectState)) {
              _tmpObjectState = null;
            } else {
              _tmpObjectState = _cursor.getString(_cursorIndexOfObjectState);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromUuid;
            if (_cursor.isNull(_cursorIndexOfFromUuid)) {
              _tmpFromUuid = null;
            } else {
              _tmpFromUuid = _cursor.getString(_cursorIndexOfFromUuid);
            }
            final boolean _tmpLocallySeen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocallySeen);
            _tmpLocallySeen = _tmp_3 != 0;
            _result = new Feed(_tmpUuid,_tmpFromType,_tmpFromAccountUuid,_tmpAccountUuid,_tmpObjectType,_tmpObjectHistoryUuid,_tmpFamilyUuid,_tmpCreatedAt,_tmpToType,_tmpToUuid,_tmpDeleted,_tmpUpdatedAt,_tmpToAccountUuid,_tmpObjectUuid,_tmpObjectState,_tmpId,_tmpFromUuid,_tmpLocallySeen);
          } else {
            _result = null;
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
  public Flow<List<Feed>> observeFeedsInRange(final Instant from, final Instant to,
      final String state) {
    final String _sql = "SELECT * FROM feed WHERE createdAt >= ? AND createdAt < ? AND objectState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __converters.fromInstant(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __converters.fromInstant(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"feed"}, new Callable<List<Feed>>() {
      @Override
      @NonNull
      public List<Feed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
          final int _cursorIndexOfFromAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccountUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectHistoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectHistoryUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "toType");
          final int _cursorIndexOfToUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfToAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccountUuid");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUuid");
          final int _cursorIndexOfLocallySeen = CursorUtil.getColumnIndexOrThrow(_cursor, "locallySeen");
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feed _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFromType;
            if (_cursor.isNull(_cursorIndexOfFromType)) {
              _tmpFromType = null;
            } else {
              _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
            }
            final String _tmpFromAccountUuid;
            if (_cursor.isNull(_cursorIndexOfFromAccountUuid)) {
              _tmpFromAccountUuid = null;
            } else {
              _tmpFromAccountUuid = _cursor.getString(_cursorIndexOfFromAccountUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObjectHistoryUuid;
            if (_cursor.isNull(_cursorIndexOfObjectHistoryUuid)) {
              _tmpObjectHistoryUuid = null;
            } else {
              _tmpObjectHistoryUuid = _cursor.getString(_cursorIndexOfObjectHistoryUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_2);
            final String _tmpToType;
            if (_cursor.isNull(_cursorIndexOfToType)) {
              _tmpToType = null;
            } else {
              _tmpToType = _cursor.getString(_cursorIndexOfToType);
            }
            final String _tmpToUuid;
            if (_cursor.isNull(_cursorIndexOfToUuid)) {
              _tmpToUuid = null;
            } else {
              _tmpToUuid = _cursor.getString(_cursorIndexOfToUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_4);
            final String _tmpToAccountUuid;
            if (_cursor.isNull(_cursorIndexOfToAccountUuid)) {
              _tmpToAccountUuid = null;
            } else {
              _tmpToAccountUuid = _cursor.getString(_cursorIndexOfToAccountUuid);
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpObjectState;
            if (_cursor.isNull(_cursorIndexOfObjectState)) {
              _tmpObjectState = null;
            } else {
              _tmpObjectState = _cursor.getString(_cursorIndexOfObjectState);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromUuid;
            if (_cursor.isNull(_cursorIndexOfFromUuid)) {
              _tmpFromUuid = null;
            } else {
              _tmpFromUuid = _cursor.getString(_cursorIndexOfFromUuid);
            }
            final boolean _tmpLocallySeen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocallySeen);
            _tmpLocallySeen = _tmp_5 != 0;
            _item = new Feed(_tmpUuid,_tmpFromType,_tmpFromAccountUuid,_tmpAccountUuid,_tmpObjectType,_tmpObjectHistoryUuid,_tmpFamilyUuid,_tmpCreatedAt,_tmpToType,_tmpToUuid,_tmpDeleted,_tmpUpdatedAt,_tmpToAccountUuid,_tmpObjectUuid,_tmpObjectState,_tmpId,_tmpFromUuid,_tmpLocallySeen);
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
  public Object getByUuid(final String uuid, final Continuation<? super Feed> arg1) {
    final String _sql = "SELECT * FROM feed WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Feed>() {
      @Override
      @Nullable
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
          final int _cursorIndexOfFromAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccountUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectHistoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectHistoryUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "toType");
          final int _cursorIndexOfToUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUuid");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfToAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccountUuid");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUuid");
          final int _cursorIndexOfLocallySeen = CursorUtil.getColumnIndexOrThrow(_cursor, "locallySeen");
          final Feed _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFromType;
            if (_cursor.isNull(_cursorIndexOfFromType)) {
              _tmpFromType = null;
            } else {
              _tmpFromType = _cursor.getString(_cursorIndexOfFromType);
            }
            final String _tmpFromAccountUuid;
            if (_cursor.isNull(_cursorIndexOfFromAccountUuid)) {
              _tmpFromAccountUuid = null;
            } else {
              _tmpFromAccountUuid = _cursor.getString(_cursorIndexOfFromAccountUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final String _tmpObjectHistoryUuid;
            if (_cursor.isNull(_cursorIndexOfObjectHistoryUuid)) {
              _tmpObjectHistoryUuid = null;
            } else {
              _tmpObjectHistoryUuid = _cursor.getString(_cursorIndexOfObjectHistoryUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final String _tmpToType;
            if (_cursor.isNull(_cursorIndexOfToType)) {
              _tmpToType = null;
            } else {
              _tmpToType = _cursor.getString(_cursorIndexOfToType);
            }
            final String _tmpToUuid;
            if (_cursor.isNull(_cursorIndexOfToUuid)) {
              _tmpToUuid = null;
            } else {
              _tmpToUuid = _cursor.getString(_cursorIndexOfToUuid);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpToAccountUuid;
            if (_cursor.isNull(_cursorIndexOfToAccountUuid)) {
              _tmpToAccountUuid = null;
            } else {
              _tmpToAccountUuid = _cursor.getString(_cursorIndexOfToAccountUuid);
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpObjectState;
            if (_cursor.isNull(_cursorIndexOfObjectState)) {
              _tmpObjectState = null;
            } else {
              _tmpObjectState = _cursor.getString(_cursorIndexOfObjectState);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromUuid;
            if (_cursor.isNull(_cursorIndexOfFromUuid)) {
              _tmpFromUuid = null;
            } else {
              _tmpFromUuid = _cursor.getString(_cursorIndexOfFromUuid);
            }
            final boolean _tmpLocallySeen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocallySeen);
            _tmpLocallySeen = _tmp_3 != 0;
            _result = new Feed(_tmpUuid,_tmpFromType,_tmpFromAccountUuid,_tmpAccountUuid,_tmpObjectType,_tmpObjectHistoryUuid,_tmpFamilyUuid,_tmpCreatedAt,_tmpToType,_tmpToUuid,_tmpDeleted,_tmpUpdatedAt,_tmpToAccountUuid,_tmpObjectUuid,_tmpObjectState,_tmpId,_tmpFromUuid,_tmpLocallySeen);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM feed WHERE uuid IN (");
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
}
