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
 * Runs the statement once and maps every row to a ShortMessage. The statement is released after
 * the first run, so each instance serves a single call.
 */
class MessageForChatDao_BackupAppDatabase_Impl$17 implements Callable<List<ShortMessage>> {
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
            // Sized from the row count; a query with no rows returns an empty list, never null.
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
                // Converters are given null for a SQL NULL column and decide the result
                // themselves.
                SystemType _tmpSystem = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toSystemType(_cursor.isNull(_cursorIndexOfSystem) ? null : _cursor.getString(_cursorIndexOfSystem));
                String _tmpChatUuid = _cursor.isNull(_cursorIndexOfChatUuid) ? null : _cursor.getString(_cursorIndexOfChatUuid);
                String _tmpAccountUuid = _cursor.isNull(_cursorIndexOfAccountUuid) ? null : _cursor.getString(_cursorIndexOfAccountUuid);
                Instant _tmpCreatedAt = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                MessageStatus _tmpStatus = MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toMessageStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
                // seenAt stays the raw column text here; it is not converted to an Instant.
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
                // SQL NULL stays null rather than false; any nonzero integer, for example 2, reads
                // as true.
                if (_tmp == null) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = Boolean.valueOf(_tmp.intValue() != 0);
                }
                // seenable follows the same rule as saved: NULL gives null, 0 gives false, other
                // values give true.
                if (!_cursor.isNull(_cursorIndexOfSeenable)) {
                    _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfSeenable));
                }
                // Constructor order differs from column order: seenAt is read eighth but passed
                // last. Keep this argument list in step with the constructor when fields change.
                _result.add(new ShortMessage(_tmpUuid, _tmpSystem, _tmpChatUuid, _tmpAccountUuid, _tmpCreatedAt, _tmpBody, _tmpStatus, _tmpPublicId, _tmpReplyMessageUuid, _tmpPrevMessageUuid, _tmpNextMessageUuid, _tmpType, _tmpSaved, _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0), _tmpSeenAt));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run even if mapping
            // a row throws.
            _cursor.close();
            this.statement.release();
        }
    }
}
