// Stand-in for the RenderScript support library (build-tools' renderscript-v8, served by no registry),
// with the members glide-transformations' BlurTransformation calls: a context for the work below.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}
