package com.ixmero.db.chat.message.chat;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.ixmero.data.entity.chat.message.MessageForChat;
import com.ixmero.data.entity.chat.message.MessageStatus;
import com.ixmero.data.entity.chat.message.MessageType;
import com.ixmero.data.entity.chat.message.ShortMessage;
import com.ixmero.data.entity.chat.message.SystemType;
import com.ixmero.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.Instant;

public final class MessageForChatDao_BackupAppDatabase_Impl implements MessageForChatDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MessageForChat> __insertionAdapterOfMessageForChat;

  public final EntityDeletionOrUpdateAdapter<MessageForChat> __deletionAdapterOfMessageForChat;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSeenAndStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSentAndStatus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One Converters instance serves every read and write in this DAO. Text written by the bind
   * adapter is read back by the same object's to* methods, so the two directions must stay inverse
   * for values to round-trip.
   */
  public final Converters __converters = new Converters();

  /**
   * The adapters and shared statements are created once per DAO. Their SQL is compiled on first
   * use and then reused for every call.
   */
  public MessageForChatDao_BackupAppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageForChat = new EntityInsertionAdapter<MessageForChat>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, OR REPLACE deletes the existing row and writes the new one
        // whole. Any column left null on the object therefore becomes NULL in the table; it does
        // not keep the old value. The twenty placeholders are filled by position and must follow
        // the column list exactly. Adding a column means adding a `?` here and a bind at the
        // matching index below.
        return "INSERT OR REPLACE INTO `Message` (`uuid`,`sentAt`,`recipientUuids`,`system`,`chatUuid`,`accountUuid`,`updatedAt`,`createdAt`,`body`,`status`,`seenAt`,`publicId`,`replyMessageUuid`,`prevMessageUuid`,`nextMessageUuid`,`type`,`saved`,`deleted`,`seenable`,`savedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field binds at its 1-based position in the column list above. Null values bind as SQL
      // NULL, so no column gets a default from this side.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageForChat value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Instants, lists, enums and the system type are stored as text produced by the
        // converters. A null result from a converter is stored as NULL, not as an empty string.
        final String _tmp = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromInstant(value.getSentAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromStringList(value.getRecipientUuids());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromSystemType(value.getSystem());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getChatUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatUuid());
        }
        if (value.getAccountUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountUuid());
        }
        final String _tmp_3 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromInstant(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromInstant(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
        final String _tmp_5 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromMessageStatus(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromInstant(value.getSeenAt());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        if (value.getPublicId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublicId());
        }
        if (value.getReplyMessageUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReplyMessageUuid());
        }
        if (value.getPrevMessageUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrevMessageUuid());
        }
        if (value.getNextMessageUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNextMessageUuid());
        }
        final String _tmp_7 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromMessageType(value.getType());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        // Nullable booleans keep three states in the column: NULL for null, 1 for true and 0 for
        // false. The readers turn any non-zero integer back into true, so a stored 2 would read as
        // true.
        final Integer _tmp_8;
        if (value.getSaved() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getSaved() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getDeleted() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getSeenable() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getSeenable() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_10);
        }
        final String _tmp_11 = MessageForChatDao_BackupAppDatabase_Impl.this.__converters.fromInstant(value.getSavedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_11);
        }
      }
    };
    // This adapter deletes the one row whose uuid equals the object's uuid. With a null uuid,
    // `uuid = NULL` is never true and no row is removed.
    this.__deletionAdapterOfMessageForChat = new EntityDeletionOrUpdateAdapter<MessageForChat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Message` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageForChat value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // SharedSQLiteStatement compiles its SQL once and hands the same statement to one caller at a
    // time. Every acquire must be matched by a release, or later callers wait or get a fresh
    // compile.
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeenAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET seenAt = ?, status = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSentAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET sentAt = ?, status = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
  }

  @Override
  public Object insertMessage(final MessageForChat messageForChat, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin and end pair makes the write all-or-nothing. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageForChat.e(messageForChat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is written inside one transaction, so either every row lands or none does. If
   * two items share a uuid, the later one replaces the earlier because of OR REPLACE. Example:
   * items A(uuid 1), B(uuid 1) leave only B. An empty list writes nothing but still opens and
   * commits a transaction.
   */
  @Override
  public Object insertMessages(final List<MessageForChat> messages,
      Continuation<? super Unit> $completion) {
    // The second argument asks Room to run this on its transaction executor. Writes from other DAO
    // calls are therefore serialized with this one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageForChat.d(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessage(final MessageForChat messageForChat,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMessageForChat.handle(messageForChat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUuid(final String uuid, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts. The outer finally returns it to
        // the shared pool even if beginTransaction itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
        int _argIndex = 1;
        // A null uuid binds NULL, and `uuid = NULL` matches nothing, so the call then deletes no
        // row and does not fail.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.w();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release must come after endTransaction so no other caller can rebind this statement
          // while it is still in use here.
          __preparedStmtOfDeleteByUuid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUuids(final List<String> uuids,
      Continuation<? super List<MessageForChat>> $completion) {
    // The IN list gets one `?` per element, so the SQL text changes with the list size and cannot
    // be shared. Example: three uuids give `uuid IN (?,?,?)` and _argCount 3. An empty list gives
    // `IN ()`, which SQLite accepts and which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Message WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // SQLite caps how many parameters one statement may carry, so a very long list can make the
    // query fail to prepare.
    final int _argCount = 0 + _inputSize;
    // The query is taken from Room's pool here, outside the callable. It must be released exactly
    // once, which the finally below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1. A null element binds NULL, which
    // never matches under IN. Duplicates simply match the same row once.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled, instead of reading to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read does not need the transaction executor and may run alongside other
    // reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageForChat>>() {
      @Override
      public List<MessageForChat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
          // The list is presized to the row count; an empty cursor gives an empty list, never
          // null.
          final List<MessageForChat> _result = new ArrayList<MessageForChat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageForChat _item;
            _item = new MessageForChat();
            final String _tmpUuid;
            // Every column is checked for NULL before it is read, so a NULL text column becomes a
            // null field rather than an empty string. A NULL integer column becomes null rather
            // than 0.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSentAt);
            }
            final Instant _tmp_1;
            // toInstant receives null for a NULL column; what it returns for null is up to
            // Converters.
            _tmp_1 = __converters.toInstant(_tmp);
            _item.setSentAt(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            final List<String> _tmp_3;
            _tmp_3 = __converters.toStringList(_tmp_2);
            _item.setRecipientUuids(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmp_5;
            _tmp_5 = __converters.toSystemType(_tmp_4);
            _item.setSystem(_tmp_5);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            _item.setChatUuid(_tmpChatUuid);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _item.setAccountUuid(_tmpAccountUuid);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_7;
            _tmp_7 = __converters.toInstant(_tmp_6);
            _item.setUpdatedAt(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_9;
            _tmp_9 = __converters.toInstant(_tmp_8);
            _item.setCreatedAt(_tmp_9);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item.setBody(_tmpBody);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmp_11;
            _tmp_11 = __converters.toMessageStatus(_tmp_10);
            _item.setStatus(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final Instant _tmp_13;
            _tmp_13 = __converters.toInstant(_tmp_12);
            _item.setSeenAt(_tmp_13);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _item.setPublicId(_tmpPublicId);
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            _item.setReplyMessageUuid(_tmpReplyMessageUuid);
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            _item.setPrevMessageUuid(_tmpPrevMessageUuid);
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            _item.setNextMessageUuid(_tmpNextMessageUuid);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmp_15;
            _tmp_15 = __converters.toMessageType(_tmp_14);
            _item.setType(_tmp_15);
            // The integer is read into a nullable Integer first so NULL stays distinct from 0.
            // Reading with getInt alone would turn NULL into false.
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmp_17;
            if (_tmp_16 == null) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _tmp_16 != 0;
            }
            _item.setSaved(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmp_19;
            if (_tmp_18 == null) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _tmp_18 != 0;
            }
            _item.setDeleted(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmp_21;
            if (_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _item.setSeenable(_tmp_21);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            final Instant _tmp_23;
            _tmp_23 = __converters.toInstant(_tmp_22);
            _item.setSavedAt(_tmp_23);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query matters, because the released query may
          // be handed to another caller and rebound.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Every row in Message is removed in one transaction; no other table is touched here.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.w();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the shared delete statement even if the
          // transaction could not begin.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The same placeholder scheme as above is used for statuses. Each status goes through
   * fromMessageStatus before binding, so the match is against the stored text. A status that
   * converts to null binds NULL and matches nothing. Rows whose status is NULL are never returned,
   * even if null is in the list. An empty list returns an empty list.
   */
  @Override
  public Object getByStatuses(final List<? extends MessageStatus> status,
      Continuation<? super List<MessageForChat>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQLite table names ignore case, so `message` here names the same table as `Message`
    // elsewhere.
    _stringBuilder.append("SELECT * FROM message WHERE status in (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (MessageStatus _item : status) {
      final String _tmp = __converters.fromMessageStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageForChat>>() {
      @Override
      public List<MessageForChat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
          final List<MessageForChat> _result = new ArrayList<MessageForChat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageForChat _item_1;
            _item_1 = new MessageForChat();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item_1.setUuid(_tmpUuid);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSentAt);
            }
            final Instant _tmp_2;
            _tmp_2 = __converters.toInstant(_tmp_1);
            _item_1.setSentAt(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            final List<String> _tmp_4;
            _tmp_4 = __converters.toStringList(_tmp_3);
            _item_1.setRecipientUuids(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmp_6;
            _tmp_6 = __converters.toSystemType(_tmp_5);
            _item_1.setSystem(_tmp_6);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            _item_1.setChatUuid(_tmpChatUuid);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _item_1.setAccountUuid(_tmpAccountUuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_8;
            _tmp_8 = __converters.toInstant(_tmp_7);
            _item_1.setUpdatedAt(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_10;
            _tmp_10 = __converters.toInstant(_tmp_9);
            _item_1.setCreatedAt(_tmp_10);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item_1.setBody(_tmpBody);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmp_12;
            _tmp_12 = __converters.toMessageStatus(_tmp_11);
            _item_1.setStatus(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final Instant _tmp_14;
            _tmp_14 = __converters.toInstant(_tmp_13);
            _item_1.setSeenAt(_tmp_14);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _item_1.setPublicId(_tmpPublicId);
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            _item_1.setReplyMessageUuid(_tmpReplyMessageUuid);
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            _item_1.setPrevMessageUuid(_tmpPrevMessageUuid);
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            _item_1.setNextMessageUuid(_tmpNextMessageUuid);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmp_16;
            _tmp_16 = __converters.toMessageType(_tmp_15);
            _item_1.setType(_tmp_16);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmp_18;
            if (_tmp_17 == null) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _tmp_17 != 0;
            }
            _item_1.setSaved(_tmp_18);
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmp_20;
            if (_tmp_19 == null) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _tmp_19 != 0;
            }
            _item_1.setDeleted(_tmp_20);
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmp_22;
            if (_tmp_21 == null) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _tmp_21 != 0;
            }
            _item_1.setSeenable(_tmp_22);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            final Instant _tmp_24;
            _tmp_24 = __converters.toInstant(_tmp_23);
            _item_1.setSavedAt(_tmp_24);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Same cleanup order as the other list reads: cursor first, then the pooled query.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Only the first row is mapped. The result is null when no row has this uuid, and also when uuid
   * is null, since `uuid = NULL` never matches.
   */
  @Override
  public Object findByUuid(final String uuid,
      Continuation<? super MessageForChat> $completion) {
    final String _sql = "SELECT * FROM Message WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageForChat>() {
      @Override
      public MessageForChat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
          final MessageForChat _result;
          // moveToFirst returns false on an empty cursor, which is the only way this method yields
          // null.
          if (_cursor.moveToFirst()) {
            _result = new MessageForChat();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSentAt);
            }
            final Instant _tmp_1;
            _tmp_1 = __converters.toInstant(_tmp);
            _result.setSentAt(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            final List<String> _tmp_3;
            _tmp_3 = __converters.toStringList(_tmp_2);
            _result.setRecipientUuids(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmp_5;
            _tmp_5 = __converters.toSystemType(_tmp_4);
            _result.setSystem(_tmp_5);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            _result.setChatUuid(_tmpChatUuid);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _result.setAccountUuid(_tmpAccountUuid);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_7;
            _tmp_7 = __converters.toInstant(_tmp_6);
            _result.setUpdatedAt(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_9;
            _tmp_9 = __converters.toInstant(_tmp_8);
            _result.setCreatedAt(_tmp_9);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _result.setBody(_tmpBody);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmp_11;
            _tmp_11 = __converters.toMessageStatus(_tmp_10);
            _result.setStatus(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final Instant _tmp_13;
            _tmp_13 = __converters.toInstant(_tmp_12);
            _result.setSeenAt(_tmp_13);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            _result.setReplyMessageUuid(_tmpReplyMessageUuid);
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            _result.setPrevMessageUuid(_tmpPrevMessageUuid);
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            _result.setNextMessageUuid(_tmpNextMessageUuid);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmp_15;
            _tmp_15 = __converters.toMessageType(_tmp_14);
            _result.setType(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmp_17;
            if (_tmp_16 == null) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _tmp_16 != 0;
            }
            _result.setSaved(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmp_19;
            if (_tmp_18 == null) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _tmp_18 != 0;
            }
            _result.setDeleted(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmp_21;
            if (_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _result.setSeenable(_tmp_21);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            final Instant _tmp_23;
            _tmp_23 = __converters.toInstant(_tmp_22);
            _result.setSavedAt(_tmp_23);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the cursor is closed, so it is never rebound
          // while rows are still being read.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This returns every row of the chat whose status is NULL, in whatever order SQLite yields them.
   * No ORDER BY is applied, so callers that need time order must sort the result themselves. A
   * null chat uuid matches nothing and gives an empty list.
   */
  @Override
  public Object getChatMessages(final String uuid,
      Continuation<? super List<MessageForChat>> $completion) {
    // The leading and trailing newlines and spaces are part of the SQL text only; SQLite ignores
    // them.
    final String _sql = "\n"
            + "        SELECT * FROM Message \n"
            + "        WHERE chatUuid = ? \n"
            + "        AND status IS NULL\n"
            + "        ";
    // The query has one parameter, which is the chat uuid compared against chatUuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageForChat>>() {
      @Override
      public List<MessageForChat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
          final List<MessageForChat> _result = new ArrayList<MessageForChat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageForChat _item;
            _item = new MessageForChat();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSentAt);
            }
            final Instant _tmp_1;
            _tmp_1 = __converters.toInstant(_tmp);
            _item.setSentAt(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            final List<String> _tmp_3;
            _tmp_3 = __converters.toStringList(_tmp_2);
            _item.setRecipientUuids(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmp_5;
            _tmp_5 = __converters.toSystemType(_tmp_4);
            _item.setSystem(_tmp_5);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            _item.setChatUuid(_tmpChatUuid);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _item.setAccountUuid(_tmpAccountUuid);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_7;
            _tmp_7 = __converters.toInstant(_tmp_6);
            _item.setUpdatedAt(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_9;
            _tmp_9 = __converters.toInstant(_tmp_8);
            _item.setCreatedAt(_tmp_9);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item.setBody(_tmpBody);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmp_11;
            _tmp_11 = __converters.toMessageStatus(_tmp_10);
            _item.setStatus(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final Instant _tmp_13;
            _tmp_13 = __converters.toInstant(_tmp_12);
            _item.setSeenAt(_tmp_13);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _item.setPublicId(_tmpPublicId);
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            _item.setReplyMessageUuid(_tmpReplyMessageUuid);
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            _item.setPrevMessageUuid(_tmpPrevMessageUuid);
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            _item.setNextMessageUuid(_tmpNextMessageUuid);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmp_15;
            _tmp_15 = __converters.toMessageType(_tmp_14);
            _item.setType(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmp_17;
            if (_tmp_16 == null) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _tmp_16 != 0;
            }
            _item.setSaved(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmp_19;
            if (_tmp_18 == null) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _tmp_18 != 0;
            }
            _item.setDeleted(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmp_21;
            if (_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _item.setSeenable(_tmp_21);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            final Instant _tmp_23;
            _tmp_23 = __converters.toInstant(_tmp_22);
            _item.setSavedAt(_tmp_23);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the query are cleaned up even when mapping a row throws, for example if
          // a converter rejects a stored value.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByChat(final String uuid,
      Continuation<? super ShortMessage> $completion) {
    // Rows whose status is NULL sort first. `status IS NULL` is 1 for them and 0 otherwise, and
    // DESC puts 1 ahead of 0. Within each group the greatest createdAt comes first, and LIMIT 1
    // keeps only that row. Example: a NULL-status row created earlier still beats a row created
    // later that has a status set. A null uuid matches nothing and gives null.
    final String _sql = "\n"
            + "        SELECT * FROM Message \n"
            + "        WHERE chatUuid = ? \n"
            + "        ORDER BY status IS NULL DESC, createdAt DESC LIMIT 1\n"
            + "        ";
    // One parameter is bound: the chat uuid. A null chat uuid returns null because nothing
    // matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShortMessage>() {
      @Override
      public ShortMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only these fifteen columns feed the ShortMessage. sentAt, recipientUuids, updatedAt,
          // deleted and savedAt are not read for it.
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final ShortMessage _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmpSystem;
            _tmpSystem = __converters.toSystemType(_tmp);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmpStatus;
            _tmpStatus = __converters.toMessageStatus(_tmp_2);
            // seenAt stays as the raw column text here and is not passed through toInstant, unlike
            // the full-row readers.
            final String _tmpSeenAt;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmpSeenAt = null;
            } else {
              _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmpType;
            _tmpType = __converters.toMessageType(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpSaved;
            if (_tmp_4 == null) {
              _tmpSaved = null;
            } else {
              _tmpSaved = _tmp_4 != 0;
            }
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmpSeenable;
            if (_tmp_5 == null) {
              _tmpSeenable = null;
            } else {
              _tmpSeenable = _tmp_5 != 0;
            }
            // ShortMessage takes its arguments by position. seenAt goes last even though it sits
            // earlier in the column list, so this order must stay in step with the constructor,
            // not with the table.
            _result = new ShortMessage(_tmpUuid,_tmpSystem,_tmpChatUuid,_tmpAccountUuid,_tmpCreatedAt,_tmpBody,_tmpStatus,_tmpPublicId,_tmpReplyMessageUuid,_tmpPrevMessageUuid,_tmpNextMessageUuid,_tmpType,_tmpSaved,_tmpSeenable,_tmpSeenAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query returns to the pool, the same order as the other
          // reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNotSentByChat(final String uuid, final MessageStatus status,
      Continuation<? super MessageForChat> $completion) {
    // Only rows with a status set are considered, and of those only rows whose status differs from
    // the one given. The newest by createdAt is returned, or null if none matches. If status is
    // null or converts to null, `status != NULL` is never true, so the result is always null.
    final String _sql = "\n"
            + "        SELECT * FROM Message \n"
            + "        WHERE chatUuid = ? \n"
            + "        AND status IS NOT NULL \n"
            + "        AND status != ?\n"
            + "        ORDER BY createdAt DESC LIMIT 1\n"
            + "        ";
    // Two parameters are bound in order: chat uuid at 1, then the excluded status at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    // The enum goes through the same converter used when rows are written, so the comparison is
    // text against text. A status whose converted text differs from what the bind adapter stored
    // would never match.
    final String _tmp = __converters.fromMessageStatus(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageForChat>() {
      @Override
      public MessageForChat call() throws Exception {
        // Status is converted to text before the query runs, so a later change to the enum value
        // the caller holds has no effect on this search.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
          final MessageForChat _result;
          if (_cursor.moveToFirst()) {
            _result = new MessageForChat();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSentAt);
            }
            final Instant _tmp_2;
            _tmp_2 = __converters.toInstant(_tmp_1);
            _result.setSentAt(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            final List<String> _tmp_4;
            _tmp_4 = __converters.toStringList(_tmp_3);
            _result.setRecipientUuids(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmp_6;
            _tmp_6 = __converters.toSystemType(_tmp_5);
            _result.setSystem(_tmp_6);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            _result.setChatUuid(_tmpChatUuid);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _result.setAccountUuid(_tmpAccountUuid);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_8;
            _tmp_8 = __converters.toInstant(_tmp_7);
            _result.setUpdatedAt(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_10;
            _tmp_10 = __converters.toInstant(_tmp_9);
            _result.setCreatedAt(_tmp_10);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _result.setBody(_tmpBody);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmp_12;
            _tmp_12 = __converters.toMessageStatus(_tmp_11);
            _result.setStatus(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final Instant _tmp_14;
            _tmp_14 = __converters.toInstant(_tmp_13);
            _result.setSeenAt(_tmp_14);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            _result.setReplyMessageUuid(_tmpReplyMessageUuid);
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            _result.setPrevMessageUuid(_tmpPrevMessageUuid);
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            _result.setNextMessageUuid(_tmpNextMessageUuid);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmp_16;
            _tmp_16 = __converters.toMessageType(_tmp_15);
            _result.setType(_tmp_16);
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmp_18;
            if (_tmp_17 == null) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _tmp_17 != 0;
            }
            _result.setSaved(_tmp_18);
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmp_20;
            if (_tmp_19 == null) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _tmp_19 != 0;
            }
            _result.setDeleted(_tmp_20);
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmp_22;
            if (_tmp_21 == null) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _tmp_21 != 0;
            }
            _result.setSeenable(_tmp_22);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            final Instant _tmp_24;
            _tmp_24 = __converters.toInstant(_tmp_23);
            _result.setSavedAt(_tmp_24);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing first and releasing second keeps the pooled query from being reused while this
          // cursor is open.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNotSentMessages(final MessageStatus status,
      Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, so the cursor has a first row and the result is a
    // number, 0 when nothing matches. A null status, or one that converts to null, counts nothing,
    // because `status == NULL` is never true. Rows with a NULL status are never counted this way.
    final String _sql = "SELECT COUNT(*) FROM Message WHERE status == ?";
    // One parameter, the status text, is bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters.fromMessageStatus(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            // The null check is kept for the shape of the result only. COUNT never yields NULL, so
            // the value is always an integer here.
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This runs on the calling thread and blocks it until the count is read; it is not a suspend
   * call. The caller must be off any thread that may not do disk work.
   */
  @Override
  public int countByChatBetween(final String chatUuid, final Instant startOfDay,
      final Instant endOfDay) {
    // BETWEEN includes both ends. A row created exactly at endOfDay is counted, so adjacent day
    // ranges that share a boundary instant count that row twice. createdAt and both bounds are
    // compared as the text produced by fromInstant. The range only follows time order if that text
    // sorts in time order. COUNT(uuid) skips rows whose uuid is NULL.
    final String _sql = "\n"
            + "        SELECT COUNT(uuid) FROM Message\n"
            + "        WHERE chatUuid = ?\n"
            + "        AND (createdAt BETWEEN ? AND ?)\n"
            + "        ";
    // Three parameters are bound in order: chat uuid, start and end. They match the three ? marks
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUuid);
    }
    _argIndex = 2;
    // A null startOfDay or endOfDay binds NULL, and BETWEEN with a NULL bound is never true, so
    // the count is 0.
    final String _tmp = __converters.fromInstant(startOfDay);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromInstant(endOfDay);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room rejects this blocking read when it is made from inside a suspending transaction.
    // Calling this from such a transaction fails at this point, before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always produces a row, so this branch only guards an empty cursor and yields 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool on every path, including when reading the count throws.
      _statement.release();
    }
  }

  @Override
  public Flow<MessageForChat> observeMyMessages(final String accountUuid) {
    // This picks the newest row by createdAt where accountUuid differs from the given one, seenAt
    // is still NULL and system is NULL. SQL's != yields NULL rather than true when either side is
    // NULL. So rows with a NULL accountUuid are never matched, and passing a null accountUuid
    // matches no row at all.
    final String _sql = "\n"
            + "        SELECT * FROM Message\n"
            + "        WHERE accountUuid != ?\n"
            + "        AND seenAt IS NULL\n"
            + "        AND system IS NULL\n"
            + "        ORDER BY createdAt DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    // One parameter is bound, the account uuid. It is read once when the flow is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    // The flow watches the Message table and runs the query again after each change to it,
    // emitting the newest matching row or null when none is left. Because the query is built once,
    // outside the callable, the accountUuid bound here is fixed for the life of the flow.
    // Collecting with a different account needs a new call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Message"}, new Callable<MessageForChat>() {
      @Override
      public MessageForChat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
          final int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
          final int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
          final int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
          final int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
          final int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
          final int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
          final MessageForChat _result;
          if (_cursor.moveToFirst()) {
            _result = new MessageForChat();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSentAt);
            }
            final Instant _tmp_1;
            _tmp_1 = __converters.toInstant(_tmp);
            _result.setSentAt(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            final List<String> _tmp_3;
            _tmp_3 = __converters.toStringList(_tmp_2);
            _result.setRecipientUuids(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystem);
            }
            final SystemType _tmp_5;
            _tmp_5 = __converters.toSystemType(_tmp_4);
            _result.setSystem(_tmp_5);
            final String _tmpChatUuid;
            if (_cursor.isNull(_cursorIndexOfChatUuid)) {
              _tmpChatUuid = null;
            } else {
              _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
            }
            _result.setChatUuid(_tmpChatUuid);
            final String _tmpAccountUuid;
            if (_cursor.isNull(_cursorIndexOfAccountUuid)) {
              _tmpAccountUuid = null;
            } else {
              _tmpAccountUuid = _cursor.getString(_cursorIndexOfAccountUuid);
            }
            _result.setAccountUuid(_tmpAccountUuid);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_7;
            _tmp_7 = __converters.toInstant(_tmp_6);
            _result.setUpdatedAt(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_9;
            _tmp_9 = __converters.toInstant(_tmp_8);
            _result.setCreatedAt(_tmp_9);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _result.setBody(_tmpBody);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MessageStatus _tmp_11;
            _tmp_11 = __converters.toMessageStatus(_tmp_10);
            _result.setStatus(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final Instant _tmp_13;
            _tmp_13 = __converters.toInstant(_tmp_12);
            _result.setSeenAt(_tmp_13);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final String _tmpReplyMessageUuid;
            if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
              _tmpReplyMessageUuid = null;
            } else {
              _tmpReplyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
            }
            _result.setReplyMessageUuid(_tmpReplyMessageUuid);
            final String _tmpPrevMessageUuid;
            if (_cursor.isNull(_cursorIndexOfPrevMessageUuid)) {
              _tmpPrevMessageUuid = null;
            } else {
              _tmpPrevMessageUuid = _cursor.getString(_cursorIndexOfPrevMessageUuid);
            }
            _result.setPrevMessageUuid(_tmpPrevMessageUuid);
            final String _tmpNextMessageUuid;
            if (_cursor.isNull(_cursorIndexOfNextMessageUuid)) {
              _tmpNextMessageUuid = null;
            } else {
              _tmpNextMessageUuid = _cursor.getString(_cursorIndexOfNextMessageUuid);
            }
            _result.setNextMessageUuid(_tmpNextMessageUuid);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfType);
            }
            final MessageType _tmp_15;
            _tmp_15 = __converters.toMessageType(_tmp_14);
            _result.setType(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmp_17;
            if (_tmp_16 == null) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _tmp_16 != 0;
            }
            _result.setSaved(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmp_19;
            if (_tmp_18 == null) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _tmp_18 != 0;
            }
            _result.setDeleted(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            final Boolean _tmp_21;
            if (_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _result.setSeenable(_tmp_21);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            final Instant _tmp_23;
            _tmp_23 = __converters.toInstant(_tmp_22);
            _result.setSavedAt(_tmp_23);
          } else {
            _result = null;
          }
          // The row is rebuilt on every emission, so collectors get a fresh MessageForChat each
          // time, never a shared instance.
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays acquired because the next table change
          // runs this callable again.
          _cursor.close();
        }
      }

      // The query is reused for every emission of the flow, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * seenAt and status are set together in one statement, so no reader ever sees one changed
   * without the other. A null time or status writes NULL to that column. A null uuid updates no
   * row.
   */
  @Override
  public Object markSeen(final String uuid, final Instant time, final MessageStatus status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding order follows the SQL: 1 is seenAt, 2 is status and 3 is the uuid in the WHERE
        // clause. Swapping them would write the time into status.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeenAndStatus.acquire();
        int _argIndex = 1;
        final String _tmp = __converters.fromInstant(time);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromMessageStatus(status);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.w();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release happens after endTransaction so the shared update statement is not rebound
          // while its transaction is still open.
          __preparedStmtOfUpdateSeenAndStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * This mirrors markSeen but writes sentAt instead of seenAt. A null time clears sentAt, and a
   * null uuid updates nothing.
   */
  @Override
  public Object markSent(final String uuid, final Instant time, final MessageStatus status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Index 1 is sentAt, 2 is status and 3 is the uuid in the WHERE clause, matching the order
        // of the ? marks in the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSentAndStatus.acquire();
        int _argIndex = 1;
        final String _tmp = __converters.fromInstant(time);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromMessageStatus(status);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.w();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The shared statement is returned to the pool on every path, after the transaction has
          // ended.
          __preparedStmtOfUpdateSentAndStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Converters is created directly with new in this class, so the database builder does not have
   * to supply any converter instance for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
