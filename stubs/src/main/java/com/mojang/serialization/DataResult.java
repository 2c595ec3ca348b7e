// Stand-in for DataFixerUpper's DataResult: a value or an error message (optionally with a partial value).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R result;
    private final String error;
    private final R partial;

    private DataResult(R result, String error, R partial) { this.result = result; this.error = error; this.partial = partial; }

    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null, null); }
    /**
     * The supplier is called at once in this stub; DataFixerUpper keeps it and calls it only when
     * the message is read.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get(), null); }
    public static <R> DataResult<R> error(Supplier<String> message, R partial) { return new DataResult<>(null, message.get(), partial); }

    public Optional<R> result() { return error == null ? Optional.ofNullable(result) : Optional.empty(); }
    public Optional<PartialResult<R>> error() { return error == null ? Optional.empty() : Optional.of(new PartialResult<>(error, Optional.ofNullable(partial))); }
    public boolean isSuccess() { return error == null; }

    public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
        return error == null ? success(f.apply(result)) : new DataResult<>(null, error, partial == null ? null : f.apply(partial));
    }
    /**
     * An error drops its partial value here, unlike DataFixerUpper, which runs the function on the
     * partial and joins both messages.
     */
    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) {
        return error == null ? f.apply(result) : new DataResult<>(null, error, null);
    }
    public DataResult<R> mapError(UnaryOperator<String> f) { return error == null ? this : new DataResult<>(null, f.apply(error), partial); }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error == null) return Optional.ofNullable(result);
        onError.accept(error);
        return Optional.ofNullable(partial);
    }
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (error == null) return result;
        onError.accept(error);
        if (allowPartial && partial != null) return partial;
        throw new RuntimeException(error);
    }

    @Override public String toString() { return error == null ? "DataResult.Success[" + result + "]" : "DataResult.Error['" + error + "']"; }

    public record PartialResult<R>(String message, Optional<R> partialResult) {}
}
