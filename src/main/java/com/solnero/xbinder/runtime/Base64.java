package com.solnero.xbinder.runtime;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * xs:base64Binary text without line breaks; decoding skips XML whitespace and rejects anything
 * else that is not Base64.
 */
class Base64 {

    static String encodeBytes(byte[] source, int offset, int length) {
        return java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(source, offset, offset + length));
    }

    /** Replaces the target's content with the decoded bytes. */
    static XBByteArray decode(String text, XBByteArray target) {
        byte[] bytes;
        try {
            bytes = java.util.Base64.getDecoder().decode(text.replaceAll("[ \t\r\n]", ""));
        } catch (IllegalArgumentException e) {
            throw new XBValidationException("invalid base64Binary value", e);
        }
        target.reset();
        target.setInternalArray(bytes, bytes.length);
        return target;
    }

    /** Writes each chunk it is given as complete, padded Base64. */
    static class EncoderOutputStream extends OutputStream {
        private final Writer writer;

        EncoderOutputStream(Writer writer) {
            this.writer = writer;
        }

        @Override
        public void write(int b) throws IOException {
            write(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            writer.write(encodeBytes(buffer, offset, length));
        }
    }
}
