/*
 * A Reader over a fixed char array that hands out successive slices until the array runs out.
 * position marks the next unread character and is never reset.
 */
package com.solnero.xbinder.xpp;

import java.io.Reader;

class FragmentReader extends Reader {
    final XBXmlElementFragmentParserXpp parser;
    final char[] chars;
    int position = 0;

    FragmentReader(XBXmlElementFragmentParserXpp parser, char[] chars) {
        super();
        this.parser = parser;
        this.chars = chars;
    }

    @Override
    public int read(char[] cbuf, int off, int len) {
        int available = chars.length - position;
        if (available == 0) {
            return -1;
        }
        // With 10 chars, position 8 and len 5, only the last 2 are copied, and the next call
        // returns -1.
        if (available < len) {
            len = available;
        }

        System.arraycopy(chars, position, cbuf, off, len);
        position += len;
        return len;

    }

    @Override
    public void close() {
        // do nothing
    }
}
