package org.belmezo.model.types;

/** The kinds of value a native function's parameters and returns are declared with. */
public enum TypeKind {
    INT,
    FLOAT,
    STRING,
    BOOLEAN,
    ARRAY,
    RECORD,
    OBJECT,
    TYPEDESC
}
