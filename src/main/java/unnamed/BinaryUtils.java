/*
 * Reads and writes 32-bit integers in big-endian byte order (high byte first), so a value written
 * by writeInt reads back unchanged. Also builds a one-entry map.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class BinaryUtils {
    public static HashMap<String, Object> singletonMap(Object o, String key) {
        HashMap<String, Object> m = new HashMap<>();
        m.put(key, o);
        return m;
    }

    public static void writeInt(int x, OutputStream out) throws IOException {
        // OutputStream.write keeps only the low 8 bits, so the sign-extended result of >> 24 on a
        // negative x still writes the right top byte.
        out.write((x & 0xFF000000) >> 24);
        out.write((x & 0x00FF0000) >> 16);
        out.write((x & 0x0000FF00) >> 8);
        out.write((x & 0x000000FF) >> 0);
    }

    /**
     * Takes four bytes from the buffer's position and advances it; ByteBuffer.get throws
     * BufferUnderflowException if fewer remain.
     */
    public static int readIntFromBuffer(ByteBuffer buf) {
        byte[] b = new byte[4];
        for(int i = 0; i < 4; i++) {
            b[i] = buf.get();
        }
        return readBigEndianInt(b, 0);
    }

    public static int readBigEndianInt(byte[] buf, int off) {
        // Masking each byte with 0xFF stops sign extension; bytes 00 00 01 FF give 511.
        int v =  (buf[off+0] & 0xFF) << 24 |
                (buf[off+1] & 0xFF) << 16 |
                (buf[off+2] & 0xFF) << 8 |
                (buf[off+3] & 0xFF) << 0;

        return v;
    }

}
