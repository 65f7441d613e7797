/*
 * Treats null and empty collections as empty, and any other non-null object as not empty.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;

public class BeanUtils {
	public static boolean isNotEmpty(Object o) {
		return o instanceof Collection ? !((Collection<?>) o).isEmpty() : o != null;
	}
}
