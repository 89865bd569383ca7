// Stand-in for the RenderScript support library's ScriptIntrinsicBlur: a Gaussian blur of the input's
// pixels, each channel apart, done on the CPU.
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private Allocation input;
    private float radius = 5f;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /**
     * Any radius is accepted and used as given here; the library only takes a radius above 0 and
     * up to 25 and throws otherwise.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void forEach(Allocation out) {
        int r = (int) Math.ceil(radius);
        float sigma = radius / 3f;
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) sum += kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
        for (int i = 0; i < kernel.length; i++) kernel[i] /= sum;
        int w = input.width, h = input.height;
        int[] across = pass(input.pixels, w, h, kernel, 1, w);
        out.pixels = pass(across, h, w, kernel, w, 1);
    }

    /** One direction of the blur: {@code step} apart along a line, {@code lineStep} between lines; edges repeat. */
    private static int[] pass(int[] src, int length, int lines, float[] kernel, int step, int lineStep) {
        int[] dst = new int[src.length];
        int r = kernel.length / 2;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int x = 0; x < length; x++) {
                float a = 0, red = 0, g = 0, b = 0;
                for (int k = -r; k <= r; k++) {
                    int p = src[base + Math.min(length - 1, Math.max(0, x + k)) * step];
                    float f = kernel[k + r];
                    a += f * (p >>> 24);
                    red += f * ((p >> 16) & 0xff);
                    g += f * ((p >> 8) & 0xff);
                    b += f * (p & 0xff);
                }
                dst[base + x * step] = Math.round(a) << 24 | Math.round(red) << 16 | Math.round(g) << 8 | Math.round(b);
            }
        }
        return dst;
    }
}
