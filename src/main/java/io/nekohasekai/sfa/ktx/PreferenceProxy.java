package io.nekohasekai.sfa.ktx;

import unnamed.cr2;
import unnamed.em3;
import unnamed.mq2;

public final class PreferenceProxy<T> {
    public static final int $stable = 0;
    private final String name;
    private final mq2 defaultValue;
    private final cr2 getter;
    private final cr2 setter;

    /**
     * All four arguments must be non-null. Each getClass() call throws NullPointerException on
     * null before any field is assigned.
     */
    public PreferenceProxy(String name, mq2 defaultValue, cr2 getter, cr2 setter) {
        name.getClass();
        defaultValue.getClass();
        getter.getClass();
        setter.getClass();
        this.name = name;
        this.defaultValue = defaultValue;
        this.getter = getter;
        this.setter = setter;
    }

    public final mq2 getDefaultValue() {
        return this.defaultValue;
    }

    public final cr2 getGetter() {
        return this.getter;
    }

    public final String getName() {
        return this.name;
    }

    public final cr2 getSetter() {
        return this.setter;
    }

    /**
     * thisRef is never read. defaultValue is invoked on every read, even when a stored value
     * exists, because its result is passed eagerly to getter. A null result from getter throws
     * NullPointerException.
     */
    public final T getValue(Object thisRef, em3 property) {
        property.getClass();
        Object value = this.getter.invoke(this.name, this.defaultValue.invoke());
        value.getClass();
        return (T) value;
    }

    /**
     * value is handed to setter unchecked, so null reaches it as-is.
     */
    public final void setValue(Object thisRef, em3 property, T value) {
        property.getClass();
        this.setter.invoke(this.name, value);
    }
}
