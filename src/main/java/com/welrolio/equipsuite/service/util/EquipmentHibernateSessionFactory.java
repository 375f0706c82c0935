package com.welrolio.equipsuite.service.util;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Subclasses decide how new sessions are opened and which session counts as current.
 */
public abstract class EquipmentHibernateSessionFactory {
    /**
     * Opens a new session in the context.
     */
    public abstract Session openSession();

    /**
     * Provides the sessions in the current context.
     */
    public abstract Session getSession();

    /**
     * The program's one implementation, built on first use from hibernate.cfg.xml and
     * hibernate.properties (any hibernate.* system property overrides the latter).
     */
    public static synchronized EquipmentHibernateSessionFactory getSessionFactory() {
        if (instance == null) {
            instance = new Default(new Configuration().configure().buildSessionFactory());
        }
        return instance;
    }

    private static EquipmentHibernateSessionFactory instance;

    /**
     * Sessions of one Hibernate SessionFactory; the current session is the thread's.
     */
    private static class Default extends EquipmentHibernateSessionFactory {
        private final SessionFactory factory;

        Default(SessionFactory factory) {
            this.factory = factory;
        }

        @Override
        public Session openSession() {
            return factory.openSession();
        }

        @Override
        public Session getSession() {
            return factory.getCurrentSession();
        }
    }
}
