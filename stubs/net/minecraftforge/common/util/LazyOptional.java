/** Stand-in: Forge's optional value. */
package net.minecraftforge.common.util;

/**
 * Holds its value directly; Forge's version resolves it lazily and can be invalidated.
 */
public record LazyOptional<T>(T value) {
    public boolean isPresent() { return value != null; }
    public T orElse(T other) { return isPresent() ? value : other; }
}
