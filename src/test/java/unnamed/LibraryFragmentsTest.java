/*
 * Unit tests, run under Robolectric, for the fragments in package unnamed, grouped one test method
 * per library area; they read and set the fragments' fields directly and assert on the results. A
 * few private helpers are shared: await polls a condition for the threaded tests, and
 * assertEachFieldTakesPartInEquality builds copies that differ in one constructor argument at a
 * time. Other helpers (frames, bytes, keys, scaling, child, thumb) build inputs or decode outputs
 * for a single test. Apart from static constants the tests share no state. The threaded tests
 * start a worker, wait until it reaches WAITING or BLOCKED, and only then release it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ActionMode;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bundled library fragments in unnamed/: per library area, the rules their own code states. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    /**
     * Polls the condition every 5 ms and fails with "timed out" if 20 seconds pass before it turns
     * true. The threaded tests use it to wait until a worker thread has reached a given state.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }
    }

    /** Changing any one of {@code fields} to the matching one of {@code others} makes a value unequal to {@code value}. */
    private static void assertEachFieldTakesPartInEquality(Object value, Constructor<?> make, Object[] fields, Object[] others)
            throws Exception {
        // Each pass clones the baseline arguments and swaps in only position i, so a failure
        // points at the one field that equals ignores. fields and others must have the same length
        // and follow the constructor's parameter order.
        for (int i = 0; i < fields.length; i++) {
            Object[] changed = fields.clone();
            changed[i] = others[i];
            // newInstance wraps an exception thrown by the constructor in
            // InvocationTargetException, which passes out through the throws clause.
            assertNotEquals(value, make.newInstance(changed));
        }
    }

    /**
     * Finds the entry classes by listing source files under src/main/java/unnamed, relative to the
     * working directory, whose names end in Emoji.java or Flag.java, and expects 29 of them.
     */
    @Test
    public void emojiEntries() throws Exception {
        String[] files = new java.io.File("src/main/java/unnamed").list((dir, n) -> n.matches(".*(Emoji|Flag)\\.java"));
        assertEquals(29, files.length);
        for (String file : files) {
            String name = file.replace(".java", "");
            // Reads the class's first public field; get(null) works because that field is static.
            Field field = Class.forName("unnamed." + name).getFields()[0];
            Object entry = field.get(null);
            EmojiData data = (EmojiData) entry.getClass().getField("data").get(entry);
            // Every entry needs a non-empty emoji string, name and alias list.
            assertFalse(name, data.emoji.isEmpty() || data.name.isEmpty() || data.aliases.isEmpty());
            // Only CryingFaceEmoji has an emoticon, ":'(", and every other entry must have an
            // empty list.
            assertEquals(name, name.equals("CryingFaceEmoji") ? List.of(":'(") : List.of(), data.emoticons);
            // Entries that are ToneableEmoji must report tones equal to 2.
            if (entry instanceof ToneableEmoji) assertEquals(name, 2, ((ToneableEmoji) entry).tones);
        }
        assertEquals(List.of("anchor"), AnchorEmoji.anchor.data.aliases);
        // A length of 1 means the anchor emoji is a single UTF-16 unit.
        assertEquals(1, AnchorEmoji.anchor.data.emoji.length());
        // A delta of 0 requires the ratio to equal 5f / 3f exactly.
        assertEquals(5f / 3f, BurundiFlagEmoji.burundiFlag.data.ratio, 0f);
        assertTrue(HeavyEqualsSignEmoji.HEAVY_EQUALS_SIGN.data.aliases.contains("-"));
        String running = ManRunningEmoji.manRunning.data.emoji;
        // The running man is a four-unit sequence with a zero width joiner at index 2.
        assertTrue(running.length() == 4 && running.charAt(2) == '\u200D');
        assertEquals(List.of("flag-eswatini", "swaziland-flag"), EswatiniFlag.emoji.data.aliases);
    }

    // "length/flags/stream id" of each DATA frame on the wire
    private static List<String> frames(ByteArrayOutputStream wire) {
        byte[] b = wire.toByteArray();
        List<String> out = new ArrayList<>();
        // Each frame is a 9-byte HTTP/2 header followed by length payload bytes, so the loop
        // advances by 9 + length. The 24-bit length is assembled big-endian from the first three
        // bytes.
        for (int i = 0, length; i < b.length; i += 9 + length) {
            length = (b[i] & 0xff) << 16 | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff);
            // Byte 4 holds the flags (1 is END_STREAM on DATA frames) and byte 8 is the low byte
            // of the stream id, which is enough for the small ids used here.
            out.add(length + "/" + b[i + 4] + "/" + b[i + 8]);
        }
        return out;
    }

    /**
     * Builds a SegmentBuffer holding count zero bytes, used as the source for each sink.write
     * call.
     */
    private static SegmentBuffer bytes(int count) {
        SegmentBuffer source = new SegmentBuffer();
        source.write(new byte[count]);
        return source;
    }

    /**
     * Checks how the stream's sink splits buffered bytes into DATA frames of at most 16384 bytes,
     * and when it emits them: on a full frame, on flush and on close. It also checks END_STREAM
     * and that a frame waits for room in the write window.
     */
    @Test
    public void http2FramingSink() throws Exception {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        MultiplexedStream stream = new MultiplexedStream(3, new MultiplexedStream.Session(wire), 65535, false);
        FramedStreamSink sink = stream.sink;
        // The 16383 bytes stay buffered because they are one byte short of a full 16384-byte
        // frame, so nothing reaches the wire.
        sink.write(bytes(16383), 16383);
        assertEquals(0, wire.size());
        // The extra byte completes 16384 bytes, which go out at once as one frame with no flags on
        // stream 3.
        sink.write(bytes(1), 1);
        assertEquals(List.of("16384/0/3"), frames(wire));
        sink.write(bytes(100), 100);
        // Flush sends the remaining 100 bytes as a short frame.
        sink.flush();
        sink.write(bytes(20000), 20000);
        sink.write(bytes(100), 100);
        sink.close();
        // 20000 pending go out at once (as frames of the session); the last 100 on close, with END_STREAM
        assertEquals(List.of("16384/0/3", "100/0/3", "16384/0/3", "3616/0/3", "100/1/3"), frames(wire));
        int size = wire.size();
        // A second close writes nothing, and flushing a closed sink throws IOException.
        sink.close();
        assertEquals(size, wire.size());
        assertThrows(IOException.class, sink::flush);

        // nothing buffered: an empty END_STREAM frame; a reset stream sends none; a finished sink sends nothing
        wire.reset();
        // Closing a sink with nothing written still sends a zero-length frame with flag 1 on
        // stream 5.
        new MultiplexedStream(5, new MultiplexedStream.Session(wire), 65535, false).sink.close();
        assertEquals(List.of("0/1/5"), frames(wire));
        wire.reset();
        MultiplexedStream reset = new MultiplexedStream(7, new MultiplexedStream.Session(wire), 65535, false);
        // A non-zero errorCode puts stream 7 in the reset case; closing it must still set the
        // sink's closed flag.
        reset.errorCode = 8;
        reset.sink.close();
        // Stream 9 is built with true as its last argument, and its close adds nothing either, so
        // the wire stays empty.
        new MultiplexedStream(9, new MultiplexedStream.Session(wire), 65535, true).sink.close();
        assertEquals(0, wire.size());
        assertTrue(reset.sink.closed);

        // a frame waits for room in the write window
        MultiplexedStream small = new MultiplexedStream(11, new MultiplexedStream.Session(wire), 10, false);
        // With a write limit of 10, the 30 buffered bytes cannot all go out: flush sends 10 and
        // then waits on the stream's monitor.
        small.sink.write(bytes(30), 30);
        Thread flusher = new Thread(small.sink::flush);
        flusher.start();
        // WAITING means the flusher is parked in a wait, so bytesWritten has stopped at the window
        // size.
        await(() -> flusher.getState() == Thread.State.WAITING);
        assertEquals(10, small.bytesWritten);
        // notifyAll needs the stream's monitor, or it throws IllegalMonitorStateException. Raising
        // writeLimit from 10 to 110 lets the remaining 20 bytes through.
        synchronized (small) {
            small.writeLimit += 100;
            small.notifyAll();
        }
        // The timeout on join lets the assertions below report a stuck flusher instead of hanging
        // the run.
        flusher.join(5000);
        assertEquals(30, small.bytesWritten);
        assertEquals(0, small.sink.buffer.size);
    }

    @Test
    public void retryPolicy() {
        // shouldRetry and completeWithoutFailure cannot both be true; the constructor refuses that
        // pair with IllegalStateException.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> new RetryPolicy(true, 100L, true));
        assertEquals("shouldRetry must be false when completeWithoutFailure is set to true", refused.getMessage());
        // With shouldRetry false, completeWithoutFailure may be true.
        assertTrue(new RetryPolicy(false, 0L, true).completeWithoutFailure);
        assertTrue(RetryPolicy.RETRY_AFTER_HALF_SECOND.shouldRetry);
        assertEquals(500L, RetryPolicy.RETRY_AFTER_HALF_SECOND.timeoutMillis);
        assertFalse(RetryPolicy.NO_RETRY.shouldRetry || RetryPolicy.NO_RETRY.completeWithoutFailure);
        assertTrue(RetryPolicy.COMPLETE_WITHOUT_FAILURE.completeWithoutFailure);
        assertFalse(RetryPolicy.COMPLETE_WITHOUT_FAILURE.shouldRetry);
    }

    @Test
    public void xmlNodes() {
        CDataNode node = new CDataNode(0);
        node.b = "a < b && c";
        // toString wraps the text in a CDATA section and leaves < and & unescaped.
        assertEquals("<![CDATA[a < b && c]]>", node.toString());
        AcceptingLeafNode leaf = new AcceptingLeafNode();
        List<AcceptingNode> visited = new ArrayList<>();
        ((VisitableNode) leaf).accept(visited::add);
        // A leaf's accept hands only the leaf itself to the visitor.
        assertEquals(List.of(leaf), visited);
    }

    /**
     * Walks the cache's entries array front to back, skips null slots and collects each entry's Y.
     * The assertions read the result as newest first.
     */
    private static List<Integer> keys(LineInfoCache cache) {
        List<Integer> keys = new ArrayList<>();
        for (x6 entry : cache.entries) {
            if (entry != null) keys.add(entry.Y);
        }
        return keys;
    }

    @Test
    public void editorLineCache() {
        StringBuilder lines = new StringBuilder("line 0");
        for (int i = 1; i < 100; i++) lines.append("\nline ").append(i);
        d21 text = new d21(lines);
        LineInfoCache cache = new LineInfoCache(text);
        // without the cache every call computes afresh and nothing is kept
        yh1 uncached = cache.getLineInfo(1);
        assertEquals("line 1".length(), uncached.length);
        assertNotSame(uncached, cache.getLineInfo(1));
        assertEquals(List.of(), keys(cache));

        // With useCache on, later lookups store their results and reuse them.
        cache.useCache = true;
        yh1 info = cache.getLineInfo(5);
        assertSame(info, cache.getLineInfo(5));
        for (int line : new int[] {10, 12, 15, 20}) cache.getLineInfo(line);
        // Each new lookup goes to the front, so lookups of 5, 10, 12, 15 and 20 read back in
        // reverse order.
        assertEquals(List.of(20, 15, 12, 10, 5), keys(cache));
        // inserting two lines at line 10: later keys move on, the key at the insertion line is dropped
        text.insert(10, 0, "new\nlines\n");
        // The insert adds two line breaks, so 12, 15 and 20 shift by 2 to 14, 17 and 22. Key 10 is
        // dropped, and key 5, which lies before the edit, stays.
        assertEquals(List.of(22, 17, 14, 5), keys(cache));
        assertEquals("line 20".length(), cache.getLineInfo(22).length);
        // deleting lines 12..17: keys inside the range (17 included) are dropped, later keys move back
        text.delete(12, 0, 17, 0);
        assertEquals(List.of(17, 5), keys(cache));
        // at most 64 lines, newest first
        for (int i = 20; i <= 90; i++) cache.getLineInfo(i);
        assertEquals(64, keys(cache).size());
        assertEquals(Integer.valueOf(90), keys(cache).get(0));
    }

    /**
     * Overrides getScaleFactor so each detector reports a fixed factor, which lets the listener be
     * driven without touch events.
     */
    private static ScaleGestureDetector scaling(Context context, float factor) {
        return new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()) {
            @Override
            public float getScaleFactor() {
                return factor;
            }
        };
    }

    @Test
    public void appCompatViewsAndActionBar() {
        Context context = RuntimeEnvironment.getApplication();
        ActionBarController.Container container = new ActionBarController.Container(context);
        ActionBarController host = new ActionBarController(container);
        // any mode but 0 only clears the animation and requests layout
        container.measure(0, 0);
        container.layout(0, 0, 10, 10);
        host.currentAnimation = new Object();
        new CollapseTransitionCallback(host, 1).onAnimationEnd();
        assertNull(host.currentAnimation);
        // Mode 1 leaves the container visible.
        assertTrue(container.isLayoutRequested() && container.getVisibility() == View.VISIBLE);
        // mode 0: hides the container, resets translations, fires the destroy callback once
        host.contentAnimationsEnabled = true;
        host.contentView = new View(context);
        host.contentView.setTranslationY(50f);
        container.setTranslationY(30f);
        container.setTransitioning(true);
        host.currentAnimation = new Object();
        List<Object> destroyed = new ArrayList<>();
        // The proxy handler records the first argument of every callback method called on it, so
        // destroyed counts those calls.
        host.destroyCallback = new CallbackHolder((ActionMode.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ActionMode.Callback.class}, (proxy, method, args) -> destroyed.add(args[0])));
        CollapseTransitionCallback collapse = new CollapseTransitionCallback(host, 0);
        collapse.onAnimationEnd();
        // The second call checks that the destroy callback still fires only once.
        collapse.onAnimationEnd();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(container.isTransitioning());
        // Both translations return to 0 because content animations are enabled.
        assertEquals(List.of(0f, 0f), List.of(container.getTranslationY(), host.contentView.getTranslationY()));
        assertEquals(1, destroyed.size());
        assertNull(host.currentAnimation);
        // with content animations off the translations stay
        host.contentAnimationsEnabled = false;
        container.setTranslationY(30f);
        // The same callback is reused; with contentAnimationsEnabled false, the container keeps
        // its 30 px translation.
        collapse.onAnimationEnd();
        assertEquals(30f, container.getTranslationY(), 0f);

        // pinch: one sp per 0.1 of the accumulated (multiplied) scale, counted from the gesture start
        ScalableTextView view = new ScalableTextView(context);
        view.setFontSizeSp(12f);
        List<Object> reported = new ArrayList<>();
        // Size changes reach the view's listener through a CallbackHolder, and the Function1
        // records each float in reported.
        view.setListener(new CallbackHolder(StateFactory.create((Function1) size -> reported.add(size))));
        FontSizeScaleListener listener = new FontSizeScaleListener(view);
        // onScaleBegin with factor 1 starts the gesture from the current 12 sp.
        assertTrue(listener.onScaleBegin(scaling(context, 1f)));
        // An accumulated scale of 1.05 is 0.05 above 1, less than one step, so the size stays 12.
        assertTrue(listener.onScale(scaling(context, 1.05f)));
        assertEquals(12f, view.getFontSizeSp(), 0.001f);
        // 1.05 × 1.2 = 1.26, which is 0.26 above 1 and truncates to 2 steps: 12 + 2 = 14, and the
        // listener is told 14.
        listener.onScale(scaling(context, 1.2f));
        assertEquals(14f, view.getFontSizeSp(), 0.001f);
        assertEquals(14f, (Float) reported.get(0), 0.001f);
        // 1.26 × 0.6 = 0.756, which is 0.244 below 1 and truncates to −2 steps from the starting
        // 12, giving 10.
        listener.onScale(scaling(context, 0.6f));
        assertEquals(10f, view.getFontSizeSp(), 0.001f);
        // A new gesture restarts from 10 at scale 1, so 1.15 gives one step and a size of 11.
        listener.onScaleBegin(scaling(context, 1f));
        listener.onScale(scaling(context, 1.15f));
        assertEquals(11f, view.getFontSizeSp(), 0.001f);

        AllCapsTransformation caps = new AllCapsTransformation();
        caps.locale = Locale.ROOT;
        // Under the root locale ß uppercases to SS, so the result is longer than the source.
        assertEquals("STRASSE", caps.getTransformation("straße", null).toString());
        assertNull(caps.getTransformation(null, null));
        caps.locale = new Locale("tr");
        assertEquals("\u0130", caps.getTransformation("i", null).toString());
    }

    @Test
    public void accessibilityActions() {
        // CLICK wraps the platform's ACTION_CLICK, and SCROLL_UP holds the very same platform
        // object.
        assertEquals(AccessibilityAction.ACTION_CLICK, AccessibilityActionCompat.CLICK.action);
        assertSame(AccessibilityAction.ACTION_SCROLL_UP, AccessibilityActionCompat.SCROLL_UP.action);
        // the id is read from the wrapped action, not from the id field
        assertEquals(16, new AccessibilityActionCompat(AccessibilityAction.ACTION_CLICK, 999, null, null, null).getActionId());
        // A new instance built from id 16 with no label equals CLICK and has the same hash code.
        AccessibilityActionCompat click = new AccessibilityActionCompat(16, (String) null);
        assertEquals(AccessibilityActionCompat.CLICK, click);
        assertEquals(AccessibilityActionCompat.CLICK.hashCode(), click.hashCode());
        assertNotEquals(AccessibilityActionCompat.CLICK, AccessibilityActionCompat.EXPAND);
        // toString names a standard action by its ACTION_ constant.
        assertEquals("AccessibilityActionCompat: ACTION_CLICK", click.toString());
        // An id given with a label gets a platform action carrying that label, and toString prints
        // the label.
        AccessibilityActionCompat custom = new AccessibilityActionCompat(0x7f0a0001, "Archive");
        assertEquals("Archive", ((AccessibilityAction) custom.action).getLabel());
        assertEquals("AccessibilityActionCompat: Archive", custom.toString());
        // An id with no label and no standard name prints as ACTION_UNKNOWN.
        assertEquals("AccessibilityActionCompat: ACTION_UNKNOWN", new AccessibilityActionCompat(0x7f0a0002, (String) null).toString());
    }

    @Test
    public void cameraScreenFlash() throws Exception {
        // clear calls the callback only while pending is true.
        AtomicInteger clears = new AtomicInteger();
        ScreenFlashWrapper wrapper = new ScreenFlashWrapper(clears::incrementAndGet);
        wrapper.clear();
        // Nothing is pending, so the callback is not called.
        assertEquals(0, clears.get());
        wrapper.pending = true;
        wrapper.clear();
        // The first clear calls the callback and resets pending; the second finds nothing pending.
        wrapper.clear();
        assertEquals(1, clears.get());
        assertFalse(wrapper.pending);
        // A null callback is allowed, and clear still resets pending.
        ScreenFlashWrapper none = new ScreenFlashWrapper(null);
        none.pending = true;
        none.clear();
        assertFalse(none.pending);

        // awaitLock waits while a forwarded clear runs
        Semaphore entered = new Semaphore(0);
        Semaphore release = new Semaphore(0);
        // The callback signals entered and then holds the clearing thread until release is
        // released, so clear stays in progress.
        ScreenFlashWrapper slow = new ScreenFlashWrapper(() -> {
            entered.release();
            release.acquireUninterruptibly();
        });
        slow.pending = true;
        Thread clearing = new Thread(slow::clear);
        clearing.start();
        // Waiting for entered ensures the clear is running before the waiter starts.
        assertTrue(entered.tryAcquire(5, TimeUnit.SECONDS));
        Thread waiter = new Thread(slow::awaitLock);
        waiter.start();
        // BLOCKED means the waiter is stuck entering the monitor that the running clear holds.
        await(() -> waiter.getState() == Thread.State.BLOCKED);
        // Releasing lets clear finish, which frees the monitor and lets the waiter through.
        release.release();
        waiter.join(5000);
        clearing.join(5000);
        assertFalse(waiter.isAlive() || slow.pending);
    }

    /**
     * The value these tests treat as an unspecified offset: a new handler's anchorPosition equals
     * it, and writing it into a handle makes that handle unspecified.
     */
    private static final long UNSPECIFIED_OFFSET = 0x7fc000007fc00000L;

    // Coordinates at an origin inside the container.
    private record Box(float x, float y) implements np3 {
        /**
         * Maps an offset from the source box's coordinates into this box's by adding the source
         * origin and subtracting this one. From Box(10, 100) into Box(0, 0), (5, 20) becomes (15,
         * 120). The source must be a Box.
         */
        @Override
        public long N(LayoutCoordinatesRef source, long offset) {
            Box from = (Box) source;
            return qt4.of(qt4.x(offset) + from.x - x, qt4.y(offset) + from.y - y);
        }
    }

    // A selectable at c whose end handle is 50 px right of its start handle.
    private record Text(np3 c, long[] handle) implements ri4 {
        /**
         * Wraps the single handle in a one-element array so the test can change it later through
         * handle()[0] without building a new record.
         */
        Text(np3 c, long handle) {
            this(c, new long[] {handle});
        }

        @Override
        public long a(d66 selection, boolean isStartHandle) {
            // The end handle sits 50 px right of the start handle, at the same y.
            return isStartHandle ? handle[0] : qt4.of(qt4.x(handle[0]) + 50f, qt4.y(handle[0]));
        }
    }

    /**
     * Drives drag handlers over one selectable, id 7, inside a Box at (10, 100) with its start
     * handle at (5, 20). The manager logs every position it is asked about.
     */
    @Test
    public void textSelection() {
        List<Long> asked = new ArrayList<>();
        // accepts a move of 10 px or more
        g76 manager = new g76() {
            @Override
            public boolean updateSelection(long newPosition, long previousPosition, boolean isStartHandle, SelectionLayoutRef adjustment) {
                asked.add(newPosition);
                // Accepts only when x grows by at least 10 px; smaller moves and moves to the left
                // are refused.
                return qt4.x(newPosition) - qt4.x(previousPosition) >= 10f;
            }
        };
        manager.containerCoordinates = new Box(0f, 0f);
        Text text = new Text(new Box(10f, 100f), qt4.of(5f, 20f));
        manager.selectables.put(7L, text);
        // Both ends of the selection point at id 7, the key the selectable is stored under.
        manager.selection = new d66(new c66(7L), new c66(7L));

        // the drag anchors at the handle (one px up), in container coordinates
        SelectionDragHandler start = new SelectionDragHandler(true, manager);
        // A new handler starts with an unspecified anchor.
        assertEquals(UNSPECIFIED_OFFSET, start.anchorPosition);
        start.dragPosition = 99;
        start.onStart(0L, yb3.I0);
        // (5, 20) in Box(10, 100) maps to (15, 120) in the container, and one px up gives (15,
        // 119). onStart also resets dragPosition from 99 to 0.
        assertEquals(qt4.of(15f, 119f), start.anchorPosition);
        assertEquals(0L, start.dragPosition);
        SelectionDragHandler end = new SelectionDragHandler(false, manager);
        end.onStart(0L, yb3.I0);
        // The end handle is at (55, 20) locally, so it maps to (65, 120), and one px up gives (65,
        // 119).
        assertEquals(qt4.of(65f, 119f), end.anchorPosition);
        // a missing selectable or an unspecified handle leaves both positions alone
        SelectionDragHandler other = new SelectionDragHandler(true, manager);
        other.dragPosition = 3;
        // Id 8 has no selectable, so onStart has nothing to anchor to.
        manager.selection = new d66(new c66(8L), new c66(8L));
        other.onStart(0L, yb3.I0);
        manager.selection = new d66(new c66(7L), new c66(7L));
        // Writing the unspecified value into the record's array changes the start handle without
        // building a new Text.
        text.handle()[0] = UNSPECIFIED_OFFSET;
        other.onStart(0L, yb3.I0);
        assertEquals(List.of(UNSPECIFIED_OFFSET, 3L), List.of(other.anchorPosition, other.dragPosition));
        // Restores the handle so the later steps see a real position.
        text.handle()[0] = qt4.of(5f, 20f);

        // a refused drag keeps growing; an accepted one moves the anchor and restarts the drag
        start.onDrag(qt4.of(4f, 0f));
        assertEquals(qt4.of(15f, 119f), start.anchorPosition);
        // The next 7 px bring the drag to 11, so (26, 119) is asked about and accepted; the anchor
        // moves there and the drag resets to 0.
        start.onDrag(qt4.of(7f, 0f));
        assertEquals(qt4.of(26f, 119f), start.anchorPosition);
        assertEquals(0L, start.dragPosition);
        assertEquals(List.of(qt4.of(19f, 119f), qt4.of(26f, 119f)), asked);

        // updateSelection shows the dragged handle once it has a position, then hides the toolbar
        manager.showToolbar = true;
        end.updateSelection();
        assertNull(manager.n0.getValue());
        manager.l0.setValue(new qt4(qt4.of(1f, 1f)));
        end.updateSelection();
        assertEquals(qt4.of(65f, 119f), ((qt4) manager.n0.getValue()).packedValue);
        assertSame(k03.SelectionEnd, manager.m0.getValue());
        assertFalse(manager.showToolbar);
        // stop, reset and cancel each show the toolbar and clear the drag
        for (Runnable stop : new Runnable[] {start::onStop, start::onReset, start::onCancel}) {
            manager.showToolbar = false;
            manager.m0.setValue(k03.SelectionStart);
            manager.n0.setValue(new qt4(0L));
            stop.run();
            assertTrue(manager.showToolbar && manager.m0.getValue() == null && manager.n0.getValue() == null);
        }

        // registrar: without a layer nothing is updated; with one, both offsets go to root coordinates first
        DragSelectionController registrar = new DragSelectionController(1L);
        // With no layer set, tryDispatch returns true.
        assertTrue(registrar.tryDispatch(new Box(10f, 20f), qt4.of(1f, 1f), qt4.of(2f, 2f), yb3.I0, true));
        registrar.layer = new SelectionLayerHolder(manager);
        asked.clear();
        manager.inTouchMode = false;
        // With a layer, the first offset (1, 1) in Box(10, 20) becomes (11, 21) in root
        // coordinates and reaches updateSelection. The call returns false and switches touch mode
        // on.
        assertFalse(registrar.tryDispatch(new Box(10f, 20f), qt4.of(1f, 1f), qt4.of(2f, 2f), yb3.I0, true));
        assertTrue(manager.inTouchMode);
        assertEquals(List.of(qt4.of(11f, 21f)), asked);
        // selectables are sorted once, top to bottom then left to right; later calls keep that order
        Text lowLeft = new Text(new Box(0f, 50f), 0L);
        Text top = new Text(new Box(30f, 10f), 0L);
        Text lowRight = new Text(new Box(20f, 50f), 0L);
        registrar.pointers.addAll(List.of(lowRight, lowLeft, top));
        // Sorted by y, then by x: top, at y 10, comes first, then the two at y 50 in x order 0 and
        // 20.
        assertEquals(List.of(top, lowLeft, lowRight), registrar.sortedPointers(new Box(0f, 0f)));
        registrar.pointers.add(0, new Text(new Box(0f, 0f), 0L));
        assertSame(top, registrar.sortedPointers(new Box(0f, 0f)).get(1));
    }

    // density 2: 1 dp = 2 px
    private static final gb4 DENSITY_2 = () -> 2f;

    /**
     * A child whose b and u both return intrinsic. Each x call adds a p95 built from the
     * constraints to placed and returns it, so the test can read the size and x the child was
     * given.
     */
    private static za4 child(int intrinsic, List<p95> placed) {
        return new za4() {
            @Override
            public int b(int width) {
                return intrinsic;
            }

            @Override
            public int u(int height) {
                return intrinsic;
            }

            @Override
            public p95 x(long constraints) {
                placed.add(new p95(m11.h(constraints), m11.g(constraints)));
                return placed.get(placed.size() - 1);
            }
        };
    }

    /**
     * Sets lastSize and lastOffset to NaN, which the first measure below replaces with 48 and 8;
     * checked sets reverseLayout and pressed sets startAligned.
     */
    private static AdaptiveSpacingLayout thumb(boolean checked, boolean pressed) {
        AdaptiveSpacingLayout node = new AdaptiveSpacingLayout();
        node.lastSize = Float.NaN;
        node.lastOffset = Float.NaN;
        node.reverseLayout = checked;
        node.startAligned = pressed;
        return node;
    }

    /**
     * Checks the switch thumb's layout, the offset and text-input modifier elements and their
     * nodes, and the pointer-input size node, using density 2 and fake children.
     */
    @Test
    public void switchThumbAndModifierNodes() throws Exception {
        // the thumb: a square child of the target size, centred, size and offset animated to their targets
        List<p95> placed = new ArrayList<>();
        AdaptiveSpacingLayout node = thumb(false, false);
        fb4 result = node.measure(DENSITY_2, child(10, placed), 0L);
        result.placeChildren();
        p95 child = placed.get(0);
        // With density 2 and a child of intrinsic size 10, the thumb and its child are both 48 ×
        // 48, and the child is placed at x 8.
        assertEquals(List.of(48, 48, 48, 48, 8), List.of(result.getWidth(), result.getHeight(), child.width, child.height, child.x));
        assertEquals(List.of(48f, 8f, 48f, 8f),
                List.of(node.sizeAnimatable.e.getValue(), node.offsetAnimatable.e.getValue(), node.lastSize, node.lastOffset));
        // a running size animation decides the size (truncated); the first measured size stays remembered
        node.sizeAnimatable = new hh(30.9f);
        // A replacement animatable holding 30.9 makes measure return a width of 30, truncated
        // toward zero.
        assertEquals(30, node.measure(DENSITY_2, child(10, placed), 0L).getWidth());
        assertEquals(48f, (Float) node.sizeAnimatable.e.getValue(), 0f);
        assertEquals(48f, node.lastSize, 0f);
        // A negative animated size reaches the size check and is rejected with the message below.
        node.sizeAnimatable = new hh(-5f);
        assertEquals("width and height must be >= 0", assertThrows(IllegalArgumentException.class,
                () -> node.measure(DENSITY_2, child(10, placed), 0L)).getMessage());
        // size/offset targets: no content, checked (far end), pressed (edge margin), pressed and checked
        List<Object> targets = new ArrayList<>();
        // Unpressed thumbs measure a child of intrinsic size 0; the pressed ones below measure one
        // of size 10.
        for (AdaptiveSpacingLayout thumb : new AdaptiveSpacingLayout[] {thumb(false, false), thumb(true, false)}) {
            targets.add(thumb.measure(DENSITY_2, child(0, placed), 0L).getWidth());
            targets.add(thumb.offsetAnimatable.e.getValue());
        }
        for (AdaptiveSpacingLayout thumb : new AdaptiveSpacingLayout[] {thumb(false, true), thumb(true, true)}) {
            targets.add(thumb.measure(DENSITY_2, child(10, placed), 0L).getWidth());
            targets.add(thumb.offsetAnimatable.e.getValue());
        }
        // Pairs of width and offset: unchecked and empty 32 and 16, checked and empty 48 and 48,
        // pressed 56 and 4, pressed and checked 56 and 44.
        assertEquals(List.of(32, 16f, 48, 48f, 56, 4f, 56, 44f), targets);

        // offset element: equal by offset and shape; update invalidates draw only on a shape change
        OutlineShape round = new OutlineShape() {};
        // Anonymous shapes use identity equality, so round and square always differ.
        OutlineShape square = new OutlineShape() {};
        OffsetModifierData element = new OffsetModifierData(1L, round);
        assertEquals(element, new OffsetModifierData(1L, round));
        assertEquals(element.hashCode(), new OffsetModifierData(1L, round).hashCode());
        assertNotEquals(element, new OffsetModifierData(2L, round));
        assertNotEquals(element, new OffsetModifierData(1L, square));
        OffsetModifierNode offsetNode = (OffsetModifierNode) element.createNode();
        // The new node's cachedSize holds NaN in its low 32 bits.
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) offsetNode.cachedSize)));
        // The same shape with a new offset: the node takes offset 2 and one general invalidation,
        // but no draw invalidation.
        new OffsetModifierData(2L, round).updateNode(offsetNode);
        assertEquals(2L, offsetNode.offset);
        assertEquals(0, offsetNode.drawInvalidations);
        new OffsetModifierData(3L, square).updateNode(offsetNode);
        assertSame(square, offsetNode.shape);
        assertEquals(1, offsetNode.drawInvalidations);
        // After the shape change there is one draw invalidation in total and two general ones, one
        // per update.
        assertEquals(2, offsetNode.invalidations);

        // text input element: equal and hashed by its four fields (IME action by reference); update overwrites all
        Object[] fields = {new TextFieldStateHolder(), new TextStyleSpec(), true, new ImeActionKind()};
        Object[] others = {new TextFieldStateHolder(), new TextStyleSpec(), false, new ImeActionKind()};
        // Takes the first public constructor; the fields array must match its parameter order.
        Constructor<?> make = TextInputModifierData.class.getConstructors()[0];
        TextInputModifierData input = (TextInputModifierData) make.newInstance(fields);
        assertEquals(input, make.newInstance(fields));
        assertEquals(input.hashCode(), make.newInstance(fields).hashCode());
        // others differs from fields in every slot: new holder, style and IME objects, and the
        // opposite boolean.
        assertEachFieldTakesPartInEquality(input, make, fields, others);
        // The node starts from the others values, so the assertion below shows that updateNode
        // replaced all four.
        TextInputDataNode inputNode = (TextInputDataNode) ((TextInputModifierData) make.newInstance(others)).createNode();
        input.updateNode(inputNode);
        assertEquals(List.of(fields), List.of(inputNode.textFieldState, inputNode.textStyle, inputNode.singleLine, inputNode.imeAction));

        // text input node: attaching takes the adapter (replacing another node), detaching releases it
        TextInputAdapter adapter = new TextInputAdapter();
        TextInputModifierNode first = new TextInputModifierNode(adapter, new InputState(), new InputStyle());
        TextInputModifierNode second = new TextInputModifierNode(adapter, new InputState(), new InputStyle());
        first.onAttach();
        second.onAttach();
        // Attaching second after first leaves second as the adapter's node.
        assertSame(second, adapter.inputNode);
        second.onDetach();
        // Detaching the current node clears the adapter's reference.
        assertNull(adapter.inputNode);

        // size node: reports changed sizes only, stored after the callback so a failed report comes again
        PointerInputSizeNode sizeNode = new PointerInputSizeNode();
        List<Long> sizes = new ArrayList<>();
        boolean[] fail = {false};
        sizeNode.onSizeChanged = size -> {
            sizes.add(((PackedSize) size).packedValue);
            if (fail[0]) throw new IllegalStateException("boom");
            return null;
        };
        // A first remeasure at 0 is not reported.
        sizeNode.onRemeasured(0L);
        sizeNode.onRemeasured(20L);
        // A repeat of 20 is not reported.
        sizeNode.onRemeasured(20L);
        fail[0] = true;
        assertThrows(IllegalStateException.class, () -> sizeNode.onRemeasured(5L));
        // The failing callback still received 5, but size stays 20 because the size is stored only
        // after the callback returns.
        assertEquals(20L, sizeNode.size);
        fail[0] = false;
        // The retry reports 5 again and this time stores it.
        sizeNode.onRemeasured(5L);
        assertEquals(List.of(20L, 5L, 5L), sizes);
        assertEquals(5L, sizeNode.size);
    }

    /**
     * Built from a tag in the high 32 bits and the raw float bits of 18 in the low 32; the
     * toString check below shows it printed as 18.0.sp.
     */
    private static final long SP_18 = 0x100000000L | Float.floatToRawIntBits(18f);
    private static final long EM_1_5 = 0x200000000L | Float.floatToRawIntBits(1.5f);

    @Test
    public void textStylesAndValueTypes() throws Exception {
        i37 indent = new i37();
        ha5 platform = new ha5();
        qx3 lineHeightStyle = new qx3();
        g47 motion = new g47();
        // The nine constructor arguments in order; the toString check below shows how the int
        // values print.
        Object[] fields = {3, 1, SP_18, indent, platform, lineHeightStyle, 1 | 3 << 8 | 1 << 16, 2, motion};
        // Every slot differs from the matching one in fields.
        Object[] others = {6, 2, EM_1_5, new i37(), new ha5(), new qx3(), 2 | 1 << 8 | 1 << 16, 1, new g47()};
        Constructor<?> make = ParagraphStyle.class.getConstructors()[0];
        ParagraphStyle full = (ParagraphStyle) make.newInstance(fields);
        assertEquals(full, make.newInstance(fields));
        assertEquals(full.hashCode(), make.newInstance(fields).hashCode());
        // each of the nine fields takes part in equality
        assertEachFieldTakesPartInEquality(full, make, fields, others);
        assertEquals("ParagraphStyle(textAlign=Center, textDirection=Ltr, lineHeight=18.0.sp, textIndent=" + indent
                + ", platformStyle=" + platform + ", lineHeightStyle=" + lineHeightStyle
                + ", lineBreak=LineBreak(strategy=Strategy.Simple, strictness=Strictness.Normal, wordBreak=WordBreak.Default)"
                + ", hyphens=Auto, textMotion=" + motion + ")", full.toString());
        // merge passes every field of the other style on; a null other gives this style
        assertSame(full, full.merge(null));
        ParagraphStyle other = (ParagraphStyle) make.newInstance(others);
        // Every field of other is set, so merging yields a style equal to other.
        assertEquals(other, full.merge(other));
        // an unspecified or non-negative line height is accepted; a negative or NaN one is rejected
        new ParagraphStyle(3, 1, w47.c, null, null, null, 0, 2, null);
        IllegalArgumentException negative = assertThrows(IllegalArgumentException.class, () ->
                new ParagraphStyle(3, 1, 0x100000000L | Float.floatToRawIntBits(-1f), null, null, null, 0, 2, null));
        // The message includes the offending value.
        assertEquals("lineHeight can't be negative (-1.0)", negative.getMessage());
        // NaN fails the same check.
        assertThrows(IllegalArgumentException.class, () ->
                new ParagraphStyle(3, 1, 0x100000000L | Float.floatToRawIntBits(Float.NaN), null, null, null, 0, 2, null));

        GhosttyImportedFont font = new GhosttyImportedFont("Mono", "/fonts/mono.ttf");
        assertEquals(font, new GhosttyImportedFont("Mono", "/fonts/mono.ttf"));
        // Equality uses both the name and the path, so a different path makes the fonts unequal.
        assertNotEquals(font, new GhosttyImportedFont("Mono", "/fonts/other.ttf"));
        // The hash is the path's hash plus 31 times the name's hash.
        assertEquals("/fonts/mono.ttf".hashCode() + "Mono".hashCode() * 31, font.hashCode());
        // kind 0 shows the caller's set as it is now; kind 1 prints as a plain object
        LinkedHashSet<String> features = new LinkedHashSet<>();
        // The group keeps a reference to the caller's set, so "hdr", added after construction,
        // appears in toString.
        ResolvedFeatureGroup group = new ResolvedFeatureGroup(features);
        features.add("hdr");
        assertEquals("ResolvedFeatureGroup(features=[hdr])", group.toString());
        // The no-argument form prints with Object's default toString: the class name, then @ and a
        // hash.
        assertTrue(new ResolvedFeatureGroup().toString().startsWith("unnamed.ResolvedFeatureGroup@"));
        // fade item: key by equals, transition by reference; a null key hashes as 0
        lt0 transition = new lt0("block", false, 1);
        bi6 key = new bi6() {};
        assertEquals(new FadeInFadeOutAnimationItem(key, transition), new FadeInFadeOutAnimationItem(key, transition));
        // An equal-looking new transition is a different object, so the items are unequal.
        assertNotEquals(new FadeInFadeOutAnimationItem(key, transition), new FadeInFadeOutAnimationItem(key, new lt0("block", false, 1)));
        // The hash is 31 × the key's hash + the transition's hash; with a null key only the
        // transition's hash is left.
        assertEquals(31 * key.hashCode() + transition.hashCode(), new FadeInFadeOutAnimationItem(key, transition).hashCode());
        assertEquals(transition.hashCode(), new FadeInFadeOutAnimationItem(null, transition).hashCode());
        // index predicate: kinds 0, 1, 4, 5 test the flag, kinds above 5 the type, kind 3 always throws
        FlagNode flagged = new FlagNode(0b0110, 9);
        for (int kind : new int[] {0, 1, 4, 5}) {
            // 0b0010 is among the flags 0b0110, so the predicate returns TRUE.
            assertEquals(Boolean.TRUE, new IndexPredicate(0b0010, kind).invoke(flagged));
            // 0b1000 is not among them, so the predicate returns FALSE.
            assertEquals(Boolean.FALSE, new IndexPredicate(0b1000, kind).invoke(flagged));
        }
        // Kind 6 compares 9 with the node's type, 9.
        assertEquals(Boolean.TRUE, new IndexPredicate(9, 6).invoke(flagged));
        // Kind 7 compares 0b0010 with type 9, which is unequal.
        assertEquals(Boolean.FALSE, new IndexPredicate(0b0010, 7).invoke(flagged));
        // Kind 3 throws for any argument, here an Integer, and its message names the index.
        IndexOutOfBoundsException outOfBounds = assertThrows(IndexOutOfBoundsException.class, () -> new IndexPredicate(4, 3).invoke(1));
        assertEquals("Collection doesn't contain element at index 4.", outOfBounds.getMessage());
    }

    @Test
    public void savers() throws Exception {
        // class initialisation builds every descriptor and pair
        for (Field field : FieldDescriptors.class.getFields()) assertNotNull(field.getName(), field.get(null));
        // echo counts its calls, checks that it received the same scope, and returns the value
        // unchanged.
        b06 scope = new b06() {};
        int[] calls = {0};
        a16 echo = (s, v) -> {
            calls[0]++;
            assertSame(scope, s);
            return v;
        };
        // A null value gives FALSE without calling the function.
        assertEquals(Boolean.FALSE, FieldDescriptors.lookupOrFalse(null, echo, scope));
        assertEquals(0, calls[0]);
        // A non-null value is passed on together with the scope, and the function's result is
        // returned.
        assertEquals("kept", FieldDescriptors.lookupOrFalse("kept", echo, scope));
        assertEquals(1, calls[0]);
        // A null result from the function also becomes FALSE.
        assertEquals(Boolean.FALSE, FieldDescriptors.lookupOrFalse("kept", (s, v) -> null, scope));
    }

    /**
     * A Continuation with the empty coroutine context that records every result it is resumed
     * with, in order.
     */
    private static final class Caller implements Continuation {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * Drives one AnimationLambda frame by frame, then resumes each continuation class once with a
     * value and once with a failure.
     */
    @Test
    public void animationAndContinuationFrames() {
        // each frame builds a new scope for its frame time and publishes it only after the step returns
        VectorConverter converter = new VectorConverter() {};
        TargetAnimation animation = new TargetAnimation() {
            @Override
            public VectorConverter converter() {
                return converter;
            }

            @Override
            public Object targetValue() {
                return 100f;
            }
        };
        ValueRef published = new ValueRef();
        AnimationStateRef state = new AnimationStateRef();
        List<Object> stepped = new ArrayList<>();
        boolean[] fail = {false};
        // The step records the scope it received and what published held at that moment, and it
        // throws while fail[0] is set.
        AnimationLambda frame = new AnimationLambda(published, 0f, animation, new AnimationVectorValue(), state, 1f, scope -> {
            if (fail[0]) throw new IllegalStateException("step");
            stepped.add(scope);
            stepped.add(published.value);
            return null;
        });
        // invoke returns Unit for a frame time of 16 ms, given in nanoseconds.
        assertSame(Unit.INSTANCE, frame.invoke(16_000_000L));
        FrameScope scope = (FrameScope) published.value;
        // published was still null during the step, so the scope is published only after the step
        // returns.
        assertEquals(Arrays.asList(scope, null), stepped);
        assertSame(converter, scope.converter);
        // The scope starts at 0 with the animation's target of 100, and the first frame time
        // serves as both start time and last frame time.
        assertEquals(List.of(0f, 100f, 16_000_000L, 16_000_000L),
                List.of(scope.value, scope.targetValue, scope.startTimeNanos, scope.lastFrameTimeNanos));
        // The scope's onCancel stops the shared state.
        scope.onCancel.invoke();
        assertFalse(state.isRunning);
        frame.invoke(32_000_000L);
        // A later frame publishes a different scope.
        assertFalse(scope == published.value);
        Object second = published.value;
        fail[0] = true;
        assertThrows(IllegalStateException.class, () -> frame.invoke(48_000_000L));
        // When the step throws, the failing frame's scope is never published.
        assertSame(second, published.value);

        // resuming a suspend frame re-enters its function with the frame, which completes the caller
        Caller caller = new Caller();
        AsyncOwner owner = new AsyncOwner();
        ContinuationImpl[] frames = {new AnimateContinuation(caller), new DragContinuation(caller), new ScrollToContinuation(caller),
            new TransitionContinuation(caller), new ResumeContinuation(caller), new ClientContinuation(caller),
            new OwnerContinuation(owner, new ClientContinuation(caller)), new ScopedContinuation(caller)};
        // Each frame receives "value i"; index 7 is the scoped frame.
        for (int i = 0; i < frames.length; i++) frames[i].resumeWith("value " + i);
        // Frames 0 to 6 pass their value straight to the caller, the owner frame through its inner
        // client frame. The scoped frame keeps its own value and completes the caller with Unit.
        assertEquals(List.of("value 0", "value 1", "value 2", "value 3", "value 4", "value 5", "value 6", Unit.INSTANCE),
                caller.results);
        assertEquals("value 7", ((ScopedContinuation) frames[7]).result);
        IllegalStateException boom = new IllegalStateException("boom");
        // A failure result reaches the caller as the same exception, at index 8 after the eight
        // earlier results.
        new DragContinuation(caller).resumeWith(ResultKt.createFailure(boom));
        assertSame(boom, ((Result.Failure) caller.results.get(8)).exception);
    }
}
