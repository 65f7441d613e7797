/*
 * Answers IBpmInitiatedService with SQL run through the shared query, which binds :userId and adds
 * paging. The three instance views reuse one prefix that stops at STATUS_ and differ only in the
 * status comparison appended to it.
 */
package com.lc.ibps.office.provider;

import com.lc.ibps.bpmn.persistence.entity.BpmDefinePo;
import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.bpmn.provider.BpmQueryProvider;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.office.api.IBpmInitiatedService;

import org.springframework.stereotype.Service;

@Service
public class BpmInitiatedProvider extends BpmQueryProvider implements IBpmInitiatedService {
	/**
	 * Ends with STATUS_ and a space so that callers append an operator and a literal; rows with a
	 * NULL STATUS_ match none of the three comparisons.
	 */
	private static final String MY_INSTANCES = "SELECT * FROM BPM_INST WHERE CREATE_BY_ = :userId AND STATUS_ ";

	@Override
	public APIResult<APIPageList<BpmInstPo>> myRequest(APIRequest request) {
		return query(request, BpmInstPo.class, MY_INSTANCES + "<> 'draft'");
	}

	@Override
	public APIResult<APIPageList<BpmDefinePo>> processNew(APIRequest request) {
		// Not filtered by user: the SQL has no :userId, and the bound userId value is simply not
		// used.
		return query(request, BpmDefinePo.class, "SELECT * FROM BPM_DEFINE WHERE STATUS_ = 'deploy'");
	}

	@Override
	public APIResult<APIPageList<BpmDefinePo>> favorited(APIRequest request) {
		// Only definitions that the current user has marked as favorites.
		return query(request, BpmDefinePo.class, "SELECT D.* FROM BPM_DEFINE D JOIN BPM_DEFINE_FAVORITES F ON F.DEF_ID_ = D.ID_ WHERE F.USER_ID_ = :userId");
	}

	@Override
	public APIResult<APIPageList<BpmInstPo>> myCompleted(APIRequest request) {
		return query(request, BpmInstPo.class, MY_INSTANCES + "= 'end'");
	}

	@Override
	public APIResult<APIPageList<BpmInstPo>> myDraft(APIRequest request) {
		return query(request, BpmInstPo.class, MY_INSTANCES + "= 'draft'");
	}
}
