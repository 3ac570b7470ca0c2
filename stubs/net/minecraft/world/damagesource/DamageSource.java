// Stand-in for Minecraft's DamageSource: who caused the damage and the damage-type tags it carries.
package net.minecraft.world.damagesource;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causingEntity;
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(@Nullable Entity causingEntity, TagKey<DamageType>... tags) {
        this.causingEntity = causingEntity;
        this.tags = Set.of(tags);
    }

    @Nullable public Entity m_7639_() { return causingEntity; }
    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
