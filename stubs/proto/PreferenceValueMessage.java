// Stand-in for AndroidX DataStore: PreferencesProto.Value, one of boolean 1, float 2, integer 3, long 4, string 5, string_set 6, double 7.
package proto;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.j0_2;
import androidx.datastore.preferences.protobuf.r_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class PreferenceValueMessage extends e0_2 {
    /** The set field's number, or 8 when no value is set (the ValueCase enum's order). */
    public int valueCase = 8;
    public Object value;

    public static b0_2 newBuilder() {
        return new b0_2(new PreferenceValueMessage());
    }

    private static void set(PreferenceValueMessage message, int valueCase, Object value) {
        message.valueCase = valueCase;
        message.value = value;
    }

    public static void setBoolean(PreferenceValueMessage message, boolean value) {
        set(message, 1, value);
    }

    public static void setFloat(PreferenceValueMessage message, float value) {
        set(message, 2, value);
    }

    public static void setInteger(PreferenceValueMessage message, int value) {
        set(message, 3, value);
    }

    public static void setLong(PreferenceValueMessage message, long value) {
        set(message, 4, value);
    }

    public static void setString(PreferenceValueMessage message, String value) {
        set(message, 5, value);
    }

    public static void setStringSet(PreferenceValueMessage message, b0_2 builder) {
        set(message, 6, builder.a());
    }

    public static void setDouble(PreferenceValueMessage message, double value) {
        set(message, 7, value);
    }

    public int valueCase() {
        return valueCase;
    }

    public boolean booleanValue() {
        return valueCase == 1 && (Boolean) value;
    }

    public float floatValue() {
        return valueCase == 2 ? (Float) value : 0f;
    }

    public int intValue() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public long longValue() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public String stringValue() {
        return valueCase == 5 ? (String) value : "";
    }

    public StringSetMessage stringSet() {
        return valueCase == 6 ? (StringSetMessage) value : new StringSetMessage();
    }

    public double doubleValue() {
        return valueCase == 7 ? (Double) value : 0d;
    }

    @Override
    public void c(r_2 output) throws IOException {
        switch (valueCase) {
            case 1, 3, 4 -> {
                output.writeTag(valueCase, 0);
                output.writeVarint(valueCase == 1 ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
            }
            case 2 -> {
                output.writeTag(2, 5);
                output.writeFixed(Float.floatToRawIntBits((Float) value), 4);
            }
            case 5 -> {
                output.writeTag(5, 2);
                output.writeBytes(((String) value).getBytes(StandardCharsets.UTF_8));
            }
            case 6 -> {
                output.writeTag(6, 2);
                output.writeBytes(((StringSetMessage) value).toByteArray());
            }
            case 7 -> {
                output.writeTag(7, 1);
                output.writeFixed(Double.doubleToRawLongBits((Double) value), 8);
            }
            default -> {
            }
        }
    }

    public static PreferenceValueMessage parse(Reader reader) throws j0_2 {
        PreferenceValueMessage message = new PreferenceValueMessage();
        while (reader.more()) {
            int tag = (int) reader.varint();
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field == 1 && wireType == 0) {
                set(message, 1, reader.varint() != 0);
            } else if (field == 2 && wireType == 5) {
                set(message, 2, Float.intBitsToFloat((int) reader.fixed(4)));
            } else if (field == 3 && wireType == 0) {
                set(message, 3, (int) reader.varint());
            } else if (field == 4 && wireType == 0) {
                set(message, 4, reader.varint());
            } else if (field == 5 && wireType == 2) {
                set(message, 5, reader.string());
            } else if (field == 6 && wireType == 2) {
                set(message, 6, StringSetMessage.parse(reader.nested()));
            } else if (field == 7 && wireType == 1) {
                set(message, 7, Double.longBitsToDouble(reader.fixed(8)));
            } else {
                // Unknown or mistyped fields are dropped here, whereas the generated lite message
                // keeps them and writes them back out.
                reader.skip(wireType);
            }
        }
        return message;
    }
}
