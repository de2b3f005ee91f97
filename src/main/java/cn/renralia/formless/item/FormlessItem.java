/*
 * A curio-capable item whose canEquipFromUse returns true unconditionally, so using the item lets
 * Curios equip it into a matching slot.
 */
package cn.renralia.formless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class FormlessItem extends Item implements ICurioItem {
    public FormlessItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }
}
