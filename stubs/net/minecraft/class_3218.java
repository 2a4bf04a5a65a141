// Stand-in for the game's server world (class_3218): players by UUID, particles as printed lines.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_3218 extends class_1937 {

    final Map<UUID, class_1657> players = new HashMap<>();

    public class_3218() { super(false); }

    public class_1657 method_18470(UUID uuid) { return players.get(uuid); }

    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        show(String.format("particles %s x%d at (%.1f, %.1f, %.1f)", particle, count, x, y, z));
        return count;
    }
}
