/*
 * Tracks in-scope namespace bindings as a stack of URIs per prefix, with a reverse index from each
 * URI to the non-empty prefixes currently bound to it. pushPrefix and popPrefix keep both maps in
 * step through movePrefixMapping, and each pop undoes the latest push of that prefix. The
 * constructor binds the empty prefix to the empty URI, which keeps the default namespace defined;
 * popPrefix refuses to remove that base binding.
 */
package com.solnero.xbinder.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XBXmlNamespaceContextImpl {
	/**
	 * Maps each prefix to its stack of URIs, whose first entry is the current binding; a key stays
	 * in the map after its stack empties.
	 */
	private Map urisByPrefix;
	/**
	 * Maps each URI to the non-empty prefixes currently bound to it; the empty prefix is never
	 * listed.
	 */
	private Map prefixesByUri;
	
    public XBXmlNamespaceContextImpl() 
    {
    	urisByPrefix = new HashMap();
    	prefixesByUri = new HashMap();
        //push "" prefix
        pushPrefix("", "");
    }


	public boolean isDefaultNamespaceURI(String matchUri) 
    {
         return getNamespaceURI("").equals(matchUri);
    }


	private boolean isPrefixBound(String prefix)
    {
        ObjectStack uriStack = this.getUriStack(prefix);
        // A prefix whose bindings have all been popped counts as unbound here, though
        // isPrefixMapped still reports it.
        return (uriStack != null) && !uriStack.isEmpty();
    }

    public String getNamespaceURI(String prefix)
    {
        ObjectStack uriStack = this.getUriStack(prefix);
        if (uriStack == null)
            return "";
        
        // A missing binding, or an empty peek, reads as the empty URI.
        String peekFirst = (String) uriStack.peekFirst();
		return (peekFirst != null) ? peekFirst : "";
    }

    

    // Moves a non-empty prefix from the prefix list of uri1 to that of uri2.
    private void movePrefixMapping(String uri1, String uri2, String prefix)
    {
        // The empty prefix is not indexed, and a rebinding to the same URI leaves the lists
        // untouched. Example: with p bound to a and then b, popping p moves p from b's list back
        // to a's.
        if ((prefix.length() != 0) && ((uri1 == null) || !uri1.equals(uri2)))
        {
            if (uri1 != null)
            {
                List prefixList = this.getPrefixList(uri1);
                prefixList.remove(prefix);
            }

            if (uri2 != null)
            {
                List prefixList = this.getPrefixList(uri2);

                if (prefixList == null)
                {
                    prefixList = new ArrayList();
                    this.putPrefixList(uri2, prefixList);
                }

                addIfAbsent(prefixList, prefix);
            }
        }
    }

	private void addIfAbsent(List list,  Object prefix) {
		if(!list.contains(prefix))
			list.add(prefix);
		
	}


    private List getPrefixList(String namespaceURI)
    {
        return (List) prefixesByUri.get(namespaceURI);
    }

    private void putPrefixList(String namespaceURI, List prefixList)
    {
        prefixesByUri.put(namespaceURI, prefixList);
    }

    public void pushPrefix(String uri, String prefix)
    {
        if(prefix == null)
            throw new NullPointerException("prefix");
        if(uri == null)
            throw new NullPointerException("namespaceURI");
        // Only the default prefix may take the empty URI, which undeclares the default namespace.
        if(!("".equals(prefix)) && (uri.equals("")))
            throw new XBException("cannot map prefix to empty namespace");

        String uri1 = null;
        ObjectStack uriStack = this.getUriStack(prefix);
        if (uriStack == null)
        {
            uriStack = new ObjectStack();
            this.putUriStack(prefix, uriStack);
        }
        else
            uri1 = (String) uriStack.peekFirst();

        uriStack.addFirst(uri);

        this.movePrefixMapping(uri1, uri, prefix);
    }

    private void putUriStack(String prefix, ObjectStack uriStack)
    {
        urisByPrefix.put(prefix, uriStack);
    }

    /**
     * Binds uri under preferredPrefix, or under "ns" when none is given, if that prefix is
     * currently unbound. Otherwise it tries ns, ns2, ns3 and so on, skipping any prefix ever
     * pushed, and returns the prefix it bound.
     */
    public String pushUniquePrefix(String uri, String preferredPrefix)
    {
        if((preferredPrefix == null) || (preferredPrefix.length() == 0))
        {
            preferredPrefix = "ns";
        }

        String s;
        if(!(isPrefixBound(preferredPrefix)))
        {
            this.pushPrefix(uri, preferredPrefix);
            s = preferredPrefix;
        }
        else
        {
            StringBuffer tempBuf = new StringBuffer("ns");
            for(int i = 1; i < Integer.MAX_VALUE; i++)
            {
                // Cuts the buffer back to "ns" before the next number is appended; i=1 gives plain
                // ns.
                tempBuf.delete(2, Integer.MAX_VALUE);

                if(i > 1)
                {
                    tempBuf.append(i);
                }

                String prefix = tempBuf.toString();
                if(!(this.isPrefixMapped(prefix)))
                {
                    this.pushPrefix(uri, prefix);
                    s = prefix;

                    return s;
                }
            }
            s = null;
        }

        return s;
    }

    private boolean isPrefixMapped(String prefix)
    {
        return urisByPrefix.containsKey(prefix);
    }

    public void popPrefix(String prefix)
    {
        ObjectStack uriStack = this.getUriStack(prefix);
        // An empty-prefix stack of size 1 holds only the constructor's base binding, so removing
        // it is refused.
        if ((uriStack == null) || ((prefix.length() == 0) && uriStack.size() == 1) || uriStack.isEmpty())
        {
            throw new XBException("prefix stack is empty");
        }
         String uri1 = (String)uriStack.removeFirst();

        String uri2 = (String) uriStack.peekFirst();

        this.movePrefixMapping(uri1, uri2, prefix);
    }

    private ObjectStack getUriStack(String prefix)
    {
        return (ObjectStack) urisByPrefix.get(prefix);
    }

	public String getDefaultNamespaceURI() {
		return getNamespaceURI("");
	}


	/**
	 * Returns the earliest listed prefix still bound to the URI, or null if there is none; this is
	 * never "", because the default prefix is not indexed.
	 */
	public String getExistingPrefix(String namespaceURI) {
		List prefixList = getPrefixList(namespaceURI);
        if(prefixList != null && !prefixList.isEmpty())
        {
            return (String) prefixList.get(0);
        }
        else
        {
            return null;
        }
		
	}
	  /**
	   * Unlike getExistingPrefix, this binds a new unique prefix, ns or the next free nsN, when
	   * the URI has none.
	   */
	  public String getPrefix(String uri) 
	 {
          List prefixList;
          prefixList = this.getPrefixList(uri);
          if(prefixList != null && !prefixList.isEmpty())
          {
              return (String) prefixList.get(0);
          }
          else
          {
              return this.pushUniquePrefix(uri, null);
          }

      }

}
