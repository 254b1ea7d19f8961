/*
 * Binds the fragment_profile_product_contract layout, whose ConstraintLayout root holds a
 * BlueGradientButton, a RecyclerView for a contract list, three images, three text views and a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind resolves nine IDs in a
 * fixed order and either returns a binding whose public fields are all non-null or throws a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class ProfileProductContractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlueGradientButton btnContinue;

    @NonNull
    public final RecyclerView contractListRecyclerView;

    /**
     * ivIconThirteen and ivIconSeventeen are filled from the IDs imageView13 and imageView17.
     */
    @NonNull
    public final ImageView ivIconThirteen;

    @NonNull
    public final ImageView ivIconSeventeen;

    @NonNull
    public final ImageView ivBack;

    /**
     * linearLayoutFourth is the ID linearLayout4, and textViewTen and textViewTwo below are
     * textView10 and textView2.
     */
    @NonNull
    public final LinearLayout linearLayoutFourth;

    @NonNull
    public final TextView textViewTen;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView tvDescription;

    /**
     * Private so that only bind, after its null checks, can create instances. The argument order
     * in bind's call must follow this parameter list, since several parameters share a type and a
     * swap would not be caught.
     */
    private ProfileProductContractBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull BlueGradientButton btnContinue,
                                          @NonNull RecyclerView contractListRecyclerView,
                                          @NonNull ImageView ivIconThirteen,
                                          @NonNull ImageView ivIconSeventeen,
                                          @NonNull ImageView ivBack,
                                          @NonNull LinearLayout linearLayoutFourth,
                                          @NonNull TextView textViewTen, @NonNull TextView textViewTwo,
                                          @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.contractListRecyclerView = contractListRecyclerView;
        this.ivIconThirteen = ivIconThirteen;
        this.ivIconSeventeen = ivIconSeventeen;
        this.ivBack = ivBack;
        this.linearLayoutFourth = linearLayoutFourth;
        this.textViewTen = textViewTen;
        this.textViewTwo = textViewTwo;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so that parent only supplies layout params, then adds the root
     * itself when asked. attachToParent true with a null parent fails at addView. bind then
     * validates all nine IDs before anything is returned.
     */
    @NonNull
    public static ProfileProductContractBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_product_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileProductContractBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btn_continue;
            BlueGradientButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.contract_list_recycler_view;
            // The generic return is cast to RecyclerView on assignment, so a different view class
            // under this ID throws ClassCastException rather than counting as missing.
            RecyclerView contractListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contractListRecyclerView == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView ivIconThirteen = ViewBindings.findChildViewById(rootView, id);
            if (ivIconThirteen == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView ivIconSeventeen = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSeventeen == null) {
                break missingId;
            }

            // iv_back is also used by the other bindings here, so each layout that includes it
            // must keep the same ID.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayoutFourth = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFourth == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textViewTen = ViewBindings.findChildViewById(rootView, id);
            if (textViewTen == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ProfileProductContractBinding((ConstraintLayout) rootView, btnContinue,
                    contractListRecyclerView, ivIconThirteen, ivIconSeventeen, ivBack, linearLayoutFourth,
                    textViewTen, textViewTwo, tvDescription);
        }
        // getResourceName gives the full package:type/entry name for the ID. A missing
        // tv_description, for example, produces a message ending in id/tv_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
