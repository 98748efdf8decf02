/*
 * Gives typed access to the views of the activity_account_sign_in layout. inflate builds the view
 * tree, bind looks up 27 ids under its root in a fixed order, and the constructor stores the
 * results in public final fields. bind either returns a fully filled binding or throws, so no
 * field of a returned instance is null. The logo area is held as a nested IncludeLogonLogoBinding
 * rather than a plain view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.user.account.widget.LinkCheckBox;

public final class ActivityAccountSignInBinding implements ViewBinding {

    /**
     * The bound root itself. bind casts the given view to LinearLayout, so a root of another type
     * fails there.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnAccountLogon;

    @NonNull
    public final SubmitMaterialButton btnSignIn;

    @NonNull
    public final Button btnVcodeTriggle;

    @NonNull
    public final TextView btnVerificationLogon;

    @NonNull
    public final CheckBox checkBoxProtocol;

    @NonNull
    public final CheckBox checkBoxRememberPassword;

    @NonNull
    public final View dividerThirdMethod;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVcode;

    @NonNull
    public final LinearLayout functionsContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEditPhone;

    @NonNull
    public final ImageView ivPhone;

    /**
     * A binding of the included sub-layout, not a view, so its own views are reached through it.
     */
    @NonNull
    public final IncludeLogonLogoBinding layoutImageLogo;

    @NonNull
    public final LinearLayout layoutPasswordLogonButton;

    @NonNull
    public final LinearLayout layoutPasswordLogonInput;

    @NonNull
    public final LinearLayout layoutRegionCode;

    @NonNull
    public final LinearLayout layoutVerificationLogonInput;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvHangout;

    @NonNull
    public final TextView tvLdap;

    @NonNull
    public final TextView tvPasswordForgetten;

    @NonNull
    public final LinkCheckBox tvProtocol;

    @NonNull
    public final TextView tvRegionCode;

    @NonNull
    public final TextView tvRegist;

    @NonNull
    public final TextView tvWxLogon;

    /**
     * Takes views that were already found and only stores them. It checks nothing, so any caller
     * other than bind must pass the right views itself.
     */
    public ActivityAccountSignInBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAccountLogon,
            @NonNull SubmitMaterialButton btnSignIn,
            @NonNull Button btnVcodeTriggle,
            @NonNull TextView btnVerificationLogon,
            @NonNull CheckBox checkBoxProtocol,
            @NonNull CheckBox checkBoxRememberPassword,
            @NonNull View dividerThirdMethod,
            @NonNull EditText etPassword,
            @NonNull EditText etPhone,
            @NonNull EditText etVcode,
            @NonNull LinearLayout functionsContainer,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivEditPhone,
            @NonNull ImageView ivPhone,
            @NonNull IncludeLogonLogoBinding layoutImageLogo,
            @NonNull LinearLayout layoutPasswordLogonButton,
            @NonNull LinearLayout layoutPasswordLogonInput,
            @NonNull LinearLayout layoutRegionCode,
            @NonNull LinearLayout layoutVerificationLogonInput,
            @NonNull TextView tvCopyright,
            @NonNull TextView tvHangout,
            @NonNull TextView tvLdap,
            @NonNull TextView tvPasswordForgetten,
            @NonNull LinkCheckBox tvProtocol,
            @NonNull TextView tvRegionCode,
            @NonNull TextView tvRegist,
            @NonNull TextView tvWxLogon) {
        // Fields are final and set only here, so a binding never points at other views later.
        this.root = rootView;
        this.btnAccountLogon = btnAccountLogon;
        this.btnSignIn = btnSignIn;
        this.btnVcodeTriggle = btnVcodeTriggle;
        this.btnVerificationLogon = btnVerificationLogon;
        this.checkBoxProtocol = checkBoxProtocol;
        this.checkBoxRememberPassword = checkBoxRememberPassword;
        this.dividerThirdMethod = dividerThirdMethod;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVcode = etVcode;
        this.functionsContainer = functionsContainer;
        this.ivClose = ivClose;
        this.ivEditPhone = ivEditPhone;
        this.ivPhone = ivPhone;
        this.layoutImageLogo = layoutImageLogo;
        this.layoutPasswordLogonButton = layoutPasswordLogonButton;
        this.layoutPasswordLogonInput = layoutPasswordLogonInput;
        this.layoutRegionCode = layoutRegionCode;
        this.layoutVerificationLogonInput = layoutVerificationLogonInput;
        this.tvCopyright = tvCopyright;
        this.tvHangout = tvHangout;
        this.tvLdap = tvLdap;
        this.tvPasswordForgetten = tvPasswordForgetten;
        this.tvProtocol = tvProtocol;
        this.tvRegionCode = tvRegionCode;
        this.tvRegist = tvRegist;
        this.tvWxLogon = tvWxLogon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is not attached and the root's layout attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false uses the parent only for layout params, so the
        // returned view is the layout's own root. Attaching happens below, by hand.
        View root = inflater.inflate(R.layout.activity_account_sign_in, parent, false);
        // Attaching needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    /**
     * The view passed in must hold all of this layout's ids, since findViewById searches only that
     * view and its descendants.
     */
    @NonNull
    public static ActivityAccountSignInBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id first and then looks it up. When a lookup returns null, the break
        // leaves id holding exactly the id that was not found. The first absent view in this order
        // is the one reported, and later ids are never looked up.
        missingId: {
            id = R.id.btn_account_logon;
            TextView btnAccountLogon = rootView.findViewById(id);
            if (btnAccountLogon == null) {
                break missingId;
            }

            id = R.id.btn_sign_in;
            // findViewById is generic. A view under this id that is not a SubmitMaterialButton
            // throws ClassCastException at this assignment instead of taking the null branch.
            SubmitMaterialButton btnSignIn = rootView.findViewById(id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btn_vcode_triggle;
            Button btnVcodeTriggle = rootView.findViewById(id);
            if (btnVcodeTriggle == null) {
                break missingId;
            }

            id = R.id.btn_verification_logon;
            TextView btnVerificationLogon = rootView.findViewById(id);
            if (btnVerificationLogon == null) {
                break missingId;
            }

            id = R.id.check_box_protocol;
            CheckBox checkBoxProtocol = rootView.findViewById(id);
            if (checkBoxProtocol == null) {
                break missingId;
            }

            id = R.id.check_box_remember_password;
            CheckBox checkBoxRememberPassword = rootView.findViewById(id);
            if (checkBoxRememberPassword == null) {
                break missingId;
            }

            id = R.id.divider_third_method;
            // Typed as plain View, so any view type under this id is accepted.
            View dividerThirdMethod = rootView.findViewById(id);
            if (dividerThirdMethod == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_vcode;
            EditText etVcode = rootView.findViewById(id);
            if (etVcode == null) {
                break missingId;
            }

            id = R.id.functions_container;
            LinearLayout functionsContainer = rootView.findViewById(id);
            if (functionsContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_edit_phone;
            ImageView ivEditPhone = rootView.findViewById(id);
            if (ivEditPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.layout_image_logo;
            // Looked up as plain View because only its presence is checked here.
            View layoutImageLogo_ = rootView.findViewById(id);
            if (layoutImageLogo_ == null) {
                break missingId;
            }
            // The view found under layout_image_logo is passed on whole, and the field keeps the
            // resulting binding, not the view.
            IncludeLogonLogoBinding layoutImageLogo = IncludeLogonLogoBinding.bind(layoutImageLogo_);

            id = R.id.layout_password_logon_button;
            LinearLayout layoutPasswordLogonButton = rootView.findViewById(id);
            if (layoutPasswordLogonButton == null) {
                break missingId;
            }

            id = R.id.layout_password_logon_input;
            LinearLayout layoutPasswordLogonInput = rootView.findViewById(id);
            if (layoutPasswordLogonInput == null) {
                break missingId;
            }

            id = R.id.layout_region_code;
            LinearLayout layoutRegionCode = rootView.findViewById(id);
            if (layoutRegionCode == null) {
                break missingId;
            }

            id = R.id.layout_verification_logon_input;
            LinearLayout layoutVerificationLogonInput = rootView.findViewById(id);
            if (layoutVerificationLogonInput == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            TextView tvCopyright = rootView.findViewById(id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_hangout;
            TextView tvHangout = rootView.findViewById(id);
            if (tvHangout == null) {
                break missingId;
            }

            id = R.id.tv_ldap;
            TextView tvLdap = rootView.findViewById(id);
            if (tvLdap == null) {
                break missingId;
            }

            id = R.id.tv_password_forgetten;
            TextView tvPasswordForgetten = rootView.findViewById(id);
            if (tvPasswordForgetten == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            // The field is typed LinkCheckBox, so the view under tv_protocol must be one, by the
            // same cast rule as above.
            LinkCheckBox tvProtocol = rootView.findViewById(id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_region_code;
            TextView tvRegionCode = rootView.findViewById(id);
            if (tvRegionCode == null) {
                break missingId;
            }

            id = R.id.tv_regist;
            TextView tvRegist = rootView.findViewById(id);
            if (tvRegist == null) {
                break missingId;
            }

            id = R.id.tv_wx_logon;
            TextView tvWxLogon = rootView.findViewById(id);
            if (tvWxLogon == null) {
                // This is the last check; getting past it means all 27 ids were found.
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Two arguments of the same type
            // swapped here would compile but store the wrong views.
            return new ActivityAccountSignInBinding((LinearLayout) rootView, btnAccountLogon, btnSignIn, btnVcodeTriggle, btnVerificationLogon, checkBoxProtocol, checkBoxRememberPassword, dividerThirdMethod, etPassword, etPhone, etVcode, functionsContainer, ivClose, ivEditPhone, ivPhone, layoutImageLogo, layoutPasswordLogonButton, layoutPasswordLogonInput, layoutRegionCode, layoutVerificationLogonInput, tvCopyright, tvHangout, tvLdap, tvPasswordForgetten, tvProtocol, tvRegionCode, tvRegist, tvWxLogon);
        }
        // Reached only by a break. getResourceName renders id in package:type/entry form, so an
        // absent et_phone is reported with a name ending in id/et_phone.
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with that name as the message, so the crash names the
        // view that was not found.
        throw new NullPointerException(missingId);
    }
}
