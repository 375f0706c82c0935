/*
 * Tests master-data maintenance in IddsService: add, load, update, list and delete for each
 * entity, plus the error codes returned on null, unknown or stale input. It also holds the static
 * helpers the charge tests import: ok for response checks, day for fixed dates and save for direct
 * persistence. Objects returned by add and load are reused for later updates, which is how the
 * stale-update cases arise.
 */
package com.welrolio.equipsuite.service.idds;

import static com.welrolio.equipsuite.service.EquipmentServiceCodes.BATCH_OPERATION_FAIL;
import static com.welrolio.equipsuite.service.EquipmentServiceCodes.ILLEGAL_OBJECT_FAIL;
import static com.welrolio.equipsuite.service.EquipmentServiceCodes.OBJECT_INCONSISTENT;
import static com.welrolio.equipsuite.service.EquipmentServiceCodes.OBJECT_NOT_FOUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.ServiceContext;
import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndOtherCntrFee;
import com.welrolio.equipsuite.service.model.idds.DndPayerPriority;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndRateFormula;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo2;
import com.welrolio.equipsuite.service.util.EquipmentHibernateSessionFactory;
import com.welrolio.services.IResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.Test;

/**
 * IddsService master data: profiles, rates, payer priorities, discounts, other container fees and
 * shipment infos.
 */
public class IddsServiceTest {
	/**
	 * Each test object gets its own service instance, as JUnit 4 creates one per test method.
	 */
	private final IddsService service = new IddsService();

	/**
	 * Any non-zero code fails the test with the service's own message as the failure text; on code
	 * 0 the payload is returned.
	 */
	static <T> T ok(IResponse<T> response) {
		assertEquals(response.getMessage(), 0, response.getCode());
		return response.getResult();
	}

	/**
	 * The long literal forces long arithmetic, so n times 86,400,000 cannot overflow int. day(1)
	 * is exactly one day after day(0).
	 */
	static Date day(int n) {
		return new Date(1700000000000L + n * 86400000L);
	}

	/**
	 * All entities are saved in the given order and committed in one transaction. Hibernate's save
	 * assigns ids to the passed objects, so tests can read getId afterwards.
	 */
	static void save(Object... entities) {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().getSession();
		session.beginTransaction();
		for (Object entity : entities) {
			session.save(entity);
		}
		session.getTransaction().commit();
	}

	@Test
	public void basicProfileMaintenanceWithItsErrors() {
		DndBasicProfile profile = new DndBasicProfile("RB", "DET", day(0), day(9), "N");
		profile.setGspOfceCde("OB");
		ok(service.addDndBasicProfile(profile));
		ok(service.addDndBasicProfile(new DndBasicProfile("RB", "DEM", day(0), day(9), "N")));
		// A null profile is rejected with ILLEGAL_OBJECT_FAIL.
		assertEquals(ILLEGAL_OBJECT_FAIL, service.addDndBasicProfile(null).getCode());

		DndBasicProfile loaded = ok(service.loadDndBasicProfile(profile.getId()));
		loaded.setCompleteDschInd("Y");
		ok(service.updateDndBasicProfile(loaded));
		assertEquals("Y", ok(service.loadDndBasicProfile(profile.getId())).getCompleteDschInd());
		// Sending the same loaded object a second time, after its update has already gone through,
		// is refused with OBJECT_INCONSISTENT.
		assertEquals(OBJECT_INCONSISTENT, service.updateDndBasicProfile(loaded).getCode());
		DndBasicProfile unknown = new DndBasicProfile("RB", "DET", day(0), day(9), "N");
		unknown.setId("nope");
		assertEquals(OBJECT_NOT_FOUND, service.updateDndBasicProfile(unknown).getCode());

		// Only the first profile has office OB, so region plus office count one.
		assertEquals(1, ok(service.listDndBasicProfile("RB", "OB", "no trade column")).getTotalCount());
		// With the two trailing 1s the page holds one item, while the total count still covers
		// both RB profiles.
		assertEquals(1, ok(service.listDndBasicProfile("RB", null, null, 1, 1)).getItems().size());
		assertEquals(2, ok(service.listDndBasicProfile("RB", null, null, 1, 1)).getTotalCount());

		assertTrue(ok(service.deleteDndBasicProfile(profile.getId())));
		// A second delete of the same id reports OBJECT_NOT_FOUND.
		assertEquals(OBJECT_NOT_FOUND, service.deleteDndBasicProfile(profile.getId()).getCode());
		assertEquals(OBJECT_NOT_FOUND, service.loadDndBasicProfile(profile.getId()).getCode());
	}

	private static DndPayerPriority priority(String trade, String payerType, int priority) {
		DndPayerPriority p = new DndPayerPriority();
		p.setGspRegCde("RP");
		p.setGspOfceCde("OP");
		p.setTrade(trade);
		p.setPayerType(payerType);
		p.setPriority(priority);
		return p;
	}

	@Test
	public void payerPriorityMaintenance() {
		// add returns the stored object, whose id is used for the load.
		DndPayerPriority first = ok(service.addDndPayerPriority(priority("T1", "Shipper", 2)));
		ok(service.addDndPayerPriority(priority("T2", "Consignee", 1)));
		DndPayerPriority loaded = ok(service.loadDndPayerPriority(first.getId()));
		loaded.setPriority(5);
		ok(service.updateDndPayerPriority(loaded));

		List<DndPayerPriority> t1 = ok(service.listDndPayerPriority("RP", "OP", "T1")).getItems();
		assertEquals(1, t1.size());
		assertEquals(5, t1.get(0).getPriority().intValue());
		// An empty trade string filters nothing, so both RP priorities are counted.
		assertEquals(2, ok(service.listDndPayerPriority("RP", null, "")).getTotalCount());
		assertTrue(ok(service.deleteDndPayerPriority(first.getId())));
		assertEquals(OBJECT_NOT_FOUND, service.loadDndPayerPriority(first.getId()).getCode());
	}

	@Test
	public void discountMaintenanceByIdAndApprovalNo() {
		DndDiscount discount = new DndDiscount("Y", "AP1", "CAR", "Amount", BigDecimal.TEN);
		discount.setCustomerCde("C1");
		ok(service.addDndDiscount(discount));
		ok(service.addDndDiscount(new DndDiscount("Y", "AP2", "CAR", "Amount", BigDecimal.ONE)));
		assertEquals(discount.getId(), ok(service.loadDndDiscountByApprovalNo("AP1")).getId());
		// An approval number that is not stored gives OBJECT_NOT_FOUND.
		assertEquals(OBJECT_NOT_FOUND, service.loadDndDiscountByApprovalNo("AP9").getCode());

		// Customer code C1 narrows the list to the first discount; the second has no customer
		// code.
		List<DndDiscount> found = ok(service.listDndDiscount("no region column", null, null, null, null, null, "C1",
				null, null, "2000-01-01", null)).getItems();
		assertEquals(1, found.size());
		DndDiscount loaded = found.get(0);
		loaded.setRemark("changed");
		ok(service.updateDndDiscount(loaded));
		assertEquals("changed", ok(service.loadDndDiscount(discount.getId())).getRemark());
		assertTrue(ok(service.deleteDndDiscount(discount.getId())));
		assertEquals(OBJECT_NOT_FOUND, service.loadDndDiscount(discount.getId()).getCode());
	}

	/**
	 * Formulas span ten days from beginDays: formula(11) covers 11 to 20. The first argument is
	 * null; a formula is tied to its rate only by being added to the rate's set.
	 */
	private static DndRateFormula formula(int beginDays) {
		return new DndRateFormula(null, "20", beginDays, beginDays + 9, BigDecimal.ONE, "C");
	}

	/**
	 * Opens its own session and queries the store directly, bypassing the service, and closes the
	 * session in finally.
	 */
	private static List<?> storedFormulas(String rateId) {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		try {
			return session.createCriteria(DndRateFormula.class).add(Restrictions.eq("dndRate.id", rateId)).list();
		} finally {
			session.close();
		}
	}

	@Test
	public void rateKeepsItsFormulaSet() {
		DndRate rate = new DndRate("R1", "RR", "DRY", "DET", "I", "USD", "N", "S", day(0), day(9));
		rate.getDndRateFormulas().add(formula(1));
		rate.getDndRateFormulas().add(formula(11));
		ok(service.addDndRate(rate));

		DndRate loaded = ok(service.loadDndRate(rate.getId()));
		assertEquals(2, loaded.getDndRateFormulas().size());
		// The formula was built with a null first argument, yet comes back with rate number R1, so
		// adding the rate fills its formulas from the rate.
		assertEquals("R1", loaded.getDndRateFormulas().iterator().next().getRateNo());

		loaded.setRateNo("R2");
		// Replacing the set must also remove the old formulas from the store, as storedFormulas
		// then confirms.
		loaded.getDndRateFormulas().clear();
		loaded.getDndRateFormulas().add(formula(21));
		DndRate updated = ok(service.updateDndRate(loaded));
		assertEquals(1, updated.getDndRateFormulas().size());
		assertEquals(1, storedFormulas(rate.getId()).size());
		assertEquals("R2", ((DndRateFormula) storedFormulas(rate.getId()).get(0)).getRateNo());
		// Updating the already-applied object again gives OBJECT_INCONSISTENT.
		assertEquals(OBJECT_INCONSISTENT, service.updateDndRate(loaded).getCode());

		List<DndRate> listed = ok(service.listDndRate("RR", null, null, "lane", "svc", "vsl", "DET")).getItems();
		assertEquals(21, listed.get(0).getDndRateFormulas().iterator().next().getBeginDays().intValue());
		assertTrue(ok(service.deleteDndRate(rate.getId())));
		// Deleting the rate also removes its formulas.
		assertTrue(storedFormulas(rate.getId()).isEmpty());
	}

	/**
	 * Saves through the service, so the returned fee carries the audit stamps.
	 */
	private DndOtherCntrFee fee(String cntrNum, String svvd, int startDay) {
		DndOtherCntrFee fee = new DndOtherCntrFee();
		fee.setCntrNum(cntrNum);
		fee.setSvvd(svvd);
		fee.setOffice("OF");
		fee.setRefundInd(0);
		fee.setStartDt(day(startDay));
		return ok(service.addDndOtherCntrFee(fee));
	}

	/**
	 * Office OF and the V1 argument are fixed. The record type filter follows refundInd: type 1
	 * finds only fees with refundInd 1.
	 */
	private List<DndOtherCntrFee> fees(String svc, Integer recordType, Date from, Date createFrom) {
		return ok(service.listDndOtherCntrFee(null, null, "OF", null, null, svc, "V1", null, null, recordType, from,
				null, createFrom, null));
	}

	@Test
	public void otherCntrFeesUpdateAllOrNothingAndCarryAuditStamps() {
		// This username becomes the creator stamp on the fees added next.
		ServiceContext.getInstance().setUsername("clerk");
		DndOtherCntrFee a = fee("F1", "S1V1E", 0);
		DndOtherCntrFee b = fee("F2", "S2V1W", 5);
		fee("F3", "S1V2E", 5);
		// F3 drops out of every listing here, leaving F1 and F2 with refundInd 0.
		assertEquals(2, fees(null, 0, null, null).size());
		assertEquals("F1", fees("S1", null, null, null).get(0).getCntrNum());
		// The day 3 lower bound drops F1, which starts at day 0.
		assertEquals("F2", fees(null, null, day(3), null).get(0).getCntrNum());
		// Both fees were created in the last hour, so a create-from bound one hour back keeps
		// them.
		assertEquals(2, fees(null, null, null, new Date(System.currentTimeMillis() - 3600000L)).size());
		assertTrue(fees(null, 1, null, null).isEmpty());

		a.setRemark("kept?");
		DndOtherCntrFee unknown = new DndOtherCntrFee("nope");
		// The unknown fee fails the whole batch, and a's remark is not stored either.
		assertEquals(BATCH_OPERATION_FAIL, service.updateDndOtherCntrFee(new DndOtherCntrFee[] { a, unknown })
				.getCode());
		assertNull(fees("S1", null, null, null).get(0).getRemark());
		b.setRefundInd(1);
		long created = a.getRecCreDt().getTime();
		// The creation stamps are cleared on the object, but the stored ones must survive the
		// update. Only the updater stamp takes the new username.
		a.setRecCreDt(null);
		a.setRecCreUserId(null);
		ServiceContext.getInstance().setUsername("editor");
		ok(service.updateDndOtherCntrFee(new DndOtherCntrFee[] { a, b }));
		DndOtherCntrFee stored = fees("S1", null, null, null).get(0);
		assertEquals(created, stored.getRecCreDt().getTime());
		assertEquals("clerk", stored.getRecCreUserId());
		assertEquals("editor", stored.getRecUpdUserId());
		// After refundInd is set to 1, F2 appears under record type 1.
		assertEquals("F2", fees(null, 1, null, null).get(0).getCntrNum());
		assertTrue(ok(service.deleteDndOtherCntrFee(b.getId())));
		assertTrue(fees(null, 1, null, null).isEmpty());
	}

	@Test
	public void shipmentInfo2TakesPortsFromItsEventPair() {
		DndShipmentInfo info = new DndShipmentInfo();
		info.setBlRefCde("BL1");
		info.setShipperCode("SH");
		ok(service.addDndShipmentInfo(info));
		DndEventPair pair = new DndEventPair("C1", "22G1", "I", "DET");
		// The pair links to the shipment info only by its id, and that link is where the ports in
		// ShipmentInfo2 come from.
		pair.setDndShipmentInfoId(info.getId());
		pair.setPor("POR");
		pair.setFPol("POL");
		pair.setLPod("POD");
		save(pair);

		DndShipmentInfo2 info2 = ok(service.loadDndShipmentInfo2(info.getId()));
		// BL and shipper come from the shipment info, while POR, POL and POD come from the linked
		// pair.
		assertEquals("BL1 SH POR POL POD", info2.getBlRefCde() + " " + info2.getShipperCde() + " " + info2.getPor()
				+ " " + info2.getPol() + " " + info2.getPod());
		assertEquals(OBJECT_NOT_FOUND, service.loadDndShipmentInfo2("nope").getCode());
	}
}
