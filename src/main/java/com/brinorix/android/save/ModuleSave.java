/*
 * Stores typed key/value settings under one module name, reading and writing SaveEntity rows
 * through the Save singleton. Each setter looks up (module, key). When exactly one row matches it
 * updates that row in place; otherwise it inserts a new row with both timestamps set. Values are
 * kept as strings with a DataType tag. Numeric and boolean getters return their default unless
 * exactly one row matches and its tag equals the requested type, while the string getters skip the
 * tag check. Until Save has its dao, Save.get yields an empty list and Save.set does nothing, so
 * reads give defaults and writes are dropped.
 */
package com.brinorix.android.save;

import com.brinorix.android.save.database.DataType;
import com.brinorix.android.save.database.SaveEntity;

import java.util.List;

public class ModuleSave implements EntityRepository {

    /**
     * Module every query and write is scoped to; if it is null or empty, Save.get ignores the key
     * and returns every row of every module, which changes what has, the getters and getAll see.
     */
    private final String moduleName;

    public ModuleSave(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * True for one or more matching rows, whereas the getters need exactly one; an empty key makes
     * Save.get list the whole module, so has("") is true whenever the module holds any row.
     */
    @Override
    public boolean has(String key) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        return result != null && result.size() > 0;
    }

    /**
     * Every setter below repeats this lookup-then-update-or-insert pattern, differing only in its
     * DataType tag and how the value becomes a string. With two or more matching rows the insert
     * branch runs too, adding another row.
     */
    @Override
    public void setString(String key, String value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            // An existing row keeps its create time, and its DataType, value and modify time
            // change. A key first saved as INT is tagged STRING after setString.
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.STRING);
            saveEntity.setDataValue(value);
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            // Module and key are set only on a new row; createTime and modifyTime come from two
            // separate clock reads and can differ by a millisecond.
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.STRING);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value);
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    @Override
    public void setJson(String key, String value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.JSON);
            saveEntity.setDataValue(value);
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.JSON);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value);
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    @Override
    public void setJsonArray(String key, String value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.JSON_ARRAY);
            saveEntity.setDataValue(value);
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.JSON_ARRAY);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value);
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    /**
     * Same as getString(key, ""): there is no check that the row was saved as JSON_ARRAY, so any
     * single matching row's text is returned.
     */
    @Override
    public String getJsonArray(String key) {
        return getString(key, "");
    }

    /**
     * Returns "" when the key is missing or matches several rows; an int saved with setInt("n", 3)
     * comes back here as "3".
     */
    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * Returns the raw text of any single matching row regardless of its tag, with "" as the
     * default.
     */
    @Override
    public String getJson(String key) {
        return getString(key, "");
    }

    /**
     * The int is stored as its decimal text, so setInt("n", -42) saves "-42" tagged INT.
     */
    @Override
    public void setInt(String key, int value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.INT);
            saveEntity.setDataValue(value + "");
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.INT);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value + "");
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    /**
     * Default is 0, so a missing key and a stored 0 look the same.
     */
    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * Stored as "true" or "false", which getBool parses back with Boolean.parseBoolean.
     */
    @Override
    public void setBool(String key, boolean value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.BOOLEAN);
            saveEntity.setDataValue(value + "");
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.BOOLEAN);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value + "");
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    @Override
    public boolean getBool(String key) {
        return getBool(key, false);
    }

    @Override
    public void setLong(String key, long value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.LONG);
            saveEntity.setDataValue(value + "");
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.LONG);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value + "");
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * String concatenation stores 1.5 as "1.5", and large values use exponent form such as
     * "1.0E10", which Double.parseDouble reads back.
     */
    @Override
    public void setDouble(String key, double value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.DOUBLE);
            saveEntity.setDataValue(value + "");
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.DOUBLE);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value + "");
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * Passes an empty key so Save.get returns every row of this module rather than one key's row.
     */
    @Override
    public List<SaveEntity> getAll() {
        return Save.getInstance().get(moduleName, "");
    }

    /**
     * Inserts the entities exactly as given; their module, key, type and timestamps are not filled
     * in or checked, so rows carrying another module name land under that module.
     */
    @Override
    public void saveAll(List<SaveEntity> saveEntityList) {
        Save.getInstance().set(saveEntityList);
    }

    /**
     * Save.clear ignores a null or empty module, so nothing is removed in that case.
     */
    @Override
    public void clear() {
        Save.getInstance().clear(moduleName);
    }

    /**
     * Save.delete does nothing when either the module or the key is null.
     */
    @Override
    public void delete(String dataKey) {
        Save.getInstance().delete(moduleName, dataKey);
    }

    /**
     * 获取String
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return String
     */
    @Override
    public String getString(String key, String defaultValue) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        // An empty list (no dao yet, or no match) and a list of several matches both yield
        // defaultValue.
        if (result != null && result.size() == 1) {
            return result.get(0).getDataValue();
        } else {
            return defaultValue;
        }
    }

    /**
     * 获取 int
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return int
     */
    @Override
    public int getInt(String key, int defaultValue) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            // A row of another type gives the default: after setInt("a", 5), getLong("a", 7)
            // returns 7. A row tagged INT whose text is not a valid int, for example one written
            // through saveAll, makes parseInt throw NumberFormatException.
            if (saveEntity.getDataType() == DataType.INT) {
                return Integer.parseInt(saveEntity.getDataValue());
            }
        }
        return defaultValue;
    }

    /**
     * 获取 boolean
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return boolean
     */
    @Override
    public boolean getBool(String key, boolean defaultValue) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            if (saveEntity.getDataType() == DataType.BOOLEAN) {
                // Boolean.parseBoolean accepts "true" in any letter case and maps any other text
                // to false.
                return Boolean.parseBoolean(saveEntity.getDataValue());
            }
        }
        return defaultValue;
    }

    /**
     * 获取 long
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return long
     */
    @Override
    public long getLong(String key, long defaultValue) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            if (saveEntity.getDataType() == DataType.LONG) {
                // Long.parseLong throws NumberFormatException if a LONG-tagged row holds
                // non-numeric text.
                return Long.parseLong(saveEntity.getDataValue());
            }
        }
        return defaultValue;
    }

    /**
     * 获取 double
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return double
     */
    @Override
    public double getDouble(String key, double defaultValue) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            if (saveEntity.getDataType() == DataType.DOUBLE) {
                return Double.parseDouble(saveEntity.getDataValue());
            }
        }
        return defaultValue;
    }

    /**
     * 存储 float
     *
     * @param key   key
     * @param value 值
     */
    @Override
    public void setFloat(String key, float value) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            saveEntity.setDataType(DataType.FLOAT);
            // A float becomes its shortest text form, so 0.1f is stored as "0.1" and getFloat
            // parses it back to the same float.
            saveEntity.setDataValue(value + "");
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        } else {
            SaveEntity saveEntity = new SaveEntity();
            saveEntity.setDataType(DataType.FLOAT);
            saveEntity.setDataKey(key);
            saveEntity.setDataValue(value + "");
            saveEntity.setModule(moduleName);
            saveEntity.setCreateTime(System.currentTimeMillis());
            saveEntity.setModifyTime(System.currentTimeMillis());
            Save.getInstance().set(saveEntity);
        }
    }

    /**
     * 获取 float
     *
     * @param key key
     * @return float
     */
    @Override
    public float getFloat(String key) {
        // The int literal 0 widens to 0.0f as the default.
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        List<SaveEntity> result = Save.getInstance().get(moduleName, key);
        if (result != null && result.size() == 1) {
            SaveEntity saveEntity = result.get(0);
            if (saveEntity.getDataType() == DataType.FLOAT) {
                return Float.parseFloat(saveEntity.getDataValue());
            }
        }
        return defaultValue;
    }

    /**
     * The overload is chosen by the value's static type: set(k, 1) reaches setInt, set(k, 1L)
     * setLong, set(k, 1.0) setDouble and set(k, 1.0f) setFloat. Each stores a different DataType,
     * so the literal's form decides which typed getter can read it back.
     */
    @Override
    public void set(String dataKey, String value) {
        setString(dataKey, value);
    }

    @Override
    public void set(String dataKey, boolean value) {
        setBool(dataKey, value);
    }

    @Override
    public void set(String dataKey, long value) {
        setLong(dataKey, value);
    }

    @Override
    public void set(String dataKey, double value) {
        setDouble(dataKey, value);
    }

    @Override
    public void set(String dataKey, float value) {
        setFloat(dataKey, value);
    }

    /**
     * An Integer argument unboxes to this overload, and a char argument is widened to int and also
     * lands here.
     */
    @Override
    public void set(String dataKey, int value) {
        setInt(dataKey, value);
    }

}
