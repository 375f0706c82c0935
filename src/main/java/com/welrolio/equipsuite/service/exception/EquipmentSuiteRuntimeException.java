/*
 * Unchecked exception whose three constructors pass an optional message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.welrolio.equipsuite.service.exception;

public class EquipmentSuiteRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -3033011726772589120L;

    public EquipmentSuiteRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public EquipmentSuiteRuntimeException() {
        super();
    }

    public EquipmentSuiteRuntimeException(String message) {
        super(message);
    }

}
