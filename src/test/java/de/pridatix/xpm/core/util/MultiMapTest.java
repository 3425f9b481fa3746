/*
 * Checks that MultiMap, which keeps several values per key, yields one entry per value when
 * iterated, and that setValue on such an entry replaces just that value.
 */
package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MultiMapTest {

    @Test
    @SuppressWarnings({ "rawtypes", "unchecked" })
    void setValueWhileIteratingEntriesReplacesTheValue() {
        MultiMap map = new MultiMap();
        map.put("a", 1);
        map.put("a", 2);
        map.put("b", 3);

        Iterator i = map.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = (Map.Entry) i.next();
            e.setValue((Integer) e.getValue() * 10);
        }

        assertEquals(Set.of(10, 20), map.getAll("a"));
        assertEquals(Set.of(30), map.getAll("b"));
        // Size counts values, two under a and one under b, not keys.
        assertEquals(3, map.size());
    }
}
