/*
 * Employee profile fields read from PARTY_EMPLOYEE.
 */
package com.lc.ibps.org.party.persistence.entity;

import lombok.Data;

@Data
public class PartyEmployeePo {
	private String photo;
	private String email;
	private String gender;
	private String address;
}
