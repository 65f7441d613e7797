/*
 * Inbox message row; IS_NOT_READ is the N flag for unread messages, and durationTime holds a text
 * age label.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.util.Date;

import lombok.Data;

@Data
public class InnerMessagePo {
	public static final String IS_NOT_READ = "N";

	private String id;
	private String subject;
	private String content;
	private Date createTime;
	private String durationTime;
}
