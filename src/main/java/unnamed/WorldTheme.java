package unnamed;

/**
 * The set of land biomes a world's climate layer picks from: the default twelve, the classic six,
 * or the cold biomes of winter.
 */
public enum WorldTheme {
    DEFAULT, CLASSIC, WINTER
}
