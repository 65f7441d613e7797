/*
 * Resolves the signed-in user from the X-User-Id request header and uses SQL to look up that
 * user's org and super flag. The JDBC template is kept in a static field that the Spring-built
 * constructor sets, so the static lookups work only after this bean has been created.
 */
package com.lc.ibps.base.web.context;

import com.lc.ibps.api.base.model.PartyEntity;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.model.PoRowMapper;

import java.util.Map;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class ContextUtil {
	private static NamedParameterJdbcTemplate jdbcTemplate;

	public ContextUtil(NamedParameterJdbcTemplate jdbcTemplate) {
		ContextUtil.jdbcTemplate = jdbcTemplate;
	}

	public static String getCurrentUserId() {
		// Needs a servlet request bound to the current thread.
		String userId = RequestContext.getHttpServletRequest().getHeader("X-User-Id");
		if (StringUtil.isEmpty(userId)) {
			throw new BaseException("No signed-in user: the header X-User-Id is missing");
		}
		return userId;
	}

	public static PartyEntity getCurrentOrg() {
		// singleResult returns null when the user has no employee row and throws when more than
		// one org matches.
		return DataAccessUtils.singleResult(jdbcTemplate.query("SELECT O.* FROM PARTY_ORG O JOIN PARTY_EMPLOYEE E ON E.ORG_ID_ = O.ID_ WHERE E.ID_ = :userId",
				Map.of("userId", getCurrentUserId()), new PoRowMapper<>(PartyEntity.class)));
	}

	public static boolean isSuper() {
		// queryForObject throws when the user has no PARTY_USER row; any value other than Y, null
		// included, gives false.
		return "Y".equals(jdbcTemplate.queryForObject("SELECT IS_SUPER_ FROM PARTY_USER WHERE ID_ = :userId", Map.of("userId", getCurrentUserId()), String.class));
	}
}
