package app.signal;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Takes what was written into a buffer: write copies the bytes from 0 up to the buffer's position
 * and rewinds it, so the buffer can be filled again.
 */
public final class BufferEncoder {

    private final ByteBuffer source;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public BufferEncoder(ByteBuffer source) {
        this.source = source;
    }

    public void write(ByteBuffer buffer) {
        ByteBuffer data = buffer.duplicate();
        data.flip();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        out.write(bytes, 0, bytes.length);
        buffer.clear();
    }
}
