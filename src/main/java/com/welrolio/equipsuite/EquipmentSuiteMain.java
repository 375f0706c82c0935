/*
 * Starts the charge work and keeps it running. start makes the session factory ready, sets the
 * user on the calling thread, builds one IddsFeeQuartzService and hands it, with the user, to a
 * Quartz scheduler through the scheduler context. ChargeWorkJob reads both back from that context
 * on each run. main returns once the scheduler is running, and a shutdown hook stops the
 * scheduler.
 */
package com.welrolio.equipsuite;

import com.welrolio.equipsuite.service.idds.IIddsFeeQuartzService;
import com.welrolio.equipsuite.service.idds.IddsFeeQuartzService;
import com.welrolio.equipsuite.service.util.EquipmentHibernateSessionFactory;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * The program's start: builds the session factory (creating or updating the schema), sets the
 * ServiceContext user, creates the services and runs IddsFeeQuartzService.doWork on a Quartz
 * scheduler, once at start and then every {@code equipsuite.fee.interval.seconds} (system
 * property, 300 by default), until the process is stopped. The user is
 * {@code equipsuite.user} (system property, "equipsuite" by default).
 */
public class EquipmentSuiteMain {
	private static final Log LOG = LogFactory.getLog(EquipmentSuiteMain.class);

	private static final String SERVICE_KEY = "feeQuartzService";
	private static final String USER_KEY = "user";

	public static void main(String[] args) throws SchedulerException {
		// The interval is read from a system property as a long and then turned into an int. For
		// example, -Dequipsuite.fee.interval.seconds=60 runs the work at start and then every
		// minute.
		final Scheduler scheduler = start(Long.getLong("equipsuite.fee.interval.seconds", 300L).intValue());
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				try {
					// Passing true waits for a run in progress to finish before the scheduler
					// stops, so the hook does not cut a charge run off partway through.
					scheduler.shutdown(true);
				} catch (SchedulerException e) {
					LOG.warn("scheduler did not stop cleanly", e);
				}
			}
		});
	}

	/**
	 * Builds and starts everything; the scheduler runs the charge work at once and then every
	 * intervalSeconds.
	 */
	public static Scheduler start(int intervalSeconds) throws SchedulerException {
		EquipmentHibernateSessionFactory.getSessionFactory();
		String user = System.getProperty("equipsuite.user", "equipsuite");
		// ServiceContext holds the user per thread, so this covers only work done on the calling
		// thread. The scheduler's thread receives the user again from the context in
		// ChargeWorkJob.
		ServiceContext.getInstance().setUsername(user);
		IIddsFeeQuartzService feeQuartzService = new IddsFeeQuartzService();

		Properties properties = new Properties();
		properties.setProperty("org.quartz.scheduler.instanceName", "equipsuite");
		// A single worker thread, together with DisallowConcurrentExecution on the job, means two
		// runs never overlap, even when one run takes longer than the interval.
		properties.setProperty("org.quartz.threadPool.threadCount", "1");
		// Jobs and triggers live only in memory, so nothing of the schedule survives a restart,
		// and each start schedules the job afresh.
		properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
		Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
		// Quartz builds a new ChargeWorkJob for each run, so the service and the user reach it
		// through the scheduler context under these keys.
		scheduler.getContext().put(SERVICE_KEY, feeQuartzService);
		scheduler.getContext().put(USER_KEY, user);
		scheduler.scheduleJob(JobBuilder.newJob(ChargeWorkJob.class).withIdentity("chargeWork").build(),
				TriggerBuilder.newTrigger().startNow().withSchedule(
						SimpleScheduleBuilder.repeatSecondlyForever(intervalSeconds)).build());
		scheduler.start();
		LOG.info("charge work scheduled every " + intervalSeconds + " s");
		return scheduler;
	}

	/**
	 * One run of the charge work, on a scheduler thread that works for the program's user.
	 */
	@DisallowConcurrentExecution
	public static class ChargeWorkJob implements Job {
		@Override
		public void execute(JobExecutionContext context) throws JobExecutionException {
			try {
				// The user is set on every run because the worker thread's ThreadLocal is not the
				// one that start filled in. A SchedulerException from reading the context is
				// wrapped as the JobExecutionException that Quartz expects.
				ServiceContext.getInstance().setUsername((String) context.getScheduler().getContext().get(USER_KEY));
				((IIddsFeeQuartzService) context.getScheduler().getContext().get(SERVICE_KEY)).doWork();
			} catch (SchedulerException e) {
				throw new JobExecutionException(e);
			}
		}
	}
}
