package com.solnero.xbinder.xpp;

import com.solnero.xbinder.runtime.XBXmlEncoder;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

/**
 * A generated document class: decodes its root element from a parser at the document's start and
 * encodes it.
 */
public interface XBDocumentCodec {
    void decodeDocument(XmlPullParser parser);

    void encodeDocument(XBXmlEncoder encoder) throws IOException;
}
