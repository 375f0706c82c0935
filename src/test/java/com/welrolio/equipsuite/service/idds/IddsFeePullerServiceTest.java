/*
 * Checks the puller that turns container tracing rows into shipment info and event pairs and then
 * prices the pairs. A class-wide fixture stores one facility in region R1, an event match rule, a
 * profile, a rate with a free and a paid tier, and a payer priority. Each test adds tracing rows
 * or pairs and reads the results back through fresh sessions, and the last test starts the
 * scheduler and waits for its job.
 */
package com.welrolio.equipsuite.service.idds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.EquipmentSuiteMain;
import com.welrolio.equipsuite.service.model.EventMatchRule;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndPayerPriority;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndRateFormula;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.VDndCntrTracingShipInfo;
import com.welrolio.equipsuite.service.util.EquipmentHibernateSessionFactory;
import com.welrolio.services.IResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Scheduler;

public class IddsFeePullerServiceTest {
	private static final long DAY = 24L * 3600 * 1000;
	/**
	 * Thirty days before now, so every event day the tests add, 0 to 12 days after this base, lies
	 * in the past and inside the window of the profile and rate, 365 days either side of the base.
	 */
	private static final Date BASE = new Date(System.currentTimeMillis() - 30 * DAY);

	private final IddsFeePullerService puller = new IddsFeePullerService();

	/**
	 * Each helper opens its own session and transaction and commits and closes it, so every read
	 * sees what earlier steps committed.
	 */
	private static Session open() {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		session.beginTransaction();
		return session;
	}

	private static void commit(Session session) {
		session.getTransaction().commit();
		session.close();
	}

	/**
	 * A null dispatch day leaves the dispatch date empty, and a null return day leaves both the
	 * return location and the return date empty.
	 */
	private static VDndCntrTracingShipInfo row(String id, String bl, String cntr, Integer dispatchDay, Integer returnDay) {
		VDndCntrTracingShipInfo row = new VDndCntrTracingShipInfo(id);
		row.setBlNum(bl);
		row.setBound("I");
		row.setCntrNum(cntr);
		row.setCntrType("22GP");
		row.setAgreementNum("AG1");
		row.setShCpfId("SH1");
		row.setShCpfNme("Shipper One");
		row.setCoCpfNme("Consignee One");
		row.setPodTerminalCde("POD1");
		row.setFullDsptchLoc("F1");
		row.setFullDsptchDt(dispatchDay == null ? null : new Date(BASE.getTime() + dispatchDay * DAY));
		row.setEmptyReturnLoc(returnDay == null ? null : "F2");
		row.setEmptyReturnDt(returnDay == null ? null : new Date(BASE.getTime() + returnDay * DAY));
		return row;
	}

	/** A region R1 whose DET charges of GP containers are free for 3 days, then 10 a day. */
	@BeforeClass
	public static void masterData() {
		Session session = open();
		VEqpSupplyHierarchy h = new VEqpSupplyHierarchy();
		h.setId("1");
		h.setFacility("F1");
		h.setOffice("O1");
		h.setRegCde("R1");
		session.save(h);
		session.save(new EventMatchRule("GP", "DET", "I", "F", "05", "06"));
		Date from = new Date(BASE.getTime() - 365 * DAY);
		Date to = new Date(BASE.getTime() + 365 * DAY);
		session.save(new DndBasicProfile("R1", "DET", from, to, "N"));
		DndRate rate = new DndRate("RT1", "R1", "GP", "DET", "I", "USD", "Y", "S", from, to);
		rate.setAvailable("Y");
		session.save(rate);
		DndRateFormula free = new DndRateFormula("RT1", "22", 1, 3, BigDecimal.ZERO, "CalendarDay");
		// The paid tier reaches day 999, so any stay in these tests is priced once the 3 free days
		// are used up.
		DndRateFormula paid = new DndRateFormula("RT1", "22", 4, 999, BigDecimal.TEN, "CalendarDay");
		for (DndRateFormula formula : new DndRateFormula[] { free, paid }) {
			formula.setDndRate(rate);
			session.save(formula);
		}
		DndPayerPriority payer = new DndPayerPriority();
		payer.setGspRegCde("R1");
		payer.setPayerType("Shipper");
		payer.setPriority(1);
		session.save(payer);
		commit(session);
	}

	private static List<?> pairs(String bl) {
		Session session = open();
		List<?> pairs = session.createCriteria(DndEventPair.class).add(Restrictions.eq("blRefCde", bl)).list();
		commit(session);
		return pairs;
	}

	/**
	 * Scans the BL's pairs for the container and returns null when none matches.
	 */
	private static DndEventPair pair(String bl, String cntr) {
		for (Object each : pairs(bl)) {
			if (((DndEventPair) each).getCntrNum().equals(cntr)) {
				return (DndEventPair) each;
			}
		}
		return null;
	}

	@Test
	public void syncMakesShipmentInfoAndPairsAndPricesThemAndASecondSyncUpdates() {
		Session session = open();
		session.save(row("r1", "BL1", "C1", 0, 10));
		session.save(row("r2", "BL1", "C2", 2, null));
		session.save(row("r3", "BL1", "C3", null, null));
		commit(session);

		IResponse<List<DndChargeSummary>> charges = puller.syncWithCSS("BL1", null, "I", "R1");
		// C1 gives a closed pair and C2 an open one, and both are priced; C3 has no dispatch date
		// and gets no pair at all.
		assertEquals(charges.getMessage(), 2, charges.getResult().size());
		assertEquals(2, pairs("BL1").size());
		assertNull(pair("BL1", "C3"));
		assertNull(pair("BL1", "C2").getEEventDtLoc());
		DndEventPair closed = pair("BL1", "C1");
		assertEquals("F2", closed.getEFcilCde());
		assertEquals("POD1", closed.getLPod());
		// The pair takes its end facility from the return location and its POD from the POD
		// terminal, and is marked processed once priced.
		assertEquals(IIddsFeeService.PROCESSED, closed.getProcessedInd().byteValue());
		session = open();
		DndShipmentInfo info = (DndShipmentInfo) session.get(DndShipmentInfo.class, closed.getDndShipmentInfoId());
		commit(session);
		assertEquals("AG1", info.getAgreementNo());
		assertEquals("SH1", info.getShipperCode());
		assertEquals("Consignee One", info.getConsigneeName());

		// Asking for region R9, which holds no facility in the fixture, returns no charges.
		assertTrue(puller.syncWithCSS("BL1", null, "I", "R9").getResult().isEmpty());
		session = open();
		((VDndCntrTracingShipInfo) session.get(VDndCntrTracingShipInfo.class, "r1"))
				.setEmptyReturnDt(new Date(BASE.getTime() + 12 * DAY));
		commit(session);
		// Moving C1's return to day 12 and syncing again with no region updates the existing rows
		// in place: there are still 2 pairs, C1's pair gets the new end date, and the BL has one
		// shipment info row.
		assertEquals(2, puller.syncWithCSS("BL1", null, "I", null).getResult().size());
		assertEquals(2, pairs("BL1").size());
		assertEquals(BASE.getTime() + 12 * DAY, pair("BL1", "C1").getEEventDtLoc().getTime());
		session = open();
		assertEquals(1, session.createCriteria(DndShipmentInfo.class).add(Restrictions.eq("blRefCde", "BL1")).list().size());
		commit(session);
	}

	@Test
	public void autoFillTakesReferencesFromTheStartElseTheEndEvent() {
		DndEventPair pair = new DndEventPair("C9", "22GP", "I", "DET");
		pair.setSBlRefCde("BL9");
		pair.setETrckgGrpRefCde("TG9");
		Session session = open();
		session.save(pair);
		commit(session);
		// Reference codes come from the start event where set and otherwise from the end event, so
		// BL9 comes from the start, TG9 from the end, and the pair is found under BL9 afterwards.
		puller.autoFillBlRefCde();
		assertEquals("TG9", pair("BL9", "C9").getTrckgGrpRefCde());
	}

	@Test
	public void startRunsTheChargeWorkOnAPendingPair() throws Exception {
		DndEventPair pending = new DndEventPair("C5", "22GP", "I", "DET");
		pending.setBlRefCde("BL5");
		pending.setSFcilCde("F1");
		pending.setSEventDtLoc(BASE);
		pending.setEEventDtLoc(new Date(BASE.getTime() + 6 * DAY));
		pending.setProcessedInd(IIddsFeeService.UNPROCESSED);
		Session session = open();
		session.save(pending);
		commit(session);

		// Starts the scheduler and polls up to 100 times at 100 ms, about 10 seconds in all, for
		// the pair to leave the unprocessed state.
		Scheduler scheduler = EquipmentSuiteMain.start(3600);
		try {
			for (int i = 0; i < 100 && pair("BL5", "C5").getProcessedInd() == IIddsFeeService.UNPROCESSED; i++) {
				Thread.sleep(100);
			}
		} finally {
			// Passing true waits for running jobs to finish, so no job is still writing when the
			// query below runs.
			scheduler.shutdown(true);
		}
		session = open();
		// uniqueResult fails on more than one row, so the pair must have been priced exactly once.
		assertNotNull(session.createCriteria(DndChargeSummary.class).add(Restrictions.eq("eqpNum", "C5")).uniqueResult());
		commit(session);
	}
}
