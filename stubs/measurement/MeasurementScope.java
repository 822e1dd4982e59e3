// Stand-in for Play Services Measurement: what a measurement component can reach.
package measurement;

import android.content.Context;

import config.ScopeConfig;

import time.Clock;

public interface MeasurementScope {
    Context getContext();

    Clock getClock();

    WorkerScheduler getScheduler();

    ScopeConfig getConfig();

    MeasurementLogger getLogger();
}
