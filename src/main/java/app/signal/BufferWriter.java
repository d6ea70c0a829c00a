/*
 * Base for writers that allocate a fixed-size little-endian ByteBuffer and wrap it in a
 * BufferEncoder. flush passes that same buffer to the encoder's write and returns this writer so
 * calls can be chained.
 */
package app.signal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferWriter {
    public ByteBuffer buffer;
    public BufferEncoder writer;

    public BufferWriter(int size) {
        this.buffer = ByteBuffer.allocate(size);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.writer = new BufferEncoder(this.buffer);
    }

    public final BufferWriter flush() {
        this.writer.write(this.buffer);
        return this;
    }
}
