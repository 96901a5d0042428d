package com.ixmero.db.note;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixmero.data.entity.note.Note;
import com.ixmero.data.model.shareinfo.ShareInfo;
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
import org.threeten.bp.LocalDate;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotes;

  public NoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Note` (`uuid`,`accountUuid`,`attachments`,`localAttachment`,`createdAt`,`updatedAt`,`text`,`objectType`,`objectUuid`,`parentNoteUuid`,`shareInfo`,`deleted`,`status`,`isForAllCalendars`,`isForPeriod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Note entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountUuid());
        }
        final String _tmp = __converters.fromStringList(entity.getAttachments());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getLocalAttachment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalAttachment());
        }
        final String _tmp_1 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getText());
        }
        if (entity.getObjectType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __Type_enumToString(entity.getObjectType()));
        }
        if (entity.getObjectUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getObjectUuid());
        }
        if (entity.getParentNoteUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getParentNoteUuid());
        }
        final String _tmp_3 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, __Status_enumToString(entity.getStatus()));
        }
        final Integer _tmp_5 = entity.isForAllCalendars() == null ? null : (entity.isForAllCalendars() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        final Integer _tmp_6 = entity.isForPeriod() == null ? null : (entity.isForPeriod() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Note` SET `uuid` = ?,`accountUuid` = ?,`attachments` = ?,`localAttachment` = ?,`createdAt` = ?,`updatedAt` = ?,`text` = ?,`objectType` = ?,`objectUuid` = ?,`parentNoteUuid` = ?,`shareInfo` = ?,`deleted` = ?,`status` = ?,`isForAllCalendars` = ?,`isForPeriod` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Note entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getAccountUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountUuid());
        }
        final String _tmp = __converters.fromStringList(entity.getAttachments());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getLocalAttachment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalAttachment());
        }
        final String _tmp_1 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getText());
        }
        if (entity.getObjectType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __Type_enumToString(entity.getObjectType()));
        }
        if (entity.getObjectUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getObjectUuid());
        }
        if (entity.getParentNoteUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getParentNoteUuid());
        }
        final String _tmp_3 = __converters.fromShareInfo(entity.getShareInfo());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, __Status_enumToString(entity.getStatus()));
        }
        final Integer _tmp_5 = entity.isForAllCalendars() == null ? null : (entity.isForAllCalendars() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        final Integer _tmp_6 = entity.isForPeriod() == null ? null : (entity.isForPeriod() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByObjectUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Note WHERE objectUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Note";
        return _query;
      }
    };
  }

  @Override
  public Object insertNote(final Note note, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNote.insert(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertNotes(final List<Note> notes, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNote.insert(notes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateNote(final Note note, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNote.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByObjectUuid(final String objectUuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectUuid.acquire();
        int _argIndex = 1;
        if (objectUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, objectUuid);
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
          __preparedStmtOfDeleteByObjectUuid.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllNotes(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotes.acquire();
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
          __preparedStmtOfDeleteAllNotes.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getNote(final String uuid, final Continuation<? super Note> arg1) {
    final String _sql = "SELECT * FROM Note WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Note>() {
      @Override
      @Nullable
      public Note call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final Note _result;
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
            final List<String> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Object getNotesByUuids(final List<String> uuids,
      final Continuation<? super List<Note>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Note WHERE uuid IN (");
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Note>>() {
      @Override
      @NonNull
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item_1;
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
            final List<String> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_6 == null ? null : _tmp_6 != 0;
            _item_1 = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Object getByObjectUuid(final String objectUuid, final Continuation<? super Note> arg1) {
    final String _sql = "SELECT * FROM Note WHERE objectUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (objectUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Note>() {
      @Override
      @Nullable
      public Note call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final Note _result;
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
            final List<String> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Object count(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM Note";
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
  public Object getNotesForDate(final LocalDate date, final List<String> disabledCalendars,
      final Continuation<? super List<Note>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Note WHERE (deleted IS NULL OR NOT deleted)");
    _stringBuilder.append("\n");
    _stringBuilder.append("    AND objectUuid IN (SELECT uuid FROM CalendarDate WHERE date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND calendarUuid NOT IN (");
    final int _inputSize = disabledCalendars.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __converters.fromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (String _item : disabledCalendars) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Note>>() {
      @Override
      @NonNull
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item_1;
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
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_1);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_4);
            final Boolean _tmpDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_7 == null ? null : _tmp_7 != 0;
            _item_1 = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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

  @Override
  public Flow<List<Note>> observeNotesForDate(final LocalDate localDate,
      final List<String> disabledCalendars) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Note WHERE (deleted IS NULL OR NOT deleted)");
    _stringBuilder.append("\n");
    _stringBuilder.append("    AND objectUuid IN (SELECT uuid FROM CalendarDate WHERE date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND calendarUuid NOT IN (");
    final int _inputSize = disabledCalendars.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __converters.fromLocalDate(localDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (String _item : disabledCalendars) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Note",
        "CalendarDate"}, new Callable<List<Note>>() {
      @Override
      @NonNull
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item_1;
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
            final List<String> _tmpAttachments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp_1);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_4);
            final Boolean _tmpDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_7 == null ? null : _tmp_7 != 0;
            _item_1 = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Flow<List<String>> observeObjectNoteUuids(final List<String> objectUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT uuid FROM Note WHERE objectUuid IN (");
    final int _inputSize = objectUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (deleted IS NULL OR NOT deleted)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : objectUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Note"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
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
  public Flow<List<Note>> observeNotesByObjectUuids(final List<String> objectUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Note WHERE objectUuid IN (");
    final int _inputSize = objectUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (deleted IS NULL OR NOT deleted)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : objectUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Note"}, new Callable<List<Note>>() {
      @Override
      @NonNull
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item_1;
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
            final List<String> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_6 == null ? null : _tmp_6 != 0;
            _item_1 = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Object getAllNotes(final Continuation<? super List<Note>> arg0) {
    final String _sql = "SELECT * FROM Note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Note>>() {
      @Override
      @NonNull
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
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
            final List<String> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_6 == null ? null : _tmp_6 != 0;
            _item = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Object getNotesByStatus(final String notSentStatus,
      final Continuation<? super List<Note>> arg1) {
    final String _sql = "SELECT * FROM Note WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notSentStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notSentStatus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Note>>() {
      @Override
      @NonNull
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfLocalAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectUuid");
          final int _cursorIndexOfParentNoteUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNoteUuid");
          final int _cursorIndexOfShareInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareInfo");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsForAllCalendars = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAllCalendars");
          final int _cursorIndexOfIsForPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "isForPeriod");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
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
            final List<String> _tmpAttachments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __converters.toStringList(_tmp);
            final String _tmpLocalAttachment;
            if (_cursor.isNull(_cursorIndexOfLocalAttachment)) {
              _tmpLocalAttachment = null;
            } else {
              _tmpLocalAttachment = _cursor.getString(_cursorIndexOfLocalAttachment);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Note.Type _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfObjectType));
            }
            final String _tmpObjectUuid;
            if (_cursor.isNull(_cursorIndexOfObjectUuid)) {
              _tmpObjectUuid = null;
            } else {
              _tmpObjectUuid = _cursor.getString(_cursorIndexOfObjectUuid);
            }
            final String _tmpParentNoteUuid;
            if (_cursor.isNull(_cursorIndexOfParentNoteUuid)) {
              _tmpParentNoteUuid = null;
            } else {
              _tmpParentNoteUuid = _cursor.getString(_cursorIndexOfParentNoteUuid);
            }
            final ShareInfo _tmpShareInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShareInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShareInfo);
            }
            _tmpShareInfo = __converters.toShareInfo(_tmp_3);
            final Boolean _tmpDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Note.Status _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            final Boolean _tmpIsForAllCalendars;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsForAllCalendars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsForAllCalendars);
            }
            _tmpIsForAllCalendars = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsForPeriod;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsForPeriod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsForPeriod);
            }
            _tmpIsForPeriod = _tmp_6 == null ? null : _tmp_6 != 0;
            _item = new Note(_tmpUuid,_tmpAccountUuid,_tmpAttachments,_tmpLocalAttachment,_tmpCreatedAt,_tmpUpdatedAt,_tmpText,_tmpObjectType,_tmpObjectUuid,_tmpParentNoteUuid,_tmpShareInfo,_tmpDeleted,_tmpStatus,_tmpIsForAllCalendars,_tmpIsForPeriod);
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
  public Object deleteNotes(final List<String> noteUuids, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Note WHERE uuid IN (");
        final int _inputSize = noteUuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : noteUuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByObjectUuids(final List<String> objectUuids,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Note WHERE objectUuid IN (");
        final int _inputSize = objectUuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : objectUuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateNotesStatus(final List<String> noteUuids, final String status,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Note SET status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE uuid IN (");
        final int _inputSize = noteUuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        for (String _item : noteUuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __Type_enumToString(@NonNull final Note.Type _value) {
    switch (_value) {
      case CALENDAR_DATE: return "CALENDAR_DATE";
      case EVENT: return "EVENT";
      case REQUEST: return "REQUEST";
      case EXPENSE: return "EXPENSE";
      case MESSAGE: return "MESSAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __Status_enumToString(@NonNull final Note.Status _value) {
    switch (_value) {
      case SENDING: return "SENDING";
      case ERROR: return "ERROR";
      case SENT: return "SENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private Note.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CALENDAR_DATE": return Note.Type.CALENDAR_DATE;
      case "EVENT": return Note.Type.EVENT;
      case "REQUEST": return Note.Type.REQUEST;
      case "EXPENSE": return Note.Type.EXPENSE;
      case "MESSAGE": return Note.Type.MESSAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Note.Status __Status_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SENDING": return Note.Status.SENDING;
      case "ERROR": return Note.Status.ERROR;
      case "SENT": return Note.Status.SENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
