/*
 * Dispatches a call on one of many unrelated callback and functional interfaces to behaviour
 * chosen by the int mode fixed at construction, so one class serves as splash state, Firebase
 * component factory, task continuation, serializer, RxJava error handler and functional
 * combinator. Each method reads mode independently, and the same number means different things in
 * different methods: for example, 4 yields the UI executor in create, the target SDK in extract,
 * and the alternative test in test. Many branches only forward to static helpers or to
 * MainActivity and DownloadMainFragment. There is no mutable state, so an instance can be shared
 * freely once built.
 */
package app.splash;

import ads.AdBannerLoader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Editable;
import android.util.Log;

import callback.ObjectCallback;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.majid.downloader_video_facebook.activities.MainActivity;
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment;

import io.reactivex.exceptions.UndeliverableException;

import ioutil.ConsumerChains;
import ioutil.FunctionChains;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import listener.ObjectListener;

import listing.ListResult;
import listing.ListResultListener;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;

import functional.Consumers;
import functional.LongUnaryOperators;
import functional.ObjDoubleConsumers;
import functional.ObjIntConsumers;
import functional.ObjLongConsumers;
import functional.Predicates;
import functional.ToDoubleBiFunctions;
import functional.ToDoubleFunctions;
import functional.ToIntBiFunctions;
import functional.ToIntFunctions;
import functional.ToLongBiFunctions;
import functional.ToLongFunctions;

public final class CallbackDispatcher implements SplashState, ObjectCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, Continuation, SuccessContinuation, ObjectListener, OnFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ListResultListener, OnUserEarnedRewardListener, IOConsumer, IOFunction, Functions.FailableConsumer, FailableConsumer, ComponentFactory, FailableLongUnaryOperator, FailableObjDoubleConsumer, FailableObjIntConsumer, FailableObjLongConsumer, FailablePredicate, FailableToDoubleBiFunction, FailableToDoubleFunction, FailableToIntBiFunction, FailableToIntFunction, FailableToLongBiFunction, FailableToLongFunction {
    /**
     * Selects the branch in every switch below; values no case matches fall to each method's
     * default. For splash use, SplashPreDrawListener treats 0 as ready and any other value as
     * hold.
     */
    public final int mode;

    /**
     * Any int is accepted here; nothing checks it against the cases the methods know.
     */
    public CallbackDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object o, double d) {
        // Forwards to the static helper; mode plays no part.
        ObjDoubleConsumers.accept(o, d);
    }

    @Override
    public void onListResult(ListResult listResult, ArrayList arrayList) {
        // Forwards both arguments unchanged to MainActivity.
        MainActivity.handleListResult(listResult, arrayList);
    }

    @Override
    public int countLength(Editable editable) {
        // A null Editable counts as 0; otherwise the character count, so "abc" gives 3.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public FailablePredicate and(FailablePredicate failablePredicate) {
        // Both branches make the same call, so the returned predicate does not depend on mode.
        switch (mode) {
            case 4:
                return Predicates.and(this, failablePredicate);

            default:
                return Predicates.and(this, failablePredicate);
        }
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        // Both branches return the same chain, whatever the mode.
        switch (mode) {
            case 24:
                return FunctionChains.andThenConsumer(this, consumer);

            default:
                return FunctionChains.andThenConsumer(this, consumer);
        }
    }

    @Override
    public Object apply(Object params) {
        // The argument must be of the type the mode's branch casts to, or a ClassCastException is
        // thrown: mode 8 needs a CrashlyticsReport, 11 a MessagingClientEventExtension, 12 a
        // PerfMetric and the default a ThresholdingOutputStream; mode 24 passes any object on.
        switch (mode) {
            case 8:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) params;
                // The report is rendered to a JSON string first, then encoded as UTF-8 bytes.
                return CrashlyticsReportJsonTransform.INSTANCE.reportToJson(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
            case 11:
                MessagingClientEventExtension extension = (MessagingClientEventExtension) params;
                ProtobufEncoder encoder = ProtoEncoderDoNotUse.ENCODER;
                // The encoder writes into this in-memory buffer, and toByteArray hands back
                // everything written to it.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(stream, extension);
                } catch (IOException ignored) {
                }
                return stream.toByteArray();
            case 12:
                // Serializes the metric in its protobuf wire form.
                return ((PerfMetric) params).toByteArray();
            case 24:
                return FunctionChains.apply(params);
            default:
                // The cast enforces the argument type, but the result is always the shared
                // NullOutputStream, which discards whatever is written to it.
                ThresholdingOutputStream thresholdingStream = (ThresholdingOutputStream) params;
                return NullOutputStream.INSTANCE;
        }
    }

    @Override
    public double applyAsDouble(Object params) {
        // Forwards to the static helper for every mode; the same holds for the other applyAs
        // overloads below.
        return ToDoubleFunctions.applyAsDouble(params);
    }

    @Override
    public int applyAsInt(Object params) {
        return ToIntFunctions.applyAsInt(params);
    }

    @Override
    public long applyAsLong(long params) {
        return LongUnaryOperators.applyAsLong(params);
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        // Absolute sizes are rewrapped as ClampedCornerSize with the same size, so an absolute 16
        // becomes a clamped 16; relative and other kinds pass through untouched.
        if (cornerSize instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize)cornerSize).size);
        }
        return cornerSize;
    }

    @Override
    public IOFunction compose(Function function) {
        // Both branches give the same composition, so mode does not matter here.
        switch (mode) {
            case 24:
                return FunctionChains.composeFunction(this, function);

            default:
                return FunctionChains.composeFunction(this, function);
        }
    }

    public InputStream construct(byte[] buffer, int offset, int length) {
        // Mode 25 returns the synchronized JDK stream. Every other mode returns the unsynchronized
        // commons-io one, reading length bytes starting at offset.
        if (mode != 25) {
            return new UnsynchronizedByteArrayInputStream(buffer, offset, length);
        }
        return new ByteArrayInputStream(buffer, offset, length);
    }

    @Override
    public FailablePredicate negate() {
        // Identical in every mode.
        switch (mode) {
            case 4:
                return Predicates.negate(this);

            default:
                return Predicates.negate(this);
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Forwards the consent-form error to MainActivity without inspecting it.
        MainActivity.handleConsentFormError(formError);
    }

    @Override
    public void onFailure(Exception exception) {
        // The stack trace and the message both go to standard error; loadState is read at the
        // moment of failure.
        exception.printStackTrace();
        String sb = "failedloadidss falier = " + AdBannerLoader.loadState;
        System.err.println(sb);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Passes the reward on to DownloadMainFragment.
        DownloadMainFragment.handleUserReward(rewardItem);
    }

    @Override
    public FailablePredicate or(FailablePredicate failablePredicate) {
        switch (mode) {
            case 4:
                return Predicates.or(this, failablePredicate);

            default:
                return Predicates.or(this, failablePredicate);
        }
    }

    @Override
    public boolean test(Object params) {
        // Mode 4 uses the alternative test; every other mode uses the default one.
        switch (mode) {
            case 4:
                return Predicates.testAlternative(params);

            default:
                return Predicates.testDefault(params);
        }
    }

    @Override
    public Object then(Task task) {
        // The task is never inspected: mode 9 yields 403, and every other mode yields -1, whether
        // the task succeeded or failed.
        switch (mode) {
            case 9:
                return 403;

            default:
                return -1;
        }
    }

    @Override
    public void accept(Object params, int i) {
        ObjIntConsumers.accept(params, i);
    }

    @Override
    public IOConsumer andThen(IOConsumer obj) {
        // Modes 22 and 23 chain through ConsumerChains; 24 and every other mode chain through
        // FunctionChains.
        switch (mode) {
            case 22:
                return ConsumerChains.andThen(this, obj);

            case 23:
                return ConsumerChains.andThen(this, obj);

            case 24:
                return FunctionChains.andThenIOConsumer(this, obj);

            default:
                return FunctionChains.andThenIOConsumer(this, obj);
        }
    }

    @Override
    public double applyAsDouble(Object arg1, Object arg2) {
        return ToDoubleBiFunctions.applyAsDouble(arg1, arg2);
    }

    @Override
    public int applyAsInt(Object arg1, Object arg2) {
        return ToIntBiFunctions.applyAsInt(arg1, arg2);
    }

    @Override
    public long applyAsLong(Object arg1) {
        return ToLongFunctions.applyAsLong(arg1);
    }

    @Override
    public IOFunction compose(IOFunction iOFunction) {
        switch (mode) {
            case 24:
                return FunctionChains.composeIOFunction(this, iOFunction);

            default:
                return FunctionChains.composeIOFunction(this, iOFunction);
        }
    }

    @Override
    public void accept(Object o, long j) {
        ObjLongConsumers.accept(o, j);
    }

    @Override
    public IOFunction andThen(Function function) {
        switch (mode) {
            case 24:
                return FunctionChains.andThenFunction(this, function);

            default:
                return FunctionChains.andThenFunction(this, function);
        }
    }

    @Override
    public long applyAsLong(Object arg1, Object arg2) {
        return ToLongBiFunctions.applyAsLong(arg1, arg2);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        switch (mode) {
            case 24:
                return FunctionChains.composeSupplier(this, supplier);

            default:
                return FunctionChains.composeSupplier(this, supplier);
        }
    }

    @Override
    public void accept(Object throwable) {
        // Modes 15 and 20 handle RxJava errors the same way, 22 and 23 pass the value to
        // consumers, and 28 and the default throw the argument back. Every branch except 23 casts
        // its argument, so a mismatched type throws ClassCastException.
        switch (mode) {
            case 15:
                Throwable throwable2 = (Throwable) throwable;
                if (throwable2 instanceof UndeliverableException) {
                    // Unwraps the undeliverable wrapper so the real cause is judged and logged. If
                    // the cause is null, null is not an InterruptedException and is logged as is.
                    throwable2 = throwable2.getCause();
                }
                // Interruptions are dropped silently. For example, an UndeliverableException
                // wrapping an InterruptedException logs nothing, while one wrapping an IOException
                // logs the IOException.
                if (!(throwable2 instanceof InterruptedException)) {
                    Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", throwable2);
                }
                break;

            case 20:
                Throwable throwable3 = (Throwable) throwable;
                if (throwable3 instanceof UndeliverableException) {
                    throwable3 = throwable3.getCause();
                }
                if (!(throwable3 instanceof InterruptedException)) {
                    Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", throwable3);
                }
                break;

            case 22:
                // The argument must be a ThresholdingOutputStream; the no-op consumer then does
                // nothing with it.
                IOConsumer.noop().asConsumer().accept((ThresholdingOutputStream) throwable);
                break;

            case 23:
                ConsumerChains.accept(throwable);
                break;

            case 28:
                // rethrow always throws, so the break below is never reached; the same holds for
                // the default branch.
                Functions.rethrow((Throwable) throwable);
                break;

            default:
                Failable.rethrow((Throwable) throwable);
                break;
        }
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        switch (mode) {
            case 24:
                return FunctionChains.andThenIOFunction(this, function);

            default:
                return FunctionChains.andThenIOFunction(this, function);
        }
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        switch (mode) {
            case 24:
                return FunctionChains.composeIOSupplier(this, supplier);

            default:
                return FunctionChains.composeIOSupplier(this, supplier);
        }
    }

    @Override
    public Task then(Object result) {
        // Both branches cast the result, a ConfigContainer in mode 13 and a FetchResponse
        // otherwise, so a wrong type throws. Both return an already-completed task whose result is
        // null.
        switch (mode) {
            case 13:
                ConfigContainer container = (ConfigContainer) result;
                return Tasks.forResult(null);

            default:
                ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) result;
                return Tasks.forResult(null);
        }
    }

    @Override
    public FailableConsumer andThen(FailableConsumer failableConsumer) {
        // Forwards to the chaining helper whatever the mode, as do the two long-operator methods
        // below.
        return Consumers.andThen(this, failableConsumer);
    }

    @Override
    public FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        return LongUnaryOperators.compose(this, failableLongUnaryOperator);
    }

    @Override
    public FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        return LongUnaryOperators.andThen(this, failableLongUnaryOperator);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Builds the Firebase component for this mode. Modes 1 to 4 ignore the container and
        // return shared executors; every mode above 9, and any negative one, builds the sessions
        // component.
        switch (mode) {
            case 0:
                return AbtRegistrar.createComponent(componentContainer);

            case 1:
                return ExecutorsRegistrar.BG_EXECUTOR.get();

            case 2:
                return ExecutorsRegistrar.LITE_EXECUTOR.get();

            case 3:
                return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();

            case 4:
                return UiExecutor.INSTANCE;

            case 5:
                return TransportRegistrar.createComponent(componentContainer);

            case 6:
                return FirebaseInstallationsRegistrar.createComponent(componentContainer);

            case 7:
                return FirebaseMessagingRegistrar.createComponent(componentContainer);

            case 8:
                return FirebasePerfRegistrar.createComponent(componentContainer);

            case 9:
                return DefaultUserAgentPublisher.createComponent(componentContainer);

            default:
                return FirebaseSessionsRegistrar.createComponent(componentContainer);
        }
    }

    @Override
    public String extract(Context context) {
        String str = "";
        switch (mode) {
            case 4:
                // Mode 4 reports the target SDK level as a decimal string, for example "33".
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;

            case 5:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from Android N (API 24), so older
                // releases get "".
                if (applicationInfo2 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    str = String.valueOf(applicationInfo2.minSdkVersion);
                }
                break;

            case 6:
                int i = Build.VERSION.SDK_INT;
                // Checks run in this order and the first match wins, so a device declaring both
                // the television and watch features reports "tv"; a phone matching none gets "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (i >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                }
                break;

            default:
                // Returns null when no installer is recorded for the package, and the result then
                // stays "".
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    str = FirebaseCommonRegistrar.safeValue(installerPackageName);
                }
                break;
        }
        return str;
    }
}
