/*
 * Extracts a zip file on disk into a destination folder. The path must name a regular file, or a
 * CompressionError is returned. The input stream is closed on every path, and an IOException from
 * reading or extracting becomes a CompressionError with its message.
 */
package org.belmezo.stdlib.internal.compression;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.belmezo.jvm.scheduling.Strand;

/**
 * Unzips a zip file into a folder; nil on success, a CompressionError otherwise.
 */
public class Decompress {

    public static Object decompress(Strand strand, String zipPath, String destDir) {
        Path source = Paths.get(zipPath);
        if (!Files.isRegularFile(source)) {
            return ZipSupport.error("path of the file to be decompressed is not available: " + zipPath);
        }
        try (InputStream in = Files.newInputStream(source)) {
            ZipSupport.unzip(in, Paths.get(destDir));
            return null;
        } catch (IOException e) {
            return ZipSupport.error("error occurred when decompressing " + zipPath + ": " + e.getMessage());
        }
    }
}
