/*
 * Tracks a lifecycle state per module name and runs a callback once every module a request names
 * has reached its requested state. notify records a state and rechecks the requests stored under
 * that module. wait stores a request under each module it names and fires it at once if all are
 * already satisfied. Both maps are read and changed only while holding the signal lock, and
 * callbacks also run inside that lock.
 */
package com.brinorix.android.life_cycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** 生命周期状态管理器,注意使用synchronized处理线程安全了. */
public class LifeCycleManager {

	private static final String TAG = "LifeCycle";

	/** 同步信号锁 */
	private final Object signal = new Object();

	/** 保存存在的状态 */
	private final HashMap<String, LifeCycle> stateMap = new HashMap<>();

	/** 保存要等待的状态 */
	private final HashMap<String, List<LifeCycleRequest>> requestMap = new HashMap<>();

	private LifeCycleManager() {

	}

	private static LifeCycleManager instance;

	public static LifeCycleManager getInstance() {
		synchronized (LifeCycleManager.class) {
			if (instance == null) {
				instance = new LifeCycleManager();
			}
		}

		return instance;
	}

	/** 清空所有状态和等待 */
	public void destroy() {
		synchronized (signal) {
			requestMap.clear();
			stateMap.clear();
		}
	}

	/** 通知某模块状态已经到达了INITED,默认为INITED. */
	public void notify(String moduleName) {
		notify(moduleName, LifeCycle.INITED);
	}

	/** 通知某模块的状态更改,并且回去检查是否需要执行它的wait等待 */
	public void notify(String moduleName, LifeCycle moduleState) {
		// Time spent waiting for the lock is measured and included in the log line.
		long start = System.currentTimeMillis();
		synchronized (signal) {
			long end = System.currentTimeMillis();
			Log.log("LifeCycle State of [" + moduleName + "] has changed to ["
					+ moduleState.name() + "],acquire lock took "
					+ (end - start) + "ms");

			// 如果state一样,则不向下派发
			if (stateMap.get(moduleName) == moduleState) {
				return;
			}

			// Storing the state before checkState lets the check see this module's new value.
			stateMap.put(moduleName, moduleState);

			// 检查它被哪些人注册了
			checkState(moduleName);
		}
	}

	/**
	 * 等待某模块状态到达INITED,然后回调.
	 */
	public Builder wait(String moduleName) {
		return new Builder().wait(moduleName);
	}

	/** 等待某些模块状态到达某些状态,然后回调 */
	public void wait(LifeCycleRequest request) {

		long start = System.currentTimeMillis();
		synchronized (signal) {
			long end = System.currentTimeMillis();
			// When logging is on, prints stack elements 1 to 5 of the calling thread.
			Log.log(Thread.currentThread().getStackTrace(), 1, 5);
			Log.log("LifeCycle Wait states:["
					+ getModuleAndStates(request)
					+ "], acquire lock took " + (end - start) + "ms");

			// 如果没有,则不需要继续向下走了
			if (request.getWaitLifeCycles() == null
					|| request.getWaitLifeCycles().size() == 0) {
				// A request with nothing to wait for completes at once and is never stored.
				if (request.getCallback() != null) {
					request.getCallback().onComplete();
				}
				return;
			}

			// 首先向requestMap中加入需要等待的key对应的数据
			for (WaitLifeCycle waitLifeCycle : request.getWaitLifeCycles()) {
				// The request is stored under every module it waits on, so the notify for
				// whichever module is satisfied last is the one that completes it.
				String moduleName = waitLifeCycle.getModuleName();
				if (!requestMap.containsKey(moduleName)) {
					requestMap.put(moduleName, new ArrayList<LifeCycleRequest>());
				}
				List<LifeCycleRequest> list = requestMap.get(moduleName);
				if (list != null) {
					list.add(request);
					requestMap.put(moduleName, list);
				}

			}

			// 检查是否所有等待的生命周期都处于完成状态,是否需要执行回调
			boolean canSend = true;
			for (WaitLifeCycle waitLifeCycle : request.getWaitLifeCycles()) {
				String moduleName = waitLifeCycle.getModuleName();
				// 转换成了目标Sate
				if ((stateMap.containsKey(moduleName) && stateMap
						.get(moduleName) == waitLifeCycle
						.getState())) {
					continue;
				} else {
					// 没有成功
					canSend = false;
					break;
				}
			}

			// Example: waiting on A and B, with A already INITED and B unknown, leaves the request
			// stored under both modules, and a later notify of B finds it through checkState. When
			// it fires, removal from every module's list keeps it from firing twice.
			if (canSend) {
				// 删除这个request,没有必要再等待了
				for (WaitLifeCycle waitLifeCycle : request
						.getWaitLifeCycles()) {
					String moduleName = waitLifeCycle.getModuleName();
					if (requestMap.containsKey(moduleName)) {
						List<LifeCycleRequest> list = requestMap.get(moduleName);
						if (list != null) {
							list.remove(request);
						}
					}
				}

				if (request.getCallback() != null) {
					request.getCallback().onComplete();
				}
			}
		}
	}

	public static class Builder {
		LifeCycleRequest.Builder builder = LifeCycleRequest.create();

		public Builder() {
		}

		public Builder wait(String moduleName) {
			builder.wait(moduleName);
			return this;
		}

		/**
		 * Builds the request with the given callback and submits it to the singleton, e.g.
		 * getInstance().wait("A").wait("B").then(cb).
		 */
		public void then(LifeCycleCallback callback) {
			LifeCycleManager.getInstance()
					.wait(builder.callback(callback).build());
		}
	}

	/** 检查某个key的moduleStated,看看是否有权等待过它 */
	private void checkState(String moduleName) {
		if (requestMap.containsKey(moduleName)) {
			List<LifeCycleRequest> list = requestMap.get(moduleName);
			if (list != null) {
				// 检查有没有状态已经到达了
				List<LifeCycleRequest> requests = new ArrayList<>();
				// Matches are collected first and removed afterwards, so the list is not changed
				// while it is being iterated.
				for (LifeCycleRequest request : list) {
					boolean canSend = true;
					for (WaitLifeCycle waitLifeCycle : request
							.getWaitLifeCycles()) {
						String waitedModuleName = waitLifeCycle.getModuleName();
						// 转换成了目标Sate
						if ((stateMap.containsKey(waitedModuleName) && stateMap
								.get(waitedModuleName) == waitLifeCycle
								.getState())) {
							continue;
						} else {
							// 没有成功
							canSend = false;
							break;
						}
					}
					if (canSend) {
						requests.add(request);
					}
				}

				// 移除已经完成的request,并且向下执行回调
				for (LifeCycleRequest request : requests) {
					// 移除这个request
					for (WaitLifeCycle waitLifeCycle : request.getWaitLifeCycles()) {
						List<LifeCycleRequest> waitList = requestMap.get(waitLifeCycle.getModuleName());
						if (waitList != null) {
							waitList.remove(request);
						}
					}
					// 如果有callback则向下执行回调
					if (request.getCallback() != null) {
						request.getCallback().onComplete();
					}
				}
				// 更新requestMap
				requestMap.put(moduleName, list);

			}
		}
	}

	/**
	 * Produces text such as "A==INITED,B==INITED"; the trailing comma is removed.
	 */
	private String getModuleAndStates(LifeCycleRequest request) {
		StringBuilder sb = new StringBuilder();
		for(WaitLifeCycle waitLifeCycle:request.getWaitLifeCycles()) {
			sb.append(waitLifeCycle.getModuleName()).append("==").append(waitLifeCycle.getState().name()).append(",");
		}

		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

	/**
	 * Switches the console output of the package's static Log helper for every caller.
	 */
	public void setLog(boolean log) {
		Log.log = log;
	}
}
