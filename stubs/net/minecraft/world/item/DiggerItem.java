// Stand-in for Minecraft's DiggerItem: a tiered tool; nothing here reads its attack damage or speed.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public DiggerItem(float damage, float speed, Tier tier, Properties properties) {
        super(tier, properties);
    }
}
