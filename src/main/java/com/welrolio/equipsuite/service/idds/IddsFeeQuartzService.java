/*
 * Ties the puller and fee services into the one cycle that the scheduler calls. By default both
 * services are built here, and nothing is kept between runs.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.services.IResponse;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The scheduled charge work: fill missing BL references, sync with CSS, then price what is still
 * unprocessed.
 */
public class IddsFeeQuartzService implements IIddsFeeQuartzService {
	private static final Log LOG = LogFactory.getLog(IddsFeeQuartzService.class);

	private final IIddsFeePullerService pullerService;
	private final IIddsFeeService feeService;

	public IddsFeeQuartzService() {
		this(new IddsFeePullerService(), new IddsFeeService());
	}

	public IddsFeeQuartzService(IIddsFeePullerService pullerService, IIddsFeeService feeService) {
		this.pullerService = pullerService;
		this.feeService = feeService;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void doWork() {
		// References are filled first because syncContainer looks pairs up by blRefCde, so a pair
		// still lacking one would not be found and a second pair would be made.
		pullerService.autoFillBlRefCde();
		autoSyncWithCSS();
		// This runs last, so it sees whatever the sync left unprocessed.
		IResponse<List<DndChargeSummary>> pending = feeService.calcFee();
		LOG.info("priced pending pairs: " + (pending.isSuccess() ? pending.getResult().size() + " charge(s) saved"
				: "failed, " + pending.getMessage()));
	}

	@Override
	public void autoSyncWithCSS() {
		pullerService.autoSyncWithCSS();
	}
}
