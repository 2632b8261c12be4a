/*
 * Generates time-ordered 64-bit ids; nextId is synchronized because every call reads and updates
 * lastTimestamp and sequence.
 */
package com.tormeria.clinicaltrials.utils;

import org.springframework.stereotype.Component;

/**
 * 雪花算法 id：41 位时间戳、10 位机器号、12 位序列
 */
@Component
public class SnowflakeIdWorker {

    private static final long EPOCH = 1577836800000L;

    private static final long SEQUENCE_MASK = 4095L;

    private final long workerId = 1L;

    private long lastTimestamp = -1L;

    private long sequence = 0L;

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        // If the clock goes back, the last timestamp is reused so ids never decrease.
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // After 4096 ids in one millisecond the sequence wraps to 0, so the loop waits for the
            // next millisecond.
            if (sequence == 0) {
                while ((timestamp = System.currentTimeMillis()) <= lastTimestamp) {
                    Thread.yield();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Example: one millisecond past EPOCH with sequence 5 gives (1<<22)|(1<<12)|5 = 4198405.
        return ((timestamp - EPOCH) << 22) | (workerId << 12) | sequence;
    }
}
