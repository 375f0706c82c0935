/*
 * Shared string codes for calculation modes, payment states, charge states, discount scopes and
 * discount calculation modes, read by any class that implements or references this interface.
 */
package com.welrolio.equipsuite.service.model.idds;

public interface DndInterface {
	/**
	 * Interface fields are implicitly static, and these are compile-time constants, so callers
	 * compile the literal values into their own code and must be rebuilt if a value here changes.
	 */
	public final String CALC_MOD_AUTO = "A";
	public final String CALC_MOD_PRE = "P";
	public final String CALC_MOD_RE = "R";
	public final String PAYMENT_UNBILL = "Unbill";
	public final String PAYMENT_BILL = "Bill";
	public final String PAYMENT_PARTIAL = "Partial";
	public final String PAYMENT_FULL = "Full";
	
	public final String CHARGE_STATUS_ACTIVE = "Active";
	public final String CHARGE_STATUS_LOCKED = "Locked";
	public final String CHARGE_STATUS_UNLOCKED = "Unlocked";
	
	public final String DISCOUNT_TYPE_SVVD = "SVVD";
	public final String DISCOUNT_TYPE_BL = "BL";
	public final String DISCOUNT_TYPE_BKG = "BKG";
	public final String DISCOUNT_TYPE_CNTR = "CNTR";
	
	public final String DISCOUNT_CALC_MOD_FREEDAY = "FreeDay";
	public final String DISCOUNT_CALC_MOD_PERCENTAGE = "Percentage";
	public final String DISCOUNT_CALC_MOD_AMOUNT = "Amount";
	
	
}
