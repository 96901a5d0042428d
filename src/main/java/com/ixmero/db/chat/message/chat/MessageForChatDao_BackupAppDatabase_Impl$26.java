package com.ixmero.db.chat.message.chat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads only the first column of the first row; further rows are ignored. No rows or a NULL value
 * give null rather than 0.
 */
class MessageForChatDao_BackupAppDatabase_Impl$26 implements Callable<Integer> {
    public RoomSQLiteQuery statement;
    public MessageForChatDao_BackupAppDatabase_Impl dao;

    @Override
    public Integer call() {
        Cursor _cursor = DBUtil.query(MessageForChatDao_BackupAppDatabase_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            Integer _result = null;
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    _result = Integer.valueOf(_cursor.getInt(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
