/*
 * Wraps a BaseLogger. Entries that pass this logger's own level are tagged with the module name
 * and written through the wrapped logger's logLevel.
 */
package com.brinorix.android.log;

public class ModuleLogger extends BaseLogger {
	private final String moduleName;
	private final BaseLogger logger;
	
	public ModuleLogger(BaseLogger logger, String moduleName) {
		this.logger = logger;
		this.moduleName = moduleName;
		// Copies the app version once; later changes on the wrapped logger are not picked up.
		setAppVersion(logger.getAppVersion());
	}
	
	/** 
	 * @param content
	 * @see com.brinorix.android.log.Logger#log(com.brinorix.android.log.Loggable)
	 */
	@Override
	public void log(Loggable content) {
		moduleLog(content);
	}
	
	// 用模块名作为tag, 交给被包装的logger输出
	private void moduleLog(Loggable content) {
		if (isAboveLevel(content.getLevel())) {
			content.setTag(moduleName);
			// Calls logLevel, not log, so the wrapped logger's level check and field filling are
			// skipped; any tag set through tag() is replaced.
			logger.logLevel(content);
		}
	}
	
	/** 
	 * @param content
	 * @see com.brinorix.android.log.BaseLogger#logLevel(com.brinorix.android.log.Loggable)
	 */
	@Override
	public void logLevel(Loggable content) {
		moduleLog(content);
	}
}
