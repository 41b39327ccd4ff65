// Stand-in for the host's Component: a translation key and its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

public class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    /**
     * Prints just key and arguments; the host's toString prints more.
     */
    @Override
    public String toString() {
        return args.length == 0 ? key : key + Arrays.toString(args);
    }
}
