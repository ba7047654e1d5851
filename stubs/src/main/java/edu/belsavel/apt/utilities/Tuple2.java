// Stand-in for the host editor (not the real host): a pair of values.
package edu.belsavel.apt.utilities;

public record Tuple2<A, B>(A first, B second) {

    public static <A, B> Tuple2<A, B> of(A first, B second) {
        return new Tuple2<>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
