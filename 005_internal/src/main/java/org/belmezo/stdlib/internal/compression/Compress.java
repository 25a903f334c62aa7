/*
 * Writes a zip of a directory to the destination path through ZipSupport. A missing source or an
 * I/O failure is reported as a returned error value rather than thrown.
 */
package org.belmezo.stdlib.internal.compression;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Zips a folder into a file; nil on success, a CompressionError otherwise.
 */
public class Compress {

    public static Object compress(Strand strand, String dirPath, String destPath) {
        Path source = Paths.get(dirPath);
        // This check comes first, so a missing source gets its own message and the destination
        // file is never opened.
        if (!Files.exists(source)) {
            return ZipSupport.error("path of the folder to be compressed is not available: " + dirPath);
        }
        // newOutputStream creates or truncates the destination before zipping starts. The
        // try-with-resources block closes the stream even when zipping throws.
        try (OutputStream out = Files.newOutputStream(Paths.get(destPath))) {
            ZipSupport.zip(source, out);
            return null;
        } catch (IOException e) {
            return ZipSupport.error("error occurred when compressing " + dirPath + ": " + e.getMessage());
        }
    }
}
