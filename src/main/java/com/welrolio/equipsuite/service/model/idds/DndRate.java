/*
 * Maps one row of the DND_RATE table as a JPA entity: a rate header whose child rows are
 * DndRateFormula entities. The mapping annotations sit on the getters, so the provider reads and
 * writes state through the getter/setter pairs rather than the fields, and any new persistent
 * property needs both. The key is generated as a 32-character hex string on first persist, and the
 * version column guards concurrent updates. Formulas link back through DndRateFormula.getDndRate,
 * which owns the foreign key.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

/**
 * @Reference: DND_RATE
 */
@Entity
@Table(name = "DND_RATE")
public class DndRate extends UniversalEntity implements Serializable {

	/**
	 * Null until the entity is first persisted, when the generator declared on getId assigns it.
	 */
	private String id;
	/**
	 * Managed by the provider for optimistic locking. It is checked and incremented on each
	 * update, so callers leave it to the provider.
	 */
	private Integer version;
	private String available;
	private String rateNo;
	private String gspRegCde;
	private String gspOfceCde;
	private String gspFcilCde;
	private String eqpType;
	private String chargeType;
	private String bound;
	private String currency;
	private String coverFirstDayInd;
	private String rateType;
	private String trade;
	private Date effectiveDt;
	private Date expireDt;
	private String remark;
	private String recCreBy;
	private Date recCreDt;
	private String recUpdBy;
	private Date recUpdDt;
	/**
	 * Starts as an empty set so a new rate can take formulas without a null check. The full
	 * constructor and setDndRateFormulas replace this instance outright, so passing null there
	 * leaves the property null.
	 */
	private Set<DndRateFormula> dndRateFormulas = new HashSet<DndRateFormula>(0);

	/**
	 * JPA needs a no-argument constructor to instantiate the entity when it loads rows.
	 */
	public DndRate() {
	}

	/** required fields */
	public DndRate(String rateNo, String gspRegCde, String eqpType, String chargeType, String bound, String currency,
			String coverFirstDayInd, String rateType, Date effectiveDt, Date expireDt) {
		// Takes exactly the ten columns mapped nullable=false, apart from the generated ID, so an
		// instance built here satisfies every not-null mapping. The optional columns stay null and
		// the formula set stays empty.
		super();
		this.rateNo = rateNo;
		this.gspRegCde = gspRegCde;
		this.eqpType = eqpType;
		this.chargeType = chargeType;
		this.bound = bound;
		this.currency = currency;
		this.coverFirstDayInd = coverFirstDayInd;
		this.rateType = rateType;
		this.effectiveDt = effectiveDt;
		this.expireDt = expireDt;
	}

	/** fields ignored id and version */
	public DndRate(String available, String rateNo, String gspRegCde, String gspOfceCde, String gspFcilCde,
			String eqpType, String chargeType, String bound, String currency, String coverFirstDayInd, String rateType,
			String trade, Date effectiveDt, Date expireDt, String remark, String recCreBy, Date recCreDt,
			String recUpdBy, Date recUpdDt, Set<DndRateFormula> dndRateFormulas) {
		// Sets every persistent property except id and version, which the provider owns. The
		// formula set passed in is stored as given, not copied.
		super();
		this.available = available;
		this.rateNo = rateNo;
		this.gspRegCde = gspRegCde;
		this.gspOfceCde = gspOfceCde;
		this.gspFcilCde = gspFcilCde;
		this.eqpType = eqpType;
		this.chargeType = chargeType;
		this.bound = bound;
		this.currency = currency;
		this.coverFirstDayInd = coverFirstDayInd;
		this.rateType = rateType;
		this.trade = trade;
		this.effectiveDt = effectiveDt;
		this.expireDt = expireDt;
		this.remark = remark;
		this.recCreBy = recCreBy;
		this.recCreDt = recCreDt;
		this.recUpdBy = recUpdBy;
		this.recUpdDt = recUpdDt;
		this.dndRateFormulas = dndRateFormulas;
	}

	/**
	 * The uuid.hex strategy yields a 32-character hexadecimal string, which fits the length 32
	 * declared on the ID column exactly.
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
	 * Marks the optimistic-lock property: an update whose version no longer matches the stored row
	 * fails instead of overwriting another writer's change.
	 */
	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	@Column(name = "AVAILABLE", length = 1)
	public String getAvailable() {
		return this.available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	/**
	 * RATE_NO is also stored on each DndRateFormula row in its own column, so changing it here
	 * does not change formulas already saved.
	 */
	@Column(name = "RATE_NO", nullable = false, length = 20)
	public String getRateNo() {
		return this.rateNo;
	}

	public void setRateNo(String rateNo) {
		this.rateNo = rateNo;
	}

	@Column(name = "GSP_REG_CDE", nullable = false, length = 20)
	public String getGspRegCde() {
		return this.gspRegCde;
	}

	public void setGspRegCde(String gspRegCde) {
		this.gspRegCde = gspRegCde;
	}

	@Column(name = "GSP_OFCE_CDE", length = 20)
	public String getGspOfceCde() {
		return this.gspOfceCde;
	}

	public void setGspOfceCde(String gspOfceCde) {
		this.gspOfceCde = gspOfceCde;
	}

	@Column(name = "GSP_FCIL_CDE", length = 20)
	public String getGspFcilCde() {
		return this.gspFcilCde;
	}

	public void setGspFcilCde(String gspFcilCde) {
		this.gspFcilCde = gspFcilCde;
	}

	@Column(name = "EQP_TYPE", nullable = false, length = 20)
	public String getEqpType() {
		return this.eqpType;
	}

	public void setEqpType(String eqpType) {
		this.eqpType = eqpType;
	}

	@Column(name = "CHARGE_TYPE", nullable = false, length = 20)
	public String getChargeType() {
		return this.chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	/**
	 * BOUND, COVER_FIRST_DAY_IND and RATE_TYPE are mapped as single-character codes, so longer
	 * values exceed the column mapping.
	 */
	@Column(name = "BOUND", nullable = false, length = 1)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	@Column(name = "CURRENCY", nullable = false, length = 3)
	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Column(name = "COVER_FIRST_DAY_IND", nullable = false, length = 1)
	public String getCoverFirstDayInd() {
		return this.coverFirstDayInd;
	}

	public void setCoverFirstDayInd(String coverFirstDayInd) {
		this.coverFirstDayInd = coverFirstDayInd;
	}

	@Column(name = "RATE_TYPE", nullable = false, length = 1)
	public String getRateType() {
		return this.rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	@Column(name = "TRADE", length = 20)
	public String getTrade() {
		return this.trade;
	}

	public void setTrade(String trade) {
		this.trade = trade;
	}

	/**
	 * EFFECTIVE_DT and EXPIRE_DT are mapped as TIMESTAMP, so they keep the time of day, and
	 * comparisons against them include hours and minutes, not only the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EFFECTIVE_DT", nullable = false, length = 7)
	public Date getEffectiveDt() {
		return this.effectiveDt;
	}

	public void setEffectiveDt(Date effectiveDt) {
		this.effectiveDt = effectiveDt;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EXPIRE_DT", nullable = false, length = 7)
	public Date getExpireDt() {
		return this.expireDt;
	}

	public void setExpireDt(Date expireDt) {
		this.expireDt = expireDt;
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

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REC_UPD_DT", length = 11)
	public Date getRecUpdDt() {
		return this.recUpdDt;
	}

	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}

	/**
	 * This is the inverse side of the link. Only DndRateFormula.dndRate writes RATE_GUID, so
	 * adding a formula to this set without setting its dndRate saves no link. The set is loaded
	 * lazily, so first access needs an open persistence context.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dndRate")

	public Set<DndRateFormula> getDndRateFormulas() {
		return this.dndRateFormulas;
	}

	public void setDndRateFormulas(Set<DndRateFormula> dndRateFormulas) {
		this.dndRateFormulas = dndRateFormulas;
	}

}
