/*
 * Records the prefixes declared in one scope, next to a public qName. The set is created lazily by
 * the first addDeclaredPrefix, so the query methods treat a missing set as empty.
 */
package com.solnero.xbinder.runtime;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class NamespaceScope {
    public String qName;
    private Set declaredPrefixes = null;

    public NamespaceScope() {
        super();
    }
    
    public boolean addDeclaredPrefix(String prefix) {
        ensureDeclaredPrefixes();
        // Returns false when the prefix was already declared in this scope.
        return declaredPrefixes.add(prefix);
    }
    
    private void ensureDeclaredPrefixes() {
        if (declaredPrefixes == null)
            declaredPrefixes = new HashSet();
    }

    public boolean isDeclared(String prefix) {
        return ( declaredPrefixes == null )? false : ( declaredPrefixes.contains( prefix ) );
    }
    
    public boolean hasDeclaredPrefixes() {
        return ( declaredPrefixes == null )? false : !declaredPrefixes.isEmpty();
    }

    /**
     * Callers should check hasDeclaredPrefixes first, because the set stays null until a prefix is
     * added.
     */
    public Iterator getDeclaredPrefixIter() {
        return declaredPrefixes.iterator();
    }

}
