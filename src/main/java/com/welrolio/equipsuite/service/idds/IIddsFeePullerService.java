package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.services.IResponse;
import com.welrolio.services.IService;
import com.welrolio.shipsuite.common.service.IRootService;

import java.util.List;

/**
 * The two syncWithCSS overloads differ only in the extra trade and gspOfceCde arguments.
 * autoSyncWithCSS and autoFillBlRefCde take no arguments and return nothing, so their effect is
 * visible only through stored data.
 */
public interface IIddsFeePullerService extends IService, IRootService {
    /**
     * call css get head info by reference no
     * call css get all cntr info
     * 
     * @param blRefCde
     * @param trckgGrpRefCde
     * @param bound
     * @param gspRegCde
     */
    public IResponse<List<DndChargeSummary>> syncWithCSS(String blRefCde, String trckgGrpRefCde, String bound, String gspRegCde);

    /**
     * call css get head info by reference no
     * call css get all cntr info
     * 
     * @param blRefCde
     * @param trckgGrpRefCde
     * @param bound
     * @param gspRegCde
     * @param trade
     * @param gspOfceCde
     */
    public IResponse<List<DndChargeSummary>> syncWithCSS(String blRefCde, String trckgGrpRefCde, String bound, String gspRegCde, String trade, String gspOfceCde);

    /**
     * auto pull container info with css
     */
    public void autoSyncWithCSS();

    /**
     * auto fill bl trackGrp bound
     */
    public void autoFillBlRefCde();
}
