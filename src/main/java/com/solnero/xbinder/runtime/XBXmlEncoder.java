/*
 * Streams XML to a character writer through a small state machine. encodeStartElement only records
 * the element; writeStartTag writes the tag later, once content, a child or the end arrives, so
 * attributes, xsi:type and namespaces can still be added in between. Prefixes are resolved against
 * an XBXmlNamespaceContextImpl, whose bindings are pushed per element and popped through the
 * NamespaceScope frames kept on scopeStack. Calls must begin with encodeStartDocument, then nest
 * start and end calls around a single root. Canonical mode sorts attributes and namespaces and
 * drops indentation and the XML declaration.
 */
package com.solnero.xbinder.runtime;

import com.solnero.javax.xml.namespace.QName;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class XBXmlEncoder extends Writer {
	/**
	 * Default amount of indenting for each element
	 */
	public static final int XMLINDENT = 3;
    private static final String PARSER_CLASS_PROPERTY 
    		= "com.solnero.xbinder.runtime.XBXmlElementFragmentParser";
    /**
     * Element states; the field holds one at a time and is only compared for equality.
     */
    private static final int STATE_INITIAL = 1;
    private static final int STATE_DOCUMENT_STARTED = 2;
    private static final int STATE_ELEMENT_OPEN = 4;
    private static final int STATE_CONTENT = 8;
    private static final int STATE_ELEMENT_CLOSED = 16;
    /**
     * Shared by every encoder and set once by loadParser in the static initializer; only
     * checkWellFormedElementAndContent uses it, to split names.
     */
    private static XBXmlElementFragmentParser parser;
    /**
     * Holds the frames of elements whose start tag ended with '>' and whose end tag is still due;
     * the first entry is the innermost.
     */
    private ObjectStack scopeStack = new ObjectStack();
    /**
     * Attributes queued for the element whose start tag is not yet written; writeStartTag emits
     * and clears them.
     */
    private List attributes = new ArrayList();
    /**
     * Declarations queued for the next start tag, both from encodeNamespace and from prefixes
     * bound while resolving that tag; they are cleared once written.
     */
    private List pendingNamespaces = new ArrayList();
    /**
     * Qualified-name keys of the current element's attributes, consulted only after
     * enableUniqueAttrChecking.
     */
    private Set seenAttributeKeys = new HashSet();
    private boolean uniqueAttrChecking = false;
    private String elementName;
    private String elementNamespaceUri;
    private String elementPrefix;
    /**
     * True when the current element has no namespace or its xsi:type name has none; it makes
     * declareScopeNamespaces undeclare an inherited default namespace.
     */
    private boolean noNamespace;
    private String newline;

    private XBXmlNamespaceContextImpl namespaceContext 
    		= new XBXmlNamespaceContextImpl();
	private boolean canonical = false;

    private int state = STATE_INITIAL;
    /**
     * Frame of the most recently started element; it records the prefixes that element declares so
     * they can be unbound at its end.
     */
    private NamespaceScope currentFrame;
    /**
     * Number of open elements whose start tags are written; it drives indentation and the
     * single-root check.
     */
    private int depth = 0;
    private String encoding;
	private Writer out;
    private int indentSize = XMLINDENT;
    private XBXmlNamespace[] namespaces;
    
    
	static {
		// Class initialization fails if no parser implementation is found, because loadParser then
		// throws.
		loadParser();
	}
	    
	//Write the start tag for the current frame to output; when doEndElement
	//is false the element is closed immediately as an empty element
	private void writeStartTag(boolean doEndElement) throws IOException {
    	// The element must be recorded with its tag still unwritten; every caller checks the state
    	// first.
    	if (state != STATE_ELEMENT_OPEN) {
    		throw new XBException("need to start element");
    	}
    	// This must run before anything is written, because it binds prefixes and fills
    	// pendingNamespaces for writeNamespaceDecls below.
    	declareScopeNamespaces();
        // The indent uses the depth before the increment, so the root gets no leading spaces.
        writeNewlineIndent();
        out.write('<');
        int plen = elementPrefix.length();
        if (plen != 0) {
        	StringBuilder sb = new StringBuilder(elementName.length()+plen+1);
        	sb.append(elementPrefix).append(":").append(elementName);
        	// The written name is kept on the frame so the end tag can repeat it exactly.
        	currentFrame.qName = sb.toString();
        }
        else {
        	currentFrame.qName = elementName;
        } 
        out.write(currentFrame.qName);
        // Depth rises before the declarations are written, so continuation lines indent one level
        // deeper than the tag.
        incrementDepth();
        writeNamespaceDecls();

        if (attributes.size() > 0) {
        	// Canonical output orders attributes by namespace URI, then by local name.
        	if(canonical)
        		Collections.sort(attributes, attributeComparator);
        	for (Iterator iter = attributes.iterator(); iter.hasNext();) {
				XBAttributeBase base = (XBAttributeBase) iter.next();
				writeAttribute(base.getPrefix(), base.getName(), base.getValue());				
			}
        }
        pendingNamespaces.clear();
        attributes.clear();
        if (doEndElement) {
        	// Only elements that will have content are pushed; encodeEndElement pops this frame
        	// and writes its closing tag.
        	scopeStack.addFirst(currentFrame);
            out.write(">");
        }
        else {
        	//singleton tag
        	popNamespaces(currentFrame);
            decrementDepth();
        	if(!canonical)
        		out.write("/>");
        	else
        	{
        		// Canonical form writes an empty element as a start and end tag pair, such as
        		// <a></a>.
        		out.write("></");
        		out.write(currentFrame.qName);
        		out.write('>');
        	}
        }
    }

    /**
     * Returns the prefix to use for namespaceURI, binding a new one when none is in scope. An
     * empty URI gives "". An element whose URI equals the current default gives "", while an
     * attribute in a namespace never does, since an unprefixed attribute is in no namespace. A new
     * binding is recorded on currentFrame for popping and queued in pendingNamespaces for writing.
     */
    private String declarePrefix(String namespaceURI, String preferredPrefix, boolean isElement) {
    	if (namespaceURI.length() == 0) {
    		return "";
    	}

    	if (isElement) {
    		String value = namespaceContext.getDefaultNamespaceURI();
    		if (value.equals(namespaceURI)) {
    			return "";
    		}
    	}

    	// Prefix lists hold only non-empty prefixes, so a reused prefix is never "".
    	String value = namespaceContext.getExistingPrefix(namespaceURI);
    	
    	String usePrefix;
    	if (value == null) {
    		// If the preferred prefix is already bound, pushUniquePrefix picks another, such as
    		// ns2.
    		usePrefix = namespaceContext.pushUniquePrefix(namespaceURI, preferredPrefix);
    		currentFrame.addDeclaredPrefix(usePrefix);
    		pendingNamespaces.add(new XBXmlNamespace(usePrefix, namespaceURI));
    	}
    	else {
    		usePrefix = value;
    	}

    	return usePrefix;
    }
    
    /**
     * A package-level entry that lets other runtime classes resolve prefixes through a given
     * encoder's namespace context.
     */
    static String declarePrefixFor(XBXmlEncoder encoder, String namespaceURI, String preferredPrefix, boolean isElement) {
    	return encoder.declarePrefix(namespaceURI, preferredPrefix, isElement);
    }

    /**
     * Handed to each queued attribute in declareScopeNamespaces, so attribute prefix assignment
     * goes through declarePrefix and any new declarations land on the same tag.
     */
    private class EncoderPrefixResolver implements PrefixResolver {
    	public String declarePrefix(String namespaceURI, String preferredPrefix, boolean isElement) {
    		return XBXmlEncoder.this.declarePrefix(namespaceURI, preferredPrefix, isElement);
    	}
    }
    
    /**
     * Orders namespace declarations by prefix for canonical output, so the default namespace,
     * prefix "", sorts first.
     */
    private class NamespaceComparator  implements Comparator {

		public int compare(Object object, Object object1) {
			String namespace1 = ((XBXmlNamespace)object).getPrefix();
			String namespace2 = ((XBXmlNamespace)object1).getPrefix();
			return namespace1.compareTo(namespace2);
		}
	
}
    
    public XBXmlEncoder(OutputStream os) {
        this(os, "UTF-8");
    }

    /**
     * The encoding name both configures the OutputStreamWriter and is written into the XML
     * declaration; an unsupported name fails here with a RuntimeException.
     */
    public XBXmlEncoder(OutputStream os, String enc) {
		this.out = createWriter(os, enc);
        this.encoding = enc;
        newline = "\n";
        
    }

    public void encodeStartDocument() {
    	try {
	        // Canonical output has no declaration, but the state still moves so that the root
	        // element is accepted.
	        if(!canonical) {
	        	out.write("<?xml version=\"1.0\" encoding=\"");
	        	out.write(encoding);
	        	out.write("\"?>");
	        }
	        state = STATE_DOCUMENT_STARTED;
    	}
    	catch (IOException ex) {
    		throw new XBException(ex);
    	}

    }

    /**
     * Used to mark the start of an element container for the new content to
     * be written.
     */
    public void encodeStartElement(String localName, String namespaceURI,
    		String preferredPrefix) {
    	try {
    		if (localName == null || localName.length() == 0) {
    			throw new XBException("Missing element name");
    		}

    		// A child's start flushes the parent's pending tag as open, which raises depth above 0
    		// before the root check.
    		if (state == STATE_ELEMENT_OPEN) {
    			writeStartTag(true);
    		}

    		// At depth 0 the state is DOCUMENT_STARTED only before the root, so both a second root
    		// and an element before encodeStartDocument are rejected.
    		if (depth == 0 && state != STATE_DOCUMENT_STARTED) {
    			throw new IllegalStateException("attempting to add second root element");
    		}
    		else {
    			debugLog("encodeStartElement: ", localName);  

    			elementName = localName;
    			elementNamespaceUri = namespaceURI;
    			elementPrefix = preferredPrefix;
    			// namespaceURI must not be null here, because its length is read.
    			noNamespace = namespaceURI.length() == 0;

    			// The tag is not written yet; attributes, xsi:type and namespaces may be added
    			// until content, a child or the end forces writeStartTag.
    			currentFrame = new NamespaceScope();

    			// Duplicate checking is off for each new element until enableUniqueAttrChecking is
    			// called after this start.
    			uniqueAttrChecking = false;

    			state = STATE_ELEMENT_OPEN;
    		}
    	}
    	catch (IOException ex) {
    		throw new XBException(ex);
    	}

    }

    /**
     * Tries the class named by the system property first, then the StAX and XML Pull
     * implementations in that order; any failure to load or instantiate falls through silently to
     * the next choice.
     */
    private static void loadParser() {
    	try {
			String className = System.getProperty(PARSER_CLASS_PROPERTY);
			if (className != null) {
				parser = (XBXmlElementFragmentParser) Class.forName(className).newInstance();
				return;
			}
    	}
    	catch (Exception ex) {
    	}
    	try {
			parser = (XBXmlElementFragmentParser) Class.forName("com.solnero.xbinder.stax.XBXmlElementFragmentParserStax").newInstance();
			return;
    	}
    	catch (Exception ex) {}
    	try {
			parser = (XBXmlElementFragmentParser) Class.forName("com.solnero.xbinder.xpp.XBXmlElementFragmentParserXpp").newInstance();
			return;
    	}
    	catch (Exception ex) {}
    	throw new RuntimeException("Unable to locate an implementation of " + 
    			XBXmlElementFragmentParser.class.getName() + ".  This probably means " +
    					"you have not included StAX or XML Pull support in your classpath or that " +
    					"you have incorrectly set the system property of that name.");
    }
    
    private void debugLog(String message, String tag) {
    	Diag dg = Diag.instance();
         dg.print(message);
         dg.println(tag);
	}

	private void declareScopeNamespaces() {
        // This loop runs before the additions further down, whose entries are already bound when
        // queued; looping over them here would bind them twice and fail as a redeclaration.
        if (pendingNamespaces.size() > 0) {
        	for (Iterator iter = pendingNamespaces.iterator(); iter.hasNext();) {
    			XBXmlNamespace namespace = (XBXmlNamespace) iter.next();
    			String prefix = namespace.getPrefix();
    			String namespaceURI = namespace.getURI();
    			// A default namespace cannot be declared on an element that has no namespace,
    			// because its own unprefixed name would then fall into it.
    			if ((prefix.length() == 0) && 
    				(namespaceURI.length() != 0) && noNamespace) {
    				throw new XBException("cannot declare non-empty default ns here");
    			}
    			// A false result means this prefix is already declared on this element.
    			if (!currentFrame.addDeclaredPrefix(prefix)) {
    				if (prefix.length() == 0) {
    					throw new XBException("cannot redeclare default ns");
    				}
    				else {
    					throw new XBException("cannot redeclare ns prefix " + prefix);
    				}
    			}
    			namespaceContext.pushPrefix(namespaceURI, prefix);
    		}
        }

        // Declarations from setNamespaces go only on the root. The default entry is skipped when
        // the root has no namespace or already declares a default. A prefixed entry is skipped
        // when its URI already has a prefix, and it may be renamed if its prefix is taken.
        if (depth == 0 && namespaces != null) {
        	for (int i = 0; i < namespaces.length; i++) {
        		XBXmlNamespace namespace = namespaces[i];
            	String prefix = namespace.getPrefix();
            	String namespaceURI = namespace.getURI();
            	if (prefix.length() == 0) {
            		if (!noNamespace && !currentFrame.isDeclared("")) {
            			namespaceContext.pushPrefix(namespaceURI, prefix);
            			currentFrame.addDeclaredPrefix(prefix);
            			pendingNamespaces.add(namespace);
            		}
            	}
            	else if (namespaceContext.getExistingPrefix(namespaceURI) == null) {
            		String usePrefix = namespaceContext.pushUniquePrefix(namespaceURI, prefix);
					currentFrame.addDeclaredPrefix(usePrefix);
					pendingNamespaces.add(new XBXmlNamespace(usePrefix, namespaceURI));
            	}
        	}
        }

        // When noNamespace is set and a non-empty default is in scope, xmlns="" is queued and
        // bound, so unprefixed names on this element resolve to no namespace.
        if (noNamespace && namespaceContext.getDefaultNamespaceURI() != "") {
			pendingNamespaces.add(new XBXmlNamespace("", ""));
			currentFrame.addDeclaredPrefix("");
			namespaceContext.pushPrefix("", "");
        }
		// The element prefix is resolved after the default namespace is settled above, so an
		// element in the default namespace stays unprefixed.
		elementPrefix = declarePrefix(elementNamespaceUri, elementPrefix, true);
		
		// Attribute prefixes are resolved last, so any declarations they add land on this same
		// tag.
		if (attributes.size() > 0) {
			for (Iterator iter = attributes.iterator(); iter.hasNext();) {
				XBAttributeBase base = (XBAttributeBase) iter.next();
				base.assignNamespacePrefixes(prefixAssigner);
			}
		}
	}

	public void flush() throws IOException {
        out.flush();
    }

    /**
     * Besides markup characters, tab, LF and CR become character references, since XML
     * attribute-value normalization would otherwise turn them into spaces.
     */
    private void writeEscapedAttribute(String value) throws IOException {
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char ch = value.charAt(i);
            switch (ch) {
            
            case '&':
                out.write("&amp;");
                break;
                
            case '<':
                out.write("&lt;");
                break;
            
            case '\"':
                out.write("&quot;");
                break;
            
            case '\t':
                out.write("&#x9;");
            	break;
                
            case '\n':
                out.write("&#xA;");
            	break;
                                
            case '\r':
                out.write("&#xD;");
            	break;
                                
                
            default:
                out.write(ch);
            }
        }
     }

     /**
      * Writes a leading space, then name="value"; only the value is escaped, while the prefix and
      * name are written as given.
      */
     private void writeAttribute(String nsPrefix, String attrName, String attrValue) {
     	if (state != STATE_ELEMENT_OPEN) {
     		throw new IllegalStateException("attempt to encode attributes when tag is not open");
     	}
     	
     	try {
     		out.write(' ');
         	if (nsPrefix.length() != 0) {
         		out.write(nsPrefix);
         		out.write(':');
         	}

         	out.write(attrName);
         	out.write('=');
         	out.write('\"');
         	writeEscapedAttribute(attrValue);
         	out.write('\"');
     	}
     	catch (IOException ex) {
    		throw new XBException(ex);
     	}
     }
     
     //Removes the innermost open element's scope from the stack
     //and unbinds the prefixes it declared
     private NamespaceScope popElement() {
        // The first stack entry is the innermost open element, which matches nesting order.
        NamespaceScope frame = (NamespaceScope) scopeStack.removeFirst();
        popNamespaces(frame);
         return frame;
     }

     private void incrementDepth() {
         depth++;
     }

     //Write the supplied text to the output, substituting in
     //character entities for markup characters 
     //(&amp;, &lt;, &gt;, &#xD;)
    private void writeEscapedText(String value) throws IOException {
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char ch = value.charAt(i);
            switch (ch) {
           case '&':
                out.write("&amp;");
                break;
            case '<':
                out.write("&lt;");
                break;
            case '>':
                out.write("&gt;");
                break;
            // CR is written as a reference because parsers turn a raw CR into LF.
            case '\r':
                out.write("&#xD;");
                break;
            default:
                out.write(ch);
            }
        }
    }

	/**
	 * Adds the content to the output without escaping.  It is the responsibility of the 
	 * caller to perform any necessary escaping.
	 * 
	 * @param value The text to add to the output
	 */
	public void encodeCharsNoEscaping(String value)
	{
     	try {
     		// A pending start tag is closed with '>' first, so the text becomes element content.
     		if (state == STATE_ELEMENT_OPEN) {
     			writeStartTag(true);
     		}
     		out.write(value);
     		state = STATE_CONTENT;
         }
         catch (IOException ex) {
     		throw new XBException(ex);
         }
	}
	
     /**
      * Adds the content to the output, escaping it appropriately.
      * 
      * @param value The text to add to the output
      */
     public void encodeChars(String value)
     {
     	try {
     		if (state == STATE_ELEMENT_OPEN) {
     			writeStartTag(true);
     		}
     		writeEscapedText(value);
     		// The content state makes encodeEndElement write the end tag right after the text,
     		// with no newline.
     		state = STATE_CONTENT;
         }
         catch (IOException ex) {
     		throw new XBException(ex);
         }
     	
     }

     
     /**
      * Only valid while the start tag is pending; each attribute goes through addAttribute and its
      * duplicate check.
      */
     public void encodeAttrs(List attrs) throws XBException {
     	if (state != STATE_ELEMENT_OPEN) {
     		throw new IllegalStateException("attempt to encode attributes when tag is not open");
     	}
     	for (Iterator iterator = attrs.iterator(); iterator.hasNext();) {
			XBAttributeBase attr = (XBAttributeBase) iterator.next();
			addAttribute(attr);
		}
     	
     }
     
     public void encodeAttr(String localName, String namespaceURI, String preferredPrefix, 
    		 String value) throws XBException{
     	if (state != STATE_ELEMENT_OPEN) {
     		throw new IllegalStateException("attempt to encode attributes when tag is not open");
     	}
    	addAttribute(new XBAttribute(localName,namespaceURI, preferredPrefix, value));
     }
     
     /**
      * Add an attribute specifying the xsi:type attr with a prefix mapped
      * to the XML Schema-instance namespace URI.
      * 
      * @param qName  A qualified name specifying the type
      */
     public void encodeXsiType(QName qName)  {
     	if (state == STATE_ELEMENT_OPEN) {

         	XBAttributeQName attr = new XBAttributeQName("type", 
         			"http://www.w3.org/2001/XMLSchema-instance", "xsi", qName);
         	// A type name with no namespace sets noNamespace, so declareScopeNamespaces undeclares
         	// the default namespace and an unprefixed type name is not read in it.
         	noNamespace = noNamespace || (qName.getNamespaceURI().length() == 0);
         	
         	// Added directly, so it bypasses the duplicate-attribute check.
         	attributes.add(attr);
         }
         else {
        	 throw new XBException("attempt to encode xsi:type when not on start element");
         }
     }
     
     /**
      * Writes any pending start tag, then parses name as a qualified name. A URI that the parser
      * assigns is returned directly; otherwise the prefix is looked up in the current scope, and
      * an undeclared non-empty prefix is an error. The state becomes CONTENT, so the end tag
      * follows without a newline.
      */
     public String checkWellFormedElementAndContent(String name)  {
     	try {
     		if (state == STATE_ELEMENT_OPEN) {
         		writeStartTag(true);
         	}
     		state = STATE_CONTENT;
     		XBQName qName = parser.parse(name);
     		if (qName.isNamespaceUriAssigned()) {
     			return qName.getNamespaceUri();
     		}
     		final String prefix = qName.getPrefix();
     		
     		String namespaceURI = namespaceContext.getNamespaceURI(prefix);
     		if ((namespaceURI == "") && (prefix != "")) {
     			throw new XBException("prefix not declared: " + prefix);
     		}
     		return namespaceURI;
         }
         catch (IOException ex) {
     		throw new XBException(ex);
         }
     }
     
     public void encodeEndElement()  {
    	 try {
	         // No content was written, so the element is emitted as an empty tag and never pushed
	         // on scopeStack.
	         if (state == STATE_ELEMENT_OPEN) {
	        	 writeStartTag(false);
	        	 state = STATE_ELEMENT_CLOSED;
	        	 return;
	         }

	         if (scopeStack.isEmpty()) {
	             throw new IllegalStateException("encodeEndElement without matching encodeStartElement");
	         }

	         // Depth drops first so the end tag indents at the same level as its start tag.
	         decrementDepth();

	         // After a child's end tag the closing tag goes on its own line; after text it follows
	         // the text directly.
	         if (state == STATE_ELEMENT_CLOSED) {
	             writeNewlineIndent();
	         }

	         if (state == STATE_ELEMENT_OPEN && !canonical) {
	        	 out.write("/>");
	             popElement();
	         }
	         else {
	        	 NamespaceScope last = popElement();
	        	 out.write("</");
	        	 out.write(last.qName);
	        	 out.write('>');
	         }
	         // CLOSED makes the next sibling's start or the parent's end tag begin on a new line.
	         state = STATE_ELEMENT_CLOSED;
    	 }
    	 catch (IOException ex)
    	 {
    		 throw new XBException(ex);
    	 }
     }

	 private void writeNamespaceDecls() {
		 try {

			 if (pendingNamespaces.size() != 0) {
				 if(canonical)
						Collections.sort(pendingNamespaces, namespaceComparator);
				 boolean doneFirst = false;
				 
				 for (Iterator iter = pendingNamespaces.iterator(); iter.hasNext();) {
					 XBXmlNamespace namespace = (XBXmlNamespace) iter.next();
					 String prefix = namespace.getPrefix();
					 String uri = namespace.getURI();
					
					 // The xml prefix and its URI are predeclared by XML, so they must pair only
					 // with each other and are never written.
					 if (prefix.equals("xml")) {      	
						 if (!uri.equals("http://www.w3.org/XML/1998/namespace")) {
							 throw new XBException("Cannot assign xml prefix to a namespace other than " +
							 "http://www.w3.org/XML/1998/namespace");
						 }
						 continue;
					 }
					 
					 else if (uri.equals("http://www.w3.org/XML/1998/namespace")) {
							 
						 if (!prefix.equals("xml")) {
	   		        			throw new XBException("Cannot assign namespace http://www.w3.org/XML/1998/namespace " +
	   						  "to a prefix other than xml");
	   		        		}
						 continue;
					 }
					 
					 // The first declaration follows the tag name on the same line; later ones
					 // start indented lines, except in canonical output, which keeps them all on
					 // one line.
					 if (!doneFirst  || canonical) {
						 out.write(' ');
						 doneFirst = true;
					 }
					 else {
						 writeNewlineIndent();
					 }

					 // An empty prefix writes a default-namespace declaration, and an empty URI in
					 // it undeclares the default.
					 if ((prefix == "") ) {
						 out.write("xmlns=\"");
						 writeEscapedAttribute(uri);
						 out.write('\"');
					 }
					 else {
						 out.write("xmlns");
						 out.write(':');
						 out.write(prefix);
						 out.write('=');
						 out.write('\"');
						 writeEscapedAttribute(uri);
						 out.write('\"');
					 }
				 }
			 }
		 }
        catch (IOException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * Canonical output and an indent of 0 or less write no newline at all; otherwise depth times
     * indentSize spaces follow, for example 6 at depth 2 with the default of 3.
     */
    private void writeNewlineIndent()  {
    	if(canonical)
    		return;
        try {
			if (indentSize > 0) {
				out.write(newline);
				int numSpaces = depth * indentSize;
				for (int i = 0; i < numSpaces; i++) {
				    out.write(' ');
				}
			}
		}
        catch (IOException ex) {
            throw new XBException(ex);
        }
    }

    private void decrementDepth() {
        depth--;
    }

    // Stops prefix mapping when element containing it ends.
    private void popNamespaces(NamespaceScope scope) {
    	
        if (scope.hasDeclaredPrefixes()) {
    		for (Iterator iter = scope.getDeclaredPrefixIter(); iter.hasNext();) {
    			String prefix = (String) iter.next();
				// Each prefix reverts to its binding from the enclosing element.
				namespaceContext.popPrefix(prefix);
			}
        }
        
    }


	/**
	 * Specifies the indentation to be applied for nested elements.  Set to zero to disable
	 * pretty-printing of the XML output.
	 * 
	 * @param indent The number of spaces of indenting to be applied for each element nesting
	 */
	public void setIndent(int indent) {
		indentSize = indent;		
	}
	
	/**
	 * Specifies any namespaces that should be declared on the root element.  These are used
	 * to set the namespace prefixes to use.  Further namespaces may be declared on the root
	 * or other elements automatically as needed when attribute and element-qualified child values
	 * with namespaces are encountered.
	 * 
	 * @param namespaces The namespaces to declare (using their preferred prefixes)
	 */
	public void setNamespaces(XBXmlNamespace[] namespaces) {
		this.namespaces = namespaces;
	}
	
	/**
	 * Applies only to the element currently being started, since encodeStartElement switches
	 * checking off again; keys from earlier elements are discarded.
	 */
	public void enableUniqueAttrChecking() {
    	uniqueAttrChecking = true;
    	seenAttributeKeys.clear();
    }

	private void addAttribute(XBAttributeBase attr) {
		if (uniqueAttrChecking) {
    		String key = XBQualifiedName.toString(attr.getNsUri(), 
    				attr.getName());
    		boolean added = seenAttributeKeys.add(key);
    		if (!added) {
    			throw new XBException("duplicate attribute: " + key);
    		}
    	}
    	attributes.add(attr);		
	}
	
	/**
	 * Queued without a state check, and writeStartTag writes then clears the queue, so a call made
	 * after an element's tag was written lands on the next element's tag.
	 */
	public void encodeNamespace(XBXmlNamespace namespace) {
		pendingNamespaces.add(namespace);
	}

	private static Writer createWriter(OutputStream os, String enc) {
		try {
			return new OutputStreamWriter(os, enc);
		}
		catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Configures the encoder to write canonical XML.  This means that attributes and namespaces
	 * will be sorted, indenting will be turned off and the XML decl will not be written.
	 * 
	 * @param canonical true if canonical XML is to be used, false otherwise
	 */
	public void setCanonicalXML(boolean canonical) {
		this.canonical   = canonical;
	}

	private PrefixResolver prefixAssigner = new EncoderPrefixResolver();
    private NamespaceComparator namespaceComparator = new NamespaceComparator();
    private AttributeComparator attributeComparator = new AttributeComparator();
    
	private class AttributeComparator  implements Comparator {
		public int compare(Object object, Object object1) {
			XBAttributeBase base1 = (XBAttributeBase) object;
			XBAttributeBase base2 = (XBAttributeBase) object1;
			int diff = base1.getNsUri().compareTo(base2.getNsUri());
			if(diff != 0)
				return diff;
			return base1.getName().compareTo(base2.getName());
		}
	}

	/**
	 * These Writer methods pass output straight through, with no escaping, no flush of a pending
	 * start tag and no change of state.
	 */
	public void write(char cbuf[], int off, int len) throws IOException {
		out.write(cbuf,off,len);
	}

	public void write(int c) throws IOException {
		out.write(c);
	}

	public void write(String str, int off, int len) throws IOException {
		out.write(str, off, len);
	}

	public void close() throws IOException {
		out.close();
	}
}
