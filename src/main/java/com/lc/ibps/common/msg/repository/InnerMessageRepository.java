/*
 * Reads one page of a user's inbox, filtered by read flag and message type, newest first.
 */
package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.db.model.PoRowMapper;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class InnerMessageRepository {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<InnerMessagePo> queryMsgByUserId(String userId, Map<String, Object> params, DefaultPage page) {
		// Copies the caller's map, which must hold isRead and messageType for the SQL's named
		// parameters; userId, limit and offset are added afterwards and override any keys with the
		// same names.
		Map<String, Object> args = new HashMap<>(params);
		args.put("userId", userId);
		args.put("limit", page.getLimit());
		// Page numbers start at 1: page 2 with limit 5 skips 5 rows.
		args.put("offset", (page.getPage() - 1) * page.getLimit());
		return jdbcTemplate.query("SELECT * FROM MSG_INNER WHERE RECEIVER_ID_ = :userId AND IS_READ_ = :isRead AND MESSAGE_TYPE_ = :messageType"
				+ " ORDER BY CREATE_TIME_ DESC LIMIT :limit OFFSET :offset", args, new PoRowMapper<>(InnerMessagePo.class));
	}
}
