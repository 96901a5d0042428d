package com.ixmero.db.chat;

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
import com.ixmero.data.entity.chat.Chat;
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
public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChats;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatByUuid;

  public ChatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Chat` (`uuid`,`unreadCount`,`deleted`,`updatedAt`,`memberUuids`,`permissions`,`familyUuid`,`createdAt`,`caseUuid`,`state`,`lastMessageUuid`,`type`,`firstUnseenMessageUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Chat entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getUnreadCount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUnreadCount());
        }
        final Integer _tmp = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final String _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.fromStringList(entity.getMemberUuids());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringList(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getFamilyUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFamilyUuid());
        }
        final String _tmp_4 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getCaseUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCaseUuid());
        }
        if (entity.getState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getState());
        }
        if (entity.getLastMessageUuid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLastMessageUuid());
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, __Type_enumToString(entity.getType()));
        }
        if (entity.getFirstUnseenMessageUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFirstUnseenMessageUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllChats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Chat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Chat WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertChats(final List<Chat> chats, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChat.insert(chats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllChats(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChats.acquire();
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
          __preparedStmtOfDeleteAllChats.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteChatByUuid(final String chatUuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatByUuid.acquire();
        int _argIndex = 1;
        if (chatUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatUuid);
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
          __preparedStmtOfDeleteChatByUuid.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getChatByUuid(final String uuid, final Continuation<? super Chat> arg1) {
    final String _sql = "SELECT * FROM Chat WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      @Nullable
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMemberUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUuids");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCaseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "caseUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFirstUnseenMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnseenMessageUuid");
          final Chat _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final List<String> _tmpMemberUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMemberUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMemberUuids);
            }
            _tmpMemberUuids = __converters.toStringList(_tmp_2);
            final List<String> _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __converters.toStringList(_tmp_3);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final String _tmpCaseUuid;
            if (_cursor.isNull(_cursorIndexOfCaseUuid)) {
              _tmpCaseUuid = null;
            } else {
              _tmpCaseUuid = _cursor.getString(_cursorIndexOfCaseUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessageUuid;
            if (_cursor.isNull(_cursorIndexOfLastMessageUuid)) {
              _tmpLastMessageUuid = null;
            } else {
              _tmpLastMessageUuid = _cursor.getString(_cursorIndexOfLastMessageUuid);
            }
            final Chat.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpFirstUnseenMessageUuid;
            if (_cursor.isNull(_cursorIndexOfFirstUnseenMessageUuid)) {
              _tmpFirstUnseenMessageUuid = null;
            } else {
              _tmpFirstUnseenMessageUuid = _cursor.getString(_cursorIndexOfFirstUnseenMessageUuid);
            }
            _result = new Chat(_tmpUuid,_tmpUnreadCount,_tmpDeleted,_tmpUpdatedAt,_tmpMemberUuids,_tmpPermissions,_tmpFamilyUuid,_tmpCreatedAt,_tmpCaseUuid,_tmpState,_tmpLastMessageUuid,_tmpType,_tmpFirstUnseenMessageUuid);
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
  public Flow<List<Chat>> observeChatsByTypes(final List<? extends Chat.Type> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chat WHERE type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (deleted IS NULL OR NOT deleted)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Chat.Type _item : types) {
      _statement.bindString(_argIndex, __Type_enumToString(_item));
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Chat"}, new Callable<List<Chat>>() {
      @Override
      @NonNull
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMemberUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUuids");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCaseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "caseUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFirstUnseenMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnseenMessageUuid");
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item_1;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final List<String> _tmpMemberUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMemberUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMemberUuids);
            }
            _tmpMemberUuids = __converters.toStringList(_tmp_2);
            final List<String> _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __converters.toStringList(_tmp_3);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final String _tmpCaseUuid;
            if (_cursor.isNull(_cursorIndexOfCaseUuid)) {
              _tmpCaseUuid = null;
            } else {
              _tmpCaseUuid = _cursor.getString(_cursorIndexOfCaseUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessageUuid;
            if (_cursor.isNull(_cursorIndexOfLastMessageUuid)) {
              _tmpLastMessageUuid = null;
            } else {
              _tmpLastMessageUuid = _cursor.getString(_cursorIndexOfLastMessageUuid);
            }
            final Chat.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpFirstUnseenMessageUuid;
            if (_cursor.isNull(_cursorIndexOfFirstUnseenMessageUuid)) {
              _tmpFirstUnseenMessageUuid = null;
            } else {
              _tmpFirstUnseenMessageUuid = _cursor.getString(_cursorIndexOfFirstUnseenMessageUuid);
            }
            _item_1 = new Chat(_tmpUuid,_tmpUnreadCount,_tmpDeleted,_tmpUpdatedAt,_tmpMemberUuids,_tmpPermissions,_tmpFamilyUuid,_tmpCreatedAt,_tmpCaseUuid,_tmpState,_tmpLastMessageUuid,_tmpType,_tmpFirstUnseenMessageUuid);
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
  public Object getChatsForAccount(final String accountUuid,
      final Continuation<? super List<Chat>> arg1) {
    final String _sql = "SELECT * FROM Chat WHERE memberUuids LIKE '%\"' || ? || '\"%' AND (deleted IS NULL OR NOT deleted)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chat>>() {
      @Override
      @NonNull
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMemberUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUuids");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCaseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "caseUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFirstUnseenMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnseenMessageUuid");
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final List<String> _tmpMemberUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMemberUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMemberUuids);
            }
            _tmpMemberUuids = __converters.toStringList(_tmp_2);
            final List<String> _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __converters.toStringList(_tmp_3);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final String _tmpCaseUuid;
            if (_cursor.isNull(_cursorIndexOfCaseUuid)) {
              _tmpCaseUuid = null;
            } else {
              _tmpCaseUuid = _cursor.getString(_cursorIndexOfCaseUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessageUuid;
            if (_cursor.isNull(_cursorIndexOfLastMessageUuid)) {
              _tmpLastMessageUuid = null;
            } else {
              _tmpLastMessageUuid = _cursor.getString(_cursorIndexOfLastMessageUuid);
            }
            final Chat.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpFirstUnseenMessageUuid;
            if (_cursor.isNull(_cursorIndexOfFirstUnseenMessageUuid)) {
              _tmpFirstUnseenMessageUuid = null;
            } else {
              _tmpFirstUnseenMessageUuid = _cursor.getString(_cursorIndexOfFirstUnseenMessageUuid);
            }
            _item = new Chat(_tmpUuid,_tmpUnreadCount,_tmpDeleted,_tmpUpdatedAt,_tmpMemberUuids,_tmpPermissions,_tmpFamilyUuid,_tmpCreatedAt,_tmpCaseUuid,_tmpState,_tmpLastMessageUuid,_tmpType,_tmpFirstUnseenMessageUuid);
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
  public Flow<List<Chat>> observeAllChats() {
    final String _sql = "SELECT * FROM Chat WHERE deleted IS NULL OR NOT deleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Chat"}, new Callable<List<Chat>>() {
      @Override
      @NonNull
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMemberUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUuids");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCaseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "caseUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFirstUnseenMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnseenMessageUuid");
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final List<String> _tmpMemberUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMemberUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMemberUuids);
            }
            _tmpMemberUuids = __converters.toStringList(_tmp_2);
            final List<String> _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __converters.toStringList(_tmp_3);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final String _tmpCaseUuid;
            if (_cursor.isNull(_cursorIndexOfCaseUuid)) {
              _tmpCaseUuid = null;
            } else {
              _tmpCaseUuid = _cursor.getString(_cursorIndexOfCaseUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessageUuid;
            if (_cursor.isNull(_cursorIndexOfLastMessageUuid)) {
              _tmpLastMessageUuid = null;
            } else {
              _tmpLastMessageUuid = _cursor.getString(_cursorIndexOfLastMessageUuid);
            }
            final Chat.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpFirstUnseenMessageUuid;
            if (_cursor.isNull(_cursorIndexOfFirstUnseenMessageUuid)) {
              _tmpFirstUnseenMessageUuid = null;
            } else {
              _tmpFirstUnseenMessageUuid = _cursor.getString(_cursorIndexOfFirstUnseenMessageUuid);
            }
            _item = new Chat(_tmpUuid,_tmpUnreadCount,_tmpDeleted,_tmpUpdatedAt,_tmpMemberUuids,_tmpPermissions,_tmpFamilyUuid,_tmpCreatedAt,_tmpCaseUuid,_tmpState,_tmpLastMessageUuid,_tmpType,_tmpFirstUnseenMessageUuid);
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
  public Flow<Chat> observeChat(final String chatUuid) {
    final String _sql = "SELECT * FROM Chat WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatUuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Chat"}, new Callable<Chat>() {
      @Override
      @Nullable
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMemberUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUuids");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCaseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "caseUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFirstUnseenMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnseenMessageUuid");
          final Chat _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final List<String> _tmpMemberUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMemberUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMemberUuids);
            }
            _tmpMemberUuids = __converters.toStringList(_tmp_2);
            final List<String> _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __converters.toStringList(_tmp_3);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final String _tmpCaseUuid;
            if (_cursor.isNull(_cursorIndexOfCaseUuid)) {
              _tmpCaseUuid = null;
            } else {
              _tmpCaseUuid = _cursor.getString(_cursorIndexOfCaseUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessageUuid;
            if (_cursor.isNull(_cursorIndexOfLastMessageUuid)) {
              _tmpLastMessageUuid = null;
            } else {
              _tmpLastMessageUuid = _cursor.getString(_cursorIndexOfLastMessageUuid);
            }
            final Chat.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpFirstUnseenMessageUuid;
            if (_cursor.isNull(_cursorIndexOfFirstUnseenMessageUuid)) {
              _tmpFirstUnseenMessageUuid = null;
            } else {
              _tmpFirstUnseenMessageUuid = _cursor.getString(_cursorIndexOfFirstUnseenMessageUuid);
            }
            _result = new Chat(_tmpUuid,_tmpUnreadCount,_tmpDeleted,_tmpUpdatedAt,_tmpMemberUuids,_tmpPermissions,_tmpFamilyUuid,_tmpCreatedAt,_tmpCaseUuid,_tmpState,_tmpLastMessageUuid,_tmpType,_tmpFirstUnseenMessageUuid);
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
  public Object getChatByType(final Chat.Type type, final Continuation<? super Chat> arg1) {
    final String _sql = "SELECT * FROM Chat WHERE type = ? AND (deleted IS NULL OR NOT deleted) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Type_enumToString(type));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      @Nullable
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMemberUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUuids");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCaseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "caseUuid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFirstUnseenMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnseenMessageUuid");
          final Chat _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp == null ? null : _tmp != 0;
            final Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            final List<String> _tmpMemberUuids;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMemberUuids)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMemberUuids);
            }
            _tmpMemberUuids = __converters.toStringList(_tmp_2);
            final List<String> _tmpPermissions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __converters.toStringList(_tmp_3);
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final String _tmpCaseUuid;
            if (_cursor.isNull(_cursorIndexOfCaseUuid)) {
              _tmpCaseUuid = null;
            } else {
              _tmpCaseUuid = _cursor.getString(_cursorIndexOfCaseUuid);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessageUuid;
            if (_cursor.isNull(_cursorIndexOfLastMessageUuid)) {
              _tmpLastMessageUuid = null;
            } else {
              _tmpLastMessageUuid = _cursor.getString(_cursorIndexOfLastMessageUuid);
            }
            final Chat.Type _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpFirstUnseenMessageUuid;
            if (_cursor.isNull(_cursorIndexOfFirstUnseenMessageUuid)) {
              _tmpFirstUnseenMessageUuid = null;
            } else {
              _tmpFirstUnseenMessageUuid = _cursor.getString(_cursorIndexOfFirstUnseenMessageUuid);
            }
            _result = new Chat(_tmpUuid,_tmpUnreadCount,_tmpDeleted,_tmpUpdatedAt,_tmpMemberUuids,_tmpPermissions,_tmpFamilyUuid,_tmpCreatedAt,_tmpCaseUuid,_tmpState,_tmpLastMessageUuid,_tmpType,_tmpFirstUnseenMessageUuid);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __Type_enumToString(@NonNull final Chat.Type _value) {
    switch (_value) {
      case CHAT: return "CHAT";
      case COMMENTS: return "COMMENTS";
      case ANNOUNCEMENTS: return "ANNOUNCEMENTS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private Chat.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CHAT": return Chat.Type.CHAT;
      case "COMMENTS": return Chat.Type.COMMENTS;
      case "ANNOUNCEMENTS": return Chat.Type.ANNOUNCEMENTS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
