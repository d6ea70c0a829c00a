package fetch.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds a ByteBuffer to its start before handing it out.
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
  /**
   * Only the position is reset; limit and mark are left as they are, so a reader sees bytes from 0
   * up to the current limit.
   */
  public final ByteBuffer buffer;

  /**
   * Factory for producing ByteBufferFetchers from ByteBuffers.
   */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    @NonNull
    public DataRewinder<ByteBuffer> build(ByteBuffer bytes) {
      return new ByteBufferFetcher(bytes);
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Nothing to release; this class never frees or clears the buffer it hands out.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    // Cast to Buffer so the call resolves to Buffer.position(int) on every Java version.
    ((Buffer) buffer).position(0);
    return buffer;
  }

 }
