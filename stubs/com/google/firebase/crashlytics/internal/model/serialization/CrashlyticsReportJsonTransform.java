// Stand-in for Crashlytics' report JSON transform: a report as JSON.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.gson.Gson;

public final class CrashlyticsReportJsonTransform {
    public static final CrashlyticsReportJsonTransform aux = new CrashlyticsReportJsonTransform();

    public String Ahx(CrashlyticsReport report) {
        return new Gson().toJson(report);
    }
}
