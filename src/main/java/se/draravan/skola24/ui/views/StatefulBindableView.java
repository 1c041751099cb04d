package se.draravan.skola24.ui.views;

/**
 * A bindable view that also has a state.
 */
public interface StatefulBindableView<M> extends BindableView<M>{
	/**
	 * Sets the state of this view.
	 */
	public void setState(int state);
	
}
