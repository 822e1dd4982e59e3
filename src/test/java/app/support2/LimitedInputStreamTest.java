/*
 * Checks that a LimitedInputStream with limit 3 over a five-byte file stops after three bytes. One
 * single read returns 1, a bulk read of ten gets only the remaining two, and the next read signals
 * end of stream.
 */
package app.support2;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;

public class LimitedInputStreamTest {
    @Test
    public void limitedInputStreamStopsAtItsLimit() throws Exception {
        File file = File.createTempFile("limited", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
        LimitedInputStream in = new LimitedInputStream(new FileInputStream(file), 3);
        byte[] buffer = new byte[10];
        assertEquals(1, in.read());
        assertEquals(2, in.read(buffer, 0, 10));
        assertEquals(-1, in.read());
        in.close();
        file.delete();
    }
}
