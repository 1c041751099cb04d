/*
 * A last-in-first-out stack over an ArrayList whose end is the top, so pushes and pops never shift
 * other elements.
 */
package com.solnero.xbinder.runtime;

import java.util.ArrayList;

class ObjectStack {
    private ArrayList items = new ArrayList();

    public ObjectStack() {
        super();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addFirst( Object i ) {
        items.add(  i  );
    }

    /**
     * Returns null on an empty stack, whereas removeFirst throws.
     */
    public Object peekFirst() {
        return isEmpty()? null : items.get( items.size()-1 );
    }

    public int size() {
        return items.size();
    }

    public Object removeFirst() {
        if ( isEmpty() ) {
            throw new RuntimeException( "empty stack" );
        }
        return items.remove( items.size()-1 );
    }
}
