/*
 * A processor reports its fee code, and filterRate decides whether a rate entity applies. apply
 * then works on that rate with a shared context map and result entities, or throws a business
 * exception.
 */
package com.welrolio.equipsuite.service;

import com.welrolio.equipsuite.service.exception.EquipmentSuiteBussinessException;
import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.util.Map;

/**
 * 
 * <pre>
 * IFeeProcessor.java
 * 此接口为费用计算（处理）的公共接口。用来计算所需计算的费用。
 */
public interface IFeeProcessor extends Serializable{
	public	String getFeeCode();
 	public boolean apply(Map<Object, Object> feeProcessContext, UniversalEntity theRate, UniversalEntity[] resultEntities) throws EquipmentSuiteBussinessException;
	public	boolean	filterRate(UniversalEntity theRate);							
	
}
