/*
 * Maps one row of DND_RATE_FORMULA, a per-day charge band that belongs to a DndRate. Each row
 * pairs a size type and a day range, from beginDays to endDays, with an amount per day. It owns
 * the RATE_GUID foreign key to its rate, so this side decides whether the link is saved. The
 * mappings sit on the getters, the key is a generated 32-character hex string, and a version
 * column guards concurrent updates.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

/**
 * @Reference: DND_RATE_FORMULA
 */
@Entity
@Table(name = "DND_RATE_FORMULA")
public class DndRateFormula extends UniversalEntity implements Serializable {

	private String id;
	private Integer version;
	/**
	 * Owning side of the rate link. Setting this field, not adding to DndRate's formula set, is
	 * what writes RATE_GUID.
	 */
	private DndRate dndRate;
	private String rateNo;
	private String sizeType;
	private Integer beginDays;
	private Integer endDays;
	private BigDecimal amountPerDay;
	private String dayType;
	private String remark;
	private String recUpdBy;
	private Date recUpdDt;

	public DndRateFormula() {
	}

	/** required fields */
	public DndRateFormula(String rateNo, String sizeType, Integer beginDays, Integer endDays, BigDecimal amountPerDay,
			String dayType) {
		// Covers the six columns mapped nullable=false besides ID. dndRate stays null here, so the
		// row carries no RATE_GUID unless setDndRate is called before saving.
		super();
		this.rateNo = rateNo;
		this.sizeType = sizeType;
		this.beginDays = beginDays;
		this.endDays = endDays;
		this.amountPerDay = amountPerDay;
		this.dayType = dayType;
	}

	/** fields ignored id and version */
	public DndRateFormula(DndRate dndRate, String rateNo, String sizeType, Integer beginDays, Integer endDays,
			BigDecimal amountPerDay, String dayType, String remark, String recUpdBy, Date recUpdDt) {
		// Sets everything except id and version. rateNo is passed separately from dndRate and is
		// not compared with dndRate.getRateNo().
		super();
		this.dndRate = dndRate;
		this.rateNo = rateNo;
		this.sizeType = sizeType;
		this.beginDays = beginDays;
		this.endDays = endDays;
		this.amountPerDay = amountPerDay;
		this.dayType = dayType;
		this.remark = remark;
		this.recUpdBy = recUpdBy;
		this.recUpdDt = recUpdDt;
	}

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

	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * Fetched lazily, so Hibernate hands back a proxy whose state loads on first access, and that
	 * access needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "RATE_GUID")

	public DndRate getDndRate() {
		return this.dndRate;
	}

	public void setDndRate(DndRate dndRate) {
		this.dndRate = dndRate;
	}

	@Column(name = "RATE_NO", nullable = false, length = 20)
	public String getRateNo() {
		return this.rateNo;
	}

	public void setRateNo(String rateNo) {
		this.rateNo = rateNo;
	}

	@Column(name = "SIZE_TYPE", nullable = false, length = 20)
	public String getSizeType() {
		return this.sizeType;
	}

	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}

	/**
	 * Together with END_DAYS, this bounds the day range the amount applies to. Both are whole
	 * numbers of up to eight digits.
	 */
	@Column(name = "BEGIN_DAYS", nullable = false, precision = 8, scale = 0)
	public Integer getBeginDays() {
		return this.beginDays;
	}

	public void setBeginDays(Integer beginDays) {
		this.beginDays = beginDays;
	}

	@Column(name = "END_DAYS", nullable = false, precision = 8, scale = 0)
	public Integer getEndDays() {
		return this.endDays;
	}

	public void setEndDays(Integer endDays) {
		this.endDays = endDays;
	}

	/**
	 * Precision 24 with scale 6 leaves 18 digits before the decimal point and 6 after; for
	 * example, 125.5 is held as 125.500000.
	 */
	@Column(name = "AMOUNT_PER_DAY", nullable = false, precision = 24, scale = 6)
	public BigDecimal getAmountPerDay() {
		return this.amountPerDay;
	}

	public void setAmountPerDay(BigDecimal amountPerDay) {
		this.amountPerDay = amountPerDay;
	}

	@Column(name = "DAY_TYPE", nullable = false, length = 20)
	public String getDayType() {
		return this.dayType;
	}

	public void setDayType(String dayType) {
		this.dayType = dayType;
	}

	@Column(name = "REMARK", length = 50)
	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "REC_UPD_BY", length = 36)
	public String getRecUpdBy() {
		return this.recUpdBy;
	}

	public void setRecUpdBy(String recUpdBy) {
		this.recUpdBy = recUpdBy;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REC_UPD_DT", length = 11)
	public Date getRecUpdDt() {
		return this.recUpdDt;
	}

	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}

}
