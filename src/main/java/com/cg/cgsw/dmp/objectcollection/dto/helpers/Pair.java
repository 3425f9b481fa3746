package com.cg.cgsw.dmp.objectcollection.dto.helpers;

/**
 * Two values kept together, e.g. a check box state with the code it stands for.
 *
 * @param <K> type of the key
 * @param <V> type of the value
 */
public class Pair<K, V> {
  /**
   * Both fields are final and may be null; Pair defines no equals or hashCode, so identity decides
   * comparisons.
   */
  private final K key;
  private final V value;

  public Pair(final K key, final V value) {
    this.key = key;
    this.value = value;
  }

  public K getKey() {
    return this.key;
  }

  public V getValue() {
    return this.value;
  }

}
