package com.ixmero.db.note.backup;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.note.CalendarDate;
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
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDateBackupDao_Impl implements CalendarDateBackupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarDate> __insertionAdapterOfCalendarDate;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<CalendarDate> __updateAdapterOfCalendarDate;

  public CalendarDateBackupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarDate = new EntityInsertionAdapter<CalendarDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CalendarDate` (`uuid`,`accountUuid`,`calendarUuid`,`createdAt`,`updatedAt`,`date`,`deleted`,`notesCount`,`notSentNotesCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarDate entity) {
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
        if (entity.getCalendarUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCalendarUuid());
        }
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.fromLocalDate(entity.getDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getNotesCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNotesCount());
        }
        if (entity.getNotSentNotesCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNotSentNotesCount());
        }
      }
    };
    this.__updateAdapterOfCalendarDate = new EntityDeletionOrUpdateAdapter<CalendarDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `CalendarDate` SET `uuid` = ?,`accountUuid` = ?,`calendarUuid` = ?,`createdAt` = ?,`updatedAt` = ?,`date` = ?,`deleted` = ?,`notesCount` = ?,`notSentNotesCount` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarDate entity) {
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
        if (entity.getCalendarUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCalendarUuid());
        }
        final String _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.fromLocalDate(entity.getDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getNotesCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNotesCount());
        }
        if (entity.getNotSentNotesCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNotSentNotesCount());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUuid());
        }
      }
    };
  }

  @Override
  public Object insert(final CalendarDate calendarDate, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDate.insert(calendarDate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final CalendarDate calendarDate, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCalendarDate.handle(calendarDate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getNotSent(final Continuation<? super List<CalendarDate>> arg0) {
    final String _sql = "SELECT * FROM CalendarDate WHERE notSentNotesCount > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarDate>>() {
      @Override
      @NonNull
      public List<CalendarDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfCalendarUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notesCount");
          final int _cursorIndexOfNotSentNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notSentNotesCount");
          final List<CalendarDate> _result = new ArrayList<CalendarDate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CalendarDate _item;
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
            final String _tmpCalendarUuid;
            if (_cursor.isNull(_cursorIndexOfCalendarUuid)) {
              _tmpCalendarUuid = null;
            } else {
              _tmpCalendarUuid = _cursor.getString(_cursorIndexOfCalendarUuid);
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
            final LocalDate _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters.toLocalDate(_tmp_2);
            final Boolean _tmpDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpNotesCount;
            if (_cursor.isNull(_cursorIndexOfNotesCount)) {
              _tmpNotesCount = null;
            } else {
              _tmpNotesCount = _cursor.getInt(_cursorIndexOfNotesCount);
            }
            final Integer _tmpNotSentNotesCount;
            if (_cursor.isNull(_cursorIndexOfNotSentNotesCount)) {
              _tmpNotSentNotesCount = null;
            } else {
              _tmpNotSentNotesCount = _cursor.getInt(_cursorIndexOfNotSentNotesCount);
            }
            _item = new CalendarDate(_tmpUuid,_tmpAccountUuid,_tmpCalendarUuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDate,_tmpDeleted,_tmpNotesCount,_tmpNotSentNotesCount);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CalendarDate WHERE uuid IN (");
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
