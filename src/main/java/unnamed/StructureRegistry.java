/*
 * Builds the weighted list of piece types for a structure and picks pieces from it.
 * createRandomPiece rolls a weighted type, counts the build and removes the type once exhausted,
 * and falls back to a BranchingPiece when five rolls fail. generateRoom and generateCorridor,
 * reached through tryRoom and tryCorridor, limit depth and distance from the root's bounds, check
 * biomes around the new piece, and record an accepted piece in both the shared parent list and the
 * root's pending queue. The root's weight list and lastPieceType are read and changed by every
 * pick.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class StructureRegistry {


  /**
   * Both types get weight 20 and a build limit from randomInRange offset by parentTypes; types
   * whose limit comes out 0 are removed below.
   */
  public static ArrayList createStructureList(Random random, int parentTypes) {
    ArrayList pieceTypes = new ArrayList();
    pieceTypes.add(new WeightedPieceType(MossyRoomPiece.class, 20,
        MathHelper.randomInRange(random, 0 + parentTypes, 2 + parentTypes)));
    pieceTypes.add(new WeightedPieceType(JungleTemple.class, 20,
        MathHelper.randomInRange(random, 0 + parentTypes, 2 + parentTypes)));

    // drop types that may not be built at all
    Iterator iterator = pieceTypes.iterator();
    while (iterator.hasNext()) {
      if (((WeightedPieceType) iterator.next()).limit == 0) {
        iterator.remove();
      }
    }

    return pieceTypes;
  }

  private static int getTotalWeight(ArrayList pieceTypes) {
    // Returns the sum of all weights, or -1 unless some type has limit over 0 and spawned under
    // limit; e.g. weights 20 and 20 with one still open give 40.
    boolean hasQuota = false;
    int totalWeight = 0;


    WeightedPieceType type;
    for (Iterator iterator = pieceTypes.iterator(); iterator
        .hasNext(); totalWeight += type.weight) {
      type = (WeightedPieceType) iterator.next();
      if (type.limit > 0 && type.spawned < type.limit) {
        hasQuota = true;
      }
    }

    return hasQuota ? totalWeight : -1;
  }

  private static AbstractBranchingPiece createPiece(WeightedPieceType pieceToGenerate,
      List parentPieces, Random random, int x, int y, int z, int direction, int depth) {
    // Maps the class to its factory; any class not listed yields null.
    Class pieceClass = pieceToGenerate.pieceClass;
    AbstractBranchingPiece piece = null;
    if (pieceClass == GardenHouse.class) {
      piece = GardenHouse.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == Church.class) {
      piece = Church.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == MossyRoomPiece.class) {
      piece = MossyRoomPiece.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == WoodHut.class) {
      piece = WoodHut.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == JungleTemple.class) {
      piece = JungleTemple.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == Field.class) {
      piece = Field.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == LargeField.class) {
      piece = LargeField.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == Smithy.class) {
      piece = Smithy.createPiece(parentPieces, random, x, y, z, direction, depth);
    } else if (pieceClass == BigHouse.class) {
      piece = BigHouse.createPiece(parentPieces, random, x, y, z, direction, depth);
    }

    return piece;
  }

  private static AbstractBranchingPiece createRandomPiece(BoundingBox boundingBox,
      List parentPieces, Random random, int x, int y, int z, int direction, int depth) {
    // No open quota or an empty list gives null, with no fallback piece.
    int totalWeight = getTotalWeight(boundingBox.pieceWeights);
    if (totalWeight <= 0) {
      return null;
    } else {
      // Each of up to five rolls subtracts weights in list order until it goes negative: with
      // weights 20, 20 and roll 27, 27-20=7 then 7-20=-13 picks the second type.
      for (int attempt = 0; attempt < 5; ++attempt) {
        int roll = random.nextInt(totalWeight);
        Iterator iterator = boundingBox.pieceWeights.iterator();

        while (iterator.hasNext()) {
          WeightedPieceType pieceType = (WeightedPieceType) iterator.next();
          roll -= pieceType.weight;
          if (roll < 0) {
            // the same type is not placed twice in a row unless it is the only one left
            if (!pieceType.canSpawnAtDepth(depth)
                || pieceType == boundingBox.lastPieceType && boundingBox.pieceWeights.size() > 1) {
              break;
            }

            // If the factory returns null, the roll stays negative, so the next type in the list
            // is tried within the same roll.
            AbstractBranchingPiece piece =
                createPiece(pieceType, parentPieces, random, x, y, z, direction, depth);
            if (piece != null) {
              ++pieceType.spawned;
              boundingBox.lastPieceType = pieceType;
              // After building a piece, its count and lastPieceType are updated, and the type
              // leaves the list once canSpawnMore is false.
              if (!pieceType.canSpawnMore()) {
                boundingBox.pieceWeights.remove(pieceType);
              }

              return piece;
            }
          }
        }
      }

      // After five failed rolls, a plain BranchingPiece is tried instead.
      BoundingBox2 bounds = BranchingPiece.findValidBounds(boundingBox, parentPieces, random, x, y, z, direction);
      if (bounds != null) {
        return new BranchingPiece(depth, random, bounds, direction);
      } else {
        return null;
      }
    }
  }

  private static StructureStart generateRoom(BoundingBox boundingBox, List parentPieces,
      Random random, int x, int y, int z, int direction, int depth) {
    // Rooms stop past depth 50, and both x and z must be within 112 of the root's minimum corner.
    if (depth > 50) {
      return null;
    } else if (Math.abs(x - boundingBox.getBounds().minX) <= 112
        && Math.abs(z - boundingBox.getBounds().minZ) <= 112) {
      // The new piece is created at depth + 1.
      AbstractBranchingPiece branchingPiece = createRandomPiece(boundingBox, parentPieces, random, x,
          y, z, direction, depth + 1);
      if (branchingPiece != null) {
        // Biome check covers the center and half the larger span plus 4: a box 0..8 by 0..10 gives
        // center (4, 5) and radius 9.
        int centerX = (branchingPiece.boundingBox.minX + branchingPiece.boundingBox.maxX) / 2;
        int centerZ = (branchingPiece.boundingBox.minZ + branchingPiece.boundingBox.maxZ) / 2;
        int width = branchingPiece.boundingBox.maxX - branchingPiece.boundingBox.minX;
        int depthSpan = branchingPiece.boundingBox.maxZ - branchingPiece.boundingBox.minZ;
        int maxDimension = width > depthSpan ? width : depthSpan;
        if (boundingBox.getBiomeProvider().areBiomesAllowed(centerX, centerZ,
            maxDimension / 2 + 4, StructureBiomes.allowedBiomes)) {
          parentPieces.add(branchingPiece);
          boundingBox.pendingRooms.add(branchingPiece);
          return branchingPiece;
        }
      }

      return null;
    } else {
      return null;
    }
  }

  private static StructureStart generateCorridor(BoundingBox boundingBox, List parentPieces,
      Random random, int x, int y, int z, int direction, int depth) {
    // Corridors stop past depth 3 plus the root's bonus, keep the depth unchanged, and must start
    // above y 10.
    if (depth > 3 + boundingBox.depthBonus) {
      return null;
    } else if (Math.abs(x - boundingBox.getBounds().minX) <= 112
        && Math.abs(z - boundingBox.getBounds().minZ) <= 112) {
      BoundingBox2 bounds = BranchingPiece.findValidBounds(boundingBox, parentPieces, random, x, y,
          z, direction);
      if (bounds != null && bounds.minY > 10) {
        BranchingPiece branchingPiece = new BranchingPiece(depth, random, bounds, direction);
        int centerX = (branchingPiece.boundingBox.minX + branchingPiece.boundingBox.maxX) / 2;
        int centerZ = (branchingPiece.boundingBox.minZ + branchingPiece.boundingBox.maxZ) / 2;
        int width = branchingPiece.boundingBox.maxX - branchingPiece.boundingBox.minX;
        int depthSpan = branchingPiece.boundingBox.maxZ - branchingPiece.boundingBox.minZ;
        int maxDimension = width > depthSpan ? width : depthSpan;
        if (boundingBox.getBiomeProvider().areBiomesAllowed(centerX, centerZ,
            maxDimension / 2 + 4, StructureBiomes.allowedBiomes)) {
          parentPieces.add(branchingPiece);
          // Accepted corridors queue separately from rooms.
          boundingBox.pendingCorridors.add(branchingPiece);
          return branchingPiece;
        }
      }

      return null;
    } else {
      return null;
    }
  }

  static StructureStart tryRoom(BoundingBox root, List parentPieces, Random random, int x, int y,
      int z, int direction, int depth) {
    // Package-level entry point that only forwards to generateRoom.
    return generateRoom(root, parentPieces, random, x, y, z, direction, depth);
  }

  static StructureStart tryCorridor(BoundingBox root, List parentPieces, Random random, int x,
      int y, int z, int direction, int depth) {
    return generateCorridor(root, parentPieces, random, x, y, z, direction, depth);
  }

}
