package com.lc.ibps.common.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.model.PartyEntity;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.core.util.time.DateUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;
import com.lc.ibps.base.web.context.ContextUtil;
import com.lc.ibps.base.web.context.RequestContext;
import com.lc.ibps.bpmn.api.IBpmTaskService;
import com.lc.ibps.bpmn.persistence.entity.BpmDefinePo;
import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.common.api.IDesktopFacadeService;
import com.lc.ibps.common.constant.NewsStatus;
import com.lc.ibps.common.desktop.entity.Favorites;
import com.lc.ibps.common.desktop.entity.Infobox;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;
import com.lc.ibps.common.system.persistence.entity.NewsPo;
import com.lc.ibps.common.system.repository.NewsRepository;
import com.lc.ibps.common.system.repository.NewsRightsRepository;
import com.lc.ibps.common.util.SubSystemUtil;
import com.lc.ibps.office.api.IBpmInitiatedService;
import com.lc.ibps.office.api.IBpmReceivedService;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.repository.ResourcesRepository;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.persistence.entity.PartyPositionPo;
import com.lc.ibps.org.party.repository.DefaultPartyUserRepository;
import com.lc.ibps.org.party.repository.PartyEmployeeRepository;
import com.lc.ibps.org.party.repository.PartyPositionRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Api(tags = "桌面管理数据展示门面", value = "桌面管理数据展示门面 ")
@Service
public class DesktopFacadeProvider extends GenericProvider implements IDesktopFacadeService {
	@Autowired
	private DefaultPartyUserRepository partyUserRepository;
    @Autowired
    private PartyPositionRepository partyPositionRepository;
    @Resource
	private PartyEmployeeRepository partyEmployeeRepository;

    @Resource
	private NewsRepository newsRepository;
	@Resource
	private NewsRightsRepository newsRightsRepository;
    @Resource
    private ResourcesRepository resourcesRepository;
    @Autowired
	private IBpmInitiatedService bpmInitiatedService;
    @Autowired
	private IBpmReceivedService bpmReceivedService;
    @Autowired
	private IBpmTaskService bpmTaskService;
    @Resource
    private InnerMessageRepository innerMessageRepository;

    @ApiOperation(value = "个人信息", notes = "个人信息")
    public APIResult<Object> userInfo() {
		APIResult<Object> result = new APIResult<>();
		try {
			User currentUser = partyUserRepository.get(ContextUtil.getCurrentUserId());
			PartyEntity org = ContextUtil.getCurrentOrg();
			List<PartyPositionPo> position = partyPositionRepository.findByUserId(ContextUtil.getCurrentUserId());
			PartyEmployeePo employee = partyEmployeeRepository.get(ContextUtil.getCurrentUserId());
			JSONObject json = new JSONObject();
			json.put("userId", currentUser.getUserId());
			json.put("account", currentUser.getAccount());
			json.put("fullname", currentUser.getFullname());
			json.put("mobile", StringUtil.isEmpty(currentUser.getMobile())?"":currentUser.getMobile());
			json.put("photo", StringUtil.isEmpty(employee.getPhoto())?"":employee.getPhoto());
			json.put("email", employee.getEmail());
			json.put("gender", employee.getGender());
			json.put("address", StringUtil.isEmpty(employee.getAddress())?"":employee.getAddress());
			String orgName = "";
			if (BeanUtils.isNotEmpty(org)) {
				orgName = org.getName();
			}
			json.put("orgName", orgName);
			StringBuilder posNames = new StringBuilder("");
			if (BeanUtils.isNotEmpty(position)) {
				for (PartyPositionPo partyPositionPo : position) {
					posNames.append(partyPositionPo.getName());
					posNames.append(",");
				}
				posNames.setLength(posNames.length() - 1);
			}
			json.put("posName", posNames.toString());
			result.setData(json);
		}catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "待办事宜", notes = "待办事宜")
	public APIResult<List<?>> pendingMatters() {
		APIResult<List<?>> result = new APIResult<>();
		try {
			List<?> list = new ArrayList<>();
			APIResult<APIPageList<BpmTaskPo>> taskResult = this.bpmTaskService.queryByUserId(new APIRequest());
			if (taskResult.isSuccess() && BeanUtils.isNotEmpty(taskResult.getData())) {
				list = taskResult.getData().getDataResult();
			} else {
				throw new BaseException(taskResult.getCause());
			}
			result.setData(list);
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "已办事宜", notes = "已办事宜")
	public APIResult<List<?>> alreadyMatters() {
		APIResult<List<?>> result = new APIResult<>();
		try {
			APIRequest request = new APIRequest();
			request.addParameters("end", "true");
			APIResult<APIPageList<BpmInstPo>> handledResult = bpmReceivedService.handled(request);
			if (handledResult.isSuccess() && BeanUtils.isNotEmpty(handledResult.getData())) {
				result.setData(handledResult.getData().getDataResult());
			}else {
				throw new BaseException(handledResult.getCause());
			}
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "办结事宜", notes = "办结事宜")
	public APIResult<List<?>> completedMatters() {
		APIResult<List<?>> result = new APIResult<>();
		try {
			APIRequest request = new APIRequest();
			request.addParameters("end", "true");
			APIResult<APIPageList<BpmInstPo>> handledResult = bpmReceivedService.handled(request);
			if (handledResult.isSuccess() && BeanUtils.isNotEmpty(handledResult.getData())) {
				result.setData(handledResult.getData().getDataResult());
			} else {
				throw new BaseException(handledResult.getCause());
			}
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "我的办结", notes = "我的办结")
	public APIResult<List<?>> myCompleted() {
		APIResult<List<?>> result = new APIResult<>();
		try {
			APIResult<APIPageList<BpmInstPo>> completedResult = bpmInitiatedService.myCompleted(new APIRequest());
			if (completedResult.isSuccess() && BeanUtils.isNotEmpty(completedResult.getData())) {
				result.setData(completedResult.getData().getDataResult());
			} else {
				throw new BaseException(completedResult.getCause());
			}
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "我的请求", notes = "我的请求")
	public APIResult<List<?>> myRequest() {
		APIResult<List<?>> result = new APIResult<>();
		try {
			APIResult<APIPageList<BpmInstPo>> requestResult = bpmInitiatedService.myRequest(new APIRequest());
			if (requestResult.isSuccess() && BeanUtils.isNotEmpty(requestResult.getData())) {
				result.setData(requestResult.getData().getDataResult());
			} else {
				throw new BaseException(requestResult.getCause());
			}
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "新建流程", notes = "新建流程")
	public APIResult<List<?>> newProcess() {
		APIResult<List<?>> result = new APIResult<>();
		try {
			APIResult<APIPageList<BpmDefinePo>> processNewResult = bpmInitiatedService.processNew(new APIRequest());
			if (processNewResult.isSuccess() && BeanUtils.isNotEmpty(processNewResult.getData())) {
				result.setData(processNewResult.getData().getDataResult());
			} else {
				throw new BaseException(processNewResult.getCause());
			}
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	@ApiOperation(value = "内部消息（未读消息）", notes = "内部消息（未读消息）")
    public APIResult<Map<String, List<?>>> unreadMessage() {
		APIResult<Map<String, List<?>>> result = new APIResult<>();
		try {
			DefaultPage page = getDefaultPage();
			Map<String, Object> params = new HashMap<>();
			params.put("isRead", InnerMessagePo.IS_NOT_READ);
			params.put("messageType", "normal");
			List<InnerMessagePo> list1 = innerMessageRepository.queryMsgByUserId(ContextUtil.getCurrentUserId(), params, page);
			params.put("messageType", "system");
			List<InnerMessagePo> list2 = innerMessageRepository.queryMsgByUserId(ContextUtil.getCurrentUserId(), params, page);
			params.put("messageType", "bulletin");
			List<InnerMessagePo> list3 = innerMessageRepository.queryMsgByUserId(ContextUtil.getCurrentUserId(), params, page);
			setDurationTime(list1);
			setDurationTime(list2);
			setDurationTime(list3);
			Map<String, List<?>> map = new LinkedHashMap<>();
			map.put("normal", list1);
			map.put("system", list2);
			map.put("bulletin", list3);
			result.setData(map);
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
        return result;
    }

    private void setDurationTime(List<InnerMessagePo> list){
        for(InnerMessagePo innerMessagePo : list){
            innerMessagePo.setDurationTime(DateUtil.timeAgo(innerMessagePo.getCreateTime(), "yyyy-MM-dd"));
        }
    }
    
    @ApiOperation(value = "收藏", notes = "收藏")
	public APIResult<List<Favorites>> favorites() {
    	APIResult<List<Favorites>> apiResult = new APIResult<>();
    	try {
    		List<Favorites> result = new ArrayList<Favorites>();
			// 当前子系统下收藏的资源
			String systemId = SubSystemUtil.getCurrentSystemId(RequestContext.getHttpServletRequest());

			if (StringUtil.isNotBlank(systemId)) {
				QueryFilter resourceQueryFilter = new DefaultQueryFilter();
				resourceQueryFilter.addParamsFilter("favoritesUserId", ContextUtil.getCurrentUserId());
				resourceQueryFilter.addParamsFilter("isSuper", ContextUtil.isSuper());
				resourceQueryFilter.addFilter("AR.SYSTEM_ID_", systemId, QueryOP.EQUAL);
				List<ResourcesPo> resList = resourcesRepository.queryByFavorites(resourceQueryFilter);
				Favorites resourceFavorites = new Favorites();
				resourceFavorites.setKey("res");
				resourceFavorites.setUrl("/platform/auth/resources/favorites.htm");
				resourceFavorites.setData(resList);
				result.add(resourceFavorites);
			}

			APIRequest request = new APIRequest();
			request.setRequestPage(new APIRequestPage(1, 20));

			APIResult<APIPageList<BpmDefinePo>> favoritedResult = bpmInitiatedService.favorited(request);
			List<BpmDefinePo> bpmList = null;
			if(favoritedResult.isSuccess()){
				bpmList = favoritedResult.getData().getDataResult();
			}
			Favorites bpmFavorites = new Favorites();
			bpmFavorites.setKey("bpm");
			bpmFavorites.setUrl("/platform/office/bpmInitiatedProcess/favorites.htm");
			bpmFavorites.setData(bpmList);
			result.add(bpmFavorites);
			apiResult.setData(result);
    	}catch (Exception e) {
    		setExceptionResult(apiResult, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
    	}
    	return apiResult;
    }
    
    @ApiOperation(value = "公告消息", notes = "公告消息")
    public APIResult<List<?>> getPubMessage() {
		return new APIResult<List<?>>();
	}

	@ApiOperation(value = "仪表盘", notes = "仪表盘")
	public APIResult<List<Infobox>> getDashboard() {
		APIResult<List<Infobox>> result = new APIResult<>();
		try {
			List<Infobox> list = new ArrayList<>();
			try {
				List<?> list1 = new ArrayList<>();
				APIResult<APIPageList<BpmTaskPo>> taskResult = this.bpmTaskService.queryByUserId(new APIRequest());
				if (taskResult.isSuccess() && BeanUtils.isNotEmpty(taskResult.getData())) {
					list1 = taskResult.getData().getDataResult();
				} else {
					throw new BaseException(taskResult.getCause());
				}
				Infobox infobox1 = new Infobox();
				infobox1.setIcon("fa-comments");
				infobox1.setColor("blue");
				infobox1.setDataText(list1.size()+"");
				infobox1.setDataContent("待办事宜");
				infobox1.setUrl("/platform/office/bpmReceivedProcess/pending.htm");
				list.add(infobox1);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				List<?> list2 = new ArrayList<>();
				APIRequest request = new APIRequest();
				request.addParameters("end", "true");
				APIResult<APIPageList<BpmInstPo>> handledResult = bpmReceivedService.handled(request);
				if (handledResult.isSuccess() && BeanUtils.isNotEmpty(handledResult.getData())) {
					list2 = handledResult.getData().getDataResult();
				}else {
					throw new BaseException(handledResult.getCause());
				}
				Infobox infobox2 = new Infobox();
				infobox2.setIcon("fa-flag");
				infobox2.setColor("red");
				infobox2.setDataText(list2.size()+"");
				infobox2.setDataContent("已办事宜");
				infobox2.setStatType(1);
				infobox2.setStatStatus(1);
				infobox2.setStatData((int)(Math.random()*100)+"%");
				infobox2.setUrl("/platform/office/bpmReceivedProcess/handled.htm");
				list.add(infobox2);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				List<?> list3 = new ArrayList<>();
				APIRequest request = new APIRequest();
				request.addParameters("end", "true");
				APIResult<APIPageList<BpmInstPo>> handledResult = bpmReceivedService.handled(request);
				if (handledResult.isSuccess() && BeanUtils.isNotEmpty(handledResult.getData())) {
					list3 = handledResult.getData().getDataResult();
				} else {
					throw new BaseException(handledResult.getCause());
				}
				Infobox infobox3 = new Infobox();
				infobox3.setIcon("fa-check");
				infobox3.setColor("green");
				infobox3.setDataText(list3.size()+"");
				infobox3.setDataContent("办结事宜");
				infobox3.setUrl("/platform/office/bpmReceivedProcess/completed.htm");
				list.add(infobox3);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				Infobox infobox4 = new Infobox();
				infobox4.setIcon("fa-share");
				infobox4.setColor("red-pink");
				infobox4.setDataText("0");
				infobox4.setDataContent("转办代理事宜");
				infobox4.setUrl("/platform/bpmn/bpmTaskChange/list.htm");
				list.add(infobox4);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				List<?> list5 = new ArrayList<>();
				APIResult<APIPageList<BpmDefinePo>> processNewResult = bpmInitiatedService.processNew(new APIRequest());
				if (processNewResult.isSuccess() && BeanUtils.isNotEmpty(processNewResult.getData())) {
					list5 = processNewResult.getData().getDataResult();
				} else {
					throw new BaseException(processNewResult.getCause());
				}
				Infobox infobox5 = new Infobox();
				infobox5.setIcon("fa-file-o");
				infobox5.setColor("green-meadow");
				infobox5.setDataText(list5.size()+"");
				infobox5.setDataContent("新建流程");
				infobox5.setUrl("/platform/office/bpmInitiatedProcess/newProcess.htm");
				list.add(infobox5);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				List<?> list6 = new ArrayList<>();
				APIResult<APIPageList<BpmInstPo>> requestResult = bpmInitiatedService.myRequest(new APIRequest());
				if (requestResult.isSuccess() && BeanUtils.isNotEmpty(requestResult.getData())) {
					list6 = requestResult.getData().getDataResult();
				} else {
					throw new BaseException(requestResult.getCause());
				}
				Infobox infobox6 = new Infobox();
				infobox6.setIcon("fa-hand-o-up");
				infobox6.setColor("blue-madison");
				infobox6.setDataText(list6.size()+"");
				infobox6.setDataContent("我的请求");
				infobox6.setUrl("/platform/office/bpmInitiatedProcess/myRequest.htm");
				list.add(infobox6);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				List<?> list7 = new ArrayList<>();
				APIResult<APIPageList<BpmInstPo>> completedResult = bpmInitiatedService.myCompleted(new APIRequest());
				if (completedResult.isSuccess() && BeanUtils.isNotEmpty(completedResult.getData())) {
					list7 = completedResult.getData().getDataResult();
				} else {
					throw new BaseException(completedResult.getCause());
				}
				Infobox infobox7 = new Infobox();
				infobox7.setIcon("fa-check-square-o");
				infobox7.setColor("grey-steel");
				infobox7.setDataText(list7.size()+"");
				infobox7.setDataContent("我的办结");
				infobox7.setStatType(2);
				infobox7.setStatStatus(2);
				infobox7.setStatData((int)(Math.random()*100)+"%");
				infobox7.setUrl("/platform/office/bpmInitiatedProcess/myCompleted.htm");
				list.add(infobox7);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			try {
				List<?> list8 = new ArrayList<>();
				APIResult<APIPageList<BpmInstPo>> draftResult = bpmInitiatedService.myDraft(new APIRequest());
				if (draftResult.isSuccess() && BeanUtils.isNotEmpty(draftResult.getData())) {
					list8 = draftResult.getData().getDataResult();
				} else {
					throw new BaseException(draftResult.getCause());
				}
				Infobox infobox8 = new Infobox();
				infobox8.setIcon("fa-pencil-square-o");
				infobox8.setColor("yellow-crusta");
				infobox8.setDataText(list8.size()+"");
				infobox8.setDataContent("我的草稿");
				infobox8.setUrl("/platform/office/bpmInitiatedProcess/myDraft.htm");
				list.add(infobox8);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			result.setData(list);
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}
    
    /**
	 * 获取公告
	 */
	@ApiOperation(value = "获取公告", notes = "获取公告")
	public APIResult<List<NewsPo>> getNews() {
		APIResult<List<NewsPo>> result = new APIResult<>();
		try {
			QueryFilter queryFilter = new DefaultQueryFilter();
			boolean isSuper = ContextUtil.isSuper();
			if (!isSuper) { // 超级管理员拥有全部权限，不需要判断
				if (BeanUtils.isNotEmpty(ContextUtil.getCurrentOrg())) { // 判断是否有设定组织
					String orgId = ContextUtil.getCurrentOrg().getId();
					List<String> newsIdStrList = newsRightsRepository.getNewsIdList(orgId);
					if (BeanUtils.isNotEmpty(newsIdStrList)) {
						queryFilter.addParamsFilter("ID_", newsIdStrList);
					} else {
						queryFilter.addFilter("IS_PUBLIC_", "yes", QueryOP.EQUAL);
					}
				} else {
					queryFilter.addFilter("IS_PUBLIC_", "yes", QueryOP.EQUAL);
				}
			}
			queryFilter.addFilter("STATUS_", NewsStatus.PUBLISH.getValue(), QueryOP.EQUAL);
			result.setData(newsRepository.query(queryFilter));
		} catch (Exception e) {
			setExceptionResult(result, StateEnum.ERROR_SYSTEM_DESKTOP.getCode(), StateEnum.ERROR_SYSTEM_DESKTOP.getText(), e);
		}
		return result;
	}

	private DefaultPage getDefaultPage() {
		DefaultPage page = new DefaultPage();
		page.setPage(1);
		page.setLimit(10);
		return page;
	}

}
