/* Stand-in for the game's step sound. Not part of the mod. */
package unnamed;

public class StepSound {
    private final String name;
    private final float volume;
    private final float pitch;

    public StepSound(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getBreakSound() {
        return "step." + this.name;
    }

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }
}
