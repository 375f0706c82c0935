/*
 * Runs service work on the thread's current session and turns its outcome into an IResponse. A
 * subclass passes a Work to execute, which starts a transaction unless one is already open, runs
 * the work, commits, and on a runtime exception rolls back and answers with the code from codeOf.
 * The static helpers are meant to run inside a Work: load and merge throw ServiceFailure to abort
 * with a code, and eq and page build Criteria queries.
 */
package com.welrolio.equipsuite.service.util;

import com.welrolio.equipsuite.service.EquipmentServiceCodes;
import com.welrolio.equipsuite.service.exception.EquipmentSuiteRuntimeException;
import com.welrolio.services.IResponse;
import com.welrolio.services.Response;

import org.hibernate.Criteria;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.Session;
import org.hibernate.StaleStateException;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Base of the services: runs a unit of work on the thread's current session from
 * {@link EquipmentHibernateSessionFactory}, in a transaction of its own or in the one the caller
 * already holds, and answers in IResponse with the {@link EquipmentServiceCodes} of a failure.
 */
public abstract class HibernateServiceSupport implements EquipmentServiceCodes {

	/**
	 * A unit of work on one session.
	 */
	public interface Work<T> {
		T run(Session session);
	}

	/**
	 * Ends a unit of work with a result code; what it wrote is rolled back.
	 */
	public static class ServiceFailure extends EquipmentSuiteRuntimeException {
		private static final long serialVersionUID = 1L;
		/**
		 * Result code that codeOf passes straight into the failure response.
		 */
		private final int code;

		public ServiceFailure(int code, String message) {
			super(message);
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}

	protected Session currentSession() {
		return EquipmentHibernateSessionFactory.getSessionFactory().getSession();
	}

	/**
	 * Runs the work and commits. Where the caller's transaction is already open the work joins it,
	 * and a failure is thrown on to that caller rather than answered.
	 */
	protected <T> IResponse<T> execute(Work<T> work) {
		Session session = currentSession();
		Transaction tx = session.getTransaction();
		// Nested call: no commit or rollback here, because whoever opened the transaction owns it,
		// and an exception propagates to them unanswered.
		if (tx.isActive()) {
			return Response.success(work.run(session));
		}
		tx = session.beginTransaction();
		try {
			T result = work.run(session);
			tx.commit();
			return Response.success(result);
		} catch (RuntimeException e) {
			// The exception may come from commit itself, after which the transaction can be
			// inactive, so the rollback is guarded.
			if (tx.isActive()) {
				tx.rollback();
			}
			// String.valueOf turns a null message into the text "null" rather than passing null.
			return Response.failure(codeOf(e), String.valueOf(e.getMessage()));
		}
	}

	/**
	 * ServiceFailure is tested first so its own code wins; any other runtime exception, even one
	 * thrown during a read, becomes UPDATE_OPERATION_FAIL.
	 */
	private static int codeOf(RuntimeException e) {
		if (e instanceof ServiceFailure) {
			return ((ServiceFailure) e).getCode();
		}
		if (e instanceof StaleStateException) {
			return OBJECT_INCONSISTENT;
		}
		if (e instanceof ObjectNotFoundException) {
			return OBJECT_NOT_FOUND;
		}
		return UPDATE_OPERATION_FAIL;
	}

	protected static void require(Object argument, String name) {
		if (argument == null) {
			throw new ServiceFailure(ILLEGAL_OBJECT_FAIL, name + " is required");
		}
	}

	/**
	 * The entity of that id, or OBJECT_NOT_FOUND.
	 */
	protected static <T> T load(Session session, Class<T> type, String id) {
		require(id, "id");
		// session.get returns null for an unknown id, so the miss is detected right here.
		T entity = type.cast(session.get(type, id));
		if (entity == null) {
			throw new ServiceFailure(OBJECT_NOT_FOUND, type.getSimpleName() + " " + id + " not found");
		}
		return entity;
	}

	/**
	 * Copies a detached entity onto its stored row: OBJECT_NOT_FOUND for an unknown id,
	 * OBJECT_INCONSISTENT for a stale version.
	 */
	protected static <T> T merge(Session session, Class<T> type, T entity, String id) {
		require(entity, type.getSimpleName());
		// Loading first makes an unknown id fail with OBJECT_NOT_FOUND and puts the stored row in
		// the session, so merge copies the fields onto that row.
		load(session, type, id);
		T merged = type.cast(session.merge(entity));
		// Flushing now runs the update and its version check inside the work, so a stale version
		// fails here and maps to OBJECT_INCONSISTENT.
		session.flush();
		return merged;
	}

	/**
	 * Narrows by equality where the value is neither null nor empty.
	 */
	protected static Criteria eq(Criteria criteria, String property, Object value) {
		// Only the empty String is skipped; a value such as 0 or false is still added as a
		// restriction.
		if (value != null && !"".equals(value)) {
			criteria.add(Restrictions.eq(property, value));
		}
		return criteria;
	}

	/**
	 * One page of the criteria's rows in the given order; pageInfo as in PaginationSupport.
	 */
	@SuppressWarnings("unchecked")
	protected static <T> PaginationSupport<T> page(Criteria criteria, Order[] orders, int... pageInfo) {
		// Counts all matching rows with a row-count projection before the same criteria are reused
		// for the page.
		int total = ((Number) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();
		// Clears the projection and restores ROOT_ENTITY so that list() returns entities again
		// instead of the count.
		criteria.setProjection(null).setResultTransformer(Criteria.ROOT_ENTITY);
		for (Order order : orders) {
			criteria.addOrder(order);
		}
		int start = pageInfo.length > 0 ? pageInfo[0] : 0;
		// With no pageInfo, start is 0, size equals total and no limits are set; {20} gives start
		// 20 and DEFAULT_PAGE_SIZE; {20, 10} fetches rows 20 through 29.
		int size = pageInfo.length > 1 ? pageInfo[1] : pageInfo.length > 0 ? PaginationSupport.DEFAULT_PAGE_SIZE : total;
		if (pageInfo.length > 0) {
			criteria.setFirstResult(start).setMaxResults(size);
		}
		return new PaginationSupport<T>(criteria.list(), total, start, size);
	}
}
