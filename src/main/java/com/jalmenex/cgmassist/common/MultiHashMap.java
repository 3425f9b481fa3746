/*
 * Map whose puts under one key append to a list instead of replacing, backed by a HashMap from key
 * to list. get and remove answer with the first value of a list, and entrySet flattens every list
 * into one entry per value, so the size inherited from AbstractMap counts values, not keys.
 */
package com.jalmenex.cgmassist.common;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map that keeps every value put under a key. put adds a value instead of replacing the
 * earlier one, get returns the first value of a key, getValues all of them, and entrySet
 * holds one entry per value.
 */
public class MultiHashMap<K, V> extends AbstractMap<K, V> {

    private final Map<K, List<V>> map = new HashMap<K, List<V>>();

    @Override
    public V put(K key, V value) {
        List<V> values = map.get(key);
        if ( values == null ) {
            values = new ArrayList<V>();
            map.put(key, values);
        }
        values.add(value);
        // Returns null in every case, since no earlier value is replaced.
        return null;
    }

    @Override
    public V get(Object key) {
        List<V> values = map.get(key);
        // Gives the earliest value put under the key, or null when the key has no list.
        return values == null ? null : values.get(0);
    }

    public List<V> getValues(K key) {
        // Returns the internal list itself, or null for an unknown key, so changing the list
        // changes the map.
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public V remove(Object key) {
        List<V> values = map.remove(key);
        return values == null ? null : values.get(0);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A snapshot built anew on each call; later puts or removes do not reach a set already
        // returned, and its entries cannot be set.
        final List<Map.Entry<K, V>> entries = new ArrayList<Map.Entry<K, V>>();
        for ( Map.Entry<K, List<V>> entry : map.entrySet() ) {
            for ( V value : entry.getValue() ) {
                entries.add(new AbstractMap.SimpleImmutableEntry<K, V>(entry.getKey(), value));
            }
        }
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return entries.iterator();
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
