/*
 * Stores and reads subscription records in the AppCloseSubscriptionInfo SQLite table through Room.
 * upsert binds the 17 entity properties, in column order, onto an INSERT OR REPLACE statement.
 * observeByUuid maps cursor columns back into a new entity, and deleteByUuid removes rows by uuid.
 * All three share __db and one Converters instance, which turns dates, enums and nested objects
 * into strings and back; the store enum is instead mapped by two helpers at the end of the class.
 * Writes and deletes are suspending calls run inside a transaction, while the read is a Flow that
 * queries again whenever the table changes.
 */
package com.ixmero.db.subscription;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason;
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo;
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod;
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus;
import com.ixmero.data.api.responses.graphql.SubscriptionCost;
import com.ixmero.data.api.responses.graphql.SubscriptionSponsor;
import com.ixmero.data.api.responses.graphql.SubscriptionStore;
import com.ixmero.db.Converters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.Instant;

public final class SubscriptionDao_Impl implements SubscriptionDao {
  /**
   * Database behind every query, transaction and flow in this class.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by upsert. Placeholders are filled by position 1 to
   * 17, so the bind order must match the column list in createQuery exactly.
   */
  public final EntityInsertionAdapter<AppCloseSubscriptionInfo> __insertionAdapterOfAppCloseSubscriptionInfo;

  /**
   * Used by both bind and the read path. Each to-string method must stay readable by its matching
   * from-string method, or rows that are already stored will decode differently.
   */
  public final Converters __converters = new Converters();

  /**
   * One compiled DELETE statement reused across calls; each user must acquire it and release it
   * again, as deleteByUuid does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  public SubscriptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppCloseSubscriptionInfo = new EntityInsertionAdapter<AppCloseSubscriptionInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a unique or primary key conflict, SQLite's REPLACE deletes the existing row and
        // inserts this one, which is how upsert overwrites. Adding a column means adding its name
        // here, a placeholder, a bind step and a cursor read in observeByUuid.
        return "INSERT OR REPLACE INTO `AppCloseSubscriptionInfo` (`uuid`,`productId`,`activation`,`canBePurchased`,`subscriptionCost`,`lastPaymentDate`,`nextPaymentDate`,`expiredDate`,`trialUntilAt`,`gracePeriodDate`,`period`,`status`,`store`,`plan`,`isCancelled`,`isSponsored`,`sponsorRelativeUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AppCloseSubscriptionInfo value) {
        // Plain nullable text columns: a null property binds SQL NULL instead of failing.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        // Converted values: whenever a converter returns null, the column gets NULL.
        final String _tmp = __converters.activationReasonToString(value.getActivation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // A nullable Boolean is stored as INTEGER: true becomes 1, false becomes 0 and null
        // becomes NULL, so all three states survive a round trip.
        final Integer _tmp_1;
        if (value.getCanBePurchased() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCanBePurchased() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final String _tmp_2 = __converters.subscriptionCostToString(value.getSubscriptionCost());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __converters.instantToString(value.getLastPaymentDate());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __converters.instantToString(value.getNextPaymentDate());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __converters.instantToString(value.getExpiredDate());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6 = __converters.instantToString(value.getTrialUntilAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __converters.instantToString(value.getGracePeriodDate());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final String _tmp_8 = __converters.periodToString(value.getPeriod());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9 = __converters.statusToString(value.getStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        // The store is written as its enum constant name by the local helper, not through
        // Converters. A constant with no case in that helper throws IllegalArgumentException here
        // and aborts the insert.
        if (value.getStore() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, __SubscriptionStore_enumToString(value.getStore()));
        }
        if (value.getPlan() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlan());
        }
        final Integer _tmp_10;
        if (value.isCancelled() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isCancelled() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.isSponsored() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isSponsored() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_11);
        }
        // The sponsor object is written to column sponsorRelativeUuid at position 17, the same
        // column the read path decodes with stringToSponsor.
        final String _tmp_12 = __converters.sponsorToString(value.getSponsor());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_12);
        }
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes one argument; deleteByUuid binds the uuid at index 1.
        final String _query = "DELETE FROM AppCloseSubscriptionInfo WHERE uuid = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter instances have to be supplied from outside, because __converters is created
    // directly by its field initializer.
    return Collections.emptyList();
  }

  @Override
  public Object upsert(final AppCloseSubscriptionInfo info, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transaction on Room's executor, and the coroutine
    // suspends until it finishes. The transaction commits only if insert returns normally; an
    // exception rolls it back and reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppCloseSubscriptionInfo.insert(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AppCloseSubscriptionInfo> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM AppCloseSubscriptionInfo WHERE uuid = ?";
    // A pooled query object sized for one argument. It is bound once here and reused for every run
    // of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and in SQL `uuid = NULL` is never true, so the flow then emits null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // false means the query is not wrapped in a transaction. Room re-runs call whenever
    // AppCloseSubscriptionInfo is invalidated and emits each fresh result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AppCloseSubscriptionInfo"}, new Callable<AppCloseSubscriptionInfo>() {
      @Override
      public AppCloseSubscriptionInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the table's column order does not matter, but
          // a column missing from the SELECT * result throws.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
          final int _cursorIndexOfCanBePurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "canBePurchased");
          final int _cursorIndexOfSubscriptionCost = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionCost");
          final int _cursorIndexOfLastPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPaymentDate");
          final int _cursorIndexOfNextPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPaymentDate");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _cursorIndexOfTrialUntilAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialUntilAt");
          final int _cursorIndexOfGracePeriodDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gracePeriodDate");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
          final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorRelativeUuid");
          final AppCloseSubscriptionInfo _result;
          // Only the first row is mapped. With no matching row, null is emitted instead of an
          // error.
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final AppCloseSubscriptionActivationReason _tmpActivation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActivation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActivation);
            }
            _tmpActivation = __converters.stringToActivationReason(_tmp);
            final Boolean _tmpCanBePurchased;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanBePurchased)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanBePurchased);
            }
            // Any non-zero integer reads as true: 1 or 2 give true, 0 gives false and NULL gives
            // null.
            _tmpCanBePurchased = _tmp_1 == null ? null : _tmp_1 != 0;
            final SubscriptionCost _tmpSubscriptionCost;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubscriptionCost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubscriptionCost);
            }
            _tmpSubscriptionCost = __converters.stringToSubscriptionCost(_tmp_2);
            final Instant _tmpLastPaymentDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastPaymentDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastPaymentDate);
            }
            _tmpLastPaymentDate = __converters.stringToInstant(_tmp_3);
            final Instant _tmpNextPaymentDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNextPaymentDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNextPaymentDate);
            }
            _tmpNextPaymentDate = __converters.stringToInstant(_tmp_4);
            final Instant _tmpExpiredDate;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExpiredDate);
            }
            _tmpExpiredDate = __converters.stringToInstant(_tmp_5);
            final Instant _tmpTrialUntilAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTrialUntilAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTrialUntilAt);
            }
            _tmpTrialUntilAt = __converters.stringToInstant(_tmp_6);
            final Instant _tmpGracePeriodDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGracePeriodDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGracePeriodDate);
            }
            _tmpGracePeriodDate = __converters.stringToInstant(_tmp_7);
            final AppCloseSubscriptionPeriod _tmpPeriod;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPeriod);
            }
            _tmpPeriod = __converters.stringToPeriod(_tmp_8);
            final AppCloseSubscriptionStatus _tmpStatus;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.stringToStatus(_tmp_9);
            final SubscriptionStore _tmpStore;
            // Matching is exact and case-sensitive, so a stored "google" makes the helper throw
            // and fails this run of the flow.
            if (_cursor.isNull(_cursorIndexOfStore)) {
              _tmpStore = null;
            } else {
              _tmpStore = __SubscriptionStore_stringToEnum(_cursor.getString(_cursorIndexOfStore));
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final Boolean _tmpIsCancelled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsCancelled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsCancelled);
            }
            _tmpIsCancelled = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpIsSponsored;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsSponsored)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsSponsored);
            }
            _tmpIsSponsored = _tmp_12 == null ? null : _tmp_12 != 0;
            final SubscriptionSponsor _tmpSponsor;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSponsor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSponsor);
            }
            _tmpSponsor = __converters.stringToSponsor(_tmp_13);
            // The arguments are positional, so their order must follow the entity constructor's
            // parameters.
            _result = new AppCloseSubscriptionInfo(_tmpUuid,_tmpProductId,_tmpActivation,_tmpCanBePurchased,_tmpSubscriptionCost,_tmpLastPaymentDate,_tmpNextPaymentDate,_tmpExpiredDate,_tmpTrialUntilAt,_tmpGracePeriodDate,_tmpPeriod,_tmpStatus,_tmpStore,_tmpPlan,_tmpIsCancelled,_tmpIsSponsored,_tmpSponsor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even on an exception, but the bound query is
          // kept for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to RoomSQLiteQuery's pool once the callable is collected, since the
        // flow may run it any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Runs the delete in a transaction and completes with the number of rows removed, 0 when the
   * uuid is unknown.
   */
  @Override
  public Object deleteByUuid(final String uuid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back even when binding or the delete fails.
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
            // The value is the number of affected rows, boxed to Integer; it is returned only
            // after the transaction is marked successful.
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
    }, $completion);
  }

  /**
   * Writes the constant's exact name. It pairs with __SubscriptionStore_stringToEnum, so a new
   * SubscriptionStore constant needs a case in both.
   */
  public final String __SubscriptionStore_enumToString(
      @NonNull final SubscriptionStore _value) {
    switch (_value) {
      case APPLE: return "APPLE";
      case GOOGLE: return "GOOGLE";
      case MAXIO: return "MAXIO";
      case STRIPE: return "STRIPE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Exact string match on the stored name; any other text throws, including different letter case.
   */
  public final SubscriptionStore __SubscriptionStore_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "STRIPE": return SubscriptionStore.STRIPE;
      case "APPLE": return SubscriptionStore.APPLE;
      case "MAXIO": return SubscriptionStore.MAXIO;
      case "GOOGLE": return SubscriptionStore.GOOGLE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
