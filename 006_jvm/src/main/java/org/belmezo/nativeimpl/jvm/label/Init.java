/*
 * Gives the label wrapper a fresh ASM Label as native data, which jump, switch and debug natives
 * look up through AsmValues.
 */
package org.belmezo.nativeimpl.jvm.label;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.AsmValues;
import org.objectweb.asm.Label;

/** Label.init: attaches a new ASM label. */
public class Init {

    public static void init(Strand strand, ObjectValue label) {
        label.addNativeData(AsmValues.ASM, new Label());
    }
}
