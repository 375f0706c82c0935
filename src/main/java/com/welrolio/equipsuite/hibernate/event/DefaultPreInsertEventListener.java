/*
 * Stamps audit fields on each UniversalEntity before Hibernate inserts it, using one timestamp and
 * the current user from ServiceContext for the update and creation dates and users. Each field is
 * written to the entity, through the persister, and into the event's state array. A failure on one
 * field still lets the remaining fields be tried.
 */
package com.welrolio.equipsuite.hibernate.event;

import com.welrolio.equipsuite.ServiceContext;
import com.welrolio.model.UniversalEntity;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.EntityMode;
import org.hibernate.event.PreInsertEvent;
import org.hibernate.event.PreInsertEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.tuple.entity.EntityMetamodel;

public class DefaultPreInsertEventListener implements PreInsertEventListener {
	private static final Log LOG = LogFactory
			.getLog(DefaultPreInsertEventListener.class);
	protected ServiceContext serviceContext = ServiceContext.getInstance();
	private static final long serialVersionUID = 4275905487552805954L;

	@Override
	public boolean onPreInsert(PreInsertEvent event) {
		LOG.debug(event.getId());
		Object entity = event.getEntity();
		EntityPersister persister = event.getPersister();
		EntityMetamodel meta = persister.getEntityMetamodel();

		if (entity instanceof UniversalEntity) {
			UniversalEntity ue = (UniversalEntity) entity;
			Date ts = new Date();
			String uid = this.serviceContext.getUsername();
			try {
				ue.setProperty("recUpdDt", ts);
				// Hibernate writes the row from the state array, so setting only the object would
				// leave the insert with the old value. The index comes from the entity's metamodel
				// for the named property.
				int index = meta.getPropertyIndex("recUpdDt");
				persister.setPropertyValue(entity, index, ts, EntityMode.POJO);
				event.getState()[index] = ts;
			} catch (Throwable t) {
			}
			try {
				ue.setProperty("recCreDt", ts);
				int index = meta.getPropertyIndex("recCreDt");
				persister.setPropertyValue(entity, index, ts, EntityMode.POJO);
				event.getState()[index] = ts;
			} catch (Throwable t) {
			}
			try {
				ue.setProperty("recUpdBy", uid);
				int index = meta.getPropertyIndex("recUpdBy");
				persister.setPropertyValue(entity, index, uid, EntityMode.POJO);
				event.getState()[index] = uid;
			} catch (Throwable t) {
			}
			try {
				ue.setProperty("recCreBy", uid);
				int index = meta.getPropertyIndex("recCreBy");
				persister.setPropertyValue(entity, index, uid, EntityMode.POJO);
				event.getState()[index] = uid;
			} catch (Throwable t) {
			}
		}
		// False lets the insert go ahead; true would veto it.
		return false;
	}
}
