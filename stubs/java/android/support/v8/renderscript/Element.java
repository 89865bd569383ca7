// Stand-in for the RenderScript support library's Element: the pixel type of an allocation (ARGB here).
package android.support.v8.renderscript;

public class Element {
}
