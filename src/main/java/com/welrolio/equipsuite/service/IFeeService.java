/*
 * calcFee takes typed entity parameters and returns a response holding a list whose element class
 * is given by resultType.
 */
package com.welrolio.equipsuite.service;

import com.welrolio.model.UniversalEntity;
import com.welrolio.services.IResponse;
import com.welrolio.services.IService;
import com.welrolio.shipsuite.common.service.IRootService;

import java.util.List;

/**
 * <pre>
 * IFeeService.java 此接口为费用计算公共接口。用来计算所需计算的费用。
 */
public interface IFeeService extends IService, IRootService {
	public <E extends UniversalEntity, V extends UniversalEntity> IResponse<List<V>> calcFee(
			Class<V> resultType, E[] params);
}
