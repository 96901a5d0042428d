package com.ixmero.db.ipayou;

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
import com.ixmero.data.entity.ipayou.IpayouProfile;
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
import java.lang.SuppressWarnings;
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
public final class IpayouProfileDao_Impl implements IpayouProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IpayouProfile> __insertionAdapterOfIpayouProfile;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<IpayouProfile> __updateAdapterOfIpayouProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IpayouProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIpayouProfile = new EntityInsertionAdapter<IpayouProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `IpayouProfile` (`uuid`,`firstName`,`lastName`,`avatar`,`email`,`address1`,`address2`,`city`,`state`,`zipCode`,`status`,`fundingSourcesCount`,`transactionsCount`,`createdAt`,`updatedAt`,`showBalance`,`balance`,`ownerId`,`pendingVerification`,`isVerificationEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IpayouProfile entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getState());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getZipCode());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __Status_enumToString(entity.getStatus()));
        }
        if (entity.getFundingSourcesCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFundingSourcesCount());
        }
        if (entity.getTransactionsCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTransactionsCount());
        }
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        final Integer _tmp_2 = entity.getShowBalance() == null ? null : (entity.getShowBalance() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        if (entity.getBalance() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getBalance());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOwnerId());
        }
        final Integer _tmp_3 = entity.getPendingVerification() == null ? null : (entity.getPendingVerification() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4 = entity.isVerificationEnabled() == null ? null : (entity.isVerificationEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfIpayouProfile = new EntityDeletionOrUpdateAdapter<IpayouProfile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `IpayouProfile` SET `uuid` = ?,`firstName` = ?,`lastName` = ?,`avatar` = ?,`email` = ?,`address1` = ?,`address2` = ?,`city` = ?,`state` = ?,`zipCode` = ?,`status` = ?,`fundingSourcesCount` = ?,`transactionsCount` = ?,`createdAt` = ?,`updatedAt` = ?,`showBalance` = ?,`balance` = ?,`ownerId` = ?,`pendingVerification` = ?,`isVerificationEnabled` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IpayouProfile entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getState());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getZipCode());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __Status_enumToString(entity.getStatus()));
        }
        if (entity.getFundingSourcesCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFundingSourcesCount());
        }
        if (entity.getTransactionsCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTransactionsCount());
        }
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        final Integer _tmp_2 = entity.getShowBalance() == null ? null : (entity.getShowBalance() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        if (entity.getBalance() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getBalance());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOwnerId());
        }
        final Integer _tmp_3 = entity.getPendingVerification() == null ? null : (entity.getPendingVerification() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4 = entity.isVerificationEnabled() == null ? null : (entity.isVerificationEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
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
        final String _query = "DELETE FROM ipayouprofile";
        return _query;
      }
    };
  }

  @Override
  public Object insertProfiles(final List<IpayouProfile> ipayouProfiles,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIpayouProfile.insert(ipayouProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateProfile(final IpayouProfile ipayouProfile,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfIpayouProfile.handle(ipayouProfile);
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
  public Object getProfile(final String uuid, final Continuation<? super IpayouProfile> arg1) {
    final String _sql = "SELECT * FROM ipayouprofile WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IpayouProfile>() {
      @Override
      @Nullable
      public IpayouProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFundingSourcesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourcesCount");
          final int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingVerification");
          final int _cursorIndexOfIsVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerificationEnabled");
          final IpayouProfile _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final IpayouProfile.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Integer _tmpFundingSourcesCount;
            if (_cursor.isNull(_cursorIndexOfFundingSourcesCount)) {
              _tmpFundingSourcesCount = null;
            } else {
              _tmpFundingSourcesCount = _cursor.getInt(_cursorIndexOfFundingSourcesCount);
            }
            final Integer _tmpTransactionsCount;
            if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
              _tmpTransactionsCount = null;
            } else {
              _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final Boolean _tmpShowBalance;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowBalance)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowBalance);
            }
            _tmpShowBalance = _tmp_2 == null ? null : _tmp_2 != 0;
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Boolean _tmpPendingVerification;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPendingVerification)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPendingVerification);
            }
            _tmpPendingVerification = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsVerificationEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsVerificationEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerificationEnabled);
            }
            _tmpIsVerificationEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            _result = new IpayouProfile(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpEmail,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStatus,_tmpFundingSourcesCount,_tmpTransactionsCount,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowBalance,_tmpBalance,_tmpOwnerId,_tmpPendingVerification,_tmpIsVerificationEnabled);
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
  public Flow<IpayouProfile> observeProfile(final String uuid) {
    final String _sql = "SELECT * FROM ipayouprofile WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ipayouprofile"}, new Callable<IpayouProfile>() {
      @Override
      @Nullable
      public IpayouProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFundingSourcesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourcesCount");
          final int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingVerification");
          final int _cursorIndexOfIsVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerificationEnabled");
          final IpayouProfile _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final IpayouProfile.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Integer _tmpFundingSourcesCount;
            if (_cursor.isNull(_cursorIndexOfFundingSourcesCount)) {
              _tmpFundingSourcesCount = null;
            } else {
              _tmpFundingSourcesCount = _cursor.getInt(_cursorIndexOfFundingSourcesCount);
            }
            final Integer _tmpTransactionsCount;
            if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
              _tmpTransactionsCount = null;
            } else {
              _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final Boolean _tmpShowBalance;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowBalance)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowBalance);
            }
            _tmpShowBalance = _tmp_2 == null ? null : _tmp_2 != 0;
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Boolean _tmpPendingVerification;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPendingVerification)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPendingVerification);
            }
            _tmpPendingVerification = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsVerificationEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsVerificationEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerificationEnabled);
            }
            _tmpIsVerificationEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            _result = new IpayouProfile(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpEmail,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStatus,_tmpFundingSourcesCount,_tmpTransactionsCount,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowBalance,_tmpBalance,_tmpOwnerId,_tmpPendingVerification,_tmpIsVerificationEnabled);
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
  public Object getProfileOfAccount(final String accountUuid,
      final Continuation<? super IpayouProfile> arg1) {
    final String _sql = "SELECT * FROM ipayouprofile WHERE uuid = (SELECT ipayouProfileUuid FROM Account WHERE uuid = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IpayouProfile>() {
      @Override
      @Nullable
      public IpayouProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFundingSourcesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourcesCount");
          final int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingVerification");
          final int _cursorIndexOfIsVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerificationEnabled");
          final IpayouProfile _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final IpayouProfile.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Integer _tmpFundingSourcesCount;
            if (_cursor.isNull(_cursorIndexOfFundingSourcesCount)) {
              _tmpFundingSourcesCount = null;
            } else {
              _tmpFundingSourcesCount = _cursor.getInt(_cursorIndexOfFundingSourcesCount);
            }
            final Integer _tmpTransactionsCount;
            if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
              _tmpTransactionsCount = null;
            } else {
              _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final Boolean _tmpShowBalance;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowBalance)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowBalance);
            }
            _tmpShowBalance = _tmp_2 == null ? null : _tmp_2 != 0;
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Boolean _tmpPendingVerification;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPendingVerification)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPendingVerification);
            }
            _tmpPendingVerification = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsVerificationEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsVerificationEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerificationEnabled);
            }
            _tmpIsVerificationEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            _result = new IpayouProfile(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpEmail,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStatus,_tmpFundingSourcesCount,_tmpTransactionsCount,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowBalance,_tmpBalance,_tmpOwnerId,_tmpPendingVerification,_tmpIsVerificationEnabled);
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
  public Flow<IpayouProfile> observeProfileOfAccount(final String accountUuid) {
    final String _sql = "SELECT * FROM ipayouprofile WHERE uuid = (SELECT ipayouProfileUuid FROM Account WHERE uuid = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ipayouprofile",
        "Account"}, new Callable<IpayouProfile>() {
      @Override
      @Nullable
      public IpayouProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFundingSourcesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingSourcesCount");
          final int _cursorIndexOfTransactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionsCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPendingVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingVerification");
          final int _cursorIndexOfIsVerificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerificationEnabled");
          final IpayouProfile _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final IpayouProfile.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Integer _tmpFundingSourcesCount;
            if (_cursor.isNull(_cursorIndexOfFundingSourcesCount)) {
              _tmpFundingSourcesCount = null;
            } else {
              _tmpFundingSourcesCount = _cursor.getInt(_cursorIndexOfFundingSourcesCount);
            }
            final Integer _tmpTransactionsCount;
            if (_cursor.isNull(_cursorIndexOfTransactionsCount)) {
              _tmpTransactionsCount = null;
            } else {
              _tmpTransactionsCount = _cursor.getInt(_cursorIndexOfTransactionsCount);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final Boolean _tmpShowBalance;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowBalance)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowBalance);
            }
            _tmpShowBalance = _tmp_2 == null ? null : _tmp_2 != 0;
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Boolean _tmpPendingVerification;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPendingVerification)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPendingVerification);
            }
            _tmpPendingVerification = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsVerificationEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsVerificationEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerificationEnabled);
            }
            _tmpIsVerificationEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            _result = new IpayouProfile(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpEmail,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStatus,_tmpFundingSourcesCount,_tmpTransactionsCount,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowBalance,_tmpBalance,_tmpOwnerId,_tmpPendingVerification,_tmpIsVerificationEnabled);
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

  private String __Status_enumToString(@NonNull final IpayouProfile.Status _value) {
    switch (_value) {
      case DISCONNECTED: return "DISCONNECTED";
      case UNVERIFIED: return "UNVERIFIED";
      case VERIFIED: return "VERIFIED";
      case RETRY: return "RETRY";
      case DOCUMENT: return "DOCUMENT";
      case SUSPENDED: return "SUSPENDED";
      case DEACTIVATED: return "DEACTIVATED";
      case KBA: return "KBA";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private IpayouProfile.Status __Status_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DISCONNECTED": return IpayouProfile.Status.DISCONNECTED;
      case "UNVERIFIED": return IpayouProfile.Status.UNVERIFIED;
      case "VERIFIED": return IpayouProfile.Status.VERIFIED;
      case "RETRY": return IpayouProfile.Status.RETRY;
      case "DOCUMENT": return IpayouProfile.Status.DOCUMENT;
      case "SUSPENDED": return IpayouProfile.Status.SUSPENDED;
      case "DEACTIVATED": return IpayouProfile.Status.DEACTIVATED;
      case "KBA": return IpayouProfile.Status.KBA;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
