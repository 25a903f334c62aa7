/*
 * Stand-in for ballerina/bir's BirChannelReader (a BIR reader over a byte channel and a constant
 * pool). This one reads a ByteArrayReader record {buf, pos} and a ConstPool record, both given to
 * __init(reader, cp): readInt8 is one signed byte, readInt32 four bytes big-endian, and a
 * readStringCpRef / readTypeCpRef is an int32 index into the pool's "strings" / "types".
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BirChannelReader extends AbstractObjectValue implements ObjectValue {
    private MapValue reader;
    private MapValue cp;

    public BirChannelReader(org.belmezo.jvm.types.BObjectType type) {
        super(type);
    }

    public void __init(Strand strand, MapValue reader, boolean readerSet, MapValue cp, boolean cpSet) {
        this.reader = reader;
        this.cp = cp;
    }

    public long readInt8(Strand strand) {
        ArrayValue buf = (ArrayValue) reader.get("buf");
        long pos = (Long) reader.get("pos");
        if (pos >= buf.size()) {
            throw BallerinaErrors.createError("{ballerina/bir}InvalidBIR", "unexpected end of BIR bytes");
        }
        MapUtils.handleMapStore(reader, "pos", pos + 1);
        return buf.getByte(pos);
    }

    public long readInt32(Strand strand) {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (readInt8(strand) & 0xFF);
        }
        return (int) value;
    }

    public String readStringCpRef(Strand strand) {
        return (String) poolEntry(strand, "strings");
    }

    public Object readTypeCpRef(Strand strand) {
        return poolEntry(strand, "types");
    }

    private Object poolEntry(Strand strand, String pool) {
        long index = readInt32(strand);
        ArrayValue entries = (ArrayValue) cp.get(pool);
        if (index < 0 || index >= entries.size()) {
            throw BallerinaErrors.createError("{ballerina/bir}InvalidBIR",
                    "constant pool index " + index + " out of range of " + pool);
        }
        return entries.get(index);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                __init(strand, (MapValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
                return null;
            case "readInt8":
                return readInt8(strand);
            case "readInt32":
                return readInt32(strand);
            case "readStringCpRef":
                return readStringCpRef(strand);
            case "readTypeCpRef":
                return readTypeCpRef(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "reader":
                return reader;
            case "cp":
                return cp;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "reader":
                reader = (MapValue) value;
                return;
            case "cp":
                cp = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
