/* Stand-in for the game's vertex buffer: keeps the colour and the vertices it is given. Not part of the mod. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    /** Red, green, blue, alpha. */
    public final float[] color = new float[4];
    /** x, y, z, u, v and the colour at each vertex. */
    public final List<double[]> vertices = new ArrayList<>();

    public void setColorRGBA_F(float red, float green, float blue, float alpha) {
        this.color[0] = red;
        this.color[1] = green;
        this.color[2] = blue;
        this.color[3] = alpha;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        this.vertices.add(new double[] {x, y, z, u, v, this.color[0], this.color[1], this.color[2], this.color[3]});
    }
}
