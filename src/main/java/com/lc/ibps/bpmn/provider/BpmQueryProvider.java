/*
 * Shared query runner for the process providers. Each subclass passes SQL that uses :userId; query
 * binds the header user, appends paging when a page is given, maps the rows to the given type and
 * wraps them in an APIResult. Any failure, including a missing user header, becomes a 500 result
 * instead of a thrown exception.
 */
package com.lc.ibps.bpmn.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.db.model.PoRowMapper;
import com.lc.ibps.base.web.context.ContextUtil;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public abstract class BpmQueryProvider extends GenericProvider {
	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	protected <T> APIResult<APIPageList<T>> query(APIRequest request, Class<T> type, String sql) {
		APIResult<APIPageList<T>> result = new APIResult<>();
		try {
			Map<String, Object> params = new HashMap<>();
			params.put("userId", ContextUtil.getCurrentUserId());
			// With a null page no LIMIT is added, so every matching row is returned.
			APIRequestPage page = request.getRequestPage();
			if (page != null) {
				sql += " LIMIT :limit OFFSET :offset";
				params.put("limit", page.getLimit());
				// Page numbers start at 1: pageNo 3 with limit 10 binds OFFSET 20.
				params.put("offset", (page.getPageNo() - 1) * page.getLimit());
			}
			result.setData(new APIPageList<>(jdbcTemplate.query(sql, params, new PoRowMapper<>(type))));
		} catch (Exception e) {
			// Catches everything, so callers always get a result object and must check its state.
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}
}
