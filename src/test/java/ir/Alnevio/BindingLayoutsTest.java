/*
 * Checks that each layout known to the data-binding mapper inflates into a binding whose required
 * views are all set. Each R.layout field counts as mapped when the mapper, asked for the tag
 * "layout/<name>_0", returns that layout's own id. Each mapped layout is inflated, and its public
 * instance fields of view or binding type must be non-null.
 */
package ir.Alnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.ucan.R;

/** Every layout that the binding map names inflates through DataBindingUtil into its binding, with its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme goes on before any inflation, so theme attributes used by the layouts resolve.
        activity.setTheme(R.style.AppTheme);
        // The mapper's constructor and getLayoutId are not public, so both are reached by
        // reflection and made accessible.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);
        java.lang.reflect.Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Any other answer from the mapper, such as for a layout without binding tags, skips
            // that layout.
            if ((int) getLayoutId.invoke(mapper, "layout/" + layout.getName() + "_0") != id) continue;
            mapped++;
            // The inflated view gets a throwaway FrameLayout as parent but is not attached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), id,
                    new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            for (Field view : binding.getClass().getFields()) {
                // Fields marked @Nullable may legitimately be null, so they are exempt.
                if (Modifier.isStatic(view.getModifiers()) || view.isAnnotationPresent(Nullable.class)) continue;
                if (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
        }
        // An exact count fails when a layout joins or leaves the map, not only when one binds
        // badly.
        assertEquals(72, mapped);
    }
}
