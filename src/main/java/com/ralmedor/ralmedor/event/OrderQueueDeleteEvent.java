package com.ralmedor.ralmedor.event;

/**
 * Posted after records were deleted from the order queue, so the stock-in list reloads.
 */
public class OrderQueueDeleteEvent {
}
