package com.brinorix.android.state_machine.executor;

/**
 * Runs the action at once on the calling thread.
 */
public class CurrentThreadActionExecutor implements ActionExecutor {
    private static final CurrentThreadActionExecutor instance = new CurrentThreadActionExecutor();

    public static CurrentThreadActionExecutor getInstance() {
        return instance;
    }

    @Override
    public void executeAction(Runnable action) {
        action.run();
    }
}
