package com.ixmero.db.settings;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.settings.ChatSettings;
import com.ixmero.data.entity.settings.ProfileSettings;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileSettingsDao_Impl implements ProfileSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileSettings> __insertionAdapterOfProfileSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileSettings = new EntityInsertionAdapter<ProfileSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileSettings` (`uuid`,`language`,`chatsMessageSound`,`chatsOutboundMessageColor`,`chatsPostObjects`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileSettings entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguage());
        }
        final ChatSettings _tmpChats = entity.getChats();
        if (_tmpChats != null) {
          final Integer _tmp = _tmpChats.getMessageSound() == null ? null : (_tmpChats.getMessageSound() ? 1 : 0);
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindLong(3, _tmp);
          }
          if (_tmpChats.getOutboundMessageColor() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpChats.getOutboundMessageColor());
          }
          final Integer _tmp_1 = _tmpChats.getPostObjects() == null ? null : (_tmpChats.getPostObjects() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp_1);
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ProfileSettings";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final ProfileSettings settings, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileSettings.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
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
  public Flow<ProfileSettings> observeSettings() {
    final String _sql = "SELECT * FROM ProfileSettings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProfileSettings"}, new Callable<ProfileSettings>() {
      @Override
      @Nullable
      public ProfileSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfMessageSound = CursorUtil.getColumnIndexOrThrow(_cursor, "chatsMessageSound");
          final int _cursorIndexOfOutboundMessageColor = CursorUtil.getColumnIndexOrThrow(_cursor, "chatsOutboundMessageColor");
          final int _cursorIndexOfPostObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "chatsPostObjects");
          final ProfileSettings _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final ChatSettings _tmpChats;
            if (!(_cursor.isNull(_cursorIndexOfMessageSound) && _cursor.isNull(_cursorIndexOfOutboundMessageColor) && _cursor.isNull(_cursorIndexOfPostObjects))) {
              final Boolean _tmpMessageSound;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfMessageSound)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfMessageSound);
              }
              _tmpMessageSound = _tmp == null ? null : _tmp != 0;
              final String _tmpOutboundMessageColor;
              if (_cursor.isNull(_cursorIndexOfOutboundMessageColor)) {
                _tmpOutboundMessageColor = null;
              } else {
                _tmpOutboundMessageColor = _cursor.getString(_cursorIndexOfOutboundMessageColor);
              }
              final Boolean _tmpPostObjects;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPostObjects)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPostObjects);
              }
              _tmpPostObjects = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpChats = new ChatSettings(_tmpMessageSound,_tmpOutboundMessageColor,_tmpPostObjects);
            } else {
              _tmpChats = null;
            }
            _result = new ProfileSettings(_tmpUuid,_tmpChats,_tmpLanguage);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
