/*
 * A HashMap of string keys and values whose putParams returns the map itself so entries can be
 * chained, e.g. new ParamsMap().putParams("a", "1").putParams("b", "2").
 */
package com.ralmedor.ralmedor.utils;

import java.util.HashMap;
import java.util.Map;

public class ParamsMap extends HashMap<String, String> {
    public ParamsMap() {
    }

    public ParamsMap(int capacity) {
        super(capacity);
    }

    public ParamsMap(int capacity, float loadFactor) {
        super(capacity, loadFactor);
    }

    public ParamsMap(Map<? extends String, ? extends String> map) {
        super(map);
    }

    public ParamsMap putParams(String key, String value) {
        put(key, value);
        return this;
    }
}
