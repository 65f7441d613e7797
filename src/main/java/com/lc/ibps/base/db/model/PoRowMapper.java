/*
 * Bean row mapper that drops one trailing underscore from a column name, so CREATE_TIME_ becomes
 * create_time and matches createTime.
 */
package com.lc.ibps.base.db.model;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class PoRowMapper<T> extends BeanPropertyRowMapper<T> {
	public PoRowMapper(Class<T> mappedClass) {
		super(mappedClass);
	}

	@Override
	protected String lowerCaseName(String name) {
		return super.lowerCaseName(name.endsWith("_") ? name.substring(0, name.length() - 1) : name);
	}
}
