/*
 * A sorted set view over the keys of a SortedMap owned by a multimap. comparator, first and last
 * go straight to the map. headSet, subSet and tailSet wrap the matching submap in a new view with
 * the same owner, so every view stays backed by the same map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends KeySetView implements SortedSet {
	public final MultimapBase owner;

	public SortedKeySetView(MultimapBase multimapBase, SortedMap sortedMap) {
		super(multimapBase, sortedMap);
		this.owner = multimapBase;
	}

	@Override
	public final Comparator comparator() {
		return sortedMap().comparator();
	}

	@Override
	public final Object first() {
		return sortedMap().firstKey();
	}

	@Override
	public SortedSet headSet(Object obj) {
		return new SortedKeySetView(owner, sortedMap().headMap(obj));
	}

	@Override
	public final Object last() {
		return sortedMap().lastKey();
	}

	/**
	 * The cast holds because the constructor passed a SortedMap to the superclass.
	 */
	public SortedMap sortedMap() {
		return (SortedMap) map;
	}

	@Override
	public SortedSet subSet(Object obj, Object obj2) {
		return new SortedKeySetView(owner, sortedMap().subMap(obj, obj2));
	}

	@Override
	public SortedSet tailSet(Object obj) {
		return new SortedKeySetView(owner, sortedMap().tailMap(obj));
	}
}
