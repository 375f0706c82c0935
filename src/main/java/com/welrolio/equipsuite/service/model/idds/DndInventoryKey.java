/*
 * Identifies an inventory entry by trckgGrpRefCde, blRefCde, eqpNum, bound and chargeType, plus an
 * id. equals and hashCode both compare all six fields with null-safe checks, so keys built from
 * the same values match and can serve as map or set keys. No constructor or setter here assigns
 * id, so for keys built through them id stays null and plays no part in telling them apart.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

public class DndInventoryKey extends UniversalEntity{
	private static final long serialVersionUID = 1484642942814268539L;
	private String id;
	private String eqpNum;
	private String trckgGrpRefCde;
	private String blRefCde;
	private String bound;
	private String chargeType;

	
	public String getId() {
		return id;
	}
	
	public DndInventoryKey(){
		this(null,null,null,null,null);
	}
	
	/**
	 * Parameter order differs from field order: trckgGrpRefCde and blRefCde come before eqpNum, so
	 * positional calls must follow this signature.
	 */
	public DndInventoryKey(String trckgGrpRefCde,String blRefCde,String eqpNum,String bound,String chargeType ){
		this.trckgGrpRefCde = trckgGrpRefCde;
		this.blRefCde = blRefCde;
		this.eqpNum = eqpNum;
		this.bound = bound;
		this.chargeType = chargeType;
	}
	
	public String getEqpNum() {
		return eqpNum;
	}
	public void setEqpNum(String eqpNum) {
		this.eqpNum = eqpNum;
	}
	
	public String getTrckgGrpRefCde() {
		return trckgGrpRefCde;
	}
	public void setTrckgGrpRefCde(String trckgGrpRefCde) {
		this.trckgGrpRefCde = trckgGrpRefCde;
	}
	public String getBlRefCde() {
		return blRefCde;
	}
	public void setBlRefCde(String blRefCde) {
		this.blRefCde = blRefCde;
	}
	public String getBound() {
		return bound;
	}
	public void setBound(String bound) {
		this.bound = bound;
	}
	public String getChargeType() {
		return chargeType;
	}
	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}
	/**
	 * Each field contributes its own hash, or 0 when null, folded in with multiplier 31. The
	 * method uses the same fields as equals, and the two must stay in step if either changes. The
	 * fields are mutable, so changing one after the key is stored in a hash-based collection
	 * leaves it under a stale bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((blRefCde == null) ? 0 : blRefCde.hashCode());
		result = prime * result + ((bound == null) ? 0 : bound.hashCode());
		result = prime * result
				+ ((chargeType == null) ? 0 : chargeType.hashCode());
		result = prime * result + ((eqpNum == null) ? 0 : eqpNum.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result
				+ ((trckgGrpRefCde == null) ? 0 : trckgGrpRefCde.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals a DndInventoryKey,
		// even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		DndInventoryKey other = (DndInventoryKey) obj;
		// Each field pair is equal when both are null or when equals holds, and the first mismatch
		// returns false.
		if (blRefCde == null) {
			if (other.blRefCde != null)
				return false;
		} else if (!blRefCde.equals(other.blRefCde))
			return false;
		if (bound == null) {
			if (other.bound != null)
				return false;
		} else if (!bound.equals(other.bound))
			return false;
		if (chargeType == null) {
			if (other.chargeType != null)
				return false;
		} else if (!chargeType.equals(other.chargeType))
			return false;
		if (eqpNum == null) {
			if (other.eqpNum != null)
				return false;
		} else if (!eqpNum.equals(other.eqpNum))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (trckgGrpRefCde == null) {
			if (other.trckgGrpRefCde != null)
				return false;
		} else if (!trckgGrpRefCde.equals(other.trckgGrpRefCde))
			return false;
		return true;
	}
}
