/* Stand-in for the app's server (not available here): writes a small plain PNG (no AWT), used as the
   placeholder picture for image paths the files host does not hold. */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Png {
    private Png() {
    }

    /** A width x height RGB picture: a plain fill of the colour rgb with a darker 2px frame. */
    public static byte[] placeholder(int width, int height, int rgb) {
        int frame = darker(rgb);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            for (int y = 0; y < height; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < width; x++) {
                    boolean edge = x < 2 || y < 2 || x >= width - 2 || y >= height - 2;
                    int c = edge ? frame : rgb;
                    z.write((c >> 16) & 0xff);
                    z.write((c >> 8) & 0xff);
                    z.write(c & 0xff);
                }
            }
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.writeByte(8);  // bit depth
            d.writeByte(2);  // colour type: RGB
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A colour picked from a text (the same path always gets the same colour), kept light. */
    public static int colourOf(String text) {
        int h = text.hashCode();
        int r = 150 + ((h >> 16) & 0x5f);
        int g = 150 + ((h >> 8) & 0x5f);
        int b = 150 + (h & 0x5f);
        return (r << 16) | (g << 8) | b;
    }

    private static int darker(int rgb) {
        int r = ((rgb >> 16) & 0xff) * 2 / 3;
        int g = ((rgb >> 8) & 0xff) * 2 / 3;
        int b = (rgb & 0xff) * 2 / 3;
        return (r << 16) | (g << 8) | b;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
