// Stand-in for a Crashlytics report.
package com.google.firebase.crashlytics.internal.model;

/**
 * Only two fields, while the Crashlytics report is an abstract class with many more.
 */
public final class CrashlyticsReport {
    public final String sdkVersion;
    public final String gmpAppId;

    public CrashlyticsReport(String sdkVersion, String gmpAppId) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
    }
}
