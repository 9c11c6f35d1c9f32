/*
 * Logger that fans each accepted Loggable out to a changeable list of loggers. Level filtering and
 * field filling happen first in BaseLogger.log, then every delivery is handed to the executor from
 * Logs as its own task.
 */
package com.brinorix.android.log;

import com.brinorix.android.log.singleton.Logs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupLogger extends BaseLogger {
	/**
	 * Copy-on-write, so adds and removes can happen while callLoggers iterates.
	 */
	private final List<Logger> loggers = new CopyOnWriteArrayList<Logger>();
	
	public GroupLogger() {

	}
	
	public GroupLogger(String appVersion) {
		super(appVersion);
	}
	
	public void addLogger(final Logger logger) {
		loggers.add(logger);
	}
	
	public void remove(Logger logger) {
		loggers.remove(logger);
	}
	
	/** 
	 * @param content
	 * @see com.brinorix.android.log.BaseLogger#logLevel(com.brinorix.android.log.Loggable)
	 */
	@Override
	public void logLevel(Loggable content) {
		callLoggers(content);
	}
	
	private void callLoggers(final Loggable content) {
		for (final Logger logger: loggers) {
			// Every member gets the same Loggable instance, so one that changes it, as
			// ModuleLogger sets its tag, may affect what the others see.
			Logs.get().getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					logger.log(content);
				}
			});
		}
	}

	/**
	 * 获取 Loggers 的只读视图.
	 * @return list of all loggers added
	 */
	public List<Logger> getLoggers() {
		return Collections.unmodifiableList(loggers);
	}
	
	@Override
	public void deleteLogs() {
		for (Logger logger: loggers) {
			if (logger != null)
				logger.deleteLogs();
		}
	}

}
