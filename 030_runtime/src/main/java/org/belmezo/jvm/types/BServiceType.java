package org.belmezo.jvm.types;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** A service type: an object type whose attached functions are its resources. */
public class BServiceType extends BObjectType {

    public BServiceType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg, flags);
    }

    /**
     * Sets this service's resources and takes its own and each resource's annotations from the
     * module's map, where they stand under the name of the service's declared type.
     */
    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotationMap, Strand strand, BServiceType type,
                                                 AttachedFunction[] attachedFunctions) {
        this.setAttachedFunctions(attachedFunctions);
        Object annotations = AnnotationUtils.annotationsOf(globalAnnotationMap.get(type.getName()), strand);
        if (annotations instanceof MapValue) {
            this.setAnnotations((MapValue) annotations);
        }
        for (AttachedFunction function : attachedFunctions) {
            annotations = AnnotationUtils.annotationsOf(globalAnnotationMap.get(type.getName() + "." + function.getName()), strand);
            if (annotations instanceof MapValue) {
                function.setAnnotations((MapValue) annotations);
            }
        }
    }

    @Override
    public int getTag() {
        return TypeTags.SERVICE;
    }
}
