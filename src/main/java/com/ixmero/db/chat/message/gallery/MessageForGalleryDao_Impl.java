package com.ixmero.db.chat.message.gallery;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.chat.message.MessageForGallery;
import com.ixmero.data.entity.chat.message.MessageStatus;
import com.ixmero.data.entity.chat.message.MessageType;
import com.ixmero.data.entity.chat.message.SystemType;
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
public final class MessageForGalleryDao_Impl implements MessageForGalleryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageForGallery> __insertionAdapterOfMessageForGallery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Converters __converters = new Converters();

  public MessageForGalleryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageForGallery = new EntityInsertionAdapter<MessageForGallery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessageForGallery` (`uuid`,`sentAt`,`recipientUuids`,`system`,`chatUuid`,`accountUuid`,`updatedAt`,`createdAt`,`body`,`status`,`seenAt`,`publicId`,`replyMessageUuid`,`prevMessageUuid`,`nextMessageUuid`,`type`,`saved`,`deleted`,`seenable`,`savedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageForGallery entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final String _tmp = __converters.fromInstant(entity.getSentAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromStringList(entity.getRecipientUuids());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.fromSystemType(entity.getSystem());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getChatUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChatUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAccountUuid());
        }
        final String _tmp_3 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getBody() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBody());
        }
        final String _tmp_5 = __converters.fromMessageStatus(entity.getStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __converters.fromInstant(entity.getSeenAt());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        if (entity.getPublicId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPublicId());
        }
        if (entity.getReplyMessageUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getReplyMessageUuid());
        }
        if (entity.getPrevMessageUuid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPrevMessageUuid());
        }
        if (entity.getNextMessageUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNextMessageUuid());
        }
        final String _tmp_7 = __converters.fromMessageType(entity.getType());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_7);
        }
        final Integer _tmp_8 = entity.getSaved() == null ? null : (entity.getSaved() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_8);
        }
        final Integer _tmp_9 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_9);
        }
        final Integer _tmp_10 = entity.getSeenable() == null ? null : (entity.getSeenable() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_10);
        }
        final String _tmp_11 = __converters.fromInstant(entity.getSavedAt());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_11);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MessageForGallery";
        return _query;
      }
    };
  }

  @Override
  public Object saveMessages(final List<MessageForGallery> messages,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageForGallery.insert(messages);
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
  public Flow<List<MessageForGallery>> observeMessagesByTypes(final String chatUuid,
      final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MessageForGallery WHERE chatUuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (deleted IS NULL OR NOT deleted) ORDER BY createdAt DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUuid);
    }
    _argIndex = 2;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MessageForGallery"}, new Callable<List<MessageForGallery>>() {
      @Override
      @NonNull
      public List<MessageForGallery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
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
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.getColumnIndexOrThrow(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final List<MessageForGallery> _result = new ArrayList<MessageForGallery>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageForGallery _item_1;
            _item_1 = new MessageForGallery();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item_1.setUuid(_tmpUuid);
            final Instant _tmpSentAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSentAt);
            }
            _tmpSentAt = __converters.toInstant(_tmp);
            _item_1.setSentAt(_tmpSentAt);
            final List<String> _tmpRecipientUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            _tmpRecipientUuids = __converters.toStringList(_tmp_1);
            _item_1.setRecipientUuids(_tmpRecipientUuids);
            final SystemType _tmpSystem;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSystem);
            }
            _tmpSystem = __converters.toSystemType(_tmp_2);
            _item_1.setSystem(_tmpSystem);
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
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item_1.setBody(_tmpBody);
            final MessageStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toMessageStatus(_tmp_5);
            _item_1.setStatus(_tmpStatus);
            final Instant _tmpSeenAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            _tmpSeenAt = __converters.toInstant(_tmp_6);
            _item_1.setSeenAt(_tmpSeenAt);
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
            final MessageType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toMessageType(_tmp_7);
            _item_1.setType(_tmpType);
            final Boolean _tmpSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSaved);
            }
            _tmpSaved = _tmp_8 == null ? null : _tmp_8 != 0;
            _item_1.setSaved(_tmpSaved);
            final Boolean _tmpDeleted;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_9 == null ? null : _tmp_9 != 0;
            _item_1.setDeleted(_tmpDeleted);
            final Boolean _tmpSeenable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            _tmpSeenable = _tmp_10 == null ? null : _tmp_10 != 0;
            _item_1.setSeenable(_tmpSeenable);
            final Instant _tmpSavedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            _tmpSavedAt = __converters.toInstant(_tmp_11);
            _item_1.setSavedAt(_tmpSavedAt);
            _result.add(_item_1);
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
  public Object getMessagesByTypes(final String chatUuid, final List<String> types,
      final Continuation<? super List<MessageForGallery>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MessageForGallery WHERE chatUuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (deleted IS NULL OR NOT deleted) ORDER BY createdAt DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUuid);
    }
    _argIndex = 2;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageForGallery>>() {
      @Override
      @NonNull
      public List<MessageForGallery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfRecipientUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUuids");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          final int _cursorIndexOfChatUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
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
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSeenable = CursorUtil.getColumnIndexOrThrow(_cursor, "seenable");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final List<MessageForGallery> _result = new ArrayList<MessageForGallery>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageForGallery _item_1;
            _item_1 = new MessageForGallery();
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item_1.setUuid(_tmpUuid);
            final Instant _tmpSentAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSentAt);
            }
            _tmpSentAt = __converters.toInstant(_tmp);
            _item_1.setSentAt(_tmpSentAt);
            final List<String> _tmpRecipientUuids;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecipientUuids)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecipientUuids);
            }
            _tmpRecipientUuids = __converters.toStringList(_tmp_1);
            _item_1.setRecipientUuids(_tmpRecipientUuids);
            final SystemType _tmpSystem;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSystem);
            }
            _tmpSystem = __converters.toSystemType(_tmp_2);
            _item_1.setSystem(_tmpSystem);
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
            final Instant _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item_1.setBody(_tmpBody);
            final MessageStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toMessageStatus(_tmp_5);
            _item_1.setStatus(_tmpStatus);
            final Instant _tmpSeenAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSeenAt);
            }
            _tmpSeenAt = __converters.toInstant(_tmp_6);
            _item_1.setSeenAt(_tmpSeenAt);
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
            final MessageType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toMessageType(_tmp_7);
            _item_1.setType(_tmpType);
            final Boolean _tmpSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSaved);
            }
            _tmpSaved = _tmp_8 == null ? null : _tmp_8 != 0;
            _item_1.setSaved(_tmpSaved);
            final Boolean _tmpDeleted;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_9 == null ? null : _tmp_9 != 0;
            _item_1.setDeleted(_tmpDeleted);
            final Boolean _tmpSeenable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSeenable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfSeenable);
            }
            _tmpSeenable = _tmp_10 == null ? null : _tmp_10 != 0;
            _item_1.setSeenable(_tmpSeenable);
            final Instant _tmpSavedAt;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            _tmpSavedAt = __converters.toInstant(_tmp_11);
            _item_1.setSavedAt(_tmpSavedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
