/*
 * Console logger for the lifecycle package, silent until the static log flag is set true.
 */
package com.brinorix.android.life_cycle;

final class Log {

	public static boolean log = false;

	public static void log(String msg) {
		if (log) {
			System.out.println(msg);
		}
	}

	public static void log(StackTraceElement[] traceElements, int index,
	        int splitNum) {

		if (log) {
			if (traceElements != null) {
				// Prints at most splitNum frames, starting at index.
				for (int i = index; i < traceElements.length
				        && i < index + splitNum; i++) {
					System.out.println(traceElements[i].toString());
				}
			}
		}

	}
}
