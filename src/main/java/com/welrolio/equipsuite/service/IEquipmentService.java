/*
 * Service contract for event match rules, covering paged search by fields or by a criteria map,
 * single and batch add, update, delete, load and validation. It also offers facility, office and
 * region lookups over the equipment supply hierarchy. Most calls wrap their result in an
 * IResponse, but the office and region lookups and getEquipmentSupplyHierarchyList return plain
 * values.
 */
package com.welrolio.equipsuite.service;

import com.welrolio.equipsuite.service.model.EventMatchRule;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.equipsuite.service.util.PaginationSupport;
import com.welrolio.services.IResponse;
import com.welrolio.services.IService;
import com.welrolio.shipsuite.common.service.IRootService;

import java.util.List;
import java.util.Map;

public interface IEquipmentService extends IService, IRootService {
	/**
	 * The trailing page varargs let callers leave out the paging arguments entirely.
	 */
	public IResponse<PaginationSupport<EventMatchRule>> listEventMatchRules(String evtCode, String evtName, String fcilCode, String ofceCode, String regCode, String avtStatus, int... page);
	public IResponse<PaginationSupport<EventMatchRule>> listEventMatchRules(Map<String, Object> searchCriteria, int... page);
	public IResponse<List<EventMatchRule>> addEventMatchRules(List<EventMatchRule> rules);
	public IResponse<EventMatchRule> addEventMatchRule(EventMatchRule rule);
	public IResponse<List<EventMatchRule>> updateMatchRules(List<EventMatchRule> rules);
	public IResponse<EventMatchRule> updateEventMatchRule(EventMatchRule rule);
	public IResponse<Integer> validateEventMatchRule(EventMatchRule rule);
	public IResponse<Boolean> deleteEventMatchRules(String[] ids);
	public IResponse<Boolean> deleteEventMatchRule(String id);
	public IResponse<EventMatchRule> loadEventMatchRule(String id);
	public String getOfficeByFacility(String fcilCde);
	public String getRegionByFacility(String fcilCde);
	public String getRegionByOffice(String ofceCde);
	public List<VEqpSupplyHierarchy> getEquipmentSupplyHierarchyList();
	public IResponse<List<VEqpSupplyHierarchy>> getEquipmentSupplyHierarchy();
}
