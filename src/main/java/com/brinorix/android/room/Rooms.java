/*
 * Builds Room databases for callers once permissions, file support and a root directory are ready.
 * The singleton keeps one rootDir. setRootDir and doInitialWork both run checkLifeCycle, which
 * announces the "room" library as INITED only when a context and a non-empty rootDir are both
 * present, so whichever of the two happens last triggers it. createDatabase waits for permissions,
 * "files" and "room" to be INITED. It then builds at once if rootDir sits in the app's external
 * Documents directory, or asks Files for file permission first. __createDatabase resolves the file
 * path, applies encryption and migrations, and hands the built database to the callback.
 */
package com.brinorix.android.room;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.FilePermissionCallback;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.permission.singleton.Permissions;

import java.io.File;
import java.nio.charset.StandardCharsets;

import net.sqlcipher.database.SupportFactory;

public class Rooms extends InitializableObject {

    /**
     * Created lazily by getInstance on first call and then reused for every caller.
     */
    private static Rooms instance;

    /**
     * Default directory for database files when a request has no path, and the directory isApp
     * inspects; until it holds a non-empty value the room library is not announced as INITED.
     */
    private String rootDir;

    private Rooms() {
    }

    public static Rooms getInstance() {
        if (instance == null) {
            instance = new Rooms();
        }
        return instance;
    }

    /**
     * When rootDir was set before a context was available, this is the call that lets
     * checkLifeCycle announce the library.
     */
    @Override
    protected void doInitialWork(Context context) {
        // 检测生命周期
        checkLifeCycle();
    }

    @Deprecated
    public void setBasePath(String basePath) {
        setRootDir(basePath);
    }

    public String getRootDir() {
        return rootDir;
    }

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;

        // 检测生命周期
        checkLifeCycle();
    }

    /**
     * 创建数据库
     *
     * @param request        参数构建者
     * @param createCallback 回调
     */
    public <T extends RoomDatabase> void createDatabase(DatabaseRequest<T> request, DatabaseCreateCallback<T> createCallback) {
        // The request also waits on this library's own name, so a call made before rootDir and the
        // context are set is held until checkLifeCycle announces it.
        LifeCycleManager.getInstance().wait(LifeCycleRequest.newBuilder()
                // 等待 Permission
                .wait(Permissions.getInstance().getLibraryName(), LifeCycle.INITED)
                // 等待 files
                .wait("files", LifeCycle.INITED)
                // 等待本库（根目录已设置）
                .wait(getLibraryName(), LifeCycle.INITED)
                .callback(() -> {
                    // The permission choice looks at rootDir even when the request carries its own
                    // path.
                    if (isApp(getContext(), rootDir)) {
                        __createDatabase(request, createCallback);
                    } else {
                        Files.getInstance().requestFilePermission(new FilePermissionCallback() {
                            @Override
                            public void onGranted() {
                                __createDatabase(request, createCallback);
                            }

                            @Override
                            public void onDenied() {
                                // In this class, a denied permission is the only way
                                // onCreateFailed gets called; exceptions thrown while building
                                // reach the caller instead.
                                createCallback.onCreateFailed();
                            }
                        });
                    }
                })
                .build()
        );

    }

    /**
     * name must be non-null, since endsWith is called on it. For name "user", an empty path and
     * rootDir "/data/db", the file becomes "/data/db/user.sqlite3"; "user.sqlite3" is kept as is,
     * while "user.db" becomes "user.db.sqlite3".
     */
    private <T extends RoomDatabase> void __createDatabase(DatabaseRequest<T> request, DatabaseCreateCallback<T> createCallback) {
        String name = request.getName();
        // 数据库目录
        String realPath = TextUtils.isEmpty(request.getPath()) ? rootDir : request.getPath();
        // 补全后缀名
        name = name.endsWith(".sqlite3") ? name : name + ".sqlite3";
        // 打日志
        Logs.get().i("Create Database \"" + name + "\" at " + realPath);
        // 构建数据库构建者
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(getContext(), request.getClazz(), realPath + "/" + name)
                .allowMainThreadQueries()
                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                .setQueryExecutor(Executors.getInstance().getExecutor())
                .setTransactionExecutor(Executors.getInstance().getExecutor());
        // 数据库是否加密
        if (request.isEncrypted()) {
            // The passphrase string is encoded as UTF-8 bytes for the SQLCipher factory; a null
            // passphrase throws here.
            SupportFactory factory = new SupportFactory(request.getPassphrase().getBytes(StandardCharsets.UTF_8));
            builder.openHelperFactory(factory);
        }
        // 数据库更新适配
        if (request.getMigrations().size() > 0) {
            // getMigrations must not be null; the list is copied into an array because
            // addMigrations takes varargs.
            Migration[] migrationArray = new Migration[request.getMigrations().size()];
            request.getMigrations().toArray(migrationArray);
            builder.addMigrations(migrationArray);
        }

        createCallback.onCreateDaoSuccess(builder.build());
    }

    /**
     * 创建加密数据库
     *
     * @param context        Context对象
     * @param daoName        数据库名称
     * @param path           数据库目录
     * @param clazz          数据库Class类型
     * @param createCallback 回调
     */
    @Deprecated
    public <T extends RoomDatabase> void createDatabase(Context context, String daoName, String path, Class<T> clazz, DatabaseCreateCallback<T> createCallback) {
        createDatabase(DatabaseRequest.create(clazz)
                .encrypted(true)
                .passphrase("DATABASE_PASSPHRASE_PLACEHOLDER")
                .name(daoName)
                .path(path)
                .build(), createCallback);
    }

    /**
     * 判断 路径是否是应用文档区
     *
     * @param context  Context
     * @param rootPath 根目录
     */
    private boolean isApp(Context context, String rootPath) {
        // True only when rootPath's direct parent equals the Documents path:
        // ".../files/Documents/db" gives true, while ".../files/Documents" itself or
        // ".../files/Documents/a/db" gives false.
        if (rootPath != null) {
            // 获取应用文档区域路径
            File DocumentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (DocumentsDir == null) {
                return false;
            }
            String rootDocumentsPath = DocumentsDir.getPath();

            try {
                File rootFile = new File(rootPath);
                File rootParentFile = rootFile.getParentFile();
                return rootParentFile != null && rootDocumentsPath.contentEquals(rootParentFile.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        } else {
            return false;
        }
    }

    // 检测 生命周期
    private void checkLifeCycle() {
        if (getContext() != null && rootDir != null && rootDir.length() > 0) {
            LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
        }
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    /**
     * Key under which this library is announced and awaited, also waited on by Save.
     */
    public String getLibraryName() {
        return "room";
    }
}
