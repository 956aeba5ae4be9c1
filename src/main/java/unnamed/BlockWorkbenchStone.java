package unnamed;

/**
 * A block of material acn.e with texture base 41 that picks a texture per side; when activated it
 * calls player.a with its coordinates unless world.F is set.
 */
public class BlockWorkbenchStone extends pb {
    protected BlockWorkbenchStone(int id) {
        super(id, acn.e);
        this.bN = 41; // texture index
    }

    /**
     * Texture index for the given side
     */
    @Override
    public int a_(int side) {
        // With bN at 41, side 1 gets 25, side 0 borrows pb.t's side-0 texture, sides 2 and 3 get
        // 26, and any other side gets 27.
        return side == 1
                ? this.bN - 16
                : side == 0
                        ? pb.t.a_(0)
                        : side != 2 && side != 3
                                ? this.bN - 14
                                : this.bN - 15;
    }

    @Override
    public boolean b(xd world, int x, int y, int z, yw player) {
        // Returns true either way, so the activation counts as handled even when player.a is
        // skipped.
        if (world.F) {
            return true;
        } else {
            player.a(x, y, z);
            return true;
        }
    }
}
