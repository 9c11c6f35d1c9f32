/*
 * Drives a table-driven machine with enum states and events and an action interface F.
 * setTransitions and setActionHandler resolve each method the interface declares to the same-named
 * method on the handler. Each action's executor comes from the RunThread annotation on the
 * interface method. handleEvent switches state under a lock with no onExit or onEnter calls, then
 * runs the hooks and actions outside it, and the constructor rejects an action type that is not an
 * interface.
 */
package com.brinorix.android.state_machine.advance;

import com.brinorix.android.log.Logger;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.reflect_util.MethodWrapper;
import com.brinorix.android.reflect_util.Reflects;
import com.brinorix.android.state_machine.RunThread;
import com.brinorix.android.state_machine.executor.ActionExecutor;
import com.brinorix.android.state_machine.executor.CurrentThreadActionExecutor;
import com.brinorix.android.state_machine.util.RuntimeUtil;
import com.brinorix.android.system_log.SystemOutputLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class StateMachine<S extends Enum<S>, E extends Enum<E>, F> {
	
	
	
	/**
	 * Volatile because getCurrentState and the not-handled path read it without the lock.
	 */
	private volatile S currentState;
	private final Map<S, Map<E, Transition<S, E>>> transitions;
	/**
	 * Maps the name of an interface method to the handler's implementing method, not to the
	 * interface method itself.
	 */
	private final Map<String, MethodWrapper> actionMethods;
	private final Map<String, ActionExecutor> actionExecutors;
	private final Class<S> stateClass;
	private final Class<E> eventClass;
	private final Class<F> actionClass;
	private F actionHandler;
	private Logger logger;
	private String name;
	private final Object signal = new Object();
	
	public StateMachine(S currentState, F actionHandler) {
		this(currentState, actionHandler, null);
	}
	
	public StateMachine(S currentState, F actionHandler, String name) {
		this.currentState = currentState;
		this.actionHandler = actionHandler;
		
		transitions = new HashMap<S, Map<E, Transition<S, E>>>();
		actionMethods = new HashMap<String, MethodWrapper>();
		actionExecutors = new HashMap<String, ActionExecutor>();
		
		this.name = name;
		// Both null and empty names fall back to the simple class name.
		if(name == null || name.length() == 0){
			this.name = getClass().getSimpleName();
		}
		
		if(RuntimeUtil.isAndroid()){
			this.logger = Logs.get().createLogger(getClass().getSimpleName());
		}else{
			this.logger = new SystemOutputLogger();
		}
		
		// These abstract getters run inside the constructor, before subclass field initializers,
		// so they must not rely on subclass fields.
		stateClass = getStateEnum();
		eventClass = getEventEnum();
		actionClass = getActionClass();
		// Checked here so that a non-interface action type fails at construction rather than when
		// transitions are set.
		if (actionClass == null || !actionClass.isInterface()) {
			throw new IllegalArgumentException(
					"Action class must be interface.");
		}
		
	}
	
	protected abstract Class<S> getStateEnum();
	protected abstract Class<E> getEventEnum();
	protected abstract Class<F> getActionClass();
	
	private List<S> getStates() {
		S[] values = stateClass.getEnumConstants();
		List<S> list = new ArrayList<S>();
		if (values != null && values.length > 0) {
			list.addAll(Arrays.asList(values));
		}
		return list;
	}
	
	private List<E> getEvents() {
		E[] values = eventClass.getEnumConstants();
		List<E> list = new ArrayList<E>();
		if (values != null && values.length > 0) {
			list.addAll(Arrays.asList(values));
		}
		return list;
	}
	
	/**
	 * Only swaps currentState under the lock, and enum states get no onExit or onEnter calls. A
	 * missing state entry or a missing event entry both end in onEventNotHandled, and
	 * onEventFinished runs either way.
	 */
	public void handleEvent(E event) {
		Transition<S, E> transition = null;
		boolean transit = false;
		synchronized (signal) {
			Map<E, Transition<S, E>> transitionMap = transitions
					.get(currentState);
			
			if (transitionMap != null) {
				transition = transitionMap.get(event);
				if (transition != null) {
					currentState = transition.getToState();
					transit = true;
				}
			}
		}
		
		// Hooks and actions run outside the lock, so the state may move on again before these
		// actions run.
		if (transit) {
			onEventToBeHandled(event, transition);
			executeActions(transition.getActions(), actionHandler);
			onEventHandled(event, transition);
		} else {
			onEventNotHandled(event, currentState);
		}
		onEventFinished(event);
	}
	
	public List<Transition<S, E>> getTransitions() {
		List<Transition<S, E>> list = new ArrayList<Transition<S, E>>();
		for (Map<E, Transition<S, E>> eventTransitions : transitions.values()) {
			for (Map.Entry<E, Transition<S, E>> entry : eventTransitions.entrySet()) {
				list.add(entry.getValue());
			}
		}
		
		return list;
	}
	
	public void setTransitions(List<Transition<S, E>> transitions) {
		if (transitions != null) {
			TransitionsUtil<S, E> transitionsUtil = new TransitionsUtil<S, E>(transitions);
			setTransitions(transitionsUtil.toMap());
		}
	}
	
	public void setTransitions(Map<S, Map<E, Transition<S, E>>> transitions) {
		if (transitions != null) {
			this.transitions.clear();
			this.transitions.putAll(transitions);
			updateActionMethods();
		}
	}
	
	protected void onEventFinished(E event) {
		// do nothing
	}
	
	protected void onEventHandled(E event, Transition<S, E> transition) {
		// do nothing
	}
	
	protected void onEventToBeHandled(E event, Transition<S, E> transition) {
		// Logs under the fixed tag "StateMachine" rather than under this machine's name.
		logger.i("StateMachine", "on event:" + event + ",previous state is " + transition.getFromState() + ",new state is " + transition.getToState()
				+ ",prepare to execute actions:" + Arrays.toString(transition.getActions()));
	}
	
	protected void onEventNotHandled(E event, S currentState) {
		logger.w("on event:" + event + " not handled.Current state is " + currentState);
	}
	
	/**
	 * The per-action results from executeAction are dropped, and a missing method is only logged.
	 */
	protected void executeActions(String[] actions, F actionHandler) {
		if (actions != null) {
			for (String action : actions) {
				executeAction(action, actionHandler);
			}
		}
	}
	
	/**
	 * Looks up the handler's implementation by interface method name and hands a call to that
	 * action's executor. Returns true once it is handed over, while errors inside the call are
	 * only logged through Log.
	 */
	protected boolean executeAction(final String actionName, final F actionHandler) {
		try {
			final MethodWrapper method = actionMethods.get(actionName);
			if (method != null) {
				ActionExecutor actionExecutor = actionExecutors.get(actionName);
				actionExecutor.executeAction(new Runnable() {
					
					@Override
					public void run() {
						try {
							method.call(actionHandler);
						} catch (Exception exception) {
							if(exception.getCause() != null){
								com.brinorix.android.state_machine.advance.Log.e(exception.getCause());
							}else{
								com.brinorix.android.state_machine.advance.Log.e(exception);
							}
						}
					}
				});
				return true;
			} else {
				// Reports the interface name, since action names come from the interface's
				// methods.
				logger.e("There is no method in " + actionClass.getSimpleName() + " with name \"" + actionName + "\"");
			}
		} catch (Exception exception) {
			if(exception.getCause() != null){
				logger.e(exception.getCause());
			}else{
				logger.e(exception);
			}
		}
		return false;
	}
	
	public S getCurrentState() {
		return currentState;
	}
	
	public void setActionHandler(F actionHandler) {
		this.actionHandler = actionHandler;
		updateActionMethods();
	}
	
	public void setLogger(Logger logger) {
		if(logger != null){
			this.logger = logger;
		}
	}
	
	@SuppressWarnings("unchecked")
	private void updateActionMethods() {
		// Example: if the interface declares start annotated with RunThread and the handler has
		// start, actionMethods maps start to the handler's method and the executor comes from the
		// annotation's value. Any annotation on the handler's own start is ignored.
		long startNanos = System.nanoTime();
		
		Reflects reflects = Reflects.getInstance();
		Map<String, MethodWrapper> methods = reflects.getClazz(actionClass).getMethods();
		if (methods == null || methods.size() == 0) {
			throw new IllegalArgumentException("Action interface class must declare methods.");
		}
		
		// Handler methods are looked up by name to match the names the interface declares.
		Map<String, MethodWrapper> actionHandlerMethods = reflects.getClazz(this.actionHandler).getMethods();
		
		Map.Entry<String, MethodWrapper> entry;
		String methodName;
		MethodWrapper methodWrapper;
		Iterator<?> iterator = methods.entrySet().iterator();
		while (iterator.hasNext()) {
			entry = (Map.Entry<String, MethodWrapper>) iterator.next();
			methodName = entry.getKey();
			methodWrapper = entry.getValue();
			
			MethodWrapper methodWrapperReal = actionHandlerMethods.get(methodName);
			if (methodWrapperReal == null) {
				// Throws during setup, not when an event fires. By then setTransitions has already
				// replaced the table, and names handled earlier in this loop stay in the maps.
				throw new IllegalArgumentException("Action handler must implement method \"" + methodName + "\".");
			}
			
			// Stores the handler's wrapper; the interface wrapper is used only to read its
			// annotation.
			actionMethods.put(methodName, methodWrapperReal);
			
			// the executor is taken from the annotation on the interface method
			RunThread runThread = methodWrapper.getMethod().getAnnotation(RunThread.class);
			if (runThread != null) {
				actionExecutors.put(methodName, runThread.value().getExecutor());
			} else {
				actionExecutors.put(methodName, CurrentThreadActionExecutor.getInstance());
			}
		}
		
		long endNanos = System.nanoTime();
		// Reports elapsed time in whole milliseconds, so 999,999 ns prints as 0 ms.
		System.out.println("Set up action methods " + (endNanos - startNanos) / 1000000 + " ms");
	}
	
}
