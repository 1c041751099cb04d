// Part of the stand-in for the CSB service bus (the backend, which can't be had here): the data
// file it serves and every change it is sent, kept in memory while it runs.
package csbserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data file is a list of records. A line "[kind]" starts a record of that kind, each
 * "key = value" line below it sets a field, and "#" starts a comment line. Lists are
 * comma-separated; days are offsets from today.
 */
public class CsbData {

    /** One record: its kind and its fields, which the services read and change. */
    public static class Record {
        public final String kind;
        public final Map<String, String> fields = new LinkedHashMap<String, String>();

        Record(String kind) {
            this.kind = kind;
        }

        public String get(String key) {
            return fields.get(key);
        }

        public String get(String key, String fallback) {
            String value = fields.get(key);
            return value == null ? fallback : value;
        }

        public int getInt(String key) {
            return Integer.parseInt(fields.get(key).trim());
        }

        public boolean getBoolean(String key) {
            return Boolean.parseBoolean(get(key, "false").trim());
        }

        public List<String> getList(String key) {
            List<String> values = new ArrayList<String>();
            String value = fields.get(key);
            if (value != null) {
                for (String part : value.split(",")) {
                    if (!part.trim().isEmpty()) {
                        values.add(part.trim());
                    }
                }
            }
            return values;
        }

        public boolean has(String key) {
            return fields.containsKey(key);
        }

        public void set(String key, Object value) {
            fields.put(key, String.valueOf(value));
        }
    }

    private final List<Record> records = new ArrayList<Record>();

    public CsbData(Path file) throws IOException {
        Record current = null;
        int lineNumber = 0;
        for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            lineNumber++;
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                current = new Record(line.substring(1, line.length() - 1).trim());
                records.add(current);
            } else if (current != null && line.indexOf('=') > 0) {
                int eq = line.indexOf('=');
                current.fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            } else {
                throw new IOException(file + ":" + lineNumber + ": expected [kind] or key = value");
            }
        }
    }

    public synchronized List<Record> all(String kind) {
        List<Record> found = new ArrayList<Record>();
        for (Record record : records) {
            if (record.kind.equals(kind)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The record of that kind whose key has that value, or null. */
    public synchronized Record find(String kind, String key, String value) {
        for (Record record : records) {
            if (record.kind.equals(kind) && value.equals(record.get(key))) {
                return record;
            }
        }
        return null;
    }

    public synchronized Record add(String kind) {
        Record record = new Record(kind);
        records.add(record);
        return record;
    }

    public synchronized void remove(Record record) {
        records.remove(record);
    }
}
