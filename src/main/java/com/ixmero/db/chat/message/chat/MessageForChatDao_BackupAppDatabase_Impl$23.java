package com.ixmero.db.chat.message.chat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixmero.data.entity.chat.message.MessageForChat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row to a MessageForChat through its setters. Unlike the single-use list queries, the
 * statement is not released after a call, so the same instance can be called again.
 */
class MessageForChatDao_BackupAppDatabase_Impl$23 implements Callable<List<MessageForChat>> {
    public RoomSQLiteQuery statement;
    public MessageForChatDao_BackupAppDatabase_Impl dao;

    @Override
    public List<MessageForChat> call() {
        Cursor _cursor = DBUtil.query(MessageForChatDao_BackupAppDatabase_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
            int _cursorIndexOfSentAt = CursorUtil.e(_cursor, "sentAt");
            int _cursorIndexOfRecipientUuids = CursorUtil.e(_cursor, "recipientUuids");
            int _cursorIndexOfSystem = CursorUtil.e(_cursor, "system");
            int _cursorIndexOfChatUuid = CursorUtil.e(_cursor, "chatUuid");
            int _cursorIndexOfAccountUuid = CursorUtil.e(_cursor, "accountUuid");
            int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updatedAt");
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
            int _cursorIndexOfDeleted = CursorUtil.e(_cursor, "deleted");
            int _cursorIndexOfSeenable = CursorUtil.e(_cursor, "seenable");
            int _cursorIndexOfSavedAt = CursorUtil.e(_cursor, "savedAt");
            // An empty result gives an empty list, never null.
            List<MessageForChat> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmp;
                Boolean _tmpSaved;
                Boolean _tmpDeleted;
                Boolean _tmpSeenable;
                // A new item per row, so later rows never overwrite earlier entries in the list.
                MessageForChat _item = new MessageForChat();
                String _tmpUuid = null;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                // Converters receive null for a SQL NULL column; sentAt, updatedAt, createdAt,
                // seenAt and savedAt all go through toInstant.
                _item.setSentAt(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfSentAt) ? null : _cursor.getString(_cursorIndexOfSentAt)));
                // recipientUuids is read as a single text column and turned into a list by
                // toUuidList.
                _item.setRecipientUuids(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toUuidList(_cursor.isNull(_cursorIndexOfRecipientUuids) ? null : _cursor.getString(_cursorIndexOfRecipientUuids)));
                _item.setSystem(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toSystemType(_cursor.isNull(_cursorIndexOfSystem) ? null : _cursor.getString(_cursorIndexOfSystem)));
                _item.setChatUuid(_cursor.isNull(_cursorIndexOfChatUuid) ? null : _cursor.getString(_cursorIndexOfChatUuid));
                _item.setAccountUuid(_cursor.isNull(_cursorIndexOfAccountUuid) ? null : _cursor.getString(_cursorIndexOfAccountUuid));
                _item.setUpdatedAt(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt)));
                _item.setCreatedAt(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt)));
                _item.setBody(_cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody));
                _item.setStatus(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toMessageStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                // Here seenAt becomes an Instant, while the ShortMessage queries pass it on as a
                // String.
                _item.setSeenAt(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfSeenAt) ? null : _cursor.getString(_cursorIndexOfSeenAt)));
                _item.setPublicId(_cursor.isNull(_cursorIndexOfPublicId) ? null : _cursor.getString(_cursorIndexOfPublicId));
                _item.setReplyMessageUuid(_cursor.isNull(_cursorIndexOfReplyMessageUuid) ? null : _cursor.getString(_cursorIndexOfReplyMessageUuid));
                _item.setPrevMessageUuid(_cursor.isNull(_cursorIndexOfPrevMessageUuid) ? null : _cursor.getString(_cursorIndexOfPrevMessageUuid));
                _item.setNextMessageUuid(_cursor.isNull(_cursorIndexOfNextMessageUuid) ? null : _cursor.getString(_cursorIndexOfNextMessageUuid));
                _item.setType(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toMessageType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
                // saved, deleted and seenable share _tmp; each is reassigned before use, so one
                // column's value never carries into the next.
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfSaved));
                }
                // NULL stays null rather than false; any nonzero value, such as 2, reads as true.
                if (_tmp == null) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = Boolean.valueOf(_tmp.intValue() != 0);
                }
                _item.setSaved(_tmpSaved);
                _tmp = _cursor.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleted));
                if (_tmp == null) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = Boolean.valueOf(_tmp.intValue() != 0);
                }
                _item.setDeleted(_tmpDeleted);
                _tmp = _cursor.isNull(_cursorIndexOfSeenable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSeenable));
                if (_tmp == null) {
                    _tmpSeenable = null;
                } else {
                    _tmpSeenable = Boolean.valueOf(_tmp.intValue() != 0);
                }
                _item.setSeenable(_tmpSeenable);
                _item.setSavedAt(MessageForChatDao_BackupAppDatabase_Impl.getConverters(this.dao).toInstant(_cursor.isNull(_cursorIndexOfSavedAt) ? null : _cursor.getString(_cursorIndexOfSavedAt)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the statement must stay usable for the next call and
            // is released in finalize.
            _cursor.close();
        }
    }

    // The query is kept for repeated calls and released only when this callable is collected.
    @Override
    public void finalize() {
        this.statement.release();
    }
}
