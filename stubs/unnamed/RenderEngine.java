/* Stand-in for the game's texture manager: one texture id per path. Not part of the mod. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RenderEngine {
    private final Map<String, Integer> textures = new HashMap<>();

    public int getTexture(String path) {
        return this.textures.computeIfAbsent(path, p -> this.textures.size() + 1);
    }
}
