/*
 * Wraps a ReadWriteLock as a raw Supplier whose choice of lock is fixed at construction. Each get
 * call asks the lock again without caching, and callers must cast the Object result to Lock.
 */
package app.util.locks;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

/**
 * Mode 0 supplies the read lock, any other mode the write lock.
 */
public final class ReadWriteLockSupplier implements Supplier {

    public final int mode;

    public final ReadWriteLock lock;

    public ReadWriteLockSupplier(ReadWriteLock lock, int mode) {

        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0: {
                return this.lock.readLock();
            }
            default: {
                return this.lock.writeLock();
            }
        }
    }
}
