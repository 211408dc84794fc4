package unnamed;

import android.app.job.JobScheduler;

/** Stands for the measurement SDK's background upload scheduler: the job scheduler, the upload eligibility (2 = eligible) and the job id base. */
public final class UploadScheduler extends MeasurementComponent {
    public final JobScheduler jobScheduler;
    public int eligibility;

    public UploadScheduler(MeasurementService service, JobScheduler jobScheduler) {
        super(service);
        this.jobScheduler = jobScheduler;
    }

    public int getEligibility() {
        return eligibility;
    }

    public int getJobIdBase() {
        return ("measurement-client" + service.context.getPackageName()).hashCode();
    }

    public MeasurementLogger getLogger() {
        return service.logger;
    }
}
