package com.ixmero.db.chat.messagewithrelations;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ixmero.data.entity.cdn.ShortAsset;
import com.ixmero.data.entity.chat.message.MessageHistory;
import com.ixmero.data.entity.chat.message.MessageMeta;
import com.ixmero.data.entity.chat.message.MessageMetaObjectType;
import com.ixmero.data.entity.chat.message.MessageWithAsset;
import com.ixmero.data.entity.chat.message.MessageWithRelations;
import com.ixmero.data.entity.chat.message.MessageStatus;
import com.ixmero.data.entity.chat.message.MessageType;
import com.ixmero.data.entity.chat.message.ShortMessage;
import com.ixmero.data.entity.chat.message.SystemType;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

/**
 * Each message row comes with its relations: its MessageMeta (by messageUuid), the Asset of its
 * publicId, its MessageHistory rows (the statuses) and the replied-to message with that message's
 * asset. Every read runs in one transaction so the relations match the row.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageWithRelationsDao_Impl implements MessageWithRelationsDao {
  private static final String[] __observedTables = new String[] {"Message", "MessageMeta", "Asset", "MessageHistory"};

  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  public MessageWithRelationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<MessageWithRelations>> observeMessagesForChat(final String chatUuid) {
    final String _sql = "SELECT * FROM Message WHERE chatUuid = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, chatUuid);
    return CoroutinesRoom.createFlow(__db, true, __observedTables, new Callable<List<MessageWithRelations>>() {
      @Override
      @NonNull
      public List<MessageWithRelations> call() throws Exception {
        return __queryInTransaction(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, MessageWithRelations> getPagedMessagesForChat(final String uuid) {
    final String _sql = "SELECT * FROM Message WHERE chatUuid = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, uuid);
    return __pagedFactory(_statement);
  }

  @Override
  public DataSource.Factory<Integer, MessageWithRelations> getPagedMessagesInRange(final String uuid,
      final String from, final String to) {
    final String _sql = "SELECT * FROM Message WHERE chatUuid = ? AND createdAt >= ? AND createdAt < ? ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    __bindString(_statement, 1, uuid);
    __bindString(_statement, 2, from);
    __bindString(_statement, 3, to);
    return __pagedFactory(_statement);
  }

  @Override
  public Object getMessageWithRelations(final String messageUuid,
      final Continuation<? super MessageWithRelations> arg1) {
    final String _sql = "SELECT * FROM Message WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, messageUuid);
    return __executeSingle(_statement, arg1);
  }

  @Override
  public Object getMessageInChat(final String chatUuid, final String messageUuid,
      final Continuation<? super MessageWithRelations> arg2) {
    final String _sql = "SELECT * FROM Message WHERE chatUuid = ? AND uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, chatUuid);
    __bindString(_statement, 2, messageUuid);
    return __executeSingle(_statement, arg2);
  }

  @Override
  public Object getAllMessagesWithRelations(
      final Continuation<? super List<MessageWithRelations>> arg0) {
    final String _sql = "SELECT * FROM Message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MessageWithRelations>>() {
      @Override
      @NonNull
      public List<MessageWithRelations> call() throws Exception {
        try {
          return __queryInTransaction(_statement);
        } finally {
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<MessageWithRelations>> observeMessagesSince(final String chatUuid,
      final String lastLoadedSavedAt) {
    final String _sql = "SELECT * FROM Message WHERE chatUuid = ? AND savedAt > ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, chatUuid);
    __bindString(_statement, 2, lastLoadedSavedAt);
    return CoroutinesRoom.createFlow(__db, true, __observedTables, new Callable<List<MessageWithRelations>>() {
      @Override
      @NonNull
      public List<MessageWithRelations> call() throws Exception {
        return __queryInTransaction(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MessageWithRelations> observeMessageWithRelations(final String messageUuid) {
    final String _sql = "SELECT * FROM Message WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, messageUuid);
    return CoroutinesRoom.createFlow(__db, true, __observedTables, new Callable<MessageWithRelations>() {
      @Override
      @Nullable
      public MessageWithRelations call() throws Exception {
        final List<MessageWithRelations> _list = __queryInTransaction(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Object __executeSingle(final RoomSQLiteQuery _statement,
      final Continuation<? super MessageWithRelations> _continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MessageWithRelations>() {
      @Override
      @Nullable
      public MessageWithRelations call() throws Exception {
        try {
          final List<MessageWithRelations> _list = __queryInTransaction(_statement);
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _statement.release();
        }
      }
    }, _continuation);
  }

  private DataSource.Factory<Integer, MessageWithRelations> __pagedFactory(
      final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, MessageWithRelations>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<MessageWithRelations> create() {
        return new LimitOffsetDataSource<MessageWithRelations>(__db, _statement, true, true, __observedTables) {
          @Override
          @NonNull
          protected List<MessageWithRelations> convertRows(@NonNull final Cursor _cursor) {
            return __readRows(_cursor);
          }
        };
      }
    };
  }

  private List<MessageWithRelations> __queryInTransaction(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<MessageWithRelations> _result = __readRows(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private List<MessageWithRelations> __readRows(final Cursor _cursor) {
    final List<ShortMessage> _messages = __readShortMessages(_cursor);
    final List<MessageWithRelations> _result = new ArrayList<MessageWithRelations>(_messages.size());
    for (ShortMessage _message : _messages) {
      final MessageWithAsset _reply;
      final ShortMessage _replyMessage = _message.getReplyMessageUuid() == null ? null : __getShortMessage(_message.getReplyMessageUuid());
      if (_replyMessage == null) {
        _reply = null;
      } else {
        _reply = new MessageWithAsset(_replyMessage, __getShortAsset(_replyMessage.getPublicId()));
      }
      _result.add(new MessageWithRelations(_message, __getMeta(_message.getUuid()),
          __getShortAsset(_message.getPublicId()), __getStatuses(_message.getUuid()), _reply));
    }
    return _result;
  }

  /**
   * Maps every row to a ShortMessage; no rows give an empty list. SQL NULL reaches the converters
   * as null; saved and seenable stay null for NULL, 0 is false, any other value true. seenAt is
   * read after status but passed last, as the constructor takes it, and stays the column's text.
   */
  private List<ShortMessage> __readShortMessages(final Cursor _cursor) {
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
    final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
    final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
    final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
    final int _cursorIndexOfReplyMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageUuid");
    final int _cursorIndexOfPrevMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "prevMessageUuid");
    final int _cursorIndexOfNextMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMessageUuid");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
    final int _cursorIndexOfSeenable = CursorUtil.getColumnIndexOrThrow(_cursor, "seenable");
    final List<ShortMessage> _result = new ArrayList<ShortMessage>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
      final SystemType _tmpSystem = __converters.toSystemType(_cursor.isNull(_cursorIndexOfSystem) ? null : _cursor.getString(_cursorIndexOfSystem));
      final String _tmpChatUuid = _cursor.isNull(_cursorIndexOfChatUuid) ? null : _cursor.getString(_cursorIndexOfChatUuid);
      final String _tmpAccountUuid = _cursor.isNull(_cursorIndexOfAccountUuid) ? null : _cursor.getString(_cursorIndexOfAccountUuid);
      final Instant _tmpCreatedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
      final String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
      final MessageStatus _tmpStatus = __converters.toMessageStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
      final String _tmpSeenAt = _cursor.isNull(_cursorIndexOfSeenAt) ? null : _cursor.getString(_cursorIndexOfSeenAt);
      final String _tmpPublicId = _cursor.isNull(_cursorIndexOfPublicId) ? null : _cursor.getString(_cursorIndexOfPublicId);
      final String _tmpReplyMessageUuid = _cursor.isNull(_cursorIndexOfReplyMessageUuid) ? null : _cursor.getString(_cursorIndexOfReplyMessageUuid);
      final String _tmpPrevMessageUuid = _cursor.isNull(_cursorIndexOfPrevMessageUuid) ? null : _cursor.getString(_cursorIndexOfPrevMessageUuid);
      final String _tmpNextMessageUuid = _cursor.isNull(_cursorIndexOfNextMessageUuid) ? null : _cursor.getString(_cursorIndexOfNextMessageUuid);
      final MessageType _tmpType = __converters.toMessageType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
      final Integer _tmp = _cursor.isNull(_cursorIndexOfSaved) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSaved));
      final Boolean _tmpSaved = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
      final Integer _tmp2 = _cursor.isNull(_cursorIndexOfSeenable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSeenable));
      _result.add(new ShortMessage(_tmpUuid, _tmpSystem, _tmpChatUuid, _tmpAccountUuid, _tmpCreatedAt, _tmpBody, _tmpStatus, _tmpPublicId, _tmpReplyMessageUuid, _tmpPrevMessageUuid, _tmpNextMessageUuid, _tmpType, _tmpSaved, _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0), _tmpSeenAt));
    }
    return _result;
  }

  private ShortMessage __getShortMessage(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Message WHERE uuid = ? LIMIT 1", 1);
    __bindString(_statement, 1, uuid);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShortMessage> _list = __readShortMessages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private MessageMeta __getMeta(final String messageUuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageMeta WHERE messageUuid = ? LIMIT 1", 1);
    __bindString(_statement, 1, messageUuid);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final String _tmpObjectType = __getString(_cursor, "objectType");
      return new MessageMeta(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "messageUuid")),
          _tmpObjectType == null ? null : MessageMetaObjectType.valueOf(_tmpObjectType),
          __getString(_cursor, "objectUuid"),
          __getString(_cursor, "originAccountUuid"),
          __getString(_cursor, "url"),
          __getString(_cursor, "announcementUuid"),
          __getBoolean(_cursor, "subscribed"),
          __getInteger(_cursor, "unreadCount"),
          __getInteger(_cursor, "missedCallsCount"));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ShortAsset __getShortAsset(final String publicId) {
    if (publicId == null) {
      return null;
    }
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Asset WHERE publicId = ? LIMIT 1", 1);
    __bindString(_statement, 1, publicId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      return new ShortAsset(
          __getString(_cursor, "filename"),
          __getString(_cursor, "mimetype"),
          _cursor.isNull(_cursorIndexOfFileSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFileSize)),
          __converters.toThumbUrlMap(__getString(_cursor, "thumbUrls")),
          __getString(_cursor, "publicId"),
          __getInteger(_cursor, "height"),
          __getInteger(_cursor, "width"),
          __getString(_cursor, "localOriginalPath"));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<MessageHistory> __getStatuses(final String messageUuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageHistory WHERE messageUuid = ?", 1);
    __bindString(_statement, 1, messageUuid);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MessageHistory(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "messageUuid")),
            __converters.toInstant(__getString(_cursor, "at")),
            __getString(_cursor, "accountUuid"),
            __converters.toMessageStatus(__getString(_cursor, "status"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static void __bindString(final RoomSQLiteQuery _statement, final int _argIndex,
      final String _value) {
    if (_value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _value);
    }
  }

  private static String __getString(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Boolean __getBoolean(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : Boolean.valueOf(_cursor.getInt(_index) != 0);
  }

  private static Integer __getInteger(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : Integer.valueOf(_cursor.getInt(_index));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
