/*
 * Logger whose methods all do nothing, for places that need a Logger but want no output. The write
 * and setExecutor methods mirror the deprecated ones in BaseLogger.
 */
package com.brinorix.android.log;

import java.util.concurrent.ExecutorService;

public class StubLogger implements Logger {

	@Override
	public void v(String content) {

	}

	@Override
	public void i(String content) {

	}

	@Override
	public void w(String content) {

	}

	@Override
	public void e(String content) {

	}

	@Override
	public void v(Throwable throwable) {

	}

	@Override
	public void i(Throwable throwable) {

	}

	@Override
	public void w(Throwable throwable) {

	}

	@Override
	public void e(Throwable throwable) {

	}

	@Override
	public void v(String contentFormat, Object... contents) {

	}

	@Override
	public void i(String contentFormat, Object... contents) {

	}

	@Override
	public void w(String contentFormat, Object... contents) {

	}

	@Override
	public void e(String contentFormat, Object... contents) {

	}

	@Override
	public void printStackTrace() {

	}

	@Override
	public void log(Loggable content) {

	}

	public void setExecutor(ExecutorService executor) {
		
	}
	
	@Override
	public Logger tag(String tag) {
		// Returns itself so chained calls such as tag(t).i(s) still work.
		return this;
	}
	
	@Override
	public void setLevel(Level level) {
		
	}

	@Override
	public Level getLevel() {
		// A null level makes Level.isAbove return false for a caller that compares against it.
		return null;
	}
	
	/**
	 * These are not part of Logger, so code can reach them only through a StubLogger reference.
	 */
	public void write(Throwable throwable) {

	}
	
	public void write(Level level, String content) {

	}
	
	public void writeLine(String content) {

	}
	
	public void writeString(String content) {

	}

	@Override
	public void deleteLogs() {
		
	}
}
