/*
 * Owns the deferred item register for the formless namespace and its single entry, FORMLESS_ITEM,
 * which is the item EventHandler looks for in the Curios hands slot. register(eventBus) attaches
 * the register so the item is built at registration time.
 */
package cn.renralia.formless.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "formless");
    
    public static final RegistryObject<Item> FORMLESS_ITEM = ITEMS.register("formless", 
        () -> new FormlessItem(new Item.Properties().m_41487_(1)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
