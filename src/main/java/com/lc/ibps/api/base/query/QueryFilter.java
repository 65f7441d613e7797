/*
 * Builds a WHERE fragment plus its named parameters, which repositories splice into
 * NamedParameterJdbcTemplate queries.
 */
package com.lc.ibps.api.base.query;

import java.util.Map;

public interface QueryFilter {
	void addFilter(String field, Object value, QueryOP op);

	void addParamsFilter(String key, Object value);

	String getWhereSql();

	Map<String, Object> getParams();
}
