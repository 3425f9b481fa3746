/*
 * Maps each key to one or more distinct values through a raw java.util.Map. The delegate HashMap
 * holds a single value as is and switches to a nested ValueSet once a second, unequal value
 * arrives for the key. valCount counts key-value pairs, not keys, so size, values and entrySet
 * report pairs while keySet reports keys. Structural changes through put, remove and clear bump
 * modCounter, which each MapIterator checks on next and remove. The three views are built lazily,
 * bound to this instance and reused; values and entries are flattened so each pair is visited
 * once.
 */
package de.pridatix.xpm.core.util;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class MultiMap implements Map, Cloneable, Serializable
{
	static final long serialVersionUID = 100L;
	/**
	 * Iteration modes for MapIterator: KEYS yields each key once, VALUES each stored value,
	 * ENTRIES a MapEntry per key-value pair.
	 */
	protected static final int KEYS = 0;
	protected static final int VALUES = 1;
	protected static final int ENTRIES = 2;
	/**
	 * Shared empty iterator that getIterator returns for keys without values; its next throws
	 * NoSuchElementException.
	 */
	protected static final Iterator emptyIter = new HashSet().iterator();

	/**
	 * Each value is either the plain value object or a ValueSet; a set can shrink to one member
	 * and is dropped from the map once it empties through the pair removals or iterators.
	 */
	private Map delegate;
	/**
	 * Number of stored key-value pairs, e.g. a key with a three-value set adds 3 and a
	 * single-valued key adds 1.
	 */
	protected int valCount;

	/**
	 * Reset to null in clone, because the anonymous views are bound to the instance that created
	 * them.
	 */
	protected transient Set keySet;
	protected transient Collection values;
	protected transient Set entrySet;
	/**
	 * Transient, so it is 0 again after deserialization.
	 */
	protected transient int modCounter = 0;

	public MultiMap() {
		delegate = new HashMap();
	}

	public MultiMap(int initialCapacity) {
		delegate = new HashMap(initialCapacity);
	}

	/**
	 * Copies entry by entry through put, so equal values for a key collapse, and a MultiMap source
	 * hands over its pairs one at a time as its entry set flattens them.
	 */
	public MultiMap(Map map) {
		delegate = new HashMap(map.size());
		putAll(map);
	}

	@Override
	public boolean isEmpty() {
		return valCount == 0;
	}

	@Override
	public int size() {
		return valCount;
	}

	@Override
	public Object get(Object key) {
		Object result = delegate.get(key);
		if (result instanceof ValueSet) {
			if (((ValueSet) result).size() == 0)
				return null;
			else
				return ((ValueSet) result).iterator().next();
		}
		return result;
	}

	@Override
	public boolean containsKey(Object key) {
		if ( delegate.containsKey(key) ) {
			Object result = delegate.get(key);
			// An empty ValueSet counts as an absent key.
			if (result instanceof ValueSet && ((ValueSet) result).size() == 0)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public boolean containsValue(Object value) {

		// The values view is already flattened, so each stored value is compared once with
		// null-safe equality, in time linear in size().
		Iterator i = values().iterator();
		while (i.hasNext()) {
			Object cmp = i.next();

			if (cmp instanceof ValueSet) {
				if (((ValueSet) cmp).contains(value))
					return true;

			} else if (equalOrNull(cmp, value))
				return true;
		}
		return false;
	}

	/**
	 * Adds the pair and always returns null, since existing values are kept, never replaced.
	 * Example: put(k,a) stores a; put(k,a) again changes nothing; put(k,b) swaps in the set {a,b}
	 * and size goes from 1 to 2.
	 */
	@Override
	public Object put(Object key, Object value) {
		if (!delegate.containsKey(key)) {
			delegate.put(key, value);
			valCount++;
			modCounter++;
			return null;
		}

		Object current = delegate.get(key);

		// HashSet.add reports duplicates, so the counters move only for a new value.
		if (current instanceof ValueSet) {
			if (((ValueSet) current).add(value)) {
				valCount++;
				modCounter++;
			}

		} else if (!equalOrNull(current, value)) {
			// Replacing the value of an existing key is not a structural change to the HashMap.
			ValueSet set = createValueSet();
			set.add(current);
			set.add(value);

			valCount++;
			modCounter++;

			delegate.put(key, set);
		}

		return null;
	}

	@Override
	public void putAll(Map map) {
		Iterator i = map.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry entry = (Map.Entry) i.next();
			put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Drops the key with all its values and subtracts their count; returns one removed value, an
	 * arbitrary member for a set, so a key whose only value is null also returns null.
	 */
	@Override
	public Object remove(Object key) {
		if (!delegate.containsKey(key))
			return null;

		Object current = delegate.get(key);

		if (current instanceof ValueSet) {
			delegate.remove(key);

			// An empty set held no pairs, so it is dropped without touching the counters.
			if (((ValueSet) current).size() > 0) {
				valCount -= ((ValueSet) current).size();
				modCounter++;
				Object result = ((ValueSet) current).iterator().next();
				return result;
			}
			return null;

		} else {
			valCount--;
			modCounter++;
			return delegate.remove(key);
		}
	}

	@Override
	public void clear() {
		delegate.clear();
		valCount = 0;
		modCounter++;
	}

	@Override
	public Set keySet() {
		if (keySet == null) {

			keySet = new AbstractSet() {
				@Override
				public Iterator iterator() {
					return new MapIterator(KEYS);
				}

				@Override
				public int size() {
					return delegate.size();
				}

				@Override
				public boolean contains(Object o) {
					return delegate.containsKey(o);
				}

				@Override
				public boolean remove(Object o) {
					return MultiMap.this.remove(o) != null;
				}

				@Override
				public void clear() {
					MultiMap.this.clear();
				}
			};
		}
		return keySet;
	}

	/**
	 * Every value of every key, duplicates across keys included; size() is the pair count.
	 */
	@Override
	public Collection values() {
		if (values == null) {

			values = new AbstractCollection() {
				@Override
				public Iterator iterator() {
					return new MapIterator(VALUES);
				}

				@Override
				public int size() {
					return valCount;
				}

				@Override
				public boolean contains(Object o) {
					return containsValue(o);
				}

				@Override
				public void clear() {
					MultiMap.this.clear();
				}
			};
		}
		return values;
	}

	/**
	 * Each pair is its own entry, e.g. k mapped to {a,b} gives (k,a) and (k,b); contains and
	 * remove act on one pair, never on a whole key.
	 */
	@Override
	public Set entrySet() {
		if (entrySet == null) {

			entrySet = new AbstractSet() {
				@Override
				public Iterator iterator() {
					return new MapIterator(ENTRIES);
				}

				@Override
				@SuppressWarnings("unlikely-arg-type")
				public boolean contains(Object o) {
					if (!(o instanceof Map.Entry))
						return false;

					Map.Entry e = (Map.Entry) o;
					Object key = e.getKey();

					if (!delegate.containsKey(key))
						return false;

					Object current = delegate.get(key);
					if (current instanceof ValueSet) {
						return ((ValueSet) current).contains(e.getValue());

					} else
						return equalOrNull(current, e.getValue());
				}

				@Override
				public boolean remove(Object o) {
					if (!(o instanceof Map.Entry))
						return false;

					Map.Entry e = (Map.Entry) o;
					return _remove(e.getKey(), e.getValue());
				}

				@Override
				public int size() {
					return valCount;
				}

				@Override
				public void clear() {
					MultiMap.this.clear();
				}
			};
		}
		return entrySet;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Map))
			return false;

		// A MultiMap can equal a plain Map only when each of its keys has one value and the pairs
		// match.
		return entrySet().equals(((Map) o).entrySet());
	}

	@Override
	public int hashCode() {
		// AbstractSet sums the MapEntry hashes, which follow the Map.Entry formula, so this agrees
		// with equals.
		return entrySet().hashCode();
	}

	@Override
	public Object clone() throws ClassCastException {
		try {
			MultiMap map = (MultiMap) super.clone();

			// The delegate must be copied, otherwise clone and original would share storage;
			// nested ValueSets are copied as well so the clone owns its own sets.
			map.delegate = cloneDelegate();
			Iterator i = map.delegate.entrySet().iterator();
			while (i.hasNext()) {
				Map.Entry e = (Map.Entry) i.next();
				if (e.getValue() instanceof ValueSet) {
					ValueSet set = map.createValueSet();
					set.addAll((ValueSet) e.getValue());
					e.setValue(set);
				}
			}
			// The clone builds its own views on first use instead of reusing ones bound to the
			// original.
			map.keySet = null;
			map.values = null;
			map.entrySet = null;
			// The clone has no live iterators yet, so its counter can start over.
			map.modCounter = 0;
			return map;

		} catch (CloneNotSupportedException e) {
			// Unreachable, since the class implements Cloneable.
			throw new InternalError();
		}
	}


	/**
	 * Checks one exact pair with null-safe equality.
	 */
	public boolean contains(Object key, Object value) {
		if (!delegate.containsKey(key))
			return false;

		Object result = delegate.get(key);
		if (result instanceof ValueSet) {
			return ((ValueSet) result).contains(value);

		} else {
			return equalOrNull(result, value);
		}
	}

	/**
	 * Removes one pair and reports whether it existed; the key goes too once its last value is
	 * removed.
	 */
	public boolean remove(Object key, Object value) {
		return _remove(key, value);
	}

	/**
	 * A plain value or a one-element set gives false.
	 */
	public boolean mapsToMany(Object key) {
		Object result = delegate.get(key);
		return result instanceof ValueSet && ((ValueSet) result).size() > 1;
	}

	/**
	 * Counts pairs for the key: 0 when absent, 1 for a plain value, else the set size; a key whose
	 * single value is null also gives 0.
	 */
	public int getCount(Object key) {
		Object result = delegate.get(key);
		return result == null ? 0 : result instanceof ValueSet ? ((ValueSet) result).size() : 1;
	}

	/**
	 * Returns a new set the caller may change without affecting the map, or null when the key has
	 * no values.
	 */
	public Set getAll(Object key) {
		if (!delegate.containsKey(key))
			return null;

		Object result = delegate.get(key);
		if (result instanceof ValueSet) {
			if (((ValueSet) result).size() == 0)
				return null;
			else
				return copyResultSet((ValueSet) result);

		} else
			return createResultSet(result);
	}


	/**
	 * Removals through the returned iterator keep valCount and modCounter in step.
	 */
	public Iterator getIterator(Object key) {
		Object result = delegate.get(key);
		// A key mapped to a null single value is treated like an absent key.
		if (result == null) {
			return emptyIter;
		}

		if (result instanceof ValueSet) {
			if (((ValueSet) result).size() == 0)
				return emptyIter;

			else {
				final ValueSet set = (ValueSet) result;
				final Iterator it = set.iterator();
				return new Iterator() {
					@Override
					public boolean hasNext() {
						return it.hasNext();
					}

					@Override
					public Object next() {
						return it.next();
					}

					@Override
					public void remove() {
						// Removing the last member drops the key, so containsKey stays false for
						// emptied keys.
						it.remove();
						valCount--;
						modCounter++;
						if (set.size() == 0)
							delegate.remove(key);
					}
				};
			}

		} else {
			// A fresh set backs each single-value iterator.
			return createResultSet(result).iterator();
		}
	}


	/**
	 * Factory for the set used once a key has two values; because NestedSet is a ValueSet,
	 * instanceof ValueSet tells it apart from a user value that happens to be a plain Set.
	 */
	protected ValueSet createValueSet() {
		return new NestedSet();
	}

	/**
	 * getAll and createResultSet return detached snapshots, not views of the map.
	 */
	protected Set copyResultSet(ValueSet result) {
		return new HashSet(result);
	}

	protected Set createResultSet(Object result) {
		HashSet set = new HashSet();
		set.add(result);
		return set;
	}

	protected Map cloneDelegate() throws ClassCastException {
		// Only a HashMap delegate works here, which all constructors create; any other type fails
		// the cast with ClassCastException.
		return (Map) ((HashMap) delegate).clone();
	}

	/**
	 * Shared by remove(key,value) and entrySet().remove. Example: k mapped to {a,b}: removing a
	 * leaves {b} and size 1; removing b empties the set and drops k. A plain value goes, with its
	 * key, only when equal.
	 */
	protected boolean _remove(Object key, Object value) {
		if (!delegate.containsKey(key))
			return false;

		Object current = delegate.get(key);

		if (current instanceof ValueSet) {
			boolean result = ((ValueSet) current).remove(value);

			if (result) {
				valCount--;
				modCounter++;
			}
			// Also drops a set that was already empty, even when nothing was removed.
			if (((ValueSet) current).size() == 0)
				delegate.remove(key);

			return result;

		} else if (equalOrNull(current, value)) {
			delegate.remove(key);

			valCount--;
			modCounter++;
			return true;

		} else
			return false;
	}


	/**
	 * Marker: only values of this type are treated as the map's own multi-value storage.
	 */
	protected interface ValueSet extends Set {
	}

	private class NestedSet extends HashSet implements ValueSet
	{
		static final long serialVersionUID = 100L;

		public NestedSet() {
		}
	}

	/**
	 * Walks the delegate entries; for a set entry it switches to an inner iterator over a copy of
	 * the set and returns its members before moving on, while KEYS mode never enters sets.
	 */
	protected class MapIterator implements Iterator {
		protected int type;
		protected Iterator entries;
		protected Iterator inner;
		protected ValueSet current;
		/**
		 * Snapshot of modCounter; a mismatch on next or remove means the map changed through
		 * another path.
		 */
		protected int expectedModCounter;
		protected Map.Entry lastEntry;
		/**
		 * Also guards remove, which needs a preceding next.
		 */
		protected Object lastValue;

		public MapIterator(int typ) {
			type = typ;
			entries = delegate.entrySet().iterator();
			inner = null;
			expectedModCounter = modCounter;
		}

		@Override
		public boolean hasNext() {
			// Pending set members first, then further delegate entries.
			if (inner != null && inner.hasNext())
				return true;

			return entries.hasNext();
		}

		@SuppressWarnings("unchecked")
		@Override
		public Object next() {
			if (expectedModCounter != modCounter)
				throw new ConcurrentModificationException();

			// Loops because a set entry only primes inner; the next pass returns its first member.
			while (true) {
				if (inner != null) {
					try {
						lastValue = inner.next();
						if (type == VALUES)
							return lastValue;
						else
							return new MapEntry(lastEntry.getKey(), lastValue);

					} catch (NoSuchElementException ex) {
						// An exhausted inner iterator ends the current set; continue with the next
						// delegate entry.
						inner = null;
						current = null;
					}
				}

				// Throws NoSuchElementException when no entries are left.
				lastEntry = (Map.Entry) entries.next();

				if (type == KEYS) {
					lastValue = lastEntry.getKey();
					return lastValue;

				} else if (lastEntry.getValue() instanceof ValueSet) {
					current = (ValueSet) lastEntry.getValue();
					// Walks a copy, so MapEntry.setValue can change the set in place meanwhile.
					inner = new HashSet(current).iterator();

				} else {
					lastValue = lastEntry.getValue();
					if (type == VALUES)
						return lastValue;
					else
						return new MapEntry(lastEntry.getKey(), lastValue);
				}
			}
		}

		@Override
		public void remove() {
			if (lastValue == null)
				throw new IllegalStateException();
			if (expectedModCounter != modCounter)
				throw new ConcurrentModificationException();

			if (inner != null) {
				// inner walks a copy, so the value goes from the set itself; one that setValue
				// replaced meanwhile is no longer there.
				if (!current.remove(lastValue))
					throw new ConcurrentModificationException();
				lastValue = null;

				// Removing through the delegate's own iterator keeps the outer walk valid when the
				// set empties.
				if (current.size() == 0)
					entries.remove();

				valCount--;
				modCounter++;

				// Keeps this iterator in step with its own change, while other iterators still see
				// the mismatch.
				expectedModCounter++;
			} else {

				// In KEYS mode a removed key takes all its values; otherwise the last item was a
				// plain value, which counts one.
				if (type == KEYS && lastEntry.getValue() instanceof ValueSet)
					valCount -= ((ValueSet) lastEntry.getValue()).size();
				else {
					valCount--;
				}

				entries.remove();
				lastValue = null;

				modCounter++;
				expectedModCounter++;
			}
		}
	}

	/**
	 * Detached pair from entry iteration: getters read its own fields, setValue writes through to
	 * the map.
	 */
	protected class MapEntry implements Map.Entry {
		protected Object key;
		protected Object value;

		public MapEntry(Object k, Object v) {
			key = k;
			value = v;
		}

		@Override
		public Object getKey() {
			return key;
		}

		@Override
		public Object getValue() {
			return value;
		}

		/**
		 * Rewrites the pair in the map: the old value is replaced by the new one under the same key,
		 * in place and without a structural change, so an iterator over the map can go on. An entry
		 * whose old value is gone from the map adds the new value through put.
		 */
		@Override
		public Object setValue(Object v) {
			Object ret = value;
			value = v;
			if (!equalOrNull(ret, value)) {
				// Three cases: the plain value still equals the old one and is overwritten; the
				// key's set still holds it and it is swapped in the set without touching
				// modCounter, e.g. k mapped to {a,b} with (k,a) set to b leaves {b} and pairs drop
				// from 2 to 1; or the old pair is gone and the new one is added.
				Object current = delegate.get(key);
				if (!(current instanceof ValueSet) && delegate.containsKey(key) && equalOrNull(current, ret))
					delegate.put(key, value);
				else if (current instanceof ValueSet && ((ValueSet) current).remove(ret)) {
					// A new value the key already holds merges with it.
					if (!((ValueSet) current).add(value))
						valCount--;
				} else {
					// This path can change modCounter through put, so an active MapIterator then
					// fails on its next call.
					MultiMap.this.remove(key, ret);
					MultiMap.this.put(key, value);
				}
			}
			return ret;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Map.Entry))
				return false;

			// Matches any Map.Entry with equal key and value.
			return equalOrNull(key, ((Map.Entry) o).getKey())
					&& equalOrNull(value, ((Map.Entry) o).getValue());
		}

		@Override
		public int hashCode() {
			return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
		}

		@Override
		public String toString() {
			// Prefixes the default Object identity string.
			return super.toString() + "[" + key + "=" + value + "]";
		}
	}

	/**
	 * Null-safe equality used for value comparisons; two nulls are equal.
	 */
	public static boolean equalOrNull(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}
}
