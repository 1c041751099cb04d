/*
 * Sorts a list in place by a string read from each element and groups it into sections keyed by
 * the lowercased first character, serving Android's SectionIndexer for fast scrolling. setList
 * sorts first and builds sections second, so section order follows sorted order and each section's
 * first element is its first row. Both maps are rebuilt on every setList call.
 */
package se.draravan.skola24.ui.listadapters;

import android.widget.SectionIndexer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Indexer<T> implements SectionIndexer {

	public interface ValueReader<T> {
		String getValue(T value);
	}

	private final ValueReader<T> mValueReader;
	private List<T> mList;
	/**
	 * Maps each list position to the index of its section in mSections' insertion order.
	 */
	private Map<Integer, Integer> mPositionToSectionIndex;
	/**
	 * Insertion-ordered, so section indexes follow the sorted list.
	 */
	private Map<String, List<T>> mSections;

	public Indexer(List<T> list, ValueReader<T> valueReader) {
		mValueReader = valueReader;
		setList(list);
	}

	public static Indexer<String> forStringValues(List<String> list) {
		return new Indexer<String>(list, new ValueReader<String>() {
			@Override
			public String getValue(String value) {
				return value;
			}
		});
	}

	public void setList(List<T> list) {
		mList = list;
		sortList(list);
		createSections(list);
	}

	private void sortList(List<T> list) {
		final Collator c = Collator.getInstance();
		// SECONDARY strength ignores case but keeps accents apart, so "a" and "A" sort together.
		c.setStrength(Collator.SECONDARY);
		Collections.sort(list, new Comparator<T>() {
			@Override
			public int compare(T lhs, T rhs) {
				String vl = getValue(lhs);
				String vr = getValue(rhs);
				return c.compare(vl, vr);
			}
		});
	}

	private String getValue(T t) {
		return mValueReader.getValue(t);
	}

	private void createSections(List<T> list) {
		mSections = new LinkedHashMap<String, List<T>>();
		mPositionToSectionIndex = new HashMap<Integer, Integer>();
		int stop = list.size();
		for (int i = 0; i < stop; i++) {
			T item = list.get(i);
			// Each value must have at least one character for substring(0, 1); "Anna" goes to
			// section "a".
			String chr = getValue(item).substring(0, 1).toLowerCase();
			addItem(chr, item);

			addPositionToSectionPointer(i, chr, item);
		}
	}

	private void addItem(String chr, T item) {
		List<T> list;
		if (mSections.containsKey(chr)) {
			list = mSections.get(chr);
		} else {
			list = new ArrayList<T>();
			mSections.put(chr, list);
		}
		list.add(item);
	}

	private void addPositionToSectionPointer(int index, String chr, T item) {
		// The section index is the key's position in insertion order; with keys a, b, c, an item
		// under b maps to 1.
		List<String> keys = new ArrayList<String>(mSections.keySet());
		int indexOf = keys.indexOf(chr);
		mPositionToSectionIndex.put(index, indexOf);
	}

	@Override
	public int getPositionForSection(int section) {
		// Because the list is sorted, the section's first element is found at the section's first
		// row.
		List<T> array = mSections.values().toArray(new List[0])[section];
		int pos = mList.indexOf(array.get(0));
		return pos;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Only positions within the list have an entry.
		return mPositionToSectionIndex.get(position);
	}

	@Override
	public Object[] getSections() {
		return mSections.keySet().toArray();
	}
}
