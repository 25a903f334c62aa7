package org.belmezo.stdlib.internal.compression;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import ballerina.internal.CompressionError;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Zips a folder's files (paths relative to the folder) and unzips into a folder, for the
 * compression natives; failures become CompressionError errors.
 */
class ZipSupport {

    static final String COMPRESSION_ERROR = "{ballerina/internal}CompressionError";

    private ZipSupport() {
    }

    static ErrorValue error(String message) {
        MapValue<String, Object> detail = new CompressionError(ballerina.internal.___init.$type$CompressionError);
        detail.put("message", message);
        detail.freezeDirect();
        return new ErrorValue(COMPRESSION_ERROR, detail);
    }

    /** Writes the folder (or a single file) as a zip; the folder itself is not an entry. */
    static void zip(Path source, OutputStream out) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            if (Files.isRegularFile(source)) {
                zip.putNextEntry(new ZipEntry(source.getFileName().toString()));
                Files.copy(source, zip);
                zip.closeEntry();
                return;
            }
            List<Path> paths;
            try (Stream<Path> walk = Files.walk(source)) {
                paths = walk.filter(p -> !p.equals(source)).sorted().collect(Collectors.toList());
            }
            for (Path path : paths) {
                String name = source.relativize(path).toString().replace('\\', '/');
                if (Files.isDirectory(path)) {
                    zip.putNextEntry(new ZipEntry(name + "/"));
                } else {
                    zip.putNextEntry(new ZipEntry(name));
                    Files.copy(path, zip);
                }
                zip.closeEntry();
            }
        }
    }

    /**
     * Extracts every entry under the folder, made if missing. Input that starts neither as a zip nor
     * as an empty zip fails, and so does an entry leading outside the folder.
     */
    static void unzip(InputStream in, Path dest) throws IOException {
        in = new BufferedInputStream(in);
        in.mark(4);
        String magic = new String(in.readNBytes(4), StandardCharsets.ISO_8859_1);
        in.reset();
        if (!magic.equals("PK\3\4") && !magic.equals("PK\5\6")) {
            throw new IOException("not a zip archive");
        }
        Path root = dest.toAbsolutePath().normalize();
        Files.createDirectories(root);
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                Path target = root.resolve(entry.getName()).normalize();
                if (!target.startsWith(root)) {
                    throw new IOException("zip entry is outside the destination folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(zip, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
