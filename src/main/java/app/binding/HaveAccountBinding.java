/*
 * Binds the activity_have_account layout: a LinearLayout root holding a DrawerLayout, a
 * NavigationView and an included view with ID nav_drawer_menu. That included view is wrapped in
 * its own CoordinatorBinding. Both inflate overloads end in bind, which checks the IDs in order
 * and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.navigation.NavigationView;

public final class HaveAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Holds a nested binding rather than a raw view, so callers reach the included layout's
     * children through navDrawerMenu's own fields.
     */
    @NonNull
    public final CoordinatorBinding navDrawerMenu;

    @NonNull
    public final NavigationView navView;

    private HaveAccountBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout,
                               @NonNull CoordinatorBinding navDrawerMenu, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navDrawerMenu = navDrawerMenu;
        this.navView = navView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HaveAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root gets no parent layout params
        // from the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HaveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_have_account, parent, false);
        // With attachToParent true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HaveAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.nav_drawer_menu;
            // Looked up as a plain View because the nested binding takes the view itself.
            // CoordinatorBinding.bind runs at once, before nav_view is checked, so the nested
            // lookups happen even when nav_view later proves missing.
            View navDrawerMenu = ViewBindings.findChildViewById(rootView, id);
            if (navDrawerMenu == null) {
                break missingId;
            }
            CoordinatorBinding binding_navDrawerMenu = CoordinatorBinding.bind(navDrawerMenu);

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new HaveAccountBinding((LinearLayout) rootView, drawerLayout, binding_navDrawerMenu,
                    navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
