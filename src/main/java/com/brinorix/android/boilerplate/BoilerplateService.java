/*
 * Runs as a foreground Android service that hosts one or two GuiBox containers and keeps each one
 * drawn into the root view of the main or second display presentation. Piece changes, presentation
 * creation, config data changes and the switch-display button all go into a single debounced
 * handler message, which builds a Scenario from seven booleans in updateDisplay, attaches,
 * detaches, shows or hides views, and then refreshes the floating helper view. onCreate must run
 * first: it wires the listeners, makes sure box 0 exists (and box 1 when a second presentation is
 * needed), gathers library observers, registers broadcasts and creates the handler. Lifecycle,
 * binding, resource and configuration calls are forwarded to the Applications singleton, and
 * onStartCommand can load and add the first pieces.
 */
package com.brinorix.android.boilerplate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.application.Applications;
import com.brinorix.android.application.GatherContextObserversExecutor;
import com.brinorix.android.application.GatherServiceObserversExecutor;
import com.brinorix.android.block.AppConfig;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.BoxOutputPort;
import com.brinorix.android.block.OnFloatingViewClickListener;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.GuiTable;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.broadcast_manager.Broadcast;
import com.brinorix.android.broadcast_manager.BroadcastListener;
import com.brinorix.android.broadcast_manager.BroadcastManager;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.presentation_util.KeyEventListener;
import com.brinorix.android.presentation_util.PresentationApp;
import com.brinorix.android.presentation_util.PresentationListener;
import com.brinorix.android.service.ServiceManager;

public final class BoilerplateService extends Service {

    /**
     * Main-looper handler that owns message code 1. It stays null until late in onCreate, and
     * sendDataChangeMessage does nothing while it is null, so any redraw request made before then
     * is dropped.
     */
    private Handler handler;

    /**
     * Foreground notification id. The same id is used on every startForeground call, so each
     * onStartCommand replaces the earlier notification instead of adding another.
     */
    private static final int NOTIFICATION = 2001;

    /**
     * Used both to create the channel on API 26+ and on the builder; the two must match for the
     * notification to post on this channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID_SERVICE = "com.brinorix.android.boilerplate.service.notification.channel";

    /**
     * Root of the main display presentation, set in its created callback. Until then it is null,
     * and setRootView ignores a null root, so nothing can be attached to the main display yet.
     */
    private ViewGroup mainRootView;

    /**
     * Root of the second display presentation, set in its created callback; null until then, in
     * which case setRootView does nothing for it.
     */
    private ViewGroup secondRootView;

    /**
     * Action under which the ping listener is registered in onCreate.
     */
    private static final String ACTION = "com.brinorix.android.service.actions";

    /**
     * Handle returned by BroadcastManager.register, kept so onDestroy can unregister the ping
     * listener.
     */
    private Broadcast broadcast;

    /**
     * Answers ping requests arriving on ACTION.
     */
    private BroadcastListener broadcastListener;


    /**
     * 主屏监听
     */
    private BoxOutputPort mainDisplayBoxListener;

    /**
     * 副屏监听
     */
    private BoxOutputPort secondDisplayBoxListener;

    /**
     * 主屏 PresentationListener
     */
    private PresentationListener mainDisplayPresentationListener;

    /**
     * 副屏 PresentationListener
     */
    private PresentationListener secondDisplayPresentationListener;

    /**
     * 点击 home 钮广播监听器
     */
    private BroadcastListener clickHomeBroadcastListener;

    /**
     * 点击 home 钮广播
     */
    private Broadcast clickHomeBroadcast;

    /**
     * Config change listener, removed in onDestroy
     */
    private AppConfig.DataListener dataListener;

    @Override
    public void onCreate() {

        // Piece changes use a 50 ms delay instead of the 250 ms default, so a burst of additions
        // or removals on box 0 still collapses into one display update.
        mainDisplayBoxListener = new BoxOutputPort() {
            @Override
            public void onPiecesChanged(Box box) {
                sendDataChangeMessage(50);
            }
        };

        // Same short-delay redraw for box 1; this port is only attached when a second box exists.
        secondDisplayBoxListener = new BoxOutputPort() {
            @Override
            public void onPiecesChanged(Box box) {
                sendDataChangeMessage(50);
            }
        };

        mainDisplayPresentationListener = new PresentationListener() {
            @Override
            public void onPresentationCreated(ViewGroup presentationViewGroup) {
                Logs.get().v("Create first box succeed in Service");
                // The root is kept so updateDisplay can attach a box to it. The keyed tag is
                // stored apart from the plain tag that setRootView writes, so neither overwrites
                // the other.
                BoilerplateService.this.mainRootView = presentationViewGroup;
                BoilerplateService.this.mainRootView.setTag(R.id.block_library_root_view, "rootView");
                // With a root now available, a full display update is scheduled so pieces can be
                // drawn into it.
                sendDataChangeMessage();
            }

            // A failed creation leaves mainRootView as it was, so updateDisplay has no new root
            // for this display.
            @Override
            public void onPresentationCreateFailed() {
            }

            @Override
            public void onPresentationShown(ViewGroup presentationViewGroup) {
                // Resume and pause follow this presentation's visibility and always act on box 0,
                // even when display switching has moved box 0 onto the second root.
                Box box = Boxes.getInstance().getBox(0);
                if (box != null) {
                    box.onResume();
                }
            }

            @Override
            public void onPresentationHidden(ViewGroup presentationViewGroup) {
                // Pauses box 0 when the main presentation is hidden; skipped when getBox returns
                // null.
                Box box = Boxes.getInstance().getBox(0);
                if (box != null) {
                    box.onPause();
                }
            }
        };

        // Mirror of the main listener, storing the second presentation's root and driving box 1.
        secondDisplayPresentationListener = new PresentationListener() {
            @Override
            public void onPresentationCreated(ViewGroup presentationViewGroup) {
                // Logs successful creation of the second presentation before storing its root.
                Logs.get().v("Create second box succeed in Service");
                BoilerplateService.this.secondRootView = presentationViewGroup;
                BoilerplateService.this.secondRootView.setTag(R.id.block_library_root_view, "rootView");
                sendDataChangeMessage();
            }

            @Override
            public void onPresentationCreateFailed() {
            }

            @Override
            public void onPresentationShown(ViewGroup presentationViewGroup) {
                // Resume box 1 when the second presentation is shown; skipped when getBox returns
                // null.
                Box box = Boxes.getInstance().getBox(1);
                if (box != null) {
                    box.onResume();
                }
            }

            @Override
            public void onPresentationHidden(ViewGroup presentationViewGroup) {
                // Pauses box 1 when the second presentation is hidden.
                Box box = Boxes.getInstance().getBox(1);
                if (box != null) {
                    box.onPause();
                }
            }
        };

        // Only a method extra equal to ping gets a reply; a null intent, a missing method or any
        // other value is ignored.
        broadcastListener = (context, intent) -> {
            if (intent != null) {
                String method = intent.getStringExtra("method");
                if (method != null) {
                    if (method.contentEquals("ping")) {
                        Intent output = new Intent();
                        // The reply carries two counts: the pieces ServiceManager holds and the
                        // service observers Applications holds. It is handed to BroadcastManager
                        // together with the request intent.
                        output.putExtra("pieces", ServiceManager.getInstance().getPieces().size());
                        output.putExtra("observers", Applications.getInstance().getServiceObservers().size());
                        BroadcastManager.getInstance().callback(intent, output);
                    }
                }
            }
        };

        // Reacts only to the shell home-button action. Applications is told first, then both
        // presentations are hidden.
        clickHomeBroadcastListener = new BroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if (intent.getAction() != null) {
                        if (intent.getAction().contentEquals("com.brinorix.android.shell.CLICK_HOME_BUTTON")) {
                            Applications.getInstance().onClickHomeButton(BoilerplateService.this);
                            PresentationApp.getInstance().hideMainDisplayPresentation();
                            PresentationApp.getInstance().hideSecondDisplayPresentation();
                        }
                    }
                }
            }
        };

        // Key events from the presentations go to the boxes; the returned boolean is whatever
        // Boxes.dispatchKeyEvent reports.
        PresentationApp.getInstance().setKeyEventListener(new KeyEventListener() {

            @Override
            public boolean onKeyEvent(KeyEvent event) {
                return Boxes.getInstance().dispatchKeyEvent(event);
            }

        });

        // Remove-then-add leaves at most one registration of each of these listener objects;
        // onDestroy removes them again.
        PresentationApp.getInstance().removeMainDisplayPresentationListener(mainDisplayPresentationListener);
        PresentationApp.getInstance().removeSecondDisplayPresentationListener(secondDisplayPresentationListener);

        PresentationApp.getInstance().addMainDisplayPresentationListener(mainDisplayPresentationListener);
        PresentationApp.getInstance().addSecondDisplayPresentationListener(secondDisplayPresentationListener);

        // Boxes is shared through getInstance, so boxes created earlier are reused. Only missing
        // ones are created here: box 0 always, and box 1 only when PresentationApp says a
        // presentation is needed and exactly one box exists.
        if (Boxes.getInstance().getBoxes().size() == 0) {
            Boxes.getInstance().addBox(new GuiBox());
        }

        if (PresentationApp.getInstance().doesNeedPresentation()) {
            if (Boxes.getInstance().getBoxes().size() == 1) {
                Boxes.getInstance().addBox(new GuiBox());
            }
        }

        // Box 0 is certain to exist after the block above, so its output port is attached without
        // a check.
        Boxes.getInstance().getBox(0).addOutputPort(mainDisplayBoxListener);

        // Box 1 gets its output port only when the second box exists.
        if (Boxes.getInstance().getBoxes().size() > 1) {
            Boxes.getInstance().getBox(1).addOutputPort(secondDisplayBoxListener);
        }

        // Floating-view buttons on box 0: the helper button opens the library list in box 0, the
        // switch button toggles the display switch flag, and the home button opens the device home
        // screen.
        Boxes.getInstance().getBox(0).setFloatingViewListener(new OnFloatingViewClickListener() {

            @Override
            public void onAppHelperClicked() {
                AppHelper.getInstance().showLibraries((GuiBox) Boxes.getInstance().getBox(0));
            }

            @Override
            public void onSwitchDisplayClicked() {
                switchDisplay();
            }

            @Override
            public void onGoToHomeClicked() {
                onClickAppHelperHome();
            }

        });

        if (Boxes.getInstance().getBoxes().size() > 1) {
            // Same buttons for box 1, except that the helper list opens inside box 1.
            Boxes.getInstance().getBox(1).setFloatingViewListener(new OnFloatingViewClickListener() {

                @Override
                public void onAppHelperClicked() {
                    AppHelper.getInstance().showLibraries((GuiBox) Boxes.getInstance().getBox(1));
                }

                @Override
                public void onSwitchDisplayClicked() {
                    switchDisplay();
                }

                @Override
                public void onGoToHomeClicked() {
                    onClickAppHelperHome();
                }

            });
        }

        // These calls run before Applications.beforeCreate, so anything they register is already
        // in place when the create callbacks fire.
        gatherServiceObservers();
        gatherContextObservers();
        gatherServicePieces();

        // Applications hooks bracket super.onCreate, giving observers a point just before and just
        // after the service's own creation.
        Applications.getInstance().beforeCreate(this);
        super.onCreate();
        Applications.getInstance().afterCreate(this);

        // Promotes the service to the foreground right away; onStartCommand repeats this on each
        // start.
        startForeground();

        // Created only after every listener is registered; redraw requests those listeners issue
        // before this line are lost because handler is still null.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 runs the display update first and the helper update second, because
                // updateAppHelper reads each box's table and root view that updateDisplay has just
                // set.
                if (msg.what == 1) {
                    updateDisplay();
                    updateAppHelper();
                }
            }
        };
        // Both handles are kept so onDestroy can unregister them.
        broadcast = BroadcastManager.getInstance().register(ACTION, broadcastListener);
        clickHomeBroadcast = BroadcastManager.getInstance().register("com.brinorix.android.shell.CLICK_HOME_BUTTON", clickHomeBroadcastListener);

        // The redraw request is posted through the UI executor, so the handler's message queue is
        // only used from there; the listener is kept so onDestroy can remove it.
        dataListener = data -> Executors.getInstance().ui(() -> sendDataChangeMessage());
        AppConfig.getInstance().addDataListener(dataListener);

        Logs.get().i("BoilerplateService onCreate");

        System.out.println("BoilerplateService onCreate");

    }

    /**
     * Default 250 ms debounce, used by presentation creation, config data changes and display
     * switching.
     */
    private void sendDataChangeMessage() {
        sendDataChangeMessage(250);
    }

    /**
     * Debounces redraws: any pending message 1 is removed and a new one is queued, so only the
     * last request in a burst runs. Example: calls at 0 ms, 100 ms and 200 ms with the default
     * delay leave one message, which fires at 450 ms.
     */
    private void sendDataChangeMessage(long delay) {
        if (handler != null) {
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            handler.sendEmptyMessageDelayed(1, delay);
        }
    }

    /**
     * @return void
     * @see AppConfig#getSwitchDisplay()
     * @see #updateDisplay()
     */
    private void switchDisplay() {
        // A null flag counts as not switched, so the first click turns switching on and later
        // clicks toggle: null, then true, then false, then true.
        if (AppConfig.getInstance().getSwitchDisplay() == null) {
            AppConfig.getInstance().setSwitchDisplay(true);
        } else {
            AppConfig.getInstance().setSwitchDisplay(!AppConfig.getInstance().getSwitchDisplay());
        }
        // The new flag only takes effect when the queued message runs updateDisplay 250 ms later.
        sendDataChangeMessage();
    }

    /**
     * @return void
     * @see AppConfig.Data#getShowAppHelper()
     * @see Box#showFloatingView(Context)
     * @see Box#hideFloatingView()
     * @see AppHelper#showLibraries(GuiBox)
     */
    private void updateAppHelper() {
        // Three states: null leaves floating views as they are, true shows them, false hides them.
        AppConfig.Data data = AppConfig.getInstance().getData();
        if (data.getShowAppHelper() == null) { // 暂无
            // do nothing
        } else {
            if (data.getShowAppHelper()) { // 显示
                // Box 0 gets a floating view only when it has a table, at least one piece and a
                // non-null root view, so a box that is not on screen never shows one.
                if (Boxes.getInstance().getBoxes().size() > 0) {
                    GuiBox box = (GuiBox) Boxes.getInstance().getBox(0);
                    if (box.getTable() != null) { // 有Table
                        if (box.getPieces().size() > 0) { // 已加Piece
                            if (((GuiTable) box.getTable()).getRootView() != null) {
                                box.showFloatingView(BoilerplateService.this);
                            }
                        }
                    }
                }
                // The same three checks are applied to box 1 when a second box exists.
                if (Boxes.getInstance().getBoxes().size() > 1) {
                    GuiBox box = (GuiBox) Boxes.getInstance().getBox(1);
                    if (box.getTable() != null) { // 有Table
                        if (box.getPieces().size() > 0) { // 已加Piece
                            if (((GuiTable) box.getTable()).getRootView() != null) {
                                box.showFloatingView(BoilerplateService.this);
                            }
                        }
                    }
                }
            } else { // 隐藏
                // Hiding needs no checks and is applied to every existing box.
                if (Boxes.getInstance().getBoxes().size() > 0) {
                    Box box = Boxes.getInstance().getBox(0);
                    box.hideFloatingView();
                }
                if (Boxes.getInstance().getBoxes().size() > 1) {
                    Box box = Boxes.getInstance().getBox(1);
                    box.hideFloatingView();
                }
            }
        }
    }

    /**
     * 双屏动作：Pieces改变时，更新主副屏显示
     *
     * @return void
     * @see AppConfig.Data#getSwitchDisplay()
     * @see Box#getPieces()
     * @see Box#getTable()
     * @see GuiTable#getRootView()
     * @see GuiTable#removeRootView()
     * @see GuiTable#setRootView(ViewGroup)
     * @see Scenario
     * @see PresentationApp#isMainDisplayPresentationShown()
     * @see PresentationApp#isSecondDisplayPresentationShown()
     * @see PresentationApp#hideMainDisplayPresentation()
     * @see PresentationApp#hideSecondDisplayPresentation()
     * @see PresentationApp#showMainDisplayPresentation()
     * @see PresentationApp#showSecondDisplayPresentation()
     */
    private void updateDisplay() {
        // Both boxes are read here, so this method expects two boxes to exist.
        AppConfig.Data data = AppConfig.getInstance().getData();

        GuiBox guiBox0 = (GuiBox) Boxes.getInstance().getBox(0);
        GuiBox guiBox1 = (GuiBox) Boxes.getInstance().getBox(1);

        // A null switch flag is treated as false.
        boolean switchDisplay = data.getSwitchDisplay() != null && data.getSwitchDisplay();
        boolean majorDisplayHasPieces = guiBox0.getPieces().size() > 0;
        boolean secondDisplayHasPieces = guiBox1.getPieces().size() > 0;
        boolean mainDisplayPresentationShown = PresentationApp.getInstance().isMainDisplayPresentationShown();
        boolean secondDisplayPresentationShown = PresentationApp.getInstance().isSecondDisplayPresentationShown();
        boolean mainDisplayHasTable = guiBox0.getTable() != null;
        boolean secondDisplayHasTable = guiBox1.getTable() != null;
        // The seven flags are passed in a fixed order, and each case name below spells them in
        // that order: switch, box 0 pieces, box 1 pieces, main shown, second shown, box 0 table,
        // box 1 table.
        Scenario currentScenario = Scenario.valueOf(switchDisplay, majorDisplayHasPieces, secondDisplayHasPieces, mainDisplayPresentationShown, secondDisplayPresentationShown, mainDisplayHasTable, secondDisplayHasTable);

        Logs.get().i("current scenario is " + currentScenario);

        // A null scenario is logged and leaves views and presentations untouched.
        if (currentScenario == null) {
            Logs.get().e("scenario is null");
            return;
        }
        // Each arm does one step toward the target layout: it shows or hides presentations, or
        // attaches roots once the needed presentations are shown. When a presentation is created,
        // its callback stores the root and schedules another update, which can then attach it.
        switch (currentScenario) {
            case SWITCH_PIECES_PIECES_SHOW_SHOW_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_SHOW_SHOW_TABLE_NO_TABLE:
            case SWITCH_PIECES_PIECES_SHOW_SHOW_NO_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_SHOW_SHOW_NO_TABLE_NO_TABLE:
                // Switched, pieces on both, both shown: box 0 goes to the second root and box 1 to
                // the main root. Both are detached first, so neither table still holds the root
                // the other box is about to take.
                if (!hasCorrectRootView(guiBox0, secondRootView) || !hasCorrectRootView(guiBox1, mainRootView)) {
                    removeRootView(guiBox0);
                    removeRootView(guiBox1);
                    setRootView(guiBox0, secondRootView);
                    setRootView(guiBox1, mainRootView);
                }
                break;
            // Switched, pieces on both, second hidden: show it; the swap happens on a later update
            // once both are shown.
            case SWITCH_PIECES_PIECES_SHOW_HIDE_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_SHOW_HIDE_TABLE_NO_TABLE:
            case SWITCH_PIECES_PIECES_SHOW_HIDE_NO_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_SHOW_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Switched, pieces on both, main hidden: show it first.
            case SWITCH_PIECES_PIECES_HIDE_SHOW_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_HIDE_SHOW_TABLE_NO_TABLE:
            case SWITCH_PIECES_PIECES_HIDE_SHOW_NO_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_HIDE_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showMainDisplayPresentation();
                break;
            // Switched, pieces on both, nothing shown: show both presentations.
            case SWITCH_PIECES_PIECES_HIDE_HIDE_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_HIDE_HIDE_TABLE_NO_TABLE:
            case SWITCH_PIECES_PIECES_HIDE_HIDE_NO_TABLE_TABLE:
            case SWITCH_PIECES_PIECES_HIDE_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showMainDisplayPresentation();
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Switched and only box 0 has pieces, so only the second display is wanted; with both
            // shown, the main one is hidden.
            case SWITCH_PIECES_NO_PIECE_SHOW_SHOW_TABLE_TABLE:
            case SWITCH_PIECES_NO_PIECE_SHOW_SHOW_TABLE_NO_TABLE:
            case SWITCH_PIECES_NO_PIECE_SHOW_SHOW_NO_TABLE_TABLE:
            case SWITCH_PIECES_NO_PIECE_SHOW_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideMainDisplayPresentation();
                break;
            // Only the main one is shown, the opposite of the target, so it is hidden and the
            // second shown.
            case SWITCH_PIECES_NO_PIECE_SHOW_HIDE_TABLE_TABLE:
            case SWITCH_PIECES_NO_PIECE_SHOW_HIDE_TABLE_NO_TABLE:
            case SWITCH_PIECES_NO_PIECE_SHOW_HIDE_NO_TABLE_TABLE:
            case SWITCH_PIECES_NO_PIECE_SHOW_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideMainDisplayPresentation();
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Only the second is shown, which is the target. Box 1 has no pieces but has a table,
            // so it is detached before box 0 takes the second root, which box 1 may have held
            // while unswitched.
            case SWITCH_PIECES_NO_PIECE_HIDE_SHOW_TABLE_TABLE:
                removeRootView(guiBox1);
                if (!hasCorrectRootView(guiBox0, secondRootView)) {
                    setRootView(guiBox0, secondRootView);
                }
                break;
            // Box 1 has no table, so only box 0 needs attaching.
            case SWITCH_PIECES_NO_PIECE_HIDE_SHOW_TABLE_NO_TABLE:
                if (!hasCorrectRootView(guiBox0, secondRootView)) {
                    setRootView(guiBox0, secondRootView);
                }
                break;
            // Box 0 has no table, so hasCorrectRootView would be false anyway; setRootView creates
            // a table on the second root.
            case SWITCH_PIECES_NO_PIECE_HIDE_SHOW_NO_TABLE_TABLE:
                removeRootView(guiBox1);
                setRootView(guiBox0, secondRootView);
                break;
            // Neither box has a table; setRootView creates box 0's table on the second root.
            case SWITCH_PIECES_NO_PIECE_HIDE_SHOW_NO_TABLE_NO_TABLE:
                setRootView(guiBox0, secondRootView);
                break;
            // Nothing is shown, so the second presentation is shown first.
            case SWITCH_PIECES_NO_PIECE_HIDE_HIDE_TABLE_TABLE:
            case SWITCH_PIECES_NO_PIECE_HIDE_HIDE_TABLE_NO_TABLE:
            case SWITCH_PIECES_NO_PIECE_HIDE_HIDE_NO_TABLE_TABLE:
            case SWITCH_PIECES_NO_PIECE_HIDE_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Switched and only box 1 has pieces, so only the main display is wanted; with both
            // shown, the second one is hidden.
            case SWITCH_NO_PIECE_PIECES_SHOW_SHOW_TABLE_TABLE:
            case SWITCH_NO_PIECE_PIECES_SHOW_SHOW_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_PIECES_SHOW_SHOW_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_PIECES_SHOW_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                break;
            // Target reached: box 0 is detached, and box 1 takes the main root if it does not
            // already hold it.
            case SWITCH_NO_PIECE_PIECES_SHOW_HIDE_TABLE_TABLE:
                removeRootView(guiBox0);
                if (!hasCorrectRootView(guiBox1, mainRootView)) {
                    setRootView(guiBox1, mainRootView);
                }
                break;
            // Box 1 has no table, so setRootView creates one on the main root after box 0 is
            // detached.
            case SWITCH_NO_PIECE_PIECES_SHOW_HIDE_TABLE_NO_TABLE:
                removeRootView(guiBox0);
                setRootView(guiBox1, mainRootView);
                break;
            // Box 0 has no table and holds nothing to detach; box 1 only needs the main root.
            case SWITCH_NO_PIECE_PIECES_SHOW_HIDE_NO_TABLE_TABLE:
                if (!hasCorrectRootView(guiBox1, mainRootView)) {
                    setRootView(guiBox1, mainRootView);
                }
                break;
            // No tables on either box; setRootView creates box 1's table on the main root.
            case SWITCH_NO_PIECE_PIECES_SHOW_HIDE_NO_TABLE_NO_TABLE:
                setRootView(guiBox1, mainRootView);
                break;
            // Only the second is shown, the opposite of the target, so it is hidden and the main
            // one shown.
            case SWITCH_NO_PIECE_PIECES_HIDE_SHOW_TABLE_TABLE:
            case SWITCH_NO_PIECE_PIECES_HIDE_SHOW_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_PIECES_HIDE_SHOW_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_PIECES_HIDE_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                PresentationApp.getInstance().showMainDisplayPresentation();
                break;
            // Nothing is shown, so the main presentation is shown first.
            case SWITCH_NO_PIECE_PIECES_HIDE_HIDE_TABLE_TABLE:
            case SWITCH_NO_PIECE_PIECES_HIDE_HIDE_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_PIECES_HIDE_HIDE_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_PIECES_HIDE_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showMainDisplayPresentation();
                break;
            // Switched with no pieces anywhere: both roots are detached and every presentation is
            // hidden.
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_NO_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_NO_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_NO_TABLE_NO_TABLE:
                removeRootView(guiBox0);
                removeRootView(guiBox1);
                PresentationApp.getInstance().hideMainDisplayPresentation();
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                break;
            // Switched, no pieces and nothing shown: only the roots are detached.
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_HIDE_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_HIDE_TABLE_NO_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_HIDE_NO_TABLE_TABLE:
            case SWITCH_NO_PIECE_NO_PIECE_HIDE_HIDE_NO_TABLE_NO_TABLE:
                removeRootView(guiBox0);
                removeRootView(guiBox1);
                break;
            // Unswitched, pieces on both, both shown: box 0 goes to the main root and box 1 to the
            // second. No detach happens first; setRootView on an existing table re-points it
            // directly.
            case NO_SWITCH_PIECES_PIECES_SHOW_SHOW_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_SHOW_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_PIECES_SHOW_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_SHOW_SHOW_NO_TABLE_NO_TABLE:
                if (!hasCorrectRootView(guiBox0, mainRootView) || !hasCorrectRootView(guiBox1, secondRootView)) {
                    setRootView(guiBox0, mainRootView);
                    setRootView(guiBox1, secondRootView);
                }
                break;
            // Second hidden: it is shown, and in the same pass the roots already known are
            // attached; a still-null second root is ignored by setRootView.
            case NO_SWITCH_PIECES_PIECES_SHOW_HIDE_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_SHOW_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_PIECES_SHOW_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_SHOW_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showSecondDisplayPresentation();
                if (!hasCorrectRootView(guiBox0, mainRootView)) {
                    setRootView(guiBox0, mainRootView);
                }
                if (!hasCorrectRootView(guiBox1, secondRootView)) {
                    setRootView(guiBox1, secondRootView);
                }
                break;
            // Unswitched, pieces on both, main hidden: show it first.
            case NO_SWITCH_PIECES_PIECES_HIDE_SHOW_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_HIDE_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_PIECES_HIDE_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_HIDE_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showMainDisplayPresentation();
                break;
            // Unswitched, pieces on both, nothing shown: show both.
            case NO_SWITCH_PIECES_PIECES_HIDE_HIDE_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_HIDE_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_PIECES_HIDE_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_PIECES_HIDE_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showMainDisplayPresentation();
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Unswitched and only box 0 has pieces, so the second display is not needed and is
            // hidden.
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_SHOW_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                break;
            // Target reached: box 1 loses its root and box 0 gets the main root if it lacks it.
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_HIDE_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_SHOW_HIDE_NO_TABLE_NO_TABLE:
                removeRootView(guiBox1);
                if (!hasCorrectRootView(guiBox0, mainRootView)) {
                    setRootView(guiBox0, mainRootView);
                }
                break;
            // Only the second is shown, the opposite of the target, so it is hidden and the main
            // one shown.
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_SHOW_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                PresentationApp.getInstance().showMainDisplayPresentation();
                break;
            // Nothing is shown, so the main presentation is shown first.
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_HIDE_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_PIECES_NO_PIECE_HIDE_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showMainDisplayPresentation();
                break;
            // Unswitched and only box 1 has pieces, so the main display is not needed and is
            // hidden.
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_SHOW_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideMainDisplayPresentation();
                break;
            // Only the main one is shown, the opposite of the target, so it is hidden and the
            // second shown.
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_HIDE_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_SHOW_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideMainDisplayPresentation();
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Target reached: box 0 is detached, and box 1 gets the second root if it lacks it.
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_SHOW_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_SHOW_NO_TABLE_NO_TABLE:
                removeRootView(guiBox0);
                if (!hasCorrectRootView(guiBox1, secondRootView)) {
                    setRootView(guiBox1, secondRootView);
                }
                break;
            // Nothing is shown, so the second presentation is shown first.
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_HIDE_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_PIECES_HIDE_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().showSecondDisplayPresentation();
                break;
            // Unswitched with no pieces: both presentations are hidden, and the roots stay
            // attached.
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideMainDisplayPresentation();
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                break;
            // Only the main one is shown; it is hidden.
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_SHOW_HIDE_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideMainDisplayPresentation();
                break;
            // Only the second one is shown; it is hidden.
            case NO_SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_TABLE_NO_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_NO_TABLE_TABLE:
            case NO_SWITCH_NO_PIECE_NO_PIECE_HIDE_SHOW_NO_TABLE_NO_TABLE:
                PresentationApp.getInstance().hideSecondDisplayPresentation();
                break;
            default:
                break;
        }
    }

    /**
     * @param guiBox        GuiBox
     * @param presentationViewGroup 根View
     * @return void
     * @see GuiBox#getTable()
     * @see GuiTable#setRootView(ViewGroup)
     * @see GuiTable#getRootView()
     */
    private void setRootView(GuiBox guiBox, ViewGroup presentationViewGroup) {
        // A null root, such as a presentation not created yet, makes this a no-op.
        if (presentationViewGroup != null) {
            // Plain tag, stored apart from the keyed tag set in the created callbacks.
            presentationViewGroup.setTag("mainOrSecondBox");

            // An existing table is re-pointed at the new root; a box without one gets a new
            // GuiTable bound to this root and box.
            if (guiBox.getTable() != null) {
                ((GuiTable) guiBox.getTable()).setRootView(presentationViewGroup);
            } else {
                guiBox.setTable(new GuiTable(presentationViewGroup, guiBox));
            }
        }
    }

    /**
     * @param guiBox GuiBox
     * @return void
     * @see GuiTable#removeRootView()
     */
    private void removeRootView(GuiBox guiBox) {
        // A box without a table has nothing attached, so nothing is done.
        if (guiBox.getTable() != null) {
            ((GuiTable) guiBox.getTable()).removeRootView();
        }
    }

    /**
     * @param guiBox        GuiBox
     * @param presentationViewGroup 根View
     * @return boolean
     * @see GuiBox#getTable()
     * @see GuiTable#getRootView()
     */
    private boolean hasCorrectRootView(GuiBox guiBox, ViewGroup presentationViewGroup) {
        // True only when the box has a table whose root equals the given view. A null given view
        // always gives false, so callers then call setRootView, which ignores null.
        return guiBox.getTable() != null && ((GuiTable) guiBox.getTable()).getRootView() != null && ((GuiTable) guiBox.getTable()).getRootView().equals(presentationViewGroup);
    }

    @Override
    public void onDestroy() {
        // Foreground state and notification go first, then every registration made in onCreate is
        // undone so the shared singletons stop calling into this service.
        stopForeground(true);
        BroadcastManager.getInstance().unregister(broadcast);
        BroadcastManager.getInstance().unregister(clickHomeBroadcast);
        PresentationApp.getInstance().removeMainDisplayPresentationListener(mainDisplayPresentationListener);
        PresentationApp.getInstance().removeSecondDisplayPresentationListener(secondDisplayPresentationListener);
        AppConfig.getInstance().removeDataListener(dataListener);
        Log.i("BoilerplateService", "onDestroy");
        // Applications hooks bracket super.onDestroy the same way they bracket creation.
        Applications.getInstance().beforeDestroy(this);
        super.onDestroy();
        Applications.getInstance().afterDestroy(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes are bracketed by Applications hooks around the framework handling.
        Applications.getInstance().beforeConfigChange(this, newConfig);
        super.onConfigurationChanged(newConfig);
        Applications.getInstance().afterConfigChange(this, newConfig);
    }

    @Override
    public Resources getResources() {
        // Applications may supply replacement Resources; a null return keeps the default.
        // getLargeIcon's fallback decode also goes through here.
        Resources resources = super.getResources();
        Resources serviceResources = Applications.getInstance().onServiceGetResources(this, resources);
        if (serviceResources != null) {
            return serviceResources;
        } else {
            return resources;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("BoilerplateService onBind:" + intent);
        // Binding is delegated entirely; the binder Applications returns, null included, goes back
        // to the system unchanged.
        IBinder iBinder = Applications.getInstance().onBind(this, intent);
        System.out.println("BoilerplateService onBind:" + intent + " binder " + iBinder);
        return iBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println("BoilerplateService onUnbind:" + intent);
        // On Android, returning true here makes the system call onRebind for later binds, so that
        // choice rests with Applications.
        return Applications.getInstance().onUnbind(this, intent);
    }

    @Override
    public void onRebind(Intent intent) {
        System.out.println("BoilerplateService onRebind:" + intent);
        // Rebinds are forwarded to Applications after logging.
        Applications.getInstance().onRebind(this, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-posts the foreground notification on every start command; the shared id replaces the
        // earlier one.
        startForeground();
        if (intent != null) {
            // Only an action extra equal to startPiece loads pieces; a null intent or any other
            // action skips it.
            if (intent.getStringExtra("action") != null) {
                if (intent.getStringExtra("action").contentEquals("startPiece")) {
                    startPiece();
                }

            }
        }
        // The default restart mode from Service is returned.
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForeground() {
        // Any failure while building or posting the notification is printed and swallowed, so the
        // service keeps running but may not be in the foreground.
        try {
            Intent intent = getLaunchIntent();
            String name = getName();
            int icon = getSmallIcon();
            Bitmap largeIcon = getLargeIcon();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID_SERVICE);
            // Notification channels exist only from API 26; creating one with an existing id does
            // not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID_SERVICE,
                        name, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                // Sound, lights and vibration are all turned off, so the high-importance channel
                // stays silent.
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // The content intent opens the app's launch entry; FLAG_IMMUTABLE is added only from
            // API 23, where it exists.
            builder.setChannelId(NOTIFICATION_CHANNEL_ID_SERVICE)
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                    : PendingIntent.FLAG_UPDATE_CURRENT))
                    .setLargeIcon(largeIcon)
                    .setContentTitle(name)
                    .setSmallIcon(icon)
                    .setSound(null)
                    .setWhen(System.currentTimeMillis());
            startForeground(NOTIFICATION, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Bitmap getLargeIcon() {
        // Decodes the app's own launcher icon from its resources for the large icon; any lookup
        // miss falls through to the bundled service icon.
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (applicationInfo != null) {
                int icon = getSmallIcon();
                // icon is the id from getSmallIcon, which is either the ic_launcher id or the
                // bundled fallback id.
                if (icon > 0) {
                    try {
                        Resources resources = packageManager.getResourcesForApplication(applicationInfo);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            options.outConfig = Bitmap.Config.ARGB_8888;
                        }
                        return BitmapFactory.decodeResource(resources, icon, options);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Fallback decode of the bundled icon through getResources, which Applications may have
        // replaced.
        return BitmapFactory.decodeResource(getResources(), R.mipmap.boilerplate_service_icon);
    }

    private int getSmallIcon() {
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (applicationInfo != null) {
                int icon = 0;
                try {
                    Resources resources = packageManager.getResourcesForApplication(applicationInfo);
                    // getIdentifier returns 0 when this package has no mipmap named ic_launcher,
                    // which leads to the bundled fallback.
                    icon = resources.getIdentifier("ic_launcher", "mipmap", getPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (icon > 0) {
                    return icon;
                }
            }
        }
        return R.mipmap.boilerplate_service_icon;
    }

    private Intent getLaunchIntent() {
        PackageManager packageManager = getPackageManager();
        Intent intent = null;
        if (packageManager != null) {
            // getLaunchIntentForPackage returns null when the app has no launcher activity; the
            // fallback intent then carries only the package name.
            intent = packageManager.getLaunchIntentForPackage(getPackageName());
        }
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(getPackageName());
        }
        return intent;
    }

    private String getName() {
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = getApplicationInfo();
            if (applicationInfo != null) {
                // Label from the application info; a null package manager or an empty label falls
                // back to a fixed default name.
                String name = applicationInfo.loadLabel(packageManager).toString();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        }
        return "应用服务";
    }

    /**
     * 开始第一piece，并维护startPiece对象
     */
    private void startPiece() {
        // All work runs on the UI executor because it adds pieces to boxes and shows
        // presentations.
        Executors.getInstance().ui(() -> {
            if (Boxes.getInstance().getSize() > 0) {
                if (Applications.getInstance().getApplication() != null) {
                    // The start piece is loaded once per service instance and cached in
                    // startPiece. PieceLoader is used only when StartUseCaseLoader.load returns
                    // false; when it returns true, startPiece stays null and the next call tries
                    // again.
                    if (startPiece == null) {
                        if (!StartUseCaseLoader.load(Applications.getInstance().getApplication().getApplicationContext())) {
                            startPiece = PieceLoader.loadByMetaData(Applications.getInstance().getApplication().getApplicationContext());
                        }
                    }
                    if (startPiece != null) {
                        // An empty box 0 receives the start piece with setBack(false). If box 0
                        // already has pieces, nothing is added and the main presentation is shown
                        // instead, so a second startPiece command just reshows the main display.
                        if (Boxes.getInstance().getBox(0).getPieces().isEmpty()) {
                            startPiece.setBack(false);
                            Boxes.getInstance().getBox(0).add(startPiece);
                        } else {
                            PresentationApp.getInstance().showMainDisplayPresentation();
                        }
                    }
                    // Box 1 follows the same steps with the second loaders and the second
                    // presentation, and only when two boxes exist.
                    if (Boxes.getInstance().getSize() > 1) {
                        if (secondPiece == null) {
                            if (!StartUseCaseLoader.loadSecond(Applications.getInstance().getApplication().getApplicationContext())) {
                                secondPiece = PieceLoader.loadSecondByMetaData(Applications.getInstance().getApplication().getApplicationContext());
                            }
                        }
                        if (secondPiece != null) {
                            if (Boxes.getInstance().getBox(1).getPieces().isEmpty()) {
                                secondPiece.setBack(false);
                                Boxes.getInstance().getBox(1).add(secondPiece);
                            } else {
                                PresentationApp.getInstance().showSecondDisplayPresentation();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Cached start piece for box 0; null until PieceLoader supplies one.
     */
    private GuiPiece startPiece;

    /**
     * Cached start piece for box 1; loaded only when a second box exists.
     */
    private GuiPiece secondPiece;

    private void gatherContextObservers() {
        new GatherContextObserversExecutor();
    }

    private void gatherServiceObservers() {
        // Every library's observer is handed to the same executor in the order listed.
        GatherServiceObserversExecutor executor = new GatherServiceObserversExecutor();
        executor.shoot(new com.brinorix.android.boilerplate.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.qr_code.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.photo_picker.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.crop.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.privacy.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.app_helper_ui.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.http_ui.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.wechat.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.image_loader.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.okhttp.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.http.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.ui.widget_ui.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.store_statistical_analysis.client.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.file_log.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.ui.switch_view.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.slide_control.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.alert_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.behavior.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.presentation_util.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.calendar.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.state_machine.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.system_log.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.log.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.save.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.room.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.disk_lru_cache.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.file.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.permission.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.confirm_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.prompt_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.option_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.error_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.success_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.double_list.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.loading_dialog.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.keyboard_view.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.ui.widget.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.app_helper.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.block.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.push.huawei.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.toast.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.blur_view.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.keyboard_util.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.executor.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.density_util.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.push.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.activity.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.broadcast_manager.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.cipher.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.database_util.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.system_ui_util.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.render_script.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.loading_view.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.reflect_util.LibraryServiceObserver().get());
        executor.shoot(new com.brinorix.android.network_util.LibraryServiceObserver().get());
    }

    private void gatherServicePieces() {

    }

    /**
     * 点击 home 键
     */
    private void onClickAppHelperHome() {
        try {
            // Home-category intent; NEW_TASK is required because a Service has no activity task to
            // launch into.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager packageManager = getPackageManager();
            // The home screen is started only when some activity resolves the intent; any
            // exception is printed and ignored.
            ResolveInfo resolveInfo = packageManager.resolveActivity(home, 0);
            if (resolveInfo != null) {
                if (resolveInfo.activityInfo != null) {
                    startActivity(home);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
