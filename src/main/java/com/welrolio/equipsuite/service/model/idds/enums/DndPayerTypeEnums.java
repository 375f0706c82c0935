/*
 * Lists payer kinds with type strings; NortifyParty1 maps to "NotifyParty" and IEIR_Responsibility
 * to "IEIR-Responsibility", while the rest equal their names.
 */
package com.welrolio.equipsuite.service.model.idds.enums;

public enum DndPayerTypeEnums {
	Consignee("Consignee"), Forwarder("Forwarder"), Shipper("Shipper"), 
	NortifyParty1("NotifyParty"), Trucker("Trucker"), IEIR_Responsibility("IEIR-Responsibility"),
	Other("Other");

	private String type;

	DndPayerTypeEnums(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

}
