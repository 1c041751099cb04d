package se.draravan.skola24;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a view's events to its listeners, synchronously and in the order they were added.
 */
public class EventManager {
	private final List<Listener> mListeners = new ArrayList<Listener>(1);

	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	public void notifyListeners(int id) {
		notifyListeners(id, null);
	}

	public void notifyListeners(int id, Object data) {
		for (Listener listener : new ArrayList<Listener>(mListeners)) {
			listener.onEvent(id, data);
		}
	}
}
