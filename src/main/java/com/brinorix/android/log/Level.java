/*
 * Log levels ordered by an int value. Lookup from that int and the length of the longest level
 * name are both built once, when the enum loads.
 */
package com.brinorix.android.log;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志输出的级别<br>Level of Log
 *
 * @Class Level
 * @Modifier public
 *
 *
 * @Description define log level
 */
public enum Level {
	/**
	 * Higher values are more severe; NONE is highest, so a logger set to NONE passes only
	 * NONE-level entries.
	 */
	VERBOSE(1), INFO(2), WARNING(3), ERROR(4), NONE(5);

	public int getIntValue() {
		return intValue;
	}
	
	static Map<Integer, Level> map = new HashMap<Integer, Level>(values().length);
	static int maxLength;
	
	public static Level fromInt(int levelValue) {
		if (map.containsKey(levelValue)) {
			return map.get(levelValue);
		}
		
		// Unknown values such as 0 or 6 map to NONE.
		return NONE;
	}
	
	private final int intValue;
	static {
		 int longestNameLength = 0;
		 for (Level level: Level.values()) {
			 map.put(level.intValue, level);
			 if (longestNameLength < level.toString().length()) {
				 longestNameLength = level.toString().length();
			 }
		 }
		 
		 // Here 7, the length of both VERBOSE and WARNING.
		 maxLength = longestNameLength;
	}
	
	Level(int i) {
		intValue = i;
	}
	
	public boolean isAbove(Level level) {
		// For example, WARNING.isAbove(INFO) is 3 >= 2, which is true; a null argument gives
		// false.
		return level != null && this.intValue >= level.intValue;
	}

	public static int getMaxLength() {
		return maxLength;
	}
}
