package se.draravan.skola24;

/**
 * Receives the events that a view sends through its EventManager.
 */
public interface Listener {
	void onEvent(int id, Object data);
}
