/*
 * Labels how long ago a date was in Chinese relative units, or formats it with the given pattern
 * once thirty days have passed.
 */
package com.lc.ibps.base.core.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static String timeAgo(Date date, String pattern) {
		// Minutes are truncated, so 90 gives 1 hour and 3000 gives 2 days; a future date goes
		// negative and gets the just-now label.
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
		if (minutes < 1) {
			return "刚刚";
		}
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		}
		if (minutes < 30 * 24 * 60) {
			return minutes / (24 * 60) + "天前";
		}
		return new SimpleDateFormat(pattern).format(date);
	}
}
