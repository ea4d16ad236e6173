/*
 * Checks that each generated view binding class in this package inflates under the app theme. It
 * lists the compiled class files next to TopBinding, loads every one whose name ends in Binding,
 * and calls its static three-argument inflate with a throwaway FrameLayout parent. Inflation
 * errors are collected rather than thrown, so a single run reports every broken layout.
 */
package com.qs.friendpet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every committed binding inflates from the compiled resources and finds all of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The app theme is applied so that theme attributes referenced by the layouts resolve
        // during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The package directory is found from TopBinding's class-file URL, so this only works when
        // the classes sit in a directory on disk, not inside a jar.
        File dir = new File(TopBinding.class.getResource("TopBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            // Turns a file name into a class name; for example, "TopBinding.class" becomes
            // com.qs.friendpet.databinding.TopBinding.
            Class<?> type = Class.forName("com.qs.friendpet.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        // The fixed count of 125 makes the test fail if the directory listing finds a different
        // number of bindings, so adding or removing a layout means updating it.
        assertEquals(125, count);
        // Comparing against an empty list makes a failure print every failing binding and its
        // cause.
        assertEquals(new ArrayList<String>(), failed);
    }
}
