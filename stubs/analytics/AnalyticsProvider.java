// Stand-in for Firebase Analytics' instance (FirebaseAnalytics.getInstance) under the name the app
// uses: it hands out the one measurement client.
package analytics;

import measurement.MeasurementClient;

public final class AnalyticsProvider {
    private static final AnalyticsProvider INSTANCE = new AnalyticsProvider();
    public final MeasurementClient client = new MeasurementClient();

    public static AnalyticsProvider get() { return INSTANCE; }
}
