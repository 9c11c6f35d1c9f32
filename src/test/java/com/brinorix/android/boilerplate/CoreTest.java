/*
 * Exercises, in a single Robolectric run, the framework parts the app is built on: the box and
 * piece stack, activity observers, executors, the Save store, cache clearing, file moves,
 * permissions, and toasts across recreation. coreParts starts MainActivity once and then runs each
 * check as a private method in a fixed order. saveAllKeepsOthers and clearAppCacheKeepsData read
 * the "second" value saveStorage wrote, and olderActivityDestroyKeepsObservers destroys the
 * activity started at the beginning. Checks call AppTestRule.idle or until after starting work and
 * before asserting.
 */
package com.brinorix.android.boilerplate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brinorix.android.application.Applications;
import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultDataCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.util.FileUtil;
import com.brinorix.android.permission.base.PermissionResult;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.save.AppSave;
import com.brinorix.android.save.Save;
import com.brinorix.android.save.database.DataType;
import com.brinorix.android.save.database.SaveEntity;
import com.brinorix.android.store_statistical_analysis.client.StoreStatisticalAnalysisCallback;
import com.brinorix.android.store_statistical_analysis.client.task.BaseStoreStatisticalAnalysisTask;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Application.MainActivity;
import com.torvetix.jiahongfunds.Login.LoginPiece;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The core framework parts every job runs through, in the app as it starts (one JVM: the framework keeps singletons). */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void coreParts() {
        // The controller is passed to the checks that pause, recreate or destroy the activity, so
        // they all act on this one MainActivity.
        ActivityController<MainActivity> controller = AppTestRule.startMain();
        // Runs first, while box 0 still has MainPiece on top as it was at start.
        boxAndPieceStack();
        observersInOrder(controller);
        executorUiAndBackground();
        // Must come before saveAllKeepsOthers and clearAppCacheKeepsData, whose asserts expect
        // core.key to read "second".
        saveStorage();
        saveAllKeepsOthers();
        saveTypeChange();
        clearAppCacheKeepsData();
        moveKeepsSourceWhenNotCopied();
        permissionResult(controller.get());
        reAddedPieceComesToTopOfTable();
        toastAfterRecreate(controller);
        // Runs last, since it destroys the activity the earlier checks used and leaves a second
        // one in its place.
        olderActivityDestroyKeepsObservers(controller);
    }

    private void boxAndPieceStack() {
        Box box = Boxes.getInstance().getBox(0);
        Piece main = box.getTopPiece();
        assertTrue(main instanceof MainPiece);
        // One-element array so the lambda and the anonymous callback can both write the result
        // they receive.
        Result[] results = new Result[1];
        LoginPiece login = new LoginPiece();
        box.add(login, (result, piece) -> results[0] = result);
        AppTestRule.idle(300);
        // An exclusive piece on top: the table shows it alone and takes the views below off the screen.
        assertSame(login, box.getTopPiece());
        assertEquals(Arrays.asList(login), box.getTable().getPieces());
        assertNull(((GuiPiece) main).getView().getParent());

        CustomAlertDialog dialog = new CustomAlertDialog();
        ResultDataCallback<CustomAlertDialog> dialogResult = new ResultDataCallback<CustomAlertDialog>() {
            @Override
            public void onResult(Result result, CustomAlertDialog piece) {
                results[0] = result;
            }
        };
        // Taken before adding the dialog: the count must be size + 2 while the dialog and its
        // background are shown, and back to size once it is removed.
        int size = box.getPieces().size();
        box.add(dialog, dialogResult);
        AppTestRule.idle(300);
        // A non-exclusive piece goes on with its background under it, over the piece still shown below.
        assertEquals(size + 2, box.getPieces().size());
        assertEquals(3, box.getTable().getPieces().size());
        Boxes.getInstance().onBackPressed();
        AppTestRule.idle(300);
        // Back was pressed with the dialog on top, and the dialog is still the top piece
        // afterwards.
        assertSame("the dialog refuses back", dialog, box.getTopPiece());

        // The data "picked" passed with the result reaches dialogResult, where getData reads it
        // back.
        dialog.remove(Result.OK, "picked");
        AppTestRule.idle(300);
        assertEquals(Result.OK, results[0]);
        assertEquals("picked", dialogResult.getData());
        // The dialog goes with its background.
        assertEquals(size, box.getPieces().size());
        assertSame(login, box.getTopPiece());

        // Cleared so the CANCEL assert below can only pass if pressing back on the login piece
        // delivers a new result.
        results[0] = null;
        Boxes.getInstance().onBackPressed();
        AppTestRule.idle(300);
        assertEquals(Result.CANCEL, results[0]);
        assertSame(main, box.getTopPiece());
        // With the login piece gone, the main piece's view has a parent again.
        assertNotNull(((GuiPiece) main).getView().getParent());
    }

    /**
     * Returns the position of the first observer that is an instance of type, or -1 if none is; a
     * -1 for save fails the ordering assert below, since it requires 0 < save.
     */
    private static int indexOf(List<ActivityObserver> observers, Class<?> type) {
        for (int i = 0; i < observers.size(); i++) if (type.isInstance(observers.get(i))) return i;
        return -1;
    }

    private void observersInOrder(ActivityController<MainActivity> controller) {
        // BoilerplateActivity gathers the library observers before the app's own, which relies on Save and Permissions.
        List<ActivityObserver> observers = Applications.getInstance().getActivityObservers();
        int save = indexOf(observers, com.brinorix.android.save.LibraryActivityObserver.class);
        int permission = indexOf(observers, com.brinorix.android.permission.LibraryActivityObserver.class);
        int app = indexOf(observers, com.torvetix.jiahongfunds.Application.LibraryActivityObserver.class);
        assertTrue(observers.get(0) instanceof com.brinorix.android.density_util.LibraryActivityObserver);
        // save cannot be 0, the slot the density_util observer must hold.
        assertTrue(0 < save && save < permission && permission < app);

        List<String> seen = new ArrayList<>();
        // Two observers are added, a then b; the expected list shows both callbacks fire in adding
        // order, for pause as well as for resume.
        for (String name : new String[]{"a", "b"}) {
            Applications.getInstance().addActivityObserver(new ActivityObserver() {
                @Override
                public void beforePause(Activity activity) {
                    seen.add(name + " beforePause");
                }

                @Override
                public void afterResume(Activity activity) {
                    seen.add(name + " afterResume");
                }
            });
        }
        controller.pause().resume();
        assertEquals(Arrays.asList("a beforePause", "b beforePause", "a afterResume", "b afterResume"), seen);
    }

    private void executorUiAndBackground() {
        Thread main = Looper.getMainLooper().getThread();
        // Slot 0 is for tryUi, slot 1 for the background task, and slot 2 for the ui call posted
        // from that background thread.
        Thread[] ran = new Thread[3];
        // The test runs on the main looper thread, so the assert expects ran[0] to be set before
        // tryUi returns.
        Executors.getInstance().tryUi(() -> ran[0] = Thread.currentThread());
        assertSame("tryUi on the main thread runs at once", main, ran[0]);
        Executors.getInstance().background(() -> {
            ran[1] = Thread.currentThread();
            Executors.getInstance().ui(() -> ran[2] = Thread.currentThread());
        });
        // Waits for ran[2], which is written last, after ran[1], so both slots are filled before
        // the asserts.
        AppTestRule.until(() -> ran[2] != null);
        assertNotSame(main, ran[1]);
        assertSame(main, ran[2]);
    }

    private void saveStorage() {
        // A second write updates the one row (a second row would read as the default); other modules do not see it.
        AppSave.getInstance().set("core.key", "first");
        AppSave.getInstance().set("core.key", "second");
        assertEquals("second", Save.getInstance().create("app").getString("core.key"));
        assertEquals("", Save.getInstance().create("other").getString("core.key"));
    }

    private void saveAllKeepsOthers() {
        // A batch of entries is saved, and the settings already there stay.
        SaveEntity entity = new SaveEntity();
        entity.setModule("app");
        entity.setDataKey("core.batch");
        entity.setDataType(DataType.STRING);
        entity.setDataValue("batch");
        Save.getInstance().saveAll(Arrays.asList(entity));
        assertEquals("batch", AppSave.getInstance().getString("core.batch"));
        // core.key still reads "second" from saveStorage, which shows that saveAll left the
        // existing entry alone.
        assertEquals("second", AppSave.getInstance().getString("core.key"));
    }

    private void clearAppCacheKeepsData() {
        // Clearing the app cache empties the cache folder and keeps the settings.
        File cached = new File(Applications.getInstance().getContext().getCacheDir(), "core.cached");
        // A file is written into the cache dir first, so the assert after clearAppCache can see it
        // gone.
        FileUtil.getInstance().writeFile(new JavaFileWrapper(cached), "cached");
        List<String> calls = new ArrayList<>();
        // Both delete methods are overridden to do nothing; 1 is the task id and "core.source" the
        // package name passed to clearAppCache.
        new BaseStoreStatisticalAnalysisTask() {
            @Override
            public void deleteAllDatabaseData(long taskId, String packageName, StoreStatisticalAnalysisCallback callback) {
            }

            @Override
            public void deleteAllLocalPictures(long taskId, String packageName, StoreStatisticalAnalysisCallback callback) {
            }
        }.clearAppCache(1, "core.source", new StoreStatisticalAnalysisCallback() {
            @Override
            public void onStart(long taskId, String packageName) {
                calls.add("onStart");
            }

            @Override
            public void onSuccess(long taskId, String packageName) {
                calls.add("onSuccess");
            }

            @Override
            public void onFailed(long taskId, String packageName) {
                calls.add("onFailed");
            }
        });
        assertFalse(cached.exists());
        // calls is checked right after clearAppCache returns, so onStart and then onSuccess must
        // already have been called, with no onFailed.
        assertEquals(Arrays.asList("onStart", "onSuccess"), calls);
        assertEquals("second", AppSave.getInstance().getString("core.key"));
    }

    private void moveKeepsSourceWhenNotCopied() {
        Context context = Applications.getInstance().getContext();
        // All three paths sit under core.move in the files dir; src and dest are created as
        // folders and onto as a file.
        File src = new File(context.getFilesDir(), "core.move/src");
        File dest = new File(context.getFilesDir(), "core.move/dest");
        File onto = new File(context.getFilesDir(), "core.move/onto.txt");
        src.mkdirs();
        dest.mkdirs();
        FileUtil.getInstance().writeFile(new JavaFileWrapper(new File(src, "a.txt")), "a");
        FileUtil.getInstance().writeFile(new JavaFileWrapper(onto), "onto");
        // A folder is not copied onto a file, so it stays where it was; into a folder it moves.
        FileUtil.getInstance().move(new JavaFileWrapper(src), new JavaFileWrapper(onto));
        assertEquals("a", FileUtil.getInstance().readFile(new JavaFileWrapper(new File(src, "a.txt"))));
        FileUtil.getInstance().move(new JavaFileWrapper(src), new JavaFileWrapper(dest));
        // Moved into dest, the folder keeps its name, so its file ends up at dest/src/a.txt and
        // nothing remains at src.
        assertEquals("a", FileUtil.getInstance().readFile(new JavaFileWrapper(new File(dest, "src/a.txt"))));
        assertFalse(src.exists());
        // Moved into the folder it is already in, a file stays as it was.
        FileUtil.getInstance().move(new JavaFileWrapper(onto), new JavaFileWrapper(onto.getParentFile()));
        // onto's parent is core.move, the folder onto already sits in.
        assertEquals("onto", FileUtil.getInstance().readFile(new JavaFileWrapper(onto)));
    }

    private void toastAfterRecreate(ActivityController<MainActivity> controller) {
        // A toast shows, the activity is recreated (as on rotation), and the next toast goes to the new window.
        AppTestRule.topPiece().showToast("first toast");
        // The first toast is shown before recreate; the second one below comes after the window it
        // appeared on has been replaced.
        AppTestRule.idle(4000);
        controller.recreate();
        AppTestRule.idle(2000);
        AppTestRule.topPiece().showToast("second toast");
        AppTestRule.idle(300);
        // After recreate, controller.get() returns the new activity, so the text is looked for in
        // the new window's decor view.
        assertTrue(AppTestRule.texts(controller.get().getWindow().getDecorView()).contains("second toast"));
    }

    private void saveTypeChange() {
        // A key stored as an int and then as a long reads back as the long.
        AppSave.getInstance().set("core.number", 1);
        // 5000000000 is larger than Integer.MAX_VALUE (2147483647), so it fits only in a long; the
        // assert reads it back with getLong.
        AppSave.getInstance().set("core.number", 5000000000L);
        assertEquals(5000000000L, AppSave.getInstance().getLong("core.number"));
    }

    private void permissionResult(MainActivity activity) {
        PermissionResult[] got = new PermissionResult[1];
        // The callback only stores the result, and got[0] must stay null until the grant is
        // delivered by hand below.
        Permissions.getInstance().requestCameraPermission(result -> got[0] = result);
        AppTestRule.idle(300);
        // Robolectric's shadow records the last permission request, giving the request code and
        // permissions to echo back.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertNull(got[0]);
        // Delivers a CAMERA grant under the same request code, as the system would after the user
        // allowed it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppTestRule.idle(300);
        assertTrue("no result reached the callback", got[0] != null && got[0].allGranted());
    }

    private void reAddedPieceComesToTopOfTable() {
        Box box = Boxes.getInstance().getBox(0);
        CustomAlertDialog first = new CustomAlertDialog();
        CustomAlertDialog second = new CustomAlertDialog();
        // first goes on, then second over it.
        box.add(first);
        box.add(second);
        AppTestRule.idle(300);
        // Added again, the lower dialog moves to the top: on the table as well, over the other one.
        box.add(first);
        AppTestRule.idle(300);
        assertSame(first, box.getTopPiece());
        assertSame(first, box.getTopPieceOnTable());
        // Both dialogs are removed so the later checks find the same pieces as before.
        first.remove();
        second.remove();
        AppTestRule.idle(300);
    }

    private void olderActivityDestroyKeepsObservers(ActivityController<MainActivity> first) {
        // The app is started again while its first activity is still there, which goes afterwards.
        ActivityController<MainActivity> second = AppTestRule.startApp();
        // The first activity goes through pause, stop and destroy only after the second exists;
        // the asserts below expect the boxes to keep working through the second.
        first.pause().stop().destroy();
        AppTestRule.idle(300);
        // Added through Boxes rather than through a held box, and it must become the top piece.
        Boxes.getInstance().add(new LoginPiece());
        AppTestRule.idle(300);
        assertTrue(AppTestRule.topPiece() instanceof LoginPiece);
        // The back key of the newer activity still reaches the boxes.
        second.get().onBackPressed();
        AppTestRule.idle(300);
        // Back on the newer activity takes the login piece off the top.
        assertFalse(AppTestRule.topPiece() instanceof LoginPiece);
    }
}
