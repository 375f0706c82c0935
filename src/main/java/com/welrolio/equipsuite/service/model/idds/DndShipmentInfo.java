/*
 * Maps one row of DND_SHIPMENT_INFO: a shipment's bound, reference codes and agreement number,
 * plus the code and name of its shipper, consignee, forwarder and notify party. Every column other
 * than ID is nullable, so there is no required-fields constructor, and the no-argument one leaves
 * everything empty except the summary set. Charge summaries point back to a shipment through their
 * own dndShipmentInfo property, which holds the foreign key. The mappings sit on the getters, the
 * key is a generated 32-character hex string, and a version column guards concurrent updates.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

/**
 * @Reference: DND_SHIPMENT_INFO
 */
@Entity
@Table(name = "DND_SHIPMENT_INFO")
public class DndShipmentInfo extends UniversalEntity implements Serializable {

	private String id;
	private Integer version;
	private String bound;
	private String blRefCde;
	private String trckgGrpRefCde;
	private String agreementNo;
	private String shipperCode;
	private String shipperName;
	private String consigneeCode;
	private String consigneeName;
	private String forwarderCode;
	private String forwarderName;
	private String notifyCode;
	private String notifyName;
	/**
	 * Starts empty so new instances can take summaries without a null check. The full constructor
	 * and the setter replace it with whatever set they are given, including null.
	 */
	private Set<DndChargeSummary> dndChargeSummaries = new HashSet<DndChargeSummary>(0);

	/**
	 * JPA needs this constructor to build instances when loading rows. All properties start null
	 * except the empty summary set.
	 */
	public DndShipmentInfo() {
	}

	/** fields ignored id and version */
	public DndShipmentInfo(String bound, String blRefCde, String trckgGrpRefCde, String agreementNo, String shipperCode,
			String shipperName, String consigneeCode, String consigneeName, String forwarderCode,
			String forwarderName, String notifyCode, String notifyName, Set<DndChargeSummary> dndChargeSummaries) {
		// Sets every persistent property except id and version, which the provider assigns. No
		// argument is checked, and the summary set is stored as given, not copied.
		super();
		this.bound = bound;
		this.blRefCde = blRefCde;
		this.trckgGrpRefCde = trckgGrpRefCde;
		this.agreementNo = agreementNo;
		this.shipperCode = shipperCode;
		this.shipperName = shipperName;
		this.consigneeCode = consigneeCode;
		this.consigneeName = consigneeName;
		this.forwarderCode = forwarderCode;
		this.forwarderName = forwarderName;
		this.notifyCode = notifyCode;
		this.notifyName = notifyName;
		this.dndChargeSummaries = dndChargeSummaries;
	}

	/**
	 * The uuid.hex strategy produces a 32-character hexadecimal string, which matches the ID
	 * column length exactly.
	 */
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")

	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Optimistic-lock counter. The provider increments it on each update and rejects an update
	 * made from a stale copy of the row.
	 */
	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	@Column(name = "BOUND", length = 1)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	@Column(name = "BL_REF_CDE", length = 20)
	public String getBlRefCde() {
		return this.blRefCde;
	}

	public void setBlRefCde(String blRefCde) {
		this.blRefCde = blRefCde;
	}

	@Column(name = "TRCKG_GRP_REF_CDE", length = 20)
	public String getTrckgGrpRefCde() {
		return this.trckgGrpRefCde;
	}

	public void setTrckgGrpRefCde(String trckgGrpRefCde) {
		this.trckgGrpRefCde = trckgGrpRefCde;
	}

	@Column(name = "AGREEMENT_NO", length = 20)
	public String getAgreementNo() {
		return this.agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	/**
	 * Party codes are mapped at 15 characters and party names at 70, so longer values exceed the
	 * column mappings.
	 */
	@Column(name = "SHIPPER_CODE", length = 15)
	public String getShipperCode() {
		return this.shipperCode;
	}

	public void setShipperCode(String shipperCode) {
		this.shipperCode = shipperCode;
	}

	@Column(name = "SHIPPER_NAME", length = 70)
	public String getShipperName() {
		return this.shipperName;
	}

	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}

	@Column(name = "CONSIGNEE_CODE", length = 15)
	public String getConsigneeCode() {
		return this.consigneeCode;
	}

	public void setConsigneeCode(String consigneeCode) {
		this.consigneeCode = consigneeCode;
	}

	@Column(name = "CONSIGNEE_NAME", length = 70)
	public String getConsigneeName() {
		return this.consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	@Column(name = "FORWARDER_CODE", length = 15)
	public String getForwarderCode() {
		return this.forwarderCode;
	}

	public void setForwarderCode(String forwarderCode) {
		this.forwarderCode = forwarderCode;
	}

	@Column(name = "FORWARDER_NAME", length = 70)
	public String getForwarderName() {
		return this.forwarderName;
	}

	public void setForwarderName(String forwarderName) {
		this.forwarderName = forwarderName;
	}

	@Column(name = "NOTIFY_CODE", length = 15)
	public String getNotifyCode() {
		return this.notifyCode;
	}

	public void setNotifyCode(String notifyCode) {
		this.notifyCode = notifyCode;
	}

	@Column(name = "NOTIFY_NAME", length = 70)
	public String getNotifyName() {
		return this.notifyName;
	}

	public void setNotifyName(String notifyName) {
		this.notifyName = notifyName;
	}

	/**
	 * This is the inverse side of the mapping, so adding a summary here without setting its
	 * dndShipmentInfo stores no link. Lazy fetching means the set loads on first access, which
	 * needs an open persistence context.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dndShipmentInfo")

	public Set<DndChargeSummary> getDndChargeSummaries() {
		return this.dndChargeSummaries;
	}

	public void setDndChargeSummaries(Set<DndChargeSummary> dndChargeSummaries) {
		this.dndChargeSummaries = dndChargeSummaries;
	}

}
