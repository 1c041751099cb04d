package se.draravan.skola24.communication;

/**
 * Resolving url for the CSB service.
 *
 */
public interface CsbLocator {

	/**
	 * Url of the Csb.
	 *
	 * @return String containing the base url of the csb service.
	 */
	public String getCsbUrl();
}
