/*
 * Lists the positions linked to a user through PARTY_USER_POSITION, or an empty list when there
 * are none.
 */
package com.lc.ibps.org.party.repository;

import com.lc.ibps.base.db.model.PoRowMapper;
import com.lc.ibps.org.party.persistence.entity.PartyPositionPo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class PartyPositionRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<PartyPositionPo> findByUserId(String userId) {
		// Rows come back in whatever order the database returns, since the SQL has no ORDER BY.
		return jdbcTemplate.query("SELECT P.* FROM PARTY_POSITION P JOIN PARTY_USER_POSITION UP ON UP.POSITION_ID_ = P.ID_ WHERE UP.USER_ID_ = :userId",
				Map.of("userId", userId), new PoRowMapper<>(PartyPositionPo.class));
	}
}
