/*
 * HTTP GET endpoints under /desktop that feed a user's desktop with profile data, process lists,
 * unread messages, favorites, dashboard tiles and news. Each reply is an APIResult written as the
 * response body, so a caller reads success or failure from its state and cause.
 */
package com.lc.ibps.common.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.desktop.entity.Favorites;
import com.lc.ibps.common.desktop.entity.Infobox;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/desktop")
@ResponseBody
public interface IDesktopFacadeService {
	@GetMapping("/userInfo")
	APIResult<Object> userInfo();

	@GetMapping("/pendingMatters")
	APIResult<List<?>> pendingMatters();

	@GetMapping("/alreadyMatters")
	APIResult<List<?>> alreadyMatters();

	@GetMapping("/completedMatters")
	APIResult<List<?>> completedMatters();

	@GetMapping("/myCompleted")
	APIResult<List<?>> myCompleted();

	@GetMapping("/myRequest")
	APIResult<List<?>> myRequest();

	@GetMapping("/newProcess")
	APIResult<List<?>> newProcess();

	/**
	 * Holds lists of unread messages keyed by message type name.
	 */
	@GetMapping("/unreadMessage")
	APIResult<Map<String, List<?>>> unreadMessage();

	/**
	 * Each Favorites entry groups a key, a link and its rows.
	 */
	@GetMapping("/favorites")
	APIResult<List<Favorites>> favorites();

	@GetMapping("/getPubMessage")
	APIResult<List<?>> getPubMessage();

	/**
	 * One Infobox for each dashboard tile, with its count in dataText.
	 */
	@GetMapping("/getDashboard")
	APIResult<List<Infobox>> getDashboard();

	@GetMapping("/getNews")
	APIResult<List<NewsPo>> getNews();
}
