package app.util.locks;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

/**
 * Mode 0 supplies the read lock view, any other mode the write lock view.
 */
public final class StampedLockSupplier implements Supplier {
    public final int mode;
    public final StampedLock lock;

    public StampedLockSupplier(StampedLock lock, int mode) {

        this.mode = mode;
        this.lock = lock;
    }

    /**
     * Only mode 0 gives the read-lock view; every other value, negatives included, gives write.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 0: {
                return this.lock.asReadLock();
            }
            default: {
                return this.lock.asWriteLock();
            }
        }
    }
}
