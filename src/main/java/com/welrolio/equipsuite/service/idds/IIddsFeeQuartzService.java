package com.welrolio.equipsuite.service.idds;

import com.welrolio.services.IService;
import com.welrolio.shipsuite.common.service.IRootService;

/**
 * quartz for charge
 * contains autofill chargerMasterRef autoCalcCharge
 * 
 */
public interface IIddsFeeQuartzService extends IRootService, IService {
    /**
     * call auto fill , pull service, auto calc
     */
    public void doWork();

    /**
     * auto pull container info with css
     */
    public void autoSyncWithCSS();
}
