/*
 * Checks with JUnit how ComposedIntPredicate combines two predicates by mode, the order in which
 * int operators and consumers chain, that the long null function gives null, and which lock each
 * lock supplier returns for a mode.
 */
package functional;

import static org.junit.Assert.*;

import app.util.locks.*;
import java.util.*;
import java.util.concurrent.locks.*;
import org.apache.commons.lang3.function.*;
import org.junit.Test;

public class FunctionalTest {
    @Test
    public void composedPredicateNeedsBothInMode0AndEitherElse() throws Throwable {
        FailableIntPredicate pos = x -> x > 0, even = x -> x % 2 == 0;
        // Mode 0 needs both predicates and mode 1 either, so 1 passes either (it is positive) but
        // fails both (it is odd).
        FailableIntPredicate both = new ComposedIntPredicate(pos, even, 0), either = new ComposedIntPredicate(pos, even, 1);
        assertTrue(both.test(2) && !both.test(1) && !both.test(-2));
        assertTrue(either.test(1) && either.test(-2) && !either.test(-1));
        assertTrue(both.negate().test(1) && both.or(either).test(1) && !either.and(both).test(1));
    }

    @Test
    public void intOperatorsAndConsumersChainInOrder() throws Throwable {
        FailableIntUnaryOperator inc = x -> x + 1, dbl = x -> x * 2;
        // andThenChain runs inc first, (3 + 1) * 2 = 8, while compose runs dbl first, 3 * 2 + 1 =
        // 7.
        assertEquals(8, FailableIntUnaryOperators.andThenChain(inc, dbl).applyAsInt(3));
        assertEquals(7, FailableIntUnaryOperators.compose(inc, dbl).applyAsInt(3));
        List<String> got = new ArrayList<>();
        FailableIntConsumers.andThen(x -> got.add("a" + x), x -> got.add("b" + x)).accept(3);
        assertEquals(List.of("a3", "b3"), got);
        // A null second consumer must throw when andThen is called, not later on accept.
        assertThrows(NullPointerException.class, () -> FailableIntConsumers.andThen(x -> {}, null));
    }

    @Test
    public void longFunctionsAndLockSuppliers() {
        assertNull(FailableLongFunctions.nullFunction(5));
        ReadWriteLock rw = new ReentrantReadWriteLock();
        StampedLock st = new StampedLock();
        // Mode 0 gives the read lock in both suppliers, but the write lock takes -1 for
        // ReadWriteLockSupplier and 1 for StampedLockSupplier.
        assertSame(rw.readLock(), new ReadWriteLockSupplier(rw, 0).get());
        assertSame(rw.writeLock(), new ReadWriteLockSupplier(rw, -1).get());
        assertSame(st.asReadLock(), new StampedLockSupplier(st, 0).get());
        assertSame(st.asWriteLock(), new StampedLockSupplier(st, 1).get());
    }
}
