/*
 * Holds one dated detail line of a charge, linked to its parent both by the chargeSummaryUuid key
 * and by a direct CssCharge reference, and nothing here keeps the two in step.
 */
package com.welrolio.equipsuite.service.model.idds.css;

import com.welrolio.model.UniversalEntity;

import java.util.Date;

public class CssChargeItem extends UniversalEntity {
	private Long chargeDetailUuid;

	private Long chargeSummaryUuid;

	private Date fromDate;

	private Date toDate;

	/**
	 * days, amountPerDay and detailAmount are stored exactly as given; detailAmount is not
	 * computed here from days times amountPerDay.
	 */
	private Integer days;

	private Double amountPerDay;

	private Double detailAmount;

	public Long getChargeDetailUuid() {
		return chargeDetailUuid;
	}

	public void setChargeDetailUuid(Long chargeDetailUuid) {
		this.chargeDetailUuid = chargeDetailUuid;
	}

	public Long getChargeSummaryUuid() {
		return chargeSummaryUuid;
	}

	public void setChargeSummaryUuid(Long chargeSummaryUuid) {
		this.chargeSummaryUuid = chargeSummaryUuid;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public Double getAmountPerDay() {
		return amountPerDay;
	}

	public void setAmountPerDay(Double amountPerDay) {
		this.amountPerDay = amountPerDay;
	}

	public Double getDetailAmount() {
		return detailAmount;
	}

	public void setDetailAmount(Double detailAmount) {
		this.detailAmount = detailAmount;
	}

	private static final long serialVersionUID = -4271530709178513316L;

	private String id;

	/**
	 * Builds the id from chargeDetailUuid on each call and returns null when it is null; a detail
	 * UUID of 7 gives "7".
	 */
	public String getId() {
		if (this.chargeDetailUuid == null) {
			return null;
		}
		this.id = this.chargeDetailUuid.toString();
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Back-reference to the parent charge; setting it does not add this item to the parent's
	 * cssChargeItems.
	 */
	private CssCharge cssCharge;

	public CssCharge getCssCharge() {
		return cssCharge;
	}

	public void setCssCharge(CssCharge cssCharge) {
		this.cssCharge = cssCharge;
	}

}
