// Stands in for the OkHttp / Okio pieces around unnamed/FramedStreamSink.java (OkHttp's HTTP/2
// stream sink): DataSink = okio.Sink, SegmentBuffer = okio.Buffer, IoTimeout = okio's timeout,
// IoUtil = okhttp's util constants, MultiplexedStream = the HTTP/2 stream, and its Session = the
// connection that writes DATA frames (HTTP/2 wire format) to an OutputStream.
package unnamed

import java.io.IOException
import java.io.OutputStream

interface DataSink {
    fun write(source: SegmentBuffer, byteCount: Long)

    fun flush()

    fun timeout(): IoTimeout

    fun close()
}

// Bytes in order of arrival; reads take from the front.
class SegmentBuffer {
    @JvmField
    var size: Long = 0L

    private var bytes = ByteArray(0)

    fun write(source: SegmentBuffer, byteCount: Long) {
        write(source.readByteArray(byteCount))
    }

    fun write(data: ByteArray) {
        bytes += data
        size = bytes.size.toLong()
    }

    fun readByteArray(byteCount: Long): ByteArray {
        require(byteCount in 0..size) { "byteCount $byteCount > size $size" }
        val taken = bytes.copyOfRange(0, byteCount.toInt())
        bytes = bytes.copyOfRange(byteCount.toInt(), bytes.size)
        size = bytes.size.toLong()
        return taken
    }
}

// No timeout is ever set here, so a write never times out.
open class IoTimeout {
    fun enter() {
    }

    fun exitAndThrowIfTimedOut() {
    }
}

object IoUtil {
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
}

// One stream of a session. Fields are guarded by the stream itself (the sink locks and waits on it);
// writeLimit is the peer's window: raise it and notifyAll() to let a waiting sink go on.
class MultiplexedStream(@JvmField val id: Int, @JvmField val session: Session, writeLimit: Long, outFinished: Boolean) {
    @JvmField
    var errorCode: Int = 0

    @JvmField
    var bytesWritten: Long = 0L

    @JvmField
    var writeLimit: Long = writeLimit

    @JvmField
    val writeTimeout = IoTimeout()

    @JvmField
    val sink = FramedStreamSink(this, outFinished)

    fun checkOutNotClosed() {
        when {
            sink.closed -> throw IOException("stream closed")
            sink.finished -> throw IOException("stream finished")
            errorCode != 0 -> throw IOException("stream was reset: $errorCode")
        }
    }

    // This stand-in has no reading side, so there is never a half-read stream to cancel.
    fun cancelIfNecessary() {
    }

    // Writes DATA frames: a 9-byte header (length, type 0, flags, stream id) and the payload, at most
    // 16384 bytes per frame; END_STREAM (flag 1) goes on the last frame when outFinished.
    class Session(private val out: OutputStream) {
        @Synchronized
        fun writeData(streamId: Int, outFinished: Boolean, source: SegmentBuffer?, byteCount: Long) {
            var remaining = byteCount
            do {
                val length = minOf(remaining, 16384L).toInt()
                remaining -= length
                val flags = if (outFinished && remaining == 0L) 1 else 0
                out.write(byteArrayOf(
                    (length ushr 16).toByte(), (length ushr 8).toByte(), length.toByte(),
                    0, flags.toByte(),
                    (streamId ushr 24).toByte(), (streamId ushr 16).toByte(), (streamId ushr 8).toByte(), streamId.toByte(),
                ))
                if (length > 0) out.write(source!!.readByteArray(length.toLong()))
            } while (remaining > 0L)
        }

        @Synchronized
        fun flush() {
            out.flush()
        }
    }
}
