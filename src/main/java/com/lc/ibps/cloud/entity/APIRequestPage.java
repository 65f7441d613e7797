/*
 * Page number from 1 and page size; query turns them into LIMIT and OFFSET.
 */
package com.lc.ibps.cloud.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class APIRequestPage {
	private int pageNo;
	private int limit;
}
