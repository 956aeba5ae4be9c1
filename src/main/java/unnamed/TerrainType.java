package unnamed;

/**
 * The kind of terrain a world is made with: the overworld's usual terrain, a flat world, or the
 * overworld with every chunk beyond 4 from spawn moved far out.
 */
public enum TerrainType {
    DEFAULT, FLAT, FARLANDS
}
