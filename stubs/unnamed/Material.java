/*
 * Stand-in for the game's material class (obfuscated name acn). Not part of the mod. Every material
 * object is an acn, and each is held under both names where the files use both.
 */
package unnamed;

public class Material {
    public static final acn air = new acn(false, true, 0);
    public static final acn grass = new acn(true, true, 0), b = grass;
    public static final acn ground = new acn(true, true, 0), c = ground;
    public static final acn wood = new acn(true, true, 0), d = wood;
    public static final acn rock = new acn(true, false, 0), e = rock;
    public static final acn iron = new acn(true, false, 0);
    public static final acn water = new acn(false, true, 1), g = water;
    public static final acn lava = new acn(false, true, 1), h = lava;
    public static final acn leaves = new acn(true, true, 0), D = leaves;
    public static final acn plants = new acn(false, true, 1);
    public static final acn sand = new acn(true, true, 0), o = sand;
    public static final acn fire = new acn(false, true, 1);
    public static final acn glass = new acn(true, true, 0);
    public static final acn ice = new acn(true, true, 0);
    public static final acn snow = new acn(false, true, 1);
    public static final acn craftedSnow = new acn(true, true, 0);
    public static final acn E = new acn(true, false, 2);

    private final boolean solid;
    private final boolean harvestableByHand;
    private final int mobility;

    protected Material(boolean solid, boolean harvestableByHand, int mobility) {
        this.solid = solid;
        this.harvestableByHand = harvestableByHand;
        this.mobility = mobility;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public boolean isLiquid() {
        return this == water || this == lava;
    }

    /** Whether any tool, or none, harvests blocks of this material. */
    public boolean isHarvestable() {
        return this.harvestableByHand;
    }

    public int getMaterialMobility() {
        return this.mobility;
    }
}
