package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

/**
 * Document codec for a document with the busMessage root element.
 */
public class BusMessage_CC implements com.solnero.xbinder.xpp.XBDocumentCodec {
    /**
     * Контекст кодека.
     */
    public com.solnero.xbinder.runtime.XBContext _xbContext;

    /**
     * Корневой элемент документа.
     */
    protected BusMessage busMessage;

    // --
    // -- internal class constants
    // --
    /**
     * Имена элементов первого уровня.
     */
    protected static Object[] particleInfo = {new QName(
            "http://draravan.se/csb/2011-09", "busMessage")};

    // --
    // -- internal fields
    // --
    protected boolean elementEmpty = false;

    // --
    // -- constructors
    // --
    /**
     * Конструктор. Создает контекст документа.
     */
    public BusMessage_CC() {
        // The context holds the schemaLocation attributes that decode collects and encode writes
        // back, so a document decoded and re-encoded through the same codec keeps them.
        _xbContext = new com.solnero.xbinder.runtime.XBContext();
    }

    // --
    // -- accessor methods
    // --
    /**
     * Gets the value of the <code>busMessage</code> element.
     * 
     * @return value of the <code>busMessage</code> element.
     */
    public BusMessage getBusMessage() {
        // A null root counts as unset, so setBusMessage(null) returns the codec to the unset
        // state.
        if (busMessage == null) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "busMessage" + " not set");
        }
        return busMessage;
    }

    /**
     * Returns true if the <code>busMessage</code> element has been set.
     * 
     * @return true if the <code>busMessage</code> element has been set.
     */
    public boolean isSetBusMessage() {
        return busMessage != null;
    }

    /**
     * Sets the value of the <code>busMessage</code> element.
     * 
     * @param busMessage the value to use.
     */
    public void setBusMessage(BusMessage busMessage) {
        this.busMessage = busMessage;
    }

    // --
    // -- encode methods
    // --
    /**
     * Кодирование документа.
     * 
     * @param xmlStreamWriter кодировщик, в который пишется документ.
     */
    @Override
    public void encodeDocument(com.solnero.xbinder.runtime.XBXmlEncoder xmlStreamWriter) {
        xmlStreamWriter.encodeStartDocument();
        /*
         * Call encode method to encode element in the XML document.
         */
        encode(xmlStreamWriter, _xbContext);
    }

    /**
     * Кодирование самого объекта.
     */
    public void encode(com.solnero.xbinder.runtime.XBXmlEncoder xmlStreamWriter,
            com.solnero.xbinder.runtime.XBContext xBContext) {
        // The root is checked before anything else is written, so an unset root leaves the writer
        // with only the document start from encodeDocument.
        if (busMessage == null) {
            throw new com.solnero.xbinder.runtime.XBException("field " + "busMessage" + " not set");
        }
        /* Encode the start of an XML element */
        xmlStreamWriter.encodeStartElement("busMessage", "http://draravan.se/csb/2011-09", "");
        /*
         * Encode any schemaLocation attributes held in the context.
         */
        xBContext.encodeSchemaLocationAttrs(xmlStreamWriter);
        (busMessage).encode(xmlStreamWriter, xBContext, null, false);
        /* Encode the end of an XML element */
        xmlStreamWriter.encodeEndElement();
    }

    // --
    // -- decode methods
    // --
    /**
     * Декодирование документа.
     * 
     * @param xmlStreamReader в этот парамер получаем события.
     */
    @Override
    public void decodeDocument(org.xmlpull.v1.XmlPullParser xmlStreamReader) {
        /* Move the cursor to the root element of the document */
        com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(xmlStreamReader);
        /*
         * Call decode method to decode element from input XML document.
         */
        decode(xmlStreamReader, _xbContext);
    }

    /**
     * Декодирование корневого элемента.
     */
    public void decode(org.xmlpull.v1.XmlPullParser xmlStreamReader,
            com.solnero.xbinder.runtime.XBContext xBContext) {
        /*
         * Clear any ns:schemaLocation attrs in context. decodeSchemaLocations will add any new ones
         * as the XML document is read.
         */
        xBContext.clearSchemaLocationAttrs();
        try {
            /* Get the name of the current element */
            String eventLongName = xmlStreamReader.getName();
            String eventLongNamespace = xmlStreamReader.getNamespace();
            // A null namespace becomes the empty string so namesMatch always receives a string to
            // compare.
            if (eventLongNamespace == null) {
                eventLongNamespace = "";
            }
            // Only busMessage in the csb namespace is accepted as the root; any other root raises
            // XBUnexpectedElementException.
            if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch(
                    (QName) particleInfo[0], eventLongNamespace, eventLongName)) {
                (busMessage) = new BusMessage();
                /*
                 * decode any schemaLocation attributes that may be present.
                 */
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xmlStreamReader,
                        xBContext);
                /*
                 * Call decode method to decode element from input XML document.
                 */
                (busMessage).decode(xmlStreamReader, xBContext, false, false);
            } else {
                com.solnero.xbinder.runtime.XBUnexpectedElementException invalidTag =
                        new com.solnero.xbinder.runtime.XBUnexpectedElementException(
                                eventLongNamespace, eventLongName);
                throw invalidTag;
            }
            // After the root has been decoded, no further start element may follow.
            boolean next = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xmlStreamReader);
            if (next) {
                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(
                        xmlStreamReader.getNamespace(), xmlStreamReader.getName());
            }
        } catch (java.lang.Exception ex) {
            // Runtime exceptions pass through unchanged; checked parser exceptions are wrapped in
            // the unchecked XBException.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new com.solnero.xbinder.runtime.XBException(ex);
            }
        }
    }
}
