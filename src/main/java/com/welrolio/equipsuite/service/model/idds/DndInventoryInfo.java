/*
 * Bundles an inventory key with its charge summary, event pair and an integer status code, plus a
 * generated id. The status codes step by ten, from SUCCESSFUL (0) to REF_TO_OTHERS (60). The
 * three- and four-argument constructors take a new id from GUIDGenerator.next32. When no explicit
 * status is given, they derive one from whether a summary exists and from the event pair's
 * processed indicator.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;
import com.welrolio.util.GUIDGenerator;

public class DndInventoryInfo extends UniversalEntity{
	
	private static final long serialVersionUID = -7647371354381481808L;
	private String id;
	private DndInventoryKey key;
	private DndChargeSummary dndChargeSummary;
	private DndEventPair dndEventPair;
	/**
	 * The initializer runs before any constructor body, so the derivation below leaves status at
	 * SUCCESSFUL whenever a charge summary is present.
	 */
	private int status = SUCCESSFUL;
	
	public void setId(String id) {
		this.id = id;
	}

	public final static int SUCCESSFUL = 0;
	public final static int EVENT_MISSING = 10;
	public final static int RATE_MISSING = 20;
	public final static int CHARGE_TYPE_UNDEFINED = 30;
	public final static int PROCESSING = 40;
	public final static int OTHERS = 50;
	public final static int REF_TO_OTHERS =60;
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getId() {
		return id;
	}
	
	public DndInventoryKey getKey() {
		return key;
	}

	public void setKey(DndInventoryKey key) {
		this.key = key;
	}

	public DndChargeSummary getDndChargeSummary() {
		return dndChargeSummary;
	}

	public void setDndChargeSummary(DndChargeSummary dndChargeSummary) {
		this.dndChargeSummary = dndChargeSummary;
	}

	public DndEventPair getDndEventPair() {
		return dndEventPair;
	}

	public void setDndEventPair(DndEventPair dndEventPair) {
		this.dndEventPair = dndEventPair;
	}

	public DndInventoryInfo() {}
	
	public DndInventoryInfo(DndInventoryKey key ,DndChargeSummary chargeSummary,DndEventPair eventPair){
		// Passing -1 asks the four-argument constructor to derive the status.
		this(key, chargeSummary, eventPair, -1);
	}
	
	public DndInventoryInfo(DndInventoryKey key , DndChargeSummary chargeSummary,DndEventPair eventPair, int status){
		id = GUIDGenerator.next32();
		this.key = key;
		this.dndChargeSummary = chargeSummary;
		this.dndEventPair = eventPair;
		// a negative status means: derive it from the summary and event pair
		if(status<0){
			if(dndChargeSummary == null){
				if(eventPair == null){
					this.status = EVENT_MISSING;
				}else{
					byte processInd = eventPair.getProcessedInd();
					// Indicator values not listed fall back to EVENT_MISSING, the same code used
					// when there is no event pair at all.
					switch(processInd){
					case 0x0a:
						this.status = CHARGE_TYPE_UNDEFINED;
						break;
					case 0x14:
						this.status = RATE_MISSING;
						break;
					case 0x00:
					case 0x5a:
						this.status = PROCESSING;
						break;
					default:
						this.status = EVENT_MISSING;
					}
				}
			}
		}else{
			// A non-negative status is stored as given, without checking it against the codes
			// above.
			this.status = status;
		}
	}

}
