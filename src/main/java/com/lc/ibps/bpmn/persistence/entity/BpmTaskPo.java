/*
 * Task row that PoRowMapper fills from BPM_TASK columns.
 */
package com.lc.ibps.bpmn.persistence.entity;

import java.util.Date;

import lombok.Data;

@Data
public class BpmTaskPo {
	private String id;
	private String name;
	private String subject;
	private String procInstId;
	private Date createTime;
}
