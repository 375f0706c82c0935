/*
 * Prices one container's stay against one rate. filterRate keeps the usable rates. apply picks the
 * rate's tiers for the charge's size and builds the list of chargeable dates. It then counts those
 * dates twice through count: once without free days for normalAmount, and once with them for
 * everything else. The discount is taken off the special amount and tax is added, and the summary
 * takes the special tally's details.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.IFeeProcessor;
import com.welrolio.equipsuite.service.model.enums.EquipmentChargeDayTypeEnum;
import com.welrolio.equipsuite.service.model.enums.YesOrNoEnum;
import com.welrolio.equipsuite.service.model.idds.DndChargeDetail;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndInterface;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndRateFormula;
import com.welrolio.equipsuite.service.model.idds.enums.DndDiscountTypeEnum;
import com.welrolio.model.UniversalEntity;
import com.welrolio.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The detention and demurrage fee processor (fee code "IDDS"): prices one container against one
 * DndRate. The DndChargeSummary at resultEntities[0] comes with its sizeType, startDt and endDt set;
 * apply adds the tiers as DndChargeDetail rows, the amounts, the day counts and the rate's fields.
 * What the caller looked up goes in the context under the keys below.
 */
public class DndFeeProcessor implements IFeeProcessor {
	private static final long serialVersionUID = 1L;

	public static final String FEE_CODE = "IDDS";
	/** Integer: free days of the agreement, counted before the tiers begin. */
	public static final String FREE_DAYS = "freeDays";
	/** DndDiscount: the discount of the charge, if any. */
	public static final String DISCOUNT = "discount";
	/** BigDecimal: the tax rate in percent, if any. */
	public static final String TAX_RATE = "taxRate";
	/** Set of LocalDate: the dates of the period that are not working days. */
	public static final String NON_WORKING_DAYS = "nonWorkingDays";

	private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

	public String getFeeCode() {
		return FEE_CODE;
	}

	public boolean filterRate(UniversalEntity theRate) {
		DndRate rate = (DndRate) theRate;
		// Only rates flagged Y with at least one formula pass, and apply iterates
		// getDndRateFormulas without a null check.
		return YesOrNoEnum.Y.getValue().equals(rate.getAvailable()) && rate.getDndRateFormulas() != null
				&& !rate.getDndRateFormulas().isEmpty();
	}

	/**
	 * Answers false where the rate has no tier for the container's size.
	 */
	@SuppressWarnings("unchecked")
	public boolean apply(Map<Object, Object> feeProcessContext, UniversalEntity theRate,
			UniversalEntity[] resultEntities) {
		DndRate rate = (DndRate) theRate;
		DndChargeSummary charge = (DndChargeSummary) resultEntities[0];
		List<DndRateFormula> tiers = new ArrayList<DndRateFormula>();
		for (DndRateFormula formula : rate.getDndRateFormulas()) {
			// A formula with no sizeType applies to every size.
			if (StringUtil.isNullOrEmpty(formula.getSizeType()) || formula.getSizeType().equals(charge.getSizeType())) {
				tiers.add(formula);
			}
		}
		if (tiers.isEmpty()) {
			return false;
		}
		// Tiers are sorted by beginDays because tierOf takes the first tier that covers a day, so
		// overlapping tiers resolve to the one that begins earliest.
		tiers.sort(Comparator.comparing(DndRateFormula::getBeginDays));

		DndDiscount discount = (DndDiscount) feeProcessContext.get(DISCOUNT);
		Integer agreementDays = (Integer) feeProcessContext.get(FREE_DAYS);
		int freeDays = agreementDays == null ? 0 : agreementDays;
		// A free-day discount lengthens the free period. For example, 5 agreement days plus a
		// discount value of 2 gives 7, and intValue drops any fraction of the value.
		if (discount != null && isFreeDay(discount.getDiscountType())) {
			freeDays += discount.getDiscountValue().intValue();
		}
		Set<LocalDate> nonWorking = (Set<LocalDate>) feeProcessContext.get(NON_WORKING_DAYS);
		if (nonWorking == null) {
			nonWorking = Collections.emptySet();
		}
		List<LocalDate> dates = new ArrayList<LocalDate>();
		LocalDate from = day(charge.getStartDt());
		// Unless the rate covers the first day, counting starts the day after startDt. A stay from
		// the 1st to the 10th then gives 9 dates, the 2nd to the 10th.
		if (!YesOrNoEnum.Y.getValue().equals(rate.getCoverFirstDayInd())) {
			from = from.plusDays(1);
		}
		for (LocalDate d = from; !d.isAfter(day(charge.getEndDt())); d = d.plusDays(1)) {
			dates.add(d);
		}

		// The normal tally ignores free days and the discount, and only its amount is kept.
		Tally normal = count(tiers, dates, 0, nonWorking);
		Tally special = count(tiers, dates, freeDays, nonWorking);
		BigDecimal discountAmount = BigDecimal.ZERO;
		if (discount != null && DndDiscountTypeEnum.Percentage.getType().equals(discount.getDiscountType())) {
			// For example, a special amount of 90 with a 10 percent discount gives 9.000000. An
			// Amount discount of 120 on 90 is capped at 90.
			discountAmount = special.amount.multiply(discount.getDiscountValue()).divide(HUNDRED).setScale(6,
					RoundingMode.HALF_UP);
		} else if (discount != null && DndDiscountTypeEnum.Amount.getType().equals(discount.getDiscountType())) {
			discountAmount = discount.getDiscountValue().min(special.amount);
		}
		BigDecimal actual = special.amount.subtract(discountAmount);
		BigDecimal taxRate = (BigDecimal) feeProcessContext.get(TAX_RATE);
		// Tax is taken on the amount after the discount: an actual amount of 81 at a tax rate of 5
		// gives 4.050000, and finalAmount is then 85.050000.
		BigDecimal tax = taxRate == null ? BigDecimal.ZERO
				: actual.multiply(taxRate).divide(HUNDRED).setScale(6, RoundingMode.HALF_UP);

		charge.setNormalAmount(normal.amount);
		charge.setSpecialAmount(special.amount);
		charge.setDiscountAmount(discountAmount);
		charge.setActualAmount(actual);
		charge.setTaxAmount(tax);
		charge.setFinalAmount(actual.add(tax));
		// Day counts come from the special tally, so totalDays includes free days but not the
		// non-working dates that WorkingDay tiers pass over.
		charge.setTotalDays(special.days);
		charge.setOverDays(special.overDays);
		charge.setApprovalNo(discount == null ? null : discount.getApprovalNo());
		charge.setCurrency(rate.getCurrency());
		charge.setCurrencyNormal(rate.getCurrency());
		charge.setRatenoNormal(rate.getRateNo());
		charge.setCoverFirstDayInd(rate.getCoverFirstDayInd());
		// A new set replaces any details the summary held, and each detail is linked back to the
		// summary.
		charge.setDndChargeDetails(new HashSet<DndChargeDetail>());
		for (DndChargeDetail detail : special.details) {
			detail.setDndChargeSummary(charge);
			charge.getDndChargeDetails().add(detail);
		}
		return true;
	}

	/**
	 * Days, amount and details of the dates: the first freeDays counted dates are free, then the
	 * tiers run from their counted day 1 on; a WorkingDay tier passes over non-working dates.
	 */
	private static Tally count(List<DndRateFormula> tiers, List<LocalDate> dates, int freeDays,
			Set<LocalDate> nonWorking) {
		Tally tally = new Tally();
		DndRateFormula current = null;
		DndChargeDetail detail = null;
		for (LocalDate date : dates) {
			// Free days use up dates before any tier is looked at, so a non-working date inside
			// the free period still counts as free.
			if (tally.days < freeDays) {
				tally.days++;
				continue;
			}
			// The counted day restarts at 1 after the free days. For example, with freeDays 3,
			// tiers 1-5 at 10 and 6-open at 20, and ten dates, dates 4 to 8 fall in the first tier
			// and dates 9 to 10 in the second. That gives an amount of 90, with days 10 and
			// overDays 7.
			DndRateFormula tier = tierOf(tiers, tally.days - freeDays + 1);
			if (tier != null && EquipmentChargeDayTypeEnum.WorkingDay.getType().equals(tier.getDayType())
					&& nonWorking.contains(date)) {
				continue;
			}
			tally.days++;
			// Past the last tier, a date still counts toward days but adds no amount or detail.
			if (tier == null) {
				continue;
			}
			BigDecimal perDay = tier.getAmountPerDay();
			if (perDay.signum() > 0) {
				// Only days with a positive rate count as over days.
				tally.overDays++;
			}
			// A new detail starts whenever the tier changes. Later dates of the same tier extend
			// that detail, and its toDt moves to the latest date.
			if (tier != current) {
				current = tier;
				detail = new DndChargeDetail(date(date), null, 0, perDay, BigDecimal.ZERO);
				detail.setDayType(tier.getDayType());
				tally.details.add(detail);
			}
			detail.setToDt(date(date));
			detail.setDays(detail.getDays() + 1);
			detail.setDetailAmount(detail.getDetailAmount().add(perDay));
			tally.amount = tally.amount.add(perDay);
		}
		return tally;
	}

	private static DndRateFormula tierOf(List<DndRateFormula> tiers, int countedDay) {
		for (DndRateFormula tier : tiers) {
			if (tier.getBeginDays() <= countedDay && (tier.getEndDays() == null || countedDay <= tier.getEndDays())) {
				return tier;
			}
		}
		return null;
	}

	private static class Tally {
		int days;
		int overDays;
		BigDecimal amount = BigDecimal.ZERO;
		List<DndChargeDetail> details = new ArrayList<DndChargeDetail>();
	}

	/**
	 * "Extend FreeDay" of DndDiscountTypeEnum and "FreeDay" of DndInterface name the same kind.
	 */
	static boolean isFreeDay(String discountType) {
		return DndDiscountTypeEnum.FreeDay.getType().equals(discountType)
				|| DndInterface.DISCOUNT_CALC_MOD_FREEDAY.equals(discountType);
	}

	static LocalDate day(Date date) {
		// Both conversions use the JVM's default zone, so the day a Date falls on depends on the
		// zone the process runs in.
		return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	static Date date(LocalDate day) {
		return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}
