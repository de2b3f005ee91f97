/*
 * Sets up a small game world for the mod and gives the tests and main a shared set of helpers.
 * Loading the class builds the mod and fires registration once, so registered items and tabs can
 * be read from then on. The helpers make players, post death and right-click events to the game
 * bus, and turn stacks and inventories into short strings such as "2 bone" for comparison. All
 * players and drops live in one shared level, so drops collect across calls.
 */
package cn.renralia.formless;

import cn.renralia.formless.item.ModItems;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import top.theillusivec4.curios.api.CuriosApi;

/** Plays the game's part for the mod; the tests extend it to use the same setup. */
public class FormlessExample {
    /**
     * Its drop list is never cleared, so callers compare its size before and after.
     */
    static final ServerLevel LEVEL = new ServerLevel();
    static final Item BONE = new Item(new Item.Properties());
    static final Item DIAMOND = new Item(new Item.Properties());

    static {
        // As Forge does: construct the main class once, then post the registration event.
        new Formless();
        // Must follow the constructor: posting runs the suppliers queued by the registers it
        // attached, and until then their get calls throw.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        // The skeleton table drops 2 bones and 1 diamond; any other id, such as zombie, finds no
        // table and drops nothing.
        LEVEL.lootTables.put("skeleton", new LootTable(List.of(stack(BONE, 2), stack(DIAMOND, 1))));
    }

    static ItemStack stack(Item item, int count) {
        ItemStack stack = new ItemStack(item);
        stack.m_41764_(count);
        return stack;
    }

    /** A sneaking player; a wearer has the item in a one-slot "hands" group. */
    static Player player(boolean wearing, ItemStack held) {
        Player player = new Player(LEVEL, true, 0, 64, 0);
        // The held stack goes into the first empty slot, which is slot 0 for a new player.
        player.m_150109_().m_36054_(held);
        if (wearing) {
            // Non-wearers get no Curios entry, so their inventory lookup comes back empty.
            CuriosApi.INVENTORIES.put(player, () -> Map.of("hands", () -> List.of(new ItemStack(ModItems.FORMLESS_ITEM.get()))));
        }
        return player;
    }

    static void kill(Player killer, String lootTable) {
        // The victim stands at 3, 64, 4, and the killer is the damage source's entity.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(LEVEL, lootTable, 3, 64, 4), new DamageSource(killer)));
    }

    /** True when the handler canceled the right-click. */
    static boolean interact(Player player, Player target, LogicalSide side) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, target, side);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isCanceled();
    }

    static String name(ItemStack stack) {
        Item item = stack.m_41720_();
        return stack.getCount() + (item == BONE ? " bone" : item == DIAMOND ? " diamond" : " formless");
    }

    static String held(Player player) {
        return IntStream.range(0, player.m_150109_().m_6643_()).mapToObj(player.m_150109_()::m_8020_)
                .filter(stack -> !stack.m_41619_()).map(FormlessExample::name).toList().toString();
    }

    public static void main(String[] args) {
        var tab = ModCreativeTabs.FORMLESS_TAB.get();
        tab.displayItems.accept(null, item -> System.out.println(tab.title.key() + " lists " + name(new ItemStack(item))));
        System.out.println("max stack size: " + ModItems.FORMLESS_ITEM.get().getMaxStackSize());
        Player wearer = player(true, stack(BONE, 5));
        kill(wearer, "skeleton");
        LEVEL.entities.forEach(drop -> System.out.println("the skeleton dropped an extra " + name(drop.stack())));
        Player target = player(false, stack(DIAMOND, 16));
        System.out.println("canceled: " + interact(wearer, target, LogicalSide.SERVER) + ", " + wearer.messages.get(0).key()
                + "; wearer holds " + held(wearer) + ", target " + held(target));
    }
}
