package org.belmezo.jvm.values;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BType;

/**
 * A function value. It is built from a value-returning function, from a consumer, or from a method
 * that takes the argument array (a void method given raw; its result, if any, is dropped).
 */
public class FPValue<T, R> implements RefValue {

    /** The target of a method that takes the argument array and is given without a cast. */
    public interface Lambda extends Function<Object[], Object>, Consumer<Object[]> {
        @Override
        default Object apply(Object[] args) {
            accept(args);
            return null;
        }
    }

    private final Function<T, R> function;
    private final BType type;

    public FPValue(Function<T, R> function, BType type) {
        this.function = function;
        this.type = type;
    }

    public FPValue(Consumer<T> consumer, BType type) {
        this.function = args -> {
            consumer.accept(args);
            return null;
        };
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public FPValue(Lambda lambda, BType type) {
        this.function = (Function<T, R>) (Function<Object[], Object>) lambda;
        this.type = type;
    }

    public R apply(T args) {
        return function.apply(args);
    }

    public R call(T args) {
        return function.apply(args);
    }

    public void accept(T args) {
        function.apply(args);
    }

    public Function<T, R> getFunction() {
        return function;
    }

    @Override
    public BType getType() {
        return type == null ? new BFunctionType() : type;
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        return this;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public String toString() {
        return "function";
    }
}
