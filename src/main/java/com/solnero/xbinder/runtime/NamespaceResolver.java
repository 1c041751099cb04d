package com.solnero.xbinder.runtime;

/**
 * Gives the prefix to write for a namespace, declaring it when needed. With force, the default
 * namespace may serve; without, a real prefix is required.
 */
public interface NamespaceResolver {
    String getPrefix(String namespaceUri, String basePrefix, boolean force);
}
