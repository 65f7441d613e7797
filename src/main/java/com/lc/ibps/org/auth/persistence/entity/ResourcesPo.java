/*
 * Resource row with id, name and defaultUrl.
 */
package com.lc.ibps.org.auth.persistence.entity;

import lombok.Data;

@Data
public class ResourcesPo {
	private String id;
	private String name;
	private String defaultUrl;
}
