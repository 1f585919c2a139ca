/*
 * Copies a file's bytes to another path in 8 KB chunks, creating or overwriting the destination;
 * both streams are closed even when a read or write throws.
 */
package ir.prirarel.iranplastproject.utils.UploadImgUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; )
                out.write(buffer, 0, read);
        }
    }
}
