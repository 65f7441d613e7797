/*
 * Position row, of which only the name is mapped.
 */
package com.lc.ibps.org.party.persistence.entity;

import lombok.Data;

@Data
public class PartyPositionPo {
	private String name;
}
