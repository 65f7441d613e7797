/*
 * Lists the process instances whose BPM_APPROVE entries name the current user as auditor.
 */
package com.lc.ibps.office.provider;

import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.bpmn.provider.BpmQueryProvider;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.office.api.IBpmReceivedService;

import org.springframework.stereotype.Service;

@Service
public class BpmReceivedProvider extends BpmQueryProvider implements IBpmReceivedService {
	@Override
	public APIResult<APIPageList<BpmInstPo>> handled(APIRequest request) {
		// Only the exact text true narrows the list to ended instances; a missing or different
		// value keeps all of them.
		String end = "true".equals(request.getParameters().get("end")) ? " AND STATUS_ = 'end'" : "";
		return query(request, BpmInstPo.class, "SELECT * FROM BPM_INST WHERE ID_ IN (SELECT PROC_INST_ID_ FROM BPM_APPROVE WHERE AUDITOR_ = :userId)" + end);
	}
}
