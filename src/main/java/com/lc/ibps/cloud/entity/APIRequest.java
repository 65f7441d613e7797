/*
 * Request holder with string parameters in a map and an optional page; when the page is null,
 * query returns all rows.
 */
package com.lc.ibps.cloud.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class APIRequest {
	private final Map<String, String> parameters = new HashMap<>();
	private APIRequestPage requestPage;

	public void addParameters(String key, String value) {
		parameters.put(key, value);
	}
}
