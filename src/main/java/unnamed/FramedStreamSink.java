package unnamed;

import java.io.InterruptedIOException;

/** A {@link MultiplexedStream} sink with an internal buffer. Buffered bytes are sent as DATA frames
 * once 16384 bytes are pending, and on {@link #flush} and {@link #close}.
 */
public final class FramedStreamSink implements DataSink {
    public final MultiplexedStream connection;
    /**
     * When true, emitBuffer does not wait for room in the write window.
     */
    public final boolean finished;
    // True once close() has run.
    public boolean closed;

    // Buffered bytes not yet emitted as frames.
    public final SegmentBuffer buffer = new SegmentBuffer();

    public FramedStreamSink(MultiplexedStream connection, boolean finished) {
        this.connection = connection;
        this.finished = finished;
    }

    @Override public final void write(SegmentBuffer source, long byteCount) {
        byte[] emptyBytes = IoUtil.EMPTY_BYTES;
        buffer.write(source, byteCount);
        // Each pass may send less than the whole buffer. For example, 40000 pending bytes are sent
        // frame by frame until fewer than 16384 remain.
        while (buffer.size >= 16384) {
            emitBuffer(false);
        }
    }

    @Override public final void close() {
        byte[] emptyBytes = IoUtil.EMPTY_BYTES;

        boolean outFinished;
        synchronized (connection) {
            // A second close returns here and sends nothing.
            if (closed) return;
            // The finish flag is only sent when the connection has no error code.
            outFinished = connection.errorCode == 0;
        }

        // Nothing is sent if the connection's sink already reports finished.
        if (!connection.sink.finished) {
            // Emit the buffered data.
            if (buffer.size > 0) {
                // Only the frame that drains the buffer carries the finish flag.
                while (buffer.size > 0) {
                    emitBuffer(true);
                }
            } else if (outFinished) {
                // With nothing buffered, an empty frame carries the finish flag alone.
                connection.session.writeData(connection.id, true, null, 0);
            }
        }

        synchronized (connection) {
            // This is set only after the frames above, so emitBuffer still waits for window room
            // during close.
            closed = true;
        }
        connection.session.flush();
        connection.cancelIfNecessary();
    }

    @Override public final IoTimeout timeout() {
        return connection.writeTimeout;
    }

    @Override public final void flush() {
        byte[] emptyBytes = IoUtil.EMPTY_BYTES;
        synchronized (connection) {
            connection.checkOutNotClosed();
        }
        // The session is flushed after every frame, not only once at the end.
        while (buffer.size > 0) {
            emitBuffer(false);
            connection.session.flush();
        }
    }

    /**
     * Emit a single data frame to the connection. The frame's size be limited by this stream's
     * write window. This method will block until the write window is nonempty.
     */
    public final void emitBuffer(boolean outFinishedOnLastFrame) {
        try {
            long toWrite;
            synchronized (connection) {
                connection.writeTimeout.enter();
                try {
                    // Block until the window has room, or the stream is finished, closed or has an
                    // error.
                    while (connection.bytesWritten >= connection.writeLimit && !finished && !closed
                            && connection.errorCode == 0) {
                        try {
                            connection.wait();
                            }catch(InterruptedException e) {
                                Thread.currentThread().interrupt(); // Retain interrupted status.
                                throw new InterruptedIOException();
                            }
                    }
                } finally {
                    // The timeout is checked even when the wait ends with an exception.
                    connection.writeTimeout.exitAndThrowIfTimedOut();
                }

                // Checked again after waiting, because the state may have changed while this
                // thread waited.
                connection.checkOutNotClosed();
                // For example, writeLimit 65535, bytesWritten 60000 and 10000 buffered bytes give
                // 5535.
                toWrite = Math.min(connection.writeLimit - connection.bytesWritten, buffer.size);
                // The window share is reserved under the lock; the write itself happens outside
                // it.
                connection.bytesWritten += toWrite;
                outFinishedOnLastFrame = outFinishedOnLastFrame && toWrite == buffer.size;
            }
            connection.writeTimeout.enter();
            try {

                // Sent outside the lock so other threads are not held up during the write.
                connection.session.writeData( connection.id, outFinishedOnLastFrame, buffer, toWrite);

            } finally {
                connection.writeTimeout.exitAndThrowIfTimedOut();
            }
        }catch (Throwable t) {throw rethrow(t);}
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
