/*
 * Builds AND conditions onto a "1 = 1" base, so the fragment stays valid SQL even when no filter
 * is added.
 */
package com.lc.ibps.base.db.model;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public class DefaultQueryFilter implements QueryFilter {
	private final Map<String, Object> params = new HashMap<>();
	/**
	 * Starts as "1 = 1" so that each added condition can begin with AND.
	 */
	private String whereSql = "1 = 1";

	@Override
	public void addFilter(String field, Object value, QueryOP op) {
		// Placeholder names come from the size of the whole map, so keys added by addParamsFilter
		// shift the numbering: one such key makes the next name filter1.
		String name = "filter" + params.size();
		whereSql += " AND " + field + " " + op.getOp() + " :" + name;
		params.put(name, value);
	}

	@Override
	public void addParamsFilter(String key, Object value) {
		params.put(key, value);
	}
}
