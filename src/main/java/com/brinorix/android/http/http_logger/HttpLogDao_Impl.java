/*
 * Implements the SQLite access behind HttpLogDao for the `HttpLog` table on top of a Room
 * database. The constructor builds three statement adapters, for insert, delete by id and full-row
 * update, and each write method runs one of them inside its own transaction. Read methods run a
 * caller-built SupportSQLiteQuery and turn rows into HttpLogEntity objects through one shared
 * converter that maps columns by name. The two public delete overrides wrap the inherited
 * behaviour in a transaction, so everything it does commits or rolls back together.
 */
package com.brinorix.android.http.http_logger;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpLogDao_Impl extends HttpLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HttpLogEntity> __insertionAdapterOfHttpLogEntity;

  private final EntityDeletionOrUpdateAdapter<HttpLogEntity> __deletionAdapterOfHttpLogEntity;

  private final EntityDeletionOrUpdateAdapter<HttpLogEntity> __updateAdapterOfHttpLogEntity;

  public HttpLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpLogEntity = new EntityInsertionAdapter<HttpLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Values are bound by position 1 to 13 in this column order. nullif(?, 0) turns an id of 0
        // into NULL, so a fresh entity whose id is still 0 writes NULL into `id` instead of 0.
        // INSERT OR REPLACE makes a row that conflicts on a key replace the existing row rather
        // than fail.
        return "INSERT OR REPLACE INTO `HttpLog` (`requestId`,`url`,`startTime`,`endTime`,`code`,`duration`,`request`,`response`,`tag`,`id`,`createTime`,`modifyTime`,`extendColumns`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpLogEntity value) {
        // Nullable strings go through bindNull because bindString rejects null; the same pattern
        // repeats for url, request, response and tag.
        if (value.getRequestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        // Primitive fields are bound directly, so a zero is stored as 0, never as NULL; only the
        // id slot is changed by nullif.
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getCode());
        stmt.bindLong(6, value.getDuration());
        if (value.getRequest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequest());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponse());
        }
        if (value.getTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTag());
        }
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getModifyTime());
        // extendColumns is kept in one text column: the converter serialises the value to a
        // string, and a null result stores SQL NULL.
        final String _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHttpLogEntity = new EntityDeletionOrUpdateAdapter<HttpLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed entity play no part in
        // deletion.
        return "DELETE FROM `HttpLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpLogEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHttpLogEntity = new EntityDeletionOrUpdateAdapter<HttpLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten. UPDATE OR ABORT makes a constraint violation
        // abort this statement with an error instead of replacing another row.
        return "UPDATE OR ABORT `HttpLog` SET `requestId` = ?,`url` = ?,`startTime` = ?,`endTime` = ?,`code` = ?,`duration` = ?,`request` = ?,`response` = ?,`tag` = ?,`id` = ?,`createTime` = ?,`modifyTime` = ?,`extendColumns` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpLogEntity value) {
        if (value.getRequestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getCode());
        stmt.bindLong(6, value.getDuration());
        if (value.getRequest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequest());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponse());
        }
        if (value.getTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTag());
        }
        // Slot 10 writes the id and slot 14 selects the row by the same id, so the update changes
        // the row whose id the entity already carries.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getModifyTime());
        final String _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // Returns the row id from insertAndReturnId. setTransactionSuccessful must run before
  // endTransaction, or the finally block rolls the insert back; that rollback is what happens when
  // the insert throws.
  @Override
  protected long __insert(final HttpLogEntity httpLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHttpLogEntity.insertAndReturnId(httpLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls all of them
  // back; the array holds one row id per element, in list order.
  @Override
  protected long[] __insert(final List<HttpLogEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfHttpLogEntity.insertAndReturnIdsArray(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A missing row is not an error here; the statement simply removes nothing.
  @Override
  protected void __delete(final HttpLogEntity httpLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHttpLogEntity.handle(httpLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the entity's id, no row changes and this method reports nothing.
  @Override
  protected void __update(final HttpLogEntity httpLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHttpLogEntity.handle(httpLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of changed rows: three entities of which one has no matching row give
  // 2.
  @Override
  protected int __update(final List<HttpLogEntity> data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfHttpLogEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the protected write methods, this does not call assertNotSuspendingTransaction before
  // opening the transaction.
  @Override
  public int delete(final HttpLogEntity data) {
    __db.beginTransaction();
    try {
      int _result = super.delete(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count returned is whatever the inherited delete by selection returns, committed only if it
  // completes without throwing.
  @Override
  public int delete(final SqLiteSelection selection) {
    __db.beginTransaction();
    try {
      int _result = super.delete(selection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The cursor is returned open and unread, so the caller owns it and must close it.
  @Override
  protected Cursor __queryCursor(final SupportSQLiteQuery query) {
    return __db.query(query);
  }

  // The list is presized to the cursor's row count; no rows give an empty list, never null. The
  // false and null passed to DBUtil.query ask for no copied cursor and no cancellation signal.
  @Override
  protected List<HttpLogEntity> __queryList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<HttpLogEntity> _result = new ArrayList<HttpLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpLogEntity _item;
        _item = __entityCursorConverter_comBrinorixAndroidHttpHttpLoggerHttpLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only the first row is mapped; further rows are ignored and an empty result gives null.
  @Override
  protected HttpLogEntity __query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final HttpLogEntity _result;
        _result = __entityCursorConverter_comBrinorixAndroidHttpHttpLoggerHttpLogEntity(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns column 0 of the first row, as count-style queries need; an empty result gives 0, which
  // cannot be told apart from a real 0.
  @Override
  protected int __queryInt(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads the result exactly like __queryInt: column 0 of the first row, or 0 when the query
  // yields no rows.
  @Override
  protected int __delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // The list is empty; the only conversion in this class, for extendColumns, is done by direct
  // static calls on ExtendColumnTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor. getColumnIndex
  // returns -1 for a column the query did not select, and that field then keeps the value new
  // HttpLogEntity() gives it; a query selecting only id and url yields entities with just those
  // two set.
  private HttpLogEntity __entityCursorConverter_comBrinorixAndroidHttpHttpLoggerHttpLogEntity(
      Cursor cursor) {
    final int cursorIndexOfRequestId = cursor.getColumnIndex("requestId");
    final int cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int cursorIndexOfStartTime = cursor.getColumnIndex("startTime");
    final int cursorIndexOfEndTime = cursor.getColumnIndex("endTime");
    final int cursorIndexOfCode = cursor.getColumnIndex("code");
    final int cursorIndexOfDuration = cursor.getColumnIndex("duration");
    final int cursorIndexOfRequest = cursor.getColumnIndex("request");
    final int cursorIndexOfResponse = cursor.getColumnIndex("response");
    final int cursorIndexOfTag = cursor.getColumnIndex("tag");
    final int cursorIndexOfId = cursor.getColumnIndex("id");
    final int cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int cursorIndexOfModifyTime = cursor.getColumnIndex("modifyTime");
    final int cursorIndexOfExtendColumns = cursor.getColumnIndex("extendColumns");
    final HttpLogEntity _item = new HttpLogEntity();
    final String _tmpRequestId;
    if (cursorIndexOfRequestId != -1) {
      // isNull is checked first so a SQL NULL becomes a Java null rather than relying on how
      // getString treats NULL.
      _tmpRequestId = cursor.isNull(cursorIndexOfRequestId) ? null : cursor.getString(cursorIndexOfRequestId);
      _item.setRequestId(_tmpRequestId);
    }
    final String _tmpUrl;
    if (cursorIndexOfUrl != -1) {
      _tmpUrl = cursor.isNull(cursorIndexOfUrl) ? null : cursor.getString(cursorIndexOfUrl);
      _item.setUrl(_tmpUrl);
    }
    final long _tmpStartTime;
    if (cursorIndexOfStartTime != -1) {
      _tmpStartTime = cursor.getLong(cursorIndexOfStartTime);
      _item.setStartTime(_tmpStartTime);
    }
    final long _tmpEndTime;
    if (cursorIndexOfEndTime != -1) {
      _tmpEndTime = cursor.getLong(cursorIndexOfEndTime);
      _item.setEndTime(_tmpEndTime);
    }
    final int _tmpCode;
    if (cursorIndexOfCode != -1) {
      _tmpCode = cursor.getInt(cursorIndexOfCode);
      _item.setCode(_tmpCode);
    }
    final long _tmpDuration;
    if (cursorIndexOfDuration != -1) {
      _tmpDuration = cursor.getLong(cursorIndexOfDuration);
      _item.setDuration(_tmpDuration);
    }
    final String _tmpRequest;
    if (cursorIndexOfRequest != -1) {
      _tmpRequest = cursor.isNull(cursorIndexOfRequest) ? null : cursor.getString(cursorIndexOfRequest);
      _item.setRequest(_tmpRequest);
    }
    final String _tmpResponse;
    if (cursorIndexOfResponse != -1) {
      _tmpResponse = cursor.isNull(cursorIndexOfResponse) ? null : cursor.getString(cursorIndexOfResponse);
      _item.setResponse(_tmpResponse);
    }
    final String _tmpTag;
    if (cursorIndexOfTag != -1) {
      _tmpTag = cursor.isNull(cursorIndexOfTag) ? null : cursor.getString(cursorIndexOfTag);
      _item.setTag(_tmpTag);
    }
    final long _tmpId;
    if (cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(cursorIndexOfId);
      _item.setId(_tmpId);
    }
    final long _tmpCreateTime;
    if (cursorIndexOfCreateTime != -1) {
      _tmpCreateTime = cursor.getLong(cursorIndexOfCreateTime);
      _item.setCreateTime(_tmpCreateTime);
    }
    final long _tmpModifyTime;
    if (cursorIndexOfModifyTime != -1) {
      _tmpModifyTime = cursor.getLong(cursorIndexOfModifyTime);
      _item.setModifyTime(_tmpModifyTime);
    }
    if (cursorIndexOfExtendColumns != -1) {
      final String _tmp;
      _tmp = cursor.isNull(cursorIndexOfExtendColumns) ? null : cursor.getString(cursorIndexOfExtendColumns);
      // The stored text is turned back into the extendColumns value by the converter; a SQL NULL
      // reaches it as null.
      _item.setExtendColumns(ExtendColumnTypeConverter.fromStringToEntity(_tmp));
    }
    return _item;
  }
}
