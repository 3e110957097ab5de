package com.ralmedor.ralmedor.event;

/**
 * Posted after an order commit so the order queue screen closes.
 */
public class FinishOrderQueueActivityEvent {
}
