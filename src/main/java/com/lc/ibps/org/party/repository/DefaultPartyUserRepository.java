/*
 * Loads one user by id from PARTY_USER.
 */
package com.lc.ibps.org.party.repository;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.base.db.model.PoRowMapper;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class DefaultPartyUserRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public User get(String id) {
		// ID_ is aliased USER_ID_ so that PoRowMapper fills userId; queryForObject throws when no
		// row matches.
		return jdbcTemplate.queryForObject("SELECT ID_ USER_ID_, ACCOUNT_, FULLNAME_, MOBILE_ FROM PARTY_USER WHERE ID_ = :id",
				Map.of("id", id), new PoRowMapper<>(User.class));
	}
}
