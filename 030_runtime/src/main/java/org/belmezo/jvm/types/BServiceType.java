package org.belmezo.jvm.types;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/** A service type: an object type whose attached functions are its resources. */
public class BServiceType extends BObjectType {

    public BServiceType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg, flags);
    }

    /** Sets the resources and takes the service's and each resource's annotations from the module's map. */
    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotationMap, Strand strand, BServiceType type,
                                                 AttachedFunction[] attachedFunctions) {
        type.setAttachedFunctions(attachedFunctions);
        org.belmezo.jvm.AnnotationUtils.processAnnotations(globalAnnotationMap, type);
        for (AttachedFunction function : attachedFunctions) {
            Object annotations = globalAnnotationMap.get(type.getName() + "." + function.getName());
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
