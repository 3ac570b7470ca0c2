// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public enum OffsetType { NONE, XZ, XYZ }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public boolean requiresCorrectTool, randomlyTicking, occludes = true, dynamicShape, forceSolidOn;
        public StatePredicate suffocating;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Unlike Minecraft, this stub ignores the color, and also ignores the light function, the
         * predicates given to the last two StatePredicate setters, the offset type and the push
         * reaction.
         */
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60913_(float destroy, float resist) { destroyTime = destroy; explosionResistance = resist; return this; }
        public Properties m_60966_() { return m_60978_(0.0F); }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60999_() { requiresCorrectTool = true; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
        /**
         * In Minecraft this also turns off collision; here it only clears occludes.
         */
        public Properties m_60910_() { occludes = false; return this; }
        public Properties m_60977_() { randomlyTicking = true; return this; }
        public Properties m_60955_() { occludes = false; return this; }
        public Properties m_60988_() { dynamicShape = true; return this; }
        public Properties m_280606_() { forceSolidOn = true; return this; }
        public Properties m_60960_(StatePredicate p) { suffocating = p; return this; }
        public Properties m_60971_(StatePredicate p) { return this; }
        public Properties m_60924_(StatePredicate p) { return this; }
        public Properties m_222979_(OffsetType type) { return this; }
        public Properties m_278166_(PushReaction reaction) { return this; }
    }
}
