/*
 * Exercises the IddsService charge queries and updates against the Hibernate store. Each test
 * builds DndChargeSummary rows with charge, saves them with their related rows through the shared
 * save helper, then calls the service. It checks each result as the space-joined equipment numbers
 * from ids, so the assertions also fix the order. Every response passes through ok, which fails
 * the test unless the code is 0. Each test saves and queries under its own region code, and dates
 * are whole-day offsets from one fixed instant.
 */
package com.welrolio.equipsuite.service.idds;

import static com.welrolio.equipsuite.service.EquipmentServiceCodes.OBJECT_NOT_FOUND;
import static com.welrolio.equipsuite.service.idds.IddsServiceTest.day;
import static com.welrolio.equipsuite.service.idds.IddsServiceTest.ok;
import static com.welrolio.equipsuite.service.idds.IddsServiceTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.equipsuite.service.model.idds.DndChargeDetail;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndInterface;
import com.welrolio.equipsuite.service.model.idds.DndInventoryInfo;
import com.welrolio.equipsuite.service.model.idds.DndInventoryKey;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * IddsService on charges: the lists, the report, locks, invoices, payers and the inventory.
 */
public class IddsServiceChargeTest implements DndInterface {
	/**
	 * JUnit 4 builds a new test object for each test method, so every test gets its own service
	 * instance.
	 */
	private final IddsService service = new IddsService();

	/**
	 * Every charge starts ACTIVE and spans five days from its start day: startDay 10 gives day(10)
	 * to day(15), which the date-bound assertions rely on.
	 */
	private static DndChargeSummary charge(String reg, String bl, String eqpNum, String chargeType, int startDay) {
		DndChargeSummary charge = new DndChargeSummary("I", chargeType, "DRY", eqpNum, "20", day(startDay),
				day(startDay + 5));
		charge.setGspRegCde(reg);
		charge.setBlRefCde(bl);
		charge.setChargeStatus(CHARGE_STATUS_ACTIVE);
		return charge;
	}

	/**
	 * Mutates and returns the same object, so a retired charge can be built inline inside a save
	 * call.
	 */
	private static DndChargeSummary retired(DndChargeSummary charge) {
		charge.setAvailable("N");
		return charge;
	}

	/**
	 * Joins the numbers in list order and trims the trailing space, so an empty list gives an
	 * empty string.
	 */
	private static String ids(List<DndChargeSummary> charges) {
		StringBuilder sb = new StringBuilder();
		for (DndChargeSummary charge : charges) {
			sb.append(charge.getEqpNum()).append(' ');
		}
		return sb.toString().trim();
	}

	/**
	 * Region RL, trade and lane are fixed; a negative from or to sends null, meaning no bound, so
	 * list(null, 5, -1, ...) passes only day(5) as the lower bound. The page varargs are passed
	 * through unchanged.
	 */
	private String list(String dateType, int from, int to, boolean retiredFlag, boolean isExport, int... page) {
		return ids(ok(service.listDndChargeSummary(null, null, null, "RL", null, null, "trade", "lane", null, null,
				null, from < 0 ? null : day(from), to < 0 ? null : day(to), null, null, null, dateType, retiredFlag,
				isExport, page)).getItems());
	}

	/**
	 * Uses the longer overload with only region RL set, plus the payer option, payment status,
	 * not-submitted flag and the id and container-number filters.
	 */
	private String list2(String optCde, String payStCde, boolean notSubmit, String[] ids, String[] cntNoIds) {
		return ids(ok(service.listDndChargeSummary(null, null, null, "RL", null, null, null, null, null, null, null,
				null, null, null, null, null, null, optCde, payStCde, notSubmit, false, ids, cntNoIds)).getItems());
	}

	@Test
	public void chargeListsNarrowByConditionsDatesRetiredAndExport() {
		// C1 runs days 0–5 and gets an invoice and BILL status. C2 runs days 10–15 with a Shipper
		// payer and service S1. C3 is retired under BL2, and the detail belongs to C1.
		DndChargeSummary a = charge("RL", "BL1", "C1", "DET", 0);
		DndChargeSummary b = charge("RL", "BL1", "C2", "DEM", 10);
		a.setInvoiceNo("INV");
		a.setPaymentStatus(PAYMENT_BILL);
		b.setPayerType("Shipper");
		b.setSvcCde("S1");
		DndChargeDetail detail = new DndChargeDetail(day(0), day(5), 5, BigDecimal.ONE, BigDecimal.TEN);
		detail.setDndChargeSummary(a);
		save(a, b, retired(charge("RL", "BL2", "C3", "DET", 0)), detail);

		// By default the retired C3 is left out; the retired flag brings it back.
		assertEquals("C1 C2", list(null, -1, -1, false, false));
		assertEquals("C1 C2 C3", list("", -1, -1, true, false));
		// With no date type, the bound day 5 drops C1, which starts at day 0, and keeps C2, which
		// starts at day 10.
		assertEquals("C2", list(null, 5, -1, false, false));
		// The endDt date type with both bounds at day 5 matches only C1, which ends exactly on day
		// 5.
		assertEquals("C1", list("endDt", 5, 5, false, false));
		// The page arguments 0 and 1 return a single row. With the export flag set, the same
		// arguments return both rows, so export ignores paging.
		assertEquals("C1", list(null, -1, -1, false, false, 0, 1));
		assertEquals("C1 C2", list(null, -1, -1, false, true, 0, 1));

		// The not-submitted flag keeps only C2, the charge without an invoice number.
		assertEquals("C2", list2(null, null, true, null, null));
		// An empty container-number array adds no filter; only the id picks the row.
		assertEquals("C1", list2(null, null, false, new String[] { a.getId() }, new String[0]));
		// The unknown C9 in the container list matches nothing and causes no error.
		assertEquals("C2", list2(null, null, false, null, new String[] { "C2", "C9" }));
		assertEquals("C2", list2("Shipper", null, false, null, null));
		assertEquals("C1", list2(null, PAYMENT_BILL, false, null, null));

		// The four-argument overload counts the two live RL charges; the retired one is not
		// counted.
		assertEquals(2, ok(service.listDndChargeSummary("RL", null, "trade", "lane")).getTotalCount());
		assertEquals("C2", ids(ok(service.listDndChargeSummary("RL", null, null, null, "S1", null,
				CHARGE_STATUS_ACTIVE, "C2", "ensure")).getItems()));
		// The BL list together with the day 5 to day 100 bounds leaves only C2.
		assertEquals("C2", ids(ok(service.listDndChargeSummary(Arrays.asList("BL1", "BL2"), "RL", null, null,
				null, null, null, null, null, day(5), null, day(100), null))));
		// Loading the summary also brings back the detail linked through setDndChargeSummary.
		assertEquals(1, ok(service.loadDndChargeSummary(a.getId())).getDndChargeDetails().size());
		// An unknown id comes back as an OBJECT_NOT_FOUND code, not an exception.
		assertEquals(OBJECT_NOT_FOUND, service.loadDndChargeSummary("nope").getCode());
	}

	@Test
	public void reportOrdersByBlEqpNumAndChargeType() {
		// Only this charge gets a final amount, which the last report call filters on.
		DndChargeSummary amount = charge("RR", "B2", "A1", "DET", 0);
		amount.setFinalAmount(BigDecimal.ONE);
		save(charge("RR", "B2", "A1", "DEM", 0), amount, charge("RR", "B1", "Z9", "DET", 0),
				charge("RR", "B2", "A0", "DET", 0));
		List<DndChargeSummary> report = ok(service.generateDndChargeReport(null, null, null, "RR", null, null, null,
				null, null, null, null, null, 0, null, null, null, null, null, null, null, false));
		StringBuilder sb = new StringBuilder();
		for (DndChargeSummary charge : report) {
			sb.append(charge.getBlRefCde()).append(charge.getEqpNum()).append(charge.getChargeType()).append(' ');
		}
		// The rows were saved out of order but come back sorted by BL, then equipment number, then
		// charge type: B1 before B2, A0 before A1, DEM before DET.
		assertEquals("B1Z9DET B2A0DET B2A1DEM B2A1DET ", sb.toString());
		// The trailing true flag returns only A1 DET, the one charge with a final amount.
		assertEquals("A1", ids(ok(service.generateDndChargeReport(null, null, null, "RR", null, null, null, null,
				null, null, null, null, 0, null, null, null, null, null, null, null, true))));
	}

	@Test
	public void lockKeepsTheStatusItHadAndUnlockOnlyALockedCharge() {
		DndChargeSummary charge = charge("RK", "BK", "K1", "DET", 0);
		save(charge);
		// The first lock succeeds; the second returns false because the charge is already locked.
		assertTrue(ok(service.lockDndCharge(charge.getId(), 1)));
		assertFalse(ok(service.lockDndCharge(charge.getId(), 1)));
		DndChargeSummary locked = ok(service.loadDndChargeSummary(charge.getId()));
		// Concatenating both fields checks in one assertion that the status became LOCKED and the
		// initial status kept ACTIVE.
		assertEquals(CHARGE_STATUS_LOCKED + CHARGE_STATUS_ACTIVE, locked.getChargeStatus()
				+ locked.getInitChargeStatus());
		// Unlock succeeds once and then returns false. It leaves status UNLOCKED rather than going
		// back to the initial ACTIVE.
		assertTrue(ok(service.unlockDndCharge(charge.getId(), 1)));
		assertFalse(ok(service.unlockDndCharge(charge.getId(), 1)));
		assertEquals(CHARGE_STATUS_UNLOCKED, ok(service.loadDndChargeSummary(charge.getId())).getChargeStatus());
		assertEquals(OBJECT_NOT_FOUND, service.lockDndCharge("nope", 1).getCode());
	}

	@Test
	public void invoiceNumberBillsChargesAndItsStatusFollows() {
		DndChargeSummary a = charge("RI", "BI", "I1", "DET", 0);
		DndChargeSummary b = charge("RI", "BI", "I2", "DET", 0);
		save(a, b, charge("RI", "BI", "I3", "DET", 0));
		// Only I1 and I2 get INV9; I3 stays uninvoiced.
		assertTrue(ok(service.updateDndChargeInvoice(new DndChargeSummary[] { a, b }, "INV9", null)));
		// INV0 matches nothing and does not fail the lookup.
		List<DndChargeSummary> billed = ok(service.listDndChargesByInvoiceNo(new String[] { "INV9", "INV0" }));
		assertEquals("I1 I2", ids(billed));
		// Assigning an invoice number also sets the payment status to BILL.
		assertEquals(PAYMENT_BILL, billed.get(1).getPaymentStatus());
		assertTrue(ok(service.listDndChargesByInvoiceNo(new String[0])).isEmpty());

		// The status change applies to every charge that carries INV9.
		assertTrue(ok(service.updateInvoiceStatus(new String[] { "INV9" }, PAYMENT_FULL)));
		assertEquals(PAYMENT_FULL, ok(service.listDndChargesByInvoiceNo(new String[] { "INV9" })).get(0)
				.getPaymentStatus());
		// An unknown id anywhere in the array makes the whole update report OBJECT_NOT_FOUND.
		a.setId("nope");
		assertEquals(OBJECT_NOT_FOUND, service.updateDndChargeInvoice(new DndChargeSummary[] { a }, "X", null)
				.getCode());
	}

	@Test
	public void payerNameComesFromTheChargesShipmentInfo() {
		// One shipment info is shared by both live charges, so the payer name can come from either
		// its consignee or its notify name.
		DndShipmentInfo info = new DndShipmentInfo();
		info.setConsigneeName("Cons");
		info.setNotifyName("Notify");
		DndChargeSummary a = charge("RP", "BP", "P1", "DET", 0);
		DndChargeSummary b = charge("RP", "BP", "P2", "DET", 0);
		DndChargeSummary old = retired(charge("RP", "BP", "P3", "DET", 0));
		a.setDndShipmentInfo(info);
		b.setDndShipmentInfo(info);
		save(info, a, b, old);

		// The payer type Consignee makes the service fill the payer name from the consignee name.
		DndChargeSummary updated = ok(service.updateDndChargePayer(new DndChargeSummary[] { a }, "PC", "Consignee",
				null, null)).get(0);
		assertEquals("PC Consignee Cons", updated.getPayerCode() + " " + updated.getPayerType() + " "
				+ updated.getPayerName());

		// The bulk update covers region RP, applying NotifyParty and the notify name to P1 and P2.
		List<DndChargeSummary> all = ok(service.updateAllDndChargePayer("RP", null, "trade", null, null, null, "PN",
				"NotifyParty"));
		assertEquals("P1 P2", ids(all));
		assertEquals("Notify", ok(service.loadDndChargeSummary(b.getId())).getPayerName());
		// The retired P3 is skipped and keeps no payer code.
		assertNull(ok(service.loadDndChargeSummary(old.getId())).getPayerCode());
	}

	/**
	 * Processed indicators are stored as bytes, so the int constant is narrowed here.
	 */
	private static DndEventPair pair(String cntrNum, String fcil, int processedInd) {
		DndEventPair pair = new DndEventPair(cntrNum, "22G1", "I", "DET");
		pair.setBlRefCde("IB");
		pair.setSFcilCde(fcil);
		pair.setSSvcCde("S1");
		pair.setProcessedInd((byte) processedInd);
		return pair;
	}

	/**
	 * The id equals the facility code. The region and office filters reach a pair through the
	 * hierarchy row of its facility.
	 */
	private static VEqpSupplyHierarchy hierarchy(String fcil, String office, String region) {
		VEqpSupplyHierarchy row = new VEqpSupplyHierarchy();
		row.setId(fcil);
		row.setFacility(fcil);
		row.setOffice(office);
		row.setRegCde(region);
		return row;
	}

	@Test
	public void inventoryPairsTheActiveChargeWithItsEventPair() {
		// V1 has both a retired and an active charge; the inventory must pick the active one.
		DndChargeSummary active = charge("RV", "IB", "V1", "DET", 0);
		DndEventPair withCharge = pair("V1", "F1", IIddsFeeService.PROCESSED);
		DndEventPair noRate = pair("V2", "F2", IIddsFeeService.RATE_UNDEFINED);
		save(retired(charge("RV", "IB", "V1", "DET", 0)), active, withCharge, noRate, hierarchy("F1", "O1", "R1"),
				hierarchy("F2", "O2", "R1"));

		// Results follow key order. V1 has a charge, V2 only has a pair with no rate, and V9 has
		// nothing.
		List<DndInventoryInfo> infos = ok(service.generateInventoryInfo("other", null, null, null, null, null,
				new DndInventoryKey[] { new DndInventoryKey(null, "IB", "V1", "I", null),
						new DndInventoryKey(null, "IB", "V2", null, "DET"),
						new DndInventoryKey(null, "IB", "V9", null, null) }));
		assertEquals(active.getId(), infos.get(0).getDndChargeSummary().getId());
		assertEquals(withCharge.getId(), infos.get(0).getDndEventPair().getId());
		// The expected status comes from the charge or the pair: a charge makes SUCCESSFUL, an
		// unrated pair gives RATE_MISSING, and nothing at all gives EVENT_MISSING.
		assertEquals(Arrays.asList(DndInventoryInfo.SUCCESSFUL, DndInventoryInfo.RATE_MISSING,
				DndInventoryInfo.EVENT_MISSING), Arrays.asList(infos.get(0).getStatus(), infos.get(1).getStatus(),
						infos.get(2).getStatus()));
		assertTrue(infos.get(0).getDndChargeSummary().getDndChargeDetails().isEmpty());

		// Region R1 with office O2 matches only F2's hierarchy row, so only V2 is returned.
		infos = ok(service.generateInventoryInfo("R1", "O2", null, null, "S1"));
		assertEquals(1, infos.size());
		assertEquals("V2", infos.get(0).getKey().getEqpNum());
		assertEquals(noRate.getId(), infos.get(0).getDndEventPair().getId());
		assertEquals(2, ok(service.generateInventoryInfo("R1", null, null, null, null)).size());
		// An unmatched service code yields an empty list, not an error.
		assertEquals(Collections.emptyList(), ok(service.generateInventoryInfo("R1", null, null, null, "S9")));
		assertNull(infos.get(0).getDndChargeSummary());
	}
}
