package com.ixmero.db.chat.list;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixmero.data.entity.chat.Chat;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatWithLastMessageDao_Impl implements ChatWithLastMessageDao {
  private final RoomDatabase __db;

  public ChatWithLastMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<ChatWithLastMessage>> observeChatsByTypes(
      final List<? extends Chat.Type> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            c.uuid AS chatUuid, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            c.type AS type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            COALESCE(MAX(m.createdAt), '1970-01-01T00:00:00Z') AS lastMessageDate,");
    _stringBuilder.append("\n");
    _stringBuilder.append("            COALESCE(SUM(CASE ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                          WHEN m.seenAt IS NULL AND m.status = 'DELIVERED' ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                          THEN 1 ELSE 0 END), 0) AS unreadCount");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM Chat c");
    _stringBuilder.append("\n");
    _stringBuilder.append("          LEFT JOIN Message m ON m.chatUuid = c.uuid");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE c.type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY c.uuid, c.type");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY lastMessageDate DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Chat.Type _item : types) {
      _statement.bindString(_argIndex, __Type_enumToString(_item));
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Chat",
        "Message"}, new Callable<List<ChatWithLastMessage>>() {
      @Override
      @NonNull
      public List<ChatWithLastMessage> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChatUuid = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfLastMessageDate = 2;
            final int _cursorIndexOfUnreadCount = 3;
            final List<ChatWithLastMessage> _result = new ArrayList<ChatWithLastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatWithLastMessage _item_1;
              final String _tmpChatUuid;
              if (_cursor.isNull(_cursorIndexOfChatUuid)) {
                _tmpChatUuid = null;
              } else {
                _tmpChatUuid = _cursor.getString(_cursorIndexOfChatUuid);
              }
              final Chat.Type _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
              }
              final String _tmpLastMessageDate;
              if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                _tmpLastMessageDate = null;
              } else {
                _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
              }
              final int _tmpUnreadCount;
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
              _item_1 = new ChatWithLastMessage(_tmpChatUuid,_tmpType,_tmpLastMessageDate,_tmpUnreadCount);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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
