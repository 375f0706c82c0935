/*
 * Checks the fee service through its entry points: automatic calculation over event pairs,
 * calculation without saving, pre-calculation with agreement free days and discounts, saving a
 * pre-calculation, and recalculation. The class fixture places facility F1 in office O1 of region
 * R1, with payer priorities and a tax on DET. Each test adds its own profile, rates and pairs
 * under a charge type of its own. Results show in three places: the returned summaries, the stored
 * charge rows per container, and the processed indicator left on each pair.
 */
package com.welrolio.equipsuite.service.idds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.ServiceContext;
import com.welrolio.equipsuite.service.EquipmentServiceCodes;
import com.welrolio.equipsuite.service.model.LegalholidayConfig;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.equipsuite.service.model.WorkingdayConfig;
import com.welrolio.equipsuite.service.model.idds.DndAgreementFreeday;
import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.model.idds.DndChargeDetail;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndPayerPriority;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndRateFormula;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.VChargeType;
import com.welrolio.equipsuite.service.model.idds.VDndCntrTracingShipInfo;
import com.welrolio.equipsuite.service.util.EquipmentHibernateSessionFactory;
import com.welrolio.services.IResponse;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.BeforeClass;
import org.junit.Test;

public class IddsFeeServiceTest {
	private final IddsFeeService service = new IddsFeeService();

	/** F1 lies in office O1 of region R1, whose payers are the shipper, then the consignee; DET is taxed 10%. */
	@BeforeClass
	public static void fixtures() {
		ServiceContext.getInstance().setUsername("tester");
		VEqpSupplyHierarchy place = new VEqpSupplyHierarchy();
		place.setId("H1");
		place.setFacility("F1");
		place.setOffice("O1");
		place.setRegCde("R1");
		VChargeType tax = new VChargeType("T1", new Date(), "OWN", (short) 1);
		tax.setChargeCde("DET");
		tax.setTaxRate(BigDecimal.TEN);
		// The consignee is saved before the shipper, yet the shipper, with priority 1, is the
		// payer chosen when a shipment names both.
		save(place, tax, payer("Consignee", 2), payer("Shipper", 1));
	}

	private static DndPayerPriority payer(String type, int priority) {
		DndPayerPriority payer = new DndPayerPriority();
		payer.setGspRegCde("R1");
		payer.setPayerType(type);
		payer.setPriority(priority);
		return payer;
	}

	/**
	 * Saves all the given entities in one transaction, in argument order, so a rate is stored
	 * together with its formulas.
	 */
	private static void save(Object... entities) {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		session.beginTransaction();
		for (Object entity : entities) {
			session.save(entity);
		}
		session.getTransaction().commit();
		session.close();
	}

	/**
	 * Reads through a new session each time, so values come from the database rather than from an
	 * object held in a session cache.
	 */
	private static <T> T get(Class<T> type, String id) {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		try {
			return type.cast(session.get(type, id));
		} finally {
			session.close();
		}
	}

	@SuppressWarnings("unchecked")
	private static List<DndChargeSummary> charges(String cntrNum) {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		try {
			return session.createCriteria(DndChargeSummary.class).add(Restrictions.eq("eqpNum", cntrNum)).list();
		} finally {
			session.close();
		}
	}

	/**
	 * Every time used in the tests is 10:00 on the given day, so a pair's first day is only partly
	 * covered.
	 */
	private static Timestamp t(String day) {
		return Timestamp.valueOf(day + " 10:00:00");
	}

	private static DndBasicProfile profile(String chargeType, String switchType) {
		DndBasicProfile profile = new DndBasicProfile("R1", chargeType, t("2020-01-01"), t("2030-01-01"), "N");
		profile.setIbRateSwitchType(switchType);
		return profile;
	}

	/** A rate of region R1: size 20 free days 1-3 (of that day type), then 10 a day. */
	private static void rate(String chargeType, String rateNo, String from, String to, String freeDayType) {
		// First-day cover is "N", so charge days start on the day after the pair's start.
		DndRate rate = new DndRate(rateNo, "R1", "GP", chargeType, "I", "USD", "N", "1", t(from), t(to));
		rate.setAvailable("Y");
		DndRateFormula free = new DndRateFormula(rateNo, "20", 1, 3, BigDecimal.ZERO, freeDayType);
		DndRateFormula paid = new DndRateFormula(rateNo, "20", 4, 999, BigDecimal.TEN, "CalendarDay");
		free.setDndRate(rate);
		paid.setDndRate(rate);
		save(rate, free, paid);
	}

	private static DndShipmentInfo shipment(String shipper, String consignee, String agreementNo) {
		DndShipmentInfo shipment = new DndShipmentInfo();
		shipment.setShipperCode(shipper);
		shipment.setShipperName(shipper + " Ltd");
		shipment.setConsigneeCode(consignee);
		shipment.setAgreementNo(agreementNo);
		save(shipment);
		return shipment;
	}

	/** An inbound 20GP pair starting at F1. */
	private static DndEventPair pair(String chargeType, String cntrNum, String bl, String from, String to,
			DndShipmentInfo shipment, Byte processedInd) {
		// A null end leaves the pair open for a later call to supply the end time, as
		// pre-calculation does; the shipment link and the processed indicator may also be null.
		DndEventPair pair = new DndEventPair(cntrNum, "20GP", "I", chargeType);
		pair.setBlRefCde(bl);
		pair.setSFcilCde("F1");
		pair.setSEventDtLoc(t(from));
		pair.setEEventDtLoc(to == null ? null : t(to));
		pair.setDndShipmentInfoId(shipment == null ? null : shipment.getId());
		pair.setProcessedInd(processedInd);
		save(pair);
		return pair;
	}

	private static Byte processedInd(DndEventPair pair) {
		return get(DndEventPair.class, pair.getId()).getProcessedInd();
	}

	private static DndChargeSummary of(List<DndChargeSummary> charges, String cntrNum) {
		for (DndChargeSummary charge : charges) {
			if (charge.getEqpNum().equals(cntrNum)) {
				return charge;
			}
		}
		return null;
	}

	private static void eq(double expected, BigDecimal actual) {
		assertEquals(expected, actual.doubleValue(), 1e-6);
	}

	@Test
	public void calcFeeSavesChargesWithPayerAndTax() {
		save(profile("DET", null));
		rate("DET", "RD", "2020-01-01", "2030-01-01", "CalendarDay");
		DndEventPair paid = pair("DET", "A1", "BLA", "2024-01-01", "2024-01-10", shipment("SH", "CO", null), null);
		DndEventPair unpaid = pair("DET", "A2", "BLA", "2024-01-01", "2024-01-10", shipment(null, null, null), null);

		List<DndChargeSummary> result = service.calcFee(DndChargeSummary.class, new DndEventPair[] { paid, unpaid })
				.getResult();
		assertEquals(2, result.size());
		DndChargeSummary charge = of(result, "A1");
		// 9 charge days, day 2 to day 10, split as 3 free and 6 at 10, give 60. The 10% tax on DET
		// adds 6, for 66, and the two tiers give two details.
		eq(60, charge.getNormalAmount());
		eq(6, charge.getTaxAmount());
		eq(66, charge.getFinalAmount());
		assertEquals(2, charge.getDndChargeDetails().size());
		// The shipment names a shipper, who comes first in priority, so the shipper is the payer
		// and the name comes from the shipment's shipper name.
		assertEquals("Shipper", charge.getPayerType());
		assertEquals("SH Ltd", charge.getPayerName());
		assertEquals("O1", charge.getGspOfceCde());
		assertEquals("AutoCalc", charge.getCalculateInd());
		DndChargeSummary saved = charges("A1").get(0);
		assertEquals("Active", saved.getChargeStatus());
		assertEquals("Unbill", saved.getPaymentStatus());
		assertEquals("Y", saved.getAvailable());
		assertEquals(Byte.valueOf(IIddsFeeService.PROCESSED), processedInd(paid));
		// A shipment that names no party leaves the payer empty. The charge is still saved, but
		// the pair is marked PAY_UNDEFINED instead of PROCESSED.
		assertNull(of(result, "A2").getPayerType());
		assertEquals(1, charges("A2").size());
		assertEquals(Byte.valueOf(IIddsFeeService.PAY_UNDEFINED), processedInd(unpaid));

		// Passing "XX" as the third argument fails the whole call with ILLEGAL_OBJECT_FAIL.
		IResponse<List<DndChargeSummary>> unknown = service.calcFee(DndChargeSummary.class,
				new DndEventPair[] { paid }, "XX");
		assertEquals(EquipmentServiceCodes.ILLEGAL_OBJECT_FAIL, unknown.getCode());
	}

	@Test
	public void workingDayTierSkipsWeekendAndHolidayWithoutSaving() {
		save(profile("WD", null));
		rate("WD", "RW", "2020-01-01", "2030-01-01", "WorkingDay");
		// the region rests on weekends, office O1 only on Sundays; Jan 8 is a holiday of the region
		save(new WorkingdayConfig(null, null, null, "R1", null, null, null, false, true, true, true, true, true, false),
				new WorkingdayConfig(null, null, null, "R1", null, "O1", null, false, true, true, true, true, true, true),
				new LegalholidayConfig(null, null, null, "R1", null, null, null, t("2024-01-08"), true));
		// The 5th is a Friday; both pairs share the BL, and the call below returns only one of
		// them.
		DndEventPair pair = pair("WD", "B1", "BLB", "2024-01-05", "2024-01-12", null, null);
		DndEventPair other = pair("WD", "B2", "BLB", "2024-01-05", "2024-01-12", null, null);

		// With false and "B1" as trailing arguments, the call returns one summary and saves
		// nothing: B1 gets no charge row and its pair's indicator stays null.
		List<DndChargeSummary> result = service
				.calcFee(DndChargeSummary.class, new DndEventPair[] { pair, other }, null, false, "B1").getResult();
		assertEquals(1, result.size());
		DndChargeSummary charge = result.get(0);
		// Sat 6 free, Sun 7 and Mon 8 skipped, 9 and 10 free, 11 and 12 paid
		eq(20, charge.getNormalAmount());
		// Skipped days drop out of the count entirely. The office rule lets Saturday count
		// although the region rests on weekends, and the region's holiday still applies, leaving 5
		// days: 3 free and 2 at 10.
		assertEquals(5, (int) charge.getTotalDays());
		for (DndChargeDetail detail : charge.getDndChargeDetails()) {
			if (detail.getAmountPerDay().signum() == 0) {
				assertEquals(DndFeeProcessor.date(LocalDate.of(2024, 1, 6)), detail.getFromDt());
				assertEquals(DndFeeProcessor.date(LocalDate.of(2024, 1, 10)), detail.getToDt());
				assertEquals(3, (int) detail.getDays());
			}
		}
		assertEquals("CalcUnsave", charge.getCalculateInd());
		assertTrue(charges("B1").isEmpty());
		assertNull(processedInd(pair));
	}

	@Test
	public void preCalcWithAgreementAndDiscountSavesOnlyWhenAsked() {
		save(profile("DSC", null));
		rate("DSC", "RS", "2020-01-01", "2030-01-01", "CalendarDay");
		// Of the three agreement items only this one is taken: inbound, with size 20 listed. The
		// outbound item and the item limited to RF are not.
		DndAgreementFreeday item = freeday("I", "20,40", null, 2);
		save(item, freeday("O", null, null, 5), freeday(null, null, "RF", 4), discount("BL", "Percentage", 50),
				discount("CNTR", "Amount", 5));
		DndEventPair pair = pair("DSC", "C2", "BLC", "2024-01-01", null, shipment(null, "CO", "AG1"), null);

		// Asking for region R9 returns nothing, while asking for R1 and office O1 with an end time
		// prices the open pair up to that time.
		assertTrue(service.preCalcAndNoSaveDndCharge("BLC", "I", null, "R9", null, t("2024-01-10")).getResult()
				.isEmpty());
		List<DndChargeSummary> result = service.preCalcAndNoSaveDndCharge("BLC", "I", null, "R1", "O1",
				t("2024-01-10")).getResult();
		DndChargeSummary charge = result.get(0);
		// 2 agreement free days, 3 free, 4 paid; the container's discount beats the BL's
		eq(60, charge.getNormalAmount());
		// The normal amount counts 9 days, 3 free and 6 at 10, for 60. The special amount has 4
		// paid days, for 40, and taking 5 off leaves 35, with no tax for this charge type.
		eq(40, charge.getSpecialAmount());
		eq(5, charge.getDiscountAmount());
		eq(35, charge.getFinalAmount());
		assertEquals("AP-CNTR", charge.getApprovalNo());
		assertEquals(item.getId(), charge.getAgreementItemIds());
		assertEquals("AG1", charge.getAgreementNo());
		// The shipment names no shipper, so the consignee, next in priority, is the payer.
		assertEquals("CO", charge.getPayerCode());
		assertEquals(t("2024-01-10"), charge.getEndDt());
		assertEquals("PreCalcUnsave", charge.getCalculateInd());
		assertTrue(charges("C2").isEmpty());
		assertNull(processedInd(pair));

		service.savePreCalcDndCharge(result);
		assertEquals("PreCalc", charges("C2").get(0).getCalculateInd());
		assertEquals(Byte.valueOf(IIddsFeeService.PROCESSED), processedInd(pair));
	}

	private static DndAgreementFreeday freeday(String bound, String sizes, String types, int days) {
		DndAgreementFreeday item = new DndAgreementFreeday();
		item.setAgreementNo("AG1");
		item.setBound(bound);
		item.setCntrSizes(sizes);
		item.setCntrTypes(types);
		item.setDayCount(new BigDecimal(days));
		return item;
	}

	/**
	 * Both discounts name BLC and C2, so both fit the pair; only the target differs, BL or CNTR,
	 * and the approval number shows which one was used.
	 */
	private static DndDiscount discount(String target, String type, int value) {
		DndDiscount discount = new DndDiscount("Y", "AP-" + target, "C", type, new BigDecimal(value));
		discount.setType(target);
		discount.setChargeType("DSC");
		discount.setBlRefCde("BLX,BLC");
		discount.setCntrNums("C1,C2");
		return discount;
	}

	@Test
	public void calcFeeMarksUndefinedProfileAndRateAndSwitchesRateOnBoard() {
		// NOR gets a profile but no rate, SW gets a profile with OnBoardDt switching plus two
		// rates, and NOP gets nothing.
		save(profile("NOR", null), profile("SW", "OnBoardDt"));
		rate("SW", "OLD", "2020-01-01", "2023-12-31", "CalendarDay");
		rate("SW", "NEW", "2024-01-01", "2030-01-01", "CalendarDay");
		VDndCntrTracingShipInfo tracing = new VDndCntrTracingShipInfo("V1");
		tracing.setCntrNum("D3");
		tracing.setBlNum("BLD");
		// The on-board date falls before the NEW rate starts, while the pair itself starts inside
		// NEW's period.
		tracing.setPolDt(t("2023-12-20"));
		save(tracing);
		Byte unprocessed = IIddsFeeService.UNPROCESSED;
		DndEventPair noProfile = pair("NOP", "D1", "BLD", "2024-01-01", "2024-01-10", null, unprocessed);
		DndEventPair noRate = pair("NOR", "D2", "BLD", "2024-01-01", "2024-01-10", null, unprocessed);
		DndEventPair switched = pair("SW", "D3", "BLD", "2024-01-01", "2024-01-10", null, unprocessed);

		// With no arguments, calcFee picks up the unprocessed pairs itself. Only D3 yields a
		// summary, and it is priced with OLD, so the rate follows the on-board date rather than
		// the pair's start.
		@SuppressWarnings("unchecked")
		List<DndChargeSummary> result = (List<DndChargeSummary>) service.calcFee().getResult();
		assertEquals(1, result.size());
		assertEquals("OLD", charges("D3").get(0).getRatenoNormal());
		assertEquals(Byte.valueOf(IIddsFeeService.PROFILE_UNDEFINED), processedInd(noProfile));
		assertEquals(Byte.valueOf(IIddsFeeService.RATE_UNDEFINED), processedInd(noRate));
		// D3 has no shipment, so it is marked PAY_UNDEFINED even though it was priced.
		assertEquals(Byte.valueOf(IIddsFeeService.PAY_UNDEFINED), processedInd(switched));
	}

	@Test
	public void recalcRetiresTheEarlierChargeAndLeavesALockedOne() {
		save(profile("LCK", null));
		rate("LCK", "RL", "2020-01-01", "2030-01-01", "CalendarDay");
		DndEventPair pair = pair("LCK", "E1", "BLE", "2024-01-01", "2024-01-10", null, null);

		DndChargeSummary first = service.preCalcAndSaveDndCharge("BLE", "I", null, null, null, null).getResult()
				.get(0);
		assertEquals("PreCalc", first.getCalculateInd());
		// Previewing by id returns the charge without adding a row, so E1 still has one.
		assertEquals(1, service.previewDndCharge(new String[] { first.getId() }, false, null).getResult().size());
		assertEquals(1, charges("E1").size());
		// Recalculating by id writes a new ReCalc charge and retires the first one by setting its
		// available flag to N.
		DndChargeSummary second = service.reCalcDndCharge(new String[] { first.getId() }).getResult().get(0);
		assertEquals("ReCalc", second.getCalculateInd());
		assertEquals("N", get(DndChargeSummary.class, first.getId()).getAvailable());
		assertEquals("Y", get(DndChargeSummary.class, second.getId()).getAvailable());

		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		session.beginTransaction();
		((DndChargeSummary) session.get(DndChargeSummary.class, second.getId())).setChargeStatus("Locked");
		session.getTransaction().commit();
		session.close();
		// Once the current charge is Locked, recalculating by BL produces nothing, leaves that
		// charge available, adds no row, and marks the pair CHARGE_READONLY.
		assertTrue(service.reCalcDndCharge("BLE", null, "I", null, null).getResult().isEmpty());
		assertEquals("Y", get(DndChargeSummary.class, second.getId()).getAvailable());
		assertEquals(2, charges("E1").size());
		assertEquals(Byte.valueOf(IIddsFeeService.CHARGE_READONLY), processedInd(pair));
	}
}
