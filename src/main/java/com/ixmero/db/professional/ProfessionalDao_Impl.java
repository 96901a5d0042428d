package com.ixmero.db.professional;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixmero.data.entity.professional.Professional;
import com.ixmero.db.Converters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Float;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfessionalDao_Impl implements ProfessionalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Professional> __insertionAdapterOfProfessional;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfessionalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfessional = new EntityInsertionAdapter<Professional>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Professional` (`uuid`,`middleName`,`email`,`description`,`company`,`address`,`additionalAddress`,`countryCca2`,`city`,`state`,`postalCode`,`website`,`additionalEmail`,`phone`,`phoneCountryCca2`,`additionalPhone`,`additionalPhoneCountryCca2`,`isPublic`,`latitude`,`longitude`,`locationName`,`createdAt`,`updatedAt`,`role`,`licensedIn`,`licenseNumber`,`licensedSince`,`title`,`languages`,`hourlyFee`,`retainerFee`,`paymentTypes`,`freeConsultation`,`occupation`,`connectable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Professional entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMiddleName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompany());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress());
        }
        if (entity.getAdditionalAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAdditionalAddress());
        }
        if (entity.getCountryCca2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCountryCca2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getState());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPostalCode());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getWebsite());
        }
        if (entity.getAdditionalEmail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAdditionalEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhone());
        }
        if (entity.getPhoneCountryCca2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhoneCountryCca2());
        }
        if (entity.getAdditionalPhone() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAdditionalPhone());
        }
        if (entity.getAdditionalPhoneCountryCca2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAdditionalPhoneCountryCca2());
        }
        final Integer _tmp = entity.isPublic() == null ? null : (entity.isPublic() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getLongitude());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLocationName());
        }
        final String _tmp_1 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        if (entity.getRole() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRole());
        }
        final String _tmp_3 = __converters.fromStringList(entity.getLicensedIn());
        if (_tmp_3 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_3);
        }
        if (entity.getLicenseNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLicenseNumber());
        }
        if (entity.getLicensedSince() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getLicensedSince());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getTitle());
        }
        final String _tmp_4 = __converters.fromStringList(entity.getLanguages());
        if (_tmp_4 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_4);
        }
        if (entity.getHourlyFee() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getHourlyFee());
        }
        if (entity.getRetainerFee() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRetainerFee());
        }
        final String _tmp_5 = __converters.fromStringList(entity.getPaymentTypes());
        if (_tmp_5 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_5);
        }
        if (entity.getFreeConsultation() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getFreeConsultation());
        }
        if (entity.getOccupation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getOccupation());
        }
        final Integer _tmp_6 = entity.getConnectable() == null ? null : (entity.getConnectable() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Professional";
        return _query;
      }
    };
  }

  @Override
  public Object save(final Professional professional, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfessional.insert(professional);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object findByUuid(final String uuid, final Continuation<? super Professional> arg1) {
    final String _sql = "SELECT * FROM Professional WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Professional>() {
      @Override
      @Nullable
      public Professional call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCca2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfAdditionalEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCca2");
          final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhone");
          final int _cursorIndexOfAdditionalPhoneCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneCountryCca2");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfLicensedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedIn");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfLicensedSince = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedSince");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfHourlyFee = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyFee");
          final int _cursorIndexOfRetainerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "retainerFee");
          final int _cursorIndexOfPaymentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypes");
          final int _cursorIndexOfFreeConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeConsultation");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
          final Professional _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAdditionalAddress;
            if (_cursor.isNull(_cursorIndexOfAdditionalAddress)) {
              _tmpAdditionalAddress = null;
            } else {
              _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            }
            final String _tmpCountryCca2;
            if (_cursor.isNull(_cursorIndexOfCountryCca2)) {
              _tmpCountryCca2 = null;
            } else {
              _tmpCountryCca2 = _cursor.getString(_cursorIndexOfCountryCca2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpAdditionalEmail;
            if (_cursor.isNull(_cursorIndexOfAdditionalEmail)) {
              _tmpAdditionalEmail = null;
            } else {
              _tmpAdditionalEmail = _cursor.getString(_cursorIndexOfAdditionalEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhoneCountryCca2;
            if (_cursor.isNull(_cursorIndexOfPhoneCountryCca2)) {
              _tmpPhoneCountryCca2 = null;
            } else {
              _tmpPhoneCountryCca2 = _cursor.getString(_cursorIndexOfPhoneCountryCca2);
            }
            final String _tmpAdditionalPhone;
            if (_cursor.isNull(_cursorIndexOfAdditionalPhone)) {
              _tmpAdditionalPhone = null;
            } else {
              _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
            }
            final String _tmpAdditionalPhoneCountryCca2;
            if (_cursor.isNull(_cursorIndexOfAdditionalPhoneCountryCca2)) {
              _tmpAdditionalPhoneCountryCca2 = null;
            } else {
              _tmpAdditionalPhoneCountryCca2 = _cursor.getString(_cursorIndexOfAdditionalPhoneCountryCca2);
            }
            final Boolean _tmpIsPublic;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            _tmpIsPublic = _tmp == null ? null : _tmp != 0;
            final Float _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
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
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final List<String> _tmpLicensedIn;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLicensedIn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLicensedIn);
            }
            _tmpLicensedIn = __converters.toStringList(_tmp_3);
            final String _tmpLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
              _tmpLicenseNumber = null;
            } else {
              _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
            }
            final String _tmpLicensedSince;
            if (_cursor.isNull(_cursorIndexOfLicensedSince)) {
              _tmpLicensedSince = null;
            } else {
              _tmpLicensedSince = _cursor.getString(_cursorIndexOfLicensedSince);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpLanguages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = __converters.toStringList(_tmp_4);
            final Double _tmpHourlyFee;
            if (_cursor.isNull(_cursorIndexOfHourlyFee)) {
              _tmpHourlyFee = null;
            } else {
              _tmpHourlyFee = _cursor.getDouble(_cursorIndexOfHourlyFee);
            }
            final String _tmpRetainerFee;
            if (_cursor.isNull(_cursorIndexOfRetainerFee)) {
              _tmpRetainerFee = null;
            } else {
              _tmpRetainerFee = _cursor.getString(_cursorIndexOfRetainerFee);
            }
            final List<String> _tmpPaymentTypes;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentTypes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTypes);
            }
            _tmpPaymentTypes = __converters.toStringList(_tmp_5);
            final String _tmpFreeConsultation;
            if (_cursor.isNull(_cursorIndexOfFreeConsultation)) {
              _tmpFreeConsultation = null;
            } else {
              _tmpFreeConsultation = _cursor.getString(_cursorIndexOfFreeConsultation);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final Boolean _tmpConnectable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfConnectable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfConnectable);
            }
            _tmpConnectable = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new Professional(_tmpUuid,_tmpMiddleName,_tmpEmail,_tmpDescription,_tmpCompany,_tmpAddress,_tmpAdditionalAddress,_tmpCountryCca2,_tmpCity,_tmpState,_tmpPostalCode,_tmpWebsite,_tmpAdditionalEmail,_tmpPhone,_tmpPhoneCountryCca2,_tmpAdditionalPhone,_tmpAdditionalPhoneCountryCca2,_tmpIsPublic,_tmpLatitude,_tmpLongitude,_tmpLocationName,_tmpCreatedAt,_tmpUpdatedAt,_tmpRole,_tmpLicensedIn,_tmpLicenseNumber,_tmpLicensedSince,_tmpTitle,_tmpLanguages,_tmpHourlyFee,_tmpRetainerFee,_tmpPaymentTypes,_tmpFreeConsultation,_tmpOccupation,_tmpConnectable);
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
  public Object getAll(final Continuation<? super List<Professional>> arg0) {
    final String _sql = "SELECT * FROM Professional";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Professional>>() {
      @Override
      @NonNull
      public List<Professional> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCca2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfAdditionalEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCca2");
          final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhone");
          final int _cursorIndexOfAdditionalPhoneCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneCountryCca2");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfLicensedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedIn");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfLicensedSince = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedSince");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfHourlyFee = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyFee");
          final int _cursorIndexOfRetainerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "retainerFee");
          final int _cursorIndexOfPaymentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypes");
          final int _cursorIndexOfFreeConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeConsultation");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
          final List<Professional> _result = new ArrayList<Professional>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Professional _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAdditionalAddress;
            if (_cursor.isNull(_cursorIndexOfAdditionalAddress)) {
              _tmpAdditionalAddress = null;
            } else {
              _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            }
            final String _tmpCountryCca2;
            if (_cursor.isNull(_cursorIndexOfCountryCca2)) {
              _tmpCountryCca2 = null;
            } else {
              _tmpCountryCca2 = _cursor.getString(_cursorIndexOfCountryCca2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpAdditionalEmail;
            if (_cursor.isNull(_cursorIndexOfAdditionalEmail)) {
              _tmpAdditionalEmail = null;
            } else {
              _tmpAdditionalEmail = _cursor.getString(_cursorIndexOfAdditionalEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhoneCountryCca2;
            if (_cursor.isNull(_cursorIndexOfPhoneCountryCca2)) {
              _tmpPhoneCountryCca2 = null;
            } else {
              _tmpPhoneCountryCca2 = _cursor.getString(_cursorIndexOfPhoneCountryCca2);
            }
            final String _tmpAdditionalPhone;
            if (_cursor.isNull(_cursorIndexOfAdditionalPhone)) {
              _tmpAdditionalPhone = null;
            } else {
              _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
            }
            final String _tmpAdditionalPhoneCountryCca2;
            if (_cursor.isNull(_cursorIndexOfAdditionalPhoneCountryCca2)) {
              _tmpAdditionalPhoneCountryCca2 = null;
            } else {
              _tmpAdditionalPhoneCountryCca2 = _cursor.getString(_cursorIndexOfAdditionalPhoneCountryCca2);
            }
            final Boolean _tmpIsPublic;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            _tmpIsPublic = _tmp == null ? null : _tmp != 0;
            final Float _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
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
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final List<String> _tmpLicensedIn;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLicensedIn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLicensedIn);
            }
            _tmpLicensedIn = __converters.toStringList(_tmp_3);
            final String _tmpLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
              _tmpLicenseNumber = null;
            } else {
              _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
            }
            final String _tmpLicensedSince;
            if (_cursor.isNull(_cursorIndexOfLicensedSince)) {
              _tmpLicensedSince = null;
            } else {
              _tmpLicensedSince = _cursor.getString(_cursorIndexOfLicensedSince);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpLanguages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = __converters.toStringList(_tmp_4);
            final Double _tmpHourlyFee;
            if (_cursor.isNull(_cursorIndexOfHourlyFee)) {
              _tmpHourlyFee = null;
            } else {
              _tmpHourlyFee = _cursor.getDouble(_cursorIndexOfHourlyFee);
            }
            final String _tmpRetainerFee;
            if (_cursor.isNull(_cursorIndexOfRetainerFee)) {
              _tmpRetainerFee = null;
            } else {
              _tmpRetainerFee = _cursor.getString(_cursorIndexOfRetainerFee);
            }
            final List<String> _tmpPaymentTypes;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentTypes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTypes);
            }
            _tmpPaymentTypes = __converters.toStringList(_tmp_5);
            final String _tmpFreeConsultation;
            if (_cursor.isNull(_cursorIndexOfFreeConsultation)) {
              _tmpFreeConsultation = null;
            } else {
              _tmpFreeConsultation = _cursor.getString(_cursorIndexOfFreeConsultation);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final Boolean _tmpConnectable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfConnectable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfConnectable);
            }
            _tmpConnectable = _tmp_6 == null ? null : _tmp_6 != 0;
            _item = new Professional(_tmpUuid,_tmpMiddleName,_tmpEmail,_tmpDescription,_tmpCompany,_tmpAddress,_tmpAdditionalAddress,_tmpCountryCca2,_tmpCity,_tmpState,_tmpPostalCode,_tmpWebsite,_tmpAdditionalEmail,_tmpPhone,_tmpPhoneCountryCca2,_tmpAdditionalPhone,_tmpAdditionalPhoneCountryCca2,_tmpIsPublic,_tmpLatitude,_tmpLongitude,_tmpLocationName,_tmpCreatedAt,_tmpUpdatedAt,_tmpRole,_tmpLicensedIn,_tmpLicenseNumber,_tmpLicensedSince,_tmpTitle,_tmpLanguages,_tmpHourlyFee,_tmpRetainerFee,_tmpPaymentTypes,_tmpFreeConsultation,_tmpOccupation,_tmpConnectable);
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
  public Flow<Professional> observeByUuid(final String uuid) {
    final String _sql = "SELECT * FROM Professional WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Professional"}, new Callable<Professional>() {
      @Override
      @Nullable
      public Professional call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCca2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfAdditionalEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalEmail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCca2");
          final int _cursorIndexOfAdditionalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhone");
          final int _cursorIndexOfAdditionalPhoneCountryCca2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPhoneCountryCca2");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfLicensedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedIn");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfLicensedSince = CursorUtil.getColumnIndexOrThrow(_cursor, "licensedSince");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfHourlyFee = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyFee");
          final int _cursorIndexOfRetainerFee = CursorUtil.getColumnIndexOrThrow(_cursor, "retainerFee");
          final int _cursorIndexOfPaymentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypes");
          final int _cursorIndexOfFreeConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeConsultation");
          final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
          final Professional _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAdditionalAddress;
            if (_cursor.isNull(_cursorIndexOfAdditionalAddress)) {
              _tmpAdditionalAddress = null;
            } else {
              _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            }
            final String _tmpCountryCca2;
            if (_cursor.isNull(_cursorIndexOfCountryCca2)) {
              _tmpCountryCca2 = null;
            } else {
              _tmpCountryCca2 = _cursor.getString(_cursorIndexOfCountryCca2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpAdditionalEmail;
            if (_cursor.isNull(_cursorIndexOfAdditionalEmail)) {
              _tmpAdditionalEmail = null;
            } else {
              _tmpAdditionalEmail = _cursor.getString(_cursorIndexOfAdditionalEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhoneCountryCca2;
            if (_cursor.isNull(_cursorIndexOfPhoneCountryCca2)) {
              _tmpPhoneCountryCca2 = null;
            } else {
              _tmpPhoneCountryCca2 = _cursor.getString(_cursorIndexOfPhoneCountryCca2);
            }
            final String _tmpAdditionalPhone;
            if (_cursor.isNull(_cursorIndexOfAdditionalPhone)) {
              _tmpAdditionalPhone = null;
            } else {
              _tmpAdditionalPhone = _cursor.getString(_cursorIndexOfAdditionalPhone);
            }
            final String _tmpAdditionalPhoneCountryCca2;
            if (_cursor.isNull(_cursorIndexOfAdditionalPhoneCountryCca2)) {
              _tmpAdditionalPhoneCountryCca2 = null;
            } else {
              _tmpAdditionalPhoneCountryCca2 = _cursor.getString(_cursorIndexOfAdditionalPhoneCountryCca2);
            }
            final Boolean _tmpIsPublic;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            _tmpIsPublic = _tmp == null ? null : _tmp != 0;
            final Float _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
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
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final List<String> _tmpLicensedIn;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLicensedIn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLicensedIn);
            }
            _tmpLicensedIn = __converters.toStringList(_tmp_3);
            final String _tmpLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
              _tmpLicenseNumber = null;
            } else {
              _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
            }
            final String _tmpLicensedSince;
            if (_cursor.isNull(_cursorIndexOfLicensedSince)) {
              _tmpLicensedSince = null;
            } else {
              _tmpLicensedSince = _cursor.getString(_cursorIndexOfLicensedSince);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpLanguages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = __converters.toStringList(_tmp_4);
            final Double _tmpHourlyFee;
            if (_cursor.isNull(_cursorIndexOfHourlyFee)) {
              _tmpHourlyFee = null;
            } else {
              _tmpHourlyFee = _cursor.getDouble(_cursorIndexOfHourlyFee);
            }
            final String _tmpRetainerFee;
            if (_cursor.isNull(_cursorIndexOfRetainerFee)) {
              _tmpRetainerFee = null;
            } else {
              _tmpRetainerFee = _cursor.getString(_cursorIndexOfRetainerFee);
            }
            final List<String> _tmpPaymentTypes;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentTypes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentTypes);
            }
            _tmpPaymentTypes = __converters.toStringList(_tmp_5);
            final String _tmpFreeConsultation;
            if (_cursor.isNull(_cursorIndexOfFreeConsultation)) {
              _tmpFreeConsultation = null;
            } else {
              _tmpFreeConsultation = _cursor.getString(_cursorIndexOfFreeConsultation);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final Boolean _tmpConnectable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfConnectable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfConnectable);
            }
            _tmpConnectable = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new Professional(_tmpUuid,_tmpMiddleName,_tmpEmail,_tmpDescription,_tmpCompany,_tmpAddress,_tmpAdditionalAddress,_tmpCountryCca2,_tmpCity,_tmpState,_tmpPostalCode,_tmpWebsite,_tmpAdditionalEmail,_tmpPhone,_tmpPhoneCountryCca2,_tmpAdditionalPhone,_tmpAdditionalPhoneCountryCca2,_tmpIsPublic,_tmpLatitude,_tmpLongitude,_tmpLocationName,_tmpCreatedAt,_tmpUpdatedAt,_tmpRole,_tmpLicensedIn,_tmpLicenseNumber,_tmpLicensedSince,_tmpTitle,_tmpLanguages,_tmpHourlyFee,_tmpRetainerFee,_tmpPaymentTypes,_tmpFreeConsultation,_tmpOccupation,_tmpConnectable);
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
