/*
 * Zips a folder, or a single file, into memory. A missing path returns a CompressionError straight
 * away. Otherwise ZipSupport writes the archive into a byte buffer, which is returned as an array
 * value, and any IOException while zipping becomes a CompressionError carrying its message.
 */
package org.belmezo.stdlib.internal.compression;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Zips a folder into a byte[]; a CompressionError when it can't.
 */
public class CompressToByteArray {

    public static Object compressToByteArray(Strand strand, String dirPath) {
        Path source = Paths.get(dirPath);
        if (!Files.exists(source)) {
            return ZipSupport.error("path of the folder to be compressed is not available: " + dirPath);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ZipSupport.zip(source, out);
        } catch (IOException e) {
            return ZipSupport.error("error occurred when compressing " + dirPath + ": " + e.getMessage());
        }
        // zip closes its ZipOutputStream before returning, which writes the central directory, so
        // these bytes form a complete archive.
        return new ArrayValue(out.toByteArray());
    }
}
