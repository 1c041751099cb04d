/*
 * A growable byte buffer made of a backing array plus a count, where only the first count bytes
 * are in use. add appends through ensureCapacity, which doubles the array (or grows it to the
 * requested size) and copies the leading bytes. toArray, clone and writeToStream use only the
 * in-use part. internalArray, setInternalArray and the byte[] constructor share the backing array
 * itself without copying. compareTo orders arrays byte by byte and encodes the position of the
 * first difference in its result.
 */
package com.solnero.xbinder.runtime;

import java.io.IOException;
import java.io.OutputStream;

public class XBByteArray {

    public int size() {
        return this.count;
    }

    private static final int MAX_CAPACITY = 1073741823;
    private byte[] buffer;
    private int count;

    public void reset() {
        this.count = 0;
    }

    public void initialize(int size) {
        // A larger size allocates a fresh array through ensureCapacity with nothing copied; for
        // example a 4-byte buffer given initialize(10) becomes a new array of max(8, 10) = 10
        // bytes. A size that fits instead zeroes the first size bytes in place.
        if (size > this.buffer.length) {
            ensureCapacity(size, 0);
            this.count = size;
            return;
        }

        this.count = size;
        for (int i = 0; i < this.count; i++) {
            this.buffer[i] = 0;
        }
    }

    // Returns the 1-based position of the first difference, negative when this array sorts first.
    public int compareTo(Object object) {
        XBByteArray anotherByteArray = (XBByteArray)object;
        if (anotherByteArray == this) {
            return 0;
        }
        int cnt = size();
        int anotherCnt = anotherByteArray.size();

        byte[] small = this.buffer;
        byte[] big = anotherByteArray.buffer;
        // The arrays are swapped so that small is the shorter one, and cnt becomes the shorter
        // length.
        if (cnt > anotherCnt) {
            small = anotherByteArray.buffer;
            big = this.buffer;
            int tmp = cnt;
            cnt = anotherCnt;
            anotherCnt = tmp;
        }
        int i;
        for (i = 0; i < cnt; i++) {
            if (small[i] != big[i]) {
                // Bytes are compared as signed Java bytes. For example, with this = [1,2,3] and
                // other = [1,5]: after the swap, small is other, and at i = 1, 5 > 2 while small
                // is not this, so the result is -2 and this sorts first.
                return (small[i] < big[i]) ? ((small == this.buffer) ? (-i - 1) : (i + 1)) : ((small == this.buffer) ? (i + 1) : (-i - 1));
            }
        }

        if (anotherCnt == cnt) return 0;
        // When one array is a prefix of the other, the shorter sorts first: [1,2] against [1,2,3]
        // ends with i = 2 and returns -3.
        return (small == this.buffer) ? (-i - 1) : (i + 1);
    }

    public void setInternalArray(byte[] newBuffer, int newSize) {
        if (newBuffer == null) {
            throw new NullPointerException("newBuffer");
        }
        if (newSize < 0) {
            throw new IllegalArgumentException("size < 0");
        }
        if (newSize > newBuffer.length) {
            throw new IllegalArgumentException("size > newBuffer.length");
        }
        this.buffer = newBuffer;
        this.count = newSize;
    }

    public XBByteArray(int initialCapacity) {
        this.buffer = new byte[initialCapacity];
        this.count = 0;
    }

    public byte get(int index) {
        // Only the upper bound is checked against count, so bytes past count are unreachable even
        // when the backing array holds them.
        if (index >= this.count) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.buffer[index];
    }

    public XBByteArray(byte[] initialData) {
        if (initialData == null) {
            throw new NullPointerException("initialData");
        }
        // The given array is used as the buffer itself, so later changes through either reference
        // are shared.
        this.buffer = initialData;
        this.count = initialData.length;
    }

    /**
     * size is how many leading bytes to keep and must lie between 0 and count. When the array is
     * already big enough, the method returns without changing anything.
     */
    public void ensureCapacity(int requestedCapacity, int size) {
        byte[] newBuffer;
        int newSize;
        if (size < 0 || size > this.count) {
            throw new ArrayIndexOutOfBoundsException(size);
        }
        if (this.buffer.length >= requestedCapacity) {
            return;
        }
        // Once the array is at least this long, it grows straight to Integer.MAX_VALUE instead of
        // doubling, and an array already at that length cannot grow.
        if (this.buffer.length >= 1073741823) {
            if (Integer.MAX_VALUE == this.buffer.length) {
                throw new ArrayStoreException("array cannot grow beyond Integer.MAX_VALUE");
            }
            newSize = Integer.MAX_VALUE;
        } else {
            // For example, a 32768-byte buffer asked for 32769 grows to 65536, while a request for
            // 100000 grows to exactly 100000.
            newSize = 2 * this.buffer.length;
            if (requestedCapacity > newSize) newSize = requestedCapacity;
        }
        newBuffer = new byte[newSize];
        if (size > 0) {
            System.arraycopy(this.buffer, 0, newBuffer, 0, size);
            this.count = size;
        }
        this.buffer = newBuffer;
    }

    public byte[] toArray() {
        byte[] array = new byte[this.count];
        System.arraycopy(this.buffer, 0, array, 0, this.count);
        return array;
    }

    public byte[] internalArray() {
        return this.buffer;
    }

    public String toString() {
        return XBHexBinary.encodeXMLToString(this);
    }

    public void add(byte bt) {
        // Asks for room for one more byte while keeping all count bytes in place.
        ensureCapacity(this.count + 1);
        this.buffer[this.count++] = bt;
    }

    public XBByteArray() {
        // The default capacity is 32768 bytes.
        this(32768);
    }

    public void ensureCapacity(int requestedCapacity) {
        ensureCapacity(requestedCapacity, this.count);
    }

    public Object clone() {
        return new XBByteArray(toArray());
    }

    public void writeToStream(OutputStream out) throws IOException {
        out.write(this.buffer, 0, this.count);
    }
}
