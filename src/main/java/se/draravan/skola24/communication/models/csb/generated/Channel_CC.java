/*
 * Reads and writes a whole document whose root is a single channel element. decodeDocument
 * prepares the parser, and decode checks that the root is channel in the schema namespace, builds
 * a Channel that reads its own attributes and content, then rejects anything that follows.
 * encodeDocument starts the document, and encode writes the channel start tag, recorded
 * schemaLocation attributes, the Channel body and the end tag. The public _xbContext is what links
 * schema-location state collected while decoding to what encoding writes.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Class for channel XML Schema root global element definition.<p/>
 *
 */
public class Channel_CC implements XBDocumentCodec {
    /**
     * Context used by decodeDocument and encodeDocument; decodeSchemaLocations stores into it and
     * encodeSchemaLocationAttrs writes from it, so both directions share the same schema-location
     * state.
     */
    public XBContext _xbContext = new XBContext();

    protected static java.lang.Object[] particleInfo = {
            new QName("http://draravan.se/csb/2011-09", "channel"),
    };

    protected Channel channel;

    protected boolean elementEmpty = false;

    /**
     * Returns the value of the <code><b>channel</b></code> child.
     * <pre>&lt;element ref="channel"/&gt;</pre>
     */
    public Channel getChannel() {
        if (channel != null) {
            return channel;
        }
        throw new XBException("field channel not set");
    }

    /**
     * Returns <b>true</b> if <code><b>channel</b></code> has been set.
     * @see #getChannel
     */
    public boolean isSetChannel() {
        return channel != null;
    }

    /**
     * Sets the value of the <code><b>channel</b></code> child.
     * @see #getChannel
     */
    public void setChannel(final Channel channel_) {
        channel = channel_;
        return;
    }

    @Override
    public void decodeDocument(final XmlPullParser xsrc) {
        XMLStreamHelper.beginDocumentDecode(xsrc);
        this.decode(xsrc, _xbContext);
    }

    @Override
    public void encodeDocument(final XBXmlEncoder _xmlEnc) {
        _xmlEnc.encodeStartDocument();
        this.encode(_xmlEnc, _xbContext);
    }

    public void decode(final XmlPullParser __xmlParser, final XBContext _xbContext) {
        // Cleared first so a second decode on the same context does not carry over schemaLocation
        // values from an earlier document.
        _xbContext.clearSchemaLocationAttrs();

        try {
            java.lang.String __xmlName = __xmlParser.getName();
            java.lang.String __xmlNameSpace = __xmlParser.getNamespace();
            if (__xmlNameSpace == null) __xmlNameSpace = "";
            boolean __validatedNamespace = XBQualifiedName.namesMatch((QName) particleInfo[0], __xmlNameSpace, __xmlName);
            if (__validatedNamespace) {
                channel = new Channel();
                // Runs while the parser is still on the root start tag, before channel.decode
                // moves it into the content.
                XMLStreamHelper.decodeSchemaLocations(__xmlParser, _xbContext);
                channel.decode(__xmlParser, _xbContext, false, false);
            } else {
                throw new XBUnexpectedElementException(__xmlNameSpace, __xmlName);
            }
            // After Channel has consumed its content, finding another element means the document
            // holds more than the single allowed root, which is rejected below.
            boolean _advanced = XMLStreamHelper.moveToContentElement(__xmlParser);

            if (_advanced) {
                // We expected end of this element but found another element
                throw new XBUnexpectedElementException(__xmlParser.getNamespace(), __xmlParser.getName());
            }

        } catch (final Exception _x) {
            if (_x instanceof RuntimeException) throw(RuntimeException) _x;
            else throw new XBException(_x);
        }
    }

    public void encode(final XBXmlEncoder _xbe, final XBContext _xbCtx) {
        // Throws before writing the start tag, so an unset channel leaves no partial output.
        if (channel == null) {
            throw new XBException("field channel not set");
        }

        _xbe.encodeStartElement("channel", "http://draravan.se/csb/2011-09", "");
        _xbCtx.encodeSchemaLocationAttrs(_xbe);
        // A null type name makes Channel.encode write no xsi:type, and false writes content
        // instead of xsi:nil.
        channel.encode(_xbe, _xbCtx, (QName) null, false);

        _xbe.encodeEndElement();
    }
}
