// Stand-in for Forge's LazyOptional: a value resolved on first use, empty once invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<? extends T> supplier;
    private T resolved;
    private boolean valid = true;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked") public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T getValue() {
        if (!valid || supplier == null) return null;
        if (resolved == null) resolved = supplier.get();
        return resolved;
    }
    public boolean isPresent() { return getValue() != null; }
    public void ifPresent(Consumer<? super T> consumer) { T v = getValue(); if (v != null) consumer.accept(v); }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
    public T orElse(T other) { T v = getValue(); return v != null ? v : other; }
    public T orElseGet(Supplier<? extends T> other) { T v = getValue(); return v != null ? v : other.get(); }
    public T orElseThrow() { T v = getValue(); if (v == null) throw new java.util.NoSuchElementException("No value present"); return v; }
    /**
     * Only marks this instance empty; Forge's LazyOptional also notifies listeners added with
     * addListener, which this stub lacks.
     */
    public void invalidate() { if (this != EMPTY) valid = false; }
}
