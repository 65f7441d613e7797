/*
 * Process views from the starter's side: the user's own instances by status, deployed definitions
 * and favorited definitions. BpmInitiatedProvider implements it over the shared paged query.
 */
package com.lc.ibps.office.api;

import com.lc.ibps.bpmn.persistence.entity.BpmDefinePo;
import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

public interface IBpmInitiatedService {
	APIResult<APIPageList<BpmInstPo>> myRequest(APIRequest request);

	APIResult<APIPageList<BpmDefinePo>> processNew(APIRequest request);

	APIResult<APIPageList<BpmDefinePo>> favorited(APIRequest request);

	APIResult<APIPageList<BpmInstPo>> myCompleted(APIRequest request);

	APIResult<APIPageList<BpmInstPo>> myDraft(APIRequest request);
}
