/*
 * Instances in which the current user has approved; BpmReceivedProvider can limit them to ended
 * ones.
 */
package com.lc.ibps.office.api;

import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

public interface IBpmReceivedService {
	APIResult<APIPageList<BpmInstPo>> handled(APIRequest request);
}
