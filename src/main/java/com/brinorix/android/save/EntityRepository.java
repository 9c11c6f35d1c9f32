package com.brinorix.android.save;

import com.brinorix.android.save.database.SaveEntity;

import java.util.List;

/**
 * Typed key-value store. In ModuleSave, getters without a default return "", 0 or false when a key
 * is missing.
 */
public interface EntityRepository {
    /**
     * 是否有值
     * @param key key
     * @return boolean
     */
    boolean has(String key);

    /**
     * 存储String
     *
     * @param key   key
     * @param value 值
     */
    void setString(String key, String value);

    /**
     * 存储json
     *
     * @param key   key
     * @param value 值
     */
    void setJson(String key, String value);

    /**
     * 存储jsonArray
     *
     * @param key   key
     * @param value 值
     */
    void setJsonArray(String key, String value);

    /**
     * 获取json
     *
     * @param key key
     * @return json
     */
    String getJson(String key);

    /**
     * 获取jsonArray
     *
     * @param key key
     * @return json
     */
    String getJsonArray(String key);

    /**
     * 获取String
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return String
     */
    String getString(String key, String defaultValue);

    /**
     * 获取String
     *
     * @param key key
     * @return String
     */
    String getString(String key);

    /**
     * 存储 int
     *
     * @param key   key
     * @param value 值
     */
    void setInt(String key, int value);

    /**
     * 获取int
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return int
     */
    int getInt(String key, int defaultValue);

    /**
     * 获取int
     *
     * @param key key
     * @return int
     */
    int getInt(String key);

    /**
     * 存储 boolean
     *
     * @param key   key
     * @param value 值
     */
    void setBool(String key, boolean value);

    /**
     * 获取 boolean
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return boolean
     */
    boolean getBool(String key, boolean defaultValue);

    /**
     * 获取 boolean
     *
     * @param key key
     * @return boolean
     */
    boolean getBool(String key);

    /**
     * 存储 long
     *
     * @param key   key
     * @param value 值
     */
    void setLong(String key, long value);

    /**
     * 获取 long
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return long
     */
    long getLong(String key, long defaultValue);

    /**
     * 获取 long
     *
     * @param key key
     * @return long
     */
    long getLong(String key);

    /**
     * 存储 double
     *
     * @param key   key
     * @param value 值
     */
    void setDouble(String key, double value);

    /**
     * 获取 double
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return double
     */
    double getDouble(String key, double defaultValue);

    /**
     * 获取 double
     *
     * @param key key
     * @return double
     */
    double getDouble(String key);

    /**
     * 存储 float
     *
     * @param key   key
     * @param value 值
     */
    void setFloat(String key, float value);

    /**
     * 获取 float
     *
     * @param key key
     * @return float
     */
    float getFloat(String key);

    /**
     * 获取 float
     *
     * @param key  key
     * @param defaultValue 默认值
     * @return float
     */
    float getFloat(String key, float defaultValue);

    /**
     * Returns every entry in the repository's scope. ModuleSave returns all rows of its module.
     */
    List<SaveEntity> getAll();

    /**
     * 批量设置配置
     * @param saveEntityList 配置数组
     */
    void saveAll(List<SaveEntity> saveEntityList);

    /**
     * Removes every entry in the repository's scope.
     */
    void clear();

    /**
     * Removes the entry stored under dataKey in this scope.
     */
    void delete(String dataKey);

    /**
     * The set overloads choose the typed setter from the static type of value. For example, set(k,
     * 1) stores an INT and set(k, 1L) stores a LONG. In ModuleSave, reading with a getter of a
     * different type returns the default.
     */
    void set(String dataKey, String value);

    void set(String dataKey, boolean value);

    void set(String dataKey, long value);

    void set(String dataKey, double value);

    void set(String dataKey, float value);

    void set(String dataKey, int value);
}
