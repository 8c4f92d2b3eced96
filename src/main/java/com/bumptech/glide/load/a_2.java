/*
 * Finds an image's orientation or type by asking each ImageHeaderParser in list order and
 * returning the first definite answer: -1 means no orientation and UNKNOWN means no type. Each
 * public method adapts one source to the private callbacks f_2 or g_2, and c or g then runs the
 * shared loop. With a file-descriptor rewinder, each parser gets a freshly opened stream after a
 * rewind. With an InputStream, the stream is marked once and reset after every parser, so each
 * parser starts reading at the same position. A ByteBuffer is handed to each parser unchanged.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

public final class a_2 {

    /**
     * Each parser gets a new buffered stream over a descriptor that has just been rewound, so it
     * reads from the start whatever earlier parsers consumed.
     */
    public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
                        final ArrayPool byteArrayPool) throws IOException {
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    int type = parser.getOrientation(is, byteArrayPool);
                    return type;
                } finally {
                    if (is != null) {
                        try {
                            // Errors from closing are swallowed so they cannot replace the
                            // parser's result or exception.
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewinds again after closing so the next parser, or the caller, sees the
                    // descriptor at its start even if getOrientation threw.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream yields -1 without consulting any parser.
     */
    public static int b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        } else {
            // The reset after each parser needs mark support, so a stream without it is wrapped in
            // a buffered stream backed by the pool.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            final InputStream finalIs = is;
            // Each parser may read up to 5 MB before the stream is reset for the next one.
            finalIs.mark(5242880);
            return c(parsers, new f_2() {
                @Override
                public int a(ImageHeaderParser parser) throws IOException {
                    int type;
                    try {
                        type = parser.getOrientation(finalIs, byteArrayPool);
                    } finally {
                        // Resetting in finally returns the stream to the mark even when a parser
                        // throws, so later parsers and the caller start at the same offset.
                        finalIs.reset();
                    }

                    return type;
                }
            });
        }
    }

    // Returns the first result other than -1.
    private static int c(List<ImageHeaderParser> parsers, f_2 callback)
            throws IOException {
        // Example: if the parsers return -1, then 6, then 3, the loop returns 6 and never calls
        // the third parser. An empty list returns -1, and an IOException from any parser ends the
        // search.
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);
            int result = callback.a(parser);
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    /**
     * Works like the orientation lookup over the rewinder, but calls getType, which takes no pool.
     */
    public static ImageType d(List<ImageHeaderParser> parsers,
                              final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
            throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    ImageType type = parser.getType(is);
                    return type;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    // Restores the descriptor to its start after each parser so the next attempt,
                    // and the caller, are unaffected.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageType e(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream is reported as UNKNOWN without asking any parser.
        if (is == null) {
            return ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            final InputStream finalIs = is;
            // Each parser may read up to 5 MB before the stream is reset for the next one.
            finalIs.mark(5242880);
            return g(parsers, new g_2() {
                @Override
                public ImageType a(ImageHeaderParser parser) throws IOException {
                    ImageType type;
                    try {
                        type = parser.getType(finalIs);
                    } finally {
                        finalIs.reset();
                    }

                    return type;
                }
            });
        }
    }

    /**
     * A null buffer gives UNKNOWN. Otherwise the same buffer object goes to each parser, with no
     * mark or reset done here.
     */
    public static ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        } else {
            return g(parsers, new g_2() {
                @Override
                public ImageType a(ImageHeaderParser parser) throws IOException {
                    return parser.getType(byteBuffer);
                }
            });
        }
    }

    // Returns the first type other than UNKNOWN.
    private static ImageType g(List<ImageHeaderParser> parsers, g_2 callback)
            throws IOException {
        // Example: results UNKNOWN, then PNG, stop at PNG. If every parser returns UNKNOWN, or the
        // list is empty, UNKNOWN is returned.
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = callback.a(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * Lets each source type supply how one parser produces an orientation, so c can share the
     * loop.
     */
    private interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Counterpart of f_2 for image types, consumed by g.
     */
    private interface g_2 {
        ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

}
