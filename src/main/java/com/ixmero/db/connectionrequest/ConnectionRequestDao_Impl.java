package com.ixmero.db.connectionrequest;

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
import com.ixmero.data.entity.account.Account;
import com.ixmero.data.entity.connectionrequest.ConnectionRequest;
import com.ixmero.data.entity.relative.RelationType;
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
public final class ConnectionRequestDao_Impl implements ConnectionRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectionRequest> __insertionAdapterOfConnectionRequest;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConnectionRequests;

  public ConnectionRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionRequest = new EntityInsertionAdapter<ConnectionRequest>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConnectionRequest` (`uuid`,`account`,`accountUuid`,`connectionAccount`,`connectionAccountUuid`,`updatedAt`,`createdAt`,`type`,`relationType`,`mode`,`state`,`blocked`,`archived`,`familyUuid`,`hidden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConnectionRequest entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final String _tmp = __converters.fromAccount(entity.getAccount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccountUuid());
        }
        final String _tmp_1 = __converters.fromAccount(entity.getConnectionAccount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getConnectionAccountUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConnectionAccountUuid());
        }
        final String _tmp_2 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __Type_enumToString(entity.getType()));
        }
        final String _tmp_4 = __converters.fromRelationType(entity.getRelationType());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getMode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __Mode_enumToString(entity.getMode()));
        }
        if (entity.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __State_enumToString(entity.getState()));
        }
        final Integer _tmp_5 = entity.getBlocked() == null ? null : (entity.getBlocked() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6 = entity.getArchived() == null ? null : (entity.getArchived() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_6);
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFamilyUuid());
        }
        final Integer _tmp_7 = entity.getHidden() == null ? null : (entity.getHidden() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_7);
        }
      }
    };
    this.__preparedStmtOfDeleteAllConnectionRequests = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ConnectionRequest";
        return _query;
      }
    };
  }

  @Override
  public Object insertConnectionRequests(final List<ConnectionRequest> connectionRequest,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConnectionRequest.insert(connectionRequest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllConnectionRequests(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConnectionRequests.acquire();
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
          __preparedStmtOfDeleteAllConnectionRequests.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getConnectionRequestByUuid(final String uuid,
      final Continuation<? super ConnectionRequest> arg1) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionRequest>() {
      @Override
      @Nullable
      public ConnectionRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final ConnectionRequest _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _result = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public Object getConnectionRequestForAccount(final String connectionAccountUuid,
      final String familyUuid, final Continuation<? super ConnectionRequest> arg2) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE connectionAccountUuid = ? AND familyUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (connectionAccountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connectionAccountUuid);
    }
    _argIndex = 2;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionRequest>() {
      @Override
      @Nullable
      public ConnectionRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final ConnectionRequest _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _result = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public Object getConnectionRequestByOtherAccount(final String currentUserUuid,
      final String otherAccountUuid, final ConnectionRequest.Type type,
      final ConnectionRequest.State state,
      final Continuation<? super List<ConnectionRequest>> arg4) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE type = ? AND state = ?\n"
            + "        AND ((accountUuid = ? AND connectionAccountUuid = ?)\n"
            + "          OR (accountUuid = ? AND connectionAccountUuid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    _argIndex = 2;
    _statement.bindString(_argIndex, __State_enumToString(state));
    _argIndex = 3;
    if (currentUserUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserUuid);
    }
    _argIndex = 4;
    if (otherAccountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherAccountUuid);
    }
    _argIndex = 5;
    if (otherAccountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherAccountUuid);
    }
    _argIndex = 6;
    if (currentUserUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionRequest>>() {
      @Override
      @NonNull
      public List<ConnectionRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final List<ConnectionRequest> _result = new ArrayList<ConnectionRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionRequest _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _item = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg4);
  }

  @Override
  public Object getConnectionRequestByAccountAndType(final String currentUserUuid,
      final String accountUuid, final ConnectionRequest.Type type,
      final Continuation<? super ConnectionRequest> arg3) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE type = ?\n"
            + "        AND ((accountUuid = ? AND connectionAccountUuid = ?)\n"
            + "          OR (accountUuid = ? AND connectionAccountUuid = ?)) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    _argIndex = 2;
    if (currentUserUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserUuid);
    }
    _argIndex = 3;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    _argIndex = 4;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    _argIndex = 5;
    if (currentUserUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionRequest>() {
      @Override
      @Nullable
      public ConnectionRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final ConnectionRequest _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _result = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
          } else {
            _result = null;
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
  public Object getConnectionRequestByType(final ConnectionRequest.Type type,
      final String familyUuid, final Continuation<? super ConnectionRequest> arg2) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE type = ? AND familyUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    _argIndex = 2;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionRequest>() {
      @Override
      @Nullable
      public ConnectionRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final ConnectionRequest _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _result = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public LiveData<List<ConnectionRequest>> observeConnectionRequestsByType(
      final ConnectionRequest.Type type) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConnectionRequest"}, false, new Callable<List<ConnectionRequest>>() {
      @Override
      @Nullable
      public List<ConnectionRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final List<ConnectionRequest> _result = new ArrayList<ConnectionRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionRequest _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _item = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public LiveData<List<ConnectionRequest>> observeConnectionRequests() {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE hidden IS NULL OR NOT hidden";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConnectionRequest"}, false, new Callable<List<ConnectionRequest>>() {
      @Override
      @Nullable
      public List<ConnectionRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final List<ConnectionRequest> _result = new ArrayList<ConnectionRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionRequest _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _item = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public LiveData<ConnectionRequest> observeConnectionRequest(final String uuid) {
    final String _sql = "SELECT * FROM ConnectionRequest WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConnectionRequest"}, false, new Callable<ConnectionRequest>() {
      @Override
      @Nullable
      public ConnectionRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final ConnectionRequest _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _result = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public Flow<List<ConnectionRequest>> observeAllConnectionRequests() {
    final String _sql = "SELECT * FROM ConnectionRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ConnectionRequest"}, new Callable<List<ConnectionRequest>>() {
      @Override
      @NonNull
      public List<ConnectionRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfConnectionAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccount");
          final int _cursorIndexOfConnectionAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAccountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final List<ConnectionRequest> _result = new ArrayList<ConnectionRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionRequest _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Account _tmpAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = __converters.toAccount(_tmp);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final Account _tmpConnectionAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnectionAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConnectionAccount);
            }
            _tmpConnectionAccount = __converters.toAccount(_tmp_1);
            final String _tmpConnectionAccountUuid;
            if (_cursor.isNull(_cursorIndexOfConnectionAccountUuid)) {
              _tmpConnectionAccountUuid = null;
            } else {
              _tmpConnectionAccountUuid = _cursor.getString(_cursorIndexOfConnectionAccountUuid);
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final ConnectionRequest.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final RelationType _tmpRelationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelationType);
            }
            _tmpRelationType = __converters.toRelationType(_tmp_4);
            final ConnectionRequest.Mode _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = __Mode_stringToEnum(_cursor.getString(_cursorIndexOfMode));
            }
            final ConnectionRequest.State _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = __State_stringToEnum(_cursor.getString(_cursorIndexOfState));
            }
            final Boolean _tmpBlocked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
            }
            _tmpBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpArchived;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfArchived);
            }
            _tmpArchived = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_7 == null ? null : _tmp_7 != 0;
            _item = new ConnectionRequest(_tmpUuid,_tmpAccount,_tmpAccountUuid,_tmpConnectionAccount,_tmpConnectionAccountUuid,_tmpUpdatedAt,_tmpCreatedAt,_tmpType,_tmpRelationType,_tmpMode,_tmpState,_tmpBlocked,_tmpArchived,_tmpFamilyUuid,_tmpHidden);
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
  public Object deleteConnectionRequestsByUuids(final List<String> uuids,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ConnectionRequest WHERE uuid IN (");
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

  private String __Type_enumToString(@NonNull final ConnectionRequest.Type _value) {
    switch (_value) {
      case CHAT: return "CHAT";
      case DEALING: return "DEALING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __Mode_enumToString(@NonNull final ConnectionRequest.Mode _value) {
    switch (_value) {
      case JOIN: return "JOIN";
      case INVITE: return "INVITE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __State_enumToString(@NonNull final ConnectionRequest.State _value) {
    switch (_value) {
      case APPROVED: return "APPROVED";
      case PENDING: return "PENDING";
      case REJECTED: return "REJECTED";
      case CANCELLED: return "CANCELLED";
      case DISCONNECTED: return "DISCONNECTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ConnectionRequest.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CHAT": return ConnectionRequest.Type.CHAT;
      case "DEALING": return ConnectionRequest.Type.DEALING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private ConnectionRequest.Mode __Mode_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "JOIN": return ConnectionRequest.Mode.JOIN;
      case "INVITE": return ConnectionRequest.Mode.INVITE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private ConnectionRequest.State __State_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "APPROVED": return ConnectionRequest.State.APPROVED;
      case "PENDING": return ConnectionRequest.State.PENDING;
      case "REJECTED": return ConnectionRequest.State.REJECTED;
      case "CANCELLED": return ConnectionRequest.State.CANCELLED;
      case "DISCONNECTED": return ConnectionRequest.State.DISCONNECTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
