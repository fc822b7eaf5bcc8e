/*
 * Finds the compiled binding classes by listing their package folder and calls each one's static
 * inflate(LayoutInflater) through reflection. Failures are collected rather than stopping the run,
 * so one report names every broken layout.
 */
package com.torraro.tiaodongmds.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.torraro.tiaodongmds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class inflates its own layout: a layout that lacks a bound view, or holds it
 * with another type, makes its screen crash.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The classes.dir property can point at another output folder; target/classes is the
        // default.
        File[] files = new File(System.getProperty("classes.dir", "target/classes"),
                "com/torraro/tiaodongmds/databinding").listFiles();
        // A themed context lets layouts that use theme attributes resolve them during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (File f : files) {
            String name = f.getName();
            // Other class files in the folder, such as nested ones named with a $ suffix, are
            // skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> c = Class.forName("com.torraro.tiaodongmds.databinding." + name.replace(".class", ""));
            count++;
            try {
                ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (Throwable t) {
                // Reflection wraps an error thrown by inflate in InvocationTargetException, so its
                // cause holds the real error; a failed assertNotNull has no cause and is reported
                // as itself.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(c.getSimpleName() + ": " + cause);
            }
        }
        // A floor of 238 classes keeps a wrong or empty folder from passing with zero failures.
        assertTrue("found " + count, count >= 238);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
