/*
 * Loads one employee's profile fields by id.
 */
package com.lc.ibps.org.party.repository;

import com.lc.ibps.base.db.model.PoRowMapper;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class PartyEmployeeRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public PartyEmployeePo get(String id) {
		// queryForObject throws EmptyResultDataAccessException when the id has no row, and a size
		// error when several rows match.
		return jdbcTemplate.queryForObject("SELECT * FROM PARTY_EMPLOYEE WHERE ID_ = :id", Map.of("id", id), new PoRowMapper<>(PartyEmployeePo.class));
	}
}
