/*
 * Maps a row of EVENT_MATCH_RULE. The row has equipment type, charge type, bound and a load/empty
 * indicator, plus two mirrored sets of event columns, S-prefixed and E-prefixed, each with an
 * event type, a load/empty indicator, a position and a nature. The id is generated on first save,
 * and a version column guards against lost concurrent updates. Only those four columns and the two
 * event types are declared non-null, so all other columns may be left unset.
 */
package com.welrolio.equipsuite.service.model;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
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

@Entity
@Table(name = "EVENT_MATCH_RULE")
public class EventMatchRule extends UniversalEntity implements Serializable {

	private String id;
	private Integer version;
	private String eqpType;
	private String chargeType;
	private String bound;
	private String loadEmptyInd;
	private String SEventType;
	private String SLoadEmptyInd;
	private String SPos;
	private String SNature;
	private String EEventType;
	private String ELoadEmptyInd;
	private String EPos;
	private String ENature;
	private String recUpdBy;
	private Date recUpdDt;
	
	public EventMatchRule() {
		
	}
	
	/**
	 * Sets exactly the six columns declared nullable=false, so an instance built here already has
	 * every required value and leaves id and version for Hibernate to assign.
	 */
	public EventMatchRule(String eqpType, String chargeType, String bound,
			String loadEmptyInd, String SEventType, String EEventType) {
		this.eqpType = eqpType;
		this.chargeType = chargeType;
		this.bound = bound;
		this.loadEmptyInd = loadEmptyInd;
		this.SEventType = SEventType;
		this.EEventType = EEventType;
	}

	/**
	 * Sets every column except id and version, which Hibernate assigns itself.
	 */
	public EventMatchRule(String eqpType, String chargeType, String bound,
			String loadEmptyInd, String SEventType, String SLoadEmptyInd,
			String SPos, String SNature, String EEventType,
			String ELoadEmptyInd, String EPos, String ENature, String recUpdBy,
			Date recUpdDt) {
		this.eqpType = eqpType;
		this.chargeType = chargeType;
		this.bound = bound;
		this.loadEmptyInd = loadEmptyInd;
		this.SEventType = SEventType;
		this.SLoadEmptyInd = SLoadEmptyInd;
		this.SPos = SPos;
		this.SNature = SNature;
		this.EEventType = EEventType;
		this.ELoadEmptyInd = ELoadEmptyInd;
		this.EPos = EPos;
		this.ENature = ENature;
		this.recUpdBy = recUpdBy;
		this.recUpdDt = recUpdDt;
	}

	/**
	 * The uuid.hex generator assigns a 32-character hex id on first save, which fits the declared
	 * ID length.
	 */
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")

    @Column(name="ID", unique=true, nullable=false, length=32)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

    /**
     * Hibernate increments this value on each update and adds it to the update's WHERE clause. If
     * another transaction changed the row first, no row matches and the update fails with an
     * optimistic locking exception, so callers should not set it by hand.
     */
    @Version
    @Column(name="VERSION", precision=8, scale=0)
	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

    @Column(name="EQP_TYPE", nullable=false, length=20)
	public String getEqpType() {
		return eqpType;
	}

	public void setEqpType(String eqpType) {
		this.eqpType = eqpType;
	}

    @Column(name="CHARGE_TYPE", nullable=false, length=20)
	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

    /**
     * Declared one character long, as are the three load/empty indicator columns.
     */
    @Column(name="BOUND", nullable=false, length=1)
	public String getBound() {
		return bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

    @Column(name="LOAD_EMPTY_IND", nullable=false, length=1)
	public String getLoadEmptyInd() {
		return loadEmptyInd;
	}

	public void setLoadEmptyInd(String loadEmptyInd) {
		this.loadEmptyInd = loadEmptyInd;
	}

    /**
     * Event types, positions and natures are all declared two characters long.
     */
    @Column(name="S_EVENT_TYPE", nullable=false, length=2)
	public String getSEventType() {
		return SEventType;
	}

	public void setSEventType(String SEventType) {
		this.SEventType = SEventType;
	}

    /**
     * Unlike the start event type, the start-side indicator, position and nature are nullable.
     */
    @Column(name="S_LOAD_EMPTY_IND", length=1)
	public String getSLoadEmptyInd() {
		return SLoadEmptyInd;
	}

	public void setSLoadEmptyInd(String SLoadEmptyInd) {
		this.SLoadEmptyInd = SLoadEmptyInd;
	}

    @Column(name="S_POS", length=2)
	public String getSPos() {
		return SPos;
	}

	public void setSPos(String SPos) {
		this.SPos = SPos;
	}

    @Column(name="S_NATURE", length=2)
	public String getSNature() {
		return SNature;
	}

	public void setSNature(String SNature) {
		this.SNature = SNature;
	}

    /**
     * End-side mirror of the start-side columns: here too only the event type is required.
     */
    @Column(name="E_EVENT_TYPE", nullable=false, length=2)
	public String getEEventType() {
		return EEventType;
	}

	public void setEEventType(String EEventType) {
		this.EEventType = EEventType;
	}

    @Column(name="E_LOAD_EMPTY_IND", length=1)
	public String getELoadEmptyInd() {
		return ELoadEmptyInd;
	}

	public void setELoadEmptyInd(String ELoadEmptyInd) {
		this.ELoadEmptyInd = ELoadEmptyInd;
	}

    @Column(name="E_POS", length=2)
	public String getEPos() {
		return EPos;
	}

	public void setEPos(String EPos) {
		this.EPos = EPos;
	}

    @Column(name="E_NATURE", length=2)
	public String getENature() {
		return ENature;
	}

	public void setENature(String ENature) {
		this.ENature = ENature;
	}

    @Column(name="REC_UPD_BY", length=36)
	public String getRecUpdBy() {
		return recUpdBy;
	}

	public void setRecUpdBy(String recUpdBy) {
		this.recUpdBy = recUpdBy;
	}

    /**
     * TIMESTAMP keeps both the date and the time of the last update.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="REC_UPD_DT", length=11)
	public Date getRecUpdDt() {
		return recUpdDt;
	}

	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}
}
