/*
 * Inflates every layout resource that has a generated binding class and checks that no public
 * instance field of the binding is null. Failures for all layouts are gathered and reported
 * together. camel maps layout names to class names; data-binding classes go through
 * DataBindingUtil and the rest through their static inflate method.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    /** Every layout with a binding class inflates through the program's own path and sets each field. */
    @Test
    public void everyBindingClassInflatesWithEachViewSet() throws Exception {
        // Themed with AppTheme_NoActionBar so theme attributes used by the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            Class<?> type;
            try {
                // Maps a layout name to its binding class, e.g. activity_text_to_pdf to
                // ActivityTextToPdfBinding. A layout with no such class is skipped.
                type = Class.forName("com.elnoro.imagetopdf.pdfmaker.databinding." + camel(f.getName()) + "Binding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Object binding;
                if (ViewDataBinding.class.isAssignableFrom(type)) {
                    binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
                    // DataBindingUtil must return the class expected for this very layout.
                    assertTrue(f.getName() + " gives " + binding, type.isInstance(binding));
                } else {
                    // View-binding classes offer a static inflate(LayoutInflater), reached here by
                    // reflection.
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                }
                for (Field v : type.getFields()) {
                    // Static fields are skipped; each instance field must be non-null after
                    // inflation.
                    if (!Modifier.isStatic(v.getModifiers())) {
                        assertNotNull(f.getName() + "." + v.getName(), v.get(binding));
                    }
                }
                checked++;
            } catch (Throwable t) {
                // Reflection wraps the real error in InvocationTargetException, so its cause is
                // recorded when there is one.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(f.getName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // If the name mapping found almost no classes, every loop would be skipped and the test
        // would still pass; this count stops that.
        assertTrue("bindings checked: " + checked, checked > 130);
    }

    /**
     * Empty parts from doubled or edge underscores are skipped, so "a__b" gives "AB".
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
