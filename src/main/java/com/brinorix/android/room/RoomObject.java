/*
 * Holds the base state of a stored object: creation and modification times in milliseconds, plus a
 * map of extra columns keyed by column name. RoomDao reads and refreshes the two times around
 * inserts and updates. The nested self-typed Builder gathers the same three values, either from
 * scratch or copied from an existing object. Its build(bean) writes them into an instance the
 * caller supplies, so subclass builders can chain their own setters and still return their own
 * type.
 */
package com.brinorix.android.room;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RoomObject {
    private Map<String, ExtendColumn> extendColumns;
    private long createTime;
    private long modifyTime;

    /**
     * Both times start at the current time, so RoomDao.insert keeps this creation time unless it
     * is later set to zero or below.
     */
    public RoomObject() {
        extendColumns = new HashMap<>();
        createTime = System.currentTimeMillis();
        modifyTime = System.currentTimeMillis();
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Never returns null, but when the field is null the fresh map is not stored, so entries put
     * into it are lost.
     */
    public Map<String, ExtendColumn> getExtendColumns() {
        return extendColumns != null ? extendColumns : new HashMap<>();
    }

    public void setExtendColumns(Map<String, ExtendColumn> extendColumns) {
        this.extendColumns = extendColumns;
    }

    /**
     * Returns ExtendColumn.EMPTY instead of null for a null or empty name, a missing or empty map,
     * or an absent key.
     */
    public ExtendColumn getExtendColumn(String columnName) {
        if (columnName == null ||
                columnName.length() == 0 ||
                extendColumns == null || extendColumns.size() == 0) {
            return ExtendColumn.EMPTY;
        }
        if (extendColumns.containsKey(columnName)) {
            return extendColumns.get(columnName);
        }
        return ExtendColumn.EMPTY;
    }

    /**
     * A null name is ignored and a null value removes the entry; for example,
     * setExtendColumn("color", null) drops "color". The map is created only when a value is
     * stored.
     */
    public void setExtendColumn(String columnName, String columnValue) {
        if (columnName == null) {
            return;
        }
        if (columnValue == null) {
            if (extendColumns != null) {
                extendColumns.remove(columnName);
            }
            return;
        }
        if (extendColumns == null) {
            extendColumns = new HashMap<>();
        }
        extendColumns.put(columnName, ExtendColumn.ofString(columnName, columnValue));
    }

    public static abstract class Builder<B extends Builder<B>> {
        protected long createTime;
        protected long modifyTime;
        protected Map<String, ExtendColumn> extendColumns;

        public Builder() {
        }

        /**
         * Copies both times and takes the object's map by reference, because getExtendColumns
         * returns the field itself when it is set; builder edits therefore change the source
         * object's map too.
         */
        public Builder(RoomObject object) {
            if (object != null) {
                this.createTime = object.getCreateTime();
                this.modifyTime = object.getModifyTime();
                this.extendColumns = object.getExtendColumns();
            }
        }

        public B createTime(long createTime) {
            this.createTime = createTime;
            // The unchecked cast holds only when each subclass declares itself as its own B.
            return (B) this;
        }

        public B modifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
            return (B) this;
        }

        /**
         * Follows the same rules as setExtendColumn: a null column or null name is ignored, and a
         * null value removes the entry with that name.
         */
        public B extendColumn(ExtendColumn extendColumn) {
            if (extendColumn == null || extendColumn.getColumnName() == null) {
                return (B) this;
            }
            if (extendColumn.getColumnValue() == null) {
                if (this.extendColumns != null) {
                    this.extendColumns.remove(extendColumn.getColumnName());
                }
            } else {
                if (this.extendColumns == null) {
                    this.extendColumns = new HashMap<>();
                }
                this.extendColumns.put(extendColumn.getColumnName(), extendColumn);
            }
            return (B) this;
        }

        public B extendColumns(Map<String, ExtendColumn> map) {
            if (map != null) {
                if (this.extendColumns == null) {
                    this.extendColumns = new HashMap<>();
                }
                // Entries with the same name are overwritten, and entries holding null are copied
                // as they are, unlike extendColumn(), which skips or removes them.
                this.extendColumns.putAll(map);
            }
            return (B) this;
        }

        public B extendColumns(List<ExtendColumn> columns) {
            if (columns != null) {
                for (ExtendColumn column : columns) {
                    this.extendColumn(column);
                }
            }
            return (B) this;
        }

        public B removeExtendColumn(String columnName) {
            if (this.extendColumns != null) {
                this.extendColumns.remove(columnName);
            }
            return (B) this;
        }

        /**
         * Times default to 0 when never set on a no-argument Builder, which RoomDao.insert then
         * replaces with the current time. The map is assigned by reference, so beans built from
         * one Builder share it.
         */
        public RoomObject build(RoomObject bean) {
            bean.createTime = this.createTime;
            bean.modifyTime = this.modifyTime;
            bean.extendColumns = this.extendColumns;
            return bean;
        }
    }
}
