package com.ixmero.db.chat.message.chat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixmero.data.entity.chat.message.MessageStatus;
import com.ixmero.data.entity.chat.message.MessageType;
import com.ixmero.data.entity.chat.message.ShortMessage;
import com.ixmero.data.entity.chat.message.SystemType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Maps each row of the statement to a ShortMessage. The statement is released at the end of call,
 * so an instance must not be called a second time.
 */
class MessageForChatDao_BackupAppDatabase_Impl$18 implements Callable<List<ShortMessage>> {
    public RoomSQLiteQuery statement;
    public MessageForChatDao_BackupAppDatabase_Impl dao;

    @Override
    public List<ShortMessage> call() {
        Cursor _cursor = DBUtil.query(MessageForChatDao_BackupAppDatabase_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
            int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
            int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
            int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
            int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "createdAt");
            int _cursorIndexOfBody = CursorUtil.e(_cursor, "body");
            int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
            int _cursorIndexOfSeenAt = CursorUtil.e(_cursor, "seenAt");
            int _cursorIndexOfPublicId = CursorUtil.e(_cursor, "publicId");
            int _cursorIndexOfReplyMessageUuid = CursorUtil.e(_cursor, "replyMessageUuid");
            int _cursorIndexOfPrevMessageUuid = CursorUtil.e(_cursor, "prevMessageUuid");
            int _cursorIndexOfNextMessageUuid = CursorUtil.e(_cursor, "nextMessageUuid");
            int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
            int _cursorIndexOfSaved = CursorUtil.e(_cursor, "saved");
            int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
            // No rows gives an empty list, never null.
            List<ShortMessage> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmp;
                String _tmpUuid;
                Boolean _tmpSaved;
                Integer _tmp2 = null;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                // A SQL NULL column reaches the converter as null, and the converter decides what
                // that becomes.
                SystemType _tmpSystem = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toSystemType(_cursor.isNull(_cursorIndexOfSystem) ? null : _cursor.getString(_cursorIndexOfSystem));
                String _tmpChatUuid = _cursor.isNull(_cursorIndexOfChatUuid) ? null : _cursor.getString(_cursorIndexOfChatUuid);
                String _tmpAccountUuid = _cursor.isNull(_cursorIndexOfAccountUuid) ? null : _cursor.getString(_cursorIndexOfAccountUuid);
                Instant _tmpCreatedAt = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                MessageStatus _tmpStatus = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toMessageStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                // seenAt is passed on as plain text, not as an Instant.
                String _tmpSeenAt = _cursor.isNull(_cursorIndexOfSeenAt) ? null : _cursor.getString(_cursorIndexOfSeenAt);
                String _tmpPublicId = _cursor.isNull(_cursorIndexOfPublicId) ? null : _cursor.getString(_cursorIndexOfPublicId);
                String _tmpReplyMessageUuid = _cursor.isNull(_cursorIndexOfReplyMessageUuid) ? null : _cursor.getString(_cursorIndexOfReplyMessageUuid);
                String _tmpPrevMessageUuid = _cursor.isNull(_cursorIndexOfPrevMessageUuid) ? null : _cursor.getString(_cursorIndexOfPrevMessageUuid);
                String _tmpNextMessageUuid = _cursor.isNull(_cursorIndexOfNextMessageUuid) ? null : _cursor.getString(_cursorIndexOfNextMessageUuid);
                MessageType _tmpType = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toMessageType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfSaved));
                }
                // NULL stays null instead of becoming false; 0 is false and any other integer,
                // such as 2, is true.
                if (_tmp == null) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = Boolean.valueOf(_tmp.intValue() != 0);
                }
                // seenable uses the same mapping as saved: NULL to null, 0 to false, anything else
                // to true.
                if (!_cursor.isNull(_cursorIndexOfSeenable)) {
                    _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfSeenable));
                }
                // The argument order follows the constructor, not the columns: seenAt comes last
                // though it is read after status. Update both together when a field is added.
                _result.add(new ShortMessage(_tmpUuid, _tmpSystem, _tmpChatUuid, _tmpAccountUuid, _tmpCreatedAt, _tmpBody, _tmpStatus, _tmpPublicId, _tmpReplyMessageUuid, _tmpPrevMessageUuid, _tmpNextMessageUuid, _tmpType, _tmpSaved, _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0), _tmpSeenAt));
            }
            return _result;
        } finally {
            // Closing the cursor first and then releasing the statement happens even when a row
            // fails to map.
            _cursor.close();
            this.statement.release();
        }
    }
}
