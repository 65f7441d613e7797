/*
 * Result codes with display text: 200 marks success, 500 marks a failed desktop data load.
 */
package com.lc.ibps.api.base.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum StateEnum {
	SUCCESS(200, "成功"),
	ERROR_SYSTEM_DESKTOP(500, "桌面数据获取失败");

	private final int code;
	private final String text;
}
