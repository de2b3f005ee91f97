/*
 * Grants two powers to a player wearing the formless item in a Curios "hands" slot, which
 * hasFormlessItem checks for. When such a player makes a kill, onLivingDeath rolls the victim's
 * loot table once more and drops one random stack from that roll at the victim's position. When
 * such a player Shift-interacts with another player on the server, onPlayerInteract makes a 50%
 * roll. On success, tryCopyItem gives the actor one item copied from a random occupied slot of the
 * target; on failure, removeRandomItem clears a random slot in both inventories. A per-player
 * timestamp in persistent data allows at most one interaction every 500 ms.
 */
package cn.renralia.formless;

import cn.renralia.formless.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class EventHandler {
    /**
     * Shared by every roll in this class: the extra-loot pick, the 50% interaction outcome and
     * both slot choices.
     */
    private static final Random RANDOM = new Random();
    private static final long INTERACT_COOLDOWN_MS = 500L; // 交互冷却时间（毫秒）
    
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        // Only kills whose damage source yields a Player wearing the item get the extra drop; all
        // other deaths pass through untouched.
        if (event.getSource().m_7639_() instanceof Player player && hasFormlessItem(player)) {
            LivingEntity target = event.getEntity();
            ServerLevel level = (ServerLevel) target.m_9236_();
            
            // 获取实体的战利品表
            LootTable lootTable = level.m_7654_().m_278653_().m_278676_(target.m_5743_());
            
            // 构建战利品表参数
            LootParams.Builder paramsBuilder = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81455_, target)
                .m_287286_(LootContextParams.f_81460_, target.m_20182_())
                .m_287286_(LootContextParams.f_81457_, event.getSource())
                .m_287286_(LootContextParams.f_81458_, player)
                .m_287286_(LootContextParams.f_81456_, player);

            // 生成战利品
            List<ItemStack> extraLoot = lootTable.m_287195_(paramsBuilder.m_287235_(LootContextParamSets.f_81415_));
            
            // 随机选择一个额外掉落
            if (!extraLoot.isEmpty()) {
                // A single uniform pick from the whole roll caps the bonus at one stack per kill;
                // for example, a roll of 3 stacks picks index nextInt(3), which is 0 to 2.
                ItemStack extraItem = extraLoot.get(RANDOM.nextInt(extraLoot.size()));
                // An empty picked stack produces no drop, not an empty item entity.
                if (!extraItem.m_41619_()) {
                    ItemEntity itemEntity = new ItemEntity(
                        level,
                        target.m_20185_(),
                        target.m_20186_(),
                        target.m_20189_(),
                        extraItem.m_41777_()
                    );
                    // The bonus appears at the victim's coordinates, in addition to whatever the
                    // normal death drops are.
                    level.m_7967_(itemEntity);
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        long currentTime = System.currentTimeMillis();
        
        // 只在服务端处理
        if (event.getSide() != LogicalSide.SERVER) {
            return;
        }
        
        // 检查冷却时间
        long lastInteractTime = player.getPersistentData().m_128454_("formless_last_interact");
        // The stamp is written before the Shift, target and item checks below, so every
        // server-side entity interaction restarts the window, even one that does nothing; for
        // example, a stored 1000 ignores a click at 1300 (300 < 500) but accepts one at 1500 (500
        // is not below 500).
        if (currentTime - lastInteractTime < INTERACT_COOLDOWN_MS) {
            return;
        }
        
        // 更新冷却时间
        player.getPersistentData().m_128356_("formless_last_interact", currentTime);
        
        // 检查是否是Shift+右键交互
        if (player.m_6144_() && event.getTarget() instanceof Player targetPlayer && hasFormlessItem(player)) {
            // Cancelling happens only when all three conditions hold, so ordinary interactions
            // keep working; for a qualifying click, it stops further handling of the event.
            event.setCanceled(true);
            
            // nextDouble() lies in [0, 1), so values from 0 up to just under 0.5 succeed, which is
            // an even split.
            boolean success = RANDOM.nextDouble() < 0.5; // 50%成功率
            
            if (success) {
                // 成功：复制目标玩家的一件随机物品
                if (tryCopyItem(player, targetPlayer)) {
                    player.m_213846_(Component.m_237115_("message.formless.copy_success"));
                } else {
                    // Reached when the target has no occupied slot; nothing is given in that case.
                    player.m_213846_(Component.m_237115_("message.formless.copy_no_item"));
                }
            } else {
                // 失败：双方随机丢失一样物品
                removeRandomItem(player);
                // Each player loses a slot independently, and a player with an empty inventory
                // loses nothing; only the initiating player receives the message.
                removeRandomItem(targetPlayer);
                player.m_213846_(Component.m_237115_("message.formless.copy_failed"));
            }
        }
    }
    
    /**
     * Returns false only when the target has no occupied slot. Once a slot is picked, it returns
     * true whether the item fits in the actor's inventory or is dropped, and the target's
     * inventory is never changed here.
     */
    private boolean tryCopyItem(Player player, Player targetPlayer) {
        Inventory targetInventory = targetPlayer.m_150109_();
        List<Integer> nonEmptySlots = new ArrayList<>();
        
        // 收集所有非空物品槽的索引
        for (int i = 0; i < targetInventory.m_6643_(); i++) {
            // Indices are gathered first so each occupied slot has equal odds regardless of stack
            // size; for example, occupied slots 0, 5 and 36 lead to nextInt(3).
            if (!targetInventory.m_8020_(i).m_41619_()) {
                nonEmptySlots.add(i);
            }
        }
        
        if (nonEmptySlots.isEmpty()) {
            return false;
        }
        
        // 随机选择一个物品槽
        int randomSlot = nonEmptySlots.get(RANDOM.nextInt(nonEmptySlots.size()));
        ItemStack targetItem = targetInventory.m_8020_(randomSlot).m_41777_();
        
        targetItem.m_41764_(1);
        // 放入自己的背包，背包已满则掉落
        if (player.m_150109_().m_36054_(targetItem)) {
            return true;
        }

        player.m_36176_(targetItem, false);
        return true;
    }
    
    /**
     * Clears an entire randomly chosen occupied slot, not a single item from it; an inventory with
     * no occupied slot is left as is.
     */
    private void removeRandomItem(Player player) {
        Inventory inventory = player.m_150109_();
        List<Integer> nonEmptySlots = new ArrayList<>();
        
        // 收集所有非空物品槽的索引
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (!inventory.m_8020_(i).m_41619_()) {
                nonEmptySlots.add(i);
            }
        }
        
        if (!nonEmptySlots.isEmpty()) {
            // 随机选择一个物品槽并清空
            int randomSlot = nonEmptySlots.get(RANDOM.nextInt(nonEmptySlots.size()));
            inventory.m_6836_(randomSlot, ItemStack.f_41583_);
        }
    }
    
    /**
     * Searches only the Curios slot type named "hands" and returns true at the first stack whose
     * item is FORMLESS_ITEM. A player with no Curios inventory, no "hands" slot type or no match
     * gets false.
     */
    private boolean hasFormlessItem(Player player) {
        LazyOptional<ICuriosItemHandler> curios = CuriosApi.getCuriosInventory(player);
        if (curios.isPresent()) {
            // 获取"hands"槽位的所有物品
            ICuriosItemHandler handler = curios.orElse(null);
            // handler cannot be null here, because orElse runs only after isPresent returned true.
            ICurioStacksHandler stacksHandler = handler.getCurios().get("hands");
            
            if (stacksHandler != null) {
                for (int i = 0; i < stacksHandler.getSlots(); i++) {
                    ItemStack stack = stacksHandler.getStacks().getStackInSlot(i);
                    if (stack.m_41720_() == ModItems.FORMLESS_ITEM.get()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
