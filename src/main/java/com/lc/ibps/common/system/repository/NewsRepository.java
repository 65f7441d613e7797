/*
 * Reads the news rows that match a QueryFilter's where fragment.
 */
package com.lc.ibps.common.system.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.model.PoRowMapper;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class NewsRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<NewsPo> query(QueryFilter filter) {
		// An ID_ key in the params adds an IN list; the template expands a collection bound to
		// :ID_ into one placeholder for each element.
		String ids = filter.getParams().containsKey("ID_") ? " AND ID_ IN (:ID_)" : "";
		// The where fragment goes directly after WHERE, so the filter's "1 = 1" base keeps the SQL
		// valid when no conditions were added.
		return jdbcTemplate.query("SELECT * FROM NEWS WHERE " + filter.getWhereSql() + ids, filter.getParams(), new PoRowMapper<>(NewsPo.class));
	}
}
