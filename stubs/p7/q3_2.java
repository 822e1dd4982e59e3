// Stand-in for Play Services Measurement: the job service that is told when a job has finished.
package p7;

import android.app.job.JobParameters;

public interface q3_2 {
    void c(JobParameters params);
}
