/*
 * Checked subtype of the business exception, adding no members or constructors.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.exception.EquipmentSuiteBussinessException;

public class IddsFeeServiceException extends EquipmentSuiteBussinessException {


}
