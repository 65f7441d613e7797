/*
 * Reads the systemId request parameter, which is null when absent.
 */
package com.lc.ibps.common.util;

import javax.servlet.http.HttpServletRequest;

public class SubSystemUtil {
	public static String getCurrentSystemId(HttpServletRequest request) {
		return request.getParameter("systemId");
	}
}
