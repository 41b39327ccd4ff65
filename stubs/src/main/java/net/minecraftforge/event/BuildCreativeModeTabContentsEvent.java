// Stand-in for Forge's BuildCreativeModeTabContentsEvent: keeps what the tab accepted.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    public final List<ItemLike> accepted = new ArrayList<>();
    private final String tabKey;

    public BuildCreativeModeTabContentsEvent(String tabKey) {
        this.tabKey = tabKey;
    }

    /**
     * A plain string here; Forge gives a resource key.
     */
    public String getTabKey() {
        return tabKey;
    }

    public void m_246326_(ItemLike item) {
        accepted.add(item);
    }
}
