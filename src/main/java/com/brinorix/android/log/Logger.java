package com.brinorix.android.log;

/**
 * 日志接口<br><br>
 * <p>Log interface
 *
 * @Interface Logger
 * @Modifier public
 */
public interface Logger {
	
	/**
	 * 用于定义下一条log的tag<br>Define tag of the next log
	 * @param tag
	 */
	Logger tag(String tag);
	
	/**
	 * 输出v级日志，content为要输出的日志的文本<br>{@link #v(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	void v(String content);
	/**
	 * 输出i级日志，content为要输出的日志的文本<br>{@link #i(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	void i(String content);
	/**
	 * 输出w级日志，content为要输出的日志的文本<br>{@link #w(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	void w(String content);
	/**
	 * 输出e级日志，content为要输出的日志的文本<br>{@link #e(String, Object...)} equals this method with one argument, and also printf format supported.
	 * @param content 要输出的文本 <p>text to log</p>
	 */
	void e(String content);
	/**
	 * 输出v级日志，content为要输出的throwable<br>{@link #v(Throwable)} equals {@link #e(Throwable)}, different is just level.<br>
	 * @param throwable 要输出的throwable <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	void v(Throwable throwable);
	/**
	 * 输出i级日志，content为要输出的throwable<br>{@link #i(Throwable)} equals {@link #e(Throwable)}, different is just level.<br>
	 * @param throwable 要输出的throwable <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	void i(Throwable throwable);
	/**
	 * 输出w级日志，content为要输出的throwable<br>{@link #w(Throwable)} equals {@link #e(Throwable)}, different is just level.<br>
	 * @param throwable 要输出的throwable <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	void w(Throwable throwable);
	/**
	 * 输出e级日志，content为要输出的throwable<br>{@link #e(Throwable)} equals {@link #v(Throwable)}, {@link #i(Throwable)}, 
	 * {@link #w(Throwable)}, different is just level.
	 * @param throwable 要输出的throwable <p>throwable to log</p>
	 * @see #v(Throwable)
	 * @see #i(Throwable)
	 * @see #w(Throwable)
	 * @see #e(Throwable)
	 */
	void e(Throwable throwable);
	/**
	 * 输出v级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #v(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	void v(String contentFormat, Object... contents);
	/**
	 * 输出i级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #i(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	void i(String contentFormat, Object... contents);
	/**
	 * 输出w级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #w(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	void w(String contentFormat, Object... contents);
	/**
	 * 输出e级日志，content为要输出的日志的文本，并且支持log printf format<br>this method equals {@link #e(String)} with one argument, 
	 * also printf format supported.<P>
	 * @param contentFormat 要输出的文本, sample: parameter$[style]conversion 
	 * <p>format of text to log, sample: parameter$[style]conversion</p>
	 * @param contents 要输出并且和contentFormat一同形成最后内容的参数, parameters to log with format, 
	 * The order of the contents match the order of marked to contentFormat<p>
	 */
	void e(String contentFormat, Object... contents);
	/**
	 * 输出代码执行痕迹
	 */
	void printStackTrace();
	/**
	 * 输出loggable
	 * @param loggable
	 */
	void log(Loggable loggable);
	/**
	 * 设置logger输出的日志级别. 低于级别的日志将不会被任何logger的输出形式处理.
	 * @param level 日志级别
	 */
	void setLevel(Level level);
	/**
	 * 获取logger目前的日志输出级别.
	 * @return getLevel
	 */
	Level getLevel();
	/**
	 * 删除所属log文件(s).
	 * delete all log(s) belongs to this logger
	 */
	void deleteLogs();

}
