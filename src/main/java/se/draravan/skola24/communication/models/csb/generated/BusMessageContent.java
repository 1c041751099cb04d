package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

/**
 * Content of one busMessage: exactly one of serviceRequest, serviceResponse, executionPlan,
 * channelClosed or error.
 */
public class BusMessageContent extends com.solnero.xbinder.runtime.XBComplexType {
    /**
     * Compared with the qname passed to encode to decide whether xsi:type is written.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "BusMessageContent");

    // --
    // -- fields
    // --
    protected ServiceRequest serviceRequest;
    protected ServiceResponse serviceResponse;
    protected ExecutionPlan executionPlan;
    protected ChannelClosed channelClosed;
    protected Error error;
    /**
     * The field of the choice group that is set.
     */
    protected Choice _whichField;

    /**
     * Set by decode from the start tag before decodeContent runs. When true, decodeContent fails
     * because no alternative can be present.
     */
    protected boolean elementEmpty = false;

    // --
    // -- internal class constants
    // --
    /**
     * Qualified names of the choice elements, in the order of {@link Choice}.
     */
    protected static Object[] particleInfo = {
        new QName("http://draravan.se/csb/2011-09", "serviceRequest"),
        new QName("http://draravan.se/csb/2011-09", "serviceResponse"),
        new QName("http://draravan.se/csb/2011-09", "executionPlan"),
        new QName("http://draravan.se/csb/2011-09", "channelClosed"),
        new QName("http://draravan.se/csb/2011-09", "error")
    };

    /**
     * The fields of the choice group.
     */
    public enum Choice {
        /**
         * The order matches particleInfo, whose indices 0 to 4 decodeContent uses. Reordering one
         * without the other pairs element names with the wrong fields.
         */
        serviceRequest, serviceResponse, executionPlan, channelClosed, error
    };

    // --
    // -- accessor methods
    // --
    /**
     * Gets the value of the <code>serviceRequest</code> element.
     * 
     * @return value of the <code>serviceRequest</code> element.
     */
    public ServiceRequest getServiceRequest() {
        // Throws for any other selection, even when this field still holds an object from an
        // earlier selection.
        if (_whichField != Choice.serviceRequest) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "serviceRequest" + " not set");
        } else
            return serviceRequest;
    }

    /**
     * Returns true if the <code>serviceRequest</code> element has been set.
     * 
     * @return true if the <code>serviceRequest</code> element has been set.
     */
    public boolean isSetServiceRequest() {
        return (_whichField == Choice.serviceRequest);
    }

    /**
     * Sets the value of the <code>serviceRequest</code> element.
     * 
     * @param serviceRequest the value to use.
     */
    public void setServiceRequest(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
        // Selecting this alternative leaves the earlier alternative's reference in its field.
        // Getters and encodeContent go by _whichField only, so that old value is never returned or
        // written.
        this._whichField = Choice.serviceRequest;
    }

    /**
     * Gets the value of the <code>serviceResponse</code> element.
     * 
     * @return value of the <code>serviceResponse</code> element.
     */
    public ServiceResponse getServiceResponse() {
        if (_whichField != Choice.serviceResponse) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "serviceResponse" + " not set");
        } else
            return serviceResponse;
    }

    /**
     * Returns true if the <code>serviceResponse</code> element has been set.
     * 
     * @return true if the <code>serviceResponse</code> element has been set.
     */
    public boolean isSetServiceResponse() {
        return (_whichField == Choice.serviceResponse);
    }

    /**
     * Sets the value of the <code>serviceResponse</code> element.
     * 
     * @param serviceResponse the value to use.
     */
    public void setServiceResponse(ServiceResponse serviceResponse) {
        this.serviceResponse = serviceResponse;
        this._whichField = Choice.serviceResponse;
    }

    /**
     * Gets the value of the <code>executionPlan</code> element.
     * 
     * @return value of the <code>executionPlan</code> element.
     */
    public ExecutionPlan getExecutionPlan() {
        if (_whichField != Choice.executionPlan) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "executionPlan" + " not set");
        } else
            return executionPlan;
    }

    /**
     * Returns true if the <code>executionPlan</code> element has been set.
     * 
     * @return true if the <code>executionPlan</code> element has been set.
     */
    public boolean isSetExecutionPlan() {
        return (_whichField == Choice.executionPlan);
    }

    /**
     * Sets the value of the <code>executionPlan</code> element.
     * 
     * @param executionPlan the value to use.
     */
    public void setExecutionPlan(ExecutionPlan executionPlan) {
        this.executionPlan = executionPlan;
        this._whichField = Choice.executionPlan;
    }

    /**
     * Gets the value of the <code>channelClosed</code> element.
     * 
     * @return value of the <code>channelClosed</code> element.
     */
    public ChannelClosed getChannelClosed() {
        if (_whichField != Choice.channelClosed) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "channelClosed" + " not set");
        } else
            return channelClosed;
    }

    /**
     * Returns true if the <code>channelClosed</code> element has been set.
     * 
     * @return true if the <code>channelClosed</code> element has been set.
     */
    public boolean isSetChannelClosed() {
        return (_whichField == Choice.channelClosed);
    }

    /**
     * Sets the value of the <code>channelClosed</code> element.
     * 
     * @param channelClosed the value to use.
     */
    public void setChannelClosed(ChannelClosed channelClosed) {
        this.channelClosed = channelClosed;
        this._whichField = Choice.channelClosed;
    }

    /**
     * Gets the value of the <code>error</code> element.
     * 
     * @return value of the <code>error</code> element.
     */
    public Error getError() {
        if (_whichField != Choice.error) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "error" + " not set");
        } else
            return error;
    }

    /**
     * Returns true if the <code>error</code> element has been set.
     * 
     * @return true if the <code>error</code> element has been set.
     */
    public boolean isSetError() {
        return (_whichField == Choice.error);
    }

    /**
     * Sets the value of the <code>error</code> element.
     * 
     * @param error the value to use.
     */
    public void setError(Error error) {
        this.error = error;
        this._whichField = Choice.error;
    }

    /**
     * Returns the choice group type of field that is set.
     * 
     * @return Choice identifying the field that was set.
     */
    public Choice getWhichField() {
        // Returns null when nothing has been set or decoded; encodeContent throws in that case.
        return _whichField;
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
            boolean xmlNextTag = false;
            // An empty element skips the read, so xmlNextTag stays false and the next check
            // rejects it, because the choice needs exactly one child element.
            if (elementEmpty == false) {
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            }
            if (!xmlNextTag) {
                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
            }
            String mEventLongName = xmlStreamReader.getName();
            String mEventLongNamespace = xmlStreamReader.getNamespace();
            if (mEventLongNamespace == null) {
                mEventLongNamespace = "";
            }
            if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (QName) particleInfo[0], mEventLongNamespace, mEventLongName)) {
                (serviceRequest) = new ServiceRequest();
                // Reads schemaLocation attributes from the child's start tag into the context
                // while the parser still stands on it, before the child decode moves past it.
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                        xBContext);
                /*
                 * Call decode method to decode element from input XML document.
                 */
                (serviceRequest).decode(xmlStreamReader, xBContext, false, false);
                // The selector is assigned only after the child decoded without throwing. On
                // failure the field already holds the new, partly filled object while _whichField
                // keeps its earlier value.
                this._whichField = Choice.serviceRequest;
                // Advances to the next start element. False means the parent has ended, which is
                // the expected result for a single-child choice.
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            } else if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (QName) particleInfo[1], mEventLongNamespace, mEventLongName)) {
                (serviceResponse) = new ServiceResponse();
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                        xBContext);
                /*
                 * Call decode method to decode element from input XML document.
                 */
                (serviceResponse).decode(xmlStreamReader, xBContext, false, false);
                this._whichField = Choice.serviceResponse;
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            } else if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (QName) particleInfo[2], mEventLongNamespace, mEventLongName)) {
                (executionPlan) = new ExecutionPlan();
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                        xBContext);
                /*
                 * Call decode method to decode element from input XML document.
                 */
                (executionPlan).decode(xmlStreamReader, xBContext, false, false);
                this._whichField = Choice.executionPlan;
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            } else if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (QName) particleInfo[3], mEventLongNamespace, mEventLongName)) {
                (channelClosed) = new ChannelClosed();
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                        xBContext);
                /*
                 * Call decode method to decode element from input XML document.
                 */
                (channelClosed).decode(xmlStreamReader, xBContext, false, false);
                this._whichField = Choice.channelClosed;
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            } else if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (QName) particleInfo[4], mEventLongNamespace, mEventLongName)) {
                (error) = new Error();
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                        xBContext);
                /*
                 * Call decode method to decode element from input XML document.
                 */
                (error).decode(xmlStreamReader, xBContext, false, false);
                this._whichField = Choice.error;
                xmlNextTag =
                        com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            } else {
                // Any child outside the five alternatives ends decoding, with its qualified name
                // in the message.
                throw new com.solnero.xbinder.runtime.XBException(
                        "Unexpected element: "
                                + com.solnero.xbinder.runtime.XBQualifiedName.toString(
                                        mEventLongNamespace, mEventLongName));
            }
            /* Check for the end of the document */
            if (checkEndElement && xmlNextTag) {
                // With checkEndElement set, as decode passes it, a second child after the chosen
                // alternative is rejected; serviceRequest followed by error is one example.
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(
                        xmlStreamReader.getNamespace(), xmlStreamReader.getName());
            }
            return xmlNextTag;
        } catch (java.lang.Exception ex) {
            // Runtime exceptions, including the XB exceptions thrown above, pass through
            // unchanged. Checked exceptions from the pull parser are wrapped in the unchecked
            // XBException, so callers see one kind.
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
        // An object that was never set or decoded has no selector, and encoding it fails instead
        // of writing an empty choice.
        if (_whichField == null) {
            throw new com.solnero.xbinder.runtime.XBException("no field set in choice group");
        } else {
            switch (_whichField) {
                case serviceRequest: {
                    xmlStreamWriter.encodeStartElement("serviceRequest",
                            "http://draravan.se/csb/2011-09", "");
                    (serviceRequest).encode(xmlStreamWriter, xBContext, null, false);
                    xmlStreamWriter.encodeEndElement();
                    break;
                }
                case serviceResponse: {
                    xmlStreamWriter.encodeStartElement("serviceResponse",
                            "http://draravan.se/csb/2011-09", "");
                    (serviceResponse).encode(xmlStreamWriter, xBContext, null, false);
                    xmlStreamWriter.encodeEndElement();
                    break;
                }
                case executionPlan: {
                    xmlStreamWriter.encodeStartElement("executionPlan",
                            "http://draravan.se/csb/2011-09", "");
                    (executionPlan).encode(xmlStreamWriter, xBContext, null, false);
                    xmlStreamWriter.encodeEndElement();
                    break;
                }
                case channelClosed: {
                    xmlStreamWriter.encodeStartElement("channelClosed",
                            "http://draravan.se/csb/2011-09", "");
                    (channelClosed).encode(xmlStreamWriter, xBContext, null, false);
                    xmlStreamWriter.encodeEndElement();
                    break;
                }
                case error: {
                    xmlStreamWriter.encodeStartElement("error",
                            "http://draravan.se/csb/2011-09", "");
                    (error).encode(xmlStreamWriter, xBContext, null, false);
                    xmlStreamWriter.encodeEndElement();
                    break;
                }
                // Unreachable with the five current constants; a constant added to Choice without
                // its own case lands here.
                default: {
                    throw new com.solnero.xbinder.runtime.XBException("no field set for choice group");
                }
            }

        }
    }

    /**
     * Декодирование класса <code>BusMessageContent</code> из XML документа. Это отправная точка
     * декодирования.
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
        // Namespace declarations and the empty-element flag are taken from the start tag before
        // anything moves the parser off it.
        com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(xmlStreamReader, this);
        this.elementEmpty =
                com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(xmlStreamReader);
        // Stays null, because this type defines no attributes and decodeAttr and validateAttrs
        // ignore the array.
        boolean attrsDefined[] = null;
        int count = xmlStreamReader.getAttributeCount();
        for (int i = 0; i < count; ++i) {
            String sValue = xmlStreamReader.getAttributeValue(i);
            String uri = xmlStreamReader.getAttributeNamespace(i);
            if (uri == null)
                uri = "";
            String aCurr = xmlStreamReader.getAttributeName(i);
            String attrPrefix = xmlStreamReader.getAttributePrefix(i);
            // Attributes in the xsi and xmlns namespaces are schema markup and are not passed to
            // decodeAttr; all others are.
            boolean decodeMarkupAttrs =
                    ((uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) || (uri
                            .compareTo("http://www.w3.org/2000/xmlns/") == 0));
            if (!decodeMarkupAttrs) {
                decodeAttr(aCurr, uri, attrPrefix, sValue, attrsDefined, xBContext);
            }
        }
        validateAttrs(attrsDefined);
        // elementOnBorder requires an empty element and skips the content decode, which would
        // otherwise reject the empty choice.
        if (elementOnBorder) {
            com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xmlStreamReader);
        } else {
            decodeContent(xmlStreamReader, xBContext, true);
        }
    }

    /**
     * Кодирование класса <code>BusMessageContent</code> в XML документ. Это отправная точка
     * кодирования.
     * 
     * @param xmlStreamWriter - поток, на который кодируем данные.
     * @param xBContext - контекст кодирования.
     * @param qname ожидаемый тип; если он отличается от XSD_TYPE, пишется xsi:type.
     * @param nillable если true, пишется xsi:nil вместо содержимого.
     */
    public void encode(com.solnero.xbinder.runtime.XBXmlEncoder xmlStreamWriter,
            com.solnero.xbinder.runtime.XBContext xBContext, QName qname, boolean nillable) {
        // Everything on the start tag, namely namespaces, xsi:type and attributes, is written
        // before content or xsi:nil.
        encodeNamespaces(xmlStreamWriter);
        // xsi:type is written only when the caller expects a different type; a null qname or
        // XSD_TYPE itself writes none.
        if (qname != null && !XSD_TYPE.equals(qname)) {
            xmlStreamWriter.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(xmlStreamWriter, xBContext);
        // With nillable, the element carries xsi:nil="true" and no content, even when a field is
        // selected.
        if (nillable) {
            xmlStreamWriter.encodeAttr("nil",
                    "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(xmlStreamWriter, xBContext);
        }
    }

    /**
     * Every attribute is reported as not decoded and is otherwise ignored, since the type declares
     * none.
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
