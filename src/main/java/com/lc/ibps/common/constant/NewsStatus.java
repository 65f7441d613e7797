/*
 * News states; PUBLISH stores the value publish.
 */
package com.lc.ibps.common.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum NewsStatus {
	PUBLISH("publish");

	private final String value;
}
