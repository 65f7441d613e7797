/*
 * Process instance row, whose status is compared with values such as draft and end.
 */
package com.lc.ibps.bpmn.persistence.entity;

import java.util.Date;

import lombok.Data;

@Data
public class BpmInstPo {
	private String id;
	private String subject;
	private String status;
	private Date createTime;
}
