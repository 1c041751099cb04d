/*
 * Converts a generated service error into a ServiceException that carries the error's code and
 * description. The exception is returned, not thrown, so the caller decides when to raise it.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ServiceException;

public class ErrorMapper
		implements Mapper<se.draravan.skola24.communication.models.services.generated.Error, ErrorCodeException>
{
	@Override
	public ErrorCodeException map(se.draravan.skola24.communication.models.services.generated.Error from)
	{
		return new ServiceException(from.getCode(), from.getDescription());
	}
}
