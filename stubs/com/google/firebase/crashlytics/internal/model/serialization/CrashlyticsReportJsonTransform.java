// Stand-in for Crashlytics' report JSON transform: a report as JSON.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.gson.Gson;

public final class CrashlyticsReportJsonTransform {
    public static final CrashlyticsReportJsonTransform INSTANCE = new CrashlyticsReportJsonTransform();

    public String reportToJson(CrashlyticsReport report) {
        return new Gson().toJson(report);
    }
}
