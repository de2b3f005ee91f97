/*
 * Mod entry point: the constructor attaches the item and creative-tab registers to the mod event
 * bus, then registers an EventHandler instance on Forge's game bus for gameplay events.
 */
package cn.renralia.formless;

import cn.renralia.formless.item.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("formless")
public class Formless {
    public Formless() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }
}
