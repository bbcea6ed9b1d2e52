/*
 * A HashMap whose place method stores an entry and returns the map itself, so insertions can be
 * chained.
 */
package com.dalberex.bugsandgrubs.util;

import java.util.HashMap;

public class BasketMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 3199644226396862835L;

    public BasketMap<K, V> place(K key, V value) {
        put(key, value);
        // The value previously mapped to the key is discarded, so chains read like map.place(a,
        // 1).place(b, 2).
        return this;
    }
}
