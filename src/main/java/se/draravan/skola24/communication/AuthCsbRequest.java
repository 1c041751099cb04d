package se.draravan.skola24.communication;

import se.draravan.skola24.communication.requests.CsbRequest;
import se.draravan.skola24.models.User;

/**
 * Represents CsbRequests that need to be authorized.
 */
public interface AuthCsbRequest extends CsbRequest {

	public User getUser();
}
