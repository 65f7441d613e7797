/*
 * Wraps a list of rows as dataResult, with no total count.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class APIPageList<T> {
	private List<T> dataResult;
}
