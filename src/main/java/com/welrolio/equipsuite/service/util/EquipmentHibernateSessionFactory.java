package com.welrolio.equipsuite.service.util;

import org.hibernate.Session;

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
     * No session factory is provided here; always returns null.
     */
    public static EquipmentHibernateSessionFactory getSessionFactory() {
        return null;
    }
}
