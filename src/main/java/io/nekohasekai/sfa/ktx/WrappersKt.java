/*
 * Bridges libbox types to Kotlin and Android ones. A nullable StringBox becomes a String, and a
 * RoutePrefix becomes an IpPrefix. String, log and connection iterators are drained into lists,
 * and a Java Iterable is wrapped as a StringIterator so it can be handed to libbox.
 */
package io.nekohasekai.sfa.ktx;

import android.net.IpPrefix;

import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.ConnectionIterator;
import io.nekohasekai.libbox.LogEntry;
import io.nekohasekai.libbox.LogIterator;
import io.nekohasekai.libbox.RoutePrefix;
import io.nekohasekai.libbox.StringBox;
import io.nekohasekai.libbox.StringIterator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.go_2;

public final class WrappersKt {
    public static final String getUnwrap(StringBox $this$unwrap) {
        // A null box yields the empty string rather than null. A box whose getValue() returns null
        // throws NullPointerException at the check below.
        if ($this$unwrap == null) {
            return "";
        }
        String value = $this$unwrap.getValue();
        value.getClass();
        return value;
    }

    public static final IpPrefix toIpPrefix(RoutePrefix $this$toIpPrefix) throws UnknownHostException {
        $this$toIpPrefix.getClass();
        // getByName parses a literal address directly but may do a DNS lookup for a hostname,
        // throwing UnknownHostException if that fails. The address and prefix length then go to
        // go_2.a.
        InetAddress address = InetAddress.getByName($this$toIpPrefix.address());
        int prefix = $this$toIpPrefix.prefix();
        return go_2.a(address, prefix);
    }

    public static final List<String> toList(StringIterator $this$toList) {
        $this$toList.getClass();
        // Calls next() until hasNext() is false. An empty iterator gives an empty list, and a null
        // element throws NullPointerException. The LogIterator and ConnectionIterator overloads
        // below follow the same steps.
        List base = new ArrayList();
        while ($this$toList.hasNext()) {
            String it = $this$toList.next();
            it.getClass();
            base.add(it);
        }
        return base;
    }

    public static final StringIterator toStringIterator(Iterable<String> $this$toStringIterator) {
        $this$toStringIterator.getClass();
        return new StringIterator() {
            private final Iterator<String> iterator;

            {
                // The Iterable's iterator is taken once, here, so the wrapper can be walked only
                // once.
                this.iterator = $this$toStringIterator.iterator();
            }

            public final Iterator<String> getIterator() {
                return this.iterator;
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public int len() {
                return 0;
            }

            @Override
            public String next() {
                return this.iterator.next();
            }
        };
    }

    public static final List<LogEntry> toList(LogIterator $this$toList) {
        $this$toList.getClass();
        List base = new ArrayList();
        while ($this$toList.hasNext()) {
            LogEntry it = $this$toList.next();
            it.getClass();
            base.add(it);
        }
        return base;
    }

    public static final List<Connection> toList(ConnectionIterator $this$toList) {
        $this$toList.getClass();
        List base = new ArrayList();
        while ($this$toList.hasNext()) {
            Connection it = $this$toList.next();
            it.getClass();
            base.add(it);
        }
        return base;
    }
}
