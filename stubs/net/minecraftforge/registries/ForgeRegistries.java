/** Stand-in: Forge's registry names. */
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final String ITEMS = "item";
}
