/*
 * Plain data holder for shipment routing and party details that extends UniversalEntity but
 * declares no JPA mappings. Its id comes from GUIDGenerator.next32() as each instance is created
 * and has no setter. The other properties are simple getter/setter pairs that start null.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;
import com.welrolio.util.GUIDGenerator;

public class DndShipmentInfo2  extends UniversalEntity {

	/**
	 * Kept fixed so that, if instances are serialized, the serialized form stays compatible across
	 * recompiles.
	 */
	private static final long serialVersionUID = -5735740412493894219L;
	public String getId() {
		return id;
	}
	/**
	 * Assigned by the field initializer, so every constructed instance holds an id before any
	 * setter runs, and no method here changes it afterwards.
	 */
	private String id = GUIDGenerator.next32();
	private String por;
	private String fnd;
	private String pol;
	private String pod;
	private String shipperCde;
	private String shipperName;
	private String consigneeCde;
	private String consigneeName;
	private String trckgGrpRefCde;
	private String blRefCde;
	private String bound;
	private String agreementNo;
	public String getPor() {
		return por;
	}
	public void setPor(String por) {
		this.por = por;
	}
	public String getFnd() {
		return fnd;
	}
	public void setFnd(String fnd) {
		this.fnd = fnd;
	}
	public String getPol() {
		return pol;
	}
	public void setPol(String pol) {
		this.pol = pol;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getShipperCde() {
		return shipperCde;
	}
	public void setShipperCde(String shipperCde) {
		this.shipperCde = shipperCde;
	}
	public String getShipperName() {
		return shipperName;
	}
	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}
	public String getConsigneeCde() {
		return consigneeCde;
	}
	public void setConsigneeCde(String consigneeCde) {
		this.consigneeCde = consigneeCde;
	}
	public String getConsigneeName() {
		return consigneeName;
	}
	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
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
	public String getAgreementNo() {
		return agreementNo;
	}
	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

}
