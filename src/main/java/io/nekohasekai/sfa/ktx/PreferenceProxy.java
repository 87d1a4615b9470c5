/*
 * Delegates a Kotlin property to a pair of caller-supplied functions keyed by one fixed name.
 * Reads call the getter with the name and a freshly computed default. Writes call the setter with
 * the name and the new value.
 */
package io.nekohasekai.sfa.ktx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PreferenceProxy<T> {
    public static final int $stable = 0;
    private final String name;
    private final Function0 defaultValue;
    private final Function2 getter;
    private final Function2 setter;

    public PreferenceProxy(String name, Function0 defaultValue, Function2 getter, Function2 setter) {
        name.getClass();
        defaultValue.getClass();
        getter.getClass();
        setter.getClass();
        this.name = name;
        this.defaultValue = defaultValue;
        this.getter = getter;
        this.setter = setter;
    }

    public final Function0 getDefaultValue() {
        return this.defaultValue;
    }

    public final Function2 getGetter() {
        return this.getter;
    }

    public final String getName() {
        return this.name;
    }

    public final Function2 getSetter() {
        return this.setter;
    }

    /**
     * thisRef is ignored, and defaultValue is invoked on every read, even when the getter does not
     * end up using it. A null result from the getter throws NullPointerException at
     * value.getClass() instead of reaching the caller.
     */
    public final T getValue(Object thisRef, KProperty property) {
        property.getClass();
        Object value = this.getter.invoke(this.name, this.defaultValue.invoke());
        value.getClass();
        return (T) value;
    }

    public final void setValue(Object thisRef, KProperty property, T value) {
        property.getClass();
        this.setter.invoke(this.name, value);
    }
}
