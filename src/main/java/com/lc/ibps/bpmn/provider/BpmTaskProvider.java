/*
 * Lists the tasks whose assignee is the current user, through the shared query with its paging and
 * error handling.
 */
package com.lc.ibps.bpmn.provider;

import com.lc.ibps.bpmn.api.IBpmTaskService;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.stereotype.Service;

@Service
public class BpmTaskProvider extends BpmQueryProvider implements IBpmTaskService {
	@Override
	public APIResult<APIPageList<BpmTaskPo>> queryByUserId(APIRequest request) {
		// query binds :userId from the X-User-Id header.
		return query(request, BpmTaskPo.class, "SELECT * FROM BPM_TASK WHERE ASSIGNEE_ID_ = :userId");
	}
}
