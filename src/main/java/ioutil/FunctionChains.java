/*
 * Builds IOFunction combinators. The andThen variants feed the function's result into a following
 * consumer or function. The compose variants feed a preceding function's or supplier's result into
 * it. Each builder null-checks only the added step, so a null function fails only when the
 * returned lambda runs. IOExceptions from either step pass straight out of the lambda, while the
 * plain java.util.function steps can throw only unchecked exceptions.
 */
package ioutil;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public abstract class FunctionChains {
    // IOFunction.identity()'s apply
    public static Object apply(Object value) {
        return value;
    }

    public static IOConsumer andThenConsumer(IOFunction function, Consumer after) {
        Objects.requireNonNull(after);
        // With function String::length and after list::add, input "abc" adds 3 to the list.
        return t -> after.accept(function.apply(t));
    }

    public static IOConsumer andThenIOConsumer(IOFunction function, IOConsumer after) {
        Objects.requireNonNull(after);
        return t -> after.accept(function.apply(t));
    }

    public static IOFunction andThenFunction(IOFunction function, Function after) {
        Objects.requireNonNull(after);
        // With function String::length and after x -> x * 2, input "abc" returns 6.
        return t -> after.apply(function.apply(t));
    }

    public static IOFunction andThenIOFunction(IOFunction function, IOFunction after) {
        Objects.requireNonNull(after);
        return t -> after.apply(function.apply(t));
    }

    public static IOFunction composeFunction(IOFunction function, Function before) {
        Objects.requireNonNull(before);
        // before runs first, so with before String::trim and function String::length, input " ab "
        // gives 2.
        return v -> function.apply(before.apply(v));
    }

    public static IOFunction composeIOFunction(IOFunction function, IOFunction before) {
        Objects.requireNonNull(before);
        return v -> function.apply(before.apply(v));
    }

    public static IOSupplier composeSupplier(IOFunction function, Supplier before) {
        Objects.requireNonNull(before);
        // The supplier is called on every get, not once when composing.
        return () -> function.apply(before.get());
    }

    public static IOSupplier composeIOSupplier(IOFunction function, IOSupplier before) {
        Objects.requireNonNull(before);
        return () -> function.apply(before.get());
    }
}
