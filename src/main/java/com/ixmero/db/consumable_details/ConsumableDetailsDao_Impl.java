package com.ixmero.db.consumable_details;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.consumable_details.ConsumableDetails;
import com.ixmero.db.Converters;
import java.lang.Class;
import java.lang.Exception;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumableDetailsDao_Impl implements ConsumableDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsumableDetails> __insertionAdapterOfConsumableDetails;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfClearConsumableDetails;

  public ConsumableDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumableDetails = new EntityInsertionAdapter<ConsumableDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConsumableDetails` (`accountUuid`,`minutes`,`expiresAt`,`totalCallsDuration`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableDetails entity) {
        if (entity.getAccountUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAccountUuid());
        }
        statement.bindLong(2, entity.getMinutes());
        final String _tmp = __converters.fromInstant(entity.getExpiresAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getTotalCallsDuration());
      }
    };
    this.__preparedStmtOfClearConsumableDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ConsumableDetails";
        return _query;
      }
    };
  }

  @Override
  public Object insertConsumableDetails(final List<ConsumableDetails> requests,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumableDetails.insert(requests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearConsumableDetails(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearConsumableDetails.acquire();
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
          __preparedStmtOfClearConsumableDetails.release(_stmt);
        }
      }
    }, arg0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
