/* Stand-in for the game's vertex buffer: keeps the colour and the vertices it is given, and draws them as quads. Not part of the mod. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.opengl.GL11;

public class Tessellator {
    /** Red, green, blue, alpha. */
    public final float[] color = new float[4];
    /** x, y, z, u, v and the colour at each vertex. */
    public final List<double[]> vertices = new ArrayList<>();

    public void startDrawingQuads() {
        this.vertices.clear();
    }

    public void draw() {
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] v : this.vertices) {
            GL11.glColor4d(v[5], v[6], v[7], v[8]);
            GL11.glTexCoord2d(v[3], v[4]);
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
    }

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
