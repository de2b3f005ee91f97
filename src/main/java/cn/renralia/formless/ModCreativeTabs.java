/*
 * Declares one creative-mode tab, formless_tab, in the formless namespace; its title uses the
 * itemGroup.formless translation key, and its icon and only entry are FORMLESS_ITEM. The item is
 * read inside suppliers, so it is resolved when the tab is built rather than when this class
 * loads. register(eventBus) must run during mod setup for the tab to be registered.
 */
package cn.renralia.formless;

import cn.renralia.formless.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "formless");

    public static final RegistryObject<CreativeModeTab> FORMLESS_TAB = CREATIVE_MODE_TABS.register("formless_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.formless"))
                    .m_257737_(() -> new ItemStack(ModItems.FORMLESS_ITEM.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.FORMLESS_ITEM.get());
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
