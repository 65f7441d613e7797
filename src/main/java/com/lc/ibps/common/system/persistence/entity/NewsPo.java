/*
 * News item data holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.lc.ibps.common.system.persistence.entity;

import lombok.Data;

@Data
public class NewsPo {
	private String id;
	private String title;
	private String content;
}
