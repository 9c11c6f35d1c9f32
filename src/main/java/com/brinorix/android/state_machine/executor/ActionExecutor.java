package com.brinorix.android.state_machine.executor;

/**
 * Runs an action of a state machine on some thread.
 */
public interface ActionExecutor {
    void executeAction(Runnable action);
}
