/* Stand-in for the game's creative controller: a click breaks the block at once (ki). Not part of the mod. */
package unnamed;

import net.minecraft.client.Minecraft;

public class rk extends PlayerController {
    public rk(Minecraft minecraft) {
        super(minecraft);
    }
}
