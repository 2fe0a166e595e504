/*
 * Checks under Robolectric that each static field of the drawable and string id classes names a
 * resource of that entry name and type, and pins how many there are. Spot lookups then confirm
 * that ids load real content.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.VectorDrawable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /**
     * Resources come from the Robolectric application, so lookups go through its resource tables
     * rather than a device.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** Checks that each id of the class names the resource of its field's name and of the given type; returns how many. */
    private int resolveAll(Class<?> ids, String type) throws IllegalAccessException {
        int count = 0;
        for (Field field : ids.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue; // Robolectric adds an instance field to the classes it instruments
            }
            // getInt(null) works only because the field is static; a non-static field would throw
            // here, hence the skip above.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals(field.getName(), type, resources.getResourceTypeName(id));
            count++;
        }
        return count;
    }

    @Test
    public void everyDrawableIdResolvesToItsDrawable() throws IllegalAccessException {
        // The fixed count means adding or removing any drawable fails this test until the number
        // is updated.
        assertEquals(294, resolveAll(R.drawable.class, "drawable"));
        assertTrue(resources.getDrawable(R.drawable.abc_ic_ab_back_material, null) instanceof VectorDrawable);
        assertNotNull(resources.getDrawable(R.drawable.ic_mr_button_connected_30_dark, null));
    }

    @Test
    public void everyStringIdResolvesToItsString() throws IllegalAccessException {
        assertEquals(52, resolveAll(R.string.class, "string"));
        assertEquals("Cast to", resources.getString(R.string.mr_chooser_title));
    }
}
