/*
 * Wraps a reentrant lock around a module variable: a thread may lock it again, and each lock needs
 * its own unlock.
 */
package org.belmezo.jvm;

import java.util.concurrent.locks.ReentrantLock;

/** Guards a module variable. */
public class BLock {
    private final ReentrantLock lock = new ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }
}
