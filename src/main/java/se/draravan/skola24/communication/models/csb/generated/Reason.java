/*
 * Maps the five reason strings to enum constants, where each constant's text equals its name;
 * encode writes that text and decode uses validate to find the matching constant.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBEnumException;

public enum Reason {




    BusTimeout("BusTimeout")
    ,ClientTimeout("ClientTimeout")
    ,Administrative("Administrative")
    ,Replaced("Replaced")
    ,ClientRequest("ClientRequest")
    ;

    /**
     * Copied from lexicalValue at construction; validate compares input against this value.
     */
    private   String  actualValue;
    private   String  lexicalValue    = null;

    private static XBContext xbContext = null;

    Reason(String lex)
    {
        lexicalValue = lex;
        assignValue();
    }


    private void assignValue()
    {
        if (xbContext == null) {
            xbContext = new XBContext();
        }

        actualValue = lexicalValue;
    }

    public String valueOf()
    {
        return actualValue;
    }

    /**
     * Compares the input with each constant in declaration order and returns the first exact,
     * case-sensitive match; any other string, e.g. "busTimeout", ends in an XBEnumException that
     * quotes the value.
     */
    public static Reason validate(String value)
    {
        if(BusTimeout.actualValue.compareTo(value)==0)
            return BusTimeout;
        else
        if(ClientTimeout.actualValue.compareTo(value)==0)
            return ClientTimeout;
        else
        if(Administrative.actualValue.compareTo(value)==0)
            return Administrative;
        else
        if(Replaced.actualValue.compareTo(value)==0)
            return Replaced;
        else
        if(ClientRequest.actualValue.compareTo(value)==0)
            return ClientRequest;
        throw new XBEnumException("\""  + value + "\"");
    }

    public String toString()
    {
        return lexicalValue;
    }

    public String ToString()
    {
        return lexicalValue;
    }


        public static String encode(Reason value, XBContext xbContext)
        {
            return value.toString();
        }


    public static Reason decode(String value, XBContext xbContext)
    {
        return Reason.validate(value);
    }
}
