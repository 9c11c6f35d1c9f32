package com.brinorix.android.log;

import com.brinorix.android.log.printable.FormattedPrintable;
import com.brinorix.android.log.printable.StackTracePrintable;
import com.brinorix.android.log.printable.StringPrintable;
import com.brinorix.android.log.printable.ThrowablePrintable;

import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * Filters entries by level, fills in the app version, time and pending tag, and hands the Loggable
 * to logLevel, which subclasses implement.
 */
public abstract class BaseLogger implements Logger {
	/**
	 * Starts at VERBOSE, so every level passes until setLevel is called.
	 */
	private Level level = Level.VERBOSE;
	private String appVersion;
	private String tag;
	
	public BaseLogger() {
		
	}
	
	public BaseLogger(String appVersion) {
		this.appVersion = appVersion;
	}
	
	@Override
	public void setLevel(Level level) {
		// A null level is ignored and the previous threshold stays in force.
		if (level == null) {
			return;
		}
		else {
			this.level = level;
		}
	}
	
	@Override
	public Level getLevel() {
		return this.level;
	}
	
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	public String getAppVersion() {
		return appVersion;
	}
	
	/**
	 * 用于定义下一条log的tag<br>Define tag of the next log
	 * @param logTag
	 */
	@Override
	public Logger tag(String logTag) {
		// Returns this so calls can be chained, as in tag("x").i("msg").
		saveTag(logTag);
		
		return this;
	}
	
	private void saveTag(String logTag) {
		this.tag = logTag;
	}
	
	// 取出tag并清空, tag只用于一条log
	private String consumeTag() {
		String consumed = this.tag;
		this.tag = null;
		return consumed;
	}
	
	/**
	 * 输出v级日志，content为要输出的日志的文本<br>{@link #v(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	@Override
	public void v(String content) {
		// The builder, including consumeTag, only runs when the level passes. A tag set before a
		// filtered call therefore carries over to the next call that is logged.
		if (isAboveLevel(Level.VERBOSE))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.VERBOSE)
			.printable(new StringPrintable(content))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出i级日志，content为要输出的日志的文本<br>{@link #i(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	@Override
	public void i(String content) {
		if (isAboveLevel(Level.INFO))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.INFO)
			.printable(new StringPrintable(content))	 
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出w级日志，content为要输出的日志的文本<br>{@link #w(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	@Override
	public void w(String content) {
		if (isAboveLevel(Level.WARNING))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.WARNING)
			.printable(new StringPrintable(content))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出e级日志，content为要输出的日志的文本<br>{@link #e(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	@Override
	public void e(String content) {

		if (isAboveLevel(Level.ERROR))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.ERROR)
			.printable(new StringPrintable(content))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出v级日志，content为要输出的throwable<br>{@link #v(Throwable)} equals {@link #e(Throwable)}, different is just level.<br>
	 * @param throwable 要输出的 <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	@Override
	public void v(Throwable throwable) {

		if (isAboveLevel(Level.VERBOSE))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.VERBOSE)
			.printable(new ThrowablePrintable(throwable))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出i级日志，content为要输出的throwable<br>{@link #i(Throwable)} equals {@link #e(Throwable)}, different is just level.<br>
	 * @param throwable 要输出的 <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	@Override
	public void i(Throwable throwable) {
		if (isAboveLevel(Level.INFO))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.INFO)
			.printable(new ThrowablePrintable(throwable))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
		
	}
	/**
	 * 输出w级日志，content为要输出的throwable<br>{@link #w(Throwable)} equals {@link #e(Throwable)}, different is just level.<br>
	 * @param throwable 要输出的 <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	@Override
	public void w(Throwable throwable) {

		if (isAboveLevel(Level.WARNING))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.WARNING)
			.printable(new ThrowablePrintable(throwable))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
		
	}
	/**
	 * 输出e级日志，content为要输出的throwable<br>{@link #e(Throwable)} equals {@link #v(Throwable)}, {@link #i(Throwable)}, 
	 * {@link #w(Throwable)}, different is just level.
	 * @param throwable 要输出的 <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	@Override
	public void e(Throwable throwable) {
		if (isAboveLevel(Level.ERROR)) 
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.ERROR)
			.printable(new ThrowablePrintable(throwable))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	
	/**
	 * 输出v级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #v(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	@Override
	public void v(String contentFormat, Object... contents) {
		if (isAboveLevel(Level.VERBOSE))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.VERBOSE)
			.printable(new FormattedPrintable(contentFormat, contents))	
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出i级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #i(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	@Override
	public void i(String contentFormat, Object... contents) {
		
		if (isAboveLevel(Level.INFO))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.INFO)
			.printable(new FormattedPrintable(contentFormat, contents))	
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
		
	}
	/**
	 * 输出w级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #w(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	@Override
	public void w(String contentFormat, Object... contents) {
		if (isAboveLevel(Level.WARNING))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.WARNING)
			.printable(new FormattedPrintable(contentFormat, contents))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出e级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #e(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	@Override
	public void e(String contentFormat, Object... contents) {
		if (isAboveLevel(Level.ERROR))
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.ERROR)
			.printable(new FormattedPrintable(contentFormat, contents))
			.time(new Date())
			.tag(consumeTag())
			.build()
			);
	}
	/**
	 * 输出代码执行痕迹
	 */
	@Override
	public void printStackTrace() {
		// This must pass this ERROR check and then the INFO check in log, so output only appears
		// at a VERBOSE or INFO threshold. The pending tag is left untouched.
		if (isAboveLevel(Level.ERROR)) 
			log(Loggable.builder()
			.appVersion(appVersion)
			.level(Level.INFO)
			.printable(new StackTracePrintable())
			.time(new Date())
			.tag("")
			.build()
			);
	}
	
	@Override
	public void log(Loggable content) {
		// The check is repeated here so that Loggables passed in directly obey the threshold. An
		// entry with a null level passes, and its level is then set to INFO.
		if (isAboveLevel(content.getLevel())) {
			// 补齐数据
			if (content.getAppVersion() == null || content.getAppVersion().isEmpty()) {
				content.setAppVersion(appVersion);
			}
			if (content.getLevel() == null) {
				content.setLevel(Level.INFO);
			}
			if (content.getTime() == null) {
				content.setTime(new Date());
			}
			
			logLevel(content);
		}
	}
	
	/**
	 * Called only from log after filtering and fill-in, so level and time are non-null here.
	 */
	public abstract void logLevel(Loggable content);
	
	/**
	 * 检查指定级别是否应该打印/存储
	 * @param level
	 * @return
	 */
	protected boolean isAboveLevel(Level level) {
		// A null threshold blocks everything, and an entry with a null level always passes.
		// Example: a WARNING(3) threshold lets ERROR(4) through and blocks INFO(2). A NONE(5)
		// threshold blocks every level.
		if (this.level == null) return false;
		if (level == null) return true;
		return level.isAbove(this.level);
	}
	
	@Override
	public void deleteLogs() {
		
	}
	
	/**
	 * 使用log(Loggable)
	 * @param throwable
	 */
	@Deprecated
	public void write(Throwable throwable) {
		e(throwable);
	}
	
	/**
	 * 使用log(Loggable)
	 * @param level
	 * @param content
	 */
	@Deprecated
	public void write(Level level, String content) {
		// A null level throws NullPointerException from the switch, and NONE logs nothing.
		switch (level) {
		case VERBOSE:
			v(content);
			break;
		case INFO:
			i(content);
			break;
		case WARNING:
			w(content);
			break;
		case ERROR:
			e(content);
			break;
		}
	}
	
	/**
	 * 使用log(Loggable)
	 * @param content
	 */
	@Deprecated
	public void writeLine(String content) {
		i(content);
	}
	
	/**
	 * 使用log(Loggable)
	 * @param content
	 */
	@Deprecated
	public void writeString(String content) {
		i(content);
	}
	
	@Deprecated
	public void setExecutor(ExecutorService executor) {
		
	}
}
