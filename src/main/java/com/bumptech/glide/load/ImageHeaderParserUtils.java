/*
 * Finds an image's type or orientation by asking a list of header parsers in order, reading from
 * an input stream, a byte buffer or a rewindable file descriptor. Each public entry point wraps
 * its source in a callback and passes it to getTypeFromCallback or getOrientationFromCallback,
 * which return the first parser answer that is not unknown. The stream entry points mark the
 * stream once and reset it after every parser, so each parser starts at the same byte. The
 * descriptor entry points rewind before and after every parser and open a fresh buffered stream
 * each time.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import f6.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import y5.ByteArrayPool;

/** Utility classes to deal with {@link com.bumptech.glide.load.ImageHeaderParser}s. */
public final class ImageHeaderParserUtils {
    /** 5mb. */
    public static final int READ_LIMIT_BYTES = 5 * 1024 * 1024;

    /**
     * Parsers are tried in list order and the loop stops at the first known orientation, so later
     * parsers are never called. For parsers [A, B, C] where A gives UNKNOWN_ORIENTATION and B
     * gives 6, the result is 6 and C is skipped. An empty list returns UNKNOWN_ORIENTATION, and an
     * IOException from any parser ends the search and propagates.
     */
    public static int getOrientationFromCallback(@NonNull List<ImageHeaderParser> parsers, ParserIntCallback callback)
            throws IOException {
        for (int size = parsers.size(), i = 0; i < size; i++) {
            int result = callback.parse(parsers.get(i));
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * A null stream returns unknown without consulting any parser.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull final ByteArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        // Streams that cannot mark are wrapped in a buffered stream backed by arrays from the
        // pool, so the reset after each parser works. Under the InputStream contract, reset is
        // only promised if no more than READ_LIMIT_BYTES are read after the mark.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark the current position in the stream so we can reset it later if necessary.
        is.mark(READ_LIMIT_BYTES);
        // The final copy is needed because the anonymous callback can only capture effectively
        // final locals.
        final InputStream finalIs = is;
        return getOrientationFromCallback(
                parsers,
                new ParserIntCallback() {
                    @Override
                    public int parse(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(finalIs, byteArrayPool);
                        } finally {
                            // Resetting in finally returns the stream to the mark even when a
                            // parser throws. Without it, the next parser would start mid-stream,
                            // and the caller would get the stream back at the wrong position.
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Same first-known-wins loop as getOrientationFromCallback, comparing against
     * ImageType.UNKNOWN. An empty list yields UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromCallback(@NonNull List<ImageHeaderParser> parsers,
            ParserTypeCallback callback) throws IOException {
        for (int size = parsers.size(), i = 0; i < size; i++) {
            ImageHeaderParser.ImageType result = callback.parseType(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Mirrors the stream form of getOrientation, except that parsers read the type without the
     * byte array pool.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is, @NonNull final ByteArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark the current position in the stream so we can reset it later if necessary.
        is.mark(READ_LIMIT_BYTES);
        final InputStream finalIs = is;

        return getTypeFromCallback(
                parsers,
                new ParserTypeCallback() {
                    @Override
                    public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(finalIs);
                        } finally {
                            // Restores the marked position so the next parser, and the caller, see
                            // the stream from the same start.
                            finalIs.reset();
                        }
                    }
                });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromBuffer(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer) throws IOException {

        // A null buffer short-circuits to UNKNOWN, so no parser sees null.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return getTypeFromCallback(
                parsers,
                new ParserTypeCallback() {
                    @Override
                    public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                        return parser.getType(byteBuffer);
                    }
                });
    }

    /**
     * Each parser gets its own stream on the descriptor, built after rewinding, so none depends on
     * how far an earlier parser read. The RequiresApi annotation limits callers to Lollipop and
     * above.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {

        return getOrientationFromCallback(
                parsers,
                new ParserIntCallback() {
                    @Override
                    public int parse(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new RecyclableBufferedInputStream(new FileInputStream(
                                                                           rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            int parseFdResult = parser.getOrientation(is, byteArrayPool);
                            return parseFdResult;
                        } finally {
                            // The stream is closed in finally, and a failing close is swallowed so
                            // it cannot replace the parse result or the parser's own exception.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                    // Ignored.
                                }
                            }
                            // A second rewind leaves the descriptor at its start for the next
                            // parser or for the caller after the search ends.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * A null buffer yields UNKNOWN_ORIENTATION. Otherwise the same buffer object goes to every
     * parser in turn.
     */
    public static int getOrientationFromBuffer(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        return getOrientationFromCallback(
                parsers,
                new ParserIntCallback() {
                    @Override
                    public int parse(ImageHeaderParser parser) throws IOException {
                        return parser.getOrientation(byteBuffer, byteArrayPool);
                    }
                });
    }

    /**
     * Type counterpart of the descriptor form of getOrientation, with the same open, close and
     * rewind steps around each parser.
     */
    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static ImageHeaderParser.ImageType getTypeFromRewinder(@NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        return getTypeFromCallback(
                parsers,
                new ParserTypeCallback() {
                    @Override
                    public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;

                        try {
                            is = new RecyclableBufferedInputStream(new FileInputStream(
                                                                           rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            ImageHeaderParser.ImageType type = parser.getType(is);
                            return type;
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                    // Ignored.
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Lets one search loop serve every source kind. An implementation returns UNKNOWN_ORIENTATION
     * to pass the turn to the next parser.
     */
    public interface ParserIntCallback {
        int parse(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Type form of the callback. Returning ImageType.UNKNOWN passes the turn to the next parser.
     */
    public interface ParserTypeCallback {
        ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException;
    }
}
