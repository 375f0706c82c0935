/*
 * Refreshes the update date and update user of each UniversalEntity before Hibernate updates it.
 * Both values go to the entity, through the persister and into the event state, and the creation
 * fields are left as they are.
 */
package com.welrolio.equipsuite.hibernate.event;

import com.welrolio.equipsuite.ServiceContext;
import com.welrolio.model.UniversalEntity;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.EntityMode;
import org.hibernate.event.PreUpdateEvent;
import org.hibernate.event.PreUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.tuple.entity.EntityMetamodel;

public class DefaultPreUpdateEventListener implements PreUpdateEventListener {
	private static final Log LOG = LogFactory
			.getLog(DefaultPreUpdateEventListener.class);
	private ServiceContext serviceContext = ServiceContext.getInstance();
	private static final long serialVersionUID = -4143953117181087505L;

	@Override
	public boolean onPreUpdate(PreUpdateEvent event) {
		LOG.debug(event.getId());
		Object entity = event.getEntity();
		EntityPersister persister = event.getPersister();
		EntityMetamodel meta = persister.getEntityMetamodel();
		// Hibernate builds the UPDATE from this array, so the stamped values must land here as
		// well as on the object.
		Object[] states = event.getState();

		if (entity instanceof UniversalEntity) {
			Date ts = new Date();
			String uid = this.serviceContext.getUsername();
			UniversalEntity ue = (UniversalEntity) entity;
			try {
				ue.setProperty("recUpdDt", ts);
				int index = meta.getPropertyIndex("recUpdDt");
				persister.setPropertyValue(entity, index, ts, EntityMode.POJO);
				states[index] = ts;
			} catch (Throwable t) {
			}
			try {
				ue.setProperty("recUpdBy", uid);
				int index = meta.getPropertyIndex("recUpdBy");
				persister.setPropertyValue(entity, index, uid, EntityMode.POJO);
				states[index] = uid;
			} catch (Throwable t) {
			}
		}
		// Returning false keeps the update; true would veto it.
		return false;
	}
}
