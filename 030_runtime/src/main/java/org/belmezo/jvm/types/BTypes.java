/*
 * Holds one shared, static descriptor per builtin type, each with the zero value that arrays of
 * that type are filled with. The error type's detail type is completed in a static block after all
 * the fields exist.
 */
package org.belmezo.jvm.types;

import java.math.BigDecimal;

import org.belmezo.jvm.values.DecimalValue;

/** The builtin types. */
public final class BTypes {
    /**
     * Int zeros are Long and byte zeros are Integer, matching how ArrayValue stores those
     * elements.
     */
    public static final BType typeInt = new BBasicType("int", TypeTags.INT, 0L);
    public static final BType typeByte = new BBasicType("byte", TypeTags.BYTE, 0);
    public static final BType typeFloat = new BBasicType("float", TypeTags.FLOAT, 0.0d);
    public static final BType typeDecimal = new BBasicType("decimal", TypeTags.DECIMAL, new DecimalValue(BigDecimal.ZERO));
    public static final BType typeString = new BBasicType("string", TypeTags.STRING, "");
    public static final BType typeBoolean = new BBasicType("boolean", TypeTags.BOOLEAN, false);
    public static final BType typeNull = new BBasicType("()", TypeTags.NULL, null);
    public static final BType typeAny = new BBasicType("any", TypeTags.ANY, null);
    public static final BType typeAnydata = new BBasicType("anydata", TypeTags.ANYDATA, null);
    public static final BType typeJSON = new BBasicType("json", TypeTags.JSON, null);
    public static final BType typeXML = new BBasicType("xml", TypeTags.XML, null);
    public static final BType typeHandle = new BBasicType("handle", TypeTags.HANDLE, null);
    /**
     * This must stay below typeString, because static fields initialise in textual order. Moved
     * above it, the error's reason type would be captured as null.
     */
    public static final BErrorType typeError = new BErrorType("error", null, typeString);
    public static final BType typeAnyService = new BServiceType("service", null, 0);

    static {
        // The detail type is a map of anydata|error, which refers back to typeError itself. It can
        // therefore only be set once typeError exists, which is why detailType is non-final.
        typeError.setDetailType(new BMapType(new BUnionType(new BType[] {typeAnydata, typeError})));
    }

    private BTypes() {
    }
}
