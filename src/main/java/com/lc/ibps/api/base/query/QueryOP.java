/*
 * Comparison operators, each holding the SQL text that addFilter inserts.
 */
package com.lc.ibps.api.base.query;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum QueryOP {
	EQUAL("=");

	private final String op;
}
