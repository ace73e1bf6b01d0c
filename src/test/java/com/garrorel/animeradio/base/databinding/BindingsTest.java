/*
 * Checks every generated view binding by reflection: each listed class is inflated through its
 * static inflate(LayoutInflater), and every public instance field must be a non-null view inside
 * that binding's root. A second test removes a required view from activity_main and expects bind
 * to fail with a message naming that view's full resource name. The inflater comes from a started
 * RadioActivity.
 */
package com.garrorel.animeradio.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorel.animeradio.RadioActivity;
import com.garrorel.gameradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Only the classes listed here are checked, so a new layout's binding must be added to be
     * covered.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityMainBinding.class, DialogProPurchaseBinding.class, FragmentControlsBinding.class,
            FragmentDockModeBinding.class, FragmentEditStationDialogBinding.class, FragmentEqSettingsBinding.class,
            FragmentHistoryBinding.class, FragmentImportStationsDialogBinding.class,
            FragmentSleepTimerDialogBinding.class, FragmentStationViewBinding.class,
            FragmentStationsGridBinding.class, FragmentStationsListBinding.class,
            InputPresetNameDialogBinding.class, ListHeaderBinding.class, ListHeaderSongsBinding.class,
            ListItemPresetBinding.class, ListItemStationBinding.class, ListItemTrackBinding.class,
            ListViewHeadersBinding.class, ListViewHeadersSongBinding.class,
            NotificationTemplateBaseBinding.class, NotificationTemplateExpandedBaseBinding.class};

    private final LayoutInflater inflater =
            Robolectric.buildActivity(RadioActivity.class).setup().get().getLayoutInflater();

    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsViews() throws Exception {
        for (Class<?> binding : BINDINGS) {
            // inflate is static, so invoke gets null as the receiver.
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) binding.getMethod("getRoot").invoke(bound);
            assertNotNull(binding.getSimpleName(), root);
            for (Field field : binding.getFields()) {
                // Static fields are skipped; only instance fields hold bound views.
                if (!Modifier.isStatic(field.getModifiers())) {
                    View view = (View) field.get(bound);
                    assertNotNull(binding.getSimpleName() + "." + field.getName(), view);
                    // rootOf climbs parents until it reaches root, so a view outside the tree
                    // returns its own top instead and fails assertSame.
                    assertSame(binding.getSimpleName() + "." + field.getName(), root, rootOf(view, root));
                }
            }
        }
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.activity_main, null, false);
        root.removeView(root.findViewById(R.id.container));
        try {
            // bind looks views up by id and is expected to throw NullPointerException for the
            // first required one that is missing.
            ActivityMainBinding.bind(root);
            fail("bound without container");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.garrorel.gameradio:id/container", e.getMessage());
        }
    }

    private static View rootOf(View view, View root) {
        // Stops at root or at a view whose parent is not a View, such as the top of a detached
        // tree.
        while (view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
