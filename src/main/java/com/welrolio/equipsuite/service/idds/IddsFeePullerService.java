/*
 * Turns rows of the tracing view into stored shipment info and event pairs, then prices those
 * pairs. syncPairs runs one execute per BL. For each row, shipmentInfo makes or refreshes the head
 * record, and syncContainer makes or updates one pair per matching event match rule, marking the
 * pair unprocessed when it is new or its events changed. price hands the pairs to
 * feeService.calcFee. autoSyncWithCSS repeats this for every BL and bound of the view, and
 * autoFillBlRefCde fills in missing references on stored pairs.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.EquipmentService;
import com.welrolio.equipsuite.service.IEquipmentService;
import com.welrolio.equipsuite.service.model.EventMatchRule;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndEventPair;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.VDndCntrTracingShipInfo;
import com.welrolio.equipsuite.service.util.HibernateServiceSupport;
import com.welrolio.services.IResponse;
import com.welrolio.services.Response;
import com.welrolio.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Reads CSS's head and container info through the view V_DND_CNTR_TRACING_SHIP_INFO: a BL's
 * shipment info and, by the event match rules, its containers' event pairs, which are then priced
 * through IIddsFeeService.
 */
public class IddsFeePullerService extends HibernateServiceSupport implements IIddsFeePullerService {
	private static final Log LOG = LogFactory.getLog(IddsFeePullerService.class);

	private final IEquipmentService equipmentService;
	private final IIddsFeeService feeService;

	public IddsFeePullerService() {
		this(new EquipmentService(), new IddsFeeService());
	}

	public IddsFeePullerService(IEquipmentService equipmentService, IIddsFeeService feeService) {
		this.equipmentService = equipmentService;
		this.feeService = feeService;
	}

	@Override
	public IResponse<List<DndChargeSummary>> syncWithCSS(String blRefCde, String trckgGrpRefCde, String bound,
			String gspRegCde) {
		// This passes null for trade and office, so no office reaches the facility check.
		return syncWithCSS(blRefCde, trckgGrpRefCde, bound, gspRegCde, null, null);
	}

	/**
	 * trade narrows nothing: no row of the view holds one.
	 */
	@Override
	public IResponse<List<DndChargeSummary>> syncWithCSS(String blRefCde, String trckgGrpRefCde, String bound,
			String gspRegCde, String trade, String gspOfceCde) {
		return price(syncPairs(blRefCde, trckgGrpRefCde, bound, gspRegCde, gspOfceCde));
	}

	private IResponse<List<DndChargeSummary>> price(IResponse<List<DndEventPair>> synced) {
		// A failed sync is passed on with its code and message, and no pricing is tried.
		if (!synced.isSuccess()) {
			return Response.failure(synced.getCode(), synced.getMessage());
		}
		// An empty sync answers an empty success without calling calcFee.
		if (synced.getResult().isEmpty()) {
			return Response.success(new ArrayList<DndChargeSummary>());
		}
		return feeService.calcFee(DndChargeSummary.class, synced.getResult().toArray(new DndEventPair[0]));
	}

	/**
	 * Makes or updates the shipment info and event pairs of the BL's rows in the view.
	 */
	private IResponse<List<DndEventPair>> syncPairs(final String blRefCde, final String trckgGrpRefCde,
			final String bound, final String gspRegCde, final String gspOfceCde) {
		return execute(session -> {
			require(blRefCde, "blRefCde");
			Criteria criteria = session.createCriteria(VDndCntrTracingShipInfo.class).add(Restrictions.eq("blNum", blRefCde));
			eq(criteria, "bound", bound);
			List<DndEventPair> pairs = new ArrayList<DndEventPair>();
			for (Object row : criteria.list()) {
				pairs.addAll(syncContainer(session, (VDndCntrTracingShipInfo) row, trckgGrpRefCde, gspRegCde, gspOfceCde));
			}
			return pairs;
		});
	}

	/**
	 * The shipment info of the row's BL and bound, made or updated from the row's head info.
	 */
	private static DndShipmentInfo shipmentInfo(Session session, VDndCntrTracingShipInfo row, String trckgGrpRefCde) {
		Criteria criteria = session.createCriteria(DndShipmentInfo.class).add(Restrictions.eq("blRefCde", row.getBlNum()))
				.add(Restrictions.eq("bound", row.getBound()));
		// A null trckgGrpRefCde is matched with isNull, because an SQL equality test against null
		// matches no row. The BL, bound and group together key one info.
		criteria.add(trckgGrpRefCde == null ? Restrictions.isNull("trckgGrpRefCde")
				: Restrictions.eq("trckgGrpRefCde", trckgGrpRefCde));
		// uniqueResult fails when more than one info matches the key.
		DndShipmentInfo info = (DndShipmentInfo) criteria.uniqueResult();
		if (info == null) {
			info = new DndShipmentInfo();
			info.setBlRefCde(row.getBlNum());
			info.setTrckgGrpRefCde(trckgGrpRefCde);
			info.setBound(row.getBound());
		}
		// The head fields are overwritten from the row on every sync, whether the info is new or
		// was found.
		info.setAgreementNo(row.getAgreementNum());
		info.setShipperCode(row.getShCpfId());
		info.setShipperName(row.getShCpfNme());
		info.setConsigneeCode(row.getCoCpfId());
		info.setConsigneeName(row.getCoCpfNme());
		info.setForwarderCode(row.getFwCpfId());
		info.setForwarderName(row.getFwCpfNme());
		info.setNotifyCode(row.getNfCpfId());
		info.setNotifyName(row.getNfCpfNme());
		session.saveOrUpdate(info);
		return info;
	}

	/**
	 * One event pair for each rule of the container's bound and type whose start event the row
	 * holds, made or updated.
	 */
	private List<DndEventPair> syncContainer(Session session, VDndCntrTracingShipInfo row, String trckgGrpRefCde,
			String gspRegCde, String gspOfceCde) {
		DndShipmentInfo info = shipmentInfo(session, row, trckgGrpRefCde);
		String cntrType = row.getCntrType();
		List<?> rules = session.createCriteria(EventMatchRule.class).add(Restrictions.eq("bound", row.getBound()))
				.add(Restrictions.eq("eqpType", cntrType == null || cntrType.length() < 2 ? cntrType : cntrType.substring(2)))
				.list();
		List<DndEventPair> pairs = new ArrayList<DndEventPair>();
		for (Object each : rules) {
			EventMatchRule rule = (EventMatchRule) each;
			Object[] start = event(row, rule.getSEventType());
			// A rule whose start event has no date on the row makes no pair, while the end event
			// may still be empty.
			if (start[1] == null) {
				continue;
			}
			String fcil = (String) start[0];
			// Start facilities for which IddsService.liesIn answers false, given the region and
			// office, are passed over.
			if (!IddsService.liesIn(equipmentService, fcil, gspRegCde, gspOfceCde)) {
				continue;
			}
			Object[] end = event(row, rule.getEEventType());
			// A pair is keyed by container, BL, bound and chargeType, so a later sync finds and
			// updates the same row instead of adding another.
			DndEventPair pair = (DndEventPair) session.createCriteria(DndEventPair.class)
					.add(Restrictions.eq("cntrNum", row.getCntrNum())).add(Restrictions.eq("blRefCde", row.getBlNum()))
					.add(Restrictions.eq("bound", row.getBound())).add(Restrictions.eq("chargeType", rule.getChargeType()))
					.uniqueResult();
			if (pair == null) {
				pair = new DndEventPair(row.getCntrNum(), cntrType, row.getBound(), rule.getChargeType());
			}
			// For example, a stored pair whose end date was null and now has one is reset to
			// UNPROCESSED so that pending pricing takes it again. When nothing has changed,
			// processedInd keeps its stored value.
			if (pair.getId() == null || !same(pair.getSFcilCde(), fcil) || !same(pair.getSEventDtLoc(), start[1])
					|| !same(pair.getEFcilCde(), end[0]) || !same(pair.getEEventDtLoc(), end[1])) {
				pair.setProcessedInd(IIddsFeeService.UNPROCESSED);
			}
			pair.setCntrTypeOoclCde(cntrType);
			pair.setCheckDigit(row.getCheckDigit());
			pair.setBlRefCde(row.getBlNum());
			pair.setTrckgGrpRefCde(trckgGrpRefCde);
			pair.setSEventType(rule.getSEventType());
			pair.setSFcilCde(fcil);
			pair.setSEventDtLoc((Date) start[1]);
			pair.setEEventType(rule.getEEventType());
			pair.setEFcilCde((String) end[0]);
			pair.setEEventDtLoc((Date) end[1]);
			pair.setFPol(row.getPolTerminalCde());
			pair.setLPod(row.getPodTerminalCde());
			pair.setDndShipmentInfoId(info.getId());
			session.saveOrUpdate(pair);
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Dates are compared by their millisecond value because a value read back from the database
	 * may be a java.sql.Timestamp, whose equals answers false against a plain Date of the same
	 * instant.
	 */
	private static boolean same(Object stored, Object value) {
		if (stored instanceof Date && value instanceof Date) {
			return ((Date) stored).getTime() == ((Date) value).getTime();
		}
		return stored == null ? value == null : stored.equals(value);
	}

	/**
	 * The place and date of the row's event of that EquipmentEventTypeEnum code.
	 */
	private static Object[] event(VDndCntrTracingShipInfo row, String eventType) {
		// A null type goes to the default branch and gives a null place and date, which callers
		// treat as an absent event.
		switch (eventType == null ? "" : eventType) {
		case "01":
			return new Object[] { row.getEmptyDsptchLoc(), row.getEmptyDsptchDt() };
		case "02":
			return new Object[] { row.getFullReturnLoc(), row.getFullReturnDt() };
		case "03":
			return new Object[] { row.getPolTerminalCde(), row.getPolDt() };
		case "04":
			return new Object[] { row.getPodTerminalCde(), row.getPodDt() };
		case "05":
			return new Object[] { row.getFullDsptchLoc(), row.getFullDsptchDt() };
		case "06":
			return new Object[] { row.getEmptyReturnLoc(), row.getEmptyReturnDt() };
		default:
			return new Object[2];
		}
	}

	/**
	 * syncWithCSS for every BL and bound in the view.
	 */
	@Override
	public void autoSyncWithCSS() {
		IResponse<List<?>> keys = execute(session -> session
				.createQuery("select distinct v.blNum, v.bound from VDndCntrTracingShipInfo v").list());
		int pairs = 0;
		int charges = 0;
		// A failed key query leaves nothing to loop over. Otherwise each BL and bound syncs in its
		// own execute, so a failing one counts zero and the others go on.
		for (Object each : keys.isSuccess() ? keys.getResult() : new ArrayList<Object>()) {
			Object[] key = (Object[]) each;
			// Each BL and bound is synced with no tracking group, region or office.
			IResponse<List<DndEventPair>> synced = syncPairs((String) key[0], null, (String) key[1], null, null);
			IResponse<List<DndChargeSummary>> made = price(synced);
			pairs += synced.isSuccess() ? synced.getResult().size() : 0;
			charges += made.isSuccess() ? made.getResult().size() : 0;
		}
		LOG.info("synced with CSS: " + pairs + " event pair(s) made or updated, " + charges + " charge(s) saved");
	}

	/**
	 * Fills a pair's missing blRefCde and trckgGrpRefCde from its start event, else its end event.
	 */
	@Override
	public void autoFillBlRefCde() {
		execute(session -> {
			List<?> pairs = session.createCriteria(DndEventPair.class)
					.add(Restrictions.or(Restrictions.isNull("blRefCde"), Restrictions.isNull("trckgGrpRefCde"))).list();
			for (Object each : pairs) {
				DndEventPair pair = (DndEventPair) each;
				if (pair.getBlRefCde() == null) {
					// The start event's reference wins unless it is null or empty, in which case
					// the end event's reference is taken, even if that is empty too.
					pair.setBlRefCde(StringUtil.isNullOrEmpty(pair.getSBlRefCde()) ? pair.getEBlRefCde() : pair.getSBlRefCde());
				}
				if (pair.getTrckgGrpRefCde() == null) {
					pair.setTrckgGrpRefCde(StringUtil.isNullOrEmpty(pair.getSTrckgGrpRefCde()) ? pair.getETrckgGrpRefCde()
							: pair.getSTrckgGrpRefCde());
				}
			}
			// The changes are made on entities loaded in this session with no explicit save, and
			// the count the lambda answers is discarded, since the method returns nothing.
			return pairs.size();
		});
	}
}
