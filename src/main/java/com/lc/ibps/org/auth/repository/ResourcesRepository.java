/*
 * Lists the resources a user has marked as favorite. Unless the filter marks a super user, they
 * are narrowed to resources reachable through the user's roles.
 */
package com.lc.ibps.org.auth.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.model.PoRowMapper;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ResourcesRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<ResourcesPo> queryByFavorites(QueryFilter filter) {
		// Only a Boolean TRUE under isSuper skips the role check; the params must hold
		// favoritesUserId, which both parts of the SQL use.
		String granted = Boolean.TRUE.equals(filter.getParams().get("isSuper")) ? "" : " AND AR.ID_ IN (SELECT RR.RES_ID_ FROM AUTH_ROLE_RESOURCES RR"
				+ " JOIN PARTY_USER_ROLE UR ON UR.ROLE_ID_ = RR.ROLE_ID_ WHERE UR.USER_ID_ = :favoritesUserId)";
		return jdbcTemplate.query("SELECT AR.* FROM AUTH_RESOURCES AR JOIN AUTH_RES_FAVORITES F ON F.RES_ID_ = AR.ID_"
				+ " WHERE F.USER_ID_ = :favoritesUserId AND " + filter.getWhereSql() + granted, filter.getParams(), new PoRowMapper<>(ResourcesPo.class));
	}
}
