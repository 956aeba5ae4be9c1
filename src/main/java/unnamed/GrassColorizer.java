/*
 * Looks up a colour in a 256x256 table indexed by temperature and by humidity multiplied by
 * temperature; setColorMap replaces the table.
 */
package unnamed;

public class GrassColorizer
{
    private static int colorMap[] = new int[65536];

    public static void setColorMap(int map[])
    {
        colorMap = map;
    }

    public static int getGrassColor(double temperature, double humidity)
    {
        // Inputs are expected in 0..1, and values outside that range can index past the table. For
        // example, temperature 0.5 and humidity 1.0 give indices 127 and 127, which is entry
        // 32639.
        humidity *= temperature;
        int tempIndex = (int)((1.0D - temperature) * 255D);
        int humidityIndex = (int)((1.0D - humidity) * 255D);
        int index = humidityIndex << 8 | tempIndex;
        int color = colorMap[index];
        return Math.min((color >> 16) & 0xFF, 255) << 16 | Math.min(color >> 8 & 0xFF, 255) << 8 | Math.min(color & 0xFF, 255);
    }
}
