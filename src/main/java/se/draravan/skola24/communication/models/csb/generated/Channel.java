package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

/**
 * A channel: its id, an optional client timeout in seconds and its endpoint.
 */
public class Channel extends com.solnero.xbinder.runtime.XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "Channel");

    // --
    // -- fields
    // --
    protected String channelId;
    protected int clientTimeOutInSeconds;
    protected Endpoint endpoint;
    protected boolean elementEmpty = false;

    /**
     * This flag exists because the int field cannot be null. 0 is a valid timeout, and only this
     * flag tells an unset value apart from it.
     */
    protected boolean _set_clientTimeOutInSeconds = false;

    // --
    // -- internal class constants
    // --
    /**
     * Qualified names of the content elements, in sequence order.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/2011-09", "channelId"),
        new QName("http://draravan.se/csb/2011-09",
                "clientTimeOutInSeconds"),
        new QName("http://draravan.se/csb/2011-09", "endpoint")
    };

    // --
    // -- accessor methods
    // --
    /**
     * Gets the value of the <code>channelId</code> element.
     * 
     * @return value of the <code>channelId</code> element.
     */
    public String getChannelId() {
        // A null channelId counts as unset; it is optional in both decodeContent and
        // encodeContent.
        if (channelId == null) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "channelId" + " not set");
        }
        return channelId;
    }

    /**
     * Returns true if the <code>channelId</code> element has been set.
     * 
     * @return true if the <code>channelId</code> element has been set.
     */
    public boolean isSetChannelId() {
        return channelId != null;
    }

    /**
     * Sets the value of the <code>channelId</code> element.
     * 
     * @param channelId the value to use.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Gets the value of the <code>clientTimeOutInSeconds</code> element.
     * 
     * @return value of the <code>clientTimeOutInSeconds</code> element.
     */
    public int getClientTimeOutInSeconds() {
        // Throws while unset, even though the field holds 0 or a value left over from before.
        if (_set_clientTimeOutInSeconds == false) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "clientTimeOutInSeconds"
                    + " not set");
        } else
            return clientTimeOutInSeconds;
    }

    /**
     * Returns true if the <code>clientTimeOutInSeconds</code> element has been set.
     * 
     * @return true if the <code>clientTimeOutInSeconds</code> element has been set.
     */
    public boolean isSetClientTimeOutInSeconds() {
        return (_set_clientTimeOutInSeconds);
    }

    /**
     * Sets the value of the <code>clientTimeOutInSeconds</code> element.
     * 
     * @param clientTimeOutInSeconds the value to use.
     */
    public void setClientTimeOutInSeconds(int clientTimeOutInSeconds) {
        this.clientTimeOutInSeconds = clientTimeOutInSeconds;
        _set_clientTimeOutInSeconds = true;
    }

    /**
     * Sets the value of the <code>clientTimeOutInSeconds</code> element to not-set state.
     */
    public void setClientTimeOutInSeconds() {
        // Clears only the flag. The old number stays in the field but is no longer returned or
        // encoded.
        _set_clientTimeOutInSeconds = false;
    }

    /**
     * Gets the value of the <code>endpoint</code> element.
     * 
     * @return value of the <code>endpoint</code> element.
     */
    public Endpoint getEndpoint() {
        if (endpoint == null) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "endpoint" + " not set");
        }
        return endpoint;
    }

    /**
     * Returns true if the <code>endpoint</code> element has been set.
     * 
     * @return true if the <code>endpoint</code> element has been set.
     */
    public boolean isSetEndpoint() {
        return endpoint != null;
    }

    /**
     * Sets the value of the <code>endpoint</code> element.
     * 
     * @param endpoint the value to use.
     */
    public void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    // --
    // -- decode methods
    // --
    /**
     * Декодирование содержимого элемента.
     * 
     * @param xmlStreamReader - в этом хранится данные для считываемого документа.
     * @param xBContext контекст декодирования.
     * @param checkEndElement если true, после содержимого не должно быть других элементов.
     * @return true, если парсер стоит на следующем элементе.
     */
    protected boolean decodeContent(org.xmlpull.v1.XmlPullParser xmlStreamReader,
            com.solnero.xbinder.runtime.XBContext xBContext, boolean checkEndElement) {
        try {
            String eventLongName = "";
            String eventLongNamespace = "";
            boolean xmlNextTag = true;
            // Endpoint is required, so an empty channel element fails here even though channelId
            // and the timeout are optional.
            if (this.elementEmpty == true) {
                xmlNextTag = false;
            } else {
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            }
            if (!xmlNextTag) {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
            }
            // Sequence order is channelId, clientTimeOutInSeconds, endpoint. Each step decodes its
            // element only if the current name matches, and otherwise leaves the parser in place
            // for the next step.
            eventLongName = xmlStreamReader.getName();
            eventLongNamespace = xmlStreamReader.getNamespace();
            if (eventLongNamespace == null) {
                eventLongNamespace = "";
            }
            if (xmlNextTag) {
                /* Check qualified name, is that the element that is needed */
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                        (QName) particleInfo[0], eventLongNamespace, eventLongName)) {
                    /*
                     * decode any schemaLocation attributes that may be present.
                     */
                    com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                            xBContext);
                    {
                        /*
                         * the class has a simple content, get current event and get value, then
                         * transform to target data
                         */
                        String text_val = xmlStreamReader.nextText();
                        (channelId) = Id.decode(text_val, xBContext);
                    }
                    // Moves past channelId; the names are refreshed only when another start
                    // element follows.
                    xmlNextTag =
                            com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
                    if (xmlNextTag) {
                        eventLongName = xmlStreamReader.getName();
                        eventLongNamespace = xmlStreamReader.getNamespace();
                        if (eventLongNamespace == null) {
                            eventLongNamespace = "";
                        }
                    }
                }
            }
            if (xmlNextTag) {
                /* Check qualified name, is that the element that is needed */
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                        (QName) particleInfo[1], eventLongNamespace, eventLongName)) {
                    com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                            xBContext);
                    {
                        /*
                         * the class has a simple content, get current event and get value, then
                         * transform to target data
                         */
                        String collapsedText =
                                com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(xmlStreamReader
                                        .nextText());
                        (clientTimeOutInSeconds) =
                                com.solnero.xbinder.runtime.XBSimpleType.parseInteger(collapsedText);
                        // The text is whitespace-collapsed before parsing, so " 30 " gives 30. The
                        // flag is set only once parsing has returned.
                        this._set_clientTimeOutInSeconds = true;
                    }
                    xmlNextTag =
                            com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
                    if (xmlNextTag) {
                        eventLongName = xmlStreamReader.getName();
                        eventLongNamespace = xmlStreamReader.getNamespace();
                        if (eventLongNamespace == null) {
                            eventLongNamespace = "";
                        }
                    }
                }
            }
            if (xmlNextTag) {
                /* Check qualified name, is that the element that is needed */
                if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                        (QName) particleInfo[2], eventLongNamespace, eventLongName)) {
                    (endpoint) = new Endpoint();
                    com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                            xBContext);
                    /*
                     * Call decode method to decode element from input XML document.
                     */
                    (endpoint).decode(xmlStreamReader, xBContext, false, false);
                    // Endpoint is last, so the method returns from inside this branch. With
                    // checkEndElement, any element after it is rejected.
                    xmlNextTag =
                            com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
                    /* Check for the end of the document */
                    if (checkEndElement && xmlNextTag) {
                        throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(
                                xmlStreamReader.getNamespace(), xmlStreamReader.getName());
                    }
                    return xmlNextTag;
                }
            }
            // Reached only when endpoint did not match. An element out of order, such as channelId
            // after clientTimeOutInSeconds, or an unknown element raises
            // XBUnexpectedElementException. End of content raises XBOccurrencesException naming
            // endpoint.
            if (xmlNextTag) {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(eventLongNamespace,
                        eventLongName);
            } else {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "endpoint");
            }

        } catch (java.lang.Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new com.solnero.xbinder.runtime.XBException(ex);
            }
        }
    }

    // --
    // -- encode methods
    // --
    /**
     * Кодирование содержимого элемента.
     * 
     * @param xmlStreamWriter - кодировщик, в который пишется содержимое.
     * @param xBContext контекст кодирования.
     */
    protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder xmlStreamWriter,
            com.solnero.xbinder.runtime.XBContext xBContext) {
        // Optional elements are written only when set, in the order decodeContent expects them.
        if (channelId != null) {
            String str_channelId = Id.encode(channelId, xBContext);
            xmlStreamWriter.encodeStartElement("channelId", "http://draravan.se/csb/2011-09",
                    "");
            xmlStreamWriter.encodeChars(str_channelId);
            xmlStreamWriter.encodeEndElement();
        }
        if (_set_clientTimeOutInSeconds) {
            String str_clientTimeOutInSeconds =
                    Integer.toString(clientTimeOutInSeconds);
            xmlStreamWriter.encodeStartElement("clientTimeOutInSeconds",
                    "http://draravan.se/csb/2011-09", "");
            // No escaping is needed, since Integer.toString yields only digits and an optional
            // minus sign.
            xmlStreamWriter.encodeCharsNoEscaping(str_clientTimeOutInSeconds);
            xmlStreamWriter.encodeEndElement();
        }
        // Endpoint is required. This check runs after channelId and the timeout were written, so a
        // failure leaves them already in the writer.
        if (endpoint == null) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "endpoint" + " not set");
        }
        xmlStreamWriter.encodeStartElement("endpoint", "http://draravan.se/csb/2011-09", "");
        (endpoint).encode(xmlStreamWriter, xBContext, null, false);
        xmlStreamWriter.encodeEndElement();
    }

    /**
     * Декодирование класса <code>Channel</code> из XML документа. Это отправная точка декодирования.
     * 
     * @param xmlStreamReader - переданный сюда поток, он используется для доступа к данным в
     *        документе.
     * @param xBContext контекст декодирования.
     * @param elementOnBorder если true, элемент должен быть пустым и содержимое не декодируется.
     * @param ignoreAttributes не используется.
     */
    public void decode(org.xmlpull.v1.XmlPullParser xmlStreamReader,
            com.solnero.xbinder.runtime.XBContext xBContext, boolean elementOnBorder,
            boolean ignoreAttributes) {
        com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(xmlStreamReader, this);
        this.elementEmpty =
                com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(xmlStreamReader);
        // Stays null, because no attributes are defined and decodeAttr and validateAttrs ignore
        // it.
        boolean attrsDefined[] = null;
        int count = xmlStreamReader.getAttributeCount();
        for (int i = 0; i < count; ++i) {
            String sValue = xmlStreamReader.getAttributeValue(i);
            String uri = xmlStreamReader.getAttributeNamespace(i);
            if (uri == null)
                uri = "";
            String aCurr = xmlStreamReader.getAttributeName(i);
            String attrPrefix = xmlStreamReader.getAttributePrefix(i);
            // Attributes in the xsi and xmlns namespaces are markup and are not passed to
            // decodeAttr.
            boolean decodeMarkupAttrs =
                    ((uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) || (uri
                            .compareTo("http://www.w3.org/2000/xmlns/") == 0));
            if (!decodeMarkupAttrs) {
                decodeAttr(aCurr, uri, attrPrefix, sValue, attrsDefined, xBContext);
            }
        }
        validateAttrs(attrsDefined);
        // elementOnBorder asserts the element is empty and skips decodeContent, which would reject
        // it for the missing endpoint.
        if (elementOnBorder) {
            com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xmlStreamReader);
        } else {
            decodeContent(xmlStreamReader, xBContext, true);
        }
    }

    /**
     * Кодирование класса <code>Channel</code> в XML документ. Это отправная точка кодирования.
     * 
     * @param xmlStreamWriter - поток, на который кодируем данные.
     * @param xBContext - контекст кодирования.
     * @param qname ожидаемый тип; если он отличается от XSD_TYPE, пишется xsi:type.
     * @param nillable если true, пишется xsi:nil вместо содержимого.
     */
    public void encode(com.solnero.xbinder.runtime.XBXmlEncoder xmlStreamWriter,
            com.solnero.xbinder.runtime.XBContext xBContext, QName qname, boolean nillable) {
        encodeNamespaces(xmlStreamWriter);
        // xsi:type is written only when the caller's expected type differs; a null qname or
        // XSD_TYPE writes none.
        if (qname != null && !XSD_TYPE.equals(qname)) {
            xmlStreamWriter.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(xmlStreamWriter, xBContext);
        // xsi:nil replaces the content entirely, so the endpoint check in encodeContent does not
        // run.
        if (nillable) {
            xmlStreamWriter.encodeAttr("nil",
                    "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(xmlStreamWriter, xBContext);
        }
    }

    /**
     * Any attribute is reported as not decoded and is ignored; the type declares none.
     */
    protected boolean decodeAttr(String aCurr, String uri, String attrPrefix, String sValue,
            boolean[] attrsDefined, com.solnero.xbinder.runtime.XBContext xBContext) {
        return false;
    }

    /**
     * Кодирование атрибутов.
     */
    protected void encodeAttrs(com.solnero.xbinder.runtime.XBXmlEncoder xmlStreamWriter,
            com.solnero.xbinder.runtime.XBContext xBContext) {
        // not attributes
    }

    /**
     * Проверка атрибутов.
     */
    protected void validateAttrs(boolean[] attributesDefined) {
        // not attributes
    }
}
