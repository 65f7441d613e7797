/*
 * Response envelope that starts as success (200) until setExceptionResult replaces its state,
 * message and cause; isSuccess compares the state with 200.
 */
package com.lc.ibps.cloud.entity;

import com.lc.ibps.api.base.constants.StateEnum;

import lombok.Data;

@Data
public class APIResult<T> {
	private int state = StateEnum.SUCCESS.getCode();
	private String message = StateEnum.SUCCESS.getText();
	private String cause;
	private T data;

	public boolean isSuccess() {
		return state == StateEnum.SUCCESS.getCode();
	}
}
