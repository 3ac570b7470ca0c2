/*
 * Defines a kit with 32 durability. On the server, using it repairs every damaged item in the main
 * inventory list by 10 points each, then takes one point of the kit's own durability per item
 * repaired. On the client it returns without doing anything.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class RepairKitItem extends Item {

    public RepairKitItem() {
        super(new Item.Properties()
                .m_41503_(32)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack kit = player.m_21120_(hand);

        // Ne s'applique que côté serveur
        if (level.m_5776_()) {
            // The client gets a pass result with the kit unchanged, and all repairs happen on the
            // server.
            return InteractionResultHolder.m_19098_(kit);
        }

        int durabilityUsed = 0;

        // Parcourt l'inventaire principal
        for (ItemStack stack : player.m_150109_().f_35974_) {
            // The kit is matched by identity, so it never repairs itself even though it can be
            // damaged.
            if (stack.m_41619_() || stack == kit) continue;         // vide ou kit lui-même
            if (!stack.m_41763_()) continue;                        // pas un item endommageable
            if (stack.m_41773_() <= 0) continue;                   // déjà neuf

            // Répare l'item (réduit les dégâts de 10)
            stack.m_41721_(Math.max(0, stack.m_41773_() - 10));
            // This counts items, not repaired points. Three damaged tools cost the kit 3
            // durability, however much each was healed.
            durabilityUsed++;
        }

        if (durabilityUsed > 0) {
            // The callback runs if this damage breaks the kit, and is given the hand the kit was
            // used from.
            kit.m_41622_(durabilityUsed, player, entity -> entity.m_21190_(hand));
        }

        // A success result is returned even when nothing was repaired, so the kit takes no damage
        // when no item needed it.
        return InteractionResultHolder.m_19090_(kit);
    }
}
