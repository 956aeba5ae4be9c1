/*
 * Grows one big mushroom: picks type 0 or 1 and a stem height of 4 to 6, and requires air or pb.K
 * in the column and the space around the cap. It needs pb.v, pb.u or pb.by beneath, turns that
 * block into pb.v, then builds the cap layers and fills the stem. Every placed block has id
 * pb.bn.bO + type, and its metadata sets the face pattern.
 */
package unnamed;

import java.util.Random;

/**
 * Big mushroom generator for swamps.
 */
public class WorldGenBigMushroomSwamp extends qm {
    /** Fixed mushroom type, or -1 to pick one at random. */
    private int mushroomType = -1;

    /**
     * The type goes to the parent and also fixes this generator's type.
     */
    public WorldGenBigMushroomSwamp(int type) {
        super(type);
        this.mushroomType = type;
    }

    /**
     * Leaves the type at -1, so each call picks one at random.
     */
    public WorldGenBigMushroomSwamp() {
    }

    @Override
    public boolean a(xd world, Random rand, int x, int y, int z) {
        // The random draw is always taken, so a fixed type consumes the same random values as a
        // random one.
        int type = rand.nextInt(2);
        if (this.mushroomType >= 0) {
            type = this.mushroomType;
        }

        int height = rand.nextInt(3) + 4;
        boolean canGrow = true;
        // The highest checked level, y + height + 1, must stay below 256, and y must be at least
        // 1.
        if (y >= 1 && y + height + 1 < 256) {
            for (int checkY = y; checkY <= y + 1 + height; ++checkY) {
                byte radius = 3;
                // The base level checks only the stem column; every level above it checks a 7×7
                // square.
                if (checkY == y) {
                    radius = 0;
                }

                for (int checkX = x - radius; checkX <= x + radius && canGrow; ++checkX) {
                    for (int checkZ = z - radius; checkZ <= z + radius && canGrow; ++checkZ) {
                        if (checkY >= 0 && checkY < 256) {
                            int blockId = world.a(checkX, checkY, checkZ);
                            // Any block other than air (0) or pb.K blocks growth.
                            if (blockId != 0 && blockId != pb.K.bO) {
                                canGrow = false;
                            }
                        } else {
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow) {
                return false;
            } else {
                int blockBelow = world.a(x, y - 1, z);
                if (blockBelow != pb.v.bO && blockBelow != pb.u.bO && blockBelow != pb.by.bO) {
                    return false;
                } else {
                    // The ground block is replaced with pb.v before anything else is placed.
                    this.a(world, x, y - 1, z, pb.v.bO, 0);
                    int capStartY = y + height;
                    // Type 1 fills the four levels from y + height - 3 up to the top; type 0 fills
                    // only the top level.
                    if (type == 1) {
                        capStartY = y + height - 3;
                    }

                    for (int capY = capStartY; capY <= y + height; ++capY) {
                        // The radius is 1 on the top level and 2 below it; type 0 always uses 3,
                        // giving a 7×7 cap.
                        byte capRadius = 1;
                        if (capY < y + height) {
                            ++capRadius;
                        }

                        if (type == 0) {
                            capRadius = 3;
                        }

                        for (int capX = x - capRadius; capX <= x + capRadius; ++capX) {
                            for (int capZ = z - capRadius; capZ <= z + capRadius; ++capZ) {
                                // Metadata starts at 5 and shifts -1/+1 on the x edges and -3/+3
                                // on the z edges; for example, the corner at x - r, z - r gets 5 -
                                // 1 - 3 = 1, and the opposite corner gets 9.
                                int meta = 5;
                                if (capX == x - capRadius) {
                                    --meta;
                                }

                                if (capX == x + capRadius) {
                                    ++meta;
                                }

                                if (capZ == z - capRadius) {
                                    meta -= 3;
                                }

                                if (capZ == z + capRadius) {
                                    meta += 3;
                                }

                                // On type 0 and on type 1's lower levels, corners are skipped, and
                                // each cell beside a corner takes that corner's value (1, 3, 7 or
                                // 9).
                                if (type == 0 || capY < y + height) {
                                    if ((capX == x - capRadius || capX == x + capRadius) 
                                            && (capZ == z - capRadius || capZ == z + capRadius)) {
                                        continue;
                                    }

                                    if (capX == x - (capRadius - 1) && capZ == z - capRadius) {
                                        meta = 1;
                                    }

                                    if (capX == x - capRadius && capZ == z - (capRadius - 1)) {
                                        meta = 1;
                                    }

                                    if (capX == x + (capRadius - 1) && capZ == z - capRadius) {
                                        meta = 3;
                                    }

                                    if (capX == x + capRadius && capZ == z - (capRadius - 1)) {
                                        meta = 3;
                                    }

                                    if (capX == x - (capRadius - 1) && capZ == z + capRadius) {
                                        meta = 7;
                                    }

                                    if (capX == x - capRadius && capZ == z + (capRadius - 1)) {
                                        meta = 7;
                                    }

                                    if (capX == x + (capRadius - 1) && capZ == z + capRadius) {
                                        meta = 9;
                                    }

                                    if (capX == x + capRadius && capZ == z + (capRadius - 1)) {
                                        meta = 9;
                                    }
                                }

                                // Interior cells of the lower levels get 0.
                                if (meta == 5 && capY < y + height) {
                                    meta = 0;
                                }

                                // A cell is set only when pb.n is false for its current block;
                                // cells with metadata 0 also need the y comparison to hold.
                                if ((meta != 0 || y >= y + height - 1) && !pb.n[world.a(capX, capY, capZ)]) {
                                    this.a(world, capX, capY, capZ, pb.bn.bO + type, meta);
                                }
                            }
                        }
                    }

                    // The stem runs from y to y + height - 1 with metadata 10 and skips cells
                    // whose block is flagged in pb.n.
                    for (int trunkY = 0; trunkY < height; ++trunkY) {
                        int trunkBlockId = world.a(x, y + trunkY, z);
                        if (!pb.n[trunkBlockId]) {
                            this.a(world, x, y + trunkY, z, pb.bn.bO + type, 10);
                        }
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }
}
