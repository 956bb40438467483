// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String name;
    T value;

    RegistryObject(String name) { this.name = name; }

    /**
     * Gives null before filling, where Forge throws.
     */
    public T get() { return value; }
}
