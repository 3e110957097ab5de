package com.ralmedor.ralmedor.event;

/**
 * Posted by LevelActivity when a level is picked.
 */
public class LevelEvent {
    public String levelId;
    public String levelName;

    public LevelEvent(String levelId, String levelName) {
        this.levelId = levelId;
        this.levelName = levelName;
    }
}
