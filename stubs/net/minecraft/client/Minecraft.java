/* Stand-in for the game's client (the game itself is not here). Not part of the mod. */
package net.minecraft.client;

import unnamed.xd;
import unnamed.yw;

public class Minecraft {
    /** The world. */
    public xd f;
    /** The player. */
    public yw h;

    public Minecraft(xd world) {
        this.f = world;
        this.h = new yw(world);
    }
}
