package se.draravan.skola24.ui.views;

/**
 * The interface a View can implement if it can be bound to a model object.
 */
public interface BindableView<M> {
	/**
	 * @param item the data model to bind the view to
	 */
	void bind(M item);
}
