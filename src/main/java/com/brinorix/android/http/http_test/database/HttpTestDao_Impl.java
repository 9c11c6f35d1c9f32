/*
 * Gives HttpTestDao its database access to the HttpTest table. The constructor builds three
 * statement adapters once: insert-or-replace, delete-by-id and update-by-id. Each adapter binds
 * HttpTestModel fields as statement parameters, and one cursor converter turns result rows back
 * into models. Write methods wrap each adapter call in a transaction on the same database. Query
 * methods run SupportSQLiteQuery objects built by the caller and return all matching models, the
 * first model, or the first integer column. The extend columns value is stored as text and goes
 * through ExtendColumnTypeConverter in both directions.
 */
package com.brinorix.android.http.http_test.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.http.http_test.model.HttpTestModel;
import com.brinorix.android.room.ExtendColumnTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HttpTestDao_Impl extends HttpTestDao {
  /**
   * Shared by every adapter and method, so each transaction begins and ends on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HttpTestModel> __insertionAdapterOfHttpTestModel;

  private final EntityDeletionOrUpdateAdapter<HttpTestModel> __deletionAdapterOfHttpTestModel;

  private final EntityDeletionOrUpdateAdapter<HttpTestModel> __updateAdapterOfHttpTestModel;

  public HttpTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpTestModel = new EntityInsertionAdapter<HttpTestModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing. The id
        // placeholder is wrapped in nullif, so a model with id 0 binds NULL there rather than an
        // explicit 0.
        return "INSERT OR REPLACE INTO `HttpTest` (`tag`,`url`,`count`,`requestType`,`date`,`id`,`createTime`,`modifyTime`,`extendColumns`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpTestModel value) {
        // Parameter positions follow the column list of the query, from 1 for tag to 9 for
        // extendColumns. Each nullable string is checked so that null goes to bindNull instead of
        // bindString.
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCount());
        }
        if (value.getRequestType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestType());
        }
        // These getters give primitive longs, so they are bound directly with no null branch.
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getModifyTime());
        final String _tmp;
        // extendColumns is stored as the converter's string result, or as NULL when the converter
        // returns null.
        _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHttpTestModel = new EntityDeletionOrUpdateAdapter<HttpTestModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, and no other field of the passed model is read.
        return "DELETE FROM `HttpTest` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpTestModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHttpTestModel = new EntityDeletionOrUpdateAdapter<HttpTestModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. The id is bound twice:
        // parameter 6 writes the same id back and parameter 10 selects the row. A model whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `HttpTest` SET `tag` = ?,`url` = ?,`count` = ?,`requestType` = ?,`date` = ?,`id` = ?,`createTime` = ?,`modifyTime` = ?,`extendColumns` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpTestModel value) {
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCount());
        }
        if (value.getRequestType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestType());
        }
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getModifyTime());
        final String _tmp;
        _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Same id as parameter 6; this binding is the WHERE key.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  protected long __insert(final HttpTestModel entity) {
    // Each write first refuses to run inside a suspending transaction and then opens its own. If
    // the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for this insert.
      long _result = __insertionAdapterOfHttpTestModel.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long[] __insert(final List<HttpTestModel> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order, and the whole batch commits or rolls back
      // together.
      long[] _result = __insertionAdapterOfHttpTestModel.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __delete(final HttpTestModel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which this void variant discards.
      __deletionAdapterOfHttpTestModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __update(final HttpTestModel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHttpTestModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int __update(final List<HttpTestModel> entity) {
    final int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected rows. Adding the zero
      // start leaves that sum unchanged, so two matched models give 2.
      int _result = _total + __updateAdapterOfHttpTestModel.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final HttpTestModel entity) {
    // Runs the base class's delete inside a transaction so that its work commits or rolls back as
    // a unit. Unlike the double-underscore writes, this method makes no suspending-transaction
    // check.
    __db.beginTransaction();
    try {
      int _result = super.delete(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SqLiteSelection query) {
    // Same transaction wrapping, here for a delete driven by a selection.
    __db.beginTransaction();
    try {
      int _result = super.delete(query);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Cursor __queryCursor(final SupportSQLiteQuery query) {
    // The cursor is returned still open, so closing it is the caller's job.
    return __db.query(query);
  }

  @Override
  protected List<HttpTestModel> __queryList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the row count so it never has to grow while it fills.
      final List<HttpTestModel> _result = new ArrayList<HttpTestModel>(_cursor.getCount());
      // Every row goes through the shared converter, and a query with no rows gives an empty list
      // rather than null.
      while(_cursor.moveToNext()) {
        final HttpTestModel _item;
        _item = __entityCursorConverter_comBrinorixAndroidHttpHttpTestModelHttpTestModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected HttpTestModel __query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final HttpTestModel _result;
      // Only the first row is read; when there are no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBrinorixAndroidHttpHttpTestModelHttpTestModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int __queryInt(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0 of the first row, for example the value of a SELECT COUNT(*). An empty
        // result gives 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int __delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the query as a read and returns the first row's first column as an int, or 0 when no
    // row comes back.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty, so this DAO requires no extra converter classes.
    return Collections.emptyList();
  }

  private HttpTestModel __entityCursorConverter_comBrinorixAndroidHttpHttpTestModelHttpTestModel(
      Cursor cursor) {
    // getColumnIndex returns -1 for any column missing from the result. A query that selects only
    // some columns therefore leaves the other fields at the model's defaults.
    final int _cursorIndexOfTag = cursor.getColumnIndex("tag");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfCount = cursor.getColumnIndex("count");
    final int _cursorIndexOfRequestType = cursor.getColumnIndex("requestType");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfModifyTime = cursor.getColumnIndex("modifyTime");
    final int _cursorIndexOfExtendColumns = cursor.getColumnIndex("extendColumns");
    final HttpTestModel httpTestModel = new HttpTestModel();
    if(_cursorIndexOfTag != -1) {
      final String  _tmpTag;
      if (cursor.isNull(_cursorIndexOfTag)) {
        _tmpTag = null;
      } else {
        _tmpTag = cursor.getString(_cursorIndexOfTag);
      }
      httpTestModel.setTag(_tmpTag);
    }
    if(_cursorIndexOfUrl != -1) {
      final String  _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      httpTestModel.setUrl(_tmpUrl);
    }
    if(_cursorIndexOfCount != -1) {
      final String  _tmpCount;
      if (cursor.isNull(_cursorIndexOfCount)) {
        _tmpCount = null;
      } else {
        _tmpCount = cursor.getString(_cursorIndexOfCount);
      }
      httpTestModel.setCount(_tmpCount);
    }
    if(_cursorIndexOfRequestType != -1) {
      final String  _tmpRequestType;
      if (cursor.isNull(_cursorIndexOfRequestType)) {
        _tmpRequestType = null;
      } else {
        _tmpRequestType = cursor.getString(_cursorIndexOfRequestType);
      }
      httpTestModel.setRequestType(_tmpRequestType);
    }
    if(_cursorIndexOfDate != -1) {
      final long _tmpDate;
      // The string columns are checked with isNull, but these long columns are read directly with
      // getLong.
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
      httpTestModel.setDate(_tmpDate);
    }
    if(_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      httpTestModel.setId(_tmpId);
    }
    if(_cursorIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      httpTestModel.setCreateTime(_tmpCreateTime);
    }
    if(_cursorIndexOfModifyTime != -1) {
      final long _tmpModifyTime;
      _tmpModifyTime = cursor.getLong(_cursorIndexOfModifyTime);
      httpTestModel.setModifyTime(_tmpModifyTime);
    }
    if(_cursorIndexOfExtendColumns != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfExtendColumns)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfExtendColumns);
      }
      // The stored text, or null, is turned back into the extend-columns value by the same
      // converter used for binding.
      httpTestModel.setExtendColumns(ExtendColumnTypeConverter.fromStringToEntity(_tmp));
    }
    return httpTestModel;
  }
}
