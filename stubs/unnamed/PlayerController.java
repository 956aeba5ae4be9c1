/* Stand-in for the game's player controller under its readable name; all of it is on ki. Not part of the mod. */
package unnamed;

import net.minecraft.client.Minecraft;

public class PlayerController extends ki {
    public PlayerController(Minecraft minecraft) {
        super(minecraft);
    }
}
