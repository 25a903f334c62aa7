/*
 * Defines distinct integer tags, one per kind of type, which getTag returns so that code can
 * switch on a type's kind.
 */
package org.belmezo.jvm.types;

/** Tags that tell the kinds of type apart. */
public final class TypeTags {
    public static final int INT = 1, BYTE = 2, FLOAT = 3, DECIMAL = 4, STRING = 5, BOOLEAN = 6, NULL = 7,
            ANY = 8, ANYDATA = 9, JSON = 10, XML = 11, HANDLE = 12, ARRAY = 20, MAP = 21, RECORD = 22,
            OBJECT = 23, SERVICE = 24, ERROR = 25, UNION = 26, FINITE = 27, TUPLE = 28, TABLE = 29,
            FUNCTION = 30, TYPEDESC = 31, FUTURE = 32, STREAM = 33;

    private TypeTags() {
    }
}
