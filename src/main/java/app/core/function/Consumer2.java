/*
 * Callback that takes two values together and returns nothing.
 */
package app.core.function;

public interface Consumer2<A, B> {

    void accept(A first, B second);
}
