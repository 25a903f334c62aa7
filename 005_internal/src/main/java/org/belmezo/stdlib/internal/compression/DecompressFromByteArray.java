package org.belmezo.stdlib.internal.compression;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Paths;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Unzips the bytes of a zip into a folder; nil on success, a CompressionError otherwise.
 */
public class DecompressFromByteArray {

    public static Object decompressFromByteArray(Strand strand, ArrayValue content, String destDir) {
        try {
            ZipSupport.unzip(new ByteArrayInputStream(content.getBytes()), Paths.get(destDir));
            return null;
        } catch (IOException e) {
            return ZipSupport.error("error occurred when decompressing bytes into " + destDir + ": "
                    + e.getMessage());
        }
    }
}
