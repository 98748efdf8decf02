package com.taltevo.android.modual.form;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldType;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the view of a general form from its fields (editable inputs, or their values to read) and
 * gives back what was typed. A field of a type it cannot build shows that the app must be updated.
 */
public class FormLayoutController {

    /** How a form is shown: for editing or reading, labels above their values or beside them, for which organization. */
    public static class Config {
        public boolean isEditMode;
        public boolean isVerticalViewer;
        public Long orgId;
    }

    /** The result of checking the inputs. */
    public static class CheckResult {
        public boolean isValid;
    }

    /** Told whenever the required inputs change from filled to not (or back). */
    public interface OnFormListener {
        void onRequireInputCheck(boolean requireInputVaild);
    }

    private final Activity activity;
    private OnFormListener onFormListener;
    private final List<EditText> inputs = new ArrayList<>();
    private boolean needUpdateApp;

    /** businessData: what the form is filled in for (a JSON of the module); no field built here reads it. */
    public FormLayoutController(Activity activity, String businessData) {
        this.activity = activity;
    }

    public void setOnFormListener(OnFormListener onFormListener) {
        this.onFormListener = onFormListener;
    }

    public View inflateLayout(List<GeneralFormFieldDTO> fields, Config config) {
        inputs.clear();
        needUpdateApp = false;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large);
        for (GeneralFormFieldDTO field : fields) {
            GeneralFormFieldType type = GeneralFormFieldType.fromCode(field.getFieldType());
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(config.isVerticalViewer ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            row.setPadding(padding, padding, padding, padding);
            TextView label = new TextView(activity);
            label.setText(isRequired(field) && config.isEditMode ? "* " + field.getFieldName() : field.getFieldName());
            row.addView(label);
            if (type == null) {
                needUpdateApp = true;
                TextView unsupported = new TextView(activity);
                unsupported.setText(R.string.form_field_need_update_app);
                row.addView(unsupported);
            } else if (type != GeneralFormFieldType.DIVIDER) {
                TextView value;
                if (config.isEditMode) {
                    EditText input = new EditText(activity);
                    input.setTag(field);
                    if (type == GeneralFormFieldType.NUMBER_TEXT) {
                        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    } else if (type == GeneralFormFieldType.SINGLE_LINE_TEXT) {
                        input.setSingleLine();
                    }
                    input.addTextChangedListener(requireWatcher);
                    inputs.add(input);
                    value = input;
                } else {
                    value = new TextView(activity);
                }
                value.setText(field.getFieldValue());
                row.addView(value, new LinearLayout.LayoutParams(config.isVerticalViewer ? LinearLayout.LayoutParams.MATCH_PARENT : 0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            layout.addView(row);
        }
        return layout;
    }

    private final TextWatcher requireWatcher = new TextWatcher() {
        private boolean lastRequireInput;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastRequireInput = checkRequireInput();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean requireInput = checkRequireInput();
            if (onFormListener != null && requireInput != lastRequireInput) {
                onFormListener.onRequireInputCheck(requireInput);
            }
        }
    };

    private static boolean isRequired(GeneralFormFieldDTO field) {
        return field.getRequiredFlag() != null && field.getRequiredFlag() == 1;
    }

    /** The field of the first required input left empty, or null. */
    private GeneralFormFieldDTO firstEmptyRequired() {
        for (EditText input : inputs) {
            GeneralFormFieldDTO field = (GeneralFormFieldDTO) input.getTag();
            if (isRequired(field) && CommonHelper.getTrimmedText(input).isEmpty()) {
                return field;
            }
        }
        return null;
    }

    /** Whether every required input holds something. */
    public boolean checkRequireInput() {
        return firstEmptyRequired() == null;
    }

    /** Checks the inputs; the first required one left empty is named in a tip when showTip is set. */
    public CheckResult checkInput(boolean showTip) {
        GeneralFormFieldDTO empty = firstEmptyRequired();
        CheckResult result = new CheckResult();
        result.isValid = empty == null;
        if (empty != null && showTip) {
            TopTip.showTopTip(activity, activity.getString(R.string.form_required_format, empty.getFieldName()));
        }
        return result;
    }

    public boolean isNeedUpdateApp() {
        return needUpdateApp;
    }

    public boolean isEmptyAllInput() {
        for (EditText input : inputs) {
            if (!CommonHelper.getTrimmedText(input).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The inputs with what was typed in them. */
    public List<GeneralFormFieldDTO> getInputs() {
        List<GeneralFormFieldDTO> values = new ArrayList<>();
        for (EditText input : inputs) {
            GeneralFormFieldDTO field = (GeneralFormFieldDTO) input.getTag();
            GeneralFormFieldDTO value = new GeneralFormFieldDTO();
            value.setFieldName(field.getFieldName());
            value.setFieldType(field.getFieldType());
            value.setFieldValue(CommonHelper.getTrimmedText(input));
            values.add(value);
        }
        return values;
    }

    /** A draft keeps the same inputs, filled or not. */
    public List<GeneralFormFieldDTO> getDraftDataInputs() {
        return getInputs();
    }

    /** The pictures still to upload: none, as no field here takes pictures. */
    public List<Image> getWaitingUploadImages() {
        return new ArrayList<>();
    }

    /** The uploaded attachments' urls: no field here takes attachments, so none is kept. */
    public void setAttachmentUriUrlMaps(Map<String, UploadedUri> attachmentUriUrlMaps) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    public void onDestroy() {
        onFormListener = null;
    }
}
