/*
 * Maps each key to a HashSet of values. put creates the set on first use, so a value repeated for
 * a key is stored once. get returns null for an unknown key, and otherwise the live set itself, so
 * changes to it change the map.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public final class MultiValueMap<K, V> implements MultiValueStore<K, V> {
    HashMap<K, Collection<V>> m = new HashMap<K, Collection<V>>();

    @Override
    public final void put(K key, V value) {
        Collection<V> l = get(key);
        if (l == null) {
            l = new HashSet<V>();
            m.put(key, l);
        }
        l.add(value);
    }

    @Override
    public final Collection<V> get(K key) {
        return m.get(key);
    }

    @Override
    public final boolean containsKey(K key) {
        return m.containsKey(key);
    }
}
