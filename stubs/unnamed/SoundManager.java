/* Stand-in for the game's sound manager: sounds asked for play on the next update. Not part of the mod. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private final List<String> queued = new ArrayList<>();
    public final List<String> played = new ArrayList<>();

    public void playSound(String name, float x, float y, float z, float volume, float pitch) {
        this.queued.add(name);
    }

    public void update() {
        this.played.addAll(this.queued);
        this.queued.clear();
    }
}
