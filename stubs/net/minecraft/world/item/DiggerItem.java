// Stand-in for Minecraft's DiggerItem: a tiered tool with attack damage and speed.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public final float attackDamage;
    public final float attackSpeed;

    public DiggerItem(float damage, float speed, Tier tier, Properties properties) {
        super(tier, properties);
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }
}
