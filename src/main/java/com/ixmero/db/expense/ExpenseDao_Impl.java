package com.ixmero.db.expense;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.expense.Expense;
import com.ixmero.data.entity.expense.ExpenseShort;
import com.ixmero.data.entity.solo.SoloLink;
import com.ixmero.data.model.shareinfo.ShareInfo;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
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
public final class ExpenseDao_Impl implements ExpenseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Expense> __insertionAdapterOfExpense;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Expense> __updateAdapterOfExpense;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChat;

  public ExpenseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpense = new EntityInsertionAdapter<Expense>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Expense` (`uuid`,`title`,`categoryUuid`,`amount`,`accountUuid`,`childrenUuids`,`petUuids`,`createdAt`,`updatedAt`,`dateTime`,`memo`,`attachments`,`deleted`,`familyUuid`,`calendarUuids`,`originUuid`,`paid`,`sharedRelativeUuids`,`shareInfo`,`chatUuid`,`soloLinks`,`originDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Expense entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCategoryUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryUuid());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAmount());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountUuid());
        }
        final String _tmp = __converters.fromStringList(entity.getChildrenUuids());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromStringList(entity.getPetUuids());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInstant(entity.getDateTime());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        if (entity.getMemo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMemo());
        }
        final String _tmp_5 = __converters.fromStringList(entity.getAttachments());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final Integer _tmp_6 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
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
        final String _tmp_7 = __converters.fromStringList(entity.getCalendarUuids());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        if (entity.getOriginUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOriginUuid());
        }
        final Integer _tmp_8 = entity.getPaid() == null ? null : (entity.getPaid() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringList(entity.getSharedRelativeUuids());
        if (_tmp_9 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_9);
        }
        final String _tmp_10 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_10 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_10);
        }
        if (entity.getChatUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getChatUuid());
        }
        final String _tmp_11 = __converters.fromSoloLinkList(entity.getSoloLinks());
        if (_tmp_11 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_11);
        }
        final Integer _tmp_12 = entity.getOriginDeleted() == null ? null : (entity.getOriginDeleted() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_12);
        }
      }
    };
    this.__updateAdapterOfExpense = new EntityDeletionOrUpdateAdapter<Expense>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `Expense` SET `uuid` = ?,`title` = ?,`categoryUuid` = ?,`amount` = ?,`accountUuid` = ?,`childrenUuids` = ?,`petUuids` = ?,`createdAt` = ?,`updatedAt` = ?,`dateTime` = ?,`memo` = ?,`attachments` = ?,`deleted` = ?,`familyUuid` = ?,`calendarUuids` = ?,`originUuid` = ?,`paid` = ?,`sharedRelativeUuids` = ?,`shareInfo` = ?,`chatUuid` = ?,`soloLinks` = ?,`originDeleted` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Expense entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCategoryUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryUuid());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAmount());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountUuid());
        }
        final String _tmp = __converters.fromStringList(entity.getChildrenUuids());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromStringList(entity.getPetUuids());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInstant(entity.getDateTime());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        if (entity.getMemo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMemo());
        }
        final String _tmp_5 = __converters.fromStringList(entity.getAttachments());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final Integer _tmp_6 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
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
        final String _tmp_7 = __converters.fromStringList(entity.getCalendarUuids());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        if (entity.getOriginUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOriginUuid());
        }
        final Integer _tmp_8 = entity.getPaid() == null ? null : (entity.getPaid() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringList(entity.getSharedRelativeUuids());
        if (_tmp_9 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_9);
        }
        final String _tmp_10 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_10 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_10);
        }
        if (entity.getChatUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getChatUuid());
        }
        final String _tmp_11 = __converters.fromSoloLinkList(entity.getSoloLinks());
        if (_tmp_11 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_11);
        }
        final Integer _tmp_12 = entity.getOriginDeleted() == null ? null : (entity.getOriginDeleted() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_12);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM expense";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM expense WHERE chatUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Expense> expense, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpense.insert(expense);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final Expense expense, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpense.insert(expense);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final Expense expense, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfExpense.handle(expense);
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
  public Object deleteByChat(final String chatUuid, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChat.acquire();
        int _argIndex = 1;
        if (chatUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatUuid);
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
          __preparedStmtOfDeleteByChat.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getByUuid(final String uuid, final Continuation<? super Expense> arg1) {
    final String _sql = "SELECT * FROM expense WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Expense>() {
      @Override
      @Nullable
      public Expense call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final Expense _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _result = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public Flow<Expense> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM expense WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"expense"}, new Callable<Expense>() {
      @Override
      @Nullable
      public Expense call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final Expense _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _result = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public ExpenseShort getShortByUuid(final String uuid) {
    final String _sql = "SELECT uuid, accountUuid, originUuid, familyUuid, chatUuid, title, deleted, amount, dateTime FROM expense WHERE uuid = ?";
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
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfAccountUuid = 1;
      final int _cursorIndexOfOriginUuid = 2;
      final int _cursorIndexOfFamilyUuid = 3;
      final int _cursorIndexOfChatUuid = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfDeleted = 6;
      final int _cursorIndexOfAmount = 7;
      final int _cursorIndexOfDateTime = 8;
      final ExpenseShort _result;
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
        final String _tmpOriginUuid;
        if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
          _tmpOriginUuid = null;
        } else {
          _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
        }
        final String _tmpFamilyUuid;
        if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
          _tmpFamilyUuid = null;
        } else {
          _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
        }
        final String _tmpChatUuid;
        if (_cursor.isNull(_cursorIndexOfChatUuid)) {
          _tmpChatUuid = null;
        } else {
          _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp == null ? null : _tmp != 0;
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Instant _tmpDateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDateTime);
        }
        _tmpDateTime = __converters.toInstant(_tmp_1);
        _result = new ExpenseShort(_tmpUuid,_tmpAccountUuid,_tmpOriginUuid,_tmpFamilyUuid,_tmpChatUuid,_tmpTitle,_tmpDeleted,_tmpAmount,_tmpDateTime);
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
  public Object getAll(final Continuation<? super List<Expense>> arg0) {
    final String _sql = "SELECT * FROM expense";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Expense>>() {
      @Override
      @NonNull
      public List<Expense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Expense _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _item = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public LiveData<List<Expense>> observeBetween(final String from, final String to) {
    final String _sql = "\n"
            + "        SELECT * FROM expense\n"
            + "        WHERE dateTime >= ? AND dateTime <= ?\n"
            + "        ORDER BY dateTime DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"expense"}, false, new Callable<List<Expense>>() {
      @Override
      @Nullable
      public List<Expense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Expense _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _item = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public Object getByUuids(final List<String> uuids,
      final Continuation<? super List<Expense>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM expense WHERE uuid IN (");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Expense>>() {
      @Override
      @NonNull
      public List<Expense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Expense _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _item_1 = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public Object getByChat(final String chatUuid, final Continuation<? super List<Expense>> arg1) {
    final String _sql = "SELECT * FROM expense WHERE chatUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Expense>>() {
      @Override
      @NonNull
      public List<Expense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Expense _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _item = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public Object count(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM expense";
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
  public Object sumBetween(final String from, final String to,
      final Continuation<? super Double> arg2) {
    final String _sql = "SELECT COALESCE(SUM(amount), 0) FROM expense WHERE dateTime >= ? AND dateTime <= ? AND (deleted IS NULL OR NOT deleted)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @NonNull
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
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
    }, arg2);
  }

  @Override
  public Object getBetween(final String from, final String to,
      final Continuation<? super List<Expense>> arg2) {
    final String _sql = "SELECT * FROM expense WHERE dateTime >= ? AND dateTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Expense>>() {
      @Override
      @NonNull
      public List<Expense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Expense _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _item = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public LiveData<List<Expense>> observeByCategoryBetween(final String categoryUuid,
      final String from, final String to) {
    final String _sql = "\n"
            + "        SELECT * FROM expense\n"
            + "        WHERE categoryUuid = ?\n"
            + "        AND dateTime >= ? AND dateTime <= ?\n"
            + "        AND deleted = 0\n"
            + "        ORDER BY dateTime DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (categoryUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryUuid);
    }
    _argIndex = 2;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 3;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"expense"}, false, new Callable<List<Expense>>() {
      @Override
      @Nullable
      public List<Expense> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfChildrenUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenUuids");
          final int _cursorIndexOfPetUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "petUuids");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCalendarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUuids");
          final int _cursorIndexOfOriginUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUuid");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSharedRelativeUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedRelativeUuids");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfSoloLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "soloLinks");
          final int _cursorIndexOfOriginDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "originDeleted");
          final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Expense _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryUuid;
            if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
              _tmpCategoryUuid = null;
            } else {
              _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final List<String> _tmpChildrenUuids;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenUuids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenUuids);
            }
            _tmpChildrenUuids = __converters.toStringList(_tmp);
            final List<String> _tmpPetUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPetUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPetUuids);
            }
            _tmpPetUuids = __converters.toStringList(_tmp_1);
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
            final Instant _tmpDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateTime);
            }
            _tmpDateTime = __converters.toInstant(_tmp_4);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final List<String> _tmpAttachments;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_5);
            final Boolean _tmpDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final List<String> _tmpCalendarUuids;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCalendarUuids)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCalendarUuids);
            }
            _tmpCalendarUuids = __converters.toStringList(_tmp_7);
            final String _tmpOriginUuid;
            if (_cursor.isNull(_cursorIndexOfOriginUuid)) {
              _tmpOriginUuid = null;
            } else {
              _tmpOriginUuid = _cursor.getString(_cursorIndexOfOriginUuid);
            }
            final Boolean _tmpPaid;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPaid);
            }
            _tmpPaid = _tmp_8 == null ? null : _tmp_8 != 0;
            final List<String> _tmpSharedRelativeUuids;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharedRelativeUuids)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSharedRelativeUuids);
            }
            _tmpSharedRelativeUuids = __converters.toStringList(_tmp_9);
            final ShareInfo _tmpShareInfo;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_10);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final List<SoloLink> _tmpSoloLinks;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSoloLinks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSoloLinks);
            }
            _tmpSoloLinks = __converters.toSoloLinkList(_tmp_11);
            final Boolean _tmpOriginDeleted;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOriginDeleted)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOriginDeleted);
            }
            _tmpOriginDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
            _item = new Expense(_tmpUuid,_tmpTitle,_tmpCategoryUuid,_tmpAmount,_tmpAccountUuid,_tmpChildrenUuids,_tmpPetUuids,_tmpCreatedAt,_tmpUpdatedAt,_tmpDateTime,_tmpMemo,_tmpAttachments,_tmpDeleted,_tmpFamilyUuid,_tmpCalendarUuids,_tmpOriginUuid,_tmpPaid,_tmpSharedRelativeUuids,_tmpShareInfo,_tmpChatUuid,_tmpSoloLinks,_tmpOriginDeleted);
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
  public Object deleteByUuids(final List<String> uuids, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM expense WHERE uuid IN (");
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

  @Override
  public Object softDeleteByUuids(final List<String> uuids,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE expense SET deleted = 1 WHERE uuid IN (");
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
