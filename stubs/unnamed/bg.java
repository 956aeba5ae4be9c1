/* Stand-in for the game's spawn list entry: a creature class, its weight and group size. Not part of the mod. */
package unnamed;

public class bg {
    public final Class<?> entityClass;
    public final int itemWeight;
    public final int minGroupCount;
    public final int maxGroupCount;

    public bg(Class<?> entityClass, int weight, int minGroupCount, int maxGroupCount) {
        this.entityClass = entityClass;
        this.itemWeight = weight;
        this.minGroupCount = minGroupCount;
        this.maxGroupCount = maxGroupCount;
    }
}
