/*
 * Null-safe string tests: isEmpty rejects only null and "", while isNotBlank also rejects
 * whitespace-only text.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	public static boolean isNotBlank(String str) {
		return str != null && !str.isBlank();
	}
}
