// Stand-in for the host's CreativeModeTabs: the keys of two tabs.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final String f_256869_ = "tools_and_utilities";
    public static final String f_256839_ = "food_and_drinks";
}
