/*
 * Shows the app's GUI boxes on the main screen and, once a second-display presentation is created,
 * on that display too. Every lifecycle and input callback is forwarded to the Applications
 * singleton before and after the framework's own handling. onCreate gathers library observers,
 * installs a presentation listener, builds the main view and box 0, loads a start piece,
 * subscribes to AppConfig data changes and may start a keep-alive service. Box 0 and box 1 live in
 * the shared Boxes singleton. updateDisplay swaps their tables' root views to follow AppConfig's
 * switch-display flag, so either box can sit on the main screen.
 */
package com.brinorix.android.boilerplate;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.application.Applications;
import com.brinorix.android.application.GatherActivityObserversExecutor;
import com.brinorix.android.application.GatherContextObserversExecutor;
import com.brinorix.android.block.AppConfig;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.OnFloatingViewClickListener;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.GuiTable;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.presentation_util.PresentationApp;
import com.brinorix.android.presentation_util.PresentationListener;

/**
 * Deprecation warnings are silenced for the whole class, which covers overrides such as
 * onBackPressed and onActivityResult.
 */
@SuppressWarnings("deprecation")
public class BoilerplateActivity extends AppCompatActivity {

    public BoilerplateActivity() {
        super();
    }

    /**
     * Passes the layout id to the superclass, but initActivityView still calls setContentView with
     * getLayoutId() during onCreate.
     */
    public BoilerplateActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Order matters here: observers are gathered before any Applications hook runs, and the view
     * and box 0 are built between super.onCreate and afterCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        gatherActivityObservers();
        gatherContextObservers();

        // Registered before any content view exists; if the presentation callback fires while
        // Boxes is still empty, its handler adds a placeholder box 0 first.
        initPresentation();

        Applications.getInstance().beforeCreate(this);
        super.onCreate(savedInstanceState);
        // Ensures at least one box exists before afterCreate and before showStartPiece checks the
        // box count.
        initActivityView();
        Applications.getInstance().afterCreate(this);

        showStartPiece();
        initAppConfig();

        startKeepAliveService();

        Logs.get().i("MainActivity onCreate");
    }

    /**
     * Subscribes only when AppConfig reports the helper disabled. Each change then re-reads the
     * current AppConfig data instead of using the callback's argument. When the helper is enabled,
     * dataListener stays null, and onDestroy passes that null to removeDataListener.
     */
    protected void initAppConfig() {
        if (!AppConfig.getInstance().isEnableHelper()) {
            dataListener = new AppConfig.DataListener() {
                @Override
                public void onDataChanged(AppConfig.Data data) {
                    // updateDisplay moves view roots, so it goes through the UI executor rather
                    // than running on whichever thread delivered the change.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateDisplay(AppConfig.getInstance().getData());
                        }
                    });
                }
            };
            AppConfig.getInstance().addDataListener(dataListener);
        }
    }

    /**
     * The listener is built once per activity instance. Removing it before adding means repeated
     * calls leave a single registration.
     */
    protected void initPresentation() {
        if (presentationListener == null) {
            presentationListener = new PresentationListener() {
                // Branches on the Boxes count. With zero or one box, rootView becomes the root of
                // a new box 1, whose floating buttons are wired and whose piece is loaded. With
                // more boxes, only an existing table is pointed at the new rootView.
                @Override
                public void onPresentationCreated(ViewGroup rootView) {
                    Logs.get().v("Create second box succeed.");
                    // Keeps the second-display box at index 1 even if this fires before
                    // initActivityView. That method later gives this empty placeholder a table on
                    // the main root view.
                    if (Boxes.getInstance().getSize() == 0) {
                        Boxes.getInstance().addBox(new GuiBox());
                    }
                    if (Boxes.getInstance().getSize() == 1) {
                        rootView.setTag(R.id.block_library_root_view, "rootView");
                        Boxes.getInstance().addBox(new GuiBox(rootView));

                        Boxes.getInstance().getBox(1).setFloatingViewListener(new OnFloatingViewClickListener() {
                            @Override
                            public void onAppHelperClicked() {
                                // Box 1 is looked up at click time, so the helper shows whatever
                                // box currently sits at index 1.
                                AppHelper.getInstance().showLibraries(((GuiBox)Boxes.getInstance().getBox(1)));
                            }

                            @Override
                            public void onSwitchDisplayClicked() {
                                switchDisplay();
                            }

                            @Override
                            public void onGoToHomeClicked() {
                                goToHomeScreen();
                            }

                        });
                        showPresentation();
                    } else if (Boxes.getInstance().getSize() > 1) {
                        // When switching is on, updateDisplay has moved box 0's table onto the
                        // second-display root, so box 0 takes the new root. When the flag is false
                        // or was never set (null), box 1 owns it.
                        if (AppConfig.getInstance().getSwitchDisplay() != null) {
                            if (AppConfig.getInstance().getSwitchDisplay()) {
                                GuiTable guiTable = (GuiTable) Boxes.getInstance().getBox(0).getTable();
                                guiTable.setRootView(rootView);
                            } else {
                                GuiTable guiTable = (GuiTable) Boxes.getInstance().getBox(1).getTable();
                                guiTable.setRootView(rootView);
                            }
                        } else {
                            GuiTable guiTable = (GuiTable) Boxes.getInstance().getBox(1).getTable();
                            guiTable.setRootView(rootView);
                        }
                    }
                }

                @Override
                public void onPresentationCreateFailed() {
                    Logs.get().w("Cannot create second box.");
                }

                @Override
                public void onPresentationShown(ViewGroup rootView) {

                }

                @Override
                public void onPresentationHidden(ViewGroup rootView) {

                }
            };
        }

        PresentationApp.getInstance().removeSecondDisplayPresentationListener(presentationListener);
        PresentationApp.getInstance().addSecondDisplayPresentationListener(presentationListener);
    }

    /**
     * Makes sure box 0 is backed by the main root view. If Boxes is empty, a new GuiBox is built
     * on it. If an existing box 0 has no table, a new GuiTable is set. An existing box 0 that
     * already has a table is left as it is.
     */
    protected void initActivityView() {
        setContentView(getLayoutId());

        // Kept in a field because updateDisplay compares table roots against it to tell which box
        // is on the main screen.
        mainDisplayRootView = getRootView();
        mainDisplayRootView.setTag(R.id.block_library_root_view, "rootView");

        if (Boxes.getInstance().getSize() == 0) {
            Boxes.getInstance().addBox(new GuiBox(mainDisplayRootView));
        } else {
            Box box = Boxes.getInstance().getBox(0);
            if (box.getTable() == null) {
                box.setTable(new GuiTable(mainDisplayRootView));
            }
        }
        // Installed on every onCreate, whether box 0 was just created or reused from the
        // singleton.
        Boxes.getInstance().getBox(0).setFloatingViewListener(new OnFloatingViewClickListener() {
            @Override
            public void onAppHelperClicked() {
                AppHelper.getInstance().showLibraries(((GuiBox)Boxes.getInstance().getBox(0)));
            }

            @Override
            public void onSwitchDisplayClicked() {
                switchDisplay();
            }

            @Override
            public void onGoToHomeClicked() {
                goToHomeScreen();
            }

        });
    }

    /**
     * Subclasses that change the layout must still supply a ViewGroup here; a null result fails at
     * setTag in initActivityView.
     */
    protected ViewGroup getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Layout inflated by initActivityView; override it together with getRootView.
     */
    protected int getLayoutId() {
        return R.layout.boilerplate_activity;
    }

    /**
     * On the UI executor, and only if a box exists, StartUseCaseLoader is tried first. Only when
     * it returns false does the code fall back to a piece from PieceLoader's metadata lookup. That
     * piece is added to box 0 with setBack(false), and a null piece adds nothing.
     */
    protected void showStartPiece() {
        Executors.getInstance().ui(() -> {
            if (Boxes.getInstance().getBoxes().size() >= 1) {
                boolean loadResult = StartUseCaseLoader.load(getApplicationContext());
                if (!loadResult) {
                    GuiPiece piece = PieceLoader.loadByMetaData(getApplicationContext());
                    if (piece != null) {
                        piece.setBack(false);
                        Boxes.getInstance().getBox(0).add(piece);
                    }
                }
            }
        });
    }

    /**
     * Mirrors showStartPiece for box 1 but runs directly on the presentation callback's thread. It
     * then calls updateDisplay so the current switch-display setting applies once both boxes
     * exist.
     */
    protected void showPresentation() {
        boolean loadResult = StartUseCaseLoader.loadSecond(getApplicationContext());
        if (!loadResult) {
            GuiPiece piece = PieceLoader.loadSecondByMetaData(getApplicationContext());
            if (piece != null) {
                piece.setBack(false);
                Boxes.getInstance().getBox(1).add(piece);
            }
        }

        updateDisplay(AppConfig.getInstance().getData());
    }

    /**
     * Returns early unless the flag has been set, a second box exists, and both boxes have tables
     * with root views. It swaps the roots only when they disagree with the flag, so repeated calls
     * change nothing. Example: flag true, table0 on the main root and table1 on second root R2, so
     * table0 takes R2 and table1 the main root. A later false call sees table0 off the main root
     * and swaps them back.
     */
    private void updateDisplay(final AppConfig.Data data) {
        if ( data.getSwitchDisplay() != null && Boxes.getInstance().getBoxes().size() > 1) {
            GuiBox box0 = (GuiBox)Boxes.getInstance().getBox(0);
            GuiBox box1 = (GuiBox)Boxes.getInstance().getBox(1);

            if (box0.getTable() == null || box1.getTable() == null)
                return;

            GuiTable table0 = (GuiTable)box0.getTable();
            GuiTable table1 = (GuiTable)box1.getTable();
            if (table0.getRootView() == null || table1.getRootView() == null)
                return;

            if (data.getSwitchDisplay()) {
                if (table0.getRootView().equals(mainDisplayRootView)) {
                    // table0's own root is removed and dropped, because the main root is
                    // re-attached to table1 from the mainDisplayRootView field.
                    table0.removeRootView();
                    table0.setRootView(table1.removeRootView());

                    table1.setRootView(mainDisplayRootView);
                }
            } else {
                if (!table0.getRootView().equals(mainDisplayRootView)) {
                    ViewGroup root0 = table0.removeRootView();
                    ViewGroup root1 = table1.removeRootView();

                    table0.setRootView(mainDisplayRootView);
                    table1.setRootView(root0);
                }
            }
        }
    }

    /**
     * Each lifecycle override brackets the framework call with the matching Applications before
     * and after hooks, passing this activity.
     */
    @Override
    protected void onResume() {
        Applications.getInstance().beforeResume(this);
        super.onResume();
        Applications.getInstance().afterResume(this);
    }

    @Override
    protected void onPause() {
        Applications.getInstance().beforePause(this);
        super.onPause();
        Applications.getInstance().afterPause(this);
    }

    /**
     * Both listeners are unregistered before super.onDestroy, so the singletons no longer hold
     * callbacks into this activity.
     */
    @Override
    protected void onDestroy() {
        Applications.getInstance().beforeDestroy(this);
        PresentationApp.getInstance().removeSecondDisplayPresentationListener(presentationListener);
        AppConfig.getInstance().removeDataListener(dataListener);
        super.onDestroy();
        Applications.getInstance().afterDestroy(this);
    }

    /**
     * Applications gets the first chance to handle back. If it doesn't, the activity tries to open
     * the home screen instead of finishing. The default back behaviour runs only when no home
     * activity resolves or starting one throws.
     */
    @Override
    public void onBackPressed() {
        if (!Applications.getInstance().onBackPressed(this))
            if (!goToHomeScreen())
                super.onBackPressed();
    }

    /**
     * A true result from the before hook counts as consumed and keeps the event from the views.
     * The after hook always gets the consumed flag, and its return value is the final result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean beforeResult = Applications.getInstance().beforeDispatchTouchEvent(this, ev);
        boolean currentResult = beforeResult;
        if (!beforeResult)
            currentResult = super.dispatchTouchEvent(ev);
        return Applications.getInstance().afterDispatchTouchEvent(this, ev, currentResult);
    }

    /**
     * Unlike dispatchTouchEvent, the after hook runs only when nothing consumed the event. Once
     * the before hook or the framework returns true, that true is returned without calling
     * afterDispatchKeyEvent.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean beforeResult = Applications.getInstance().beforeDispatchKeyEvent(this, event);
        boolean currentResult = beforeResult;
        if (!beforeResult)
            currentResult = super.dispatchKeyEvent(event);
        return !currentResult
                ? Applications.getInstance().afterDispatchKeyEvent(this, event, currentResult)
                : currentResult;
    }

    /**
     * A true result from the before hook skips super's handling. The after hook always runs and
     * receives that flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean beforeResult = Applications.getInstance().beforePermissionResult(this, requestCode, permissions, grantResults);
        if (!beforeResult)
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Applications.getInstance().afterPermissionResult(this, requestCode, permissions, grantResults, beforeResult);
    }

    /**
     * Same pattern as onRequestPermissionsResult: the before hook can skip super, and the after
     * hook is told whether it did.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean beforeResult = Applications.getInstance().beforeActivityResult(this, requestCode, resultCode, data);
        if (!beforeResult)
            super.onActivityResult(requestCode, resultCode, data);
        Applications.getInstance().afterActivityResult(this, requestCode, resultCode, data, beforeResult);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Applications.getInstance().beforeConfigChange(this, newConfig);
        super.onConfigurationChanged(newConfig);
        Applications.getInstance().afterConfigChange(this, newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Applications.getInstance().beforeNewIntent(this, intent);
        super.onNewIntent(intent);
        Applications.getInstance().afterNewIntent(this, intent);
    }

    /**
     * Applications may substitute its own Resources object on every access; a null result keeps
     * the framework's.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Resources currentResources = Applications.getInstance().onActivityGetResources(this, resources);
        if (currentResources != null) {
            return currentResources;
        }
        return resources;
    }

    @Deprecated
    protected boolean isMobilePhone() {
        return false;
    }

    /**
     * Checks with resolveActivity that some activity handles the home intent before starting it.
     * Returns true only after startActivity succeeds. Returns false, printing any exception,
     * otherwise, and onBackPressed uses that to fall back to default back handling.
     */
    protected boolean goToHomeScreen() {
        try {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo resolveInfo = getPackageManager().resolveActivity(homeIntent, 0);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                startActivity(homeIntent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Treats an unset (null) flag as false, so the first click sets true. It then applies the new
     * value right away through updateDisplay.
     */
    private void switchDisplay() {
        if (AppConfig.getInstance().getSwitchDisplay() == null) {
            AppConfig.getInstance().setSwitchDisplay(true);
        } else {
            AppConfig.getInstance().setSwitchDisplay(!AppConfig.getInstance().getSwitchDisplay());
        }
        updateDisplay(AppConfig.getInstance().getData());
    }

    /**
     * Starts KeepAliveService only when the metadata value for the keepAliveService key is exactly
     * "true". A missing value, other text, or an exception from the lookup or startService leaves
     * it unstarted, and any exception is printed.
     */
    private void startKeepAliveService() {
        try {
            String keepAliveService = MetaDataUtil.get(getApplicationContext(), "com.brinorix.android.boilerplate.keepAliveService");
            if (!TextUtils.isEmpty(keepAliveService)) {
                if ("true".equals(keepAliveService)) {
                    Intent keepAliveIntent = new Intent(getApplicationContext(), KeepAliveService.class);
                    getApplicationContext().startService(keepAliveIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one observer per library package and hands each get() result to the executor in the
     * listed order. Supporting another library means adding its line here.
     */
    private void gatherActivityObservers() {
        GatherActivityObserversExecutor executor = new GatherActivityObserversExecutor();

        executor.shoot(new com.brinorix.android.density_util.LibraryActivityObserver().get());
        // The unqualified LibraryActivityObserver is this package's own.
        executor.shoot(new LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.qr_code.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.photo_picker.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.crop.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.privacy.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.app_helper_ui.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.http_ui.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.wechat.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.image_loader.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.okhttp.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.http.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.ui.widget_ui.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.store_statistical_analysis.client.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.file_log.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.ui.switch_view.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.slide_control.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.alert_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.behavior.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.presentation_util.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.calendar.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.state_machine.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.system_log.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.log.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.save.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.room.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.disk_lru_cache.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.file.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.permission.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.confirm_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.prompt_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.option_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.error_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.success_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.double_list.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.loading_dialog.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.keyboard_view.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.ui.widget.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.app_helper.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.block.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.push.huawei.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.toast.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.blur_view.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.keyboard_util.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.executor.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.push.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.activity.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.broadcast_manager.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.cipher.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.database_util.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.system_ui_util.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.render_script.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.loading_view.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.reflect_util.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.text_input.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.keyevent.LibraryActivityObserver().get());
        executor.shoot(new com.torvetix.jiahongfunds.Application.LibraryActivityObserver().get());
        executor.shoot(new com.brinorix.android.network_util.LibraryActivityObserver().get());
    }

    private void gatherContextObservers() {
        GatherContextObserversExecutor executor = new GatherContextObserversExecutor();
    }

    /**
     * Kept so onDestroy can unregister the exact instances that were registered.
     */
    private PresentationListener presentationListener;
    private AppConfig.DataListener dataListener;
    private ViewGroup mainDisplayRootView;
}
