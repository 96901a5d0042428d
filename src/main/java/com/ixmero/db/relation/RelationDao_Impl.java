/*
 * Implements RelationDao on a Room database for the Relation table. The constructor builds one
 * upsert adapter and two shared delete statements, and the methods reuse them. Each query method
 * binds its arguments into a pooled statement and turns the cursor rows back into Relation
 * objects. Every method hands a Callable to CoroutinesRoom.execute, which resumes the given
 * Continuation with the result. Writes pass true so they run as transactional work, and reads pass
 * a cancellation signal so a cancelled coroutine can stop the query. Relation type and timestamps
 * are stored as text through the shared Converters instance, and the two Boolean flags as 1, 0 or
 * NULL.
 */
package com.ixmero.db.relation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixmero.data.entity.relation.Relation;
import com.ixmero.data.entity.relative.RelationType;
import com.ixmero.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao_Impl implements RelationDao {
  // Database that owns every statement and transaction below; each CoroutinesRoom.execute call
  // runs its work against it.
  public final RoomDatabase __db;

  // Created once in the constructor and shared by insertAll and insertRelation; it compiles the
  // upsert and binds a Relation's nine fields into it.
  public final EntityInsertionAdapter<Relation> __insertionAdapterOfRelation;

  // Single Converters instance shared by the binder and by every row reader, so writes and reads
  // use the same text forms for relation types and Instants.
  public final Converters __converters = new Converters();

  // Reusable compiled statement for deleteAll; each use must acquire it and release it afterwards
  // so later calls can take it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement for deleteByFamily, with the family id as its only placeholder.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFamily;

  public RelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelation = new EntityInsertionAdapter<Relation>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row's primary key or unique
        // constraint deletes the old row and stores this one, so inserting a Relation again
        // updates it instead of failing. The placeholder order must match bind indexes 1 to 9
        // below.
        return "INSERT OR REPLACE INTO `Relation` (`uuid`,`accountUuid`,`inviterUuid`,`familyUuid`,`relationType`,`createdAt`,`updatedAt`,`deleted`,`isProfessionalFakeRelation`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relation value) {
        // Each nullable field is bound as SQL NULL when absent, so a missing value is stored as
        // NULL instead of being passed to bindString; the indexes follow the column list in
        // createQuery.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getAccountUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountUuid());
        }
        if (value.getInviterUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInviterUuid());
        }
        if (value.getFamilyUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFamilyUuid());
        }
        // The relation type goes through the converter first, and if the converter returns null
        // the column gets NULL.
        final String _tmp = __converters.fromRelationType(value.getRelationType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // createdAt and updatedAt are stored as the text fromInstant produces, and the readers
        // turn that text back with toInstant, so the two conversions must agree.
        final String _tmp_1 = __converters.fromInstant(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // Each Boolean flag becomes an integer: true binds 1, false binds 0 and null binds NULL,
        // which keeps the three states apart. Example: deleted = false stores 0, which
        // getAllNotDeleted later matches.
        final Integer _tmp_3 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4 = value.isProfessionalFakeRelation() == null ? null : (value.isProfessionalFakeRelation() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in Relation, soft-deleted or not.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Relation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFamily = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null family id is bound as NULL, and because `familyUuid = NULL` is never true in SQL,
        // that call deletes nothing.
        final String _query = "DELETE FROM Relation WHERE familyUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Relation> relations, Continuation<? super Unit> p1) {
    // Passing true asks CoroutinesRoom to run this work as a write within a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction around the whole list makes it all-or-nothing. If any row throws,
        // endTransaction runs without setTransactionSuccessful and every row from this call is
        // rolled back. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelation.insert(relations);
          // This must run before endTransaction in the finally block, or the transaction ends in a
          // rollback.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is taken for this call and handed back in the outer finally even if
        // the delete throws, so the next deleteAll can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, and the suspend call completes with Unit.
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
    }, p0);
  }

  // Fetches the Relation for one account in one family. Both ids are bound before the work is
  // scheduled. If several rows match, only the first row the cursor returns is mapped, and without
  // ORDER BY which row that is isn't fixed. When nothing matches, the continuation gets null.
  @Override
  public Object findByAccountAndFamily(final String accountUuid, final String familyUuid,
      Continuation<? super Relation> p2) {
    final String _sql = "SELECT * FROM Relation WHERE accountUuid = ? AND familyUuid = ?";
    // Pooled query sized for exactly two arguments; the finally below releases it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL, and because `accountUuid = NULL` is never true in SQL, a null
    // argument finds no row and the result is null.
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    _argIndex = 2;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    // Lets CoroutinesRoom cancel the SQLite query when the calling coroutine is cancelled.
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Relation>() {
      @Override
      public Relation call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. A missing
          // column throws, so a renamed column fails here instead of filling the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfInviterUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsProfessionalFakeRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfessionalFakeRelation");
          final Relation _result;
          // moveToFirst returns false for an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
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
            final String _tmpInviterUuid;
            if (_cursor.isNull(_cursorIndexOfInviterUuid)) {
              _tmpInviterUuid = null;
            } else {
              _tmpInviterUuid = _cursor.getString(_cursorIndexOfInviterUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            // The raw string is read first, so for a NULL column the converter receives null and
            // decides what type that becomes.
            final com.ixmero.data.entity.relative.RelationType _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            // The flag is read into an Integer first so that a NULL column stays null instead of
            // becoming 0.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              // Any nonzero value counts as true, so 1 or 2 both give true and 0 gives false.
              _tmpDeleted = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsProfessionalFakeRelation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsProfessionalFakeRelation);
            }
            final Boolean _tmpIsProfessionalFakeRelation;
            if (_tmp_4 == null) {
              _tmpIsProfessionalFakeRelation = null;
            } else {
              _tmpIsProfessionalFakeRelation = _tmp_4 != 0;
            }
            // The arguments follow the order of Relation's constructor, and all nine columns are
            // used.
            _result = new Relation(_tmpUuid,_tmpAccountUuid,_tmpInviterUuid,_tmpFamilyUuid,_tmpRelationType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpIsProfessionalFakeRelation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // On success or exception, the cursor is closed before the query is returned to the
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Returns every Relation in one family, soft-deleted ones included, because this query doesn't
  // filter on deleted. A null family id matches nothing and gives an empty list.
  @Override
  public Object findByFamily(final String familyUuid, Continuation<? super List<Relation>> p1) {
    final String _sql = "SELECT * FROM Relation WHERE familyUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (familyUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyUuid);
    }
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<Relation>>() {
      @Override
      public List<Relation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfInviterUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsProfessionalFakeRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfessionalFakeRelation");
          // The list is presized to the cursor's row count; an empty result returns an empty list,
          // not null.
          final List<Relation> _result = new ArrayList<Relation>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final Relation _item;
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
            final String _tmpInviterUuid;
            if (_cursor.isNull(_cursorIndexOfInviterUuid)) {
              _tmpInviterUuid = null;
            } else {
              _tmpInviterUuid = _cursor.getString(_cursorIndexOfInviterUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            final com.ixmero.data.entity.relative.RelationType _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsProfessionalFakeRelation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsProfessionalFakeRelation);
            }
            final Boolean _tmpIsProfessionalFakeRelation;
            if (_tmp_4 == null) {
              _tmpIsProfessionalFakeRelation = null;
            } else {
              _tmpIsProfessionalFakeRelation = _tmp_4 != 0;
            }
            _item = new Relation(_tmpUuid,_tmpAccountUuid,_tmpInviterUuid,_tmpFamilyUuid,_tmpRelationType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpIsProfessionalFakeRelation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getAllNotDeleted(Continuation<? super List<Relation>> p0) {
    // `NOT deleted` is NULL when deleted is NULL, and SQLite drops rows whose WHERE clause is
    // NULL. Only rows with deleted stored as 0 come back, and rows with NULL are left out, unlike
    // in findActiveByTypeAndAccountAndFamily.
    final String _sql = "SELECT * FROM Relation WHERE NOT deleted";
    // The query takes no arguments, so the pooled statement has no bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<Relation>>() {
      @Override
      public List<Relation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfInviterUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsProfessionalFakeRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfessionalFakeRelation");
          final List<Relation> _result = new ArrayList<Relation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Relation _item;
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
            final String _tmpInviterUuid;
            if (_cursor.isNull(_cursorIndexOfInviterUuid)) {
              _tmpInviterUuid = null;
            } else {
              _tmpInviterUuid = _cursor.getString(_cursorIndexOfInviterUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            final com.ixmero.data.entity.relative.RelationType _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsProfessionalFakeRelation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsProfessionalFakeRelation);
            }
            final Boolean _tmpIsProfessionalFakeRelation;
            if (_tmp_4 == null) {
              _tmpIsProfessionalFakeRelation = null;
            } else {
              _tmpIsProfessionalFakeRelation = _tmp_4 != 0;
            }
            _item = new Relation(_tmpUuid,_tmpAccountUuid,_tmpInviterUuid,_tmpFamilyUuid,_tmpRelationType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpIsProfessionalFakeRelation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object findProfessionalFakeRelation(Continuation<? super Relation> p0) {
    // Matches only rows whose flag was stored as 1, that is true. LIMIT 1 keeps at most one row,
    // so with several matches just one is returned, and with none the result is null.
    final String _sql = "SELECT * FROM Relation WHERE isProfessionalFakeRelation = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Relation>() {
      @Override
      public Relation call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfInviterUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsProfessionalFakeRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfessionalFakeRelation");
          final Relation _result;
          if(_cursor.moveToFirst()) {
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
            final String _tmpInviterUuid;
            if (_cursor.isNull(_cursorIndexOfInviterUuid)) {
              _tmpInviterUuid = null;
            } else {
              _tmpInviterUuid = _cursor.getString(_cursorIndexOfInviterUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            final com.ixmero.data.entity.relative.RelationType _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsProfessionalFakeRelation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsProfessionalFakeRelation);
            }
            final Boolean _tmpIsProfessionalFakeRelation;
            if (_tmp_4 == null) {
              _tmpIsProfessionalFakeRelation = null;
            } else {
              _tmpIsProfessionalFakeRelation = _tmp_4 != 0;
            }
            _result = new Relation(_tmpUuid,_tmpAccountUuid,_tmpInviterUuid,_tmpFamilyUuid,_tmpRelationType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpIsProfessionalFakeRelation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Single-row version of insertAll: the same OR REPLACE adapter runs inside its own transaction,
  // so an existing row with the same key is replaced.
  @Override
  public Object insertRelation(final Relation relation, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelation.insert(relation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns one account's relations of one type whose own row and whose family are both not
  // deleted. relationType is compared directly with the stored text, so the caller must pass the
  // same string Converters.fromRelationType writes. A relation whose familyUuid is NULL, or names
  // no live uuid in the Family table, is excluded.
  @Override
  public Object findActiveByTypeAndAccountAndFamily(final String relationType,
      final String accountUuid, Continuation<? super List<Relation>> p2) {
    // `(NOT deleted OR deleted IS NULL)` is true for 0 and for NULL and false for any nonzero
    // value. So deleted = 1 is dropped and deleted = NULL is kept, in both Relation and Family.
    final String _sql = "\n"
            + "        SELECT * FROM Relation \n"
            + "        WHERE (NOT deleted OR deleted IS NULL) \n"
            + "        AND relationType = ? \n"
            + "        AND accountUuid = ?\n"
            + "        AND familyUuid IN (\n"
            + "            SELECT uuid FROM Family\n"
            + "            WHERE (NOT deleted OR deleted IS NULL)   \n"
            + "            )";
    // Two bind slots, filled in the order the placeholders appear: relationType first, then
    // accountUuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (relationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationType);
    }
    _argIndex = 2;
    if (accountUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUuid);
    }
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<Relation>>() {
      @Override
      public List<Relation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAccountUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUuid");
          final int _cursorIndexOfInviterUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterUuid");
          final int _cursorIndexOfFamilyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "familyUuid");
          final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsProfessionalFakeRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "isProfessionalFakeRelation");
          final List<Relation> _result = new ArrayList<Relation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Relation _item;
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
            final String _tmpInviterUuid;
            if (_cursor.isNull(_cursorIndexOfInviterUuid)) {
              _tmpInviterUuid = null;
            } else {
              _tmpInviterUuid = _cursor.getString(_cursorIndexOfInviterUuid);
            }
            final String _tmpFamilyUuid;
            if (_cursor.isNull(_cursorIndexOfFamilyUuid)) {
              _tmpFamilyUuid = null;
            } else {
              _tmpFamilyUuid = _cursor.getString(_cursorIndexOfFamilyUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationType);
            }
            final com.ixmero.data.entity.relative.RelationType _tmpRelationType = __converters.toRelationType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsProfessionalFakeRelation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsProfessionalFakeRelation);
            }
            final Boolean _tmpIsProfessionalFakeRelation;
            if (_tmp_4 == null) {
              _tmpIsProfessionalFakeRelation = null;
            } else {
              _tmpIsProfessionalFakeRelation = _tmp_4 != 0;
            }
            _item = new Relation(_tmpUuid,_tmpAccountUuid,_tmpInviterUuid,_tmpFamilyUuid,_tmpRelationType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeleted,_tmpIsProfessionalFakeRelation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Reports no converter classes to be supplied from outside; the Converters used here is created
  // directly in its field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes every relation in one family, inside a transaction, with the same acquire-and-release
  // pattern as deleteAll.
  @Override
  public Object deleteByFamily(final String familyUuid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound on the shared statement before each run, replacing whatever the
        // previous call bound.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFamily.acquire();
        int _argIndex = 1;
        if (familyUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, familyUuid);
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
          __preparedStmtOfDeleteByFamily.release(_stmt);
        }
      }
    }, arg1);
  }
  // COUNT(*) without GROUP BY yields exactly one row, 0 for an empty table. So the result is the
  // number of Relation rows, soft-deleted ones included.
  @Override
  public Object count(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM Relation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The COUNT result has a single column, so it is read by position instead of by name.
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
  }}
