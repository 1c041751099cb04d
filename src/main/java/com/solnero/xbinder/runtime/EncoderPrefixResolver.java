/*
 * Adapts the NamespaceResolver interface to the encoder by passing each getPrefix request, with
 * its namespace, base prefix and force flag, to the static XBXmlEncoder.declarePrefixFor together
 * with the encoder given at construction.
 */
package com.solnero.xbinder.runtime;

class EncoderPrefixResolver implements NamespaceResolver {
    final XBXmlEncoder encoder;
    @Override
    public String getPrefix(String	ns,
                            String	basePrefix,
                            boolean	force)
    {
        return XBXmlEncoder.declarePrefixFor(encoder,
                                             ns,
                                             basePrefix,
                                             force);
    }
    EncoderPrefixResolver(XBXmlEncoder xbXmlEncoder) {
        encoder = xbXmlEncoder;
    }
}
