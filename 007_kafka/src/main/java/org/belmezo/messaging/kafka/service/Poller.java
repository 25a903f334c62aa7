/*
 * Polls a consumer on a dedicated daemon thread and passes each non-empty batch to one resource
 * function of the attached service. Start creates the poller and Stop calls shutdown. A flag, a
 * consumer wakeup and a thread interrupt together end the loop at whichever blocking point it is
 * in.
 */
package org.belmezo.messaging.kafka.service;

import java.time.Duration;

import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.kafka.nativeimpl.consumer.Poll;

/**
 * The polling thread of a consumer used as a listener. Each non-empty batch goes to the service's
 * onMessage resource (its first resource when there is none of that name) as (consumer, records).
 */
class Poller extends Thread {

    private final ObjectValue consumer;
    private final KafkaConsumer<byte[], byte[]> kafkaConsumer;
    private final ObjectValue service;
    private final long pollingTimeout;
    private final long pollingInterval;
    /**
     * This is written by shutdown on another thread and read by the loop, so it must be volatile
     * to be seen.
     */
    private volatile boolean running = true;

    Poller(ObjectValue consumer, KafkaConsumer<byte[], byte[]> kafkaConsumer, ObjectValue service,
           long pollingTimeout, long pollingInterval) {
        super("kafka-listener");
        // As a daemon thread, the poller never keeps the JVM alive on its own.
        setDaemon(true);
        this.consumer = consumer;
        this.kafkaConsumer = kafkaConsumer;
        this.service = service;
        this.pollingTimeout = pollingTimeout;
        this.pollingInterval = pollingInterval;
    }

    @Override
    public void run() {
        // The resource name is resolved once per thread, so resources added to the service type
        // later are not seen.
        String resource = resourceName();
        try {
            while (running) {
                // poll blocks up to the timeout. wakeup, the one consumer method meant to be
                // called from another thread, makes it throw WakeupException.
                ConsumerRecords<byte[], byte[]> records = kafkaConsumer.poll(Duration.ofMillis(pollingTimeout));
                if (!records.isEmpty()) {
                    try {
                        // Each batch runs on a fresh Strand with its own Scheduler. Any Throwable
                        // is caught so one failing call does not stop later batches.
                        service.call(new Strand(new Scheduler(4, false)), resource, consumer, true,
                                Poll.toRecordArray(records), true);
                    } catch (Throwable e) {
                        // A failing resource must not end the listener.
                        System.err.println("error in resource " + resource + ": " + e);
                    }
                }
                // An interval of 0 polls again at once. Otherwise the loop pauses, and interrupt
                // in shutdown cuts the pause short.
                if (pollingInterval > 0) {
                    Thread.sleep(pollingInterval);
                }
            }
        } catch (WakeupException | InterruptedException e) {
            // stop was called
        } catch (RuntimeException e) {
            // Any other runtime error ends the thread; the consumer itself is left open for Stop
            // to close.
            System.err.println("Kafka listener stopped: " + e);
        }
    }

    /**
     * Picks the function to call for each batch. If the service has resources [process,
     * onMessage], it picks onMessage. If it has [process, handle], it picks process. If it has
     * none, it falls back to "onMessage".
     */
    private String resourceName() {
        AttachedFunction[] resources = service.getType().getAttachedFunctions();
        String resource = resources.length > 0 ? resources[0].getName() : "onMessage";
        for (AttachedFunction function : resources) {
            if ("onMessage".equals(function.getName())) {
                resource = "onMessage";
            }
        }
        return resource;
    }

    /**
     * The flag stops the next iteration, wakeup breaks a blocking poll, and interrupt breaks a
     * sleep. join then waits at most 10 seconds and returns even if the thread is still running.
     */
    void shutdown() throws InterruptedException {
        running = false;
        kafkaConsumer.wakeup();
        interrupt();
        join(10000);
    }
}
