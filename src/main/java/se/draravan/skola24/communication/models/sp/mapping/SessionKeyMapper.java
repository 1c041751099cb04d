/*
 * Turns a generated session key into the domain SessionKey by parsing its string id as a UUID. A
 * malformed id makes UUID.fromString throw IllegalArgumentException.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import se.draravan.skola24.communication.models.sp.generated.SessionKey;

public class SessionKeyMapper implements Mapper<SessionKey, se.draravan.skola24.models.SessionKey>
{
	@Override
	public se.draravan.skola24.models.SessionKey map(SessionKey from)
	{
		se.draravan.skola24.models.SessionKey to = new se.draravan.skola24.models.SessionKey();
		to.setId(java.util.UUID.fromString(from.getId()));
		return to;
	}
}
