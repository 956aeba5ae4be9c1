/* Stand-in for the game's statistic; C holds one "blocks mined" statistic per block id. Not part of the mod. */
package unnamed;

public class gv {
    public static final gv[] C = new gv[4096];

    static {
        for (int id = 0; id < C.length; ++id) {
            C[id] = new gv();
        }
    }
}
