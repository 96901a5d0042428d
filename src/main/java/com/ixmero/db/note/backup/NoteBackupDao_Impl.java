package com.ixmero.db.note.backup;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteBackupDao_Impl implements NoteBackupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public NoteBackupDao_Impl(@NonNull final RoomDatabase __db) {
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
  public Object getNotesByStatus(final String status, final Continuation<? super List<Note>> arg1) {
    final String _sql = "SELECT * FROM Note WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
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
