/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message.
 */
package com.welrolio.equipsuite.service.exception;

public class EquipmentSuiteBussinessException extends Exception {

	private static final long serialVersionUID = -3246785585158066274L;

}
