// Stand-in for DataFixerUpper's Products: the field groups a record codec is built from (P1..P6).
package com.mojang.datafixers;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    public record P1<M, T1>(RecordCodecBuilder<?, T1> f1) {
        public <T2> P2<M, T1, T2> and(RecordCodecBuilder<?, T2> f2) { return new P2<>(f1, f2); }
        /**
         * The instance argument is ignored in every apply of this file: the fields and constructor
         * go straight to RecordCodecBuilder.build, where DataFixerUpper combines them through the
         * instance's applicative.
         */
        @SuppressWarnings("unchecked")
        public <O> RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, java.util.function.Function<T1, O> f) {
            return RecordCodecBuilder.build(java.util.List.of(f1), v -> f.apply((T1) v[0]));
        }
    }

    public record P2<M, T1, T2>(RecordCodecBuilder<?, T1> f1, RecordCodecBuilder<?, T2> f2) {
        public <T3> P3<M, T1, T2, T3> and(RecordCodecBuilder<?, T3> f3) { return new P3<>(f1, f2, f3); }
        @SuppressWarnings("unchecked")
        public <O> RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, java.util.function.BiFunction<T1, T2, O> f) {
            return RecordCodecBuilder.build(java.util.List.of(f1, f2), v -> f.apply((T1) v[0], (T2) v[1]));
        }
    }

    public record P3<M, T1, T2, T3>(RecordCodecBuilder<?, T1> f1, RecordCodecBuilder<?, T2> f2, RecordCodecBuilder<?, T3> f3) {
        public <T4> P4<M, T1, T2, T3, T4> and(RecordCodecBuilder<?, T4> f4) { return new P4<>(f1, f2, f3, f4); }
        @SuppressWarnings("unchecked")
        public <O> RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, com.mojang.datafixers.util.Function3<T1, T2, T3, O> f) {
            return RecordCodecBuilder.build(java.util.List.of(f1, f2, f3), v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }
    }

    public record P4<M, T1, T2, T3, T4>(RecordCodecBuilder<?, T1> f1, RecordCodecBuilder<?, T2> f2, RecordCodecBuilder<?, T3> f3, RecordCodecBuilder<?, T4> f4) {
        public <T5> P5<M, T1, T2, T3, T4, T5> and(RecordCodecBuilder<?, T5> f5) { return new P5<>(f1, f2, f3, f4, f5); }
        @SuppressWarnings("unchecked")
        public <O> RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, com.mojang.datafixers.util.Function4<T1, T2, T3, T4, O> f) {
            return RecordCodecBuilder.build(java.util.List.of(f1, f2, f3, f4), v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
        }
    }

    public record P5<M, T1, T2, T3, T4, T5>(RecordCodecBuilder<?, T1> f1, RecordCodecBuilder<?, T2> f2, RecordCodecBuilder<?, T3> f3, RecordCodecBuilder<?, T4> f4, RecordCodecBuilder<?, T5> f5) {
        public <T6> P6<M, T1, T2, T3, T4, T5, T6> and(RecordCodecBuilder<?, T6> f6) { return new P6<>(f1, f2, f3, f4, f5, f6); }
        @SuppressWarnings("unchecked")
        public <O> RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, com.mojang.datafixers.util.Function5<T1, T2, T3, T4, T5, O> f) {
            return RecordCodecBuilder.build(java.util.List.of(f1, f2, f3, f4, f5), v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }
    }

    /**
     * The chain ends here because P6 has no and(), unlike DataFixerUpper, whose products go on to
     * P16.
     */
    public record P6<M, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<?, T1> f1, RecordCodecBuilder<?, T2> f2, RecordCodecBuilder<?, T3> f3, RecordCodecBuilder<?, T4> f4, RecordCodecBuilder<?, T5> f5, RecordCodecBuilder<?, T6> f6) {
        @SuppressWarnings("unchecked")
        public <O> RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> inst, com.mojang.datafixers.util.Function6<T1, T2, T3, T4, T5, T6, O> f) {
            return RecordCodecBuilder.build(java.util.List.of(f1, f2, f3, f4, f5, f6), v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
        }
    }
}
