/*
 * Page number, counted from 1, and page size for repository paging.
 */
package com.lc.ibps.base.db.mybatis.domain;

import lombok.Data;

@Data
public class DefaultPage {
	private int page;
	private int limit;
}
