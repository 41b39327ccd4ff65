// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    /**
     * A plain string here, while Forge keeps a ResourceLocation.
     */
    final String name;
    Object value;

    RegistryObject(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return (T) value;
    }
}
