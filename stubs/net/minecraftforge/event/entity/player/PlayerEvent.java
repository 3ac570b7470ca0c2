// Stand-in for Forge's PlayerEvent and the player events this mod hears.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent(Player player) { super(player); }

    @Override public Player getEntity() { return (Player) super.getEntity(); }

    public static class ItemCraftedEvent extends PlayerEvent {
        private final Container inventory;

        /**
         * The crafted stack is dropped and there is no getCrafting, unlike Forge.
         */
        public ItemCraftedEvent(Player player, ItemStack crafting, Container inventory) {
            super(player);
            this.inventory = inventory;
        }

        public Container getInventory() { return inventory; }
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) { super(player); }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        public PlayerRespawnEvent(Player player) { super(player); }
    }

    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        public PlayerChangedDimensionEvent(Player player) { super(player); }
    }

    /** A new player object replaces the old one, after death or on leaving the End. */
    public static class Clone extends PlayerEvent {
        private final Player original;

        /**
         * No death flag is kept, unlike Forge's Clone, which offers isWasDeath.
         */
        public Clone(Player player, Player original) {
            super(player);
            this.original = original;
        }

        public Player getOriginal() { return original; }
    }
}
