/*
 * Holds one prefix and namespace URI pair, storing a null argument as the empty string; the
 * encoder treats an empty prefix as the default namespace and sorts entries by prefix.
 */
package com.solnero.xbinder.runtime;

/**
 * Namespace mapping (URI/prefix pair) representation.
 */
public class XBXmlNamespace
{
  String prefix;
  String uri;
  public XBXmlNamespace(String prefix, String uri)
  {
    if (prefix == null)
      prefix = "";
    if (uri == null)
      uri = "";
    this.prefix = prefix;
    this.uri = uri;
  }
  
  public boolean isURIEqual(String otherUri)
  {
    return uri.equals(otherUri);
  }

  public String getPrefix()
  {
    return prefix;
  }

  public String getURI()
  {
    return uri;
  }
  
  
  public boolean isPrefixEqual(String otherPrefix) {
		return prefix.equals(otherPrefix);
	}
}
