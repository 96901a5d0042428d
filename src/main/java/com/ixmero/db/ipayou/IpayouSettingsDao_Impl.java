package com.ixmero.db.ipayou;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.ipayou.IpayouSettings;
import com.ixmero.data.entity.ipayou.IpayouSettingsFee;
import com.ixmero.data.entity.ipayou.IpayouSettingsLimits;
import com.ixmero.data.entity.ipayou.IpayouSettingsLimitsAmount;
import com.ixmero.data.entity.ipayou.IpayouSettingsTerms;
import com.ixmero.data.entity.ipayou.UnitsType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.IllegalArgumentException;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class IpayouSettingsDao_Impl implements IpayouSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IpayouSettings> __insertionAdapterOfIpayouSettings;

  public IpayouSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIpayouSettings = new EntityInsertionAdapter<IpayouSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `IpayouSettings` (`uuid`,`value`,`type`,`min`,`perTransaction`,`perDay`,`limitTermUnitsType`,`limitTermUnitsValue`,`limitTermValue`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IpayouSettings entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final IpayouSettingsFee _tmpFee = entity.getFee();
        if (_tmpFee != null) {
          if (_tmpFee.getValue() == null) {
            statement.bindNull(2);
          } else {
            statement.bindDouble(2, _tmpFee.getValue());
          }
          if (_tmpFee.getType() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpFee.getType());
          }
          if (_tmpFee.getMin() == null) {
            statement.bindNull(4);
          } else {
            statement.bindDouble(4, _tmpFee.getMin());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
        }
        final IpayouSettingsLimits _tmpLimits = entity.getLimits();
        if (_tmpLimits != null) {
          final IpayouSettingsLimitsAmount _tmpAmount = _tmpLimits.getAmount();
          if (_tmpAmount != null) {
            if (_tmpAmount.getPerTransaction() == null) {
              statement.bindNull(5);
            } else {
              statement.bindDouble(5, _tmpAmount.getPerTransaction());
            }
            if (_tmpAmount.getPerDay() == null) {
              statement.bindNull(6);
            } else {
              statement.bindDouble(6, _tmpAmount.getPerDay());
            }
            final IpayouSettingsTerms _tmpPerTerm = _tmpAmount.getPerTerm();
            if (_tmpPerTerm != null) {
              if (_tmpPerTerm.getUnitsType() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, __UnitsType_enumToString(_tmpPerTerm.getUnitsType()));
              }
              if (_tmpPerTerm.getUnitsValue() == null) {
                statement.bindNull(8);
              } else {
                statement.bindLong(8, _tmpPerTerm.getUnitsValue());
              }
              if (_tmpPerTerm.getValue() == null) {
                statement.bindNull(9);
              } else {
                statement.bindDouble(9, _tmpPerTerm.getValue());
              }
            } else {
              statement.bindNull(7);
              statement.bindNull(8);
              statement.bindNull(9);
            }
          } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
  }

  @Override
  public Object saveSettings(final IpayouSettings ipayouSettings,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIpayouSettings.insert(ipayouSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getSettings(final Continuation<? super IpayouSettings> arg0) {
    final String _sql = "SELECT * FROM ipayousettings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IpayouSettings>() {
      @Override
      @Nullable
      public IpayouSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfPerTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "perTransaction");
          final int _cursorIndexOfPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "perDay");
          final int _cursorIndexOfUnitsType = CursorUtil.getColumnIndexOrThrow(_cursor, "limitTermUnitsType");
          final int _cursorIndexOfUnitsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "limitTermUnitsValue");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "limitTermValue");
          final IpayouSettings _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final IpayouSettingsFee _tmpFee;
            if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMin))) {
              final Float _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Float _tmpMin;
              if (_cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = _cursor.getFloat(_cursorIndexOfMin);
              }
              _tmpFee = new IpayouSettingsFee(_tmpValue,_tmpType,_tmpMin);
            } else {
              _tmpFee = null;
            }
            final IpayouSettingsLimits _tmpLimits;
            if (!(_cursor.isNull(_cursorIndexOfPerTransaction) && _cursor.isNull(_cursorIndexOfPerDay) && _cursor.isNull(_cursorIndexOfUnitsType) && _cursor.isNull(_cursorIndexOfUnitsValue) && _cursor.isNull(_cursorIndexOfValue_1))) {
              final IpayouSettingsLimitsAmount _tmpAmount;
              if (!(_cursor.isNull(_cursorIndexOfPerTransaction) && _cursor.isNull(_cursorIndexOfPerDay) && _cursor.isNull(_cursorIndexOfUnitsType) && _cursor.isNull(_cursorIndexOfUnitsValue) && _cursor.isNull(_cursorIndexOfValue_1))) {
                final Float _tmpPerTransaction;
                if (_cursor.isNull(_cursorIndexOfPerTransaction)) {
                  _tmpPerTransaction = null;
                } else {
                  _tmpPerTransaction = _cursor.getFloat(_cursorIndexOfPerTransaction);
                }
                final Float _tmpPerDay;
                if (_cursor.isNull(_cursorIndexOfPerDay)) {
                  _tmpPerDay = null;
                } else {
                  _tmpPerDay = _cursor.getFloat(_cursorIndexOfPerDay);
                }
                final IpayouSettingsTerms _tmpPerTerm;
                if (!(_cursor.isNull(_cursorIndexOfUnitsType) && _cursor.isNull(_cursorIndexOfUnitsValue) && _cursor.isNull(_cursorIndexOfValue_1))) {
                  final UnitsType _tmpUnitsType;
                  if (_cursor.isNull(_cursorIndexOfUnitsType)) {
                    _tmpUnitsType = null;
                  } else {
                    _tmpUnitsType = __UnitsType_stringToEnum(_cursor.getString(_cursorIndexOfUnitsType));
                  }
                  final Integer _tmpUnitsValue;
                  if (_cursor.isNull(_cursorIndexOfUnitsValue)) {
                    _tmpUnitsValue = null;
                  } else {
                    _tmpUnitsValue = _cursor.getInt(_cursorIndexOfUnitsValue);
                  }
                  final Float _tmpValue_1;
                  if (_cursor.isNull(_cursorIndexOfValue_1)) {
                    _tmpValue_1 = null;
                  } else {
                    _tmpValue_1 = _cursor.getFloat(_cursorIndexOfValue_1);
                  }
                  _tmpPerTerm = new IpayouSettingsTerms(_tmpUnitsType,_tmpUnitsValue,_tmpValue_1);
                } else {
                  _tmpPerTerm = null;
                }
                _tmpAmount = new IpayouSettingsLimitsAmount(_tmpPerTransaction,_tmpPerDay,_tmpPerTerm);
              } else {
                _tmpAmount = null;
              }
              _tmpLimits = new IpayouSettingsLimits(_tmpAmount);
            } else {
              _tmpLimits = null;
            }
            _result = new IpayouSettings(_tmpUuid,_tmpFee,_tmpLimits);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __UnitsType_enumToString(@NonNull final UnitsType _value) {
    switch (_value) {
      case DAYS: return "DAYS";
      case WEEKS: return "WEEKS";
      case MONTHS: return "MONTHS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private UnitsType __UnitsType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DAYS": return UnitsType.DAYS;
      case "WEEKS": return UnitsType.WEEKS;
      case "MONTHS": return UnitsType.MONTHS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
