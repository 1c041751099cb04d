package com.solnero.xbinder.runtime;

/**
 * An encoder's own resolver: declarePrefix with isElement serves as getPrefix with force.
 */
interface PrefixResolver extends NamespaceResolver {
    String declarePrefix(String namespaceUri, String preferredPrefix, boolean isElement);

    @Override
    default String getPrefix(String namespaceUri, String basePrefix, boolean force) {
        return declarePrefix(namespaceUri, basePrefix, force);
    }
}
