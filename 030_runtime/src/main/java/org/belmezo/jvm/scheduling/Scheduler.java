package org.belmezo.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.CountDownLatch;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;

/**
 * Runs scheduled functions. Nothing runs and no thread starts until {@link #start()}, which runs
 * the queue on the calling thread until it is empty and then returns, so it can be started
 * again. An immortal scheduler does not return: it keeps the process serving its listeners.
 */
public class Scheduler {
    public boolean immortal;
    private final int numberOfThreads;
    private final Deque<Item> queue = new ArrayDeque<>();
    private final CountDownLatch shutdown = new CountDownLatch(1);

    private static final class Item {
        final Object[] params;
        final FPValue<Object[], Object> function;
        final FutureValue future;

        Item(Object[] params, FPValue<Object[], Object> function, FutureValue future) {
            this.params = params;
            this.function = function;
            this.future = future;
        }
    }

    public Scheduler(int numberOfThreads, boolean immortal) {
        this.numberOfThreads = numberOfThreads;
        this.immortal = immortal;
    }

    public Scheduler(boolean immortal) {
        this(4, immortal);
    }

    /** Queues the function on a new strand, which it receives as params[0]. */
    @SuppressWarnings("unchecked")
    public FutureValue scheduleConsumer(Object[] params, FPValue function, Strand parent) {
        Strand strand = new Strand(this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        synchronized (queue) {
            queue.add(new Item(params, function, future));
            queue.notifyAll();
        }
        return future;
    }

    public FutureValue scheduleFunction(Object[] params, FPValue function, Strand parent) {
        return scheduleConsumer(params, function, parent);
    }

    public void start() {
        while (true) {
            Item item;
            synchronized (queue) {
                item = queue.poll();
                while (item == null && immortal && shutdown.getCount() > 0) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                    item = queue.poll();
                }
            }
            if (item == null) {
                break;
            }
            run(item);
        }
    }

    private void run(Item item) {
        Strand strand = item.future.strand;
        strand.resume();
        try {
            Object result = item.function.apply(item.params);
            if (strand.isYielded()) {
                synchronized (queue) {
                    queue.add(item);
                }
                return;
            }
            item.future.result = result;
        } catch (Throwable panic) {
            item.future.panic = panic;
        }
        item.future.isDone = true;
    }

    /** Lets an immortal scheduler's start return. */
    public void stop() {
        shutdown.countDown();
        synchronized (queue) {
            queue.notifyAll();
        }
    }

    public int getNumberOfThreads() {
        return numberOfThreads;
    }
}
