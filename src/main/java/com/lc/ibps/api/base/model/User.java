/*
 * User fields read from PARTY_USER, where userId is filled from the USER_ID_ alias of ID_.
 */
package com.lc.ibps.api.base.model;

import lombok.Data;

@Data
public class User {
	private String userId;
	private String account;
	private String fullname;
	private String mobile;
}
