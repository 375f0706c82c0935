/*
 * Prices single container charges with the fee processor, using a tiered rate for two sizes and a
 * context map that adds tax, extra free days or a discount. Each test fills the context, calls
 * apply on one charge summary, and checks the amounts, day counts and per-tier details written
 * back to it.
 */
package com.welrolio.equipsuite.service.idds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.service.model.idds.DndChargeDetail;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndRateFormula;
import com.welrolio.model.UniversalEntity;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DndFeeProcessorTest {
	private final DndFeeProcessor processor = new DndFeeProcessor();
	/**
	 * JUnit makes a new test object for each test method, so keys put here never reach another
	 * test. Within one test, every later price call sees all the keys put so far.
	 */
	private final Map<Object, Object> context = new HashMap<Object, Object>();

	/** Size 20: days 1-3 free, 4-5 at 10, 6 on at 25; size 40 at 99 from day 1. */
	private static DndRate rate(String coverFirstDay) {
		DndRate rate = new DndRate("RN1", "R1", "GP", "DET", "I", "USD", coverFirstDay, "1", null, null);
		rate.setAvailable("Y");
		rate.getDndRateFormulas().add(new DndRateFormula("RN1", "20", 1, 3, BigDecimal.ZERO, "CalendarDay"));
		rate.getDndRateFormulas().add(new DndRateFormula("RN1", "20", 4, 5, BigDecimal.TEN, "CalendarDay"));
		rate.getDndRateFormulas().add(new DndRateFormula("RN1", "20", 6, null, new BigDecimal(25), "CalendarDay"));
		rate.getDndRateFormulas().add(new DndRateFormula("RN1", "40", 1, null, new BigDecimal(99), "CalendarDay"));
		return rate;
	}

	/** A container of that size from Jan 1 15:00 to Jan 10 08:00, priced against the rate. */
	private DndChargeSummary price(String size, DndRate rate) {
		// The pick-up falls partway through day 1, so without first-day cover the counting starts
		// on day 2 and runs to day 10, 9 days in all.
		DndChargeSummary charge = new DndChargeSummary("I", "DET", "GP", "C1", size,
				Timestamp.valueOf("2024-01-01 15:00:00"), Timestamp.valueOf("2024-01-10 08:00:00"));
		// apply returns true when it priced the charge; the size 45 case below shows it returns
		// false when the rate has no formula for that size.
		assertTrue(processor.apply(context, rate, new UniversalEntity[] { charge }));
		return charge;
	}

	private DndChargeSummary discounted(String type, int value) {
		DndDiscount discount = new DndDiscount("Y", "AP1", "C", type, new BigDecimal(value));
		context.put(DndFeeProcessor.DISCOUNT, discount);
		return price("20", rate("N"));
	}

	/**
	 * Compares as doubles with a small tolerance, so a BigDecimal that differs only in scale, such
	 * as 120 against 120.00, still matches.
	 */
	private static void eq(double expected, BigDecimal actual) {
		assertEquals(expected, actual.doubleValue(), 1e-6);
	}

	private static Date day(String iso) {
		return DndFeeProcessor.date(LocalDate.parse(iso));
	}

	@Test
	public void pricesTheSizeTiersWithDetailsFirstDayAndTax() {
		context.put(DndFeeProcessor.TAX_RATE, new BigDecimal(5));
		DndChargeSummary charge = price("20", rate("N"));
		// Jan 2..10: 3 free, 2 at 10, 4 at 25
		eq(120, charge.getNormalAmount());
		eq(120, charge.getSpecialAmount());
		eq(0, charge.getDiscountAmount());
		// TAX_RATE is a percentage: 5 percent of 120 gives 6, for a final amount of 126. With no
		// discount and no extra free days, the special amount equals the normal one, and the over
		// days are 9 minus the 3 free, so 6.
		eq(6, charge.getTaxAmount());
		eq(126, charge.getFinalAmount());
		assertEquals(9, (int) charge.getTotalDays());
		assertEquals(6, (int) charge.getOverDays());
		assertEquals("USD", charge.getCurrency());
		assertEquals("RN1", charge.getRatenoNormal());
		assertEquals(3, charge.getDndChargeDetails().size());
		for (DndChargeDetail detail : charge.getDndChargeDetails()) {
			if (detail.getAmountPerDay().signum() == 0) {
				assertEquals(day("2024-01-02"), detail.getFromDt());
				assertEquals(day("2024-01-04"), detail.getToDt());
			} else if (detail.getAmountPerDay().intValue() == 10) {
				assertEquals(2, (int) detail.getDays());
				eq(20, detail.getDetailAmount());
				assertEquals(day("2024-01-06"), detail.getToDt());
			} else {
				assertEquals(day("2024-01-07"), detail.getFromDt());
				eq(100, detail.getDetailAmount());
			}
			assertEquals(charge, detail.getDndChargeSummary());
		}

		// With first-day cover the count starts on day 1: 10 days, of which 3 are free, 2 cost 10
		// and 5 cost 25, so 20 plus 125 makes 145.
		charge = price("20", rate("Y"));
		assertEquals(10, (int) charge.getTotalDays());
		eq(145, charge.getNormalAmount());
		assertEquals("Y", charge.getCoverFirstDayInd());

		assertFalse(processor.apply(context, rate("N"), new UniversalEntity[] { new DndChargeSummary("I", "DET", "GP",
				"C1", "45", day("2024-01-01"), day("2024-01-10")) }));
	}

	@Test
	public void filterRateKeepsAvailableRatesWithFormulas() {
		DndRate rate = rate("N");
		assertTrue(processor.filterRate(rate));
		rate.setAvailable("N");
		assertFalse(processor.filterRate(rate));
		rate.setAvailable("Y");
		rate.getDndRateFormulas().clear();
		assertFalse(processor.filterRate(rate));
	}

	@Test
	public void extraFreeDaysComeBeforeTheTiers() {
		context.put(DndFeeProcessor.FREE_DAYS, 2);
		DndChargeSummary charge = price("20", rate("N"));
		// 2 extra free, then 3 free, 2 at 10, 2 at 25
		eq(120, charge.getNormalAmount());
		// The normal amount ignores the extra free days and stays 120. The special amount starts
		// the tiers after them, on day 4, so 20 plus 50 makes 70, and the over days are 9 minus 2
		// minus 3, so 4.
		eq(70, charge.getSpecialAmount());
		eq(70, charge.getActualAmount());
		assertEquals(9, (int) charge.getTotalDays());
		assertEquals(4, (int) charge.getOverDays());
		assertNull(charge.getApprovalNo());
	}

	@Test
	public void eachDiscountKind() {
		context.put(DndFeeProcessor.FREE_DAYS, 2);
		// The two extra free days from the context plus one from the discount move the tiers to
		// day 5: 3 free, 2 at 10, and day 10 alone at 25, so 45. This discount changes days only,
		// so its discount amount stays 0.
		DndChargeSummary charge = discounted("Extend FreeDay", 1);
		eq(45, charge.getSpecialAmount());
		eq(0, charge.getDiscountAmount());
		assertEquals("AP1", charge.getApprovalNo());
		eq(45, discounted("FreeDay", 1).getSpecialAmount());

		// The percentage applies to the special amount, not the normal one: 10 percent of 70 is 7,
		// leaving 63.
		charge = discounted("Percentage", 10);
		eq(70, charge.getSpecialAmount());
		eq(7, charge.getDiscountAmount());
		eq(63, charge.getActualAmount());

		// An amount discount is capped at the special amount, so 500 against 70 gives 70 and a
		// final amount of 0, while 5 is taken whole.
		charge = discounted("Amount", 500);
		eq(70, charge.getDiscountAmount());
		eq(0, charge.getFinalAmount());
		eq(5, discounted("Amount", 5).getDiscountAmount());
	}
}
