// Stand-in for the host's Level: the water blocks and rain it holds, and the sounds and entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Level {
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    public final Set<BlockPos> water = new HashSet<>();
    public boolean raining;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide, long seed) {
        f_46443_ = clientSide;
        f_46441_ = new RandomSource(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public FluidState m_6425_(BlockPos pos) {
        return new FluidState(water.contains(pos) ? Fluids.f_76193_ : Fluids.f_76191_);
    }

    public boolean m_46758_(BlockPos pos) {
        // True at any position while raining, unlike Minecraft, which also needs open sky and a
        // rainy biome.
        return raining;
    }

    /**
     * Only records the sound; volume, pitch and source are ignored.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }
}
