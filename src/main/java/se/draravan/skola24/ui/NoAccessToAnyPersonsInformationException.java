/*
 * A checked exception that adds no fields or behaviour beyond its type.
 */
package se.draravan.skola24.ui;

public class NoAccessToAnyPersonsInformationException extends Exception {

	private static final long serialVersionUID = 1L;

}
