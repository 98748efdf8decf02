package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectListActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormMultiSelectDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormMultiSelectValue;
import com.google.gson.reflect.TypeToken;

import app.util.CommonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class EditMultiSelectView extends EditView {
    public String mTitle;
    public String mContent;
    public String mHint;
    public boolean mIsRequire;

    public View rootView;
    public TextView titleView;
    public TextView contentView;

    public PostApprovalFormMultiSelectValue selectedValue;

    public String tag;

    public String draftKey;

    public List<FormMultiSelectListActivity.Item> items = new ArrayList<>();

    public boolean editable;

    public EditMultiSelectView(int id, String tag, String draftKey, String title, String hint, String content, boolean isRequire) {
        super(draftKey);
        this.id = id;
        this.tag = tag;
        this.draftKey = draftKey;
        mTitle = title;
        mContent = content;
        mHint = hint;
        mIsRequire = isRequire;
    }

    @Override
    public boolean checkValid() {
        if (mIsRequire && editable && CommonHelper.isEmptyTrimmedText(contentView)) {
            ToastManager.showToastShort(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.form_required_format, titleView.getText()));
            return false;
        }
        return true;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    @Override
    public String getString() {
        if (selectedValue == null) {
            selectedValue = new PostApprovalFormMultiSelectValue();
        }
        return GsonHelper.toJson(selectedValue);
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int getTitleSize() {
        String title = titleView.getText().toString().trim();
        return title.length();
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.multi_select_editer_view, container, false);

            titleView = rootView.findViewById(R.id.tv_title);
            contentView = rootView.findViewById(R.id.tv_content);

            titleView.setText(mTitle);
            if (!TextUtils.isEmpty(mContent)) {
                contentView.setText(mContent);
            }
            if (!TextUtils.isEmpty(mHint)) {
                contentView.setHint(mHint);
            }

            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);

            contentView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (editable) {
                        List<String> selected = new ArrayList<>();
                        if (selectedValue != null && CollectionUtils.isNotEmpty(selectedValue.getSelected())) {
                            selected = selectedValue.getSelected();
                        }
                        // request code 1: multi-select list
                        startActivityForResult(FormMultiSelectListActivity.newIntent(rootView.getContext(), mTitle, items, selected, mIsRequire), 1);
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public boolean isEmpty() {
        return rootView.getVisibility() != View.VISIBLE
                || CommonHelper.isNullText(contentView)
                || !editable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Type listType = new TypeToken<List<String>>(){}.getType();
                List<String> selected = (List<String>) GsonHelper.fromJson(data.getStringExtra(StringFog.decrypt("")), listType);
                if (selectedValue == null) {
                    selectedValue = new PostApprovalFormMultiSelectValue();
                }
                selectedValue.setSelected(selected);
                setSelectedValue(selectedValue);
            }
        }
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> drafts) {
        if (contentView != null && draftKey != null) {
            drafts.put(CommonHelper.newBuilderFrom(prefix).append(draftKey).toString().hashCode(), GsonHelper.toJson(selectedValue));
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, editable ? R.drawable.ic_navigation_next : 0, 0);
    }

    public void setGeneralFormMultiSelectDTO(GeneralFormMultiSelectDTO dto) {
        if (dto != null && CollectionUtils.isNotEmpty(dto.getSelectValue()) && CollectionUtils.isNotEmpty(dto.getPinYin())
                && dto.getSelectValue().size() == dto.getPinYin().size()) {
            items.clear();
            for (int i = 0; i < dto.getSelectValue().size(); i++) {
                FormMultiSelectListActivity.Item item = new FormMultiSelectListActivity.Item();
                item.setValue(dto.getSelectValue().get(i));
                item.setPinYin(dto.getPinYin().get(i));
                items.add(item);
            }
        }
    }

    public void setRequire(boolean require) {
        mIsRequire = require;
    }

    public void setSelectedValue(String json) {
        PostApprovalFormMultiSelectValue postApprovalFormMultiSelectValue = GsonHelper.fromJson(json, PostApprovalFormMultiSelectValue.class);
        setSelectedValue(postApprovalFormMultiSelectValue);
    }

    public void setSelectedValue(PostApprovalFormMultiSelectValue selectedValue) {
        this.selectedValue = selectedValue;
        if (selectedValue != null && CollectionUtils.isNotEmpty(selectedValue.getSelected())) {
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < selectedValue.getSelected().size(); i++) {
                buffer.append(selectedValue.getSelected().get(i));
                if (i < selectedValue.getSelected().size() - 1) {
                    buffer.append(StringFog.decrypt(""));
                }
            }
            setText(buffer.toString());
        } else if (!editable) {
            setText(contentView.getContext().getString(R.string.none));
        }
    }

    public void setText(String text) {
        if (contentView == null) {
            return;
        }
        if (!Utils.isNullString(text)) {
            contentView.setText(text);
        } else if (!editable) {
            contentView.setText(R.string.none);
        }
    }

    @Override
    public void setTitleSize(int size) {
        titleView.setMaxEms(size);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setVisibility(boolean visible) {
        super.setVisibility(visible);
        if (rootView != null) {
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void useDraft(String prefix, SparseArray<String> drafts) {
        if (contentView != null && draftKey != null) {
            setSelectedValue(drafts.get(CommonHelper.newBuilderFrom(prefix).append(draftKey).toString().hashCode()));
        }
    }

    public static class Item {
        public String value;
        public String pinYin;

        public String getPinYin() {
            return pinYin;
        }

        public String getValue() {
            return value;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
