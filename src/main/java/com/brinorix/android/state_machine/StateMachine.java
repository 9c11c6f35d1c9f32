/*
 * Runs a table-driven state machine whose transitions are keyed by from-state and then by event,
 * loaded either from an asset file through a lazily built TransitionParser or from a given list.
 * handleEvent finds the transition under a lock and switches the current state with onExit and
 * onEnter. Outside the lock it then calls the hooks and runs the transition's named actions, which
 * are methods of the action handler found by reflection, each run through an executor. The action
 * handler must be non-null whenever setTransitions or setActionHandler runs, since both rescan its
 * methods.
 */
package com.brinorix.android.state_machine;

import android.content.Context;

import com.brinorix.android.log.Logger;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.reflect_util.MethodWrapper;
import com.brinorix.android.reflect_util.Reflects;
import com.brinorix.android.state_machine.advance.Log;
import com.brinorix.android.state_machine.executor.ActionExecutor;
import com.brinorix.android.state_machine.executor.CurrentThreadActionExecutor;
import com.brinorix.android.state_machine.util.RuntimeUtil;
import com.brinorix.android.system_log.SystemOutputLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class StateMachine<T extends State, K> {

    private final Object signal;
    /**
     * Maps from-state to event to transition, so there is at most one transition per state and
     * event pair.
     */
    private final Map<T, Map<K, Transition<T, K>>> transitions;
    private final Map<String, ActionExecutor> actionExecutors;
    /**
     * Maps a method name to the reflective wrapper for the handler's method. updateActionMethods
     * only adds or overwrites entries and never clears them.
     */
    private final Map<String, MethodWrapper> actionMethods;
    /**
     * Volatile because getCurrentState and the not-handled path read it without holding the lock.
     */
    private volatile T currentState;
    private Object actionHandler;
    private Logger logger;
    private String name;
    private TransitionParser<T, K> parser;

    public StateMachine(T currentState, Object actionHandler) {
        this(currentState, actionHandler, null);
    }

    public StateMachine(T currentState, Object actionHandler, String name) {
        this.currentState = currentState;
        this.actionHandler = actionHandler;

        this.name = name;
        if (name == null) {
            this.name = getClass().getSimpleName();
        }

        signal = new Object();
        if (RuntimeUtil.isAndroid()) {
            this.logger = Logs.get().createLogger(getClass().getSimpleName());
        } else {
            this.logger = new SystemOutputLogger();
        }
        transitions = new HashMap<T, Map<K, Transition<T, K>>>();
        actionMethods = new HashMap<String, MethodWrapper>();
        actionExecutors = new HashMap<String, ActionExecutor>();
    }

    /**
     * Prefers the transitions read from the named asset. If opening or reading throws IOException,
     * or the file yields none, the given list is used instead, and a null list leaves the current
     * table unchanged.
     */
    public void loadResources(Context context, String fileName,
            List<Transition<T, K>> transitions) {

        List<Transition<T, K>> transitionsOnReadFile = new ArrayList<Transition<T, K>>();
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            transitionsOnReadFile = getTransitionParser().readStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (transitionsOnReadFile != null && transitionsOnReadFile.size() > 0) {
            setTransitions(transitionsOnReadFile);
        } else {
            setTransitions(transitions);
        }
    }

    /**
     * Built on first use from the subclass parsers and then cached, so stateParser and eventParser
     * are each called once.
     */
    private TransitionParser<T, K> getTransitionParser() {
        if (this.parser == null) {
            this.parser = new TransitionParser<T, K>(stateParser(), eventParser());
        }
        return this.parser;
    }

    protected abstract EntityParser<T> stateParser();

    protected abstract EntityParser<K> eventParser();

    /**
     * Example: with a transition IDLE on START to RUNNING with action begin, START in IDLE calls
     * IDLE.onExit, sets RUNNING and calls RUNNING.onEnter, then logs, runs begin and calls
     * onEventHandled and onEventFinished. An unmatched event only reaches onEventNotHandled and
     * onEventFinished.
     */
    public void handleEvent(K event) {
        Transition<T, K> transition = null;
        boolean transit = false;
        synchronized (signal) {
            Map<K, Transition<T, K>> transitionMap = transitions
                    .get(currentState);

            if (transitionMap != null) {
                transition = transitionMap.get(event);
                if (transition != null) {
                    // onExit and onEnter run while the lock is held, and they also run for a
                    // transition back to the same state.
                    currentState.onExit();
                    currentState = transition.getToState();
                    currentState.onEnter();
                    transit = true;
                }
            }
        }

        // Hooks and actions run outside the lock, so another thread may move the machine on before
        // these actions run. The local transition keeps what this event matched.
        if (transit) {
            onEventToBeHandled(event, transition);
            executeActions(transition.getActions(), actionHandler);
            onEventHandled(event, transition);
        } else {
            // Reads currentState again after the lock is released, so it may already reflect
            // another thread's transition.
            onEventNotHandled(event, currentState);
        }
        onEventFinished(event);
    }

    /**
     * same as {@link #handleEvent(Object)}
     */
    @Deprecated
    public void handleEventWithNoSync(K event) {
        handleEvent(event);
    }

    /**
     * Flattens the table into a new list whose order follows HashMap iteration, not the order in
     * which the transitions were added.
     */
    public List<Transition<T, K>> getTransitions() {
        List<Transition<T, K>> list = new ArrayList<Transition<T, K>>();
        for (Map<K, Transition<T, K>> eventTransitions : transitions.values()) {
            for (Map.Entry<K, Transition<T, K>> entry : eventTransitions.entrySet()) {
                list.add(entry.getValue());
            }
        }

        return list;
    }

    /**
     * A null list is ignored; otherwise TransitionsUtil builds the nested map that replaces the
     * table.
     */
    public void setTransitions(List<Transition<T, K>> transitions) {
        if (transitions != null) {
            TransitionsUtil<T, K> transitionsUtil = new TransitionsUtil<T, K>(transitions);
            setTransitions(transitionsUtil.toMap());
        }
    }

    protected void onEventFinished(K event) {
        // do nothing
    }

    protected void onEventHandled(K event, Transition<T, K> transition) {
        // do nothing
    }

    protected void onEventToBeHandled(K event, Transition<T, K> transition) {
        logger.i(name, "event:" + event + ",previous state is " + transition.getFromState()
                + ",new state is " + transition.getToState() + ",prepare to execute actions:"
                + Arrays.toString(transition.getActions()));
    }

    protected void onEventNotHandled(K event, State currentState) {
        logger.w(name + " event:" + event + " not handled.Current state is " + currentState);
    }

    /**
     * find the action in action handler then invoke
     * 
     * @return first element present successful actions,second element present
     *         failed actions
     * @see #executeAction(String, Object)
     */
    protected String[][] executeActions(String[] actions, Object actionHandler) {
        // A success only means the action was found and handed to its executor. The method may
        // still be running or may fail later, and such failures are only logged. Example: {"a",
        // "missing"} with only a on the handler returns {{"a"}, {"missing"}}.
        List<String> successActions = new ArrayList<String>();
        List<String> failedActions = new ArrayList<String>();
        if (actions != null) {
            for (String action : actions) {
                boolean success = executeAction(action, actionHandler);
                if (success) {
                    successActions.add(action);
                } else {
                    failedActions.add(action);
                }
            }
        }
        String[][] results = new String[2][];
        results[0] = successActions.toArray(new String[0]);
        results[1] = failedActions.toArray(new String[0]);
        return results;
    }

    /**
     * find the action in action handler then invoke
     */
    protected boolean executeAction(final String actionName, final Object actionHandler) {
        // Every name in actionMethods also has an executor, because updateActionMethods fills both
        // maps for the same names together.
        try {
            final MethodWrapper method = actionMethods
                    .get(actionName);
            if (method != null) {
                ActionExecutor actionExecutor = actionExecutors.get(actionName);
                actionExecutor.executeAction(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions thrown by the action are logged through Log, using the cause
                        // when there is one, and they never reach the caller.
                        try {
                            method.call(actionHandler);
                        } catch (Exception exception) {
                            if (exception.getCause() != null) {
                                Log.e(exception.getCause());
                            } else {
                                Log.e(exception);
                            }
                        }
                    }
                });
                // Returns true as soon as the executor accepts the runnable, whatever the call
                // itself later does.
                return true;
            } else {
                logger.e("There is no method in "
                        + this.actionHandler.getClass().getSimpleName()
                        + " with name \"" + actionName + "\"");
            }
        } catch (Exception exception) {
            // Exceptions from the lookup or from handing the runnable to the executor are logged
            // and give false.
            if (exception.getCause() != null) {
                logger.e(exception.getCause());
            } else {
                logger.e(exception);
            }
        }
        return false;
    }

    public State getCurrentState() {
        return currentState;
    }

    /**
     * Rescans the new handler's methods at once, so the handler must not be null.
     */
    public void setActionHandler(Object actionHandler) {
        this.actionHandler = actionHandler;
        updateActionMethods();
    }
    
    public void setLogger(Logger logger) {
        if(logger != null){
            this.logger = logger;
        }
    }

    public void setTransitions(Map<T, Map<K, Transition<T, K>>> transitions) {
        if (transitions != null) {
            this.transitions.clear();
            this.transitions.putAll(transitions);
            updateActionMethods();
        }
    }

    @SuppressWarnings("unchecked")
    private void updateActionMethods() {
        long startNanos = System.nanoTime();

        Reflects reflects = Reflects.getInstance();
        Map<String, MethodWrapper> methods = reflects.getClazz(actionHandler.getClass()).getMethods();
        // A handler with no methods is rejected, and by then setTransitions has already replaced
        // the table.
        if (methods == null || methods.size() == 0) {
            throw new IllegalArgumentException("Action class must have methods.");
        }

        Map.Entry<String, MethodWrapper> entry;
        String methodName;
        MethodWrapper methodWrapper;
        Iterator<?> iterator = methods.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry<String, MethodWrapper>) iterator.next();
            methodName = entry.getKey();
            methodWrapper = entry.getValue();
            actionMethods.put(methodName, methodWrapper);

            // The RunThread annotation on the handler's method chooses the executor; without it
            // the action runs through CurrentThreadActionExecutor.
            RunThread runThread = methodWrapper.getMethod().getAnnotation(
                    RunThread.class);
            if (runThread != null) {
                actionExecutors.put(methodName, runThread.value().getExecutor());
            } else {
                actionExecutors.put(methodName,
                        CurrentThreadActionExecutor.getInstance());
            }
        }

        long endNanos = System.nanoTime();
        // Integer division by 1,000,000 reports whole milliseconds, so 2,500,000 ns prints as 2
        // ms.
        System.out.println("Set up action methods " + (endNanos - startNanos) / 1000000
                + " ms");
    }
}
