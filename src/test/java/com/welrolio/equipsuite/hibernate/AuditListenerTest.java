/*
 * Checks the audit stamping on save. An insert fills both the creator and the updater fields from
 * the username held in the service context, and a later update changes only the updater fields.
 * Each write commits in its own transaction, and values are read back through a fresh session.
 */
package com.welrolio.equipsuite.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welrolio.equipsuite.ServiceContext;
import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.util.EquipmentHibernateSessionFactory;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

public class AuditListenerTest {

	/**
	 * Uses a session of its own, closed after the read, so the values come from the database and
	 * not from the cache of the session that wrote them.
	 */
	private DndBasicProfile reload(String id) {
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().openSession();
		try {
			return (DndBasicProfile) session.get(DndBasicProfile.class, id);
		} finally {
			session.close();
		}
	}

	@Test
	public void insertStampsAllAuditFieldsAndUpdateOnlyTheUpdateStamps() throws Exception {
		ServiceContext.getInstance().setUsername("alice");
		Session session = EquipmentHibernateSessionFactory.getSessionFactory().getSession();
		session.beginTransaction();
		DndBasicProfile profile = new DndBasicProfile("R1", "DET", new Date(), new Date(), "N");
		session.save(profile);
		session.getTransaction().commit();

		DndBasicProfile saved = reload(profile.getId());
		assertEquals("alice", saved.getRecCreBy());
		assertEquals("alice", saved.getRecUpdBy());
		assertNotNull(saved.getRecCreDt());
		assertEquals(saved.getRecCreDt(), saved.getRecUpdDt());

		// The pause makes the update stamp strictly later than the insert stamp, which the last
		// assertion needs.
		Thread.sleep(20);
		ServiceContext.getInstance().setUsername("bob");
		session = EquipmentHibernateSessionFactory.getSessionFactory().getSession();
		session.beginTransaction();
		((DndBasicProfile) session.get(DndBasicProfile.class, profile.getId())).setGspOfceCde("O1");
		// The commit flushes the change made to the loaded profile, so no save call is needed.
		session.getTransaction().commit();

		DndBasicProfile updated = reload(profile.getId());
		assertEquals("alice", updated.getRecCreBy());
		assertEquals(saved.getRecCreDt(), updated.getRecCreDt());
		assertEquals("bob", updated.getRecUpdBy());
		assertTrue(updated.getRecUpdDt().after(saved.getRecUpdDt()));
	}
}
