/*
 * Generic contract for a one-way conversion from a source type F to a target type T.
 */
package se.draravan.skola24.communication.models.sp.mapping;

public interface Mapper<F, T>
{
	T map(F from);
}
