package ballerina.module_pull;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;

/**
 * Formats log lines of a pull run as part of a build: each message is indented by offset spaces
 * so it sits under the build's own lines.
 */
public class BuildLogFormatter extends DefaultLogFormatter {

    public BuildLogFormatter(BObjectType type) {
        super(type);
    }

    @Override
    public Object __init(Strand strand) {
        set("offset", 2L);
        return null;
    }

    @Override
    public String formatLog(Strand strand, String msg, boolean msgGiven) {
        return " ".repeat((int) offset) + msg;
    }
}
