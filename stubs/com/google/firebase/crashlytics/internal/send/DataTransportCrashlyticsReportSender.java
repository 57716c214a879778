// Stand-in for Crashlytics' report sender: the transform that it sends reports with.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class DataTransportCrashlyticsReportSender {
    public static final CrashlyticsReportJsonTransform ahx = CrashlyticsReportJsonTransform.aux;
}
