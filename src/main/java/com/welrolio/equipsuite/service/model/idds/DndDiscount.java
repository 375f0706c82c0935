/*
 * Maps one row of the DND_DISCOUNT table to a JPA entity holding a discount record. The record has
 * an approval number, optional scoping codes (service, vessel, voyage, port, equipment, bill,
 * container, customer, trade) and a discount type and value. The mapping annotations sit on the
 * getters, so the persistence provider uses property access: it reads and writes state through the
 * getter/setter pairs rather than the fields. The key is generated on insert and the version
 * column drives optimistic locking, so neither constructor sets them.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

/**
 * DndDiscount entity.
 */
@Entity
@Table(name = "DND_DISCOUNT")

public class DndDiscount extends UniversalEntity implements Serializable {

	// Fields

	private String id;
	/**
	 * Left null on a new instance; once persisted, the provider fills and advances it through the
	 * setter.
	 */
	private Integer version;
	/**
	 * Stored in a one-character non-null column, so a longer flag value cannot be persisted.
	 */
	private String available;
	private String approvalNo;
	private String type;
	private String svcCde;
	private String vslCde;
	private String voyNum;
	private String dirBound;
	private String bound;
	private String gspPortCde;
	private String eqpType;
	private String blRefCde;
	private String trckgGrpRefCde;
	private String cntrNums;
	private String chargeType;
	private String roleType;
	private String customerCde;
	private String trade;
	private String carrier;
	private String discountType;
	/**
	 * Holds a BigDecimal so that values with up to six decimal places round-trip without binary
	 * rounding.
	 */
	private BigDecimal discountValue;
	private String remark;
	private String recCreBy;
	private Date recCreDt;
	private String recUpdBy;
	private Date recUpdDt;

	// Constructors

	/** default constructor */
	public DndDiscount() {
	}

	/** minimal constructor */
	public DndDiscount(String available, String approvalNo, String carrier,
			String discountType, BigDecimal discountValue) {
		// Sets exactly the columns declared nullable = false apart from ID: available, approvalNo,
		// carrier, discountType and discountValue. An instance built this way can therefore be
		// inserted without a not-null violation, provided none of these arguments is null.
		this.available = available;
		this.approvalNo = approvalNo;
		this.carrier = carrier;
		this.discountType = discountType;
		this.discountValue = discountValue;
	}

	/** full constructor */
	public DndDiscount(String available, String approvalNo, String type,
			String svcCde, String vslCde, String voyNum, String dirBound,
			String bound, String gspPortCde, String eqpType, String blRefCde,
			String trckgGrpRefCde, String cntrNums, String chargeType,
			String roleType, String customerCde, String trade, String carrier,
			String discountType, BigDecimal discountValue, String remark,
			String recCreBy, Date recCreDt, String recUpdBy, Date recUpdDt) {
		// Assigns every mapped property except id and version, which the provider supplies when
		// the row is inserted and updated.
		this.available = available;
		this.approvalNo = approvalNo;
		this.type = type;
		this.svcCde = svcCde;
		this.vslCde = vslCde;
		this.voyNum = voyNum;
		this.dirBound = dirBound;
		this.bound = bound;
		this.gspPortCde = gspPortCde;
		this.eqpType = eqpType;
		this.blRefCde = blRefCde;
		this.trckgGrpRefCde = trckgGrpRefCde;
		this.cntrNums = cntrNums;
		this.chargeType = chargeType;
		this.roleType = roleType;
		this.customerCde = customerCde;
		this.trade = trade;
		this.carrier = carrier;
		this.discountType = discountType;
		this.discountValue = discountValue;
		this.remark = remark;
		this.recCreBy = recCreBy;
		this.recCreDt = recCreDt;
		this.recUpdBy = recUpdBy;
		this.recUpdDt = recUpdDt;
	}

	// Property accessors
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")

	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		// With the uuid.hex strategy Hibernate assigns a 32-character hexadecimal string on
		// insert, which exactly fills the length-32 ID column.
		return this.id;
	}

	/**
	 * Hibernate calls this after generating the key, and again when loading a row, because of
	 * property access.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Hibernate adds the stored version to the UPDATE's WHERE clause and increments it. If another
	 * transaction changed the row first, no row matches and the update fails instead of silently
	 * overwriting, so callers should not set this by hand.
	 */
	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * The one-character length is also enforced only through generated schema or the database, not
	 * by the setter below.
	 */
	@Column(name = "AVAILABLE", nullable = false, length = 1)
	public String getAvailable() {
		return this.available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	@Column(name = "APPROVAL_NO", nullable = false, length = 20)
	public String getApprovalNo() {
		return this.approvalNo;
	}

	public void setApprovalNo(String approvalNo) {
		this.approvalNo = approvalNo;
	}

	@Column(name = "TYPE", length = 20)
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Column(name = "SVC_CDE", length = 30)
	public String getSvcCde() {
		return this.svcCde;
	}

	public void setSvcCde(String svcCde) {
		this.svcCde = svcCde;
	}

	@Column(name = "VSL_CDE", length = 30)
	public String getVslCde() {
		return this.vslCde;
	}

	public void setVslCde(String vslCde) {
		this.vslCde = vslCde;
	}

	@Column(name = "VOY_NUM", length = 30)
	public String getVoyNum() {
		return this.voyNum;
	}

	public void setVoyNum(String voyNum) {
		this.voyNum = voyNum;
	}

	@Column(name = "DIR_BOUND", length = 20)
	public String getDirBound() {
		return this.dirBound;
	}

	public void setDirBound(String dirBound) {
		this.dirBound = dirBound;
	}

	@Column(name = "BOUND", length = 1)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	@Column(name = "GSP_PORT_CDE", length = 20)
	public String getGspPortCde() {
		return this.gspPortCde;
	}

	public void setGspPortCde(String gspPortCde) {
		this.gspPortCde = gspPortCde;
	}

	@Column(name = "EQP_TYPE", length = 20)
	public String getEqpType() {
		return this.eqpType;
	}

	public void setEqpType(String eqpType) {
		this.eqpType = eqpType;
	}

	/**
	 * Allows up to 4000 characters, which leaves room for several bill references in one value
	 * rather than a single code.
	 */
	@Column(name = "BL_REF_CDE", length = 4000)
	public String getBlRefCde() {
		return this.blRefCde;
	}

	public void setBlRefCde(String blRefCde) {
		this.blRefCde = blRefCde;
	}

	@Column(name = "TRCKG_GRP_REF_CDE", length = 4000)
	public String getTrckgGrpRefCde() {
		return this.trckgGrpRefCde;
	}

	public void setTrckgGrpRefCde(String trckgGrpRefCde) {
		this.trckgGrpRefCde = trckgGrpRefCde;
	}

	/**
	 * No length is given, so the JPA default of 255 characters applies to this column.
	 */
	@Column(name = "CNTR_NUMS")
	public String getCntrNums() {
		return this.cntrNums;
	}

	public void setCntrNums(String cntrNums) {
		this.cntrNums = cntrNums;
	}

	@Column(name = "CHARGE_TYPE", length = 20)
	public String getChargeType() {
		return this.chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	@Column(name = "ROLE_TYPE", length = 20)
	public String getRoleType() {
		return this.roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	@Column(name = "CUSTOMER_CDE", length = 20)
	public String getCustomerCde() {
		return this.customerCde;
	}

	public void setCustomerCde(String customerCde) {
		this.customerCde = customerCde;
	}

	@Column(name = "TRADE", length = 20)
	public String getTrade() {
		return this.trade;
	}

	public void setTrade(String trade) {
		this.trade = trade;
	}

	/**
	 * Non-null with a ten-character limit; the minimal constructor requires it for that reason.
	 */
	@Column(name = "CARRIER", nullable = false, length = 10)
	public String getCarrier() {
		return this.carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	@Column(name = "DISCOUNT_TYPE", nullable = false, length = 20)
	public String getDiscountType() {
		return this.discountType;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	/**
	 * Precision 24 with scale 6 leaves 18 digits before the decimal point. For example, 12.5 is
	 * stored as 12.500000, and a value with a seventh decimal place is rounded or rejected by the
	 * database.
	 */
	@Column(name = "DISCOUNT_VALUE", nullable = false, precision = 24, scale = 6)
	public BigDecimal getDiscountValue() {
		return this.discountValue;
	}

	public void setDiscountValue(BigDecimal discountValue) {
		this.discountValue = discountValue;
	}

	@Column(name = "REMARK", length = 100)
	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "REC_CRE_BY", length = 36)
	public String getRecCreBy() {
		return this.recCreBy;
	}

	public void setRecCreBy(String recCreBy) {
		this.recCreBy = recCreBy;
	}

	/**
	 * Maps the Date with both date and time parts, not just the day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REC_CRE_DT", length = 11)
	public Date getRecCreDt() {
		return this.recCreDt;
	}

	public void setRecCreDt(Date recCreDt) {
		this.recCreDt = recCreDt;
	}

	@Column(name = "REC_UPD_BY", length = 36)
	public String getRecUpdBy() {
		return this.recUpdBy;
	}

	public void setRecUpdBy(String recUpdBy) {
		this.recUpdBy = recUpdBy;
	}

	/**
	 * Uses the same timestamp mapping as the creation date, so both audit dates keep their time of
	 * day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REC_UPD_DT", length = 11)
	public Date getRecUpdDt() {
		return this.recUpdDt;
	}

	/**
	 * These audit setters are plain assignments and fill nothing in automatically; whoever saves
	 * the entity must set the updater and update date.
	 */
	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}

}
