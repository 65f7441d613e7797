/*
 * Minimal party row holding an id and a name, filled by PoRowMapper.
 */
package com.lc.ibps.api.base.model;

import lombok.Data;

@Data
public class PartyEntity {
	private String id;
	private String name;
}
