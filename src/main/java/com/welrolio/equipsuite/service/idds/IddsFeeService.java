/*
 * Prices container event pairs into DndChargeSummary charges. Every public entry point runs inside
 * execute with a session, selects DndEventPair rows (by id or by BL with optional narrowing) and
 * hands them to price. For each pair, price picks the most specific profile, rate, discount, payer
 * priority and working-day configuration through mostSpecific and specificity. It also sums the
 * agreement free days and passes all these values to the IFeeProcessor in a context map; the
 * processor fills in the amounts. Where saving is asked for, store retires the earlier available
 * charges of the pair and records the outcome in the pair's processedInd. The batch calcFee()
 * splits marking, pricing and resetting into three separate execute calls.
 */
package com.welrolio.equipsuite.service.idds;

import static com.welrolio.equipsuite.service.idds.DndFeeProcessor.day;
import static com.welrolio.equipsuite.service.idds.DndFeeProcessor.date;
import static com.welrolio.util.StringUtil.isNullOrEmpty;

import com.welrolio.equipsuite.service.EquipmentService;
import com.welrolio.equipsuite.service.IEquipmentService;
import com.welrolio.equipsuite.service.IFeeProcessor;
import com.welrolio.equipsuite.service.exception.EquipmentSuiteBussinessException;
import com.welrolio.equipsuite.service.model.LegalholidayConfig;
import com.welrolio.equipsuite.service.model.WorkingdayConfig;
import com.welrolio.equipsuite.service.model.enums.YesOrNoEnum;
import com.welrolio.equipsuite.service.model.idds.DndAgreementFreeday;
import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.model.idds.DndChargeDetail;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndInterface;
import com.welrolio.equipsuite.service.model.idds.DndPayerPriority;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.VChargeType;
import com.welrolio.equipsuite.service.model.idds.VDndCntrTracingShipInfo;
import com.welrolio.equipsuite.service.model.idds.enums.DndBoundEnum;
import com.welrolio.equipsuite.service.model.idds.enums.DndChargeCalcModEnum;
import com.welrolio.equipsuite.service.model.idds.enums.DndDiscountTargetTypeEnum;
import com.welrolio.equipsuite.service.model.idds.enums.DndRateSwitchTypeEnum;
import com.welrolio.equipsuite.service.util.HibernateServiceSupport;
import com.welrolio.model.UniversalEntity;
import com.welrolio.services.IResponse;
import com.welrolio.services.Response;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.ToIntFunction;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Calculates the detention and demurrage charges (DndChargeSummary with its DndChargeDetail rows)
 * of container event pairs. Pricing changes no entity of the session, so nothing is written unless
 * the charges are saved.
 */
public class IddsFeeService extends HibernateServiceSupport implements IIddsFeeService {
	/**
	 * Used to look up the office and region of a facility, both for narrowing pairs and for
	 * choosing profiles, rates and calendars.
	 */
	private final IEquipmentService equipmentService;
	/** The fee processors by fee code. */
	private final Map<String, IFeeProcessor> processors = new HashMap<String, IFeeProcessor>();

	/**
	 * Registers only DndFeeProcessor, so a productCode other than its fee code finds no processor.
	 */
	public IddsFeeService() {
		equipmentService = new EquipmentService();
		IFeeProcessor processor = new DndFeeProcessor();
		processors.put(processor.getFeeCode(), processor);
	}

	public <E extends UniversalEntity, V extends UniversalEntity> IResponse<List<V>> calcFee(Class<V> resultType,
			E[] params) {
		return calcFee(resultType, params, null);
	}

	public <T extends UniversalEntity, V extends UniversalEntity> IResponse<List<V>> calcFee(Class<V> rc,
			T[] entitys, String productCode) {
		return calcFee(rc, entitys, productCode, true, null);
	}

	/**
	 * Prices the saved event pairs (only those of container contId where given); the mode is
	 * AutoCalc where they are saved, CalcUnsave where not.
	 */
	@SuppressWarnings("unchecked")
	public <T extends UniversalEntity, V extends UniversalEntity> IResponse<List<V>> calcFee(Class<V> claz,
			final T[] entities, String productCode, final boolean saveToDb, final String contId) {
		// A null or empty productCode falls back to DndFeeProcessor.FEE_CODE; an unknown code is
		// answered with a failure before any session work starts.
		final IFeeProcessor processor = processors.get(isNullOrEmpty(productCode) ? DndFeeProcessor.FEE_CODE : productCode);
		if (processor == null) {
			return Response.failure(ILLEGAL_OBJECT_FAIL, "No fee processor for " + productCode);
		}
		return this.<List<V>> execute(session -> {
			// Only the entity ids are used; the entities are not read any further.
			require(entities, "entities");
			List<String> ids = new ArrayList<String>();
			for (T entity : entities) {
				ids.add(entity.getId());
			}
			// Ids that match no pair are dropped, and contId narrows to one container only where
			// it is given.
			List<DndEventPair> pairs = pairs(session, ids, contId);
			// The double cast is needed because the list holds DndChargeSummary objects, so V has
			// to be DndChargeSummary or a supertype of it for the caller's reads to succeed.
			// saveToDb picks both the mode stamped on each charge and whether store runs.
			return (List<V>) (List<?>) price(session, processor, pairs, null,
					saveToDb ? DndChargeCalcModEnum.AutoCalc : DndChargeCalcModEnum.CalcUnsave, saveToDb);
		});
	}

	/**
	 * Prices and saves the UNPROCESSED pairs, which are PROCESSING meanwhile (UNPROCESSED again
	 * where the pricing fails).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public IResponse calcFee() {
		// First step: every UNPROCESSED pair becomes PROCESSING, and the ids are kept so the later
		// steps touch exactly these pairs.
		final IResponse<List<String>> marked = execute(session -> {
			List<String> ids = new ArrayList<String>();
			for (DndEventPair pair : (List<DndEventPair>) session.createCriteria(DndEventPair.class)
					.add(Restrictions.eq("processedInd", UNPROCESSED)).list()) {
				pair.setProcessedInd(PROCESSING);
				ids.add(pair.getId());
			}
			// Writes the PROCESSING marks inside this first execute, before pricing starts in a
			// separate one.
			session.flush();
			return ids;
		});
		if (!marked.isSuccess()) {
			return marked;
		}
		// Second step: prices and saves the marked pairs in one execute, so a failure on any
		// single pair fails priced for the whole batch.
		IResponse<List<DndChargeSummary>> priced = execute(session -> price(session, defaultProcessor(),
				pairs(session, marked.getResult(), null), null, DndChargeCalcModEnum.AutoCalc, true));
		if (!priced.isSuccess()) {
			// Third step, run only on failure: puts back only the pairs that are still PROCESSING.
			// The outcome of this reset is not checked, and priced's failure is what gets
			// answered.
			execute(session -> {
				for (DndEventPair pair : pairs(session, marked.getResult(), null)) {
					// processedInd is a Byte object, so it is compared through Byte.valueOf and
					// equals; a null indicator then simply fails the test instead of failing on
					// unboxing.
					if (Byte.valueOf(PROCESSING).equals(pair.getProcessedInd())) {
						pair.setProcessedInd(UNPROCESSED);
					}
				}
				return null;
			});
		}
		return priced;
	}

	/**
	 * Pairs that are still open are priced up to frDate. Because save is false, no charge is
	 * stored and no processedInd changes.
	 */
	public IResponse<List<DndChargeSummary>> preCalcAndNoSaveDndCharge(final String blRefCde, final String bound,
			final String trckgGrpRefCde, final String gspRegCde, final String gspOfceCde, final Date frDate) {
		return execute(session -> price(session, defaultProcessor(),
				pairs(session, blRefCde, trckgGrpRefCde, bound, gspRegCde, gspOfceCde, null), frDate,
				DndChargeCalcModEnum.PrecalcUnsave, false));
	}

	/**
	 * Saves charges of preCalcAndNoSaveDndCharge, each with its details, by its event pair.
	 */
	public IResponse<List<DndChargeSummary>> savePreCalcDndCharge(final List<DndChargeSummary> lstChargeSsum) {
		// store reloads each charge's pair by charge.getDndEventPair().getId(), so every charge
		// must carry its pair. Charges that store refuses, because an earlier charge of the pair
		// is locked, are left out of the answer.
		return execute(session -> {
			require(lstChargeSsum, "lstChargeSsum");
			List<DndChargeSummary> saved = new ArrayList<DndChargeSummary>();
			for (DndChargeSummary charge : lstChargeSsum) {
				charge.setCalculateInd(DndChargeCalcModEnum.PrecalcSave.getCode());
				DndChargeSummary stored = store(session, charge);
				if (stored != null) {
					saved.add(stored);
				}
			}
			return saved;
		});
	}

	/**
	 * Same selection as preCalcAndNoSaveDndCharge, but the charges are stored in mode PrecalcSave.
	 */
	public IResponse<List<DndChargeSummary>> preCalcAndSaveDndCharge(final String blRefCde, final String bound,
			final String trckgGrpRefCde, final String gspRegCde, final String gspOfceCde, final Date freeDate) {
		return execute(session -> price(session, defaultProcessor(),
				pairs(session, blRefCde, trckgGrpRefCde, bound, gspRegCde, gspOfceCde, null), freeDate,
				DndChargeCalcModEnum.PrecalcSave, true));
	}

	public IResponse<List<DndChargeSummary>> reCalcDndCharge(String blNo, String trackingGrpSeqNo, String bound,
			String gspRegCde, String gspOfceCde) {
		return reCalcDndCharge(blNo, trackingGrpSeqNo, bound, gspRegCde, gspOfceCde, true, null);
	}

	public IResponse<List<DndChargeSummary>> reCalcDndCharge(final String blNo, final String trackingGrpSeqNo,
			final String bound, final String gspRegCde, final String gspOfceCde, final boolean saveToDb,
			final String contNumber) {
		// With saveToDb false the charges are priced but not stored, and the pairs' processedInd
		// stays as it is.
		return execute(session -> price(session, defaultProcessor(),
				pairs(session, blNo, trackingGrpSeqNo, bound, gspRegCde, gspOfceCde, contNumber), null,
				DndChargeCalcModEnum.Recalc, saveToDb));
	}

	public IResponse<List<DndChargeSummary>> reCalcDndCharge(String[] chargeIds) {
		return reCalcDndCharge(chargeIds, true, null);
	}

	@SuppressWarnings("unchecked")
	public IResponse<List<DndChargeSummary>> reCalcDndCharge(final String[] chargeIds, final boolean saveToDb,
			final String contNumber) {
		return execute(session -> {
			require(chargeIds, "chargeIds");
			// Maps the charge ids to the ids of their event pairs through a projection; an empty
			// array skips the query. Unknown charge ids yield nothing, and two charges of the same
			// pair still price that pair only once, because the pairs are read with an
			// in-restriction.
			List<String> pairIds = chargeIds.length == 0 ? new ArrayList<String>()
					: session.createCriteria(DndChargeSummary.class).add(Restrictions.in("id", chargeIds))
							.setProjection(Projections.property("dndEventPair.id")).list();
			return price(session, defaultProcessor(), pairs(session, pairIds, contNumber), null,
					DndChargeCalcModEnum.Recalc, saveToDb);
		});
	}

	public IResponse<List<DndChargeSummary>> previewDndCharge(String[] chargeIds, boolean saveToDb,
			String contNumber) {
		// Does exactly what reCalcDndCharge does, including saving when saveToDb is set.
		return reCalcDndCharge(chargeIds, saveToDb, contNumber);
	}

	private IFeeProcessor defaultProcessor() {
		// Never null, because the constructor always registers this processor.
		return processors.get(DndFeeProcessor.FEE_CODE);
	}

	/**
	 * The event pairs of those ids, of container contId where given.
	 */
	@SuppressWarnings("unchecked")
	private static List<DndEventPair> pairs(Session session, List<String> ids, String contId) {
		// An empty id list returns at once, without building an in-restriction over no values.
		if (ids.isEmpty()) {
			return new ArrayList<DndEventPair>();
		}
		return eq(session.createCriteria(DndEventPair.class).add(Restrictions.in("id", ids)), "cntrNum", contId)
				.list();
	}

	/**
	 * The event pairs of a BL and bound, narrowed by tracking group, the region and office of the
	 * start facility and the container where given.
	 */
	@SuppressWarnings("unchecked")
	private List<DndEventPair> pairs(Session session, String blRefCde, String trckgGrpRefCde, String bound,
			String gspRegCde, String gspOfceCde, String cntrNum) {
		Criteria criteria = session.createCriteria(DndEventPair.class).add(Restrictions.eq("blRefCde", blRefCde));
		eq(eq(eq(criteria, "bound", bound), "trckgGrpRefCde", trckgGrpRefCde), "cntrNum", cntrNum);
		List<DndEventPair> pairs = new ArrayList<DndEventPair>();
		// Ordered by id so that pricing order and results are stable. Region and office come from
		// facility lookups, not from columns, so they are checked in memory through liesIn.
		for (DndEventPair pair : (List<DndEventPair>) criteria.addOrder(Order.asc("id")).list()) {
			if (IddsService.liesIn(equipmentService, pair.getSFcilCde(), gspRegCde, gspOfceCde)) {
				pairs.add(pair);
			}
		}
		return pairs;
	}

	/**
	 * Prices the pairs, open ones ending at calcDate (today where null), and saves the charges
	 * where save is set; answers the charges made.
	 */
	private List<DndChargeSummary> price(Session session, IFeeProcessor processor, List<DndEventPair> pairs,
			Date calcDate, DndChargeCalcModEnum mode, boolean save) {
		List<DndChargeSummary> charges = new ArrayList<DndChargeSummary>();
		for (DndEventPair pair : pairs) {
			// When calcDate is null, the current time is taken afresh for each pair and serves as
			// the end of a pair that has no end event.
			DndChargeSummary charge = price(session, processor, pair, calcDate == null ? new Date() : calcDate, mode,
					save);
			// store answers null when an earlier charge of the pair is locked, so the charge is
			// checked again before it is added.
			if (charge != null && save) {
				charge = store(session, charge);
			}
			if (charge != null) {
				charges.add(charge);
			}
		}
		return charges;
	}

	/**
	 * The charge of one pair, or null; where there is none and save is set, the pair's processedInd
	 * says why.
	 */
	@SuppressWarnings("unchecked")
	private DndChargeSummary price(Session session, IFeeProcessor processor, final DndEventPair pair, Date calcDate,
			DndChargeCalcModEnum mode, boolean save) {
		final String fcil = pair.getSFcilCde();
		final String ofce = equipmentService.getOfficeByFacility(fcil);
		String reg = equipmentService.getRegionByFacility(fcil);
		Date start = pair.getSEventDtLoc();
		Date end = pair.getEEventDtLoc() != null ? pair.getEEventDtLoc() : calcDate;
		final LocalDate startDay = day(start);
		// The first two characters of the type code are the size and the rest is the equipment
		// type; for example "ABCD" gives "AB" and "CD". A code shorter than two characters makes
		// substring throw.
		final String sizeType = pair.getCntrTypeOoclCde().substring(0, 2);
		final String eqpType = pair.getCntrTypeOoclCde().substring(2);

		// Takes profiles of the region and charge type that are effective on the start day. A
		// profile whose facility and office both match scores 3, facility only 2, office only 1,
		// neither 0; a profile whose facility or office is set but differs scores -1 and is never
		// chosen.
		DndBasicProfile profile = mostSpecific(
				list(session.createCriteria(DndBasicProfile.class).add(Restrictions.eq("gspRegCde", reg))
						.add(Restrictions.eq("chargeType", pair.getChargeType()))),
				(DndBasicProfile p) -> effective(p.getEffectiveDt(), p.getExpireDt(), startDay)
						? specificity(new String[] { p.getGspFcilCde(), p.getGspOfceCde() }, fcil, ofce)
						: -1);
		if (profile == null) {
			return undefined(pair, PROFILE_UNDEFINED, save);
		}
		// Rates are judged effective on the switch day, not on the start day, so the profile's
		// switch type can move which rate applies.
		final LocalDate switchDay = day(switchDate(session, pair, profile, start, end));
		// With three codes a set facility scores 4, office 2 and equipment type 1. So a
		// facility-only rate (4) beats one with office and equipment type (3), and any rate the
		// processor's filterRate rejects is excluded.
		DndRate rate = mostSpecific(
				list(session.createCriteria(DndRate.class).add(Restrictions.eq("gspRegCde", reg))
						.add(Restrictions.eq("chargeType", pair.getChargeType()))
						.add(Restrictions.eq("bound", pair.getBound()))),
				(DndRate r) -> processor.filterRate(r) && effective(r.getEffectiveDt(), r.getExpireDt(), switchDay)
						? specificity(new String[] { r.getGspFcilCde(), r.getGspOfceCde(), r.getEqpType() }, fcil,
								ofce, eqpType)
						: -1);
		if (rate == null) {
			return undefined(pair, RATE_UNDEFINED, save);
		}

		DndShipmentInfo shipment = pair.getDndShipmentInfoId() == null ? null
				: (DndShipmentInfo) session.get(DndShipmentInfo.class, pair.getDndShipmentInfoId());
		DndChargeSummary charge = new DndChargeSummary(pair.getBound(), pair.getChargeType(), eqpType,
				pair.getCntrNum(), sizeType, start, end);
		charge.setDndEventPair(pair);
		charge.setDndShipmentInfo(shipment);
		charge.setBlRefCde(pair.getBlRefCde());
		charge.setTrckgGrpRefCde(pair.getTrckgGrpRefCde());
		charge.setCheckDigit(pair.getCheckDigit());
		charge.setReleaseFacility(fcil);
		charge.setReturnFacility(pair.getEFcilCde());
		charge.setGspRegCde(reg);
		charge.setGspOfceCde(ofce);
		charge.setSvcCde(pair.getSSvcCde());
		charge.setVslCde(pair.getSVslCde());
		charge.setVoyNum(pair.getSVoyNum());
		charge.setDirBound(pair.getSDirBound());
		charge.setCarrierId(pair.getSCarrierId());
		// A new charge always starts active, unbilled and available, stamped with the calculation
		// mode.
		charge.setChargeStatus(DndInterface.CHARGE_STATUS_ACTIVE);
		charge.setPaymentStatus(DndInterface.PAYMENT_UNBILL);
		charge.setAvailable(YesOrNoEnum.Y.getValue());
		charge.setCalculateInd(mode.getCode());

		// The context map is the only channel through which free days, discount, tax rate and
		// non-working days reach the processor; its keys are DndFeeProcessor's constants.
		Map<Object, Object> context = new HashMap<Object, Object>();
		int freeDays = 0;
		List<String> itemIds = new ArrayList<String>();
		// Free days add up over every matching agreement item rather than taking the most specific
		// one. For example, two matching items of 3 and 2 days give 5 free days and item ids
		// "a,b".
		if (shipment != null && !isNullOrEmpty(shipment.getAgreementNo())) {
			charge.setAgreementNo(shipment.getAgreementNo());
			for (DndAgreementFreeday item : (List<DndAgreementFreeday>) session
					.createCriteria(DndAgreementFreeday.class)
					.add(Restrictions.eq("agreementNo", shipment.getAgreementNo())).addOrder(Order.asc("id")).list()) {
				// An empty bound, size list or type list on an item matches any pair. Items must
				// be effective on the start day, and items without a dayCount are skipped.
				if ((isNullOrEmpty(item.getBound()) || item.getBound().equals(pair.getBound()))
						&& (isNullOrEmpty(item.getCntrSizes()) || lists(item.getCntrSizes(), sizeType))
						&& (isNullOrEmpty(item.getCntrTypes()) || lists(item.getCntrTypes(), eqpType))
						&& effective(item.getEffFm(), item.getEffTo(), startDay) && item.getDayCount() != null) {
					freeDays += item.getDayCount().intValue();
					itemIds.add(item.getId());
				}
			}
		}
		charge.setAgreementItemIds(itemIds.isEmpty() ? null : String.join(",", itemIds));
		context.put(DndFeeProcessor.FREE_DAYS, freeDays);
		context.put(DndFeeProcessor.DISCOUNT, discount(session, pair));
		List<VChargeType> chargeTypes = session.createCriteria(VChargeType.class)
				.add(Restrictions.eq("chargeCde", pair.getChargeType())).list();
		// The tax rate comes from the first VChargeType row of the charge code, or null when there
		// is none.
		context.put(DndFeeProcessor.TAX_RATE, chargeTypes.isEmpty() ? null : chargeTypes.get(0).getTaxRate());
		// The range covers the start day through the end day, both inclusive.
		context.put(DndFeeProcessor.NON_WORKING_DAYS, nonWorkingDays(session, fcil, ofce, reg, startDay, day(end)));
		boolean priced;
		try {
			priced = processor.apply(context, rate, new UniversalEntity[] { charge });
		} catch (EquipmentSuiteBussinessException e) {
			// Only the processor's business exception becomes a ServiceFailure naming the
			// container; other runtime exceptions pass through unchanged.
			throw new ServiceFailure(UPDATE_OPERATION_FAIL, "Pricing failed for " + pair.getCntrNum());
		}
		if (!priced) {
			// A processor that declines to price is recorded like a missing rate.
			return undefined(pair, RATE_UNDEFINED, save);
		}
		// The payer is chosen after pricing and can stay unset, in which case store marks the pair
		// PAY_UNDEFINED.
		payer(session, charge, shipment, reg, ofce);
		return charge;
	}

	/**
	 * Always answers null, so the pair yields no charge. The reason is recorded on the pair only
	 * when saving, which leaves the unsaved modes free of side effects.
	 */
	private static DndChargeSummary undefined(DndEventPair pair, byte processedInd, boolean save) {
		if (save) {
			pair.setProcessedInd(processedInd);
		}
		return null;
	}

	/**
	 * The date the profile's rate switch type names for the pair's bound; the start where it is
	 * missing.
	 */
	@SuppressWarnings("unchecked")
	private static Date switchDate(Session session, DndEventPair pair, DndBasicProfile profile, Date start,
			Date end) {
		// An inbound pair uses the profile's inbound switch type and an outbound pair its outbound
		// one; any other bound gets no type and so falls back to the start.
		String type = DndBoundEnum.Inbound.getCode().equals(pair.getBound()) ? profile.getIbRateSwitchType()
				: DndBoundEnum.Outbound.getCode().equals(pair.getBound()) ? profile.getObRateSwitchType() : null;
		Date date = null;
		if (DndRateSwitchTypeEnum.EndEventDt.getCode().equals(type)) {
			date = end;
		} else if (DndRateSwitchTypeEnum.CargoReceiveDt.getCode().equals(type)
				|| DndRateSwitchTypeEnum.OnBoardDt.getCode().equals(type)) {
			// Uses the first tracing row of the container and BL, read without ordering. OnBoardDt
			// takes its polDt and CargoReceiveDt its fullReturnDt.
			List<VDndCntrTracingShipInfo> infos = eq(session.createCriteria(VDndCntrTracingShipInfo.class)
					.add(Restrictions.eq("cntrNum", pair.getCntrNum())), "blNum", pair.getBlRefCde()).list();
			if (!infos.isEmpty()) {
				date = DndRateSwitchTypeEnum.OnBoardDt.getCode().equals(type) ? infos.get(0).getPolDt()
						: infos.get(0).getFullReturnDt();
			}
		}
		// No type, no tracing row or a null tracing date all give the start date.
		return date == null ? start : date;
	}

	/**
	 * The available discount of the pair's charge type and bound whose target is the most
	 * specific: container, then booking, then BL, then service/vessel/voyage/direction.
	 */
	@SuppressWarnings("unchecked")
	private static DndDiscount discount(Session session, final DndEventPair pair) {
		// emptyOr lets a discount whose chargeType or bound is null or empty apply to every pair.
		// Container scores 3, booking 2, BL 1 and SVVD 0; ties go to the lowest id because of the
		// ordering. A discount with an unknown target type scores -1 and is never chosen.
		return mostSpecific(list(session.createCriteria(DndDiscount.class)
				.add(Restrictions.eq("available", YesOrNoEnum.Y.getValue()))
				.add(emptyOr("chargeType", pair.getChargeType())).add(emptyOr("bound", pair.getBound()))
				.addOrder(Order.asc("id"))), (DndDiscount d) -> {
					String target = d.getType();
					if (DndDiscountTargetTypeEnum.Container.getType().equals(target)) {
						return lists(d.getCntrNums(), pair.getCntrNum()) ? 3 : -1;
					}
					if (DndDiscountTargetTypeEnum.BKG.getType().equals(target)) {
						return lists(d.getTrckgGrpRefCde(), pair.getTrckgGrpRefCde()) ? 2 : -1;
					}
					if (DndDiscountTargetTypeEnum.BL.getType().equals(target)) {
						return lists(d.getBlRefCde(), pair.getBlRefCde()) ? 1 : -1;
					}
					// An SVVD discount needs all four codes to be equal, and two nulls count as
					// equal.
					return DndDiscountTargetTypeEnum.SVVD.getType().equals(target)
							&& Objects.equals(d.getSvcCde(), pair.getSSvcCde())
							&& Objects.equals(d.getVslCde(), pair.getSVslCde())
							&& Objects.equals(d.getVoyNum(), pair.getSVoyNum())
							&& Objects.equals(d.getDirBound(), pair.getSDirBound()) ? 0 : -1;
				});
	}

	/**
	 * The dates from..to that are not working days at the place: the WorkingdayConfig of the
	 * facility, else the office, else the region says so for the weekday, or the most specific
	 * LegalholidayConfig of the place and date is a holiday.
	 */
	@SuppressWarnings("unchecked")
	private static Set<LocalDate> nonWorkingDays(Session session, final String fcil, final String ofce,
			final String reg, LocalDate from, LocalDate to) {
		Set<LocalDate> days = new HashSet<LocalDate>();
		// Matches any configuration row of the facility, office or region. specificity then ranks
		// them facility 4, office 2, region 1, and drops a row whose set code belongs to another
		// place.
		Criterion place = Restrictions.or(Restrictions.eq("gspTermFaciCde", fcil),
				Restrictions.or(Restrictions.eq("gspOfceCde", ofce), Restrictions.eq("gspRegionCde", reg)));
		WorkingdayConfig week = mostSpecific(list(session.createCriteria(WorkingdayConfig.class).add(place)),
				(WorkingdayConfig w) -> specificity(
						new String[] { w.getGspTermFaciCde(), w.getGspOfceCde(), w.getGspRegionCde() }, fcil, ofce,
						reg));
		if (week != null) {
			// The flags run Monday to Sunday, in the same order as DayOfWeek.getValue() 1 to 7;
			// for example Saturday (6) reads index 5, getIncSat. Only an explicit FALSE marks a
			// day as non-working, so a null flag counts as working.
			List<Boolean> flags = Arrays.asList(week.getIncMon(), week.getIncTue(), week.getIncWed(),
					week.getIncThu(), week.getIncFri(), week.getIncSat(), week.getIncSun());
			// Runs from the first day through to, inclusive; when from is after to, no weekday is
			// marked.
			for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
				if (Boolean.FALSE.equals(flags.get(d.getDayOfWeek().getValue() - 1))) {
					days.add(d);
				}
			}
		}
		Map<LocalDate, List<LegalholidayConfig>> holidays = new HashMap<LocalDate, List<LegalholidayConfig>>();
		// The range targetDt >= from and < to + 1 day takes in every time of day on the last day
		// as well.
		for (LegalholidayConfig holiday : (List<LegalholidayConfig>) session
				.createCriteria(LegalholidayConfig.class).add(place)
				.add(Restrictions.ge("targetDt", date(from))).add(Restrictions.lt("targetDt", date(to.plusDays(1))))
				.list()) {
			// Holidays are grouped per day so that, for each date, the most specific configuration
			// decides. For example, a facility row with isHoliday false outweighs a region row
			// that says holiday.
			holidays.computeIfAbsent(day(holiday.getTargetDt()), d -> new ArrayList<LegalholidayConfig>())
					.add(holiday);
		}
		for (Map.Entry<LocalDate, List<LegalholidayConfig>> entry : holidays.entrySet()) {
			LegalholidayConfig holiday = mostSpecific(entry.getValue(), (LegalholidayConfig h) -> specificity(
					new String[] { h.getGspTermFaciCde(), h.getGspOfceCde(), h.getGspRegionCde() }, fcil, ofce, reg));
			// A holiday row only ever adds days, so isHoliday false does not turn a weekly day off
			// back into a working day.
			if (holiday != null && Boolean.TRUE.equals(holiday.getIsHoliday())) {
				days.add(entry.getKey());
			}
		}
		return days;
	}

	/**
	 * Sets the payer of the charge by the region's payer priorities, where the shipment holds one
	 * of their parties.
	 */
	@SuppressWarnings("unchecked")
	private static void payer(Session session, DndChargeSummary charge, DndShipmentInfo shipment, String reg,
			String ofce) {
		// Without shipment info there are no parties, and the payer stays unset.
		if (shipment == null) {
			return;
		}
		// Takes priorities of the region whose office, bound and charge type are empty or equal to
		// the charge's, lowest priority number first. The first payer type whose party has a
		// non-empty code wins.
		for (DndPayerPriority priority : (List<DndPayerPriority>) session.createCriteria(DndPayerPriority.class)
				.add(Restrictions.eq("gspRegCde", reg)).add(emptyOr("gspOfceCde", ofce))
				.add(emptyOr("bound", charge.getBound())).add(emptyOr("chargeType", charge.getChargeType()))
				.addOrder(Order.asc("priority")).list()) {
			String type = priority.getPayerType();
			String[] party = IddsService.party(shipment, type);
			if (party != null && !isNullOrEmpty(party[0])) {
				charge.setPayerType(type);
				charge.setPayerCode(party[0]);
				charge.setPayerName(party[1]);
				return;
			}
		}
	}

	/**
	 * Retires the earlier active charges of the charge's pair and saves the charge with
	 * its details, linked to the pair and its shipment; the pair is PROCESSED, or PAY_UNDEFINED
	 * where the charge has no payer. Where an earlier charge is Locked nothing is saved and the
	 * pair is CHARGE_READONLY.
	 */
	@SuppressWarnings("unchecked")
	private static DndChargeSummary store(Session session, DndChargeSummary charge) {
		// The pair is reloaded in this session because the charge may come from elsewhere, as in
		// savePreCalcDndCharge, and the retire query needs this session's pair.
		DndEventPair pair = load(session, DndEventPair.class, charge.getDndEventPair().getId());
		List<DndChargeSummary> earlier = session.createCriteria(DndChargeSummary.class)
				.add(Restrictions.eq("dndEventPair", pair))
				.add(Restrictions.eq("available", YesOrNoEnum.Y.getValue())).list();
		// Every earlier charge is checked for a lock before any is retired, so a single locked
		// charge leaves all earlier charges untouched.
		for (DndChargeSummary old : earlier) {
			if (DndInterface.CHARGE_STATUS_LOCKED.equals(old.getChargeStatus())) {
				pair.setProcessedInd(CHARGE_READONLY);
				return null;
			}
		}
		for (DndChargeSummary old : earlier) {
			// Retiring sets available to N, which IddsService's charge lists leave out unless
			// asked for retired charges.
			old.setAvailable(YesOrNoEnum.N.getValue());
		}
		charge.setDndEventPair(pair);
		charge.setDndShipmentInfo(pair.getDndShipmentInfoId() == null ? null
				: (DndShipmentInfo) session.get(DndShipmentInfo.class, pair.getDndShipmentInfoId()));
		session.save(charge);
		// The details are saved one by one after the summary.
		for (DndChargeDetail detail : charge.getDndChargeDetails()) {
			session.save(detail);
		}
		pair.setProcessedInd(charge.getPayerType() == null ? PAY_UNDEFINED : PROCESSED);
		return charge;
	}

	/**
	 * The candidate of the highest score, the first of equals; null where none scores 0 or more.
	 */
	private static <T> T mostSpecific(List<T> candidates, ToIntFunction<T> score) {
		// Starting at -1 means a candidate scoring -1 is never chosen, and the strict comparison
		// keeps the first of equal scores. For example, scores 1, 3, 3 pick the second candidate.
		T best = null;
		int bestScore = -1;
		for (T candidate : candidates) {
			int s = score.applyAsInt(candidate);
			if (s > bestScore) {
				best = candidate;
				bestScore = s;
			}
		}
		return best;
	}

	/**
	 * -1 where a given code differs from the wanted one, else a score in which a given earlier code
	 * outweighs all later ones together.
	 */
	private static int specificity(String[] codes, String... wanted) {
		// The score shifts left for every code and sets the low bit where a code is given. For
		// example, codes {F, "", T} against {F, O, T} give 1, then 2, then 5, while {"", O, T}
		// gives 3, so the given facility wins.
		int score = 0;
		for (int i = 0; i < codes.length; i++) {
			score <<= 1;
			if (!isNullOrEmpty(codes[i])) {
				if (!codes[i].equals(wanted[i])) {
					return -1;
				}
				score |= 1;
			}
		}
		return score;
	}

	/**
	 * Whether the day lies in from..to at day precision; a missing bound is open.
	 */
	private static boolean effective(Date from, Date to, LocalDate day) {
		// Both bounds are cut to days, so an expiry late on a day still covers that whole day.
		return (from == null || !day(from).isAfter(day)) && (to == null || !day(to).isBefore(day));
	}

	/**
	 * Whether the comma-separated list holds the value.
	 */
	private static boolean lists(String list, String value) {
		if (list != null) {
			// Items are trimmed but the value is not, so "A, B" holds "B" but not " B"; a null
			// list holds nothing.
			for (String item : list.split(",")) {
				if (item.trim().equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> list(Criteria criteria) {
		return criteria.list();
	}

	private static Criterion emptyOr(String property, String value) {
		// Matches rows whose property is null, an empty string or the value itself.
		return Restrictions.or(Restrictions.isNull(property), Restrictions.in(property, new Object[] { "", value }));
	}
}
