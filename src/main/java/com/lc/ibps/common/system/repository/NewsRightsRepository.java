/*
 * Lists the news ids granted to an org through NEWS_RIGHTS as plain strings; an org with no grants
 * gives an empty list.
 */
package com.lc.ibps.common.system.repository;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class NewsRightsRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<String> getNewsIdList(String orgId) {
		return jdbcTemplate.queryForList("SELECT NEWS_ID_ FROM NEWS_RIGHTS WHERE RIGHTS_ID_ = :orgId", Map.of("orgId", orgId), String.class);
	}
}
