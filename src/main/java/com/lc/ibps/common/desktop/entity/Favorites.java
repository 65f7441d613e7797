/*
 * One favorites group: a key, a url and the rows it lists.
 */
package com.lc.ibps.common.desktop.entity;

import java.util.List;

import lombok.Data;

@Data
public class Favorites {
	private String key;
	private String url;
	private List<?> data;
}
