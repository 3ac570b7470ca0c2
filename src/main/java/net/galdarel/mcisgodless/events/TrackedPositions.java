/*
 * Keeps block positions as packed longs in a hash set. Saving writes the set as one long array
 * under "positions", and the tag constructor rebuilds the set from that array. add and remove mark
 * the data dirty only when the set actually changed, so a duplicate add or an absent remove causes
 * no save.
 */
package net.galdarel.mcisgodless.events;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A set of block positions kept per level in saved data under a name; LogTracker and WaxTracker
 * each use their own name.
 */
public class TrackedPositions extends SavedData {
	private final Set<Long> positions = new HashSet<>();

	public TrackedPositions() {}

	public TrackedPositions(CompoundTag nbt) {
		for (long pos : nbt.m_128467_("positions"))
			positions.add(pos);
	}

	@Override
	public CompoundTag m_7176_(CompoundTag nbt) {
		nbt.m_128388_("positions", positions.stream().mapToLong(Long::longValue).toArray());
		return nbt;
	}

	public boolean contains(BlockPos pos) {
		return positions.contains(pos.m_121878_());
	}

	public void add(BlockPos pos) {
		if (positions.add(pos.m_121878_()))
			m_77762_();
	}

	public void remove(BlockPos pos) {
		if (positions.remove(pos.m_121878_()))
			m_77762_();
	}

	public static TrackedPositions get(ServerLevel level, String name) {
		// Returns the level's instance stored under name: read from its saved file with the tag
		// constructor, or created empty when there is none.
		return level.m_8895_().m_164861_(TrackedPositions::new, TrackedPositions::new, name);
	}
}
