/*
 * Task lookup contract; BpmTaskProvider answers it with the tasks assigned to the current user,
 * paged if the request asks for it.
 */
package com.lc.ibps.bpmn.api;

import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

public interface IBpmTaskService {
	APIResult<APIPageList<BpmTaskPo>> queryByUserId(APIRequest request);
}
