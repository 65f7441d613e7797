/*
 * One dashboard tile: its icon, color, texts and link, plus fields that describe which statistic
 * fills it.
 */
package com.lc.ibps.common.desktop.entity;

import lombok.Data;

@Data
public class Infobox {
	private String icon;
	private String color;
	private String dataText;
	private String dataContent;
	private String url;
	private Integer statType;
	private Integer statStatus;
	private String statData;
}
