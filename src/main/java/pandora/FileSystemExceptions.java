/*
 * Constructs, without throwing it, a java.nio FileSystemException from file, other-file and reason
 * strings.
 */
package pandora;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptions {

    public static FileSystemException newFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
