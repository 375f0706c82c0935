/*
 * Serves DnD master data, charge lists, charge updates and an inventory view over Hibernate. Each
 * public method runs one execute with a session. Master data goes through the add, update and
 * delete helpers, except rates, whose formula rows are written alongside. Charge lists turn their
 * arguments into a DndChargeContitions through conditions, charges turns that into a criteria, and
 * chargePage orders and pages the result and initialises the details so they can be read after the
 * session. The charge updates change entities loaded in the session and call no save. liesIn and
 * party are shared with IddsFeeService.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.ServiceContext;
import com.welrolio.equipsuite.service.EquipmentService;
import com.welrolio.equipsuite.service.IEquipmentService;
import com.welrolio.equipsuite.service.model.enums.YesOrNoEnum;
import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndInventoryInfo;
import com.welrolio.equipsuite.service.model.idds.DndInventoryKey;
import com.welrolio.equipsuite.service.model.idds.DndOtherCntrFee;
import com.welrolio.equipsuite.service.model.idds.DndPayerPriority;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndRateFormula;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo2;
import com.welrolio.equipsuite.service.model.idds.enums.DndPayerTypeEnums;
import com.welrolio.equipsuite.service.util.HibernateServiceSupport;
import com.welrolio.equipsuite.service.util.PaginationSupport;
import com.welrolio.model.UniversalEntity;
import com.welrolio.services.IResponse;
import com.welrolio.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * IIddsService on Hibernate: DnD master data, the charge lists, the charge updates (lock, invoice,
 * payer) and the inventory view of charges and event pairs. A list argument that names no column
 * of the listed entity (often trade or tradeLane) does not narrow.
 */
public class IddsService extends HibernateServiceSupport implements IIddsService {

	/**
	 * The report order, with id last so that rows sharing the other three keys keep a fixed order
	 * from one page to the next.
	 */
	private static final Order[] CHARGE_ORDER = { Order.asc("blRefCde"), Order.asc("eqpNum"), Order.asc("chargeType"),
			Order.asc("id") };

	/**
	 * Handed to page in place of the caller's pageInfo on export, where every row is wanted.
	 */
	private static final int[] EVERY_ROW = {};

	/**
	 * Backs liesIn, which narrows event pairs by the region and office of their start facility.
	 */
	private final IEquipmentService equipmentService = new EquipmentService();

	/* ---------------- master data ---------------- */

	@Override
	public IResponse<DndBasicProfile> addDndBasicProfile(DndBasicProfile basicProfile) {
		return add(basicProfile);
	}

	@Override
	public IResponse<DndBasicProfile> loadDndBasicProfile(String id) {
		return execute(session -> load(session, DndBasicProfile.class, id));
	}

	@Override
	public IResponse<DndBasicProfile> updateDndBasicProfile(DndBasicProfile basicProfile) {
		return update(DndBasicProfile.class, basicProfile);
	}

	@Override
	public IResponse<Boolean> deleteDndBasicProfile(String id) {
		return delete(DndBasicProfile.class, id);
	}

	/**
	 * DndBasicProfile has no trade column, so trade does not narrow.
	 */
	@Override
	public IResponse<PaginationSupport<DndBasicProfile>> listDndBasicProfile(String gspRegCde, String gspOfceCde,
			String trade, int... pageInfo) {
		// Region and office narrow only where they are given, and the profiles come ordered by
		// region, office and charge type.
		return execute(session -> {
			Criteria criteria = session.createCriteria(DndBasicProfile.class);
			eq(criteria, "gspRegCde", gspRegCde);
			eq(criteria, "gspOfceCde", gspOfceCde);
			return page(criteria, new Order[] { Order.asc("gspRegCde"), Order.asc("gspOfceCde"),
					Order.asc("chargeType"), Order.asc("id") }, pageInfo);
		});
	}

	/**
	 * Saves the rate and each of its formulas, linked to the rate and carrying its rateNo.
	 */
	@Override
	public IResponse<DndRate> addDndRate(DndRate rate) {
		return execute(session -> {
			require(rate, "rate");
			// The rate is saved before its formulas, so that each formula can reference it.
			session.save(rate);
			for (DndRateFormula formula : rate.getDndRateFormulas()) {
				formula.setDndRate(rate);
				formula.setRateNo(rate.getRateNo());
				session.save(formula);
			}
			return rate;
		});
	}

	@Override
	public IResponse<DndRate> loadDndRate(String id) {
		return execute(session -> {
			DndRate rate = load(session, DndRate.class, id);
			// Initialises the lazy formula collection so that it can be read after the session is
			// gone.
			Hibernate.initialize(rate.getDndRateFormulas());
			return rate;
		});
	}

	/**
	 * Replaces the stored formula set by the rate's formulas, which are saved as new rows.
	 */
	@Override
	public IResponse<DndRate> updateDndRate(DndRate rate) {
		return execute(session -> {
			require(rate, "rate");
			DndRate stored = load(session, DndRate.class, rate.getId());
			// The stored formulas are deleted before the given ones are saved, so that only the
			// new set remains.
			deleteFormulas(session, stored);
			for (DndRateFormula formula : rate.getDndRateFormulas()) {
				// Clearing the id and version makes each formula a new row, rather than an update
				// of a row just deleted.
				formula.setId(null);
				formula.setVersion(null);
				formula.setDndRate(stored);
				formula.setRateNo(rate.getRateNo());
				session.save(formula);
			}
			// written first, so that the merged rate's formula set reads back the new rows
			session.flush();
			// Copies the given rate's fields onto the stored rate of that id.
			DndRate merged = merge(session, DndRate.class, rate, rate.getId());
			Hibernate.initialize(merged.getDndRateFormulas());
			return merged;
		});
	}

	@Override
	public IResponse<Boolean> deleteDndRate(String id) {
		return execute(session -> {
			DndRate rate = load(session, DndRate.class, id);
			// The formulas reference the rate, so they are deleted before it.
			deleteFormulas(session, rate);
			session.delete(rate);
			return true;
		});
	}

	/**
	 * DndRate has no tradeLane, svcCde or vslCde column, so those arguments do not narrow.
	 */
	@Override
	public IResponse<PaginationSupport<DndRate>> listDndRate(String gspRegCde, String gspOfceCde, String trade,
			String tradeLane, String svcCode, String vslCode, String chargeType, int... pageInfo) {
		return execute(session -> {
			Criteria criteria = session.createCriteria(DndRate.class);
			eq(criteria, "gspRegCde", gspRegCde);
			eq(criteria, "gspOfceCde", gspOfceCde);
			eq(criteria, "trade", trade);
			eq(criteria, "chargeType", chargeType);
			PaginationSupport<DndRate> rates = page(criteria, new Order[] { Order.asc("rateNo"), Order.asc("id") },
					pageInfo);
			// Every rate on the page gets its formulas initialised, for reading outside the
			// session.
			for (DndRate rate : rates.getItems()) {
				Hibernate.initialize(rate.getDndRateFormulas());
			}
			return rates;
		});
	}

	@Override
	public IResponse<DndPayerPriority> addDndPayerPriority(DndPayerPriority payerPriority) {
		return add(payerPriority);
	}

	@Override
	public IResponse<DndPayerPriority> loadDndPayerPriority(String id) {
		return execute(session -> load(session, DndPayerPriority.class, id));
	}

	@Override
	public IResponse<DndPayerPriority> updateDndPayerPriority(DndPayerPriority payerPriority) {
		return update(DndPayerPriority.class, payerPriority);
	}

	@Override
	public IResponse<Boolean> deleteDndPayerPriority(String id) {
		return delete(DndPayerPriority.class, id);
	}

	@Override
	public IResponse<PaginationSupport<DndPayerPriority>> listDndPayerPriority(String gspRegCde, String gspOfceCde,
			String trade, int... pageInfo) {
		return execute(session -> {
			Criteria criteria = session.createCriteria(DndPayerPriority.class);
			eq(criteria, "gspRegCde", gspRegCde);
			eq(criteria, "gspOfceCde", gspOfceCde);
			eq(criteria, "trade", trade);
			return page(criteria, new Order[] { Order.asc("gspRegCde"), Order.asc("gspOfceCde"),
					Order.asc("priority"), Order.asc("id") }, pageInfo);
		});
	}

	@Override
	public IResponse<DndDiscount> addDndDiscount(DndDiscount discount) {
		return add(discount);
	}

	@Override
	public IResponse<DndDiscount> loadDndDiscount(String id) {
		return execute(session -> load(session, DndDiscount.class, id));
	}

	@Override
	public IResponse<DndDiscount> loadDndDiscountByApprovalNo(String approvalNo) {
		return execute(session -> {
			require(approvalNo, "approvalNo");
			// setMaxResults(1) keeps uniqueResult from failing when several discounts share the
			// approval number; in that case any one of them is answered.
			DndDiscount discount = (DndDiscount) session.createCriteria(DndDiscount.class)
					.add(Restrictions.eq("approvalNo", approvalNo)).setMaxResults(1).uniqueResult();
			if (discount == null) {
				throw new ServiceFailure(OBJECT_NOT_FOUND, "DndDiscount " + approvalNo + " not found");
			}
			return discount;
		});
	}

	@Override
	public IResponse<DndDiscount> updateDndDiscount(DndDiscount discount) {
		return update(DndDiscount.class, discount);
	}

	@Override
	public IResponse<Boolean> deleteDndDiscount(String id) {
		return delete(DndDiscount.class, id);
	}

	/**
	 * payerCode narrows by customerCde. DndDiscount has no region, office, trade lane or effective
	 * date column, so gspRegCde, gspOfceCde, tradeLane, effectiveFrom and effectiveTo do not narrow.
	 */
	@Override
	public IResponse<PaginationSupport<DndDiscount>> listDndDiscount(String gspRegCde, String gspOfceCde,
			String trade, String tradeLane, String svcCode, String vslCode, String payerCode, String chargeType,
			String approvalNo, String effectiveFrom, String effectiveTo, int... pageInfo) {
		return execute(session -> {
			Criteria criteria = session.createCriteria(DndDiscount.class);
			eq(criteria, "trade", trade);
			eq(criteria, "svcCde", svcCode);
			eq(criteria, "vslCde", vslCode);
			eq(criteria, "customerCde", payerCode);
			eq(criteria, "chargeType", chargeType);
			eq(criteria, "approvalNo", approvalNo);
			return page(criteria, new Order[] { Order.asc("approvalNo"), Order.asc("id") }, pageInfo);
		});
	}

	@Override
	public IResponse<DndOtherCntrFee> addDndOtherCntrFee(DndOtherCntrFee otherCntrFee) {
		// DndOtherCntrFee is no UniversalEntity, so the audit listeners do not stamp it.
		if (otherCntrFee != null) {
			otherCntrFee.setRecCreDt(new Date());
			otherCntrFee.setRecCreUserId(ServiceContext.getInstance().getUsername());
		}
		// A null fee reaches add and fails its require check.
		return add(otherCntrFee);
	}

	@Override
	public IResponse<Boolean> deleteDndOtherCntrFee(String id) {
		return delete(DndOtherCntrFee.class, id);
	}

	/**
	 * Updates every fee or none: any failing item answers BATCH_OPERATION_FAIL. Each fee keeps its
	 * stored creation stamps and gets update stamps of now and the ServiceContext user.
	 */
	@Override
	public IResponse<List<DndOtherCntrFee>> updateDndOtherCntrFee(DndOtherCntrFee[] cntFees) {
		return execute(session -> {
			require(cntFees, "cntFees");
			List<DndOtherCntrFee> updated = new ArrayList<>();
			for (DndOtherCntrFee fee : cntFees) {
				try {
					// Each fee must already exist. Any runtime exception on one fee, including the
					// load, becomes BATCH_OPERATION_FAIL carrying its message, or "null" when
					// there is none.
					DndOtherCntrFee stored = load(session, DndOtherCntrFee.class, fee.getId());
					// The creation stamps come from the stored row, so whatever the caller sent
					// for them is ignored.
					fee.setRecCreDt(stored.getRecCreDt());
					fee.setRecCreUserId(stored.getRecCreUserId());
					fee.setRecUpdDt(new Date());
					fee.setRecUpdUserId(ServiceContext.getInstance().getUsername());
					updated.add(merge(session, DndOtherCntrFee.class, fee, fee.getId()));
				} catch (RuntimeException e) {
					throw new ServiceFailure(BATCH_OPERATION_FAIL, String.valueOf(e.getMessage()));
				}
			}
			return updated;
		});
	}

	/**
	 * gspOfceCde narrows by office, recordType by refundInd, svcCode and vslCode by svvd containing
	 * them, fromDate..toDate by startDt and createFrom..createTo by recCreDt. DndOtherCntrFee has no
	 * BL, region or trade column, so blRefCdes, gspRegCde, trade and tradeLane do not narrow.
	 */
	@Override
	public IResponse<List<DndOtherCntrFee>> listDndOtherCntrFee(List<String> blRefCdes, String gspRegCde,
			String gspOfceCde, String trade, String tradeLane, String svcCode, String vslCode, String status,
			String cntrId, Integer recordType, Date fromDate, Date toDate, Date createFrom, Date createTo) {
		return execute(session -> {
			Criteria criteria = session.createCriteria(DndOtherCntrFee.class);
			eq(criteria, "office", gspOfceCde);
			eq(criteria, "chargeStatus", status);
			eq(criteria, "cntrNum", cntrId);
			eq(criteria, "refundInd", recordType);
			// Each given part adds its own substring match, so when both are given the svvd must
			// contain both.
			for (String part : new String[] { svcCode, vslCode }) {
				if (!StringUtil.isNullOrEmpty(part)) {
					criteria.add(Restrictions.like("svvd", part, MatchMode.ANYWHERE));
				}
			}
			// The bounds are inclusive, and a null bound leaves that side open.
			between(criteria, "startDt", fromDate, toDate);
			between(criteria, "recCreDt", createFrom, createTo);
			// Unlike the charge lists, this answers every matching row unpaged.
			return criteria.addOrder(Order.asc("cntrNum")).addOrder(Order.asc("id")).list();
		});
	}

	@Override
	public IResponse<DndShipmentInfo> addDndShipmentInfo(DndShipmentInfo shipmentInfo) {
		return add(shipmentInfo);
	}

	/**
	 * The shipment info with the por, fnd, pol (FPol) and pod (LPod) of the event pair that names
	 * it; those four stay null when no pair names it.
	 */
	@Override
	public IResponse<DndShipmentInfo2> loadDndShipmentInfo2(String id) {
		return execute(session -> {
			DndShipmentInfo info = load(session, DndShipmentInfo.class, id);
			DndShipmentInfo2 info2 = new DndShipmentInfo2();
			info2.setBound(info.getBound());
			info2.setBlRefCde(info.getBlRefCde());
			info2.setTrckgGrpRefCde(info.getTrckgGrpRefCde());
			info2.setAgreementNo(info.getAgreementNo());
			info2.setShipperCde(info.getShipperCode());
			info2.setShipperName(info.getShipperName());
			info2.setConsigneeCde(info.getConsigneeCode());
			info2.setConsigneeName(info.getConsigneeName());
			// Takes one event pair that names this shipment; the query sets no order, so with
			// several such pairs which one supplies the ports is not fixed.
			DndEventPair pair = (DndEventPair) session.createCriteria(DndEventPair.class)
					.add(Restrictions.eq("dndShipmentInfoId", id)).setMaxResults(1).uniqueResult();
			if (pair != null) {
				info2.setPor(pair.getPor());
				info2.setFnd(pair.getFnd());
				info2.setPol(pair.getFPol());
				info2.setPod(pair.getLPod());
			}
			return info2;
		});
	}

	/* ---------------- charges ---------------- */

	@Override
	public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String blRefCde,
			String trckgGrpRefCde, String bound, String gspRegCde, String gspOfceCde, String releaseFacility,
			String trade, String tradeLane, String svcCde, String vslCde, String chargeStatus, Date fromDate,
			Date toDate, String eqpNum, String voyNum, String dirBound, String dateType, boolean retiredFlag,
			boolean isExport, int... pageInfo) {
		DndChargeContitions cond = conditions(blRefCde, trckgGrpRefCde, bound, gspRegCde, gspOfceCde,
				releaseFacility, trade, tradeLane, svcCde, vslCde, chargeStatus, fromDate, toDate, eqpNum, voyNum,
				dirBound, dateType);
		// retiredFlag true lets retired charges (available N) into the list.
		return execute(session -> chargePage(charges(session, cond, retiredFlag), isExport, pageInfo));
	}

	/**
	 * optCde narrows by payerType, payStCde by paymentStatus, selectedIds by id and cntNoIds by
	 * eqpNum; notSubmit keeps the charges without an invoice number.
	 */
	@Override
	public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String blRefCde,
			String trckgGrpRefCde, String bound, String gspRegCde, String gspOfceCde, String releaseFacility,
			String trade, String tradeLane, String svcCde, String vslCde, String chargeStatus, Date fromDate,
			Date toDate, String eqpNum, String voyNum, String dirBound, String dateType, String optCde,
			String payStCde, boolean notSubmit, boolean isExport, String[] selectedIds, String[] cntNoIds,
			int... pageInfo) {
		DndChargeContitions cond = conditions(blRefCde, trckgGrpRefCde, bound, gspRegCde, gspOfceCde,
				releaseFacility, trade, tradeLane, svcCde, vslCde, chargeStatus, fromDate, toDate, eqpNum, voyNum,
				dirBound, dateType);
		// conditions takes no payment status, so it is set afterwards.
		cond.setPaymentStatus(payStCde);
		return execute(session -> {
			Criteria criteria = charges(session, cond, false);
			eq(criteria, "payerType", optCde);
			in(criteria, "id", selectedIds);
			in(criteria, "eqpNum", cntNoIds);
			if (notSubmit) {
				// notSubmit treats a null and an empty invoice number alike.
				criteria.add(Restrictions.or(Restrictions.isNull("invoiceNo"), Restrictions.eq("invoiceNo", "")));
			}
			return chargePage(criteria, isExport, pageInfo);
		});
	}

	@Override
	public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String gspRegCde, String gspOfceCde,
			String trade, String tradeLane, int... pageInfo) {
		DndChargeContitions cond = conditions(null, null, null, gspRegCde, gspOfceCde, null, trade, tradeLane, null,
				null, null, null, null, null, null, null, null);
		return execute(session -> chargePage(charges(session, cond, false), false, pageInfo));
	}

	/**
	 * status narrows by chargeStatus and cntrId by eqpNum; ensureId names no column and does not
	 * narrow.
	 */
	@Override
	public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String gspRegCde, String gspOfceCde,
			String trade, String tradeLane, String svcCode, String vslCode, String status, String cntrId,
			String ensureId, int... pageInfo) {
		DndChargeContitions cond = conditions(null, null, null, gspRegCde, gspOfceCde, null, trade, tradeLane,
				svcCode, vslCode, status, null, null, cntrId, null, null, null);
		return execute(session -> chargePage(charges(session, cond, false), false, pageInfo));
	}

	/**
	 * blRefCdes narrows by blRefCde, fromDate..toDate by startDt. DndChargeSummary keeps no creation
	 * date (only recUpdDt, which every update moves), so createFrom and createTo do not narrow.
	 */
	@Override
	public IResponse<List<DndChargeSummary>> listDndChargeSummary(List<String> blRefCdes, String gspRegCde,
			String gspOfceCde, String trade, String tradeLane, String svcCode, String vslCode, String status,
			String cntrId, Date fromDate, Date toDate, Date createFrom, Date createTo) {
		DndChargeContitions cond = conditions(null, null, null, gspRegCde, gspOfceCde, null, trade, tradeLane,
				svcCode, vslCode, status, fromDate, toDate, cntrId, null, null, null);
		return execute(session -> {
			Criteria criteria = charges(session, cond, false);
			// A null or empty BL list does not narrow.
			in(criteria, "blRefCde", blRefCdes == null ? null : blRefCdes.toArray());
			// Export mode answers every matching row instead of one page.
			return chargePage(criteria, true).getItems();
		});
	}

	@Override
	public IResponse<DndChargeSummary> loadDndChargeSummary(String id) {
		return execute(session -> withDetails(load(session, DndChargeSummary.class, id)));
	}

	/**
	 * Every charge the conditions select, ordered by blRefCde, eqpNum and chargeType. status narrows
	 * by chargeStatus, cntrId by eqpNum, optCde by payerType and payStCde by paymentStatus;
	 * reportType does not narrow.
	 */
	@Override
	public IResponse<List<DndChargeSummary>> generateDndChargeReport(String blRefCde, String trckgGrpRefCde,
			String bound, String gspRegCde, String gspOfceCde, String releaseFacility, String trade, String tradeLane,
			String svcCde, String vslCde, String status, String cntrId, int reportType, Date fromDate, Date toDate,
			String voyNum, String dirBound, String dateType, String optCde, String payStCde, boolean chargeOnly) {
		DndChargeContitions cond = conditions(blRefCde, trckgGrpRefCde, bound, gspRegCde, gspOfceCde,
				releaseFacility, trade, tradeLane, svcCde, vslCde, status, fromDate, toDate, cntrId, voyNum, dirBound,
				dateType);
		cond.setPaymentStatus(payStCde);
		cond.setChargeOnly(chargeOnly);
		// optCde narrows by payerType only where it is given.
		return execute(session -> chargePage(eq(charges(session, cond, false), "payerType", optCde), true)
				.getItems());
	}

	/**
	 * Locks the charge, keeping the status it had in initChargeStatus; false when already locked.
	 */
	@Override
	public IResponse<Boolean> lockDndCharge(String id, Integer optCode) {
		return execute(session -> {
			DndChargeSummary charge = load(session, DndChargeSummary.class, id);
			if (CHARGE_STATUS_LOCKED.equals(charge.getChargeStatus())) {
				return false;
			}
			// The earlier status is saved before it is overwritten by LOCKED.
			charge.setInitChargeStatus(charge.getChargeStatus());
			charge.setChargeStatus(CHARGE_STATUS_LOCKED);
			return true;
		});
	}

	/**
	 * Unlocks a locked charge; false when it was not locked.
	 */
	@Override
	public IResponse<Boolean> unlockDndCharge(String id, Integer optCode) {
		return execute(session -> {
			DndChargeSummary charge = load(session, DndChargeSummary.class, id);
			if (!CHARGE_STATUS_LOCKED.equals(charge.getChargeStatus())) {
				return false;
			}
			// Unlocking always sets CHARGE_STATUS_UNLOCKED; initChargeStatus is not read here.
			charge.setChargeStatus(CHARGE_STATUS_UNLOCKED);
			return true;
		});
	}

	@Override
	public IResponse<List<DndChargeSummary>> listDndChargesByInvoiceNo(String[] invoiceNos) {
		// Retired charges are left out here, unlike in updateInvoiceStatus.
		return execute(session -> byInvoiceNo(session, invoiceNos, false));
	}

	/**
	 * The charges (by id) get the new invoice number and paymentStatus Bill.
	 */
	@Override
	public IResponse<Boolean> updateDndChargeInvoice(DndChargeSummary[] charges, String newInvoiceNo,
			String refOptCont) {
		return execute(session -> {
			require(charges, "charges");
			for (DndChargeSummary given : charges) {
				// Only the id of each given charge is read. There is no lock or status check
				// before the invoice number and the Bill status are set.
				DndChargeSummary charge = load(session, DndChargeSummary.class, given.getId());
				charge.setInvoiceNo(newInvoiceNo);
				charge.setPaymentStatus(PAYMENT_BILL);
			}
			return true;
		});
	}

	/**
	 * Every charge, retired or not, with one of those invoice numbers gets invoiceStatus as its
	 * paymentStatus.
	 */
	@Override
	public IResponse<Boolean> updateInvoiceStatus(String[] invoiceNo, String invoiceStatus) {
		return execute(session -> {
			for (DndChargeSummary charge : byInvoiceNo(session, invoiceNo, true)) {
				charge.setPaymentStatus(invoiceStatus);
			}
			return true;
		});
	}

	/**
	 * optMode and strRemark have no column on DndChargeSummary and are not kept.
	 */
	@Override
	public IResponse<List<DndChargeSummary>> updateDndChargePayer(DndChargeSummary[] charges, String payCompCde,
			String optCde, String optMode, String strRemark) {
		return execute(session -> {
			require(charges, "charges");
			List<DndChargeSummary> updated = new ArrayList<>();
			for (DndChargeSummary given : charges) {
				// Each charge is reloaded by id, so only payCompCde and optCde from the arguments
				// take effect.
				updated.add(setPayer(load(session, DndChargeSummary.class, given.getId()), payCompCde, optCde));
			}
			return updated;
		});
	}

	/**
	 * The payer update of every active (not retired) charge that the filters select.
	 */
	@Override
	public IResponse<List<DndChargeSummary>> updateAllDndChargePayer(String gspReg, String gspOffCde,
			String ldTrdCde, String trdLnCde, String svcRotCde, String vslCde, String payCompCde, String optCde) {
		DndChargeContitions cond = conditions(null, null, null, gspReg, gspOffCde, null, ldTrdCde, trdLnCde,
				svcRotCde, vslCde, null, null, null, null, null, null, null);
		return execute(session -> {
			List<DndChargeSummary> updated = new ArrayList<>();
			// Every matching active charge is updated in one execute, unpaged.
			for (DndChargeSummary charge : chargePage(charges(session, cond, false), true).getItems()) {
				updated.add(setPayer(charge, payCompCde, optCde));
			}
			return updated;
		});
	}

	/* ---------------- inventory ---------------- */

	/**
	 * One entry per key: the active charge and the event pair that the key's fields select. Only
	 * the key narrows; the other arguments do not.
	 */
	@Override
	public IResponse<List<DndInventoryInfo>> generateInventoryInfo(String gspRegCde, String gspOfceCde,
			String trade, String tradeLane, String svcCde, String vslCode, DndInventoryKey[] invKeys) {
		return execute(session -> {
			require(invKeys, "invKeys");
			List<DndInventoryInfo> infos = new ArrayList<>();
			for (DndInventoryKey key : invKeys) {
				// No pair is passed in, so inventoryInfo looks the pair up from the key's fields.
				infos.add(inventoryInfo(session, key, null));
			}
			return infos;
		});
	}

	/**
	 * One entry per event pair whose start facility lies in that region and office and whose
	 * SSvcCde is svcCde (each when given), keyed from the pair. trade and tradeLane do not narrow.
	 */
	@Override
	public IResponse<List<DndInventoryInfo>> generateInventoryInfo(String gspRegCde, String gspOfceCde,
			String trade, String tradeLane, String svcCde) {
		return execute(session -> {
			// svcCde narrows in the query, while region and office are checked in memory through
			// liesIn, because they derive from the start facility.
			Criteria criteria = eq(session.createCriteria(DndEventPair.class), "SSvcCde", svcCde);
			List<DndInventoryInfo> infos = new ArrayList<>();
			for (Object row : criteria.addOrder(Order.asc("cntrNum")).addOrder(Order.asc("id")).list()) {
				DndEventPair pair = (DndEventPair) row;
				if (liesIn(equipmentService, pair.getSFcilCde(), gspRegCde, gspOfceCde)) {
					// The key is built from the pair itself, and the pair is passed along so that
					// inventoryInfo does not query it again.
					DndInventoryKey key = new DndInventoryKey(pair.getTrckgGrpRefCde(), pair.getBlRefCde(),
							pair.getCntrNum(), pair.getBound(), pair.getChargeType());
					infos.add(inventoryInfo(session, key, pair));
				}
			}
			return infos;
		});
	}

	/* ---------------- helpers ---------------- */

	private <T> IResponse<T> add(T entity) {
		return execute(session -> {
			require(entity, "entity");
			session.save(entity);
			return entity;
		});
	}

	private <T extends UniversalEntity> IResponse<T> update(Class<T> type, T entity) {
		return execute(session -> {
			require(entity, type.getSimpleName());
			// Merges by the entity's own id, so a null id fails wherever merge requires one.
			return merge(session, type, entity, entity.getId());
		});
	}

	private <T> IResponse<Boolean> delete(Class<T> type, String id) {
		return execute(session -> {
			// The entity is loaded first and then deleted, so the id must name an existing row.
			session.delete(load(session, type, id));
			return true;
		});
	}

	private static void deleteFormulas(Session session, DndRate rate) {
		// Formulas are deleted one at a time, as loaded entities.
		for (Object formula : session.createCriteria(DndRateFormula.class).add(Restrictions.eq("dndRate", rate))
				.list()) {
			session.delete(formula);
		}
	}

	/**
	 * Whether the facility lies in that region and office; an empty one takes any.
	 */
	static boolean liesIn(IEquipmentService lookups, String fcilCde, String gspRegCde, String gspOfceCde) {
		// For example, with an empty region and office "X", only the facility's office is compared
		// with "X".
		return matches(gspRegCde, lookups.getRegionByFacility(fcilCde))
				&& matches(gspOfceCde, lookups.getOfficeByFacility(fcilCde));
	}

	/**
	 * An empty wanted value matches anything.
	 */
	private static boolean matches(String wanted, String value) {
		return StringUtil.isNullOrEmpty(wanted) || wanted.equals(value);
	}

	private static void between(Criteria criteria, String property, Date from, Date to) {
		if (from != null) {
			criteria.add(Restrictions.ge(property, from));
		}
		if (to != null) {
			criteria.add(Restrictions.le(property, to));
		}
	}

	/**
	 * Narrows to the given values where there are any.
	 */
	private static Criteria in(Criteria criteria, String property, Object[] values) {
		// A null or empty array leaves the criteria as it is, instead of adding an in-restriction
		// over no values.
		if (values != null && values.length > 0) {
			criteria.add(Restrictions.in(property, values));
		}
		return criteria;
	}

	private static DndChargeContitions conditions(String blRefCde, String trckgGrpRefCde, String bound,
			String gspRegCde, String gspOfceCde, String releaseFacility, String trade, String tradeLane,
			String svcCde, String vslCde, String chargeStatus, Date fromDate, Date toDate, String eqpNum,
			String voyNum, String dirBound, String dateType) {
		// chargeType, payerCode, paymentStatus, invoiceNo and chargeOnly stay unset; callers that
		// need them set them afterwards.
		DndChargeContitions cond = new DndChargeContitions();
		cond.setBlRefCde(blRefCde);
		cond.setTrckgGrpRefCde(trckgGrpRefCde);
		cond.setBound(bound);
		cond.setGspRegCde(gspRegCde);
		cond.setGspOfceCde(gspOfceCde);
		cond.setReleaseFacility(releaseFacility);
		cond.setTrade(trade);
		cond.setTradeLane(tradeLane);
		cond.setSvcCde(svcCde);
		cond.setVslCde(vslCde);
		cond.setChargeStatus(chargeStatus);
		cond.setFromDate(fromDate);
		cond.setToDate(toDate);
		cond.setEqpNum(eqpNum);
		cond.setVoyNum(voyNum);
		cond.setDirBound(dirBound);
		cond.setDateType(dateType);
		return cond;
	}

	/**
	 * The charges that the conditions select. Each non-empty field narrows by the column of its
	 * name; trade, tradeLane and commoditySpecialIndicator name no column of DndChargeSummary and do
	 * not. fromDate..toDate bound the column that dateType names (endDt, else startDt); chargeOnly
	 * keeps charges whose finalAmount is above 0. Charges retired by a recalculation (available 'N')
	 * stay out unless retired is true.
	 */
	private static Criteria charges(Session session, DndChargeContitions cond, boolean retired) {
		Criteria criteria = session.createCriteria(DndChargeSummary.class);
		eq(criteria, "blRefCde", cond.getBlRefCde());
		eq(criteria, "trckgGrpRefCde", cond.getTrckgGrpRefCde());
		eq(criteria, "bound", cond.getBound());
		eq(criteria, "gspRegCde", cond.getGspRegCde());
		eq(criteria, "gspOfceCde", cond.getGspOfceCde());
		eq(criteria, "releaseFacility", cond.getReleaseFacility());
		eq(criteria, "svcCde", cond.getSvcCde());
		eq(criteria, "vslCde", cond.getVslCde());
		eq(criteria, "chargeStatus", cond.getChargeStatus());
		eq(criteria, "eqpNum", cond.getEqpNum());
		eq(criteria, "voyNum", cond.getVoyNum());
		eq(criteria, "dirBound", cond.getDirBound());
		eq(criteria, "chargeType", cond.getChargeType());
		eq(criteria, "payerCode", cond.getPayerCode());
		eq(criteria, "paymentStatus", cond.getPaymentStatus());
		eq(criteria, "invoiceNo", cond.getInvoiceNo());
		// Any dateType other than "endDt", null included, bounds startDt.
		between(criteria, "endDt".equals(cond.getDateType()) ? "endDt" : "startDt", cond.getFromDate(),
				cond.getToDate());
		if (cond.isChargeOnly()) {
			// A strict greater-than leaves out zero amounts, and in SQL a null finalAmount fails
			// the comparison as well.
			criteria.add(Restrictions.gt("finalAmount", BigDecimal.ZERO));
		}
		if (!retired) {
			// available is kept when null or anything but N; without the isNull branch, SQL would
			// drop the rows whose available is null.
			criteria.add(Restrictions.or(Restrictions.isNull("available"), Restrictions.ne("available", YesOrNoEnum.N.getValue())));
		}
		return criteria;
	}

	/**
	 * The charges with one of those invoice numbers; none for no numbers.
	 */
	private static List<DndChargeSummary> byInvoiceNo(Session session, String[] invoiceNos, boolean retired) {
		// The array must not be null, and an empty one answers without a query.
		require(invoiceNos, "invoiceNos");
		if (invoiceNos.length == 0) {
			return new ArrayList<>();
		}
		// Empty conditions, so only the invoice numbers and the retired flag narrow.
		return chargePage(charges(session, new DndChargeContitions(), retired).add(
				Restrictions.in("invoiceNo", invoiceNos)), true).getItems();
	}

	/**
	 * One page of charges in report order, with their details; every row on export.
	 */
	private static PaginationSupport<DndChargeSummary> chargePage(Criteria criteria, boolean export,
			int... pageInfo) {
		// The details of every charge on the page are initialised so that callers can read them
		// outside the session.
		PaginationSupport<DndChargeSummary> charges = page(criteria, CHARGE_ORDER, export ? EVERY_ROW : pageInfo);
		for (DndChargeSummary charge : charges.getItems()) {
			withDetails(charge);
		}
		return charges;
	}

	private static DndChargeSummary withDetails(DndChargeSummary charge) {
		Hibernate.initialize(charge.getDndChargeDetails());
		return charge;
	}

	/**
	 * payerType is a DndPayerTypeEnums type; payerName is the name of that party in the charge's
	 * shipment info, null for a type that names no party there.
	 */
	private static DndChargeSummary setPayer(DndChargeSummary charge, String payCompCde, String payerType) {
		// The payer code is taken as given and is not checked against the shipment; only the name
		// comes from the shipment.
		charge.setPayerCode(payCompCde);
		charge.setPayerType(payerType);
		charge.setPayerName(partyName(charge.getDndShipmentInfo(), payerType));
		return withDetails(charge);
	}

	private static String partyName(DndShipmentInfo info, String payerType) {
		// A charge without shipment info gets a null payer name.
		String[] party = info == null ? null : party(info, payerType);
		return party == null ? null : party[1];
	}

	/**
	 * The code and name of the shipment's party of that DndPayerTypeEnums type; null for a type that
	 * names no party there.
	 */
	static String[] party(DndShipmentInfo info, String payerType) {
		// Only Shipper, Consignee, Forwarder and NortifyParty1 name a party; any other type
		// answers null.
		if (DndPayerTypeEnums.Shipper.getType().equals(payerType)) {
			return new String[] { info.getShipperCode(), info.getShipperName() };
		}
		if (DndPayerTypeEnums.Consignee.getType().equals(payerType)) {
			return new String[] { info.getConsigneeCode(), info.getConsigneeName() };
		}
		if (DndPayerTypeEnums.Forwarder.getType().equals(payerType)) {
			return new String[] { info.getForwarderCode(), info.getForwarderName() };
		}
		if (DndPayerTypeEnums.NortifyParty1.getType().equals(payerType)) {
			return new String[] { info.getNotifyCode(), info.getNotifyName() };
		}
		return null;
	}

	/**
	 * The entry of one key: its active charge and, unless given, the event pair that the key's
	 * non-null fields select.
	 */
	private static DndInventoryInfo inventoryInfo(Session session, DndInventoryKey key, DndEventPair pair) {
		DndChargeContitions cond = new DndChargeContitions();
		cond.setEqpNum(key.getEqpNum());
		cond.setBlRefCde(key.getBlRefCde());
		cond.setTrckgGrpRefCde(key.getTrckgGrpRefCde());
		cond.setBound(key.getBound());
		cond.setChargeType(key.getChargeType());
		// Applies the same active-only rule as the charge lists. setMaxResults(1) keeps
		// uniqueResult from failing when several charges match, and the charge chosen among them
		// is not fixed, since no order is set.
		DndChargeSummary charge = (DndChargeSummary) charges(session, cond, false).setMaxResults(1).uniqueResult();
		if (charge != null) {
			withDetails(charge);
		}
		if (pair == null) {
			// Each key field narrows only where it is non-null, so a key with few fields can
			// select any one of many pairs.
			Criteria criteria = session.createCriteria(DndEventPair.class);
			eq(criteria, "cntrNum", key.getEqpNum());
			eq(criteria, "blRefCde", key.getBlRefCde());
			eq(criteria, "trckgGrpRefCde", key.getTrckgGrpRefCde());
			eq(criteria, "bound", key.getBound());
			eq(criteria, "chargeType", key.getChargeType());
			pair = (DndEventPair) criteria.setMaxResults(1).uniqueResult();
		}
		return new DndInventoryInfo(key, charge, pair);
	}
}
