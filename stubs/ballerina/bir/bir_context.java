/*
 * Stand-in for the BIR loading side of ballerina/bir (the extern that fetches a module's BIR
 * binary and the package parser that reads it). The BIR binary format is not in the tree, so this
 * stand-in reads a small layout of its own:
 *   file   <bir.home>/<org>/<name>/<modVersion>/<name>.bir  (bir.home: system property, default
 *          ./bir-cache; an empty version leaves its folder out)
 *   bytes  org, name, version: each a big-endian int32 byte length followed by that many UTF-8 bytes.
 * Nothing past the three strings is read; a package built from it has only org, name and
 * versionValue set (the rest keep the Package defaults).
 */
package ballerina.bir;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class bir_context {

    public static ArrayValue getBIRModuleBinary(Strand strand, ObjectValue context, boolean contextSet,
                                                MapValue moduleId, boolean moduleIdSet) {
        String org = String.valueOf(moduleId.get("org"));
        String name = String.valueOf(moduleId.get("name"));
        Object version = moduleId.get("modVersion");
        Path file = Paths.get(System.getProperty("bir.home", "bir-cache"), org, name,
                version == null ? "" : version.toString(), name + ".bir");
        try {
            return new ArrayValue(Files.readAllBytes(file));
        } catch (IOException e) {
            throw BallerinaErrors.createError("{ballerina/bir}BIRModuleNotFound",
                    "BIR of module " + org + "/" + name + " not found at " + file);
        }
    }

    public static MapValue populateBIRModuleFromBinary(Strand strand, ArrayValue binary, boolean binarySet,
                                                       boolean populateChildren, boolean populateChildrenSet) {
        ByteBuffer in = ByteBuffer.wrap(binary.getBytes());
        MapValue pkg = new Package(___init.$type$Package);
        for (String key : new String[] {"org", "name", "versionValue"}) {
            Name value = new Name(___init.$type$Name);
            MapUtils.handleMapStore(value, "value", readString(in));
            MapUtils.handleMapStore(pkg, key, value);
        }
        return pkg;
    }

    private static String readString(ByteBuffer in) {
        try {
            byte[] bytes = new byte[in.getInt()];
            in.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (BufferUnderflowException | NegativeArraySizeException e) {
            throw BallerinaErrors.createError("{ballerina/bir}InvalidBIR", "truncated BIR module header");
        }
    }
}
