/*
 * Exercises CallbackDispatcher, whose constructor mode picks which of many callback roles it
 * plays, by casting it to each interface in turn. Each test fixes a mode, calls one interface
 * method and compares the result. d(0) serves where a default branch is meant.
 */
package app.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Editable;
import com.google.android.gms.tasks.*;
import com.google.android.material.shape.*;
import com.google.firebase.remoteconfig.internal.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.*;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.*;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * Builds a fresh dispatcher on every call, so no state carries over between asserts.
     */
    static CallbackDispatcher d(int mode) { return new CallbackDispatcher(mode); }

    @Test
    public void extractReadsTheAskedInfo() {
        Context c = RuntimeEnvironment.getApplication();
        // Modes 4 and 5 each return a fixed text in this environment, while mode 6 is empty until
        // a device-type feature is set.
        assertEquals("34", d(4).extract(c));
        assertEquals("24", d(5).extract(c));
        assertEquals("", d(6).extract(c) + d(0).extract(c));
        String[] f = {"embedded", "automotive", "watch", "television"}, want = {"embedded", "auto", "watch", "tv"};
        for (int i = 0; i < 4; i++) {
            // Features accumulate across passes, so each newly set type must win while the earlier
            // ones are still set.
            shadowOf(c.getPackageManager()).setSystemFeature("android.hardware.type." + f[i], true);
            assertEquals(want[i], d(6).extract(c));
        }
        // The space and the slash in the installer name both become underscores.
        c.getPackageManager().setInstallerPackageName(c.getPackageName(), "a b/c");
        assertEquals("a_b_c", d(0).extract(c));
    }

    @Test
    public void clampsAbsoluteCornersAndCountsLength() {
        ShapeAppearanceModel.CornerSizeUnaryOperator op = d(0);
        // An absolute size of 7 comes back wrapped as ClampedCornerSize with target 7, and any
        // other corner size is returned as the same object.
        assertEquals(7f, ((ClampedCornerSize) op.apply(new AbsoluteCornerSize(7))).target, 0);
        CornerSize other = new CornerSize() {};
        assertSame(other, op.apply(other));
        // Null text counts as length 0.
        assertEquals(0, d(0).countLength(null));
        assertEquals(3, d(0).countLength(Editable.Factory.getInstance().newEditable("abc")));
    }

    @Test
    public void constructReadsTheSlice() throws IOException {
        byte[] b = {1, 2, 3, 4};
        // Mode 25 builds the JDK stream and the default builds the commons-io one, and both read 2
        // bytes from offset 1.
        InputStream jdk = d(25).construct(b, 1, 2), io = d(0).construct(b, 1, 2);
        assertEquals(ByteArrayInputStream.class, jdk.getClass());
        assertEquals(UnsynchronizedByteArrayInputStream.class, io.getClass());
        assertArrayEquals(new byte[] {2, 3}, IOUtils.toByteArray(jdk));
        assertArrayEquals(new byte[] {2, 3}, IOUtils.toByteArray(io));
    }

    @Test
    public void continuationsAndComponents() throws Exception {
        // Mode 9 returns 403 and the default returns -1, with no task passed in.
        assertEquals(403, ((Continuation) d(9)).then(null));
        assertEquals(-1, ((Continuation) d(0)).then(null));
        Task t = ((SuccessContinuation) d(13)).then(new ConfigContainer()), u = ((SuccessContinuation) d(0)).then(new ConfigFetchHandler.FetchResponse());
        // Both success continuations return tasks that are already complete, and mode 13's result
        // is null.
        assertTrue(t.isComplete() && u.isComplete() && t.getResult() == null);
        String names = "";
        // Modes -1 and 10 both give the default registrar, and each name is followed by a space,
        // hence the trailing space expected below.
        for (int m = -1; m <= 10; m++) names += d(m).create(null).getClass().getSimpleName() + " ";
        assertEquals("FirebaseSessionsRegistrar AbtRegistrar" + " ScheduledThreadPoolExecutor".repeat(3) + " UiExecutor TransportRegistrar FirebaseInstallationsRegistrar"
            + " FirebaseMessagingRegistrar FirebasePerfRegistrar DefaultUserAgentPublisher FirebaseSessionsRegistrar ", names);
        // Repeated calls return the same executor while modes 1 and 2 differ, so each mode keeps
        // its own instance.
        for (int m = 1; m <= 3; m++) assertSame(d(m).create(null), d(m).create(null));
        assertNotSame(d(1).create(null), d(2).create(null));
    }

    @Test
    public void acceptRethrowsFor28AndDefault() {
        IllegalStateException e = new IllegalStateException();
        // The passed exception itself is thrown back, as the identity check shows.
        assertSame(e, assertThrows(IllegalStateException.class, () -> ((Functions.FailableConsumer) d(28)).accept(e)));
        assertSame(e, assertThrows(IllegalStateException.class, () -> ((FailableConsumer) d(0)).accept(e)));
    }

    @Test
    public void predicates() throws Throwable {
        // Mode 4 tests true and the default tests false, giving the truth tables below.
        FailablePredicate yes = d(4), no = d(0);
        assertTrue(yes.test("x") && !no.test("x"));
        assertTrue(yes.and(yes).test(0) && !yes.and(no).test(0) && !no.and(yes).test(0));
        assertTrue(no.or(yes).test(0) && yes.or(no).test(0) && !no.or(no).test(0));
        assertTrue(no.negate().test(0) && !yes.negate().test(0));
    }

    @Test
    public void chains() throws Throwable {
        List<Object> got = new ArrayList<>();
        ThresholdingOutputStream tos = new ThresholdingOutputStream(1);
        Object nul = NullOutputStream.INSTANCE;
        IOFunction f = d(0);
        // The default function maps the threshold stream to NullOutputStream.INSTANCE, so the
        // following step receives nul.
        assertEquals(List.of(nul), f.andThen((Function) List::of).apply(tos));
        assertEquals(List.of(nul), f.andThen((IOFunction) List::of).apply(tos));
        assertSame(nul, f.compose((Function) o -> tos).apply("x"));
        assertSame(nul, f.compose((IOFunction) o -> tos).apply("x"));
        assertSame(nul, f.compose((Supplier) () -> tos).get());
        assertSame(nul, f.compose((IOSupplier) () -> tos).get());
        f.andThen((Consumer) got::add).accept(tos);
        f.andThen((IOConsumer) got::add).accept(tos);
        // Modes 22 and 23 pass the stream through unchanged, so got ends with nul twice and then
        // tos twice.
        d(22).andThen((IOConsumer) got::add).accept(tos);
        d(23).andThen((FailableConsumer) got::add).accept(tos);
        assertEquals(List.of(nul, nul, tos, tos), got);
        // zero maps every input to 0, so andThen inc gives 1 while compose inc still gives 0.
        FailableLongUnaryOperator zero = d(0), inc = x -> x + 1;
        assertEquals(1, zero.andThen(inc).applyAsLong(5));
        assertEquals(0, zero.compose(inc).applyAsLong(5));
    }
}
