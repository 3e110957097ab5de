package com.ralmedor.ralmedor.event;

/**
 * Posted by EditOrderActivity after the edits were saved.
 */
public class ChangeOrderCompleteEvent {
    public boolean changeOrderComplete;

    public ChangeOrderCompleteEvent(boolean changeOrderComplete) {
        this.changeOrderComplete = changeOrderComplete;
    }
}
