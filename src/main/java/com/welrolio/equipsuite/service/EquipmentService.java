/*
 * Manages event match rules and answers facility-to-office-to-region lookups. Every rule read or
 * write runs inside execute with a Hibernate session. Adds and updates go through saveOrUpdate,
 * which first runs validate, so that each stored rule keeps its required fields, known enum codes
 * and a unique eqpType, chargeType, bound and loadEmptyInd. Hierarchy lookups read maps from
 * EqpCacheWorker and refill them from the view when the cache answers nothing.
 */
package com.welrolio.equipsuite.service;

import com.welrolio.equipsuite.service.model.EquipmentOrderKey;
import com.welrolio.equipsuite.service.model.EventMatchRule;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.equipsuite.service.model.enums.EquipmentEventNatureEnum;
import com.welrolio.equipsuite.service.model.enums.EquipmentEventPosEnum;
import com.welrolio.equipsuite.service.model.enums.EquipmentEventTypeEnum;
import com.welrolio.equipsuite.service.util.HibernateServiceSupport;
import com.welrolio.equipsuite.service.util.PaginationSupport;
import com.welrolio.services.IResponse;
import com.welrolio.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.ehcache.Element;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Event match rules on EVENT_MATCH_RULE, and the facility, office and region hierarchy of
 * V_EQP_SUPPLY_HIERARCHY read through EqpCacheWorker.
 */
public class EquipmentService extends HibernateServiceSupport implements IEquipmentService {

	/**
	 * This is the default order for paged listings, and the same four fields form the key that
	 * validate keeps unique.
	 */
	private static final Order[] RULE_ORDER = { Order.asc("eqpType"), Order.asc("chargeType"), Order.asc("bound"),
			Order.asc("loadEmptyInd") };

	/**
	 * These sets are filled once from the enum codes at class load, and validate checks rule
	 * fields against them.
	 */
	private static final Set<String> EVENT_TYPES = new HashSet<String>();
	private static final Set<String> POSITIONS = new HashSet<String>();
	private static final Set<String> NATURES = new HashSet<String>();
	static {
		for (EquipmentEventTypeEnum e : EquipmentEventTypeEnum.values()) {
			EVENT_TYPES.add(e.getCode());
		}
		for (EquipmentEventPosEnum e : EquipmentEventPosEnum.values()) {
			POSITIONS.add(e.getCode());
		}
		for (EquipmentEventNatureEnum e : EquipmentEventNatureEnum.values()) {
			NATURES.add(e.getCode());
		}
	}

	/**
	 * evtCode and evtName (an EquipmentEventTypeEnum name) keep the rules that start or end with
	 * that event; fcilCode, ofceCode, regCode and avtStatus name nothing a rule holds.
	 */
	@Override
	public IResponse<PaginationSupport<EventMatchRule>> listEventMatchRules(final String evtCode, final String evtName,
			String fcilCode, String ofceCode, String regCode, String avtStatus, final int... page) {
		return execute(session -> {
			Criteria criteria = session.createCriteria(EventMatchRule.class);
			// When both evtCode and evtName are given, the two restrictions are joined by AND.
			if (!StringUtil.isNullOrEmpty(evtCode)) {
				criteria.add(startsOrEndsWith(evtCode));
			}
			if (!StringUtil.isNullOrEmpty(evtName)) {
				String code = null;
				// The loop does not stop at a match, so if two enum values share a name, the code
				// of the last one is used.
				for (EquipmentEventTypeEnum e : EquipmentEventTypeEnum.values()) {
					if (e.getName().equals(evtName)) {
						code = e.getCode();
					}
				}
				criteria.add(startsOrEndsWith(code));
			}
			return page(criteria, RULE_ORDER, page);
		});
	}

	private static org.hibernate.criterion.Criterion startsOrEndsWith(String code) {
		return Restrictions.or(Restrictions.eq("SEventType", code), Restrictions.eq("EEventType", code));
	}

	/**
	 * Each entry whose key is an EventMatchRule property narrows by equality;
	 * EquipmentOrderKey.ORDER_BY and ORDER_TYPE ("asc" or "desc") give the order.
	 */
	@Override
	public IResponse<PaginationSupport<EventMatchRule>> listEventMatchRules(final Map<String, Object> searchCriteria,
			final int... page) {
		return execute(session -> {
			Criteria criteria = session.createCriteria(EventMatchRule.class);
			// getPropertyNames leaves out the identifier, so id is added by hand to let callers
			// filter and order by it.
			List<String> properties = new ArrayList<String>(Arrays.asList(
					session.getSessionFactory().getClassMetadata(EventMatchRule.class).getPropertyNames()));
			properties.add("id");
			Order[] orders = RULE_ORDER;
			if (searchCriteria != null) {
				for (Map.Entry<String, Object> entry : searchCriteria.entrySet()) {
					// Only keys that name a property act as filters, so the order keys and any
					// unknown key pass through without narrowing the result.
					if (properties.contains(entry.getKey())) {
						eq(criteria, entry.getKey(), entry.getValue());
					}
				}
				Object orderBy = searchCriteria.get(EquipmentOrderKey.ORDER_BY);
				// An ORDER_BY that names no property keeps RULE_ORDER, while a valid one replaces
				// all four default orders. Any ORDER_TYPE other than "desc" in any case, null
				// included, sorts ascending. For example, ORDER_BY "bound" with ORDER_TYPE "DESC"
				// sorts descending on bound alone.
				if (orderBy != null && properties.contains(orderBy)) {
					orders = new Order[] { "desc".equalsIgnoreCase((String) searchCriteria.get(EquipmentOrderKey.ORDER_TYPE))
							? Order.desc((String) orderBy) : Order.asc((String) orderBy) };
				}
			}
			return page(criteria, orders, page);
		});
	}

	@Override
	public IResponse<List<EventMatchRule>> addEventMatchRules(final List<EventMatchRule> rules) {
		return execute(session -> {
			require(rules, "rules");
			// The first invalid rule stops the loop with BATCH_OPERATION_FAIL, and the rules
			// before it have already been saved in this session.
			for (EventMatchRule rule : rules) {
				saveOrUpdate(session, rule, BATCH_OPERATION_FAIL, false);
			}
			return rules;
		});
	}

	@Override
	public IResponse<EventMatchRule> addEventMatchRule(final EventMatchRule rule) {
		return execute(session -> saveOrUpdate(session, rule, EVENT_MATCH_RULE_INVALID, false));
	}

	@Override
	public IResponse<List<EventMatchRule>> updateMatchRules(final List<EventMatchRule> rules) {
		return execute(session -> {
			require(rules, "rules");
			List<EventMatchRule> updated = new ArrayList<EventMatchRule>();
			for (EventMatchRule rule : rules) {
				// The list collects what saveOrUpdate answers, which is the merged result, rather
				// than the rules passed in.
				updated.add(saveOrUpdate(session, rule, BATCH_OPERATION_FAIL, true));
			}
			return updated;
		});
	}

	@Override
	public IResponse<EventMatchRule> updateEventMatchRule(final EventMatchRule rule) {
		return execute(session -> saveOrUpdate(session, rule, EVENT_MATCH_RULE_INVALID, true));
	}

	/**
	 * Validates the rule, failing with invalidCode, then saves it (update false) or merges it onto
	 * its stored row.
	 */
	private EventMatchRule saveOrUpdate(Session session, EventMatchRule rule, int invalidCode, boolean update) {
		require(rule, "rule");
		// On add no id is passed, so a new rule that carries the id of a stored row still clashes
		// with that row.
		String invalid = validate(session, rule, update ? rule.getId() : null);
		if (invalid != null) {
			throw new ServiceFailure(invalidCode, invalid);
		}
		if (update) {
			return merge(session, EventMatchRule.class, rule, rule.getId());
		}
		session.save(rule);
		return rule;
	}

	@Override
	public IResponse<Integer> validateEventMatchRule(final EventMatchRule rule) {
		return execute(session -> {
			require(rule, "rule");
			// Unlike saveOrUpdate, this passes the rule's id whatever it is, so a rule that
			// carries an id is checked as an update of that row. Success answers 0.
			String invalid = validate(session, rule, rule.getId());
			if (invalid != null) {
				throw new ServiceFailure(EVENT_MATCH_RULE_INVALID, invalid);
			}
			return 0;
		});
	}

	/**
	 * Why the rule is invalid, or null when it is valid. The duplicate check compares it with every
	 * stored rule but the one of ownId (null on add, where a rule is new whatever id it carries).
	 */
	private static String validate(Session session, EventMatchRule rule, String ownId) {
		// Required fields are checked first, so the later set lookups and the query never see null
		// or empty values.
		String[] required = { rule.getEqpType(), rule.getChargeType(), rule.getBound(), rule.getLoadEmptyInd(),
				rule.getSEventType(), rule.getEEventType() };
		for (String value : required) {
			if (StringUtil.isNullOrEmpty(value)) {
				return "eqpType, chargeType, bound, loadEmptyInd, SEventType and EEventType are required";
			}
		}
		if (!EVENT_TYPES.contains(rule.getSEventType()) || !EVENT_TYPES.contains(rule.getEEventType())) {
			return "unknown event type";
		}
		// Positions and natures are optional: an empty value passes, and anything else must be a
		// known code.
		if (!isNullOrCode(rule.getSPos(), POSITIONS) || !isNullOrCode(rule.getEPos(), POSITIONS)) {
			return "unknown pos";
		}
		if (!isNullOrCode(rule.getSNature(), NATURES) || !isNullOrCode(rule.getENature(), NATURES)) {
			return "unknown nature";
		}
		// Event types and the optional fields are not part of the key, so a rule that differs from
		// a stored one only in SEventType is still a duplicate.
		Criteria same = session.createCriteria(EventMatchRule.class).add(Restrictions.eq("eqpType", rule.getEqpType()))
				.add(Restrictions.eq("chargeType", rule.getChargeType())).add(Restrictions.eq("bound", rule.getBound()))
				.add(Restrictions.eq("loadEmptyInd", rule.getLoadEmptyInd()));
		if (ownId != null) {
			// For example, updating stored rule 7 leaves row 7 out, so the rule does not clash
			// with itself. On add, ownId is null and row 7 counts.
			same.add(Restrictions.ne("id", ownId));
		}
		if (!same.list().isEmpty()) {
			return "another rule has the same eqpType, chargeType, bound and loadEmptyInd";
		}
		return null;
	}

	private static boolean isNullOrCode(String value, Set<String> codes) {
		return StringUtil.isNullOrEmpty(value) || codes.contains(value);
	}

	@Override
	public IResponse<Boolean> deleteEventMatchRules(final String[] ids) {
		return execute(session -> {
			require(ids, "ids");
			for (String id : ids) {
				session.delete(load(session, EventMatchRule.class, id));
			}
			return Boolean.TRUE;
		});
	}

	@Override
	public IResponse<Boolean> deleteEventMatchRule(String id) {
		return deleteEventMatchRules(new String[] { id });
	}

	@Override
	public IResponse<EventMatchRule> loadEventMatchRule(final String id) {
		return execute(session -> load(session, EventMatchRule.class, id));
	}

	@Override
	public String getOfficeByFacility(String fcilCde) {
		return hierarchyMap(EqpCacheKeys.FCIL_OFCE_MAP_KEY).get(fcilCde);
	}

	@Override
	public String getRegionByFacility(String fcilCde) {
		// This takes two cache lookups, facility to office and then office to region. An unknown
		// facility gives null without reading the second map.
		String office = getOfficeByFacility(fcilCde);
		return office == null ? null : getRegionByOffice(office);
	}

	@Override
	public String getRegionByOffice(String ofceCde) {
		return hierarchyMap(EqpCacheKeys.OFCE_REG_MAP_KEY).get(ofceCde);
	}

	/**
	 * One of EqpCacheWorker's hierarchy maps, set up again from the table when absent or expired.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, String> hierarchyMap(String key) {
		EqpCacheWorker worker = EqpCacheWorker.getInstance();
		Element element = worker.getObjectCache(key);
		// On a miss, the whole view is reloaded through setupEqpSupplyHierarchy and the key is
		// read once more.
		if (element == null) {
			worker.setupEqpSupplyHierarchy(getEquipmentSupplyHierarchyList());
			element = worker.getObjectCache(key);
		}
		return (Map<String, String>) element.getObjectValue();
	}

	@Override
	public List<VEqpSupplyHierarchy> getEquipmentSupplyHierarchyList() {
		List<VEqpSupplyHierarchy> rows = getEquipmentSupplyHierarchy().getResult();
		// A null result becomes an empty list, so callers can always iterate over it.
		return rows == null ? Collections.<VEqpSupplyHierarchy> emptyList() : rows;
	}

	@SuppressWarnings("unchecked")
	@Override
	public IResponse<List<VEqpSupplyHierarchy>> getEquipmentSupplyHierarchy() {
		return execute(session -> (List<VEqpSupplyHierarchy>) session.createCriteria(VEqpSupplyHierarchy.class).list());
	}
}
