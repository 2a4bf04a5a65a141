// Stand-in for the game's goal selector (class_1355): starts, ticks, then stops goals.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1355 {

    public final Map<class_1352, Integer> goals = new LinkedHashMap<>();
    private final Set<class_1352> running = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) { goals.put(goal, priority); }

    void tick() {
        goals.keySet().stream().filter(goal -> !running.contains(goal) && goal.method_6264()).forEach(goal -> {
            running.add(goal);
            goal.method_6269();
        });
        running.forEach(class_1352::method_6268);
        running.removeIf(goal -> {
            if (goal.method_6266()) return false;
            goal.method_6270();
            return true;
        });
    }
}
