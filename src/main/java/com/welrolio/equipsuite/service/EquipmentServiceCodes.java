/*
 * Numeric service result codes offset from _BASE 50000: 5000x for lookup outcomes, 501xx for
 * failed updates, batches or illegal objects, and 51000 for an invalid event match rule.
 */
package com.welrolio.equipsuite.service;

public interface EquipmentServiceCodes {
	public static final int _BASE = 50000;
	public static final int OBJECT_NOT_FOUND = 50001;
	public static final int OBJECT_INCONSISTENT = 50002;
	public static final int UPDATE_OPERATION_FAIL = 50100;
	public static final int BATCH_OPERATION_FAIL = 50101;
	public static final int ILLEGAL_OBJECT_FAIL = 50102;
	public static final int EVENT_MATCH_RULE_INVALID = 51000;
}
