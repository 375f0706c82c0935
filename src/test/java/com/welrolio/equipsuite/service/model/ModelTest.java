/*
 * Tests model classes without the store: EventMatchRuleWrapper turning display texts into codes
 * and back, before and after Java serialization, and how DndInventoryInfo derives its status from
 * a charge and an event pair.
 */
package com.welrolio.equipsuite.service.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.welrolio.equipsuite.service.idds.IIddsFeeService;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndInventoryInfo;

import org.junit.Test;

public class ModelTest {

	@Test
	public void wrapperTurnsTextIntoCodesAndBack() throws Exception {
		EventMatchRuleWrapper rule = new EventMatchRuleWrapper();
		rule.setSPosText("HUB");
		rule.setSEventTypeText("FULL RETURN");
		rule.setENatureText("EMPTY TO SHP");
		assertEquals("03", rule.getSPos());
		assertEquals("02", rule.getSEventType());
		assertEquals("02", rule.getENature());
		rule.setEEventType("06");
		assertEquals("EMPTY RETURN", rule.getEEventTypeText());
		assertEquals("HUB", rule.getSPosText());
		// A field that was never set has no text.
		assertNull(rule.getEPosText());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Round-trips through Java serialization. After deserializing, the text getters and the
		// text-to-code setters must still work.
		new ObjectOutputStream(bytes).writeObject(rule);
		rule = (EventMatchRuleWrapper) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("HUB", rule.getSPosText());
		rule.setENatureText("EMPTY TO SHP");
		assertEquals("02", rule.getENature());
	}

	/**
	 * A null processedInd means no pair at all.
	 */
	private static int status(DndChargeSummary charge, Byte processedInd) {
		DndEventPair pair = null;
		if (processedInd != null) {
			pair = new DndEventPair();
			pair.setProcessedInd(processedInd);
		}
		return new DndInventoryInfo(null, charge, pair).getStatus();
	}

	@Test
	public void inventoryStatusComesFromTheChargeOrThePairState() {
		// Any charge gives SUCCESSFUL, whatever the pair's state.
		assertEquals(DndInventoryInfo.SUCCESSFUL, status(new DndChargeSummary(), IIddsFeeService.RATE_UNDEFINED));
		assertEquals(DndInventoryInfo.EVENT_MISSING, status(null, null));
		assertEquals(DndInventoryInfo.RATE_MISSING, status(null, IIddsFeeService.RATE_UNDEFINED));
		assertEquals(DndInventoryInfo.CHARGE_TYPE_UNDEFINED, status(null, IIddsFeeService.PROFILE_UNDEFINED));
		assertEquals(DndInventoryInfo.PROCESSING, status(null, IIddsFeeService.UNPROCESSED));
		// With no charge, a processed pair still counts as EVENT_MISSING.
		assertEquals(DndInventoryInfo.EVENT_MISSING, status(null, IIddsFeeService.PROCESSED));
	}
}
