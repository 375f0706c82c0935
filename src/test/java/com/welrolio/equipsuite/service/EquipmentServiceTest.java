/*
 * Drives the event match rule service against the database: add, load, versioned update, delete,
 * listing by criteria or by event, validation, and lookups over the supply hierarchy. Each call
 * returns a response whose code is 0 on success or a service code otherwise, with the payload in
 * its result. Each test uses equipment and charge types of its own.
 */
package com.welrolio.equipsuite.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.service.model.EquipmentOrderKey;
import com.welrolio.equipsuite.service.model.EventMatchRule;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.equipsuite.service.util.EquipmentHibernateSessionFactory;
import com.welrolio.equipsuite.service.util.PaginationSupport;
import com.welrolio.services.IResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

public class EquipmentServiceTest {
	private final EquipmentService service = new EquipmentService();

	/**
	 * Only the equipment type, the charge type and the two positions vary; the other two
	 * constructor values stay fixed at "I" and "F".
	 */
	private static EventMatchRule rule(String eqpType, String chargeType, String start, String end) {
		return new EventMatchRule(eqpType, chargeType, "I", "F", start, end);
	}

	/**
	 * Fails with the service's message unless the add succeeded, and returns the rule as stored,
	 * which carries the id used to load it again.
	 */
	private EventMatchRule added(EventMatchRule rule) {
		IResponse<EventMatchRule> response = service.addEventMatchRule(rule);
		assertEquals(response.getMessage(), 0, response.getCode());
		return response.getResult();
	}

	/**
	 * Joins the page's equipment types with spaces and splits them again, so an empty page gives a
	 * list holding one empty string, not an empty list.
	 */
	private static List<String> types(IResponse<PaginationSupport<EventMatchRule>> response) {
		StringBuilder sb = new StringBuilder();
		for (EventMatchRule r : response.getResult().getItems()) {
			sb.append(r.getEqpType()).append(' ');
		}
		return Arrays.asList(sb.toString().trim().split(" "));
	}

	@Test
	public void addedRuleLoadsBackAndUpdatesWithItsVersion() {
		EventMatchRule rule = added(rule("GP", "DET", "01", "02"));
		EventMatchRule loaded = service.loadEventMatchRule(rule.getId()).getResult();
		assertEquals("DET", loaded.getChargeType());

		loaded.setSPos("03");
		EventMatchRule updated = service.updateEventMatchRule(loaded).getResult();
		assertEquals("03", service.loadEventMatchRule(rule.getId()).getResult().getSPos());
		// loaded still carries the version it was read with, so the update's result is one version
		// higher, and reusing loaded below sends an outdated version.
		assertEquals(loaded.getVersion().intValue() + 1, updated.getVersion().intValue());

		loaded.setSPos("04");
		// An outdated version is refused with OBJECT_INCONSISTENT, and an unknown id gives
		// OBJECT_NOT_FOUND for both update and load.
		assertEquals(EquipmentServiceCodes.OBJECT_INCONSISTENT, service.updateEventMatchRule(loaded).getCode());
		EventMatchRule unknown = rule("XX", "DET", "01", "02");
		unknown.setId("nope");
		unknown.setVersion(0);
		assertEquals(EquipmentServiceCodes.OBJECT_NOT_FOUND, service.updateEventMatchRule(unknown).getCode());
		assertEquals(EquipmentServiceCodes.OBJECT_NOT_FOUND, service.loadEventMatchRule("nope").getCode());
	}

	@Test
	public void deleteRemovesAllOrNothing() {
		EventMatchRule rule = added(rule("DL", "DET", "01", "02"));
		// One unknown id makes the whole batch delete fail, and the known rule still loads with
		// code 0 afterwards.
		assertEquals(EquipmentServiceCodes.OBJECT_NOT_FOUND,
				service.deleteEventMatchRules(new String[] { rule.getId(), "nope" }).getCode());
		assertEquals(0, service.loadEventMatchRule(rule.getId()).getCode());
		assertTrue(service.deleteEventMatchRule(rule.getId()).getResult());
		assertEquals(EquipmentServiceCodes.OBJECT_NOT_FOUND, service.loadEventMatchRule(rule.getId()).getCode());
	}

	@Test
	public void listByMapNarrowsOrdersAndPages() {
		service.addEventMatchRules(Arrays.asList(rule("M1", "MAP", "01", "02"), rule("M2", "MAP", "01", "02"),
				rule("M3", "MAP", "01", "02"), rule("M4", "OTHER", "01", "02")));
		Map<String, Object> criteria = new HashMap<String, Object>();
		criteria.put("chargeType", "MAP");
		// A key that is not a property of the rule is ignored rather than failing the query.
		criteria.put("notAProperty", "x");
		criteria.put(EquipmentOrderKey.ORDER_BY, "eqpType");
		criteria.put(EquipmentOrderKey.ORDER_TYPE, "desc");
		// Sorted by equipment type in descending order, the matches are M3, M2, M1. Start index 1
		// with page size 2 gives M2, M1, while the total count still reports all 3. The charge
		// type leaves M4 out.
		IResponse<PaginationSupport<EventMatchRule>> page = service.listEventMatchRules(criteria, 1, 2);
		assertEquals(3, page.getResult().getTotalCount());
		assertEquals(Arrays.asList("M2", "M1"), types(page));
	}

	@Test
	public void listByEventKeepsRulesStartingOrEndingWithIt() {
		service.addEventMatchRules(Arrays.asList(rule("E1", "EVT", "05", "06"), rule("E2", "EVT", "03", "05"),
				rule("E3", "EVT", "04", "06")));
		// Event 05 matches E1, which starts with it, and E2, which ends with it; neither of E3's
		// positions is 05.
		assertEquals(Arrays.asList("E1", "E2"), types(service.listEventMatchRules("05", null, "F", "O", "R", "A")));
		assertEquals(Arrays.asList("E3"), types(service.listEventMatchRules(null, "DISCHARGE POD", null, null, null, null)));
	}

	@Test
	public void invalidOrDuplicateRulesAreRefusedAndNotSaved() {
		EventMatchRule copy = service.loadEventMatchRule(added(rule("V1", "VAL", "01", "02")).getId()).getResult();
		// A copy of a stored rule is refused as invalid on its own and fails the whole batch when
		// sent in a list.
		assertEquals(EquipmentServiceCodes.EVENT_MATCH_RULE_INVALID, service.addEventMatchRule(copy).getCode());
		assertEquals(EquipmentServiceCodes.BATCH_OPERATION_FAIL,
				service.addEventMatchRules(Arrays.asList(copy)).getCode());
		EventMatchRule badPos = rule("V2", "VAL", "01", "02");
		badPos.setEPos("99");
		EventMatchRule badNature = rule("V3", "VAL", "01", "02");
		badNature.setSNature("99");
		// Each of these fails both validation and add: a missing equipment type, end position 07,
		// end position 99, start nature 99, and a second V1 rule under the same charge type.
		for (EventMatchRule invalid : Arrays.asList(rule(null, "VAL", "01", "02"), rule("V4", "VAL", "01", "07"),
				badPos, badNature, rule("V1", "VAL", "03", "04"))) {
			assertEquals(EquipmentServiceCodes.EVENT_MATCH_RULE_INVALID, service.validateEventMatchRule(invalid).getCode());
			assertEquals(EquipmentServiceCodes.EVENT_MATCH_RULE_INVALID, service.addEventMatchRule(invalid).getCode());
		}
		assertEquals(Integer.valueOf(0), service.validateEventMatchRule(rule("V5", "VAL", "01", "02")).getResult());
		// The valid V6 is not saved either, because the batch fails as a whole, so the listing
		// below finds only V1.
		assertEquals(EquipmentServiceCodes.BATCH_OPERATION_FAIL,
				service.addEventMatchRules(Arrays.asList(rule("V6", "VAL", "01", "02"), badPos)).getCode());
		Map<String, Object> criteria = new HashMap<String, Object>();
		criteria.put("chargeType", "VAL");
		assertEquals(Arrays.asList("V1"), types(service.listEventMatchRules(criteria)));
	}

	@Test
	public void lookupsFollowTheHierarchyTable() {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		session.beginTransaction();
		// Facility HKHIT sits on two rows, with offices HKG and SHA, and the office lookup returns
		// HKG from the first of them.
		String[][] rows = { { "1", "HKHIT", "HKG", "ASIA" }, { "2", "HKHIT", "SHA", "CHN" }, { "3", "SHWGQ", "SHA", "CHN" } };
		for (String[] row : rows) {
			VEqpSupplyHierarchy h = new VEqpSupplyHierarchy();
			h.setId(row[0]);
			h.setFacility(row[1]);
			h.setOffice(row[2]);
			h.setRegCde(row[3]);
			session.save(h);
		}
		session.getTransaction().commit();
		session.close();

		assertEquals(3, service.getEquipmentSupplyHierarchy().getResult().size());
		assertEquals("HKG", service.getOfficeByFacility("HKHIT"));
		assertEquals("ASIA", service.getRegionByFacility("HKHIT"));
		assertEquals("CHN", service.getRegionByOffice("SHA"));
		assertNull(service.getOfficeByFacility("NONE"));
		assertNull(service.getRegionByFacility("NONE"));
	}
}
