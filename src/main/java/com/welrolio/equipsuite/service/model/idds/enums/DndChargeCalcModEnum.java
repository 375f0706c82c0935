/*
 * The codes of PrecalcSave, PrecalcUnsave and Recalc differ from their constant names, so valueOf
 * cannot turn those codes back into constants.
 */
package com.welrolio.equipsuite.service.model.idds.enums;

import java.io.Serializable;

public enum DndChargeCalcModEnum implements Serializable {
	PrecalcSave("PreCalc"), PrecalcUnsave("PreCalcUnsave"), Recalc("ReCalc"), AutoCalc(
			"AutoCalc"), CalcUnsave("CalcUnsave");

	private String code;

	public String getCode() {
		return code;
	}

	DndChargeCalcModEnum(String code) {
		this.code = code;
	}
}
