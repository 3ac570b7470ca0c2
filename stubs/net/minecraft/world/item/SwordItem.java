// Stand-in for Minecraft's SwordItem: a tiered weapon; nothing here reads its attack damage or speed.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int damage, float speed, Properties properties) {
        super(tier, properties);
    }
}
