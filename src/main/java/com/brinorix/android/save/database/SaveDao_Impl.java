/*
 * Reads and writes SaveEntity rows addressed by the pair module and dataKey, using Room's
 * statement adapters and cursor helpers. Three adapters built in the constructor prepare the
 * insert-or-replace, delete and update statements. The protected write methods run each adapter
 * call inside its own transaction. The query methods run a caller-built SupportSQLiteQuery and
 * turn rows into entities through one shared cursor converter. DataType travels as its constant
 * name, and extendColumns travels as the text produced by ExtendColumnTypeConverter.
 */
package com.brinorix.android.save.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.room.ExtendColumnTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SaveDao_Impl extends SaveDao {
  /**
   * Every adapter and query runs against this database, and every transaction here is opened on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE makes a row that collides on a unique or primary key get replaced instead of
   * failing the insert.
   */
  private final EntityInsertionAdapter<SaveEntity> __insertionAdapterOfSaveEntity;

  /**
   * Matches only on module and dataKey, so the entity's other fields play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<SaveEntity> __deletionAdapterOfSaveEntity;

  /**
   * Both the SET and the WHERE clauses take module and dataKey from the same entity, so an update
   * can rewrite the value columns but can never move a row to a new key.
   */
  private final EntityDeletionOrUpdateAdapter<SaveEntity> __updateAdapterOfSaveEntity;

  public SaveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaveEntity = new EntityInsertionAdapter<SaveEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholders run 1 to 7 in this column order, and the bind indices below must follow
        // the same order.
        return "INSERT OR REPLACE INTO `SaveEntity` (`module`,`dataKey`,`dataValue`,`dataType`,`createTime`,`modifyTime`,`extendColumns`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveEntity value) {
        // A null key part binds SQL NULL, which is valid for insert. In the delete and update
        // WHERE clauses, however, `= NULL` never matches, so such an entity changes nothing there.
        if (value.getModule() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModule());
        }

        if (value.getDataKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataKey());
        }

        if (value.getDataValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataValue());
        }

        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          // The enum is written by name, for example DataType.JSON_ARRAY becomes the text
          // "JSON_ARRAY".
          stmt.bindString(4, __DataType_enumToString(value.getDataType()));
        }

        // Both timestamps are bound directly with bindLong, with no null branch.
        stmt.bindLong(5, value.getCreateTime());

        stmt.bindLong(6, value.getModifyTime());

        // The extend columns are serialized to a single text value, and a null serialization is
        // stored as SQL NULL.
        String _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSaveEntity = new EntityDeletionOrUpdateAdapter<SaveEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SaveEntity` WHERE `module` = ? AND `dataKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveEntity value) {
        if (value.getModule() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModule());
        }

        if (value.getDataKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataKey());
        }
      }
    };
    this.__updateAdapterOfSaveEntity = new EntityDeletionOrUpdateAdapter<SaveEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts this statement, undoes its change and raises
        // an exception instead of replacing a row.
        return "UPDATE OR ABORT `SaveEntity` SET `module` = ?,`dataKey` = ?,`dataValue` = ?,`dataType` = ?,`createTime` = ?,`modifyTime` = ?,`extendColumns` = ? WHERE `module` = ? AND `dataKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveEntity value) {
        if (value.getModule() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModule());
        }

        if (value.getDataKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataKey());
        }

        if (value.getDataValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataValue());
        }

        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __DataType_enumToString(value.getDataType()));
        }

        stmt.bindLong(5, value.getCreateTime());

        stmt.bindLong(6, value.getModifyTime());

        String _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }

        // Indices 8 and 9 bind the key a second time, this time for the WHERE clause.
        if (value.getModule() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModule());
        }

        if (value.getDataKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataKey());
        }
      }
    };
  }

  @Override
  protected long __insert(final SaveEntity saveEntity) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the adapter returns. If the adapter throws,
    // endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSaveEntity.insertAndReturnId(saveEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long[] __insert(final List<SaveEntity> saveEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. The whole batch shares one transaction, so a
      // failure partway through undoes every row.
      long[] _result = __insertionAdapterOfSaveEntity.insertAndReturnIdsArray(saveEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __delete(final SaveEntity saveEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it.
      __deletionAdapterOfSaveEntity.handle(saveEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __update(final SaveEntity saveEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSaveEntity.handle(saveEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int __update(final List<SaveEntity> saveEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the sum of rows changed. For example, three entities where one key has no row give
      // 2.
      _total += __updateAdapterOfSaveEntity.handleMultiple(saveEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SaveEntity saveEntity) {
    // Without the suspending-transaction assert, this wraps whatever super.delete does on __db in
    // one transaction. That transaction is committed only if super.delete returns normally.
    __db.beginTransaction();
    try {
      int _result = super.delete(saveEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SqLiteSelection sqliteSelection) {
    __db.beginTransaction();
    try {
      int _result = super.delete(sqliteSelection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Cursor __queryCursor(final SupportSQLiteQuery query) {
    // Returns an open cursor without closing it, so the caller owns it and must close it.
    return __db.query(query);
  }

  @Override
  protected List<SaveEntity> __queryList(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied and the query cannot be cancelled.
    final Cursor cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The list is pre-sized to the row count, so adding the rows needs no regrowth.
      final List<SaveEntity> _result = new ArrayList<SaveEntity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final SaveEntity _item;
        _item = __entityCursorConverter_comBrinorixAndroidSaveDatabaseSaveEntity(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected SaveEntity __query(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final SaveEntity _result;
      // Only the first row is read. When there are no rows the method returns null rather than
      // throwing.
      if(cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrinorixAndroidSaveDatabaseSaveEntity(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int __queryInt(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(cursor.moveToFirst()) {
        // Reads the first column of the first row. A result with no rows gives 0, which cannot be
        // told apart from a real count of 0.
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int __delete(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the given statement as a query and returns the int in the first column of its first
    // row, or 0 when the query yields no rows.
    final Cursor cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, since the ExtendColumnTypeConverter calls here are static and need no
    // converter instance.
    return Collections.emptyList();
  }

  /**
   * Stored text must equal the constant names exactly. Renaming a constant makes older rows fail
   * in __DataType_stringToEnum.
   */
  private String __DataType_enumToString(final DataType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case INT: return "INT";
      case BOOLEAN: return "BOOLEAN";
      case LONG: return "LONG";
      case STRING: return "STRING";
      case DOUBLE: return "DOUBLE";
      case FLOAT: return "FLOAT";
      case JSON: return "JSON";
      case JSON_ARRAY: return "JSON_ARRAY";
      // This branch can only be reached if DataType gains a constant that is not listed above.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private DataType __DataType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "INT": return DataType.INT;
      case "BOOLEAN": return DataType.BOOLEAN;
      case "LONG": return DataType.LONG;
      case "STRING": return DataType.STRING;
      case "DOUBLE": return DataType.DOUBLE;
      case "FLOAT": return DataType.FLOAT;
      case "JSON": return DataType.JSON;
      case "JSON_ARRAY": return DataType.JSON_ARRAY;
      // The match is case-sensitive, so a stored "int" throws here and fails the whole query that
      // reads that row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Columns missing from the cursor leave the entity's defaults untouched.
  private SaveEntity __entityCursorConverter_comBrinorixAndroidSaveDatabaseSaveEntity(Cursor cursor) {
    // getColumnIndex returns -1 for a column absent from the result. For example, SELECT dataKey,
    // dataValue fills only those two fields.
    final int _cursorIndexOfModule = cursor.getColumnIndex("module");
    final int _cursorIndexOfDataKey = cursor.getColumnIndex("dataKey");
    final int _cursorIndexOfDataValue = cursor.getColumnIndex("dataValue");
    final int _cursorIndexOfDataType = cursor.getColumnIndex("dataType");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfModifyTime = cursor.getColumnIndex("modifyTime");
    final int _cursorIndexOfExtendColumns = cursor.getColumnIndex("extendColumns");
    final SaveEntity _entity = new SaveEntity();
    if (_cursorIndexOfModule != -1) {
      if (cursor.isNull(_cursorIndexOfModule)) {
        _entity.setModule(null);
      } else {
        _entity.setModule(cursor.getString(_cursorIndexOfModule));
      }
    }
    if (_cursorIndexOfDataKey != -1) {
      if (cursor.isNull(_cursorIndexOfDataKey)) {
        _entity.setDataKey(null);
      } else {
        _entity.setDataKey(cursor.getString(_cursorIndexOfDataKey));
      }
    }
    if (_cursorIndexOfDataValue != -1) {
      if (cursor.isNull(_cursorIndexOfDataValue)) {
        _entity.setDataValue(null);
      } else {
        _entity.setDataValue(cursor.getString(_cursorIndexOfDataValue));
      }
    }
    if (_cursorIndexOfDataType != -1) {
      // There is no isNull check on this column, so a NULL dataType reaches the converter as null
      // text and the field ends up null.
      _entity.setDataType(__DataType_stringToEnum(cursor.getString(_cursorIndexOfDataType)));
    }
    if (_cursorIndexOfCreateTime != -1) {
      _entity.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfModifyTime != -1) {
      _entity.setModifyTime(cursor.getLong(_cursorIndexOfModifyTime));
    }
    if (_cursorIndexOfExtendColumns != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfExtendColumns)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfExtendColumns);
      }
      // The text, or null, is passed as-is to the converter, which rebuilds the extend columns.
      _entity.setExtendColumns(ExtendColumnTypeConverter.fromStringToEntity(_tmp));
    }
    return _entity;
  }
}
