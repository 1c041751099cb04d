/*
 * Builds an authenticated request for one person's lesson events between two dates and decodes the
 * reply into a LessonEventListResponse. The constructors store the person key, the date range and
 * the user. getProviderRequestString converts both dates to XML calendars with a zero timezone
 * offset, adds the user's session key and person key to the generated element, wraps it in its
 * container and serializes it. The getters expose the stored values without copying them.
 */
package se.draravan.skola24.communication.requests;

import com.solnero.javax.xml.datatype.XMLGregorianCalendar;

import java.util.Date;
import java.util.UUID;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Request_CC;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Request_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.LessonEventListResponse;
import se.draravan.skola24.models.User;

public class LessonEventListRequest implements AuthCsbRequest {

	private final static String serviceId = "BD326B33-4CED-49F2-AFAE-64740750304A";
	private final static String providerId = "00000000-0000-0000-0000-000000000000";
	private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

	private User user;
	private Date dateFrom;
	private Date dateTo;

	/**
	 * Sent as PersonPK with no validation.
	 */
	private int personPk;

	/**
	 * The single date is passed as both bounds, so the request sends the same value for DateFrom
	 * and DateTo.
	 */
	public LessonEventListRequest(int personPk, Date date, User user) {
		this(personPk, date, date, user);
		DebugLog.log("Here");
	}

	public LessonEventListRequest(int personPk, Date dateFrom, Date dateTo, User user) {
		this.personPk = personPk;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.user = user;
		DebugLog.log("Here");
	}

	public UUID getServiceId() {
		return UUID.fromString(serviceId);
	}

	public UUID getProviderId() {
		return UUID.fromString(providerId);
	}

	public UUID getProviderInstanceId() {
		return UUID.fromString(providerInstanceId);
	}

	public String getProviderRequestString() throws SerializationException {

		GetLessonEvents4Request_ELEM elem = new GetLessonEvents4Request_ELEM();

		AuthRequest authRequest = new AuthRequest();
		SessionKey sessionKey = new SessionKey();
		// The session key is read when the string is built. A null key on the user makes this
		// chained call throw NullPointerException.
		sessionKey.setId(user.getSessionKey().getId().toString());
		authRequest.setSessionKey(sessionKey);

		elem.setAuthentication(authRequest);
		// The local variables shadow the Date fields, so the field values are reached through
		// this.
		XMLGregorianCalendar dateFrom = Serialization.getXBXmlGregorianCalendarFromDate(this.dateFrom);
		XMLGregorianCalendar dateTo = Serialization.getXBXmlGregorianCalendarFromDate(this.dateTo);
		// setTimezone takes an offset in minutes. Passing 0 marks both calendars as offset zero,
		// but this call does not shift their other date and time fields.
		dateFrom.setTimezone(0);
		dateTo.setTimezone(0);
		elem.setDateFrom(dateFrom);
		elem.setDateTo(dateTo);
		elem.setPersonPK(personPk);

		GetLessonEvents4Request_CC cc = new GetLessonEvents4Request_CC();
		cc.setGetLessonEvents4Request(elem);

		return Serialization.serialize(cc);
	}

	public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
		CsbResponse resp = new LessonEventListResponse();
		// Decoding failures propagate to the caller as ResponseParseException or
		// ErrorCodeException.
		resp.decodeServiceData(responseData);
		return resp;
	}

	public User getUser() {
		return user;
	}

	/**
	 * The same Date object given to the constructor is returned, so changing it before the request
	 * string is built changes what is sent.
	 */
	public Date getDateFrom() {
		return dateFrom;
	}

	public Date getDateTo() {
		return dateTo;
	}

	public int getPersonPk() {
		return personPk;
	}
}
