/*
 * Process definition row with id and name columns.
 */
package com.lc.ibps.bpmn.persistence.entity;

import lombok.Data;

@Data
public class BpmDefinePo {
	private String id;
	private String name;
}
