/*
 * Extends the rule entity with display-text properties that translate its stored start and end
 * position, event type and nature codes to and from the names of three enums. Each enum gets two
 * stateless filters. One matches a constant by code and is used by the getters to look up the
 * name. The other matches by name and is used by the setters to write the constant's code back
 * through the base setters, which changes the mapped column. All lookups go through
 * EnumUtils.identify.
 */
package com.welrolio.equipsuite.service.model;

import com.welrolio.equipsuite.service.model.enums.EquipmentEventNatureEnum;
import com.welrolio.equipsuite.service.model.enums.EquipmentEventPosEnum;
import com.welrolio.equipsuite.service.model.enums.EquipmentEventTypeEnum;
import com.welrolio.util.EnumUtils;

public class EventMatchRuleWrapper extends EventMatchRule {

	/**
	 * Pins the serialized form's version, so instances written before compatible class changes
	 * still deserialize.
	 */
	private static final long serialVersionUID = -12353885948085093L;
	
	/**
	 * The filters hold no state, so they are static: a deserialized copy has them too.
	 */
	private static final EnumUtils.EnumFilter<EquipmentEventPosEnum> posEnumFilter = new EnumUtils.EnumFilter<EquipmentEventPosEnum> () {

		@Override
		public boolean isEqual(EquipmentEventPosEnum e, Object o) {
			// Matches a constant by code against the stored column value. String.equals(null) is
			// false, so a null column matches no constant, and its text getter returns null.
			return e.getCode().equals(o);
		}};
		
	/**
	 * Matches by exact, case-sensitive display name; the setters use it to turn a name into the
	 * code they store.
	 */
	private static final EnumUtils.EnumFilter<EquipmentEventPosEnum> posEnumFilter2 = new EnumUtils.EnumFilter<EquipmentEventPosEnum> () {

		@Override
		public boolean isEqual(EquipmentEventPosEnum e, Object o) {
			return e.getName().equals(o);
		}};

	/**
	 * Reads the raw S_POS code, finds the constant whose code equals it and returns that
	 * constant's name, or null when the lookup finds none.
	 */
	public String getSPosText() {
		final EquipmentEventPosEnum e = EnumUtils.identify(EquipmentEventPosEnum.class, this.getSPos(), posEnumFilter);
		return e == null ? null : e.getName();
	}
	
	/**
	 * Writes the matched constant's code into S_POS through setSPos, so the code, not the name, is
	 * what gets persisted.
	 */
	public void setSPosText(final String name) {
		this.setSPos(EnumUtils.identify(EquipmentEventPosEnum.class, name, posEnumFilter2).getCode());
	}

	public String getEPosText() {
		final EquipmentEventPosEnum e = EnumUtils.identify(EquipmentEventPosEnum.class, this.getEPos(), posEnumFilter);
		return e == null ? null : e.getName();
	}
	
	public void setEPosText(final String name) {
		this.setEPos(EnumUtils.identify(EquipmentEventPosEnum.class, name, posEnumFilter2).getCode());
	}

	/**
	 * Matches event type constants by their code, for the two event type text getters.
	 */
	private static final EnumUtils.EnumFilter<EquipmentEventTypeEnum> etFilter = new EnumUtils.EnumFilter<EquipmentEventTypeEnum> () {

		@Override
		public boolean isEqual(EquipmentEventTypeEnum e, Object o) {
			return e.getCode().equals(o);
		}};
		
	private static final EnumUtils.EnumFilter<EquipmentEventTypeEnum> etFilter2 = new EnumUtils.EnumFilter<EquipmentEventTypeEnum> () {

		@Override
		public boolean isEqual(EquipmentEventTypeEnum e, Object o) {
			return e.getName().equals(o);
		}};

	/**
	 * Same code-to-name lookup as getSPosText, applied to the required S_EVENT_TYPE column.
	 */
	public String getSEventTypeText() {
		return EnumUtils.identify(EquipmentEventTypeEnum.class, this.getSEventType(), etFilter).getName();
	}
	
	public void setSEventTypeText(final String name) {
		this.setSEventType(EnumUtils.identify(EquipmentEventTypeEnum.class, name, etFilter2).getCode());
	}

	public String getEEventTypeText() {
		return EnumUtils.identify(EquipmentEventTypeEnum.class, this.getEEventType(), etFilter).getName();
	}
	
	public void setEEventTypeText(final String name) {
		this.setEEventType(EnumUtils.identify(EquipmentEventTypeEnum.class, name, etFilter2).getCode());
	}
	
	/**
	 * The nature filters follow the same code/name split as the position and event type filters.
	 */
	private static final EnumUtils.EnumFilter<EquipmentEventNatureEnum> enFilter = new EnumUtils.EnumFilter<EquipmentEventNatureEnum> () {

		@Override
		public boolean isEqual(EquipmentEventNatureEnum e, Object o) {
			return e.getCode().equals(o);
		}};
		
	private static final EnumUtils.EnumFilter<EquipmentEventNatureEnum> enFilter2 = new EnumUtils.EnumFilter<EquipmentEventNatureEnum> () {

		@Override
		public boolean isEqual(EquipmentEventNatureEnum e, Object o) {
			return e.getName().equals(o);
		}};

	public String getSNatureText() {
		final EquipmentEventNatureEnum e = EnumUtils.identify(EquipmentEventNatureEnum.class, this.getSNature(), enFilter);
		return e == null ? null : e.getName();
	}
	
	public void setSNatureText(final String name) {
		this.setSNature(EnumUtils.identify(EquipmentEventNatureEnum.class, name, enFilter2).getCode());
	}

	/**
	 * End-side twin of getSNatureText, reading E_NATURE instead.
	 */
	public String getENatureText() {
		final EquipmentEventNatureEnum e = EnumUtils.identify(EquipmentEventNatureEnum.class, this.getENature(), enFilter);
		return e == null ? null : e.getName();
	}
	
	public void setENatureText(final String name) {
		this.setENature(EnumUtils.identify(EquipmentEventNatureEnum.class, name, enFilter2).getCode());
	}
}
