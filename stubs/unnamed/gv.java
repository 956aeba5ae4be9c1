/* Stand-in for the game's statistic; C holds one "blocks mined" statistic per block id. Not part of the mod. */
package unnamed;

public class gv {
    public static final gv[] C = new gv[4096];
    public final String name;

    static {
        for (int id = 0; id < C.length; ++id) {
            C[id] = new gv("mineBlock." + id);
        }
    }

    public gv(String name) {
        this.name = name;
    }
}
