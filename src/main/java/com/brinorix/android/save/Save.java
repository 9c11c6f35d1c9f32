package com.brinorix.android.save;

import android.content.Context;
import android.text.TextUtils;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.room.DatabaseCreateCallback;
import com.brinorix.android.room.DatabaseRequest;
import com.brinorix.android.room.Rooms;
import com.brinorix.android.save.database.SaveDao;
import com.brinorix.android.save.database.SaveDatabase;
import com.brinorix.android.save.database.SaveEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton owning the SaveDao for the "SaveEntity" database. ModuleSave reads and writes through
 * it, and the key-value methods below delegate to AppSave.
 */
public class Save extends InitializableObject {

    private SaveDao dao;
    private static Save instance;

    private Save() {
    }

    /**
     * Created lazily on the first call, then shared.
     */
    public static Save getInstance() {
        if (instance == null) {
            instance = new Save();
        }
        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        // Waits for the permission library and Rooms, then creates the database off the calling
        // thread. Rooms.createDatabase additionally waits for "files".
        LifeCycleManager.getInstance().wait(LifeCycleRequest.newBuilder()
                .wait(Permissions.getInstance().getLibraryName(), LifeCycle.INITED)
                .wait(Rooms.getInstance().getLibraryName(), LifeCycle.INITED)
                .callback(() -> Executors.getInstance().background(new Runnable() {
                    @Override
                    public void run() {
                        // No path is given, so the file is "SaveEntity.sqlite3" under Rooms'
                        // rootDir.
                        Rooms.getInstance().createDatabase(
                                DatabaseRequest.create()
                                        .name("SaveEntity")
                                        .clazz(SaveDatabase.class)
                                        .build(),
                                new DatabaseCreateCallback<SaveDatabase>() {
                                    @Override
                                    public void onCreateDaoSuccess(SaveDatabase t) {
                                        // The dao is assigned before "save" is notified, so
                                        // anything waiting on INITED finds it set.
                                        dao = t.getUserDao();
                                        LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
                                    }

                                    @Override
                                    public void onCreateFailed() {
                                        // On failure the dao stays null and "save" is never
                                        // announced. Reads then return empty lists and writes are
                                        // dropped.
                                        System.out.println("save 数据库 初始化失败");
                                    }
                                });
                    }
                }))
                .build()
        );
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    public ModuleSave create(String name) {
        return new ModuleSave(name);
    }

    /**
     * 按模块和关键字获取配置项，模块为空时获取所有配置项
     */
    public List<SaveEntity> get(String module, String key) {
        // Never returns null, even before initialization. An empty key with a non-empty module
        // returns every row of that module.
        if (dao == null) {
            return new ArrayList<>();
        } else {
            List<SaveEntity> saveEntityList;
            if (TextUtils.isEmpty(module)) {
                saveEntityList = dao.queryAll();
            } else {
                if (TextUtils.isEmpty(key)) {
                    saveEntityList = dao.queryByParams(SqLiteSelection.create()
                            .equalTo("module", module)
                            .build());
                } else {
                    // 按关键字和模块查询
                    saveEntityList = dao.queryByParams(SqLiteSelection.create()
                            .equalTo("dataKey", key)
                            .equalTo("module", module)
                            .build());
                }
            }

            if (saveEntityList != null) {
                return saveEntityList;
            } else {
                return new ArrayList<>();
            }
        }

    }

    /**
     * Writes made while the dao is null are discarded without any signal.
     */
    public void set(SaveEntity saveEntity) {
        if (dao == null) {
            return;
        }
        dao.insert(saveEntity);
    }

    public void set(List<SaveEntity> saveEntityList) {
        if (dao == null) {
            return;
        }
        dao.insert(saveEntityList);
    }

    /**
     * Groups by module, giving one representative row per module. Callers read the module names
     * from those rows.
     */
    public List<SaveEntity> getModuleName() {
        List<SaveEntity> result;

        if (dao != null) {
            result = dao.queryByParams(SqLiteSelection.create()
                    .groupBy("module")
                    .build());
            if (result != null) {
                return result;
            }
        }

        return new ArrayList<>();
    }

    /**
     * Returns all rows ordered by module.
     */
    public List<SaveEntity> getAllModuleEntity() {
        List<SaveEntity> result;
        if (dao != null) {
            result = dao.queryByParams(SqLiteSelection.create()
                    .orderBy("module")
                    .build());
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * 清空存储
     *
     * @param module 配置所属模块
     */
    public void clear(String module) {
        // A null or empty module, or a null dao, deletes nothing. Otherwise the number of removed
        // rows is printed.
        if (module != null && module.length() > 0 && dao != null) {
            int count = dao.delete(SqLiteSelection.create()
                    .equalTo("module", module)
                    .build());
            System.out.println("删除配置:" + module + ",数量:" + count);
        }
    }

    /**
     * 删除对应配置
     *
     * @param module  配置所属模块
     * @param dataKey 配置关键字
     */
    public void delete(String module, String dataKey) {
        // Both arguments must be non-null. Empty strings are still passed to the query.
        if (module != null && dataKey != null) {
            if (dao != null) {
                dao.delete(SqLiteSelection.create()
                        .equalTo("module", module)
                        .equalTo("dataKey", dataKey)
                        .build());
            }
        }
    }

    /**
     * 是否有值
     *
     * @param key key
     * @return boolean
     */
    public boolean has(String key) {
        // Like the other app-level accessors below, this delegates to AppSave.
        return AppSave.getInstance().has(key);
    }

    /**
     * 存储String
     *
     * @param key   key
     * @param value 存储值
     */
    public void setString(String key, String value) {
        AppSave.getInstance().setString(key, value);
    }

    /**
     * 存储json
     *
     * @param key   key
     * @param value 存储值
     */
    public void setJson(String key, String value) {
        AppSave.getInstance().setJson(key, value);
    }

    /**
     * 获取String
     *
     * @param key key
     * @return String
     */
    public String getString(String key) {
        return AppSave.getInstance().getString(key);
    }

    /**
     * 获取json
     *
     * @param key key
     * @return String
     */
    public String getJson(String key) {
        return AppSave.getInstance().getJson(key);
    }

    /**
     * 获取String
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return String
     */
    public String getString(String key, String defaultValue) {
        return AppSave.getInstance().getString(key, defaultValue);
    }

    /**
     * 存储int
     *
     * @param key   key
     * @param value 存储值
     */
    public void setInt(String key, int value) {
        AppSave.getInstance().setInt(key, value);
    }

    /**
     * 获取int
     *
     * @param key key
     * @return int
     */
    public int getInt(String key) {
        return AppSave.getInstance().getInt(key);
    }

    /**
     * 获取int
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return int
     */
    public int getInt(String key, int defaultValue) {
        return AppSave.getInstance().getInt(key, defaultValue);
    }

    /**
     * 存储boolean
     *
     * @param key   key
     * @param value 存储值
     */
    public void setBool(String key, boolean value) {
        AppSave.getInstance().setBool(key, value);
    }

    /**
     * 获取boolean
     *
     * @param key key
     * @return boolean
     */
    public boolean getBool(String key) {
        return AppSave.getInstance().getBool(key);
    }

    /**
     * 获取boolean
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return boolean
     */
    public boolean getBool(String key, boolean defaultValue) {
        return AppSave.getInstance().getBool(key, defaultValue);
    }

    /**
     * 存储long
     *
     * @param key   key
     * @param value 存储值
     */
    public void setLong(String key, long value) {
        AppSave.getInstance().setLong(key, value);
    }

    /**
     * 获取long
     *
     * @param key key
     * @return long
     */
    public long getLong(String key) {
        return AppSave.getInstance().getLong(key);
    }

    /**
     * 获取long
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return long
     */
    public long getLong(String key, long defaultValue) {
        return AppSave.getInstance().getLong(key, defaultValue);
    }

    /**
     * 存储double
     *
     * @param key   key
     * @param value 存储值
     */
    public void setDouble(String key, double value) {
        AppSave.getInstance().setDouble(key, value);
    }

    /**
     * 获取double
     *
     * @param key key
     * @return double
     */
    public double getDouble(String key) {
        return AppSave.getInstance().getDouble(key);
    }

    /**
     * 获取double
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return double
     */
    public double getDouble(String key, double defaultValue) {
        return AppSave.getInstance().getDouble(key, defaultValue);
    }

    /**
     * 存储float
     *
     * @param key   key
     * @param value 存储值
     */
    public void setFloat(String key, float value) {
        AppSave.getInstance().setFloat(key, value);
    }

    /**
     * 获取float
     *
     * @param key key
     * @return float
     */
    public float getFloat(String key) {
        return AppSave.getInstance().getFloat(key);
    }

    /**
     * 获取float
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return float
     */
    public float getFloat(String key, float defaultValue) {
        return AppSave.getInstance().getFloat(key, defaultValue);
    }

    public List<SaveEntity> getAll() {
        return AppSave.getInstance().getAll();
    }

    /**
     * 批量设置配置
     *
     * @param saveEntityList 配置数组
     */
    public void saveAll(List<SaveEntity> saveEntityList) {
        AppSave.getInstance().saveAll(saveEntityList);
    }

    public void clear() {
        AppSave.getInstance().clear();
    }

    /**
     * 设置配置
     *
     * @param dataKey key
     * @param value   值
     */
    public void set(String dataKey, String value) {
        setString(dataKey, value);
    }

    /**
     * 设置配置
     *
     * @param dataKey key
     * @param value   值
     */
    public void set(String dataKey, boolean value) {
        setBool(dataKey, value);
    }

    /**
     * 设置配置
     *
     * @param dataKey key
     * @param value   值
     */
    public void set(String dataKey, long value) {
        setLong(dataKey, value);
    }

    /**
     * 设置配置
     *
     * @param dataKey key
     * @param value   值
     */
    public void set(String dataKey, double value) {
        setDouble(dataKey, value);
    }

    /**
     * 设置配置
     *
     * @param dataKey key
     * @param value   值
     */
    public void set(String dataKey, float value) {
        setFloat(dataKey, value);
    }

    /**
     * 设置配置
     *
     * @param dataKey key
     * @param value   值
     */
    public void set(String dataKey, int value) {
        setInt(dataKey, value);
    }

    /**
     * Key used with LifeCycleManager. Waiting on "save" guarantees the dao has been assigned.
     */
    public String getLibraryName() {
        return "save";
    }
}
