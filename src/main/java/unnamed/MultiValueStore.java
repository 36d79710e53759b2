/*
 * Contract for a map holding many values per key: add, look up, test a key.
 */
package unnamed;

import java.util.Collection;

public interface MultiValueStore<K, V> {
    public void put(K key, V value);
    public Collection<V> get(K key);
    boolean containsKey(K key);
}
