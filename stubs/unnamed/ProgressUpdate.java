/* Stand-in for the game's progress listener for saving. Not part of the mod. */
package unnamed;

public interface ProgressUpdate {
}
