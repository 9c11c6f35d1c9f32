/*
 * Implements HttpDownloadDao on a Room database, storing DownloadEntity rows in the HttpDownload
 * table. The constructor builds three statement adapters that bind entity fields to insert,
 * delete-by-id and update SQL. Each write runs in its own transaction, which commits only if no
 * exception escapes. Entity reads run a caller-supplied SupportSQLiteQuery and map each cursor row
 * back through one converter. The status enum is stored as its constant name, and the extra
 * columns are stored as text through ExtendColumnTypeConverter.
 */
package com.brinorix.android.http.download_file.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.converter.entity.DownloadStatus;
import com.brinorix.android.room.ExtendColumnTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpDownloadDao_Impl extends HttpDownloadDao {
  // Every adapter, query and transaction in this class runs on this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

  private final EntityDeletionOrUpdateAdapter<DownloadEntity> __deletionAdapterOfDownloadEntity;

  private final EntityDeletionOrUpdateAdapter<DownloadEntity> __updateAdapterOfDownloadEntity;

  public HttpDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique column is replaced rather than
        // rejected. nullif(?, 0) binds an entity id of 0 as NULL so the database can assign the id
        // itself, while a non-zero id such as 7 is written as given.
        return "INSERT OR REPLACE INTO `HttpDownload` (`url`,`name`,`path`,`tempPath`,`contentLength`,`downloadLength`,`completeTime`,`status`,`id`,`createTime`,`modifyTime`,`extendColumns`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getTempPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTempPath());
        }
        stmt.bindLong(5, value.getContentLength());
        stmt.bindLong(6, value.getDownloadLength());
        stmt.bindLong(7, value.getCompleteTime());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          // Stores the constant's name, which is exactly the text __DownloadStatus_stringToEnum
          // expects when the row is read back.
          stmt.bindString(8, __DownloadStatus_enumToString(value.getStatus()));
        }
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getCreateTime());
        stmt.bindLong(11, value.getModifyTime());
        final String _tmp;
        // The extra-column object is turned into text, and a null result is stored as SQL NULL.
        _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
      }
    };
    this.__deletionAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id matters for this delete; no other field is bound.
        return "DELETE FROM `HttpDownload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, of the row whose id equals placeholder 13.
        // Placeholders 9 and 13 both bind value.getId(), so the id itself never changes. If no row
        // has that id, nothing is updated.
        return "UPDATE OR ABORT `HttpDownload` SET `url` = ?,`name` = ?,`path` = ?,`tempPath` = ?,`contentLength` = ?,`downloadLength` = ?,`completeTime` = ?,`status` = ?,`id` = ?,`createTime` = ?,`modifyTime` = ?,`extendColumns` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getTempPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTempPath());
        }
        stmt.bindLong(5, value.getContentLength());
        stmt.bindLong(6, value.getDownloadLength());
        stmt.bindLong(7, value.getCompleteTime());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __DownloadStatus_enumToString(value.getStatus()));
        }
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getCreateTime());
        stmt.bindLong(11, value.getModifyTime());
        final String _tmp;
        _tmp = ExtendColumnTypeConverter.fromEntityToString(value.getExtendColumns());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  protected long __insert(final DownloadEntity entity) {
    // assertNotSuspendingTransaction checks that this blocking call is not made inside a
    // suspending transaction. setTransactionSuccessful is reached only if the insert returns.
    // endTransaction in finally then either commits or rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id produced by the insert or replace.
      long _result = __insertionAdapterOfDownloadEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long[] __insert(final List<DownloadEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any entity rolls back all of
      // them. The returned ids follow the list order.
      long[] _result = __insertionAdapterOfDownloadEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __delete(final DownloadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void __update(final DownloadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int __update(final List<DownloadEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed per entity. For example, three entities whose ids
      // all exist give 3; if one of them has no row, the result is 2.
      _total += __updateAdapterOfDownloadEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's delete inside a transaction, so whatever statements it issues commit or
  // roll back together. This overload and the next one skip the assertNotSuspendingTransaction
  // check that the other writes make.
  @Override
  public int delete(final DownloadEntity entity) {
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
  public int delete(final SqLiteSelection sqLiteSelection) {
    __db.beginTransaction();
    try {
      int _result = super.delete(sqLiteSelection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Cursor __queryCursor(final SupportSQLiteQuery query) {
    return __db.query(query);
  }

  @Override
  protected List<DownloadEntity> __queryList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal. The finally block
    // closes the cursor even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount presizes the list, and a query with no rows yields an empty list rather than
      // null.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadEntity _item = __entityCursorConverter_comBrinorixAndroidHttpDownloadFileDownloadEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected DownloadEntity __query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped and any further rows are ignored. An empty result returns
      // null.
      if(_cursor.moveToFirst()) {
        final DownloadEntity _result = __entityCursorConverter_comBrinorixAndroidHttpDownloadFileDownloadEntity(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int __queryInt(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Reads the integer in the first column of the first row, or 0 when the query yields no row.
      if(_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int __delete(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the statement through the same read path as the queries above and returns the integer
    // in the first column of its first row. A statement that yields no row gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no type converters to register; the extra-column conversion is called statically from
  // the adapters and from the row converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name. The default branch is reached only by a DownloadStatus
  // constant that has no case here, and it throws.
  private String __DownloadStatus_enumToString(final DownloadStatus _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case UNKNOW: return "UNKNOW";
      case PENDING: return "PENDING";
      case RUNNING: return "RUNNING";
      case FAILED: return "FAILED";
      case SUCCESS: return "SUCCESS";
      case PAUSE: return "PAUSE";
      case STOP: return "STOP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above. A stored string other than the seven exact names, e.g. lower-case
  // "pending", throws IllegalArgumentException, which aborts the whole read that hit it.
  private DownloadStatus __DownloadStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "UNKNOW": return DownloadStatus.UNKNOW;
      case "PENDING": return DownloadStatus.PENDING;
      case "RUNNING": return DownloadStatus.RUNNING;
      case "FAILED": return DownloadStatus.FAILED;
      case "SUCCESS": return DownloadStatus.SUCCESS;
      case "PAUSE": return DownloadStatus.PAUSE;
      case "STOP": return DownloadStatus.STOP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private DownloadEntity __entityCursorConverter_comBrinorixAndroidHttpDownloadFileDownloadEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Each matching field below
    // is then skipped and keeps the value that new DownloadEntity() gave it, so queries that
    // select only some columns still map.
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfPath = cursor.getColumnIndex("path");
    final int _cursorIndexOfTempPath = cursor.getColumnIndex("tempPath");
    final int _cursorIndexOfContentLength = cursor.getColumnIndex("contentLength");
    final int _cursorIndexOfDownloadLength = cursor.getColumnIndex("downloadLength");
    final int _cursorIndexOfCompleteTime = cursor.getColumnIndex("completeTime");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfModifyTime = cursor.getColumnIndex("modifyTime");
    final int _cursorIndexOfExtendColumns = cursor.getColumnIndex("extendColumns");
    final DownloadEntity _item = new DownloadEntity();
    final String _tmpUrl;
    if (_cursorIndexOfUrl != -1) {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _item.setUrl( _tmpUrl);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName( _tmpName);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath != -1) {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _item.setPath( _tmpPath);
    }
    final String _tmpTempPath;
    if (_cursorIndexOfTempPath != -1) {
      if (cursor.isNull(_cursorIndexOfTempPath)) {
        _tmpTempPath = null;
      } else {
        _tmpTempPath = cursor.getString(_cursorIndexOfTempPath);
      }
      _item.setTempPath( _tmpTempPath);
    }
    final long _tmpContentLength;
    if (_cursorIndexOfContentLength != -1) {
      // Unlike the string columns above, the numeric columns are read without an isNull check.
      _tmpContentLength = cursor.getLong(_cursorIndexOfContentLength);
      _item.setContentLength( _tmpContentLength);
    }
    final long _tmpDownloadLength;
    if (_cursorIndexOfDownloadLength != -1) {
      _tmpDownloadLength = cursor.getLong(_cursorIndexOfDownloadLength);
      _item.setDownloadLength( _tmpDownloadLength);
    }
    final long _tmpCompleteTime;
    if (_cursorIndexOfCompleteTime != -1) {
      _tmpCompleteTime = cursor.getLong(_cursorIndexOfCompleteTime);
      _item.setCompleteTime( _tmpCompleteTime);
    }
    final DownloadStatus _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      // This column also has no isNull check. If getString gives null,
      // __DownloadStatus_stringToEnum turns it into a null status instead of throwing.
      final String _tmp = cursor.getString(_cursorIndexOfStatus);
      _tmpStatus = __DownloadStatus_stringToEnum(_tmp);
      _item.setStatus( _tmpStatus);
    }
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId( _tmpId);
    }
    final long _tmpCreateTime;
    if (_cursorIndexOfCreateTime != -1) {
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      _item.setCreateTime( _tmpCreateTime);
    }
    final long _tmpModifyTime;
    if (_cursorIndexOfModifyTime != -1) {
      _tmpModifyTime = cursor.getLong(_cursorIndexOfModifyTime);
      _item.setModifyTime( _tmpModifyTime);
    }
    final String _tmpExtendColumns;
    if (_cursorIndexOfExtendColumns != -1) {
      if (cursor.isNull(_cursorIndexOfExtendColumns)) {
        _tmpExtendColumns = null;
      } else {
        _tmpExtendColumns = cursor.getString(_cursorIndexOfExtendColumns);
      }
      // The stored text, or null, goes back through ExtendColumnTypeConverter, the reverse of the
      // conversion the adapters apply when writing.
      _item.setExtendColumns(ExtendColumnTypeConverter.fromStringToEntity(_tmpExtendColumns));
    }
    return _item;
  }
}
