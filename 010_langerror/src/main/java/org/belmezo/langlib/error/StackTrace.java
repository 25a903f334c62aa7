package org.belmezo.langlib.error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * lang.error stackTrace: a CallStack whose callStack holds one CallStackElement for each frame of the
 * error's Java stack that runs module code (a class in a "ballerina." package), innermost first.
 * The module name is the package with its first dot as a slash, e.g. "ballerina/lang_int".
 */
public class StackTrace {
    private static final String MODULE_PREFIX = "ballerina.";

    @SuppressWarnings("unchecked")
    public static ObjectValue stackTrace(Strand strand, ErrorValue value) {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/lang_error");
        ArrayValue elements = new ArrayValue(new BArrayType(ballerina.lang_error.___init.$type$CallStackElement), -1);
        for (StackTraceElement frame : value.getStackTrace()) {
            String className = frame.getClassName();
            if (!className.startsWith(MODULE_PREFIX)) {
                continue;
            }
            int dot = className.lastIndexOf('.');
            MapValue<String, Object> element = creator.createRecordValue("CallStackElement");
            element.put("callableName", frame.getMethodName());
            element.put("moduleName", className.substring(0, dot).replaceFirst("\\.", "/"));
            element.put("fileName", frame.getFileName() == null ? "" : frame.getFileName());
            element.put("lineNumber", (long) frame.getLineNumber());
            elements.append(element);
        }
        ObjectValue callStack = creator.createObjectValue("CallStack", strand.scheduler, strand, null, new Object[0]);
        callStack.set("callStack", elements);
        return callStack;
    }
}
