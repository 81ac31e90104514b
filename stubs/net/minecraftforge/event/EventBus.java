// Stand-in for Forge 1.6.4's EventBus.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

    public final List<Object> registered = new ArrayList<Object>();

    public void register(Object target) {
        // Only records the target, unlike Forge, which subscribes its annotated methods.
        registered.add(target);
    }
}
