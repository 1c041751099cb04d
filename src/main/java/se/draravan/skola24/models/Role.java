/*
 * Enumerates TEACHER, STUDENT and GUARDIAN; the declaration order fixes their ordinal values.
 */
package se.draravan.skola24.models;

public enum Role
{
	TEACHER, 
	STUDENT, 
	GUARDIAN;
}
