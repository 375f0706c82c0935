/*
 * A plain value class that bundles five strings (blRefCde, trckgGrpRef, eqpNum, bound, chargeType)
 * so they can be handled as one key. equals and hashCode both read exactly these five fields, so
 * two instances built from the same strings compare equal and hash alike, which lets them act as
 * keys in hash-based maps and sets. Because every field has a setter, changing one after the
 * object is stored in a HashMap or HashSet changes its hash, and the entry can no longer be found.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

public class DndChargeIdentifier extends UniversalEntity {

	/**
	 * Fixed so that serialized instances still deserialize after the class changes; altering it
	 * makes old serialized data unreadable.
	 */
	private static final long serialVersionUID = 7298907163136775689L;

	private String blRefCde;
	private String trckgGrpRef;
	private String eqpNum;
	private String bound;
	private String chargeType;

	public String getId() {
		return "";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((blRefCde == null) ? 0 : blRefCde.hashCode());
		result = prime * result + ((bound == null) ? 0 : bound.hashCode());
		result = prime * result + ((chargeType == null) ? 0 : chargeType.hashCode());
		result = prime * result + ((eqpNum == null) ? 0 : eqpNum.hashCode());
		result = prime * result + ((trckgGrpRef == null) ? 0 : trckgGrpRef.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DndChargeIdentifier other = (DndChargeIdentifier) obj;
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
		if (trckgGrpRef == null) {
			if (other.trckgGrpRef != null)
				return false;
		} else if (!trckgGrpRef.equals(other.trckgGrpRef))
			return false;
		return true;
	}

	public String getBlRefCde() {
		return blRefCde;
	}

	public void setBlRefCde(String blRefCde) {
		this.blRefCde = blRefCde;
	}

	public String getTrckgGrpRef() {
		return trckgGrpRef;
	}

	public void setTrckgGrpRef(String trckgGrpRef) {
		this.trckgGrpRef = trckgGrpRef;
	}

	public String getEqpNum() {
		return eqpNum;
	}

	public void setEqpNum(String eqpNum) {
		this.eqpNum = eqpNum;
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
	 * The parameter order is not the field order, since trckgGrpRefCde comes first and blRefCde
	 * second. All five are Strings, so swapped arguments compile and silently build a different
	 * key.
	 */
	public DndChargeIdentifier(String trckgGrpRefCde, String blRefCde, String eqpNum, String bound,
			String chargeType) {
		super();
		this.trckgGrpRef = trckgGrpRefCde;
		this.blRefCde = blRefCde;
		this.eqpNum = eqpNum;
		this.bound = bound;
		this.chargeType = chargeType;
	}

}
